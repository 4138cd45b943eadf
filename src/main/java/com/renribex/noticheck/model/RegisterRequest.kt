package com.renribex.noticheck.model

/** AuthManager fills username and email with the same address. */
data class RegisterRequest(
    val username: String,
    val password: String,
    val nombre: String,
    val email: String
)
