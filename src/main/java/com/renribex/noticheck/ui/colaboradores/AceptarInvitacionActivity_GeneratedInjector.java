/*
 * A component cast to this type takes an AceptarInvitacionActivity for injection.
 */
package com.renribex.noticheck.ui.colaboradores;

public interface AceptarInvitacionActivity_GeneratedInjector {
  void injectAceptarInvitacionActivity(AceptarInvitacionActivity aceptarInvitacionActivity);
}
