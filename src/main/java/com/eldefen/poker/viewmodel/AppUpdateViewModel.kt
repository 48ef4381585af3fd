package com.eldefen.poker.viewmodel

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
class AppUpdateViewModel @Inject constructor(

    repository:
    PokerApiRepository

) : BaseViewModel() {



}
