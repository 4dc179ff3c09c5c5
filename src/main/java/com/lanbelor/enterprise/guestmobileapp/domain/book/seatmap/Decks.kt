/*
 * Mutable holder for one optional deck item, null until assigned.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.book.seatmap

data class Decks(
    var deckItem1: DeckItem? = null
)
