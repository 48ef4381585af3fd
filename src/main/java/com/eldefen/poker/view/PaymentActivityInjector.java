package com.eldefen.poker.view;

/**
 * Implemented by the activity component;
 * Hilt_PaymentActivity casts to it to inject PaymentActivity.
 */
public interface PaymentActivityInjector {
  void injectPaymentActivity(PaymentActivity paymentActivity);
}
