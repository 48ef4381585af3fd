/*
 * Connectivity check plus the matching long toast. SystemHelper.checkInternetAccess falls back on
 * isNetworkAvailable when the active network reports no capabilities.
 */
package com.eldefen.poker.utils

import android.content.Context
import android.net.ConnectivityManager
import android.widget.Toast
import com.eldefen.poker.StringResources

object NetworkUtils {
    /** Whether the device has a connected network. */
    @Suppress("DEPRECATION")
    fun isNetworkAvailable(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A null activeNetworkInfo, when there is no default network, gives false.
        return manager.activeNetworkInfo?.isConnected == true
    }

    fun showNetworkError(context: Context) {
        Toast.makeText(context, StringResources.no_internet, Toast.LENGTH_LONG).show()
    }
}
