package com.paytm.pgsdk;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import standin.PaymentHost;

/**
 * Stand-in for Paytm's transaction manager (o; n sets the payment page, o starts). The payment
 * page is a host this machine lacks: starting reports, on the main thread, the order's response
 * with STATUS TXN_FAILURE, or TXN_SUCCESS when a test has called PaymentHost.payNextCheckout().
 */
public class o {
    private final f order;
    private final i callback;

    public o(f order, i callback) {
        this.order = order;
        this.callback = callback;
    }

    public void n(String paymentPageUrl) {
    }

    public void o(Activity activity, int requestCode) {
        new Handler(Looper.getMainLooper()).post(() -> {
            Bundle response = new Bundle();
            response.putString("ORDERID", order.orderId);
            response.putString("TXNAMOUNT", order.amount);
            response.putString("STATUS", PaymentHost.checkOut(order.orderId) ? "TXN_SUCCESS" : "TXN_FAILURE");
            callback.f(response);
        });
    }
}
