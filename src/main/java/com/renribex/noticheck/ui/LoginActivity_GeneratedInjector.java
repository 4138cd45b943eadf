/*
 * Hilt_LoginActivity-style injection casts a component to this type to inject LoginActivity.
 */
package com.renribex.noticheck.ui;

public interface LoginActivity_GeneratedInjector {
  void injectLoginActivity(LoginActivity loginActivity);
}
