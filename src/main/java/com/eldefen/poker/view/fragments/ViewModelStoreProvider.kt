package com.eldefen.poker.view.fragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreProvider(
    private val viewModelOwner: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {

    /**
     * Reading viewModelOwner.value resolves the owner once; later calls reuse it.
     */
    override fun invoke(): ViewModelStore {
        return viewModelOwner.value.viewModelStore
    }
}
