/*
 * Base class of CompartirActivity that arranges its field injection. The constructor registers a
 * listener, and once a context is available that listener calls inject(). inject() casts the
 * activity's component to CompartirActivity_GeneratedInjector and passes the activity to it.
 */
package com.renribex.noticheck.ui.colaboradores;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.renribex.noticheck.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CompartirActivity extends BaseActivity {
  /**
   * Stays false until the first inject() call and is never reset afterwards.
   */
  private boolean injected = false;

  Hilt_CompartirActivity() {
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
    // The flag is set before the injector runs, so only the first call injects and every repeat
    // call is ignored.
    if (!injected) {
      injected = true;
      ((CompartirActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectCompartirActivity(
              UnsafeCasts.<CompartirActivity>unsafeCast(this));
    }
  }
}
