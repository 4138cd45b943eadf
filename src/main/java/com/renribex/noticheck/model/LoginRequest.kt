/*
 * Email and password sent as the JSON body of auth/login.
 */
package com.renribex.noticheck.model

data class LoginRequest(
    val email: String,
    val password: String
)
