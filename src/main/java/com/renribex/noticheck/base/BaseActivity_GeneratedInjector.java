/*
 * Hilt_BaseActivity.inject calls this once per activity to fill fields such as api.
 */
package com.renribex.noticheck.base;

/**
 * The activity's component implements this; Hilt_BaseActivity casts its component to this type.
 */
public interface BaseActivity_GeneratedInjector {
  void injectBaseActivity(BaseActivity baseActivity);
}
