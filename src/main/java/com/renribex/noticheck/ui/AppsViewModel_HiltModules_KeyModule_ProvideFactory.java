/*
 * Exposes KeyModule.provide() as a stateless Factory of String. create() returns one shared
 * instance built lazily by the holder class. get() and the static provide() both return the key
 * string after a non-null check.
 */
package com.renribex.noticheck.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AppsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AppsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AppsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AppsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
