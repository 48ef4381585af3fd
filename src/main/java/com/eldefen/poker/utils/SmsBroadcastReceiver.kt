/*
 * Turns an SMS Retriever broadcast into one listener call: the message text on success, or
 * onTimeout on time-out. The listener is set from outside after construction, and broadcasts
 * arriving while it is null are dropped.
 */
package com.eldefen.poker.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

/**
 * Receives the SMS Retriever's SMS_RETRIEVED broadcast and hands the message, or the time-out,
 * to [listener].
 */
class SmsBroadcastReceiver : BroadcastReceiver() {
    var listener: SmsListener? = null

    interface SmsListener {
        fun onSmsReceived(message: String)
        fun onTimeout()
    }

    override fun onReceive(context: Context, intent: Intent) {
        // Intents with another action, or with no extras, are ignored.
        if (intent.action != SmsRetriever.SMS_RETRIEVED_ACTION) return
        val extras = intent.extras ?: return
        @Suppress("DEPRECATION")
        val status = extras.get(SmsRetriever.EXTRA_STATUS) as? Status
        // A missing status or any other status code falls through with no call.
        when (status?.statusCode) {
            CommonStatusCodes.SUCCESS ->
                extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE)?.let { listener?.onSmsReceived(it) }
            CommonStatusCodes.TIMEOUT -> listener?.onTimeout()
        }
    }
}
