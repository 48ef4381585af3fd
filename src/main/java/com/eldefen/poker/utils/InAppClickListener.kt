package com.eldefen.poker.utils

import android.util.Log
import com.google.firebase.inappmessaging.FirebaseInAppMessagingClickListener
import com.google.firebase.inappmessaging.model.Action
import com.google.firebase.inappmessaging.model.InAppMessage

/** Logs the in-app messages the user taps; SplashScreen registers it. */
class InAppClickListener : FirebaseInAppMessagingClickListener {
    override fun messageClicked(inAppMessage: InAppMessage, action: Action) {
        Log.e("InAppMessage", "clicked: ${action.actionUrl}")
    }
}
