package com.eldefen.poker.utils

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.view.Window
import androidx.appcompat.widget.AppCompatTextView
import com.eldefen.poker.LayoutResources
import com.eldefen.poker.ViewIds

/**
 * Yes/No dialogs of a screen (layout dialog_exist_app). Yes calls [callback]'s onConfirm. Made
 * in the screen's onCreate, it has the screen load its data (loadUserData) right away.
 */
class ExistingAppDialog(private val callback: DialogCallback) {

    interface DialogCallback {
        fun onConfirm()
        fun loadUserData()
    }

    init {
        callback.loadUserData()
    }

    /** Asks whether to leave the app; [cancelable]: back or a tap outside just closes it. */
    fun showExistingAppDialog(activity: Activity, cancelable: Boolean) =
        show(activity, "Are you sure you want to exit?", true, cancelable)

    /** Shows [message]; with [confirm], Yes then calls onConfirm, otherwise only Ok closes it. */
    fun showStatusDialog(activity: Activity, message: String, confirm: Boolean) =
        show(activity, message, confirm, false)

    private fun show(activity: Activity, message: String, confirm: Boolean, cancelable: Boolean) {
        val dialog = Dialog(activity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(cancelable)
        dialog.setContentView(LayoutResources.dialog_exist_app)
        dialog.findViewById<AppCompatTextView>(ViewIds.tvStatus).text = message
        val no = dialog.findViewById<AppCompatTextView>(ViewIds.tvNo)
        val yes = dialog.findViewById<AppCompatTextView>(ViewIds.tvYes)
        if (!confirm) {
            no.text = "Ok"
            yes.visibility = View.GONE
        }
        no.setOnClickListener { dialog.dismiss() }
        yes.setOnClickListener {
            dialog.dismiss()
            callback.onConfirm()
        }
        dialog.show()
    }
}
