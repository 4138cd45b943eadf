/*
 * Request and reply bodies of the two invitation calls in ApiService.
 */
package com.renribex.noticheck.model

data class LinkInvitacionResponse(val link: String)

data class AceptarInvitacionRequest(
    val usuarioCifrado: String,
    val tokenCifrado: String
)

data class MensajeResponse(val message: String)
