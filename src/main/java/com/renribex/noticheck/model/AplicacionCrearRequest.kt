/*
 * Holds only a name and a package name, with no id or status.
 */
package com.renribex.noticheck.model

data class AplicacionCrearRequest(
    val nombre: String,
    val packageName: String
)
