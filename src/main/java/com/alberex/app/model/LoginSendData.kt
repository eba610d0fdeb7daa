/*
 * Request body of the login call; Kotlin rejects null for any of its three fields.
 */
package com.alberex.app.model

import com.google.gson.annotations.SerializedName

data class LoginSendData(
    @SerializedName("mobile") val mobile: String,
    @SerializedName("password") val password: String,
    @SerializedName("subdomain") val subdomain: String
)
