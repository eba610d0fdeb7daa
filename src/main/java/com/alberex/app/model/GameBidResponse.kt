package com.alberex.app.model

import S0.b

/**
 * Same shape as ForgetResponse: status defaults to false, message to null.
 */
data class GameBidResponse(
    @b("status")
    val status: Boolean = false,
    @b("message")
    val message: String? = null
)
