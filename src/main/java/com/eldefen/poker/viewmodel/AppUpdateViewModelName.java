package com.eldefen.poker.viewmodel;

/**
 * Supplies AppUpdateViewModel's fully qualified class name as a fixed string literal.
 */
public abstract class AppUpdateViewModelName {
  public static String getClassName() {
    return "com.eldefen.poker.viewmodel.AppUpdateViewModel";
  }
}
