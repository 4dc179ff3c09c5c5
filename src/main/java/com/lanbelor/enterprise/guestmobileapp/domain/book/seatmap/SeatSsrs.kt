/*
 * Describes one special service request rule for a seat; every field is nullable but defaults to
 * empty text, false or zero.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.book.seatmap

data class SeatSsrs(
    var ssrType: String? = "",
    var seatRestriction: String? = "",
    var inActive: Boolean? = false,
    var allowed: Boolean? = false,
    var limitPerPassenger: Int? = 0,
    var ssrCode: String? = "",
    var boardingZone: Int? = 0
)
