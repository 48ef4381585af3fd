/*
 * Hilt_SplashScreen calls this once to fill SplashScreen's fields.
 */
package com.eldefen.poker;

public interface SplashScreenInjector {
  void injectSplashScreen(SplashScreen splashScreen);
}
