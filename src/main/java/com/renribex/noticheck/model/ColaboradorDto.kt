/*
 * Carries one collaborator's data and turns its link date into a display form.
 */
package com.renribex.noticheck.model

data class ColaboradorDto(
    val id: Int,
    val nombre: String,
    val username: String,
    val fechaVinculacion: String
) {
    fun getFechaVinculacionFormatted(): String {
        return try {
            // A YYYY-MM-DD prefix is split on dashes and reordered to DD/MM/YYYY.
            val parts = fechaVinculacion.substring(0, 10).split("-")
            "${parts[2]}/${parts[1]}/${parts[0]}"
        } catch (e: Exception) {
            // Values shorter than ten characters, or with fewer than three dash parts, throw and
            // are shown unchanged.
            fechaVinculacion
        }
    }
}
