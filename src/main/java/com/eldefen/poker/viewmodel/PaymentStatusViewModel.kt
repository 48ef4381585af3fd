/*
 * Hilt supplies the PokerApiRepository, kept as a private field next to a result LiveData; no
 * methods are declared, so no request runs from here.
 */
package com.eldefen.poker.viewmodel

import androidx.lifecycle.MutableLiveData
import com.eldefen.poker.base.BaseViewModel
import com.eldefen.poker.repository.PokerApiRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * =========================================================
 * VIEWMODEL
 * =========================================================
 * UI data / business logic.
 *
 * Architecture:
 * MVVM
 *
 * Repository Pattern
 */
@HiltViewModel
class PaymentStatusViewModel @Inject constructor(

    private val repository:
    PokerApiRepository

) : BaseViewModel() {

    /**
     * Typed Any and private with no getter, so nothing outside this class can observe it.
     */
    private val resultLiveData =
        MutableLiveData<Any>()



}
