package com.alberex.app.model

import S0.b

/**
 * Both fields have defaults, so a bare constructor gives status false.
 */
data class ForgetResponse(
    @b("status")
    val status: Boolean = false,
    @b("message")
    val message: String? = null,
)
