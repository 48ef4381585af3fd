package com.eldefen.poker.view;

/**
 * Implemented by the activity component; Hilt_MainActivity casts to it to inject MainActivity.
 */
public interface MainActivityInjector {
  void injectMainActivity(MainActivity mainActivity);
}
