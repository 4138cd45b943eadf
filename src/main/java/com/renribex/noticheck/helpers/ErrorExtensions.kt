/*
 * Picks the text to show the user for any exception caught around a call.
 */
package com.renribex.noticheck.helpers

import org.json.JSONObject
import retrofit2.HttpException

/**
 * The server's {"message": …} of a refused call, as AuthManager reads it; other failures give
 * their own text.
 */
fun Exception.mensajeServidor(): String {
    val errorBody = (this as? HttpException)?.response()?.errorBody()?.string()
    // A body that isn't JSON gives null here instead of throwing.
    val mensaje = errorBody?.let { runCatching { JSONObject(it).optString("message") }.getOrNull() }
    return mensaje?.ifBlank { null } ?: "Error de conexión: $message"
}
