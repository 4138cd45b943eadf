/*
 * Carries an id and a name as one value, compared field by field.
 */
package com.renribex.noticheck.model

data class UsuarioApiKeyDto(
    val id: Int,
    val nombre: String
)
