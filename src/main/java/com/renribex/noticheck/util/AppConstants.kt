/*
 * Looks up the allowed package set by exact country key; an unknown, lowercase or empty code gets
 * an empty set rather than null, so callers never need a null check.
 */
package com.renribex.noticheck.util

object AppConstants {
    /** Payment and bank apps whose notifications can be followed, by ISO country code. */
    private val appsPorPais = mapOf(
        "PE" to setOf(
            "com.bcp.innovacxion.yapeapp",
            "com.plin.plinapp",
            "com.bcp.bancadigital",
            "pe.com.interbank.mobilebanking",
            "com.bbva.nxt_peru",
            "pe.com.scotiabank.blpm.android.client"
        ),
        "BO" to setOf("com.bcp.bo.yape", "com.bancounion.bancaunion"),
        "MX" to setOf("com.bbva.bbvacontigo", "mx.com.mitec.codi")
    )

    fun obtenerAppsPermitidasPorPais(pais: String): Set<String> = appsPorPais[pais].orEmpty()
}
