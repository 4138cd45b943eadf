/*
 * comprar ignores the product and calls resultado before it returns, on the caller's thread.
 */
package com.renribex.noticheck.billing

import androidx.annotation.VisibleForTesting

/**
 * Stand-in for the store's billing, which is not here: every purchase answers unpaid. Only a
 * test's own call may set [respondePagado] to have it answer paid.
 */
object BillingStandIn {
    @VisibleForTesting
    var respondePagado = false

    fun comprar(producto: String, resultado: (pagado: Boolean) -> Unit) {
        resultado(respondePagado)
    }
}
