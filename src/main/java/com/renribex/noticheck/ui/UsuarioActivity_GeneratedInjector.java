/*
 * Hilt_UsuarioActivity casts its component to this type to inject itself.
 */
package com.renribex.noticheck.ui;

public interface UsuarioActivity_GeneratedInjector {
  void injectUsuarioActivity(UsuarioActivity usuarioActivity);
}
