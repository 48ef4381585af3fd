package com.eldefen.poker.utils

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Parcelable
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

fun show(view: View) {
    view.visibility = View.VISIBLE
}

fun hide(view: View) {
    view.visibility = View.GONE
}

fun View.gone() = hide(this)

/** Hands every value of [liveData] to [action] while this owner is at least started. */
fun <T> LifecycleOwner.observe(liveData: LiveData<T>, action: (T) -> Any?) =
    LiveDataObserver.observe(this, liveData, action)

fun Activity.openActivity(cls: Class<*>) = startActivity(Intent(this, cls))

/** The Parcelable extra "data" of this intent, as [cls]. */
fun <T : Parcelable> Intent.getParcelableExtraCompat(cls: Class<T>): T? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) getParcelableExtra("data", cls)
    else @Suppress("DEPRECATION") getParcelableExtra("data")
