/*
 * Hilt supplies ApiService from NetworkModule and SharedPreferences from AppModule through the
 * constructor.
 */
package com.renribex.noticheck.ui

import android.content.SharedPreferences
import com.renribex.noticheck.api.ApiService
import javax.inject.Inject

class AppsRepository @Inject constructor(
    private val service: ApiService,
    private val prefs: SharedPreferences
)
