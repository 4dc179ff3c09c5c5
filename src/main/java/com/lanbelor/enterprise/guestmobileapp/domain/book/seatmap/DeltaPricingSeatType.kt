/*
 * Mutable pair of code and value strings, both defaulting to empty.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.book.seatmap

data class DeltaPricingSeatType(
    var code: String? = "",
    var value: String? = ""
)
