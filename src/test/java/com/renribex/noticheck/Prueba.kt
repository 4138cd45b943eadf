/*
 * Base class for the app's Robolectric tests. Before each test it starts a fresh StandInServer,
 * points NetworkModule at it and resets the process-wide state in NetworkModule, AppSession and
 * BillingStandIn; after the test it stops the server. A subclass usually registers a user on
 * servidor, saves that user's session with sesion, opens a screen with abrir and drives it through
 * texto, escribir and tocar. Server replies arrive on other threads, so every check of their
 * effect goes through esperar. siguiente follows a screen into the next activity it starts.
 */
package com.renribex.noticheck

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renribex.noticheck.api.ApiService
import com.renribex.noticheck.api.NetworkModule
import com.renribex.noticheck.billing.BillingStandIn
import com.renribex.noticheck.di.ApiServiceEntryPoint
import com.renribex.noticheck.helpers.AppSession
import com.renribex.noticheck.stubs.StandInServer
import dagger.hilt.android.EntryPointAccessors
import org.junit.After
import org.junit.Assert.fail
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Each test gets its own stand-in server, with NetworkModule pointed at it. */
@RunWith(RobolectricTestRunner::class)
abstract class Prueba {
    lateinit var servidor: StandInServer

    val app: Context get() = RuntimeEnvironment.getApplication()
    /**
     * sesion writes the saved session into this file, and tests read the app's saved jwt and
     * nombre back from it.
     */
    val prefs get() = app.getSharedPreferences("NotiCheckPrefs", Context.MODE_PRIVATE)
    /**
     * Looked up from the application's Hilt graph on every access, so tests can call the server
     * directly with whatever token NetworkModule holds at that moment.
     */
    val api: ApiService get() = EntryPointAccessors.fromApplication(app, ApiServiceEntryPoint::class.java).apiService()

    @Before
    fun iniciarServidor() {
        servidor = StandInServer()
        // StandInServer listens on a free port chosen when it starts, so the URL differs in every
        // test and must be set again each time.
        NetworkModule.baseUrl = servidor.url
        // These objects keep their values across tests in one process, so each is reset before any
        // screen opens.
        NetworkModule.setJwtToken(null)
        AppSession.usuarioIdSeleccionado = null
        AppSession.listaJefes = emptyList()
        BillingStandIn.respondePagado = false
    }

    @After
    fun cerrarServidor() = servidor.close()

    /** Runs the main looper until [condicion] holds; the server answers on other threads. */
    fun esperar(condicion: () -> Boolean) {
        // 300 rounds of idle plus a 20 ms sleep give roughly 6 seconds before fail. The condition
        // is checked right after each idle, so tasks posted by a reply have already run.
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condicion()) return
            Thread.sleep(20)
        }
        fail("La condición no se cumplió a tiempo")
    }

    /** A saved session, as AuthManager.saveToken leaves it. */
    fun sesion(usuario: StandInServer.Usuario) {
        val token = servidor.token(usuario)
        // commit writes at once, so a screen opened right after already finds the session.
        prefs.edit().putString("jwt", token).putString("nombre", usuario.nombre)
            .putInt("Id_usuario", usuario.id).putString("usuario", usuario.email).commit()
        NetworkModule.setJwtToken(token)
    }

    fun <T : Activity> abrir(clase: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(clase, intent).setup().get()

    /** Waits for [desde] to start an activity of [clase], then creates it as the system would. */
    fun <T : Activity> siguiente(desde: Activity, clase: Class<T>): T {
        // peek leaves the intent queued, and nextStartedActivity then takes it off, so a later
        // call only sees newer starts.
        esperar { shadowOf(desde).peekNextStartedActivity() != null }
        val intent = shadowOf(desde).nextStartedActivity
        check(intent.component?.className == clase.name) { "Se abrió ${intent.component}" }
        return abrir(clase, intent)
    }

    fun Activity.texto(id: Int): String = findViewById<TextView>(id).text.toString()

    fun Activity.escribir(id: Int, texto: String) = findViewById<TextView>(id).setText(texto)

    fun Activity.tocar(id: Int) = findViewById<View>(id).performClick()

    fun RecyclerView.fila(posicion: Int): View {
        // Measuring and laying out in a 1000 by 4000 box makes the list bind its rows. Without it
        // no view holder exists and !! throws; rows beyond that height still have none.
        measure(0, 0)
        layout(0, 0, 1000, 4000)
        return findViewHolderForAdapterPosition(posicion)!!.itemView
    }
}
