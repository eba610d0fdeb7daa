/*
 * Gson-parsed history reply with a status flag, a message and an optional list of HistoryItem
 * entries; a missing data key stays null, not an empty list.
 */
package com.alberex.app.model

import com.google.gson.annotations.SerializedName as b

data class HistoryResponse(
    @b("status") val status: Boolean = false,
    @b("message") val message: String? = null,
    @b("data") val data: List<HistoryItem>? = null
)
