/*
 * Application record holding a numeric id, a display name and a package name.
 */
package com.renribex.noticheck.model

data class Aplicacion(
    val id: Int,
    val nombre: String,
    val packageName: String
)
