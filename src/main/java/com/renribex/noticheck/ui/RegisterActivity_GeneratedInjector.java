/*
 * A component cast to this type takes a RegisterActivity and fills in its dependencies.
 */
package com.renribex.noticheck.ui;

public interface RegisterActivity_GeneratedInjector {
  void injectRegisterActivity(RegisterActivity registerActivity);
}
