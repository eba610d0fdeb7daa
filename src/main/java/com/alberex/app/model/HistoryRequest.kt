/*
 * Request body asking for history of a given type, with token, mobile and subdomain sent as JSON
 * strings.
 */
package com.alberex.app.model

import com.google.gson.annotations.SerializedName as b

data class HistoryRequest(

    @b("token")
    val token: String,

    @b("mobile")
    val mobile: String,

    @b("subdomain")
    val subdomain: String,

    @b("type")
    val type: String
)
