/*
 * Top-level dashboard reply read by Gson, holding a status flag, a message, wallet fields, three
 * DashboardGame lists and a DashboardRuleData list.
 */
package com.alberex.app.model

import com.google.gson.annotations.SerializedName as b

/**
 * Every parameter has a default, so a missing status reads as false and missing lists stay null
 * rather than empty.
 */
data class DashboardResponse(
    @b("status") val status: Boolean = false,
    @b("message") val message: String? = null,
    @b("wallet") val wallet: String? = null,
    @b("wbalance") val wbalance: String? = null,
    @b("name") val name: String? = null,
    @b("account") val account: String? = null,
    @b("game") val game: List<DashboardGame>? = null,
    @b("game2") val game2: List<DashboardGame>? = null,
    @b("game3") val game3: List<DashboardGame>? = null,
    @b("data") val data: List<DashboardRuleData>? = null
)
