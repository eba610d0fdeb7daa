/*
 * Builds the one ApiService that all screens and tests share, on first access.
 */
package com.alberex.app.api

import android.os.Handler
import android.os.Looper
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The base URL is the one setting "alberex.api.url", read when the API is first used.
 * Callbacks run on the main looper.
 */
object RetrofitClient {
    /**
     * The lazy block runs once, so changing the property after the first call has no effect.
     * Retrofit rejects a base URL that does not end in "/".
     */
    val api: ApiService by lazy {
        Retrofit.Builder()
            .baseUrl(System.getProperty("alberex.api.url", "https://api.example/"))
            .addConverterFactory(GsonConverterFactory.create())
            .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
            .build()
            .create(ApiService::class.java)
    }
}
