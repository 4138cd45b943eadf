/*
 * Runs the whole app by hand inside one JUnit test. The server gets a demo account with two
 * notifications, and the shadow package manager gets two installed payment apps. The launcher
 * activity then opens, and pila tracks the open screens, the last one being actual. Each step
 * resolves a view id in the shown dialog first, then in actual, and is followed by esperar, which
 * runs the looper, builds every activity the app starts onto pila and drops finished ones. Finally
 * imprimir prints the visible texts, and the top window is drawn to a PNG in native graphics mode.
 */
package com.renribex.noticheck

import android.app.Activity
import android.app.Dialog
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import com.renribex.noticheck.api.NetworkModule
import com.renribex.noticheck.stubs.GoogleSignInStandIn
import com.renribex.noticheck.stubs.StandInServer
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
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
@Config(qualifiers = "es-rPE")
class Start {
    /** The app's open screens, the one shown last. */
    private val pila = mutableListOf<Activity>()
    /**
     * Throws on an empty pila; esperar never removes the last screen, so after launch there is
     * always one.
     */
    private val actual get() = pila.last()

    @Test
    fun iniciar() = StandInServer().use { servidor ->
        NetworkModule.baseUrl = servidor.url
        // The demo login to type into the sign-in screen.
        val demo = servidor.registrar("Bodega Demo", "demo@noticheck.pe", "demo1234")
        servidor.agregarNotificacion(demo, "Ana Pérez", "S/ 25.00", "Ana Pérez te envió S/ 25.00", "2026-12-16 09:30")
        servidor.agregarNotificacion(demo, "Luis Rojas", "S/ 8.50", "Luis Rojas te envió S/ 8.50", "2026-12-16 10:05")
        // The phone's installed payment apps
        for ((paquete, nombre) in listOf("com.bcp.innovacxion.yapeapp" to "Yape", "com.bcp.bancadigital" to "BCP")) {
            // Registering them makes package manager lookups from the app find these packages
            // under these labels.
            shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(PackageInfo().apply {
                packageName = paquete
                applicationInfo = ApplicationInfo().apply { packageName = paquete; nonLocalizedLabel = nombre }
            })
        }
        pila.add(Robolectric.buildActivity(Class.forName(launcher()).asSubclass(Activity::class.java)).setup().get())
        esperar()
        // For -Dpasos="campo=hola; boton" this types hola into the view campo and then taps boton.
        // Blank pieces are dropped, so a trailing ";" does nothing.
        for (paso in System.getProperty("pasos", "").split(';').map { it.trim() }.filter { it.isNotEmpty() }) {
            // limit 2 keeps any later '=' in the text, so "a=b=c" types b=c. With no '=' the text
            // is null and the view is tapped.
            val (nombre, texto) = paso.split('=', limit = 2).let { it[0] to it.getOrNull(1) }
            // "android:button1" names a platform view, such as a dialog's positive button
            val id = if (':' in nombre) actual.resources.getIdentifier(nombre.replace(":", ":id/"), null, null)
            else actual.resources.getIdentifier(nombre, "id", actual.packageName)
            // A shown dialog is searched first, since it covers the activity and holds its own
            // views.
            val vista = dialogo()?.findViewById(id) ?: actual.findViewById<View>(id)
                ?: error("No hay vista $nombre en ${actual.localClassName}")
            // A typing step aimed at a view that is not a TextView throws ClassCastException.
            if (texto != null) (vista as TextView).text = texto else vista.performClick()
            esperar()
        }
        val raiz = dialogo()?.window?.decorView ?: actual.window.decorView
        println("== ${actual.localClassName}${if (dialogo() != null) " (diálogo)" else ""}")
        imprimir(raiz)
        // The latest toast may come from any earlier step, not only the last one.
        ShadowToast.getLatestToast()?.let { println("toast: ${ShadowToast.getTextOfLatestToast()}") }
        // The root must be laid out: a width or height of 0 makes createBitmap throw.
        val imagen = Bitmap.createBitmap(raiz.width, raiz.height, Bitmap.Config.ARGB_8888)
        raiz.draw(Canvas(imagen))
        // The path is relative to the working directory, and the target folder must already exist
        // for the stream to open.
        File("target/pantalla.png").outputStream().use { imagen.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== target/pantalla.png")
    }

    private fun launcher() = RuntimeEnvironment.getApplication().let {
        it.packageManager.getLaunchIntentForPackage(it.packageName)!!.component!!.className
    }

    /**
     * getLatestDialog can return a dialog already dismissed, so only a showing one counts.
     */
    private fun dialogo(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    /**
     * Lets the server answer and follows the screens that the app opens and closes. Google's
     * sign-in screen answers for the account in -Dgoogle, through GoogleSignInStandIn.
     */
    private fun esperar() {
        // Unlike Prueba.esperar there is no condition: all 40 rounds always run, so each step
        // waits at least a second.
        repeat(40) {
            shadowOf(Looper.getMainLooper()).idle()
            val sombra = shadowOf(actual)
            // One started intent is taken per round, so a chain of starts is followed one screen
            // at a time, each from the newest actual.
            sombra.nextStartedActivity?.let { intent ->
                val clase = intent.component?.className.orEmpty()
                val google = System.getProperty("google")
                when {
                    // Only classes under the app's package are built here, each with the intent
                    // that started it.
                    clase.startsWith(actual.packageName) ->
                        pila.add(Robolectric.buildActivity(Class.forName(clase).asSubclass(Activity::class.java), intent).setup().get())
                    // The result goes back to actual as RESULT_OK for the account in -Dgoogle,
                    // with the part before '@' as display name. Without -Dgoogle the start is only
                    // printed.
                    clase.endsWith("SignInHubActivity") && google != null ->
                        sombra.receiveResult(intent, Activity.RESULT_OK, GoogleSignInStandIn.resultado(google, google.substringBefore('@')))
                    else -> println("(abre ${intent.component ?: intent.action}, fuera de la app)")
                }
            }
            // For pila [A, B] with A finishing this leaves [B]. If every screen is finishing, pila
            // stays as it is, so actual still has a screen.
            pila.filterNot { it.isFinishing }.takeIf { it.isNotEmpty() }?.let { pila.retainAll(it) }
            Thread.sleep(25)
        }
    }

    private fun imprimir(vista: View) {
        // A hidden or gone view is skipped together with all its children.
        if (vista.visibility != View.VISIBLE) return
        // Prints text views that have text or a hint, and every checkable button even when blank.
        if (vista is TextView && (vista.text.isNotBlank() || vista.hint != null || vista is CompoundButton)) {
            val nombre = if (vista.id != View.NO_ID) vista.resources.getResourceEntryName(vista.id) else "-"
            val marca = (vista as? CompoundButton)?.let { if (it.isChecked) "(x) " else "( ) " }.orEmpty()
            // Blank text falls back to the hint, and any error set on the view is appended after
            // an arrow.
            println("  [$nombre] $marca${vista.text.ifBlank { vista.hint ?: "" }}${vista.error?.let { "  <- error: $it" } ?: ""}")
        }
        if (vista is ViewGroup) (0 until vista.childCount).forEach { imprimir(vista.getChildAt(it)) }
    }
}
