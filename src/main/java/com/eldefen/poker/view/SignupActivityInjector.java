package com.eldefen.poker.view;

/**
 * Implemented by the activity component; Hilt_SignUpActivity casts to it to inject SignUpActivity.
 */
public interface SignupActivityInjector {
  void injectSignUpActivity(SignUpActivity signUpActivity);
}
