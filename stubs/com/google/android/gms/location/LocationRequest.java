package com.google.android.gms.location;

/** Stand-in for Play services' location request, built as SplashScreen builds it. */
public class LocationRequest {
    public static class Builder {
        /**
         * Every value given to this builder is dropped here, while Play services' request keeps
         * them.
         */
        public Builder(long intervalMillis) {
        }

        public Builder setWaitForAccurateLocation(boolean wait) {
            return this;
        }

        public Builder setMinUpdateIntervalMillis(long millis) {
            return this;
        }

        public Builder setMaxUpdateDelayMillis(long millis) {
            return this;
        }

        public LocationRequest build() {
            return new LocationRequest();
        }
    }
}
