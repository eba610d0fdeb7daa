/*
 * One history entry parsed by Gson. Every field is a nullable string defaulting to null, so a
 * missing key reads as null, and amount, date and time stay text.
 */
package com.alberex.app.model

import com.google.gson.annotations.SerializedName as b

data class HistoryItem(
    @b("amount") val amount: String? = null,
    @b("type") val type: String? = null,
    @b("mode") val mode: String? = null,
    @b("remark") val remark: String? = null,
    @b("status") val status: String? = null,
    @b("date") val date: String? = null,
    @b("time") val time: String? = null
)
