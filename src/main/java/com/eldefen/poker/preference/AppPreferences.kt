package com.eldefen.poker.preference

import android.content.Context

/**
 * The signed-in player's stored values (token, user_id, user_name, is_biometric_enabled, ...),
 * kept in the app's private SharedPreferences.
 */
class AppPreferences(context: Context) {
    private val preferences = context.getSharedPreferences("app_preferences", Context.MODE_PRIVATE)

    /** The stored text, or null when [key] was never stored. */
    fun getString(key: String): String? = preferences.getString(key, null)

    fun putString(key: String, value: String?) = preferences.edit().putString(key, value).apply()

    fun setString(key: String, value: String?) = putString(key, value)

    fun getBoolean(key: String): Boolean = preferences.getBoolean(key, false)

    fun putBoolean(key: String, value: Boolean) = preferences.edit().putBoolean(key, value).apply()
}
