/*
 * Holds one chart row: a date plus three nullable string fields keyed one, two and three.
 */
package com.alberex.app.model

import com.google.gson.annotations.SerializedName as b

data class DashboardGameResult(
    @b("date") val date: String? = null,
    @b("one") val one: String? = null,
    @b("two") val two: String? = null,
    @b("three") val three: String? = null
)
