/*
 * Answer of the send-OTP call; with every field defaulted, a missing status reads as false.
 */
package com.alberex.app.model

import com.google.gson.annotations.SerializedName

data class OtpSendResponse(
    @SerializedName("status") val status: Boolean = false,
    @SerializedName("message") val message: String? = null
)
