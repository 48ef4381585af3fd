package com.freshchat.consumer.sdk;

/** Stand-in for Freshchat's callback status. */
public enum FreshchatCallbackStatus {
    STATUS_SUCCESS, STATUS_ERROR
}
