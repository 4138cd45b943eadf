/*
 * Tests MainActivity for a user who collaborates with jefe. The dropdown must offer the user's own
 * account and jefe's, and choosing jefe must load that account's notifications. The tests check
 * that marking a notification as seen with a note records who did each, and that deleting one
 * removes it on the server. They also check that the server refuses notifications of unlinked
 * accounts and that every bottom-navigation item opens its screen. The setup waits for the user's
 * single notification before each test.
 */
package com.renribex.noticheck

import android.app.Activity
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.renribex.noticheck.helpers.AppSession
import com.renribex.noticheck.stubs.StandInServer
import com.renribex.noticheck.ui.AppsActivity
import com.renribex.noticheck.ui.UsuarioActivity
import com.renribex.noticheck.ui.colaboradores.CompartirActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import retrofit2.HttpException

class InicioTest : Prueba() {
    private lateinit var jefe: StandInServer.Usuario
    private lateinit var yo: StandInServer.Usuario
    private lateinit var pantalla: MainActivity
    private lateinit var lista: RecyclerView

    @Before
    fun preparar() {
        jefe = servidor.registrar("Bodega Norte", "norte@bodega.pe", "clave123")
        yo = servidor.registrar("Carla Ruiz", "carla@correo.pe", "clave456")
        // This link record makes the user a collaborator of jefe, which is what grants access to
        // jefe's notifications.
        servidor.vinculos.add(StandInServer.Vinculo(50, jefe.id, yo.id, "2026-03-05T10:15:00"))
        servidor.agregarNotificacion(yo, "Ana", "S/ 5.00", "Ana te yapeó S/ 5.00", "2026-12-01 09:00")
        // Jefe's two notifications have different times, so their order in the list can be
        // asserted.
        servidor.agregarNotificacion(jefe, "Luis", "S/ 20.00", "Luis te plineó S/ 20.00", "2026-12-02 10:00")
        servidor.agregarNotificacion(jefe, "Rosa", "S/ 7.50", "Rosa te yapeó S/ 7.50", "2026-12-02 11:00")
        sesion(yo)
        pantalla = abrir(MainActivity::class.java)
        lista = pantalla.findViewById(R.id.recyclerView)
        esperar { lista.adapter?.itemCount == 1 }
    }

    private fun mensajes() = (0 until lista.adapter!!.itemCount).map { lista.fila(it).findViewById<TextView>(R.id.tvMensaje).text.toString() }

    private fun elegirJefe() {
        val desplegable = pantalla.findViewById<MaterialAutoCompleteTextView>(R.id.dropdownJefes)
        // The user's own account comes first, so index 1 is jefe; the click is fired directly with
        // that index.
        assertEquals(listOf("Carla Ruiz", "Bodega Norte"), (0 until desplegable.adapter.count).map { desplegable.adapter.getItem(it) })
        desplegable.onItemClickListener.onItemClick(null, null, 1, 1)
        esperar { lista.adapter?.itemCount == 2 }
    }

    private fun detalle(posicion: Int): AlertDialog {
        lista.fila(posicion).findViewById<View>(R.id.cardNotificacion).performClick()
        // Clicking the card opens the detail dialog, which is read back as the latest dialog
        // Robolectric recorded.
        return ShadowDialog.getLatestDialog() as AlertDialog
    }

    @Test
    fun seOfrecenLaCuentaPropiaYElJefeYSeVenSusNotificaciones() {
        assertEquals(listOf("Ana te yapeó S/ 5.00"), mensajes())
        elegirJefe()
        assertEquals(jefe.id, AppSession.usuarioIdSeleccionado)
        // Newest first: the later of jefe's notifications heads the list.
        assertEquals(listOf("Rosa te yapeó S/ 7.50", "Luis te plineó S/ 20.00"), mensajes())
    }

    @Test
    fun marcarVistoConObservacionSeGuardaConQuienLoHizo() {
        elegirJefe()
        detalle(0).apply {
            findViewById<CheckBox>(R.id.checkVistoDialog)!!.isChecked = true
            findViewById<TextView>(R.id.editObservacion)!!.text = "Pago confirmado"
            // One press saves the seen flag, the note and who did each.
            findViewById<View>(R.id.btnLog)!!.performClick()
        }
        val rosa = servidor.notificaciones.first { it.persona == "Rosa" }
        // Waits for both the server flag and the row's seen marker, since the list redraws only
        // after the reply.
        esperar { rosa.visto && lista.fila(0).findViewById<View>(R.id.visto).isShown }
        assertEquals(listOf("Carla Ruiz", "Pago confirmado", "Carla Ruiz"), listOf(rosa.vistoPor, rosa.observacion, rosa.observacionPor))
        val otraVez = detalle(0)
        // Reopening the dialog shows the saved names in its labels.
        assertEquals("Visto por: Carla Ruiz", otraVez.findViewById<TextView>(R.id.tvVistoPor)!!.text.toString())
        assertEquals("Observación de: Carla Ruiz", otraVez.findViewById<TextView>(R.id.tvObservacionPor)!!.text.toString())
    }

    @Test
    fun eliminarLaQuita() {
        // Deletes the user's own notification, which is the default selection.
        detalle(0).findViewById<View>(R.id.btnEliminarDialog)!!.performClick()
        esperar { lista.adapter?.itemCount == 0 }
        assertTrue(servidor.notificaciones.none { it.persona == "Ana" })
    }

    @Test
    fun quienNoColaboraNoLeeLasNotificacionesDeOtraCuenta() {
        val ajeno = servidor.registrar("Otro", "otro@correo.pe", "clave789")
        val error = runCatching { runBlocking { api.getNotificaciones(ajeno.id) } }.exceptionOrNull() as HttpException
        assertEquals(403, error.code())
        // Removing the link record revokes access at once: a request that worked through the
        // dropdown now gets 403.
        servidor.vinculos.clear()
        assertEquals(403, (runCatching { runBlocking { api.getNotificaciones(jefe.id) } }.exceptionOrNull() as HttpException).code())
    }

    @Test
    fun laBarraInferiorAbreCadaPantalla() {
        val destinos = mapOf(
            R.id.nav_apps to AppsActivity::class.java, R.id.nav_compartir to CompartirActivity::class.java,
            R.id.nav_account to UsuarioActivity::class.java, R.id.nav_home to MainActivity::class.java
        )
        var actual: Activity = pantalla
        for ((item, clase) in destinos) {
            // Setting selectedItemId triggers the navigation; each new screen must show its own
            // item selected, which depends on its navItemId.
            actual.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = item
            actual = siguiente(actual, clase)
            assertEquals(item, actual.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId)
        }
    }
}
