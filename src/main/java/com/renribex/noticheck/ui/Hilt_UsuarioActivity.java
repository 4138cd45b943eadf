/*
 * Base class of UsuarioActivity that sets up field injection. The constructor registers a
 * listener, and once a context is available that listener calls inject(). inject() casts the
 * activity's component to UsuarioActivity_GeneratedInjector and hands the activity to it.
 */
package com.renribex.noticheck.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.renribex.noticheck.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_UsuarioActivity extends BaseActivity {
  /**
   * Stays false until the first inject() call and is never reset afterwards.
   */
  private boolean injected = false;

  Hilt_UsuarioActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // The flag is set before the injector runs, so only the first call injects and every later
    // call does nothing.
    if (!injected) {
      injected = true;
      ((UsuarioActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectUsuarioActivity(
              UnsafeCasts.<UsuarioActivity>unsafeCast(this));
    }
  }
}
