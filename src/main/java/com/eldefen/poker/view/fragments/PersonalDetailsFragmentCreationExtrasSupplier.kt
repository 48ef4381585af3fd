/*
 * Supplies CreationExtras for a view model lookup, preferring an explicit producer and falling
 * back to the owner's defaults.
 */
package com.eldefen.poker.view.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class PersonalDetailsFragmentCreationExtrasSupplier(
    private val extrasProducer: (() -> CreationExtras)?,
    private val viewModelOwner: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A null producer, or one that returns null, falls through to the owner's extras.
        extrasProducer?.invoke()?.let { return it }
        val owner = viewModelOwner.value
        // Owners without a default factory get CreationExtras.Empty.
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
