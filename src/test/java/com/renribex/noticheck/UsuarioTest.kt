/*
 * Tests UsuarioActivity against StandInServer. preparar registers a user, saves the session, opens
 * the screen and waits for its first load to show no subscription. Each test then acts through the
 * screen's buttons and dialogs and checks both what is shown and what the server holds. The server
 * state is read either on the shared Usuario object yo or through a fresh call on api. avisa waits
 * for a toast by its exact text.
 */
package com.renribex.noticheck

import android.content.DialogInterface
import android.content.Intent
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.renribex.noticheck.billing.BillingStandIn
import com.renribex.noticheck.model.LoginRequest
import com.renribex.noticheck.stubs.StandInServer
import com.renribex.noticheck.ui.LoginActivity
import com.renribex.noticheck.ui.UsuarioActivity
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import retrofit2.HttpException

class UsuarioTest : Prueba() {
    private lateinit var yo: StandInServer.Usuario
    private lateinit var pantalla: UsuarioActivity

    @Before
    fun preparar() {
        yo = servidor.registrar("Tienda Sol", "sol@tienda.pe", "clave123")
        sesion(yo)
        pantalla = abrir(UsuarioActivity::class.java)
        esperar { pantalla.texto(R.id.tvEstadoSuscripcion) == "Sin suscripción activa" }
        assertEquals("Tienda Sol" to "sol@tienda.pe", pantalla.texto(R.id.tvNombreUsuario) to pantalla.texto(R.id.tvEmailUsuario))
    }

    /** Opens the dialog of [boton], types [textos] into its fields and saves. */
    private fun dialogo(boton: Int, vararg textos: Pair<Int, String>) {
        pantalla.tocar(boton)
        // This is the dialog the tap just opened; the cast fails if the button opens any other
        // kind of dialog.
        val dialogo = ShadowDialog.getLatestDialog() as AlertDialog
        // !! fails at once when an id is not in this dialog's layout.
        textos.forEach { (id, texto) -> dialogo.findViewById<TextView>(id)!!.text = texto }
        dialogo.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    private fun avisa(texto: String) = esperar { ShadowToast.getTextOfLatestToast() == texto }

    @Test
    fun elNuevoNombreSeGuardaEnElServidorYSeMuestra() {
        dialogo(R.id.btnCambiarNombre, R.id.inputNuevoNombre to "Tienda Sol y Luna")
        esperar { pantalla.texto(R.id.tvNombreUsuario) == "Tienda Sol y Luna" }
        // yo is the server's own record, so its name changing proves the update reached the server
        // and not only the screen.
        assertEquals("Tienda Sol y Luna", yo.nombre)
        assertEquals("Tienda Sol y Luna", prefs.getString("nombre", null))
    }

    @Test
    fun laContrasenaSoloCambiaConLaActualCorrecta() {
        // The server answers 400 with this text when passwordActual differs from the stored
        // password, and the password stays unchanged.
        dialogo(R.id.btnCambiarPassword, R.id.inputPasswordActual to "equivocada", R.id.inputPasswordNueva to "nueva456")
        avisa("La contraseña actual no es correcta")
        dialogo(R.id.btnCambiarPassword, R.id.inputPasswordActual to "clave123", R.id.inputPasswordNueva to "nueva456")
        avisa("Contraseña actualizada")
        // Logging in with the new password returns this user's id only if the server stored it.
        assertEquals(yo.id, runBlocking { api.login(LoginRequest("sol@tienda.pe", "nueva456")) }.id_usuario)
    }

    @Test
    fun cerrarSesionBorraLaSesionYAbreElLogin() {
        pantalla.tocar(R.id.btnCerrarSesion)
        val login = siguiente(pantalla, LoginActivity::class.java)
        assertTrue(login.intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertNull(prefs.getString("jwt", null))
        // The server never drops a token, so this 401 shows the api no longer sends the old one.
        assertEquals(401, (runCatching { runBlocking { api.getJefes() } }.exceptionOrNull() as HttpException).code())
    }

    @Test
    fun soloUnPagoConfirmadoExtiendeLaSuscripcion() {
        // With respondePagado still false, the purchase answers unpaid.
        pantalla.tocar(R.id.btnComprarMensual)
        avisa("El pago no se completó")
        // Gives any request the app might still send time to reach the server before checking that
        // nothing changed.
        Thread.sleep(200)
        assertNull(yo.suscripcionHasta)

        BillingStandIn.respondePagado = true
        pantalla.tocar(R.id.btnComprarAnual)
        // yo has no subscription, so the server counts from today: the yearly button must add 365
        // days, and the screen prints that end date in LocalDate's ISO form.
        val hasta = LocalDate.now().plusDays(365)
        esperar { pantalla.texto(R.id.tvEstadoSuscripcion) == "Suscripción activa hasta $hasta" }
        assertEquals(hasta, yo.suscripcionHasta)
    }
}
