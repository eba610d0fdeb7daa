/*
 * Answer of the register call. Every field defaults, so a missing status reads as false and a
 * missing token as null.
 */
package com.alberex.app.model

import com.google.gson.annotations.SerializedName

data class RegistrationResponse(
    @SerializedName("status") val status: Boolean = false,
    @SerializedName("message") val message: String? = null,
    @SerializedName("token") val token: String? = null
)
