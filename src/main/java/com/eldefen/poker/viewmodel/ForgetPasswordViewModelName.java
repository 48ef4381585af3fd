package com.eldefen.poker.viewmodel;

/**
 * Supplies ForgetPasswordViewModel's fully qualified class name as a fixed string literal.
 */
public abstract class ForgetPasswordViewModelName {
  public static String getClassName() {
    return "com.eldefen.poker.viewmodel.ForgetPasswordViewModel";
  }
}
