/*
 * Keeps crash logs as one JSON array string in encrypted shared preferences, through a single
 * lazily created instance. If opening the file fails, prefs and editor stay null: reads then
 * return an empty array and writes return null. saveLogs overwrites the stored string with the
 * whole array, and takeLogs reads it back and then empties it, so each saved batch is handed out
 * once.
 */
package com.payu.crashlogger.cache;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKey;

public final class CrashLogCache {
    public static final Companion Companion = new Companion();
    /**
     * volatile, so a thread that sees a non-null instance outside the lock also sees it fully
     * constructed.
     */
    public static volatile CrashLogCache instance;
    public Context context;
    public SharedPreferences.Editor editor;
    public SharedPreferences prefs;

    public static final class Companion {
        /**
         * Double-checked locking: only the first call's context is used, and later calls get the
         * same instance whatever context they pass.
         */
        public final CrashLogCache getInstance(Context context) {
            CrashLogCache crashLogCache;

            crashLogCache = CrashLogCache.instance;
            if (crashLogCache == null) {
                synchronized (this) {
                    crashLogCache = CrashLogCache.instance;
                    if (crashLogCache == null) {
                        crashLogCache = new CrashLogCache(context);
                        CrashLogCache.instance = crashLogCache;
                    }
                }
            }
            return crashLogCache;
        }
    }

    public CrashLogCache(Context context) {
        this.context = context;
        android.content.SharedPreferences sharedPreferences = openEncryptedPrefs(context, "PAYU_CRASHLYTICS_APP_PREF");
        this.prefs = sharedPreferences;
        this.editor = sharedPreferences == null ? null : sharedPreferences.edit();
    }

    /**
     * Any exception while building the AES256-GCM master key or opening the file is swallowed and
     * reported as null.
     */
    public final SharedPreferences openEncryptedPrefs(Context context, String fileName) {
        try {
            return EncryptedSharedPreferences.create(context, fileName,
                    new MasterKey.Builder(context).setKeyScheme(MasterKey.KeyScheme.AES256_GCM).build(),
                    EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                    EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
        } catch (java.lang.Exception ignored) {
            return null;
        }
    }

    /**
     * Returns null when there is no editor, otherwise the boolean from the synchronous commit,
     * where false means the write did not reach storage.
     */
    public final Boolean storeLogs(String logs) {
        if (editor != null) {
            editor.putString("KEY_PAYU_LOGS", logs);
        }
        return editor == null ? null : Boolean.valueOf(editor.commit());
    }

    public final synchronized org.json.JSONArray takeLogs() throws org.json.JSONException {
        org.json.JSONArray logs = new org.json.JSONArray();
        String stored;
        try {
            android.content.SharedPreferences sharedPreferences = this.prefs;
            if (sharedPreferences == null) {
                stored = null;
            } else {
                stored = sharedPreferences.getString("KEY_PAYU_LOGS", "");
            }
        } catch (Exception e) {
            // Unreadable stored data: wipe the preferences
            android.content.SharedPreferences sharedPreferences = this.prefs;
            if (sharedPreferences != null) {
                android.content.SharedPreferences.Editor editor = sharedPreferences.edit();
                if (editor != null) {
                    android.content.SharedPreferences.Editor clear = editor.clear();
                    if (clear != null) {
                        clear.apply();
                    }
                }
            }
            stored = "";
        }
        // Null (no prefs) and empty both leave the empty array. A non-JSON string makes the
        // constructor throw JSONException, which skips the clearing below and leaves the stored
        // text in place.
        if (stored != null && stored.length() != 0) {
            logs = new org.json.JSONArray(stored);
        }
        // Because clearing follows the read, a second call with no saveLogs in between returns an
        // empty array.
        storeLogs("");
        return logs;
    }

    /**
     * Replaces rather than appends: saving [b] after [a] leaves only [b] stored.
     */
    public final synchronized void saveLogs(org.json.JSONArray logs) {
        storeLogs(logs.toString());
    }
}
