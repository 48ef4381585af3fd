package com.cashfree.pg.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.cashfree.pg.base.exception.CFException;
import com.cashfree.pg.core.api.callback.CFCheckoutResponseCallback;
import com.cashfree.pg.core.api.utils.CFErrorResponse;
import com.cashfree.pg.core.api.webcheckout.CFWebCheckoutPayment;

import standin.PaymentHost;

/**
 * Stand-in for Cashfree's payment gateway (not served). The gateway is a host this machine lacks:
 * doPayment reports, on the main thread, a failed payment, or the order verified when a test has
 * called PaymentHost.payNextCheckout().
 */
public class CFPaymentGatewayService {
    private static final CFPaymentGatewayService INSTANCE = new CFPaymentGatewayService();
    private CFCheckoutResponseCallback callback;

    public static CFPaymentGatewayService getInstance() {
        return INSTANCE;
    }

    public void setCheckoutCallback(CFCheckoutResponseCallback callback) throws CFException {
        this.callback = callback;
    }

    public void doPayment(Context context, CFWebCheckoutPayment payment) throws CFException {
        CFCheckoutResponseCallback callback = this.callback;
        if (callback == null) throw new CFException("checkout callback not set");
        String orderId = payment.getSession().getOrderId();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (PaymentHost.checkOut(orderId)) {
                callback.onPaymentVerify(orderId);
            } else {
                callback.onPaymentFailure(new CFErrorResponse("payment_failed", "Payment not completed"), orderId);
            }
        });
    }
}
