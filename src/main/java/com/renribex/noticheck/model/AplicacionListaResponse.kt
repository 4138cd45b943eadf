/*
 * Wraps a list of AppDto entries under the single field lista.
 */
package com.renribex.noticheck.model

data class AplicacionListaResponse(
    val lista: List<AppDto>
)
