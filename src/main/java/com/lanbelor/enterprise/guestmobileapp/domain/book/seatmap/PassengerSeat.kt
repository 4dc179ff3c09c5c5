/*
 * Immutable link from passenger and segment keys to a unit key and designator; the unassigned and
 * purchased flags default to false.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.book.seatmap

class PassengerSeat (
        val passengerKey: String,
        val segmentKey: String,
        val unitKey: String,
        val designator: String,
        val isUnAssigned :Boolean = false,
        val isPurchased: Boolean = false
)
