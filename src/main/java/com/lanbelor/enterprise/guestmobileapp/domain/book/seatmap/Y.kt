/*
 * Holds four mutable nullable integers, each defaulting to zero rather than null.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.book.seatmap

data class Y(
    var sequence: Int? = 0,
    var availableUnits: Int? = 0,
    var length: Int? = 0,
    var width: Int? = 0
)
