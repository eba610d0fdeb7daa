/*
 * Request body of the register call.
 */
package com.alberex.app.model

import com.google.gson.annotations.SerializedName

/**
 * Gson leaves null fields out when it writes JSON, so an email, refer code or device id left at
 * its default null is left out of the body entirely rather than sent as null.
 */
data class RegistrationSendData(
    @SerializedName("name") val name: String?,
    @SerializedName("mobile") val mobile: String?,
    @SerializedName("email") val email: String? = null,
    @SerializedName("password") val password: String?,
    @SerializedName("refer_code") val referCode: String? = null,
    @SerializedName("otp") val otp: String?,
    @SerializedName("subdomain") val subdomain: String?,
    @SerializedName("device_id") val deviceId: String? = null
)
