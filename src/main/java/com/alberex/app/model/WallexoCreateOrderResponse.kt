/*
 * Gson fills these fields from a create-order reply. Any key missing from the JSON leaves status
 * false and the other fields null.
 */
package com.alberex.app.model

import com.google.gson.annotations.SerializedName

data class WallexoCreateOrderResponse(
    @SerializedName("status") val status: Boolean = false,
    @SerializedName("message") val message: String? = null,
    @SerializedName("order_id") val orderId: String? = null,
    @SerializedName("payment_url") val paymentUrl: String? = null
)
