package com.eldefen.poker.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

object LiveDataObserver {
    /** Hands every value of [liveData] to [action] while [owner] is at least started. */
    fun <T> observe(owner: LifecycleOwner, liveData: LiveData<T>, action: (T) -> Any?) {
        liveData.observe(owner) { action(it) }
    }
}
