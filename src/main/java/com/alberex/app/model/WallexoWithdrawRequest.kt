/*
 * Holds a withdrawal request; Gson writes each field under its annotated JSON key.
 */
package com.alberex.app.model

import com.google.gson.annotations.SerializedName

/**
 * account_no, ifsc, holder_name and upi_id default to empty strings. A caller that sets only some
 * of them still sends the rest as empty values, so those keys are not left out.
 */
data class WallexoWithdrawRequest(
    @SerializedName("token") val token: String,
    @SerializedName("username") val username: String,
    @SerializedName("subdomain") val subdomain: String,
    @SerializedName("amount") val amount: String,
    @SerializedName("mode") val mode: String,
    @SerializedName("account_no") val accountNo: String = "",
    @SerializedName("ifsc") val ifsc: String = "",
    @SerializedName("holder_name") val holderName: String = "",
    @SerializedName("upi_id") val upiId: String = ""
)
