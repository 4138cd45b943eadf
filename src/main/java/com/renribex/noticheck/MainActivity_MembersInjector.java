/*
 * Fills MainActivity's injected fields from two separate ApiService providers, in a fixed order:
 * first the field it inherits from the base activity, then its own apiService field.
 */
package com.renribex.noticheck;

import com.renribex.noticheck.api.ApiService;
import com.renribex.noticheck.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  // Supplies the base activity's api field. It is kept apart from apiServiceProvider so each field
  // keeps its own binding source.
  private final Provider<ApiService> apiProvider;

  private final Provider<ApiService> apiServiceProvider;

  public MainActivity_MembersInjector(Provider<ApiService> apiProvider,
      Provider<ApiService> apiServiceProvider) {
    this.apiProvider = apiProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<ApiService> apiProvider,
      Provider<ApiService> apiServiceProvider) {
    return new MainActivity_MembersInjector(apiProvider, apiServiceProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // The base-class field is set before the subclass field, so both are in place once
    // injectMembers returns.
    BaseActivity_MembersInjector.injectApi(instance, apiProvider.get());
    injectApiService(instance, apiServiceProvider.get());
  }

  public static void injectApiService(MainActivity instance, ApiService apiService) {
    instance.apiService = apiService;
  }
}
