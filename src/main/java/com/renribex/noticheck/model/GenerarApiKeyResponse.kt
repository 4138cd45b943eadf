/*
 * Generated key result; message, key and key record are all nullable.
 */
package com.renribex.noticheck.model

data class GenerarApiKeyResponse(
    val ok: Boolean,
    val message: String?,
    val apiKey: String?,
    val data: UsuarioApiKeyDto?
)
