package com.eldefen.poker.utils

import android.app.Activity
import android.content.Intent

object IntentUtils {
    /** Opens [cls] in place of [activity]. */
    fun startActivityAndFinish(activity: Activity, cls: Class<*>) {
        activity.startActivity(Intent(activity, cls))
        activity.finish()
    }
}
