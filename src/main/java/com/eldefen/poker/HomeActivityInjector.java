/*
 * Hilt_HomeActivity calls this once to fill HomeActivity's fields.
 */
package com.eldefen.poker;

public interface HomeActivityInjector {
  void injectHomeActivity(HomeActivity homeActivity);
}
