package com.eldefen.poker.view;

/**
 * Implemented by the activity component;
 * Hilt_VerifyMobileNumberActivity casts to it to inject VerifyMobileNumberActivity.
 */
public interface MobileNumberVerifyActivityInjector {
  void injectVerifyMobileNumberActivity(VerifyMobileNumberActivity verifyMobileNumberActivity);
}
