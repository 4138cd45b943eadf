/*
 * Bodies for the name and password calls, plus the SuscripcionDto that both subscription calls
 * return.
 */
package com.renribex.noticheck.model

data class CambiarNombreRequest(val nombre: String)

data class CambiarPasswordRequest(
    val passwordActual: String,
    val passwordNueva: String
)

/** fechaFin is null when the user never subscribed. */
data class SuscripcionDto(
    val activa: Boolean,
    val fechaFin: String?
)
