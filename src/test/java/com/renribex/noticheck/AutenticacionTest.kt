/*
 * Drives LoginActivity and RegisterActivity against the test server through Robolectric. A good
 * login must store the session and make the token usable for later calls. A rejected login must
 * show the server's message and store nothing. Registration must return to login, and a password
 * mismatch must send nothing. An unknown Google account must be registered from its sign-in result
 * and then logged in.
 */
package com.renribex.noticheck

import android.app.Activity
import android.widget.EditText
import com.renribex.noticheck.helpers.GoogleAuthHelper
import com.renribex.noticheck.stubs.GoogleSignInStandIn
import com.renribex.noticheck.ui.LoginActivity
import com.renribex.noticheck.ui.RegisterActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class AutenticacionTest : Prueba() {
    private fun login(email: String, password: String) = abrir(LoginActivity::class.java).apply {
        escribir(R.id.etEmail, email)
        escribir(R.id.etPassword, password)
        tocar(R.id.btnLogin)
    }

    @Test
    fun unLoginCorrectoGuardaLaSesionYEnviaElToken() {
        val yo = servidor.registrar("Tienda Sol", "sol@tienda.pe", "clave123")
        siguiente(login("sol@tienda.pe", "clave123"), MainActivity::class.java)
        assertEquals(yo.id, prefs.getInt("Id_usuario", 0))
        assertEquals("Tienda Sol", prefs.getString("nombre", null))
        // getJefes succeeding shows the token reached the network layer, not only the preferences.
        assertEquals(emptyList<Any>(), runBlocking { api.getJefes() })
    }

    @Test
    fun unLoginRechazadoMuestraElMensajeDelServidor() {
        servidor.registrar("Tienda Sol", "sol@tienda.pe", "clave123")
        val pantalla = login("sol@tienda.pe", "otra")
        esperar { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Correo o contraseña incorrectos", ShadowToast.getTextOfLatestToast())
        // No next activity and no stored jwt together show that the failed login left no session
        // behind.
        assertNull(shadowOf(pantalla).nextStartedActivity)
        assertNull(prefs.getString("jwt", null))
    }

    private fun registro(confirmacion: String) = siguiente(abrir(LoginActivity::class.java).apply { tocar(R.id.tvGoToRegister) }, RegisterActivity::class.java).apply {
        escribir(R.id.etUsername, "Bodega Luz")
        escribir(R.id.etEmail, "luz@bodega.pe")
        escribir(R.id.etPassword, "secreta1")
        escribir(R.id.etConfirmPassword, confirmacion)
        tocar(R.id.btnRegister)
    }

    @Test
    fun unRegistroVuelveAlLoginYLuegoEntra() {
        val pantalla = registro("secreta1")
        // The screen finishing signals that the server accepted the account, because
        // RegisterActivity calls finish only in the register callback.
        esperar { pantalla.isFinishing }
        assertEquals("Bodega Luz", servidor.usuarios.single { it.email == "luz@bodega.pe" }.nombre)
        siguiente(login("luz@bodega.pe", "secreta1"), MainActivity::class.java)
    }

    @Test
    fun unaConfirmacionDistintaNoEnviaNada() {
        val pantalla = registro("secreta2")
        assertEquals("Las contraseñas no coinciden", pantalla.findViewById<EditText>(R.id.etConfirmPassword).error)
        // The fixed sleep gives any stray request time to reach the server before the test asserts
        // that none arrived.
        Thread.sleep(200)
        assertTrue(servidor.usuarios.isEmpty())
    }

    @Test
    fun unaCuentaDeGoogleDesconocidaSeRegistraYEntra() {
        val pantalla = abrir(LoginActivity::class.java)
        pantalla.tocar(R.id.LoginGoogle)
        esperar { shadowOf(pantalla).peekNextStartedActivityForResult() != null }
        val pedido = shadowOf(pantalla).nextStartedActivityForResult
        // The result delivered below is matched to this started intent and its request code.
        assertEquals(GoogleAuthHelper.RC_GOOGLE_SIGN_IN, pedido.requestCode)
        shadowOf(pantalla).nextStartedActivity // the same sign-in screen, also kept as a plain start

        val resultado = GoogleSignInStandIn.resultado("rosa@gmail.com", "Rosa Díaz")
        shadowOf(pantalla).receiveResult(pedido.intent, Activity.RESULT_OK, resultado)

        siguiente(pantalla, MainActivity::class.java)
        val rosa = servidor.usuarios.single()
        // Email and name come only from the Google result, since no form was filled.
        assertEquals("rosa@gmail.com" to "Rosa Díaz", rosa.email to rosa.nombre)
        assertEquals(rosa.id, prefs.getInt("Id_usuario", 0))
    }
}
