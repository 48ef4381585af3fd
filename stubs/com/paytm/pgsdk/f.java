package com.paytm.pgsdk;

/** Stand-in for Paytm's order (all-in-one SDK, not served; f is the name the app calls it by). */
public class f {
    final String orderId;
    final String amount;

    public f(String orderId, String mid, String txnToken, String amount, String callbackUrl) {
        this.orderId = orderId;
        this.amount = amount;
    }
}
