/*
 * Function object that calls ownerProducer on every invoke and returns the owner it gives, storing
 * nothing between calls.
 */
package com.eldefen.poker.view.fragments

import androidx.lifecycle.ViewModelStoreOwner

internal class StoreOwnerProvider(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
