package com.renribex.noticheck.model

// ══════════════════════════════════════════════════════════════
//  ASOCIACIÓN JEFE-COLABORADOR
// ══════════════════════════════════════════════════════════════

data class JefeDto(
    val id: Int,
    val id_jefe: Int,
    val nombre: String,
    val username: String,
    val esPropio: Boolean = false
)
