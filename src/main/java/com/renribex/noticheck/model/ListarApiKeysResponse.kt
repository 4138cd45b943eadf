/*
 * API key list response with an ok flag and a count.
 */
package com.renribex.noticheck.model

data class ListarApiKeysResponse(
    val ok: Boolean,
    val total: Int,
    val data: List<UsuarioApiKeyDto>
)
