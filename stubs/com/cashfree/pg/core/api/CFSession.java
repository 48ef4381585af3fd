/*
 * The builder checks both ids, yet ignores the environment, which Cashfree's real builder keeps to
 * pick sandbox or production.
 */
package com.cashfree.pg.core.api;

import com.cashfree.pg.base.exception.CFException;

/** Stand-in for a Cashfree payment session: the order and its session id. */
public class CFSession {
    public enum Environment { SANDBOX, PRODUCTION }

    private final String orderId;

    private CFSession(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderId() {
        return orderId;
    }

    public static class CFSessionBuilder {
        private String sessionId;
        private String orderId;

        public CFSessionBuilder setEnvironment(Environment environment) {
            return this;
        }

        public CFSessionBuilder setPaymentSessionID(String sessionId) {
            this.sessionId = sessionId;
            return this;
        }

        public CFSessionBuilder setOrderId(String orderId) {
            this.orderId = orderId;
            return this;
        }

        public CFSession build() throws CFException {
            if (sessionId == null || sessionId.isEmpty()) throw new CFException("payment session id missing");
            if (orderId == null || orderId.isEmpty()) throw new CFException("order id missing");
            return new CFSession(orderId);
        }
    }
}
