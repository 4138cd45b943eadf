package com.renribex.noticheck

import android.app.Activity
import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.renribex.noticheck.api.NetworkModule
import com.renribex.noticheck.stubs.StandInServer
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The app's start on this machine, where Robolectric is its host (README): starts the stand-in
 * server with a demo account, opens the launcher, follows the steps in -Dpasos ("id=text" types,
 * "id" taps; ";" between steps), then prints what the screen shows and writes target/pantalla.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Start {
    private lateinit var actual: Activity

    @Test
    fun iniciar() = StandInServer().use { servidor ->
        NetworkModule.baseUrl = servidor.url
        val demo = servidor.registrar("Bodega Demo", "demo@noticheck.pe", "demo1234")
        servidor.agregarNotificacion(demo, "Ana Pérez", "S/ 25.00", "Ana Pérez te envió S/ 25.00", "2026-12-16 09:30")
        servidor.agregarNotificacion(demo, "Luis Rojas", "S/ 8.50", "Luis Rojas te envió S/ 8.50", "2026-12-16 10:05")
        actual = Robolectric.buildActivity(Class.forName(launcher()).asSubclass(Activity::class.java)).setup().get()
        esperar()
        for (paso in System.getProperty("pasos", "").split(';').map { it.trim() }.filter { it.isNotEmpty() }) {
            val (nombre, texto) = paso.split('=', limit = 2).let { it[0] to it.getOrNull(1) }
            val id = actual.resources.getIdentifier(nombre, "id", actual.packageName)
            val vista = dialogo()?.findViewById(id) ?: actual.findViewById<View>(id)
                ?: error("No hay vista $nombre en ${actual.localClassName}")
            if (texto != null) (vista as TextView).text = texto else vista.performClick()
            esperar()
        }
        val raiz = dialogo()?.window?.decorView ?: actual.window.decorView
        println("== ${actual.localClassName}${if (dialogo() != null) " (diálogo)" else ""}")
        imprimir(raiz)
        ShadowToast.getLatestToast()?.let { println("toast: ${ShadowToast.getTextOfLatestToast()}") }
        val imagen = Bitmap.createBitmap(raiz.width, raiz.height, Bitmap.Config.ARGB_8888)
        raiz.draw(Canvas(imagen))
        File("target/pantalla.png").outputStream().use { imagen.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== target/pantalla.png")
    }

    private fun launcher() = RuntimeEnvironment.getApplication().let {
        it.packageManager.getLaunchIntentForPackage(it.packageName)!!.component!!.className
    }

    private fun dialogo(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    /** Lets the server answer and follows the screens that the app opens. */
    private fun esperar() {
        repeat(40) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(actual).nextStartedActivity?.let { intent ->
                val clase = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
                actual = Robolectric.buildActivity(clase, intent).setup().get()
            }
            Thread.sleep(25)
        }
    }

    private fun imprimir(vista: View) {
        if (vista.visibility != View.VISIBLE) return
        if (vista is TextView && (vista.text.isNotBlank() || vista.hint != null)) {
            val nombre = if (vista.id != View.NO_ID) vista.resources.getResourceEntryName(vista.id) else "-"
            println("  [$nombre] ${vista.text.ifBlank { "(${vista.hint})" }}")
        }
        if (vista is ViewGroup) (0 until vista.childCount).forEach { imprimir(vista.getChildAt(it)) }
    }
}
