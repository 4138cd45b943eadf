/*
 * Entry screen for signing in. A saved jwt sends the user straight to MainActivity. Otherwise the
 * form passes email and password to AuthManager.login, and the Google button goes to
 * GoogleAuthHelper, whose result returns through onActivityResult. The last link opens
 * RegisterActivity.
 */
package com.renribex.noticheck.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import com.renribex.noticheck.MainActivity
import com.renribex.noticheck.R
import com.renribex.noticheck.api.ApiService
import com.renribex.noticheck.helpers.AuthManager
import com.renribex.noticheck.helpers.GoogleAuthHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity() {
    @Inject
    lateinit var apiService: ApiService

    private lateinit var googleAuthHelper: GoogleAuthHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This check runs before setContentView, so a signed-in user never sees the form. return
        // ends onCreate on the finishing activity.
        if (getSharedPreferences("NotiCheckPrefs", MODE_PRIVATE).getString("jwt", null) != null) {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
            return
        }
        setContentView(R.layout.activity_login)
        googleAuthHelper = GoogleAuthHelper(this, apiService)
        val etEmail = findViewById<EditText>(R.id.etEmail)
        val etPassword = findViewById<EditText>(R.id.etPassword)
        findViewById<View>(R.id.btnLogin).setOnClickListener {
            // The email is trimmed and the password is not, so spaces in a password count.
            AuthManager.login(this, apiService, etEmail.text.toString().trim(), etPassword.text.toString())
        }
        findViewById<View>(R.id.LoginGoogle).setOnClickListener { googleAuthHelper.signInWithGoogle() }
        findViewById<View>(R.id.tvGoToRegister).setOnClickListener {
            startActivity(Intent(this, RegisterActivity::class.java))
        }
    }

    @Deprecated("GoogleAuthHelper starts the sign-in screen with startActivityForResult")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the Google request code is handled; other results go no further than super.
        if (requestCode == GoogleAuthHelper.RC_GOOGLE_SIGN_IN) {
            googleAuthHelper.handleResultFromIntent(data)
        }
    }
}
