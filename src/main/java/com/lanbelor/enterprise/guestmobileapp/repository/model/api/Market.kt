/*
 * Nullable market fields: the three strings default to empty, identifier to null.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api

data class Market(
    val identifier: Identifier? = null,
    val origin: String? = "",
    val destination: String? = "",
    val departureDate: String? = ""
)
