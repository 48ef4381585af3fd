package com.eldefen.poker.view;

/**
 * Implemented by the activity component;
 * Hilt_ResetPasswordActivity casts to it to inject ResetPasswordActivity.
 */
public interface ResetPasswordActivityInjector {
  void injectResetPasswordActivity(ResetPasswordActivity resetPasswordActivity);
}
