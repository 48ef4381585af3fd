package com.eldefen.poker.view.fragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreProvider(
    private val lazy: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {

    /**
     * Reading lazy.value resolves the owner once; later calls reuse it.
     */
    override fun invoke(): ViewModelStore {
        return lazy.value.viewModelStore
    }
}
