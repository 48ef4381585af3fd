package com.webengage.sdk.android;

/** Stand-in for WebEngage's settings, built as App.initWebEngage builds them; only the key is kept. */
public class WebEngageConfig {
    private final String webEngageKey;

    private WebEngageConfig(String webEngageKey) {
        this.webEngageKey = webEngageKey;
    }

    public String getWebEngageKey() {
        return webEngageKey;
    }

    public static class Builder {
        private String key;

        public Builder setWebEngageKey(String key) {
            this.key = key;
            return this;
        }

        /**
         * This setter and the three after it drop their value, while WebEngage's config keeps
         * them.
         */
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
            return new WebEngageConfig(key);
        }
    }
}
