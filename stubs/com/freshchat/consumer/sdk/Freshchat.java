package com.freshchat.consumer.sdk;

import android.content.Context;

import java.util.Map;

/**
 * Stand-in for the Freshchat in-app chat SDK (not served). The chat service is a host this machine
 * lacks: settings are kept, user properties accepted, no conversation opens, and the unread count
 * comes back as an error with no messages.
 */
public class Freshchat {
    private static Freshchat instance;
    private final FreshchatUser user = new FreshchatUser();
    private FreshchatConfig config;
    private FreshchatNotificationConfig notificationConfig;

    public static synchronized Freshchat getInstance(Context context) {
        if (instance == null) {
            instance = new Freshchat();
        }
        return instance;
    }

    public static void resetUser(Context context) {
    }

    public static void showConversations(Context context, ConversationOptions options) {
    }

    public void init(FreshchatConfig config) {
        this.config = config;
    }

    public FreshchatConfig getConfig() {
        return config;
    }

    public void setNotificationConfig(FreshchatNotificationConfig config) {
        notificationConfig = config;
    }

    public FreshchatNotificationConfig getNotificationConfig() {
        return notificationConfig;
    }

    public void setUserProperties(Map<String, String> properties) {
    }

    public FreshchatUser getUser() {
        return user;
    }

    public void getUnreadCountAsync(UnreadCountCallback callback) {
        callback.onResult(FreshchatCallbackStatus.STATUS_ERROR, 0);
    }

    public interface UnreadCountCallback {
        void onResult(FreshchatCallbackStatus status, int unreadCount);
    }

    public static class FreshchatUser {
        /** The id the chat service would hand out to restore a user's conversations: none here. */
        public String getRestoreId() {
            return null;
        }
    }
}
