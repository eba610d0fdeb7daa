package com.alberex.app.model

import S0.b

data class BasicSendData(
    @b("token") val token: String,
    @b("username") val username: String,
    @b("subdomain") val subdomain: String,
    @b("mode") val mode: String = ""
)
