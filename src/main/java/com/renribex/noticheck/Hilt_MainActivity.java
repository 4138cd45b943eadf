/*
 * Connects MainActivity to injection. The constructor registers a listener that calls inject once
 * the activity has a Context. inject gets the component through the holder methods that
 * Hilt_BaseActivity implements, casts it to MainActivity_GeneratedInjector and passes the activity
 * in.
 */
package com.renribex.noticheck;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.renribex.noticheck.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MainActivity extends BaseActivity {
  /**
   * Ensures the injector is only called once per activity instance, however many times inject()
   * runs.
   */
  private boolean injected = false;

  Hilt_MainActivity() {
    // Hilt_BaseActivity's constructor has already registered its own listener, and that listener
    // reaches this override of inject as well, so the injected flag makes the second call do
    // nothing.
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection is deferred until a Context is available because the component is obtained from
    // the activity itself.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The flag is set before the injector runs, so a repeated call skips it.
      injected = true;
      ((MainActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectMainActivity(
              UnsafeCasts.<MainActivity>unsafeCast(this));
    }
  }
}
