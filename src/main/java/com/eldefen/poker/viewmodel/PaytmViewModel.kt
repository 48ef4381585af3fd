/*
 * Runs two payment requests through the repository and publishes their progress to the UI. Each
 * public method launches a coroutine in viewModelScope, posts Resource.Loading, and then forwards
 * every Resource the repository flow emits into a private MutableLiveData that observers read
 * through a LiveData getter.
 */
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
     * Only this class writes these; observers read them through the LiveData properties below.
     */
    private val transactionData = MutableLiveData<Resource<BaseResponse>>()
    private val paymentStatusData = MutableLiveData<Resource<BaseResponse>>()

    val transactionResult: LiveData<Resource<BaseResponse>>
        get() = transactionData

    val paymentStatusResult: LiveData<Resource<BaseResponse>>
        get() = paymentStatusData


    fun checkPaymentStatus(token: String?, orderId: String?) {
        viewModelScope.launch {
            paymentStatusData.value = Resource.Loading()
            // A null token or order id is sent as an empty string instead of stopping the call.
            repository.getPaymentStatus(token.orEmpty(), orderId.orEmpty())
                .collect {
                    paymentStatusData.value = it
                }
        }
    }


    fun submitPayment(token: String?, body: TransactionRequestModel?) {
        viewModelScope.launch {
            transactionData.value = Resource.Loading()
            // body must not be null: the !! throws NullPointerException inside the coroutine after
            // Loading is posted, so no request is made.
            repository.doTransactionRequest(token.orEmpty(), body!!)
                .collect {
                    transactionData.value = it
                }
        }
    }
}
