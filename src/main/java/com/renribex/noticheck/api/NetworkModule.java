/*
 * Builds the app's single ApiService. baseUrl is read once, when the service is first built. The
 * interceptor reads jwtToken and apiKey again on every request, so setJwtToken and setApiKey apply
 * to later calls without rebuilding anything.
 */
package com.renribex.noticheck.api;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@Module
@InstallIn(SingletonComponent.class)
public final class NetworkModule {
  /**
   * The backend's address; tests and the start point it at the stand-in server.
   */
  public static volatile String baseUrl = "http://localhost:8080/";

  /**
   * volatile, so a value set on one thread is seen by the threads OkHttp runs requests on.
   */
  private static volatile String jwtToken;

  private static volatile String apiKey;

  private NetworkModule() {
  }

  /**
   * Sent as "Authorization: Bearer …" on every request; null stops sending it.
   */
  public static void setJwtToken(String token) {
    jwtToken = token;
  }

  public static void setApiKey(String key) {
    apiKey = key;
  }

  @Provides
  @Singleton
  public static ApiService provideApiService() {
    OkHttpClient client = new OkHttpClient.Builder()
        .addInterceptor(chain -> {
          Request.Builder request = chain.request().newBuilder();
          // Each field is read once into a local, so the null check and the header use the same
          // value even if a setter runs in between.
          String token = jwtToken;
          String key = apiKey;
          if (token != null) {
            request.header("Authorization", "Bearer " + token);
          }
          if (key != null) {
            request.header("x-api-key", key);
          }
          return chain.proceed(request.build());
        })
        .build();
    return new Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(client)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(ApiService.class);
  }
}
