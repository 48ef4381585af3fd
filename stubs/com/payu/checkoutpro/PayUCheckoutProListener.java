package com.payu.checkoutpro;

/** Stand-in for the PayU checkout's result callback: the transaction's response, paid or not. */
public interface PayUCheckoutProListener {
    void onPaymentSuccess(Object response);

    void onPaymentFailure(Object response);
}
