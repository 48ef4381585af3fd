package com.eldefen.poker

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.eldefen.poker.base.BaseViewModel
import com.eldefen.poker.network.Resource
import com.eldefen.poker.repository.PokerApiRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import retrofit2.Response

@HiltViewModel
class MainViewModel @Inject constructor(private val repository: PokerApiRepository) :
    BaseViewModel() {
    /**
     * These are internal so the collector classes in this module can write to them directly.
     */
    internal val _firstState = MutableLiveData<Resource<Any>>()
    internal val _secondState = MutableLiveData<Response<Any>>()
    internal val _thirdState = MutableLiveData<Resource<Any>>()
    private val _fourthState = MutableLiveData<Any>()

    /**
     * immutable [LiveData] for [PokerApiRepository]
     */
    val firstLiveData: LiveData<Resource<Any>>
        get() = _firstState

    /**
     * immutable [LiveData] for [PokerApiRepository]
     */
    val secondLiveData: LiveData<Response<Any>>
        get() = _secondState

    /**
     * immutable [LiveData] for [PokerApiRepository]
     */
    val thirdLiveData: LiveData<Resource<Any>>
        get() = _thirdState

    /**
     * Generic function for handling [PokerApiRepository.checkAppVersion] Call
     */
    fun search(v: String, uniqueId: String) {

        viewModelScope.launch {
            // Loading is published before collecting, so observers see it before the first result.
            _firstState.value = Resource.Loading()
            // The collector holds the ViewModel and forwards each emission to _firstState.
            // viewModelScope cancels the collection when the ViewModel is cleared.
            repository.checkAppVersion(v, uniqueId).collect(ResultCollector(this@MainViewModel))
        }
    }


    /**
     * Generic function for handling [PokerApiRepository.isTokenExpired] Call
     */
    fun loadItem(appVersion: String) {
        viewModelScope.launch {
            // No loading state here. Each raw Retrofit Response goes straight to _secondState.
            repository.isTokenExpired(appVersion).collect(ResponseCollector(this@MainViewModel))
        }
    }


    /**
     * Generic function for handling [PokerApiRepository.loadAppInitialData] Call
     */
    fun refresh() {
        viewModelScope.launch {
            // Cleared observers first get Loading, then every Resource from loadAppInitialData in
            // order.
            _thirdState.value = Resource.Loading()
            repository.loadAppInitialData().collect(StateCollector(this@MainViewModel))
        }
    }


}
