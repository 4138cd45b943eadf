/*
 * Fills the apiService field of a LoginActivity. injectMembers fetches one ApiService from the
 * stored provider and hands it to the static injectApiService. That method writes the field
 * directly and can also be called without a provider.
 */
package com.renribex.noticheck.ui;

import com.renribex.noticheck.api.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<ApiService> apiServiceProvider;

  public LoginActivity_MembersInjector(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<LoginActivity> create(Provider<ApiService> apiServiceProvider) {
    return new LoginActivity_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    injectApiService(instance, apiServiceProvider.get());
  }

  public static void injectApiService(LoginActivity instance, ApiService apiService) {
    // This is a direct field assignment, so the field must stay visible to this package.
    instance.apiService = apiService;
  }
}
