package com.appsflyer;

import android.content.Context;

import java.util.Map;

/**
 * Stand-in for AppsFlyer's attribution SDK (com.appsflyer:af-android-sdk), whose init, start and
 * logEvent throw NoClassDefFoundError under Robolectric. Analytics is a host this machine lacks:
 * the calls the app makes are accepted and go nowhere; the key it is started with is kept.
 */
public class AppsFlyerLib {
    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();
    private String devKey;
    private boolean started;

    public static AppsFlyerLib getInstance() {
        return INSTANCE;
    }

    public void setDebugLog(boolean debug) {
    }

    public AppsFlyerLib init(String devKey, AppsFlyerConversionListener listener, Context context) {
        this.devKey = devKey;
        return this;
    }

    public void start(Context context) {
        started = devKey != null;
    }

    /** The dev key of the started SDK, or null before init and start. */
    public String getStartedKey() {
        return started ? devKey : null;
    }

    public void logEvent(Context context, String eventName, Map<String, Object> eventValues) {
    }
}
