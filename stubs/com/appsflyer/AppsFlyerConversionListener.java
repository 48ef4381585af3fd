package com.appsflyer;

/** Stand-in for AppsFlyer's attribution listener type; the app passes null, so it has no members here. */
public interface AppsFlyerConversionListener {
}
