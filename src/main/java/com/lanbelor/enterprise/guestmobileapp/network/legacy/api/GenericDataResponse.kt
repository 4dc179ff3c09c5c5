package com.lanbelor.enterprise.guestmobileapp.network.legacy.api

/**
 * Generic data response
 */
data class GenericDataResponse(
    val data: Any? = null,
    val messages: Any? = null,
    val errors: Any? = null
)
