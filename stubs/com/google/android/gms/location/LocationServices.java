package com.google.android.gms.location;

import android.content.Context;

/**
 * Stand-in for Play services' location API (served, but it needs the Play services host, which
 * this machine lacks). Its clients answer from the platform's LocationManager.
 */
public class LocationServices {
    public static SettingsClient getSettingsClient(Context context) {
        return new SettingsClient(context);
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }
}
