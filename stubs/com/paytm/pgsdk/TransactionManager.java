package com.paytm.pgsdk;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import standin.PaymentHost;

/**
 * Stand-in for Paytm's transaction manager (all-in-one SDK, not served; setShowPaymentUrl sets the
 * payment page, startTransaction starts). The payment page is a host this machine lacks: starting
 * reports, on the main thread, the order's response with STATUS TXN_FAILURE, or TXN_SUCCESS when a
 * test has called PaymentHost.payNextCheckout().
 */
public class TransactionManager {
    private final PaytmOrder order;
    private final PaytmPaymentTransactionCallback callback;

    public TransactionManager(PaytmOrder order, PaytmPaymentTransactionCallback callback) {
        this.order = order;
        this.callback = callback;
    }

    public void setShowPaymentUrl(String paymentPageUrl) {
    }

    public void startTransaction(Activity activity, int requestCode) {
        new Handler(Looper.getMainLooper()).post(() -> {
            Bundle response = new Bundle();
            response.putString("ORDERID", order.orderId);
            response.putString("TXNAMOUNT", order.amount);
            response.putString("STATUS", PaymentHost.checkOut(order.orderId) ? "TXN_SUCCESS" : "TXN_FAILURE");
            callback.onTransactionResponse(response);
        });
    }
}
