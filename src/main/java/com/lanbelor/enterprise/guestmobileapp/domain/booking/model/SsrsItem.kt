/*
 * Four nullable integer counts and one code string, defaulting to zero or empty.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.booking.model

data class SsrsItem(
    val sold: Int? = 0,
    val ssrNestCode: String? = "",
    val unitSold: Int? = 0,
    val lid: Int? = 0,
    val available: Int? = 0
)
