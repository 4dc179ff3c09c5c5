/*
 * Holds the sold, unit-sold and available counts for one ssrNestCode, each defaulting to zero.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api.booking

data class SsrsItem(
    val sold: Int? = 0,
    val ssrNestCode: String? = "",
    val unitSold: Int? = 0,
    val lid: Int? = 0,
    val available: Int? = 0
)
