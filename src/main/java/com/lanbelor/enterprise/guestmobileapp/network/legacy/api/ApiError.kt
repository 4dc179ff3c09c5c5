package com.lanbelor.enterprise.guestmobileapp.network.legacy.api

/**
 * Represent Api errors
 */
data class ApiError(
    var id: Any? = null,
    var code: String? = "",
    var message: String? = "",
    var type: String? = "",
    var rawMessage: String? = "",
    var exception: Any? = null,
)
