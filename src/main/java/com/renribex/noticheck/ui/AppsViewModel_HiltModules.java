/*
 * Registers AppsViewModel with Hilt's view-model lookup in two parts. BindsModule puts the
 * instance into a ViewModel map under its class-name key, and KeyModule adds that same string to a
 * key set. The two string literals must stay identical, because they name one entry.
 */
package com.renribex.noticheck.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AppsViewModel_HiltModules {
  private AppsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds adds no construction code of its own, so the instance comes from whatever binding
     * supplies AppsViewModel.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.renribex.noticheck.ui.AppsViewModel")
    public abstract ViewModel binds(AppsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.renribex.noticheck.ui.AppsViewModel";
    }
  }
}
