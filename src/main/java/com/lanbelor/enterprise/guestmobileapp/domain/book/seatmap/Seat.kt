/*
 * Identifies a seat by unit key and designator and keeps an earlier price as an Int that defaults
 * to zero.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.book.seatmap

data class Seat(
    @JvmField var unitKey: String? = "",
    @JvmField var unitDesignator: String? = "",
    @JvmField var previousPriceInCents:Int = 0
)
