/*
 * Builds ColaboradoresViewModel objects for Dagger. get() takes an ApiService from the stored
 * provider and passes it to newInstance, which calls the one-argument constructor. create() only
 * wraps the provider.
 */
package com.renribex.noticheck.ui.colaboradores;

import com.renribex.noticheck.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ColaboradoresViewModel_Factory implements Factory<ColaboradoresViewModel> {
  private final Provider<ApiService> apiProvider;

  public ColaboradoresViewModel_Factory(Provider<ApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ColaboradoresViewModel get() {
    // Nothing is cached, so every call yields a new view model.
    return newInstance(apiProvider.get());
  }

  public static ColaboradoresViewModel_Factory create(Provider<ApiService> apiProvider) {
    return new ColaboradoresViewModel_Factory(apiProvider);
  }

  public static ColaboradoresViewModel newInstance(ApiService api) {
    return new ColaboradoresViewModel(api);
  }
}
