/*
 * Lists apps with a checkbox each and passes checkbox changes to AppsViewModel. onCreate observes
 * uiState, rebuilds the adapter from state.lista on every emission and shows state.error as a
 * toast, then asks the view model to load. Each row takes its icon from the installed package, or
 * a placeholder.
 */
package com.renribex.noticheck.ui

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renribex.noticheck.R
import com.renribex.noticheck.databinding.ItemAppBinding
import com.renribex.noticheck.helpers.toast
import com.renribex.noticheck.model.AppDto
import dagger.hilt.android.AndroidEntryPoint

/** The apps whose notifications are followed: ticking links an app, unticking unlinks it. */
@AndroidEntryPoint
class AppsActivity : Hilt_AppsActivity() {
    override val navItemId = R.id.nav_apps

    private val viewModel: AppsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        layoutInflater.inflate(R.layout.activity_apps, contentContainer, true)
        val rvApps = findViewById<RecyclerView>(R.id.rvApps)
        rvApps.layoutManager = LinearLayoutManager(this)
        // Each emission replaces the adapter, so all rows are rebuilt. An error still present in a
        // later state is toasted again.
        viewModel.uiState.observe(this) { state ->
            rvApps.adapter = AppAdapter(state.lista)
            state.error?.let { toast(it) }
        }
        viewModel.cargarAppsDisponibles()
    }

    private inner class AppAdapter(private val lista: List<AppDto>) : RecyclerView.Adapter<AppAdapter.Holder>() {
        inner class Holder(val binding: ItemAppBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ItemAppBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = lista.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val app = lista[position]
            with(holder.binding) {
                tvNombre.text = app.nombre
                try {
                    // An app not installed on this device throws NameNotFoundException and gets
                    // the placeholder.
                    ivAppIcon.setImageDrawable(packageManager.getApplicationIcon(app.packageName))
                } catch (e: PackageManager.NameNotFoundException) {
                    ivAppIcon.setImageResource(R.drawable.ic_app_placeholder)
                }
                // The listener is cleared before isChecked is set, so rebinding a recycled row
                // doesn't report a change for the new app.
                cbActivo.setOnCheckedChangeListener(null)
                cbActivo.isChecked = app.activa
                cbActivo.setOnCheckedChangeListener { _, marcado ->
                    when {
                        // Unticking always calls eliminarAppUsuario with app.id. When ticking, an
                        // id of -999 goes to agregarAplicacion and any other id to
                        // activarAppPorPackage.
                        !marcado -> viewModel.eliminarAppUsuario(app.id)
                        app.id == -999 -> viewModel.agregarAplicacion(app.nombre, app.packageName)
                        else -> viewModel.activarAppPorPackage(app.nombre, app.packageName)
                    }
                }
            }
        }
    }
}
