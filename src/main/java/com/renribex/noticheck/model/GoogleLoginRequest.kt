package com.renribex.noticheck.model

/** Puede login normal (username/password) o Google (idTokenGoogle). */
data class GoogleLoginRequest(
    val username: String? = null,
    val password: String? = null,
    val idTokenGoogle: String? = null
)
