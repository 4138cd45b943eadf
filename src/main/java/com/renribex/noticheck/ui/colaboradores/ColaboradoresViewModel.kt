/*
 * Holds the collaborators list, the invite link and an error message as read-only StateFlows for
 * the UI to observe. Each network action launches a coroutine in viewModelScope, calls ApiService,
 * writes the result into its flow, and catches any exception by setting the error message instead.
 * An invite link is kept in SharedPreferences so that a stored link is reused before a new one is
 * requested.
 */
package com.renribex.noticheck.ui.colaboradores

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renribex.noticheck.api.ApiService
import com.renribex.noticheck.model.ColaboradorDto
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ColaboradoresViewModel @Inject constructor(
    private val api: ApiService
) : ViewModel() {

    private val _colaboradores = MutableStateFlow<List<ColaboradorDto>>(emptyList())
    val colaboradores: StateFlow<List<ColaboradorDto>> = _colaboradores.asStateFlow()

    private val _linkGenerado = MutableStateFlow<String?>(null)
    val linkGenerado: StateFlow<String?> = _linkGenerado.asStateFlow()

    private val _mensajeError = MutableStateFlow<String?>(null)
    val mensajeError: StateFlow<String?> = _mensajeError.asStateFlow()

    fun cargarColaboradores() {
        viewModelScope.launch {
            try {
                val result = api.getColaboradores()
                _colaboradores.value = result
            } catch (e: Exception) {
                _mensajeError.value = "Error al cargar colaboradores: ${e.message}"
            }
        }
    }

    fun generarLinkInvitacion() {
        viewModelScope.launch {
            try {
                // Unlike the Context overload below, this one does not save the link, so
                // verificarLinkExistente will not find it later.
                val response = api.generarLinkInvitacion()
                _linkGenerado.value = response.link
            } catch (e: Exception) {
                _mensajeError.value = "Error al generar el enlace"
            }
        }
    }
    fun revocarColaborador(id: Int) {
        viewModelScope.launch {
            try {
                api.revocarColaborador(id)
                // The local list changes only if the API call returned without throwing; ids
                // [1,2,3] with revocar(2) become [1,3], with no reload.
                _colaboradores.value = _colaboradores.value.filterNot { it.id == id }
            } catch (e: Exception) {
                _mensajeError.value = "Error al revocar: ${e.message}"
            }
        }
    }
    /**
     * StateFlow skips a value equal to the current one, so an identical error only shows again if
     * it is cleared here first.
     */
    fun limpiarError() {
        _mensajeError.value = null
    }

    fun verificarLinkExistente(context: Context) {
        val prefs = context.getSharedPreferences("NotiCheckPrefs", Context.MODE_PRIVATE)
        // Reads the same file and key that the Context overload of generarLinkInvitacion writes.
        val ultimoLink = prefs.getString("linkGenerado", null)
        if (ultimoLink != null) {
            _linkGenerado.value = ultimoLink
        } else {
            generarLinkInvitacion(context)
        }
    }

    fun generarLinkInvitacion(context: Context) {
        viewModelScope.launch {
            try {
                val response = api.generarLinkInvitacion()
                _linkGenerado.value = response.link
                val prefs = context.getSharedPreferences("NotiCheckPrefs", Context.MODE_PRIVATE)
                // apply() writes in the background, after the flow already holds the link.
                prefs.edit().putString("linkGenerado", response.link).apply()
            } catch (e: Exception) {
                _mensajeError.value = "Error al generar el enlace"
            }
        }
    }

}
