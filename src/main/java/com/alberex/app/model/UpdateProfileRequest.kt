/*
 * Request body of the profile update call.
 */
package com.alberex.app.model

import com.google.gson.annotations.SerializedName

/**
 * All fields are non-null Kotlin Strings, so a Java caller passing null gets a
 * NullPointerException at construction, before any request is made.
 */
data class UpdateProfileRequest(
    @SerializedName("token") val token: String,
    @SerializedName("username") val username: String,
    @SerializedName("subdomain") val subdomain: String,
    @SerializedName("name") val name: String,
    @SerializedName("password") val password: String
)
