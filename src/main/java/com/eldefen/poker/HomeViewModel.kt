package com.eldefen.poker

import androidx.lifecycle.MutableLiveData
import com.eldefen.poker.base.BaseViewModel
import com.eldefen.poker.network.Resource
import com.eldefen.poker.repository.PokerApiRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * result is the same object as _result, not a read-only view, so observers can also post to it.
 */
@HiltViewModel
class HomeViewModel @Inject constructor(private val repository: PokerApiRepository) :
        BaseViewModel() {

    /**
     * [MutableLiveData] for [PokerApiRepository]
     */
    private val _result: MutableLiveData<Resource<*>> = MutableLiveData()

    /**
     * exposed [MutableLiveData] for [PokerApiRepository]
     */
    val result: MutableLiveData<Resource<*>> = _result
}
