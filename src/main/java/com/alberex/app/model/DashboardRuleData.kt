/*
 * Holds four nullable strings under the keys mb, mab, mw and md, filled by Gson.
 */
package com.alberex.app.model

import com.google.gson.annotations.SerializedName as b

data class DashboardRuleData(
    @b("mb") val mb: String? = null,
    @b("mab") val mab: String? = null,
    @b("mw") val mw: String? = null,
    @b("md") val md: String? = null
)
