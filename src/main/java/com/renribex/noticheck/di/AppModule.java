/*
 * Provides one SharedPreferences instance to the app-wide component. It is built from the
 * application context, so it outlives any activity.
 */
package com.renribex.noticheck.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.qualifiers.ApplicationContext;
import dagger.hilt.components.SingletonComponent;

import javax.inject.Singleton;

@Module
@InstallIn(SingletonComponent.class)
public final class AppModule {
  private AppModule() {
  }

  /**
   * The same preferences that AuthManager writes the session to.
   */
  @Provides
  @Singleton
  public static SharedPreferences provideSharedPreferences(@ApplicationContext Context context) {
    // NotiCheckApp, LoginActivity and MainActivity open the same file name directly, so injected
    // and direct reads see one store.
    return context.getSharedPreferences("NotiCheckPrefs", Context.MODE_PRIVATE);
  }
}
