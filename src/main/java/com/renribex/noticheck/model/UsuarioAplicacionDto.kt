package com.renribex.noticheck.model

/** An app linked to the user, as the server lists it. */
data class UsuarioAplicacionDto(
    val aplicacionId: Int,
    val nombre: String,
    val packageName: String
)
