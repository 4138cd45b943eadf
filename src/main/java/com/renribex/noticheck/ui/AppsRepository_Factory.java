/*
 * Builds AppsRepository objects for Dagger. Each get() pulls an ApiService and a SharedPreferences
 * from the two stored providers and passes them to the constructor. The static newInstance lets a
 * caller that already holds both values skip the providers, and create() only wraps the providers.
 */
package com.renribex.noticheck.ui;

import android.content.SharedPreferences;

import com.renribex.noticheck.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppsRepository_Factory implements Factory<AppsRepository> {
  private final Provider<ApiService> serviceProvider;

  private final Provider<SharedPreferences> prefsProvider;

  public AppsRepository_Factory(Provider<ApiService> serviceProvider,
      Provider<SharedPreferences> prefsProvider) {
    this.serviceProvider = serviceProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public AppsRepository get() {
    // Every call builds a new repository, asking for the service before the preferences to match
    // the constructor's argument order.
    return newInstance(serviceProvider.get(), prefsProvider.get());
  }

  public static AppsRepository_Factory create(Provider<ApiService> serviceProvider,
      Provider<SharedPreferences> prefsProvider) {
    return new AppsRepository_Factory(serviceProvider, prefsProvider);
  }

  public static AppsRepository newInstance(ApiService service, SharedPreferences prefs) {
    return new AppsRepository(service, prefs);
  }
}
