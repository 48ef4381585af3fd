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
    internal val _appVersionState = MutableLiveData<Resource<Any>>()
    internal val _tokenExpiredState = MutableLiveData<Response<Any>>()
    internal val _initialDataState = MutableLiveData<Resource<Any>>()
    private val _fourthState = MutableLiveData<Any>()

    /**
     * immutable [LiveData] for [PokerApiRepository]
     */
    val appVersionLiveData: LiveData<Resource<Any>>
        get() = _appVersionState

    /**
     * immutable [LiveData] for [PokerApiRepository]
     */
    val tokenExpiredLiveData: LiveData<Response<Any>>
        get() = _tokenExpiredState

    /**
     * immutable [LiveData] for [PokerApiRepository]
     */
    val initialDataLiveData: LiveData<Resource<Any>>
        get() = _initialDataState

    /**
     * Generic function for handling [PokerApiRepository.checkAppVersion] Call
     */
    fun checkAppVersion(token: String, currVersion: String) {

        viewModelScope.launch {
            // Loading is published before collecting, so observers see it before the first result.
            _appVersionState.value = Resource.Loading()
            // The collector holds the ViewModel and forwards each emission to _appVersionState.
            // viewModelScope cancels the collection when the ViewModel is cleared.
            repository.checkAppVersion(token, currVersion).collect(ResultCollector(this@MainViewModel))
        }
    }


    /**
     * Generic function for handling [PokerApiRepository.isTokenExpired] Call
     */
    fun checkTokenExpired(token: String) {
        viewModelScope.launch {
            // No loading state here. Each raw Retrofit Response goes straight to _tokenExpiredState.
            repository.isTokenExpired(token).collect(ResponseCollector(this@MainViewModel))
        }
    }


    /**
     * Generic function for handling [PokerApiRepository.loadAppInitialData] Call
     */
    fun loadAppInitialData() {
        viewModelScope.launch {
            // Cleared observers first get Loading, then every Resource from loadAppInitialData in
            // order.
            _initialDataState.value = Resource.Loading()
            repository.loadAppInitialData().collect(StateCollector(this@MainViewModel))
        }
    }


}
