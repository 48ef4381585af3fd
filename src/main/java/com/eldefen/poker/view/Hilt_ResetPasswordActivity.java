/*
 * Base for ResetPasswordActivity that connects it to its Hilt activity component. The constructor
 * registers the context-available callback that injects the fields, and both injection and
 * generatedComponent go through one lazily built component manager.
 */
package com.eldefen.poker.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.eldefen.poker.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class for ResetPasswordActivity. It injects once, when the context becomes available, and routes
 * view-model creation through the activity component.
 */
public abstract class Hilt_ResetPasswordActivity extends BaseActivity
    implements GeneratedComponentManagerHolder {
  /**
   * Built at most once by componentManager(); volatile so another thread never sees a half-built
   * manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Makes injection one-shot: it is set before the injector is called, so a repeated callback does
   * nothing.
   */
  private boolean injected = false;

  Hilt_ResetPasswordActivity() {
    registerContextListener();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the lock is taken only while the manager is still null, and the
    // inner check stops a second creation.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  protected void injectResetPasswordActivity() {
    if (!injected) {
      injected = true;
      ((ResetPasswordActivityInjector) generatedComponent()).injectResetPasswordActivity((ResetPasswordActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectResetPasswordActivity();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed as the delegate for view models the activity component does
    // not provide.
    return DefaultViewModelFactories.getActivityFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }
}
