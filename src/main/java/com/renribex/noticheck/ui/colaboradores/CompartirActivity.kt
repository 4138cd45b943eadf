/*
 * Lets a user create, copy and share an invitation link, and list or revoke the accounts that
 * joined through one. All data lives in ColaboradoresViewModel. The activity collects its three
 * flows into the link text, the collaborator list and one-shot error toasts, and the buttons call
 * back into it. At start it asks the view model to restore a saved link and load the
 * collaborators; ColaboradoresTest shows that a saved link is reused rather than a new invitation
 * being created.
 */
package com.renribex.noticheck.ui.colaboradores

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renribex.noticheck.R
import com.renribex.noticheck.databinding.ItemColaboradorBinding
import com.renribex.noticheck.helpers.toast
import com.renribex.noticheck.model.ColaboradorDto
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/** The invitation link to share, and the collaborators who accepted one. */
@AndroidEntryPoint
class CompartirActivity : Hilt_CompartirActivity() {
    override val navItemId = R.id.nav_compartir

    private val viewModel: ColaboradoresViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        layoutInflater.inflate(R.layout.activity_compartir, contentContainer, true)
        val txtLinkGenerado = findViewById<TextView>(R.id.txtLinkGenerado)
        val recyclerColaboradores = findViewById<RecyclerView>(R.id.recyclerColaboradores)
        recyclerColaboradores.layoutManager = LinearLayoutManager(this)

        findViewById<View>(R.id.btnGenerarLink).setOnClickListener { viewModel.generarLinkInvitacion(this) }
        findViewById<View>(R.id.btnCopiarLink).setOnClickListener {
            // Copy and share do nothing until a link exists, because a null value returns early.
            val link = viewModel.linkGenerado.value ?: return@setOnClickListener
            getSystemService(ClipboardManager::class.java).setPrimaryClip(ClipData.newPlainText("NotiCheck", link))
            toast("Enlace copiado")
        }
        findViewById<View>(R.id.btnCompartirLink).setOnClickListener {
            val link = viewModel.linkGenerado.value ?: return@setOnClickListener
            val envio = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, link)
            startActivity(Intent.createChooser(envio, "Compartir enlace"))
        }

        // Each collector runs for the activity's lifetime on lifecycleScope; a null link clears
        // the text instead of showing the word null.
        lifecycleScope.launch { viewModel.linkGenerado.collect { txtLinkGenerado.text = it ?: "" } }
        lifecycleScope.launch {
            // A new adapter is built for every list emission, so a revoke that publishes a shorter
            // list redraws the whole list.
            viewModel.colaboradores.collect { recyclerColaboradores.adapter = ColaboradorAdapter(it) }
        }
        lifecycleScope.launch {
            viewModel.mensajeError.collect { mensaje ->
                if (mensaje != null) {
                    toast(mensaje)
                    // Resetting the error to null after the toast keeps one message from being
                    // shown twice.
                    viewModel.limpiarError()
                }
            }
        }
        viewModel.verificarLinkExistente(this)
        viewModel.cargarColaboradores()
    }

    private inner class ColaboradorAdapter(private val lista: List<ColaboradorDto>) :
        RecyclerView.Adapter<ColaboradorAdapter.Holder>() {

        inner class Holder(val binding: ItemColaboradorBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ItemColaboradorBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = lista.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val colaborador = lista[position]
            with(holder.binding) {
                txtNombre.text = colaborador.nombre
                txtEmail.text = colaborador.username
                txtFecha.text = colaborador.getFechaVinculacionFormatted()
                // Only the collaborator's id is passed; the row disappears once the view model
                // emits the updated list.
                btnRevocar.setOnClickListener { viewModel.revocarColaborador(colaborador.id) }
            }
        }
    }
}
