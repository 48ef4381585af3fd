package com.freshchat.consumer.sdk;

import java.util.List;

/** Stand-in for Freshchat's conversation filter, set as HomeActivity.openFreshchat sets it. */
public class ConversationOptions {
    public ConversationOptions filterByTags(List<String> tags, String title) {
        return this;
    }
}
