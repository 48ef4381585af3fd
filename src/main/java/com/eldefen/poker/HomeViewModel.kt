/*
 * Loads profile data for the home screen. getProfilePerDetData first posts Loading to result, then
 * copies every Resource the repository flow emits into it. Collection runs in viewModelScope and
 * stops when the ViewModel is cleared.
 */
package com.eldefen.poker

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.eldefen.poker.base.BaseViewModel
import com.eldefen.poker.network.Resource
import com.eldefen.poker.repository.PokerApiRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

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

    /**
     * [PokerApiRepository.getProfilePerDetData] call; Loading, then its result, go to [result]
     */
    fun getProfilePerDetData(token: String?) {
        viewModelScope.launch {
            _result.value = Resource.Loading()
            // A null token is passed on as an empty string.
            repository.getProfilePerDetData(token.orEmpty()).collect { _result.value = it }
        }
    }
}
