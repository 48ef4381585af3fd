package com.eldefen.poker.view;

/**
 * Implemented by the activity component;
 * Hilt_PayUMoneyActivity casts to it to inject PayUMoneyActivity.
 */
public interface PayuMoneyActivityInjector {
  void injectPayUMoneyActivity(PayUMoneyActivity payUMoneyActivity);
}
