/*
 * Reads the registration form and either rejects it on the spot or passes email, password and name
 * to AuthManager.register, closing the screen in that call's callback.
 */
package com.renribex.noticheck.ui

import android.os.Bundle
import android.view.View
import android.widget.EditText
import com.renribex.noticheck.R
import com.renribex.noticheck.api.ApiService
import com.renribex.noticheck.helpers.AuthManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class RegisterActivity : Hilt_RegisterActivity() {
    @Inject
    lateinit var apiService: ApiService

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_register)
        val etUsername = findViewById<EditText>(R.id.etUsername)
        val etEmail = findViewById<EditText>(R.id.etEmail)
        val etPassword = findViewById<EditText>(R.id.etPassword)
        val etConfirmPassword = findViewById<EditText>(R.id.etConfirmPassword)
        findViewById<View>(R.id.btnRegister).setOnClickListener {
            val password = etPassword.text.toString()
            // The raw texts are compared, so a difference in spaces alone still counts as a
            // mismatch, and nothing is sent. Email and name are trimmed before sending, but the
            // password goes exactly as typed.
            if (password != etConfirmPassword.text.toString()) {
                etConfirmPassword.error = "Las contraseñas no coinciden"
                return@setOnClickListener
            }
            // Back to the login screen once the account exists.
            AuthManager.register(this, apiService, etEmail.text.toString().trim(), password, nombre = etUsername.text.toString().trim()) {
                finish()
            }
        }
    }
}
