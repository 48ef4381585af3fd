package com.google.firebase.inappmessaging;

/**
 * Stand-in for Firebase In-App Messaging. Campaigns come from Firebase servers, a host this machine
 * lacks: a triggered event finds no message to show, so no listener is ever called.
 */
public class FirebaseInAppMessaging {
    private static final FirebaseInAppMessaging INSTANCE = new FirebaseInAppMessaging();

    public static FirebaseInAppMessaging getInstance() {
        return INSTANCE;
    }

    public void addClickListener(FirebaseInAppMessagingClickListener listener) {
    }

    public void setMessagesSuppressed(Boolean suppressed) {
    }

    public void triggerEvent(String eventName) {
    }
}
