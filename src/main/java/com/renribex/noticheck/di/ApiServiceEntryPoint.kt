/*
 * Hilt entry point on the singleton component that hands out the shared ApiService instance.
 */
package com.renribex.noticheck.di

import com.renribex.noticheck.api.ApiService
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface ApiServiceEntryPoint {
    fun apiService(): ApiService
}
