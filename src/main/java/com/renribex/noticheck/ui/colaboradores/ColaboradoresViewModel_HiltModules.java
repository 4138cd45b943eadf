/*
 * Registers ColaboradoresViewModel with Hilt's view-model lookup. BindsModule maps the instance
 * into a ViewModel map under its fully qualified class name. KeyModule contributes that same name
 * to a key set. The two literals must match exactly, because they refer to one entry.
 */
package com.renribex.noticheck.ui.colaboradores;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ColaboradoresViewModel_HiltModules {
  private ColaboradoresViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds reuses whatever binding supplies ColaboradoresViewModel instead of constructing one
     * here.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.renribex.noticheck.ui.colaboradores.ColaboradoresViewModel")
    public abstract ViewModel binds(ColaboradoresViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.renribex.noticheck.ui.colaboradores.ColaboradoresViewModel";
    }
  }
}
