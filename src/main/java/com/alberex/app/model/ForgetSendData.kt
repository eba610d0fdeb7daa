/*
 * Request body, serialized to JSON by Gson, that pairs a mobile number and otp with a password and
 * subdomain.
 */
package com.alberex.app.model

import com.google.gson.annotations.SerializedName as b

data class ForgetSendData(

    @b("mobile")
    val mobile: String,

    @b("otp")
    val otp: String,

    @b("password")
    val password: String,

    @b("subdomain")
    val subdomain: String
)
