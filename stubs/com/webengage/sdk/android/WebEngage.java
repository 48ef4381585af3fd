package com.webengage.sdk.android;

import android.app.Activity;

/**
 * Stand-in for the WebEngage engagement SDK (not served). Analytics and push are a host this
 * machine lacks: the calls the app makes are accepted and go nowhere; its settings and push token are kept.
 */
public class WebEngage {
    private static final WebEngage INSTANCE = new WebEngage();
    private final Analytics analytics = new Analytics();
    private final User user = new User();
    WebEngageConfig config;
    private String registrationId;

    public static WebEngage get() {
        return INSTANCE;
    }

    public Analytics analytics() {
        return analytics;
    }

    public User user() {
        return user;
    }

    /** The settings the activity callbacks were registered with; null before. */
    public WebEngageConfig getWebEngageConfig() {
        return config;
    }

    /** The push token the app registered; null before. */
    public String getRegistrationID() {
        return registrationId;
    }

    public void setRegistrationID(String token) {
        registrationId = token;
    }

    public void startGAIDTracking() {
    }

    public static class Analytics {
        public void start(Activity activity) {
        }

        public void stop(Activity activity) {
        }

        public void track(String eventName) {
        }
    }

    public static class User {
        public void setDevicePushOptIn(boolean optIn) {
        }
    }
}
