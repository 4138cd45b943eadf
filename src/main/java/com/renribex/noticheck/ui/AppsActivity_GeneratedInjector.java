/*
 * Hilt_AppsActivity casts its component to this type and passes itself in to be injected.
 */
package com.renribex.noticheck.ui;

public interface AppsActivity_GeneratedInjector {
  void injectAppsActivity(AppsActivity appsActivity);
}
