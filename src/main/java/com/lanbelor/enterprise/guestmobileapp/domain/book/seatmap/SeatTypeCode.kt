/*
 * Seat categories paired with their text codes; PREFERRED maps to "PSS", not to its own name.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.book.seatmap

enum class SeatTypeCode(val code: String ){
    EXIT_ROW("EXITROW"),
    BFS("BFS"),
    PREMIUM("PREMIUM"),
    PREFERRED("PSS"),
    PREMIUM_A_LA_CARTE("PREMIUM A-LA-CARTE")
}
