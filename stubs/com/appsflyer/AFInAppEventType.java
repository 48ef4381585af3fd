package com.appsflyer;

/** Stand-in for AppsFlyer's event names: the one the app logs. */
public class AFInAppEventType {
    public static final String COMPLETE_REGISTRATION = "af_complete_registration";
}
