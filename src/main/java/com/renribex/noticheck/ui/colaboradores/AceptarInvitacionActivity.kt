/*
 * Handles an invitation link by reading two opaque query parameters. If a token is stored, it
 * sends them to the server's aceptarInvitacion call. Without a stored token, it forwards both
 * values to LoginActivity as extras and finishes, so the invitation can resume after login. On
 * success it shows the server's message, opens MainActivity and closes; on failure the message
 * stays on screen.
 */
package com.renribex.noticheck.ui.colaboradores

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.renribex.noticheck.MainActivity
import com.renribex.noticheck.R
import com.renribex.noticheck.api.ApiService
import com.renribex.noticheck.helpers.mensajeServidor
import com.renribex.noticheck.helpers.toast
import com.renribex.noticheck.model.AceptarInvitacionRequest
import com.renribex.noticheck.ui.LoginActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Opened by an invitation link. The two values are passed to the server as they are; only the
 * server can map them back.
 */
@AndroidEntryPoint
class AceptarInvitacionActivity : Hilt_AceptarInvitacionActivity() {
    @Inject
    lateinit var api: ApiService

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_aceptar_invitacion)
        // A missing parameter, or an intent with no data, becomes an empty string that is still
        // sent; whether it is valid is left to the server, as the bad-token test shows.
        val usuarioCifrado = intent.data?.getQueryParameter("8iie8").orEmpty()
        val tokenCifrado = intent.data?.getQueryParameter("t94fh").orEmpty()

        if (getSharedPreferences("NotiCheckPrefs", MODE_PRIVATE).getString("jwt", null) == null) {
            // AuthManager.saveToken reads these extras and brings the user back here.
            startActivity(
                Intent(this, LoginActivity::class.java)
                    .putExtra("redirectTo", "AceptarInvitacion")
                    .putExtra("usuarioCifrado", usuarioCifrado)
                    .putExtra("tokenCifrado", tokenCifrado)
            )
            finish()
            return
        }

        val txtProcesando = findViewById<TextView>(R.id.txtProcesando)
        lifecycleScope.launch {
            try {
                val respuesta = api.aceptarInvitacion(AceptarInvitacionRequest(usuarioCifrado, tokenCifrado))
                txtProcesando.text = respuesta.message
                toast(respuesta.message)
                startActivity(Intent(this@AceptarInvitacionActivity, MainActivity::class.java))
                finish()
            } catch (e: Exception) {
                txtProcesando.text = e.mensajeServidor()
            } finally {
                // Runs on both paths so the loading animation never outlives the request; on
                // success the activity is already finishing.
                findViewById<View>(R.id.loadingAnimation).visibility = View.GONE
            }
        }
    }
}
