/*
 * Single-field immutable payload carrying a day count as an integer.
 */
package com.renribex.noticheck.model

data class ActualizarSuscripcionRequest (
    val dias : Int
)
