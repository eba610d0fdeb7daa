/*
 * Request body of the send-OTP call: mobile number, purpose string and subdomain, all non-null.
 */
package com.alberex.app.model

import com.google.gson.annotations.SerializedName

data class OtpSendRequest(
    @SerializedName("mobile") val mobile: String,
    @SerializedName("purpose") val purpose: String,
    @SerializedName("subdomain") val subdomain: String
)
