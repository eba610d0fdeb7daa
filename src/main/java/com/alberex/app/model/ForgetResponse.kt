/*
 * Gson-parsed reply carrying a status flag and optional message; keys missing from the JSON leave
 * status false and message null.
 */
package com.alberex.app.model

import com.google.gson.annotations.SerializedName as b

data class ForgetResponse(
    @b("status")
    val status: Boolean = false,
    @b("message")
    val message: String? = null,
)
