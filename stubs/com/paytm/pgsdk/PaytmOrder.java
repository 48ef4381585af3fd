package com.paytm.pgsdk;

/** Stand-in for Paytm's order (all-in-one SDK, not served). */
public class PaytmOrder {
    final String orderId;
    final String amount;

    public PaytmOrder(String orderId, String mid, String txnToken, String amount, String callbackUrl) {
        this.orderId = orderId;
        this.amount = amount;
    }
}
