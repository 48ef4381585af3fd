package com.eldefen.poker.view;

/**
 * Implemented by the activity component; Hilt_LoginActivity casts to it to inject LoginActivity.
 */
public interface LoginActivityInjector {
  void injectLoginActivity(LoginActivity loginActivity);
}
