/*
 * Login result: a token plus the user's name, email and id.
 */
package com.renribex.noticheck.model

data class LoginResponse(
    val token: String,
    val nombre: String,
    val email: String,
    val id_usuario: Int
)
