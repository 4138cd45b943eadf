/*
 * App entry with an id, a name, a package name and an active flag.
 */
package com.renribex.noticheck.model

data class AppDto(
    val id: Int,
    val nombre: String,
    val packageName: String,
    val activa: Boolean
)
