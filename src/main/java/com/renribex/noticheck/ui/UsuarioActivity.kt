/*
 * Shows the account screen inside contentContainer. Name and email come from NotiCheckPrefs, and
 * the subscription state comes from the server. Name changes, password changes and purchases all
 * go through enviar, which runs a suspending call on lifecycleScope and turns success or any
 * exception into a toast. A purchase reaches the server only after BillingStandIn.comprar reports
 * payment, and the server's answer then redraws the subscription line. Logging out wipes the
 * preferences, the network token, AppSession and the Google sign-in, then restarts at the login
 * screen as a fresh task.
 */
package com.renribex.noticheck.ui

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import com.renribex.noticheck.R
import com.renribex.noticheck.api.ApiService
import com.renribex.noticheck.api.NetworkModule
import com.renribex.noticheck.billing.BillingStandIn
import com.renribex.noticheck.databinding.ActivityUsuarioBinding
import com.renribex.noticheck.databinding.DialogCambiarNombreBinding
import com.renribex.noticheck.databinding.DialogCambiarPasswordBinding
import com.renribex.noticheck.helpers.AppSession
import com.renribex.noticheck.helpers.GoogleAuthHelper
import com.renribex.noticheck.helpers.mensajeServidor
import com.renribex.noticheck.helpers.toast
import com.renribex.noticheck.model.ActualizarSuscripcionRequest
import com.renribex.noticheck.model.CambiarNombreRequest
import com.renribex.noticheck.model.CambiarPasswordRequest
import com.renribex.noticheck.model.SuscripcionDto
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/** The account: name, password, subscription and logging out. */
@AndroidEntryPoint
class UsuarioActivity : Hilt_UsuarioActivity() {
    @Inject
    lateinit var apiService: ApiService

    /**
     * Marks this screen's item in the bottom navigation; InicioTest checks that selecting
     * nav_account opens this activity with that item still selected.
     */
    override val navItemId = R.id.nav_account

    private lateinit var binding: ActivityUsuarioBinding

    /**
     * Lazy, so the preferences are opened only on first use, after the activity has a Context; the
     * keys nombre and usuario feed the name and email labels.
     */
    private val prefs by lazy { getSharedPreferences("NotiCheckPrefs", MODE_PRIVATE) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUsuarioBinding.inflate(layoutInflater, contentContainer, true)
        // A missing key shows as empty text, not null.
        binding.tvNombreUsuario.text = prefs.getString("nombre", "")
        binding.tvEmailUsuario.text = prefs.getString("usuario", "")
        binding.btnCambiarNombre.setOnClickListener { cambiarNombre() }
        binding.btnCambiarPassword.setOnClickListener { cambiarPassword() }
        binding.btnCerrarSesion.setOnClickListener { cerrarSesion() }
        binding.btnComprarMensual.setOnClickListener { comprar("noticheck_mensual", 30) }
        binding.btnComprarAnual.setOnClickListener { comprar("noticheck_anual", 365) }
        // If the subscription load fails, the screen stays usable and the server's message takes
        // the place of the status text instead of appearing as a toast.
        lifecycleScope.launch {
            try {
                mostrarSuscripcion(apiService.getSuscripcion())
            } catch (e: Exception) {
                binding.tvEstadoSuscripcion.text = e.mensajeServidor()
            }
        }
    }

    private fun mostrarSuscripcion(suscripcion: SuscripcionDto) {
        binding.tvEstadoSuscripcion.text =
            if (suscripcion.activa) "Suscripción activa hasta ${suscripcion.fechaFin}" else "Sin suscripción activa"
    }

    private fun cambiarNombre() {
        val dialogBinding = DialogCambiarNombreBinding.inflate(layoutInflater)
        // The dialog starts with the name currently on screen, so the user edits it instead of
        // retyping it.
        dialogBinding.inputNuevoNombre.setText(binding.tvNombreUsuario.text)
        AlertDialog.Builder(this)
            .setTitle("Cambiar nombre")
            .setView(dialogBinding.root)
            .setPositiveButton("Guardar") { _, _ ->
                val nombre = dialogBinding.inputNuevoNombre.text.toString().trim()
                // The stored preference and the label change only after cambiarNombre returns, so
                // a failed request leaves both at the old name.
                enviar("Nombre actualizado") {
                    apiService.cambiarNombre(CambiarNombreRequest(nombre))
                    prefs.edit().putString("nombre", nombre).apply()
                    binding.tvNombreUsuario.text = nombre
                }
            }
            .setNegativeButton("Cancelar", null)
            .show()
    }

    private fun cambiarPassword() {
        val dialogBinding = DialogCambiarPasswordBinding.inflate(layoutInflater)
        AlertDialog.Builder(this)
            .setTitle("Cambiar contraseña")
            .setView(dialogBinding.root)
            .setPositiveButton("Guardar") { _, _ ->
                val request = CambiarPasswordRequest(
                    dialogBinding.inputPasswordActual.text.toString(),
                    dialogBinding.inputPasswordNueva.text.toString()
                )
                // Both passwords are sent as typed; the server decides whether the current one is
                // right, and enviar shows the outcome as a toast.
                enviar("Contraseña actualizada") { apiService.cambiarPassword(request) }
            }
            .setNegativeButton("Cancelar", null)
            .show()
    }

    /** The subscription is sent to the server only after the store answers paid. */
    private fun comprar(producto: String, dias: Int) {
        // The request carries only the day count wired in onCreate, 30 or 365; the product name
        // goes only to the billing call.
        BillingStandIn.comprar(producto) { pagado ->
            if (!pagado) {
                toast("El pago no se completó")
            } else {
                enviar("Suscripción actualizada") {
                    // The status line shows the server's reply, not the local purchase result.
                    mostrarSuscripcion(apiService.actualizarSuscripcion(ActualizarSuscripcionRequest(dias)))
                }
            }
        }
    }

    /**
     * Any exception from llamada skips the success toast and shows mensajeServidor instead; the
     * coroutine is cancelled if the activity is destroyed.
     */
    private fun enviar(exito: String, llamada: suspend () -> Unit) {
        lifecycleScope.launch {
            try {
                llamada()
                toast(exito)
            } catch (e: Exception) {
                toast(e.mensajeServidor())
            }
        }
    }

    private fun cerrarSesion() {
        // Clears every key, including jwt, which AceptarInvitacionActivity reads to decide whether
        // a session exists.
        prefs.edit().clear().apply()
        NetworkModule.setJwtToken(null)
        AppSession.usuarioIdSeleccionado = null
        AppSession.listaJefes = emptyList()
        GoogleAuthHelper(this, apiService).signOut()
        // NEW_TASK together with CLEAR_TASK empties the back stack, so Back from the login screen
        // cannot return here.
        startActivity(Intent(this, LoginActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        finish()
    }
}
