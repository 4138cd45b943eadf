/*
 * Builds AppsViewModel objects for Dagger. get() takes an ApiService and a Context from its two
 * stored providers and hands them to newInstance, which calls the constructor directly. create()
 * only wraps the providers, so nothing is fetched until get() runs.
 */
package com.renribex.noticheck.ui;

import android.content.Context;

import com.renribex.noticheck.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppsViewModel_Factory implements Factory<AppsViewModel> {
  private final Provider<ApiService> apiProvider;

  private final Provider<Context> contextProvider;

  public AppsViewModel_Factory(Provider<ApiService> apiProvider,
      Provider<Context> contextProvider) {
    this.apiProvider = apiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppsViewModel get() {
    // No instance is cached, so each call returns a separate view model.
    return newInstance(apiProvider.get(), contextProvider.get());
  }

  public static AppsViewModel_Factory create(Provider<ApiService> apiProvider,
      Provider<Context> contextProvider) {
    return new AppsViewModel_Factory(apiProvider, contextProvider);
  }

  public static AppsViewModel newInstance(ApiService api, Context context) {
    return new AppsViewModel(api, context);
  }
}
