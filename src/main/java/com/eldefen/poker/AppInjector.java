/*
 * Hilt_App.inject calls this once to fill the App instance's fields.
 */
package com.eldefen.poker;

public interface AppInjector {
  void injectApp(App app);
}
