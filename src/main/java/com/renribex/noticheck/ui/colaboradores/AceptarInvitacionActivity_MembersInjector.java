/*
 * Sets the api field of an AceptarInvitacionActivity. injectMembers fetches one ApiService from
 * the stored provider per call and passes it to the static injectApi. injectApi assigns the field
 * directly and can also be used with a value already in hand.
 */
package com.renribex.noticheck.ui.colaboradores;

import com.renribex.noticheck.api.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AceptarInvitacionActivity_MembersInjector implements MembersInjector<AceptarInvitacionActivity> {
  private final Provider<ApiService> apiProvider;

  public AceptarInvitacionActivity_MembersInjector(Provider<ApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<AceptarInvitacionActivity> create(
      Provider<ApiService> apiProvider) {
    return new AceptarInvitacionActivity_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(AceptarInvitacionActivity instance) {
    injectApi(instance, apiProvider.get());
  }

  public static void injectApi(AceptarInvitacionActivity instance, ApiService api) {
    // This is a direct field assignment, so the field must stay visible to this package.
    instance.api = api;
  }
}
