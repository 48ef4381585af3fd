/*
 * Hands out a fused location client for a given context through one shared instance, and the
 * private constructor keeps that instance the only one.
 */
package com.eldefen.poker.location;

import android.content.Context;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;

public final class LocationModule {
    private LocationModule() {
    }

    public static final LocationModule instance = new LocationModule();

    public final FusedLocationProviderClient provideFusedLocationClient(Context context) {
        return LocationServices.getFusedLocationProviderClient(context);
    }
}
