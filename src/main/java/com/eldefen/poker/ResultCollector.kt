/*
 * Copies each Resource from the app-version flow into MainViewModel._appVersionState, which
 * appVersionLiveData exposes to observers.
 */
package com.eldefen.poker

import com.eldefen.poker.network.Resource
import kotlinx.coroutines.flow.FlowCollector

/**
 * Result Flow Collector class for the method [MainViewModel.checkAppVersion]
 */
class ResultCollector(private val viewModel: MainViewModel) :
    FlowCollector<Resource<Any>> {
    private suspend fun handleResult(it: Resource<Any>) {
        viewModel._appVersionState.value = it
    }

    override suspend fun emit(value: Resource<Any>) {
        handleResult(value)
    }
}
