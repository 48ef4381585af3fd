/*
 * Resolves the view model owner by casting whatever the producer returns, so a non-owner throws
 * ClassCastException.
 */
package com.eldefen.poker.view.fragments

import androidx.lifecycle.ViewModelStoreOwner

class PersonalDetailsFragmentOwnerSupplier(private val producer: () -> Any) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = producer() as ViewModelStoreOwner
}
