/*
 * Mutable holder pairing a deck number, default 0, with optional compartments.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.book.seatmap

data class DeckItem(
    var number: Int? = 0,
    var compartments: Compartments? = null
)
