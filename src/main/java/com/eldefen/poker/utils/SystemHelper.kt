package com.eldefen.poker.utils

import android.app.Activity
import android.app.Dialog
import android.app.KeyguardManager
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.view.Window
import androidx.biometric.BiometricManager
import com.eldefen.poker.LayoutResources
import com.eldefen.poker.interfaces.PairActionListener
import java.util.WeakHashMap

/**
 * Device checks, and the watch on the network: losing it shows the no-connection dialog
 * (PairActionListener.onFirstAction), getting it back removes it (onSecondAction).
 */
object SystemHelper {
    private val networkCallbacks = WeakHashMap<Context, ConnectivityManager.NetworkCallback>()
    private val networkDialogs = WeakHashMap<Activity, Dialog>()

    fun isBiometricAvailable(context: Context) =
        BiometricManager.from(context).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG) ==
            BiometricManager.BIOMETRIC_SUCCESS

    fun isDeviceSecure(context: Context) =
        (context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager).isDeviceSecure

    /**
     * Whether the active network gives access to the internet, as the system reports it; asks no
     * host itself. Blocking-safe: it may be called off the main thread.
     */
    fun checkInternetAccess(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork ?: return false)
        return capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            ?: NetworkUtils.isNetworkAvailable(context)
    }

    fun registerNetworkListener(context: Context, listener: PairActionListener) {
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onLost(network: Network) = listener.onFirstAction()
            override fun onAvailable(network: Network) = listener.onSecondAction()
        }
        unregisterNetworkListener(context)
        networkCallbacks[context] = callback
        (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
            .registerDefaultNetworkCallback(callback)
    }

    fun unregisterNetworkListener(context: Context) {
        val callback = networkCallbacks.remove(context) ?: return
        (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
            .unregisterNetworkCallback(callback)
    }

    /** Shows the no-connection dialog over [activity] while not [isConnected], removes it after. */
    fun showNetworkDialog(activity: Activity, isConnected: Boolean) = activity.runOnUiThread {
        if (isConnected) {
            networkDialogs.remove(activity)?.dismiss()
        } else if (networkDialogs[activity] == null && !activity.isFinishing) {
            networkDialogs[activity] = Dialog(activity).apply {
                requestWindowFeature(Window.FEATURE_NO_TITLE)
                setCancelable(false)
                setContentView(LayoutResources.dialog_network_connection)
                show()
            }
        }
    }
}
