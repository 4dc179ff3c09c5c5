/*
 * Kinds of entry in a seat map, from seats and number cells to section headers.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.book.seatmap

enum class SeatType{
    SEAT ,
    NUMBER_BFS ,
    NUMBER ,
    NO_SEAT ,
    BFS,
    PREMIUM_HEADER,
    PREFERRED_HEADER
}
