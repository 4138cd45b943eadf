/*
 * Result pair: a success flag plus an optional, nullable message.
 */
package com.renribex.noticheck.model

data class ApiKeySimpleResponse(
    val ok: Boolean,
    val message: String?
)
