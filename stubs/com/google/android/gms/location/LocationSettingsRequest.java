package com.google.android.gms.location;

/** Stand-in for Play services' location-settings request. */
public class LocationSettingsRequest {
    public static class Builder {
        /**
         * Drops the request, while Play services keeps it.
         */
        public Builder addLocationRequest(LocationRequest request) {
            return this;
        }

        public LocationSettingsRequest build() {
            return new LocationSettingsRequest();
        }
    }
}
