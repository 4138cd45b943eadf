/*
 * One notification as getNotificaciones lists it, plus the visto and observacion pair that
 * actualizarNotificacion sends back.
 */
package com.renribex.noticheck.model

data class Notificacion(
    val id: Int,
    val persona: String,
    val monto: String,
    val mensaje: String,
    val fechaHora: String,
    val visto: Boolean,
    val vistoPor: String?,
    val observacion: String?,
    val observacionPor: String?
)

data class NotificacionUpdateRequest(
    val visto: Boolean,
    val observacion: String
)
