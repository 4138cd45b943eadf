/*
 * Fills the apiService field of a RegisterActivity. injectMembers fetches one ApiService from the
 * stored provider and passes it to the static injectApiService. That method assigns the field
 * directly and also works with a value the caller already holds.
 */
package com.renribex.noticheck.ui;

import com.renribex.noticheck.api.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterActivity_MembersInjector implements MembersInjector<RegisterActivity> {
  private final Provider<ApiService> apiServiceProvider;

  public RegisterActivity_MembersInjector(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<RegisterActivity> create(Provider<ApiService> apiServiceProvider) {
    return new RegisterActivity_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(RegisterActivity instance) {
    injectApiService(instance, apiServiceProvider.get());
  }

  public static void injectApiService(RegisterActivity instance, ApiService apiService) {
    // This is a direct field assignment, so the field must stay visible to this package.
    instance.apiService = apiService;
  }
}
