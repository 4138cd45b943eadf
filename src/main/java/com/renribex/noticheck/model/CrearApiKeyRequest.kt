/*
 * Request body that holds only the name for a new API key.
 */
package com.renribex.noticheck.model

data class CrearApiKeyRequest(val nombre: String)
