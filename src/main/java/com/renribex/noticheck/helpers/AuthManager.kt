/*
 * Runs login and registration requests on the calling activity's lifecycleScope and turns server
 * errors into toasts. A successful login passes straight into saveToken. saveToken stores the
 * session in the private "NotiCheckPrefs" preferences, gives the token to NetworkModule and then
 * navigates according to extras on the activity's launching intent. Registration stores nothing;
 * it only shows a toast and runs the optional callback, so the caller decides what happens next.
 */
package com.renribex.noticheck.helpers

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.renribex.noticheck.MainActivity
import com.renribex.noticheck.api.ApiService
import com.renribex.noticheck.api.NetworkModule
import com.renribex.noticheck.model.LoginRequest
import com.renribex.noticheck.model.RegisterRequest
import com.renribex.noticheck.ui.colaboradores.AceptarInvitacionActivity
import kotlinx.coroutines.launch
import org.json.JSONObject
import retrofit2.HttpException

object AuthManager {
    const val GENERIC_PASSWORD = "YOUR_GENERIC_PASSWORD"

    fun login(
        activity: AppCompatActivity,
        apiService: ApiService,
        email: String,
        password: String
    ) {
        // lifecycleScope runs on the main thread and is cancelled when the activity is destroyed,
        // so the toasts and navigation after the suspend call need no thread switch.
        activity.lifecycleScope.launch {
            try {
                val response = apiService.login(LoginRequest(email, password))
                saveToken(activity, response.token, response.nombre, response.id_usuario, email)
            } catch (e: HttpException) {
                // The error body stream can be read only once, so it is kept as a string here.
                val errorBody = e.response()?.errorBody()?.string()
                // A null body parses as "{}" and yields "Error desconocido", while a non-JSON body
                // such as HTML makes JSONObject throw and yields "Error inesperado".
                val mensajeError = try {
                    val json = JSONObject(errorBody ?: "{}")
                    json.optString("message", "Error desconocido")
                } catch (e: Exception) {
                    "Error inesperado"
                }
                Toast.makeText(activity, mensajeError, Toast.LENGTH_LONG).show()
            } catch (e: Exception) {
                // Covers failures outside HTTP status errors, such as no connectivity or a
                // timeout, and shows the exception message.
                Toast.makeText(activity, "Error de conexión: ${e.message}", Toast.LENGTH_LONG).show()
            }
        }
    }

    fun register(
        activity: AppCompatActivity,
        apiService: ApiService,
        email: String,
        password: String,
        nombre: String? = null,
        callback: (() -> Unit)? = null
    ) {
        activity.lifecycleScope.launch {
            try {
                // A null nombre is sent as an empty string, and email fills two request fields.
                apiService.register(RegisterRequest(email, password, nombre ?: "", email))
                Toast.makeText(activity, "Registro exitoso", Toast.LENGTH_SHORT).show()
                // Runs only after a successful response, never on either error path.
                callback?.invoke()
            } catch (e: HttpException) {
                val errorBody = e.response()?.errorBody()?.string()
                val mensajeError = try {
                    val json = JSONObject(errorBody ?: "{}")
                    json.optString("message", "Error desconocido")
                } catch (e: Exception) {
                    "Error inesperado"
                }
                Toast.makeText(activity, mensajeError, Toast.LENGTH_LONG).show()
            } catch (e: Exception) {
                Toast.makeText(activity, "Error de conexión: ${e.message}", Toast.LENGTH_LONG).show()
            }
        }
    }

    fun saveToken(activity: AppCompatActivity, token: String, nombre: String, Id_usuario: Int, usuario: String) {
        // A blank name, for example "  ", is stored as "Yo".
        val nombreFinal = if (nombre.isBlank()) "Yo" else nombre
        Log.d("savetoken","1")

        val prefs = activity.getSharedPreferences("NotiCheckPrefs", Context.MODE_PRIVATE)
        Log.d("savetoken","2")

        // apply updates the in-memory preferences at once and writes to disk in the background.
        prefs.edit()
            .putString("jwt", token)
            .putString("nombre", nombreFinal)
            .putInt("Id_usuario", Id_usuario)
            .putString("usuario", usuario)
            .apply()

        // Usar NetworkModule para setear el token
        NetworkModule.setJwtToken(token)

        Log.d("savetoken","3")

        // The extras come from the intent that started the login activity, not from the login
        // response.
        val redirectTo = activity.intent.getStringExtra("redirectTo")
        Log.d("savetoken","4")
        // If redirectTo matches but either encrypted extra is missing or blank, neither branch
        // navigates, and the activity stays open.
        if (redirectTo == "AceptarInvitacion" ) {
            val usuarioCifrado = activity.intent.getStringExtra("usuarioCifrado")
            val tokenCifrado = activity.intent.getStringExtra("tokenCifrado")
            Log.d("savetoken","5")
            if (!usuarioCifrado.isNullOrBlank() && !tokenCifrado.isNullOrBlank()) {
                Log.d("savetoken","6")
                val intent = Intent(activity, AceptarInvitacionActivity::class.java)
                // Both values are inserted into the query exactly as received, with no extra
                // encoding.
                intent.data = Uri.parse("https://invitaciones.example/?8iie8=$usuarioCifrado&t94fh=$tokenCifrado")
                Log.d("savetoken","7")
                activity.startActivity(intent)
                Log.d("savetoken","8")
                // Finishing removes the login screen from the back stack, and return skips the
                // rest of the method.
                activity.finish()
                return
            }
        }
        else
        {
            Log.d("savetoken","9")
            // This branch handles any other redirectTo value, including a missing one.
            activity.startActivity(Intent(activity, MainActivity::class.java))
            activity.finish()
        }
    }
}
