/*
 * Exposes KeyModule.provide() as a Factory of String with no state. create() returns one instance
 * held by a lazily loaded holder class. get() and the static provide() both return the key string
 * after a non-null check on the module's result.
 */
package com.renribex.noticheck.ui.colaboradores;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ColaboradoresViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ColaboradoresViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ColaboradoresViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ColaboradoresViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ColaboradoresViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
