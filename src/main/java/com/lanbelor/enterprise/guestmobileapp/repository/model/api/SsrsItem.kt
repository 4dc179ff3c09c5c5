/*
 * Holds four nullable Int values that default to 0, plus one nullable ssrNestCode string.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api

data class SsrsItem(
    val sold: Int? = 0,
    val ssrNestCode: String? = "",
    val unitSold: Int? = 0,
    val lid: Int? = 0,
    val available: Int? = 0
)
