/*
 * Drives Google sign-in from an activity and exchanges the Google ID token for a backend session.
 * signInWithGoogle signs out and then launches the account chooser. The activity must pass the
 * returned Intent to handleResultFromIntent, which starts loginWithGoogle in the activity's
 * lifecycle scope. If the backend answers that no account exists, the user is registered through
 * AuthManager and then logged in.
 */
package com.renribex.noticheck.helpers

import android.content.Intent
import android.util.Log
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.renribex.noticheck.api.ApiService
import com.renribex.noticheck.api.NetworkModule
import com.renribex.noticheck.model.GoogleLoginRequest
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import kotlinx.coroutines.launch
import org.json.JSONObject
import retrofit2.HttpException

class GoogleAuthHelper(
    private val activity: AppCompatActivity,
    private val apiService: ApiService,
    private val apiKey:String = "abc123xyz"
) {

    private val googleSignInClient: GoogleSignInClient

    init {
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .requestIdToken("YOUR_WEB_CLIENT_ID.apps.googleusercontent.com")
            .build()

        googleSignInClient = GoogleSignIn.getClient(activity, gso)

        // This runs on every construction and writes to the shared NetworkModule, so creating a
        // helper changes the key for every later request.
        NetworkModule.setApiKey(apiKey)
    }

    fun signOut() {
        googleSignInClient.signOut()
    }

    fun signInWithGoogle() {
        // ⚠️ Aseguramos sesión nueva: limpiamos la cuenta actual antes de lanzar el login
        googleSignInClient.signOut().addOnCompleteListener {
            val signInIntent = googleSignInClient.signInIntent
            // The activity receives the result under RC_GOOGLE_SIGN_IN and must forward its Intent
            // to handleResultFromIntent.
            activity.startActivityForResult(signInIntent, RC_GOOGLE_SIGN_IN)
        }
    }

    fun handleResultFromIntent(data: Intent?) {
        // getResult throws ApiException when sign-in failed or was cancelled. The catch below
        // swallows it, so nothing is shown to the user.
        val task = GoogleSignIn.getSignedInAccountFromIntent(data)
        try {
            val account = task.getResult(ApiException::class.java)
            val idToken = account?.idToken
            val email = account?.email
            // A blank display name becomes null through ifBlank and then takes the fallback, so "
            // " ends up as "Usuario Google".
            val nombre = account?.displayName?.ifBlank { null } ?: "Usuario Google"

            // If either the token or the email is missing, the method returns without doing
            // anything.
            if (!idToken.isNullOrEmpty() && !email.isNullOrEmpty()) {
                loginWithGoogle(idToken, email, nombre)
            }
        } catch (e: Exception) {
            // Errores generales de Google Sign-In
        }
    }

    private fun loginWithGoogle(idToken: String, email: String, nombre: String?, retrying: Boolean = false) {
        // The coroutine is bound to the activity's lifecycle and is cancelled if the activity is
        // destroyed.
        activity.lifecycleScope.launch {
            try {
                Log.d("savetoken","11")
                val request = GoogleLoginRequest(
                    username = email,
                    password = GENERIC_PASSWORD,
                    idTokenGoogle = idToken
                )

                val response = apiService.loginWithGoogle(request)
                Log.d("savetoken","12")

                // The token, name and user id come from the server response, but the email comes
                // from the Google account.
                AuthManager.saveToken(activity,response.token, response.nombre, response.id_usuario,email )

            } catch (e: HttpException) {
                // A null body becomes "{}" below, which yields the default message.
                val errorBody = e.response()?.errorBody()?.string()
                Log.d("savetoken","13")
                val errorMsg = try {
                    Log.d("savetoken","14")
                    // A JSON body without "message" gives "Error desconocido", and a body that is
                    // not JSON gives "Error inesperado".
                    JSONObject(errorBody ?: "{}").optString("message", "Error desconocido")
                } catch (jsonEx: Exception) {
                    "Error inesperado"
                }

                // The match is a case-insensitive substring test on the server's message. Any
                // other HTTP error is shown as a toast.
                if (errorMsg.contains("no tiene una cuenta", ignoreCase = true) && !retrying) {


                    registrarUsuario(email, nombre)
                } else {
                    Toast.makeText(activity, errorMsg, Toast.LENGTH_LONG).show()
                }

            } catch (e: Exception) {
                // This covers non-HTTP failures such as network errors, which get a generic
                // connection toast.
                Log.d("savetoken","1 $e")
                Toast.makeText(activity, "Error de conexión: ${e.message}", Toast.LENGTH_LONG).show()
            }
        }
    }

    // Registra al usuario y, al terminar, inicia sesión con él
    private fun registrarUsuario(email: String, nombre: String?) {
        AuthManager.register(
            activity = activity,
            apiService = apiService,
            email = email,
            password = GENERIC_PASSWORD,
            nombre = nombre
        ) {
            // The login runs inside the register callback, so it starts only when
            // AuthManager.register invokes it.
            AuthManager.login(
                activity = activity,
                apiService = apiService,
                email = email,
                password = GENERIC_PASSWORD
            )
        }
    }

    companion object {
        const val RC_GOOGLE_SIGN_IN = 1010
        const val TAG = "GoogleAuthHelper"
        /**
         * The same password is used for the Google login request and for the fallback register and
         * login.
         */
        const val GENERIC_PASSWORD = "noticheck_google"
    }
}
