package com.eldefen.poker.viewmodel;

/**
 * Supplies VerifyMobileViewModel's fully qualified class name as a fixed string literal.
 */
public abstract class VerifyMobileViewModelName {
  public static String getClassName() {
    return "com.eldefen.poker.viewmodel.VerifyMobileViewModel";
  }
}
