package com.eldefen.poker.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.eldefen.poker.base.BaseResponse
import com.eldefen.poker.base.BaseViewModel
import com.eldefen.poker.model.TransactionRequestModel
import com.eldefen.poker.network.Resource
import com.eldefen.poker.repository.PokerApiRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class PaytmViewModel @Inject constructor(private val repository: PokerApiRepository) : BaseViewModel() {

    /**
     * Status checks and transaction submits each post to their own LiveData, so one flow's results
     * never overwrite the other's.
     */
    private val resultData = MutableLiveData<Resource<BaseResponse>>()
    private val otherResultData = MutableLiveData<Resource<BaseResponse>>()

    val result: LiveData<Resource<BaseResponse>>
        get() = resultData

    val otherResult: LiveData<Resource<BaseResponse>>
        get() = otherResultData


    fun sendRequest(ssid: String?, orderId: String?) {
        // Loading is posted before collecting, so observers see it before any repository result.
        // Concurrent calls write to the same LiveData, so the last emission wins.
        viewModelScope.launch {
            otherResultData.value = Resource.Loading()
            repository.sendPaytmPaymentStatus(ssid.orEmpty(), orderId.orEmpty())
                .collect {
                    otherResultData.value = it
                }
        }
    }


    fun submitPayment(ssid: String?, body: TransactionRequestModel?) {
        viewModelScope.launch {
            resultData.value = Resource.Loading()
            repository.doTransactionRequest(ssid.orEmpty(), body!!)
                .collect {
                    resultData.value = it
                }
        }
    }
}
