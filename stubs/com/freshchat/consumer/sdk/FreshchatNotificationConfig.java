package com.freshchat.consumer.sdk;

import android.net.Uri;

/** Stand-in for Freshchat's notification settings, set as App.initFreshchat sets them. */
public class FreshchatNotificationConfig {
    private boolean soundEnabled;
    private Uri sound;
    private int importance;

    public FreshchatNotificationConfig setNotificationSoundEnabled(boolean enabled) {
        soundEnabled = enabled;
        return this;
    }

    /** The sound a chat notification plays: null when sound is off. */
    public Uri getNotificationSound() {
        return soundEnabled ? sound : null;
    }

    public FreshchatNotificationConfig setNotificationSound(Uri sound) {
        this.sound = sound;
        return this;
    }

    public FreshchatNotificationConfig setImportance(int importance) {
        this.importance = importance;
        return this;
    }

    public int getImportance() {
        return importance;
    }
}
