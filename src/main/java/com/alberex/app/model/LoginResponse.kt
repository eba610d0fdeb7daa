/*
 * Gson fills this from the login answer. Every field has a default, so a missing status reads as
 * false.
 */
package com.alberex.app.model

import com.google.gson.annotations.SerializedName

/**
 * A token is only present on success; otherwise it is null.
 */
data class LoginResponse(
    @SerializedName("status") val status: Boolean = false,
    @SerializedName("token") val token: String? = null,
    @SerializedName("message") val message: String? = null
)
