/*
 * Declares the injection method that fills MainActivity's injected fields.
 */
package com.renribex.noticheck;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
