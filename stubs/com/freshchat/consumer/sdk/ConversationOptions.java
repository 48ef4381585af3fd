package com.freshchat.consumer.sdk;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Freshchat's conversation filter, set as HomeActivity.openFreshchat sets it. */
public class ConversationOptions {
    final List<String> tags = new ArrayList<>();

    public ConversationOptions filterByTags(List<String> tags, String title) {
        this.tags.addAll(tags);
        return this;
    }
}
