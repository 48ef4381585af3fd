package com.webengage.sdk.android;

/** Stand-in for WebEngage's settings, built as App.initWebEngage builds them; nothing reads them here. */
public class WebEngageConfig {
    public static class Builder {
        public Builder setWebEngageKey(String key) {
            return this;
        }

        public Builder setDebugMode(boolean debug) {
            return this;
        }

        public Builder setPushLargeIcon(int resId) {
            return this;
        }

        public Builder setPushAccentColor(int color) {
            return this;
        }

        public Builder setSessionDestroyTime(int seconds) {
            return this;
        }

        public WebEngageConfig build() {
            return new WebEngageConfig();
        }
    }
}
