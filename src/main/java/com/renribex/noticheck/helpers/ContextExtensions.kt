/*
 * Context extension that shows the given text in a short toast.
 */
package com.renribex.noticheck.helpers

import android.content.Context
import android.widget.Toast

fun Context.toast(text: String) {
    Toast.makeText(this, text, Toast.LENGTH_SHORT).show()
}
