/*
 * Covers the invitation cycle end to end. The jefe account generates a link on CompartirActivity,
 * the link resolves to AceptarInvitacionActivity, and accepting it adds a link record on the test
 * server. The tests check that a saved link is reused, copied and shared intact, and that
 * collaborators are listed with a formatted date and can be revoked. They also check that
 * acceptance works both with a session and after a detour through login. Accounts are registered
 * lazily, so each test creates only those it touches.
 */
package com.renribex.noticheck

import android.app.Activity
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renribex.noticheck.api.NetworkModule
import com.renribex.noticheck.stubs.StandInServer
import com.renribex.noticheck.ui.LoginActivity
import com.renribex.noticheck.ui.colaboradores.AceptarInvitacionActivity
import com.renribex.noticheck.ui.colaboradores.CompartirActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class ColaboradoresTest : Prueba() {
    private val jefe by lazy { servidor.registrar("Bodega Norte", "norte@bodega.pe", "clave123") }
    private val colaborador by lazy { servidor.registrar("Carla Ruiz", "carla@correo.pe", "clave456") }

    private fun enlace(pantalla: Activity): String {
        // The link text arrives asynchronously, so this waits for non-empty text before reading
        // it.
        esperar { pantalla.texto(R.id.txtLinkGenerado).isNotEmpty() }
        return pantalla.texto(R.id.txtLinkGenerado)
    }

    @Test
    fun elEnlaceSeGeneraUnaVezSeGuardaSeCopiaYSeComparte() {
        sesion(jefe)
        val link = enlace(abrir(CompartirActivity::class.java))
        assertTrue(link.startsWith("https://invitaciones.example/?8iie8="))
        assertEquals(link, prefs.getString("linkGenerado", null))
        val otraVez = abrir(CompartirActivity::class.java)
        assertEquals(link, enlace(otraVez))
        // Reopening the screen reads the stored link, so the server still holds a single
        // invitation.
        assertEquals(1, servidor.invitaciones.size)

        otraVez.tocar(R.id.btnCopiarLink)
        assertEquals(link, app.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text)
        otraVez.tocar(R.id.btnCompartirLink)
        val elegir = shadowOf(otraVez).nextStartedActivity
        assertEquals(link, elegir.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))

        otraVez.tocar(R.id.btnGenerarLink)
        // Only an explicit press creates a second invitation, and the link shown must change.
        esperar { servidor.invitaciones.size == 2 && otraVez.texto(R.id.txtLinkGenerado) != link }
    }

    @Test
    fun unColaboradorSeMuestraConSuFechaYSeRevoca() {
        // The link record is inserted directly with a fixed id, skipping the invitation flow; its
        // timestamp must come back in day/month/year form.
        servidor.vinculos.add(StandInServer.Vinculo(50, jefe.id, colaborador.id, "2026-03-05T10:15:00"))
        sesion(jefe)
        val lista = abrir(CompartirActivity::class.java).findViewById<RecyclerView>(R.id.recyclerColaboradores)
        esperar { lista.adapter?.itemCount == 1 }
        val fila = lista.fila(0)
        val textos = listOf(R.id.txtNombre, R.id.txtEmail, R.id.txtFecha).map { fila.findViewById<TextView>(it).text.toString() }
        assertEquals(listOf("Carla Ruiz", "carla@correo.pe", "05/03/2026"), textos)
        fila.findViewById<View>(R.id.btnRevocar).performClick()
        esperar { lista.adapter?.itemCount == 0 }
        assertTrue(servidor.vinculos.isEmpty())
    }

    /** The jefe's link, opened afterwards with no session, as from a chat. */
    private fun invitacion(): Intent {
        sesion(jefe)
        val link = enlace(abrir(CompartirActivity::class.java))
        // Clearing the preferences and the network token leaves no session, which is the case
        // AceptarInvitacionActivity checks for.
        prefs.edit().clear().commit()
        NetworkModule.setJwtToken(null)
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
        // Confirms that this view intent resolves to AceptarInvitacionActivity, so the link opens
        // the app from outside it.
        assertEquals(AceptarInvitacionActivity::class.java.name, app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name)
        return intent
    }

    @Test
    fun conSesionLaInvitacionSeAcepta() {
        val intent = invitacion()
        sesion(colaborador)
        siguiente(abrir(AceptarInvitacionActivity::class.java, intent), MainActivity::class.java)
        // The toast text comes from the server's acceptance message.
        assertEquals("Ahora colaboras con Bodega Norte", ShadowToast.getTextOfLatestToast())
        assertEquals(jefe.id to colaborador.id, servidor.vinculos.single().let { it.jefe to it.colaborador })
    }

    @Test
    fun sinSesionPasaPorElLoginYLuegoSeAcepta() {
        val login = siguiente(abrir(AceptarInvitacionActivity::class.java, invitacion()), LoginActivity::class.java)
        login.escribir(R.id.etEmail, colaborador.email)
        login.escribir(R.id.etPassword, colaborador.password)
        login.tocar(R.id.btnLogin)
        // After login, the forwarded extras bring the invitation screen back, and that screen then
        // opens MainActivity.
        siguiente(siguiente(login, AceptarInvitacionActivity::class.java), MainActivity::class.java)
        assertEquals(colaborador.id, servidor.vinculos.single().colaborador)
    }

    @Test
    fun unTokenMaloMuestraElMensajeDelServidor() {
        sesion(colaborador)
        // Values the server cannot map must leave no link record and put the server's message on
        // screen.
        val pantalla = abrir(AceptarInvitacionActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("https://invitaciones.example/?8iie8=x&t94fh=y")))
        esperar { pantalla.texto(R.id.txtProcesando) == "La invitación no es válida o ya fue usada" }
        assertTrue(servidor.vinculos.isEmpty())
    }
}
