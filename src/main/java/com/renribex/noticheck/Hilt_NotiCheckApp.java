/*
 * Owns the application's singleton component and injects NotiCheckApp. componentManager builds the
 * component on demand from the supplier below, and generatedComponent hands it to whatever asks
 * the application for it. onCreate injects before any other startup code runs.
 */
package com.renribex.noticheck;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_NotiCheckApp extends Application implements GeneratedComponentManagerHolder {
  private boolean injected = false;

  /**
   * Builds SingletonC on first use; every activity component descends from it.
   */
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      // ApplicationContextModule passes this application on as the @ApplicationContext that
      // AppModule's provider receives.
      return DaggerNotiCheckApp_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_NotiCheckApp.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Injection comes before super.onCreate, so NotiCheckApp's onCreate, which calls super first,
    // already finds its fields set.
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    if (!injected) {
      injected = true;
      ((NotiCheckApp_GeneratedInjector) generatedComponent()).injectNotiCheckApp(UnsafeCasts.<NotiCheckApp>unsafeCast(this));
    }
  }
}
