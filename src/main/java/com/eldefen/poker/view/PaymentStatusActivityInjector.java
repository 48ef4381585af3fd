package com.eldefen.poker.view;

/**
 * Implemented by the activity component;
 * Hilt_PaymentStatusActivity casts to it to inject PaymentStatusActivity.
 */
public interface PaymentStatusActivityInjector {
  void injectPaymentStatusActivity(PaymentStatusActivity paymentStatusActivity);
}
