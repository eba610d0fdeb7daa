/*
 * Holds one game entry from dashboard JSON: names, result, market status, three time fields, and a
 * nested chart list of DashboardGameResult rows.
 */
package com.alberex.app.model

import com.google.gson.annotations.SerializedName as b

/**
 * Every parameter defaults to null, so Kotlin emits a no-argument constructor and Gson leaves any
 * absent key null.
 */
data class DashboardGame(
    @b("game_name") val gameName: String? = null,
    @b("game_name_hindi") val gameNameHindi: String? = null,
    @b("result") val result: String? = null,
    @b("market_status") val marketStatus: String? = null,
    @b("open_time") val openTime: String? = null,
    @b("close_time") val closeTime: String? = null,
    @b("time") val time: String? = null,
    @b("time1") val time1: String? = null,
    @b("time2") val time2: String? = null,
    @b("chart") val chart: List<DashboardGameResult>? = null
)
