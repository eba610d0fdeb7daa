/*
 * Holds a create-order request; Gson writes each field under the JSON key named in its annotation,
 * and sends amount as a string.
 */
package com.alberex.app.model

import com.google.gson.annotations.SerializedName

data class WallexoCreateOrderRequest(
    @SerializedName("token") val token: String,
    @SerializedName("username") val username: String,
    @SerializedName("subdomain") val subdomain: String,
    @SerializedName("amount") val amount: String
)
