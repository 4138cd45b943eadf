/*
 * Fills two ApiService-typed fields on a UsuarioActivity from two separate providers.
 * injectMembers first passes one value to BaseActivity_MembersInjector.injectApi for the inherited
 * field. It then sets the activity's own apiService field through the static injectApiService.
 */
package com.renribex.noticheck.ui;

import com.renribex.noticheck.api.ApiService;
import com.renribex.noticheck.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UsuarioActivity_MembersInjector implements MembersInjector<UsuarioActivity> {
  /**
   * Each field has its own provider, even though both supply ApiService.
   */
  private final Provider<ApiService> apiProvider;

  private final Provider<ApiService> apiServiceProvider;

  public UsuarioActivity_MembersInjector(Provider<ApiService> apiProvider,
      Provider<ApiService> apiServiceProvider) {
    this.apiProvider = apiProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<UsuarioActivity> create(Provider<ApiService> apiProvider,
      Provider<ApiService> apiServiceProvider) {
    return new UsuarioActivity_MembersInjector(apiProvider, apiServiceProvider);
  }

  @Override
  public void injectMembers(UsuarioActivity instance) {
    // Superclass members are injected first, then the subclass's own field.
    BaseActivity_MembersInjector.injectApi(instance, apiProvider.get());
    injectApiService(instance, apiServiceProvider.get());
  }

  public static void injectApiService(UsuarioActivity instance, ApiService apiService) {
    instance.apiService = apiService;
  }
}
