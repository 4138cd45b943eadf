/*
 * Declares the injection method that fills NotiCheckApp's injected fields.
 */
package com.renribex.noticheck;

public interface NotiCheckApp_GeneratedInjector {
  void injectNotiCheckApp(NotiCheckApp notiCheckApp);
}
