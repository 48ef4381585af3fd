package com.freshchat.consumer.sdk;

/** Stand-in for Freshchat's account settings (app id, key, domain). */
public class FreshchatConfig {
    private String domain;

    public FreshchatConfig(String appId, String appKey) {
    }

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }
}
