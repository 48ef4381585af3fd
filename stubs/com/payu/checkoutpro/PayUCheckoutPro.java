package com.payu.checkoutpro;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.payu.base.models.PayUPaymentParams;

import java.util.HashMap;

import standin.PaymentHost;

/**
 * Stand-in for PayU's checkout (not served). The checkout page is a host this machine lacks: open
 * reports, on the main thread, the transaction failed, or succeeded when a test has called
 * PaymentHost.payNextCheckout().
 */
public final class PayUCheckoutPro {
    private PayUCheckoutPro() {
    }

    public static void open(Activity activity, PayUPaymentParams params, PayUCheckoutProListener listener) {
        String txnId = params.getTransactionId();
        new Handler(Looper.getMainLooper()).post(() -> {
            HashMap<String, String> response = new HashMap<>();
            response.put("txnid", txnId);
            response.put("amount", params.getAmount());
            if (PaymentHost.checkOut(txnId)) {
                response.put("status", "success");
                listener.onPaymentSuccess(response);
            } else {
                response.put("status", "failure");
                listener.onPaymentFailure(response);
            }
        });
    }
}
