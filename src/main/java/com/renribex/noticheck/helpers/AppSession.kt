/*
 * Process-wide mutable holder for the selected user id and loaded JefeDto list.
 */
package com.renribex.noticheck.helpers

import com.renribex.noticheck.model.JefeDto

object AppSession {
    var usuarioIdSeleccionado: Int? = null
    var listaJefes: List<JefeDto> = emptyList()
}
