/*
 * Checks start-up wiring. LoginActivity and AppsActivity must receive the same ApiService the test
 * holds, and Hilt must be able to build both view models. A stored token and user id must skip the
 * login screen and authorise the notification request.
 */
package com.renribex.noticheck

import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.renribex.noticheck.ui.AppsActivity
import com.renribex.noticheck.ui.AppsViewModel
import com.renribex.noticheck.ui.LoginActivity
import com.renribex.noticheck.ui.colaboradores.ColaboradoresViewModel
import com.renribex.noticheck.ui.colaboradores.CompartirActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test

class ArranqueTest : Prueba() {
    @Test
    fun elLanzadorAbreConHiltYLosViewModelsSeCrean() {
        val login = abrir(LoginActivity::class.java)
        // A finishing LoginActivity here would mean it had redirected away without a session.
        assertFalse(login.isFinishing)
        assertSame(api, login.apiService)
        val apps = abrir(AppsActivity::class.java)
        assertSame(api, apps.api)
        // Hilt's view-model factory reads the keys and bindings of the *_HiltModules
        ViewModelProvider(apps)[AppsViewModel::class.java]
        ViewModelProvider(abrir(CompartirActivity::class.java))[ColaboradoresViewModel::class.java]
    }

    @Test
    fun unaSesionGuardadaSaltaElLoginYSeEnviaSuToken() {
        val yo = servidor.registrar("Tienda Sol", "sol@tienda.pe", "clave123")
        servidor.agregarNotificacion(yo, "Ana", "S/ 10.00", "Ana te yapeó S/ 10.00", "2026-12-01 10:00")
        // commit writes synchronously, so the app's onCreate, rerun on the next line, already sees
        // the token and user id.
        prefs.edit().putString("jwt", servidor.token(yo)).putInt("Id_usuario", yo.id).commit()
        (app as NotiCheckApp).onCreate()

        val main = siguiente(abrir(LoginActivity::class.java), MainActivity::class.java)
        val lista = main.findViewById<RecyclerView>(R.id.recyclerView)
        esperar { lista.adapter?.itemCount == 1 }
        // Seeing the one stored notification shows that the restored token authorised the request.
        assertEquals("Ana te yapeó S/ 10.00", lista.fila(0).findViewById<TextView>(R.id.tvMensaje).text.toString())
    }
}
