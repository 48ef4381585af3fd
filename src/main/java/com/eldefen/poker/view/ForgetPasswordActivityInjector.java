package com.eldefen.poker.view;

/**
 * Implemented by the activity component;
 * Hilt_ForgetPasswordActivity casts to it to inject ForgetPasswordActivity.
 */
public interface ForgetPasswordActivityInjector {
  void injectForgetPasswordActivity(ForgetPasswordActivity forgetPasswordActivity);
}
