/*
 * Base class that sets up dependency injection for the profile activity. The constructor registers
 * a listener, and once the activity has a context it asks the generated component to inject the
 * concrete MyProfileActivity, at most once because of the injected flag. The component manager is
 * created lazily on first use, and the default view model factory is wrapped so Hilt-provided view
 * models can be created.
 */
package com.eldefen.poker.myprofile;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.eldefen.poker.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MyProfileActivity extends BaseActivity implements GeneratedComponentManagerHolder {

  // Generated component holder.
  private volatile ActivityComponentManager componentManager;
  // Lock for component holder.
  private final Object componentManagerLock = new Object();

  Hilt_MyProfileActivity() {
    super();
    setupOnContextAvailableListener();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The volatile field lets this first check skip the lock once the manager is set, and the
    // second check inside the lock stops two threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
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

  private void setupOnContextAvailableListener() {
    addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            injectActivity();
          }
        });
  }

  private boolean injected = false;

  protected void injectActivity() {
    if (!injected) {
      injected = true;
      ((MyProfileActivityInjector) generatedComponent()).injectMyProfileActivity(UnsafeCasts.<MyProfileActivity>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
