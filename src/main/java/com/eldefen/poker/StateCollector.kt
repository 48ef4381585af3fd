/*
 * Copies each Resource from the initial-data flow into MainViewModel._initialDataState, which
 * initialDataLiveData exposes to observers.
 */
package com.eldefen.poker

import com.eldefen.poker.network.Resource
import kotlinx.coroutines.flow.FlowCollector

/**
 * State Flow Collector class for the method [MainViewModel.loadAppInitialData]
 */
class StateCollector(private val viewModel: MainViewModel) :
    FlowCollector<Resource<Any>> {
    private suspend fun handleState(it: Resource<Any>) {
        viewModel._initialDataState.value = it
    }

    override suspend fun emit(value: Resource<Any>) {
        handleState(value)
    }
}
