/*
 * Builds the list of apps shown to the user and exposes it through LiveData. It merges the apps
 * linked to the user on the server with installed apps whose packages are allowed for the device's
 * country, and with two hard-coded packages. Creating, linking and unlinking each run in their own
 * coroutine on viewModelScope. Every successful change ends in cargarAppsDisponibles, which
 * replaces the whole state and so clears any earlier error.
 */
package com.renribex.noticheck.ui

import android.content.Context
import android.content.pm.PackageManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renribex.noticheck.api.ApiService
import com.renribex.noticheck.model.AplicacionCrearRequest
import com.renribex.noticheck.model.AppDto
import com.renribex.noticheck.util.AppConstants
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch

class AppsViewModel @Inject constructor(
    private val api: ApiService,
    @ApplicationContext private val context: Context
) : ViewModel() {

    /**
     * On a load failure, the state holds only an error and an empty list. Other failures keep the
     * current list and only set the error through copy.
     */
    data class UiState(
        val lista: List<AppDto> = emptyList(),
        val error: String? = null
    )

    /**
     * Starts non-null and is only ever set to non-null values, so the later ?.copy calls always
     * find a state to copy.
     */
    private val _uiState = MutableLiveData(UiState())
    val uiState: LiveData<UiState> = _uiState

    /**
     * Negative ids and activa=false mark entries that are not linked on the server, so they sort
     * after linked apps.
     */
    private val yape = AppDto(-1, "Yape", "com.bcp.innovacxion.yapeapp", false)
    private val plin = AppDto(-2, "Plin", "com.plin.plinapp", false)

    fun cargarAppsDisponibles() {
        viewModelScope.launch {
            try {
                val usuarioApps = api.getUsuarioAplicaciones()
                // Every server entry is marked active, which is what places it at the top of the
                // sorted list.
                val lista = usuarioApps.map {
                    AppDto(
                        id = it.aplicacionId,
                        nombre = it.nombre,
                        packageName = it.packageName,
                        activa = true
                    )
                }.toMutableList()

                // 2. Obtener país del locale actual
                val pais = Locale.getDefault().country.uppercase()

                // 3. Obtener apps permitidas por país
                val paquetesPermitidos = AppConstants.obtenerAppsPermitidasPorPais(pais)

                // 4. Obtener apps instaladas filtradas por país
                val pm = context.packageManager
                val paquetesInstalados = pm.getInstalledApplications(PackageManager.GET_META_DATA)
                // distinctBy keeps the first entry for each package name.
                val appsInstaladas = paquetesInstalados
                    .filter { paquetesPermitidos.contains(it.packageName) }
                    .distinctBy { it.packageName }

                // 5. Agregar apps instaladas que no estén asociadas al usuario
                val packagesEnApi = lista.map { it.packageName }.toSet()
                appsInstaladas.forEach {
                    if (!packagesEnApi.contains(it.packageName)) {
                        val nombre = pm.getApplicationLabel(it).toString()
                        // All installed-but-unlinked entries share id -999, so only packageName
                        // tells them apart. activarAppPorPackage works from a package name for
                        // this reason.
                        lista.add(AppDto(-999, nombre, it.packageName, false))
                    }
                }

                // 6. Yape / Plin siempre visibles si están instaladas
                val tieneYapeInstalada = try {
                    // getApplicationInfo throws when the package is not installed, and the catch
                    // turns that into false instead of failing the whole load.
                    pm.getApplicationInfo(yape.packageName, 0); true
                } catch (_: Exception) { false }

                val tienePlinInstalada = try {
                    pm.getApplicationInfo(plin.packageName, 0); true
                } catch (_: Exception) { false }

                if (tieneYapeInstalada) {
                    // The none check skips the package when the server list or the installed-apps
                    // step already added it, so it is never listed twice.
                    if (lista.none { it.packageName == yape.packageName }) {
                        val nombreReal = pm.getApplicationLabel(pm.getApplicationInfo(yape.packageName, 0)).toString()
                        lista.add(yape.copy(nombre = nombreReal))
                    }
                }

                if (tienePlinInstalada) {
                    if (lista.none { it.packageName == plin.packageName }) {
                        val nombreReal = pm.getApplicationLabel(pm.getApplicationInfo(plin.packageName, 0)).toString()
                        lista.add(plin.copy(nombre = nombreReal))
                    }
                }

                // Active entries come first, then entries are ordered by name within each group.
                // For example, a linked "Zeta" (true) sorts before an unlinked "Alfa" (false).
                val listaFinal = lista.sortedWith(
                    compareByDescending<AppDto> { it.activa }
                        .thenBy { it.nombre }
                )

                _uiState.value = UiState(lista = listaFinal)

            } catch (e: Exception) {
                // Any exception in the load, including a PackageManager call, discards the partly
                // built list and shows an empty list with the message.
                _uiState.value = UiState(error = "Error al cargar apps: ${e.message}")
            }
        }
    }

    /**
     * Tries to create the app first. Any exception from the create call, not only a duplicate,
     * falls through to looking the app up by package.
     */
    fun agregarAplicacion(nombre: String, packageName: String) {
        viewModelScope.launch {
            try {
                // 1. Intentar crear nueva app
                val nueva = api.crearAplicacion(
                    AplicacionCrearRequest(nombre, packageName)
                )

                // 2. Asociarla al usuario
                asociarAppUsuario(nueva.id)
            } catch (e: Exception) {
                try {
                    // 3. Si falla, buscarla por packageName
                    val existente = api.buscarAplicacionPorPackage(packageName)
                    // asociarAppUsuario starts its own coroutine and returns at once. Its failures
                    // are reported there and never reach this catch.
                    asociarAppUsuario(existente.id)
                } catch (ex: Exception) {
                    // Si también falla, mostrar error
                    _uiState.value = _uiState.value?.copy(
                        error = "No se pudo registrar la aplicación: ${ex.message}"
                    )
                }
            }
        }
    }


    /**
     * Uses the reverse order of agregarAplicacion: it looks the app up first and only creates it
     * when the lookup throws.
     */
    fun activarAppPorPackage(nombre: String, packageName: String) {
        viewModelScope.launch {
            try {
                // 1. Buscar si ya existe la app por su packageName
                val existente = api.buscarAplicacionPorPackage(packageName)
                asociarAppUsuario(existente.id) // Si existe, solo asociar

            } catch (e: Exception) {
                try {
                    // 2. Si no existe, crearla y luego asociarla
                    val nueva = api.crearAplicacion(
                        AplicacionCrearRequest(nombre, packageName)
                    )
                    asociarAppUsuario(nueva.id)
                } catch (e: Exception) {
                    _uiState.value = _uiState.value?.copy(
                        error = "No se pudo activar ${nombre}: ${e.message}"
                    )
                }
            }
        }
    }

    /**
     * Sends a one-element id list. On success it starts cargarAppsDisponibles, which runs as a
     * separate coroutine, so the refreshed list arrives later.
     */
    fun asociarAppUsuario(appId: Int) {
        viewModelScope.launch {
            try {
                api.postUsuarioAplicaciones(listOf(appId))
                cargarAppsDisponibles() // Recarga la lista para reflejar cambios
            } catch (e: Exception) {
                _uiState.value = _uiState.value?.copy(
                    error = "Error al activar app: ${e.message}"
                )
            }
        }
    }

    /**
     * The id is matched against the user's current server list. If it is not linked there, the
     * coroutine returns without a request, a reload or an error.
     */
    fun eliminarAppUsuario(appId: Int) {
        viewModelScope.launch {
            try {
                // 1. Obtener lista actual de apps del usuario
                val actuales = api.getUsuarioAplicaciones()

                // 2. Buscar la app a eliminar
                val appAEliminar = actuales.firstOrNull { it.aplicacionId == appId } ?: return@launch

                // 3. Desactivarla con el ID de la aplicación
                api.desactivarApp(appAEliminar.aplicacionId)

                // 4. Recargar la lista
                cargarAppsDisponibles()

            } catch (e: Exception) {
                _uiState.value = _uiState.value?.copy(
                    error = "Error al eliminar app: ${e.message}"
                )
            }
        }
    }

}
