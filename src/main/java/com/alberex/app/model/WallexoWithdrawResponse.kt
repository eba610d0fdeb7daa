/*
 * Gson fills these fields from a withdrawal reply. Any key missing from the JSON leaves status
 * false and message, payout_id and wallet null.
 */
package com.alberex.app.model

import com.google.gson.annotations.SerializedName

data class WallexoWithdrawResponse(
    @SerializedName("status") val status: Boolean = false,
    @SerializedName("message") val message: String? = null,
    @SerializedName("payout_id") val payoutId: String? = null,
    @SerializedName("wallet") val wallet: String? = null
)
