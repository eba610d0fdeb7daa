/*
 * Bid request body serialized by Gson, holding token, mobile and subdomain plus game, gtype,
 * amount and timetype, with amount sent as a string. The four digit and panna fields default to
 * empty strings rather than null, so Gson still writes those keys, since by default it drops only
 * null fields.
 */
package com.alberex.app.model

import com.google.gson.annotations.SerializedName as b

data class GameBidSendData(

    @b("token")
    val token: String,

    @b("mobile")
    val mobile: String,

    @b("subdomain")
    val subdomain: String,

    @b("game")
    val game: String,

    @b("gtype")
    val gtype: String,

    @b("amount")
    val amount: String,

    @b("timetype")
    val timetype: String,

    // optional keys, empty when not given
    @b("opendigit")
    val opendigit: String = "",

    @b("closedigit")
    val closedigit: String = "",

    @b("openpanna")
    val openpanna: String = "",

    @b("closepanna")
    val closepanna: String = ""
)
