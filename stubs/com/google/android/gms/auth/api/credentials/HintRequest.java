package com.google.android.gms.auth.api.credentials;

/** Stand-in for Play services' phone-number hint request. */
public class HintRequest {
    public static class Builder {
        public Builder setPhoneNumberIdentifierSupported(boolean supported) {
            return this;
        }

        public HintRequest build() {
            return new HintRequest();
        }
    }
}
