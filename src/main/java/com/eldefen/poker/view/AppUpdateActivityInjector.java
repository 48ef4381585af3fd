package com.eldefen.poker.view;

/**
 * Implemented by the activity component;
 * Hilt_AppUpdateActivity casts to it to inject AppUpdateActivity.
 */
public interface AppUpdateActivityInjector {
  void injectAppUpdateActivity(AppUpdateActivity appUpdateActivity);
}
