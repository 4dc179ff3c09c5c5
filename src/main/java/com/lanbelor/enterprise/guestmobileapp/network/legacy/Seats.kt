/*
 * Seat charge summary: header, amount, per-segment and taxes-and-fees lists, defaulting to empty.
 */
package com.lanbelor.enterprise.guestmobileapp.network.legacy

data class Seats(
    var header: String? = "",
    var amount: String? = "",
    var segments: List<Segments>? = listOf(),
    var taxesAndFees: List<TaxesAndFees>? = listOf()
)
