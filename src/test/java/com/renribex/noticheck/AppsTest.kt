/*
 * Exercises AppsActivity under a Spanish-Mexico locale, with three packages installed in
 * Robolectric's package manager. The rows must merge apps already linked on the server with the
 * allowed apps that are installed. Ticking or unticking a row must change the user's links on the
 * server. The helpers wait for the adapter to reach an expected row count before reading names and
 * tick states.
 */
package com.renribex.noticheck

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renribex.noticheck.ui.AppsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@Config(qualifiers = "es-rMX")
class AppsTest : Prueba() {
    private lateinit var yo: com.renribex.noticheck.stubs.StandInServer.Usuario

    @Before
    fun preparar() {
        yo = servidor.registrar("Tienda Sol", "sol@tienda.pe", "clave123")
        sesion(yo)
        // The third package is in no allowed set, and the two-row counts below check that it never
        // becomes a row.
        for ((paquete, nombre) in listOf("com.bbva.bbvacontigo" to "BBVA México", "com.bcp.innovacxion.yapeapp" to "Yape", "com.juego.demo" to "Juego")) {
            shadowOf(app.packageManager).installPackage(PackageInfo().apply {
                packageName = paquete
                applicationInfo = ApplicationInfo().apply { packageName = paquete; nonLocalizedLabel = nombre }
            })
        }
    }

    private fun pantalla() = abrir(AppsActivity::class.java).findViewById<RecyclerView>(R.id.rvApps)

    /** Name and tick of each row, once the list has [filas] rows. */
    private fun RecyclerView.filas(filas: Int): List<Pair<String, Boolean>> {
        // Waiting for the count first avoids reading rows before the asynchronous load has filled
        // the adapter.
        esperar { adapter?.itemCount == filas }
        return (0 until filas).map { fila(it).run { findViewById<TextView>(R.id.tvNombre).text.toString() to findViewById<CheckBox>(R.id.cbActivo).isChecked } }
    }

    /**
     * Turns each of the user's link ids into the package name stored with that catalogue entry, so
     * the assertions compare packages rather than ids.
     */
    private fun vinculadas() = servidor.enlaces[yo.id].orEmpty().map { servidor.aplicaciones[it]!!.second }.toSet()

    @Test
    fun laListaUneLasVinculadasLasPermitidasInstaladasYYape() {
        servidor.enlaces[yo.id] = mutableSetOf(servidor.agregarApp("Banco Ligado", "com.banco.ligado"))
        // A linked app is listed first and ticked even though it is not installed; the installed
        // allowed apps follow unticked.
        assertEquals(listOf("Banco Ligado" to true, "BBVA México" to false, "Yape" to false), pantalla().filas(3))
    }

    @Test
    fun marcarVinculaYDesmarcarDesvincula() {
        val lista = pantalla()
        lista.filas(2)
        lista.fila(0).findViewById<CheckBox>(R.id.cbActivo).performClick()
        // Each click is followed by a wait on server state, because the link or unlink is sent
        // asynchronously.
        esperar { vinculadas() == setOf("com.bbva.bbvacontigo") }
        assertEquals(listOf("BBVA México" to true, "Yape" to false), lista.filas(2))
        lista.fila(1).findViewById<CheckBox>(R.id.cbActivo).performClick()
        esperar { vinculadas().size == 2 }
        lista.fila(0).findViewById<CheckBox>(R.id.cbActivo).performClick()
        esperar { vinculadas() == setOf("com.bcp.innovacxion.yapeapp") }
    }

    @Test
    fun unaAppQueYaEstaEnElCatalogoTambienSeVincula() {
        servidor.agregarApp("BBVA", "com.bbva.bbvacontigo")
        val lista = pantalla()
        lista.filas(2)
        lista.fila(0).findViewById<CheckBox>(R.id.cbActivo).performClick()
        esperar { vinculadas() == setOf("com.bbva.bbvacontigo") }
        // Linking a package that is already in the catalogue reuses that entry instead of adding a
        // second one.
        assertEquals(1, servidor.aplicaciones.size)
    }

    @Test
    fun unServidorCaidoMuestraElError() {
        servidor.close()
        pantalla()
        esperar { ShadowToast.getTextOfLatestToast() != null }
        // With the server closed, the load fails and the toast starts with the screen's own
        // prefix.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Error al cargar apps:"))
    }
}
