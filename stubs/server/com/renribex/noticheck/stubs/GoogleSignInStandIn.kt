/*
 * This result always reports success, while Google's sign-in screen can also end cancelled or with
 * an error.
 */
package com.renribex.noticheck.stubs

import android.content.Intent
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.Status
import org.json.JSONArray
import org.json.JSONObject

/**
 * Stand-in for Google's sign-in screen, which belongs to Play services and is not here: the
 * result it gives for the chosen account, in the extras that GoogleSignIn reads from it.
 */
object GoogleSignInStandIn {
    fun resultado(email: String, nombre: String): Intent {
        // GoogleSignInAccount is built from its own JSON form, as Play services stores it
        val cuenta = GoogleSignInAccount.zab(
            JSONObject().put("id", email).put("tokenId", "google-id-token-$email").put("email", email)
                .put("displayName", nombre).put("expirationTime", 4102444800L)
                .put("obfuscatedIdentifier", email).put("grantedScopes", JSONArray()).toString()
        )
        return Intent().putExtra("googleSignInAccount", cuenta).putExtra("googleSignInStatus", Status.RESULT_SUCCESS)
    }
}
