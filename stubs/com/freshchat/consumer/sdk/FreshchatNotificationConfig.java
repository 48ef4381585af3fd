package com.freshchat.consumer.sdk;

import android.net.Uri;

/** Stand-in for Freshchat's notification settings, set as App.initFreshchat sets them. */
public class FreshchatNotificationConfig {
    public FreshchatNotificationConfig setNotificationSoundEnabled(boolean enabled) {
        return this;
    }

    public FreshchatNotificationConfig setNotificationSound(Uri sound) {
        return this;
    }

    public FreshchatNotificationConfig setImportance(int importance) {
        return this;
    }
}
