/*
 * Base for the App class: it builds the application's Dagger component and injects App's fields
 * from it once. The component manager holds a supplier that creates DaggerAppComponent, with this
 * application as its context. inject() fetches that component, casts it to AppInjector and hands
 * over this object cast to App.
 */
package com.eldefen.poker;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_App extends Application
    implements GeneratedComponentManagerHolder {
  private final ApplicationComponentManager componentManager =
      new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
          return DaggerAppComponent.builder()
              .applicationContextModule(new ApplicationContextModule(Hilt_App.this))
              .build();
        }
      });

  private boolean injected = false;

  protected void inject() {
    // The flag turns later calls into no-ops, so however often inject runs, the fields are
    // injected once.
    if (!injected) {
      injected = true;
      ((AppInjector) generatedComponent()).injectApp(((App) UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public void onCreate() {
    // Injection happens before Application.onCreate, so an App override that calls
    // super.onCreate() first finds its fields filled.
    inject();
    super.onCreate();
  }

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
}
