package com.cashfree.pg.core.api.webcheckout;

/** Stand-in for the colours of Cashfree's web checkout; there is no checkout page here to colour. */
public class CFWebCheckoutTheme {
    public static class CFWebCheckoutThemeBuilder {
        public CFWebCheckoutThemeBuilder setNavigationBarBackgroundColor(String color) {
            return this;
        }

        public CFWebCheckoutThemeBuilder setNavigationBarTextColor(String color) {
            return this;
        }

        public CFWebCheckoutTheme build() {
            return new CFWebCheckoutTheme();
        }
    }
}
