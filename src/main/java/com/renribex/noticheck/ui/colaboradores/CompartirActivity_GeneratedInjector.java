/*
 * Hilt_CompartirActivity casts its component to this type to inject itself.
 */
package com.renribex.noticheck.ui.colaboradores;

public interface CompartirActivity_GeneratedInjector {
  void injectCompartirActivity(CompartirActivity compartirActivity);
}
