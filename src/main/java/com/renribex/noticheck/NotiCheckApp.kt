/*
 * Injects through its base first, then gives NetworkModule any jwt saved in the preferences, so
 * requests carry it from the first call onward.
 */
package com.renribex.noticheck

import com.renribex.noticheck.api.NetworkModule
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class NotiCheckApp : Hilt_NotiCheckApp() {
    override fun onCreate() {
        super.onCreate()
        // A session saved by AuthManager.saveToken keeps the user signed in after a restart.
        NetworkModule.setJwtToken(getSharedPreferences("NotiCheckPrefs", MODE_PRIVATE).getString("jwt", null))
    }
}
