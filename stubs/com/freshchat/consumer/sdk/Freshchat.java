package com.freshchat.consumer.sdk;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Freshchat in-app chat SDK (not served). The chat service is a host this machine
 * lacks: settings are kept, user properties are kept until resetUser, the conversations are
 * asked for by an intent (ACTION_CONVERSATIONS, with the filter's tags and the user's properties)
 * that no screen here answers, and the unread count comes back as an error with no messages.
 */
public class Freshchat {
    private static Freshchat instance;
    public static final String ACTION_CONVERSATIONS = "standin.freshchat.CONVERSATIONS";
    private final FreshchatUser user = new FreshchatUser();
    private final HashMap<String, String> userProperties = new HashMap<>();
    private FreshchatConfig config;
    private FreshchatNotificationConfig notificationConfig;

    public static synchronized Freshchat getInstance(Context context) {
        if (instance == null) {
            instance = new Freshchat();
        }
        return instance;
    }

    public static void resetUser(Context context) {
        getInstance(context).userProperties.clear();
    }

    public static void showConversations(Context context, ConversationOptions options) {
        context.startActivity(new Intent(ACTION_CONVERSATIONS)
                .putStringArrayListExtra("tags", new ArrayList<>(options.tags))
                .putExtra("userProperties", new HashMap<>(getInstance(context).userProperties)));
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
        userProperties.putAll(properties);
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
