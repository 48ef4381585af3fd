/*
 * Needs a session but ignores the theme, which Cashfree's real builder applies to its checkout
 * page.
 */
package com.cashfree.pg.core.api.webcheckout;

import com.cashfree.pg.base.exception.CFException;
import com.cashfree.pg.core.api.CFSession;

/** Stand-in for a Cashfree web-checkout payment: its session. */
public class CFWebCheckoutPayment {
    private final CFSession session;

    private CFWebCheckoutPayment(CFSession session) {
        this.session = session;
    }

    public CFSession getSession() {
        return session;
    }

    public static class CFWebCheckoutPaymentBuilder {
        private CFSession session;

        public CFWebCheckoutPaymentBuilder setSession(CFSession session) {
            this.session = session;
            return this;
        }

        public CFWebCheckoutPaymentBuilder setCFWebCheckoutUITheme(CFWebCheckoutTheme theme) {
            return this;
        }

        public CFWebCheckoutPayment build() throws CFException {
            if (session == null) throw new CFException("session missing");
            return new CFWebCheckoutPayment(session);
        }
    }
}
