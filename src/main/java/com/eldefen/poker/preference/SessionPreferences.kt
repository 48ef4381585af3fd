package com.eldefen.poker.preference

import android.content.Context

/** Values of the current session, in their own private SharedPreferences; none is kept yet. */
class SessionPreferences(context: Context) {
    private val preferences = context.getSharedPreferences("session_preferences", Context.MODE_PRIVATE)
}
