/*
 * Forwards each Response the token-expiry flow emits into MainViewModel._tokenExpiredState,
 * unchanged and in order.
 */
package com.eldefen.poker

import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

/**
 * Response Flow Collector class for the method [MainViewModel.checkTokenExpired]
 */
class ResponseCollector(private val viewModel: MainViewModel) :
    FlowCollector<Response<Any>> {
    private suspend fun handleResponse(it: Response<Any>) {
        viewModel._tokenExpiredState.value = it
    }

    override suspend fun emit(value: Response<Any>) {
        handleResponse(value)
    }
}
