/*
 * Gathers token, username, subdomain and mode under fixed Gson JSON keys through the alias b.
 */
package com.alberex.app.model

import com.google.gson.annotations.SerializedName as b

data class BasicSendData(
    @b("token") val token: String,
    @b("username") val username: String,
    @b("subdomain") val subdomain: String,
    @b("mode") val mode: String = ""
)
