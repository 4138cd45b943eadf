/*
 * Shows one account's notifications at a time. cargarJefes builds the account list into both
 * AppSession and the drop-down: first the signed-in user, read from the preferences, then the
 * jefes from the server. seleccionar stores the chosen id_jefe in AppSession and calls
 * cargarNotificaciones, which puts a fresh adapter on the list. Tapping a card opens
 * mostrarDetalle. Its save and delete buttons go through cambiar, which reloads the list once the
 * call succeeds. All network work runs in lifecycleScope, and every failure becomes a toast.
 */
package com.renribex.noticheck

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.renribex.noticheck.api.ApiService
import com.renribex.noticheck.databinding.DialogNotificacionBinding
import com.renribex.noticheck.databinding.ItemNotificacionBinding
import com.renribex.noticheck.helpers.AppSession
import com.renribex.noticheck.helpers.mensajeServidor
import com.renribex.noticheck.helpers.toast
import com.renribex.noticheck.model.JefeDto
import com.renribex.noticheck.model.Notificacion
import com.renribex.noticheck.model.NotificacionUpdateRequest
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/** Home: the notifications of the account chosen in the drop-down (own account or a jefe). */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {
    /**
     * The Hilt_MainActivity base fills this when the activity gets its Context, which happens
     * before onCreate, so cargarJefes can use it at once.
     */
    @Inject
    lateinit var apiService: ApiService

    /**
     * BaseActivity marks this bottom item and ignores taps on it.
     */
    override val navItemId = R.id.nav_home

    private lateinit var dropdownJefes: MaterialAutoCompleteTextView
    private lateinit var recyclerView: RecyclerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The screen's layout goes inside BaseActivity's container, and that container exists only
        // after super.onCreate has set the base layout.
        layoutInflater.inflate(R.layout.activity_main, contentContainer, true)
        dropdownJefes = findViewById(R.id.dropdownJefes)
        recyclerView = findViewById(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(this)
        // position indexes AppSession.listaJefes. That matches the adapter's rows because
        // cargarJefes sets the list and the adapter together, from the same list.
        dropdownJefes.setOnItemClickListener { _, _, position, _ ->
            seleccionar(AppSession.listaJefes[position])
        }
        cargarJefes()
    }

    private fun cargarJefes() {
        lifecycleScope.launch {
            // propio stands for the signed-in user. Its id_jefe is the saved Id_usuario, or 0 when
            // none is saved.
            val prefs = getSharedPreferences("NotiCheckPrefs", MODE_PRIVATE)
            val propio = JefeDto(
                id = 0,
                id_jefe = prefs.getInt("Id_usuario", 0),
                nombre = prefs.getString("nombre", null) ?: "Yo",
                username = prefs.getString("usuario", null) ?: "",
                esPropio = true
            )
            // A failed jefes call doesn't block the screen: the toast gives the reason and the
            // list falls back to propio alone.
            val jefes = try {
                apiService.getJefes()
            } catch (e: Exception) {
                toast(e.mensajeServidor())
                emptyList()
            }
            // propio is always the first entry, so row 0 of the drop-down is the user's own
            // account.
            AppSession.listaJefes = listOf(propio) + jefes
            dropdownJefes.setAdapter(
                ArrayAdapter(this@MainActivity, android.R.layout.simple_list_item_1, AppSession.listaJefes.map { it.nombre })
            )
            // Picks the account whose id AppSession already holds, if that id is in the new list,
            // and otherwise falls back to propio. Example: a stored id of 7 with jefes 5 and 7
            // selects jefe 7; with only jefe 5 it selects propio.
            seleccionar(AppSession.listaJefes.firstOrNull { it.id_jefe == AppSession.usuarioIdSeleccionado } ?: propio)
        }
    }

    private fun seleccionar(jefe: JefeDto) {
        AppSession.usuarioIdSeleccionado = jefe.id_jefe
        // Passing false sets the text without filtering, so the drop-down keeps offering every
        // account.
        dropdownJefes.setText(jefe.nombre, false)
        cargarNotificaciones()
    }

    private fun cargarNotificaciones() {
        // A null id means no account has been chosen yet, so nothing is fetched.
        val usuarioId = AppSession.usuarioIdSeleccionado ?: return
        lifecycleScope.launch {
            try {
                // Each load replaces the adapter with a new one built from the fetched list. On
                // failure the previous list stays on screen.
                recyclerView.adapter = NotificacionAdapter(apiService.getNotificaciones(usuarioId))
            } catch (e: Exception) {
                toast(e.mensajeServidor())
            }
        }
    }

    private fun mostrarDetalle(notificacion: Notificacion) {
        val binding = DialogNotificacionBinding.inflate(layoutInflater)
        binding.tvDetalleMensaje.text = notificacion.mensaje
        binding.tvDetalleFecha.text = notificacion.fechaHora
        // When vistoPor or observacionPor is null, a fixed text is shown in place of a name.
        binding.tvVistoPor.text = notificacion.vistoPor?.let { "Visto por: $it" } ?: "Sin ver"
        binding.tvObservacionPor.text = notificacion.observacionPor?.let { "Observación de: $it" } ?: "Sin observación"
        binding.checkVistoDialog.isChecked = notificacion.visto
        binding.editObservacion.setText(notificacion.observacion)
        // The dialog is created before the listeners are set, so each button can dismiss it.
        val dialog = AlertDialog.Builder(this).setView(binding.root).create()
        binding.btnLog.setOnClickListener {
            // Sends the dialog's current checkbox and text rather than the values it opened with.
            // A null observacion opens as an empty field and is saved as an empty string.
            val request = NotificacionUpdateRequest(binding.checkVistoDialog.isChecked, binding.editObservacion.text.toString())
            cambiar { apiService.actualizarNotificacion(notificacion.id, request) }
            // The dialog closes at once, without waiting for the call. The result shows up only as
            // a reloaded list or a toast.
            dialog.dismiss()
        }
        binding.btnEliminarDialog.setOnClickListener {
            cambiar { apiService.eliminarNotificacion(notificacion.id) }
            dialog.dismiss()
        }
        binding.btnCerrarDialog.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    /** Sends a change and loads the list again. */
    private fun cambiar(llamada: suspend () -> Unit) {
        lifecycleScope.launch {
            try {
                llamada()
                // This line is skipped when the call throws, so the list refreshes only after the
                // server accepted the change.
                cargarNotificaciones()
            } catch (e: Exception) {
                toast(e.mensajeServidor())
            }
        }
    }

    /**
     * Holds one fetched list for its whole life; a new list means a new adapter.
     */
    private inner class NotificacionAdapter(private val lista: List<Notificacion>) :
        RecyclerView.Adapter<NotificacionAdapter.Holder>() {

        inner class Holder(val binding: ItemNotificacionBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ItemNotificacionBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = lista.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val notificacion = lista[position]
            with(holder.binding) {
                tvPersona.text = notificacion.persona
                tvMonto.text = notificacion.monto
                tvMensaje.text = notificacion.mensaje
                tvFechaHora.text = notificacion.fechaHora
                visto.visibility = if (notificacion.visto) View.VISIBLE else View.GONE
                // An observacion made only of spaces counts as none and hides the indicator.
                conmensaje.visibility = if (notificacion.observacion.isNullOrBlank()) View.GONE else View.VISIBLE
                // The listener is set again on every bind, so a recycled card opens the
                // notification it now shows.
                cardNotificacion.setOnClickListener { mostrarDetalle(notificacion) }
            }
        }
    }
}
