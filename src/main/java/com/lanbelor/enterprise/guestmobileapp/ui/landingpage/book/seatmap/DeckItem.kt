/*
 * Deck entry whose number defaults to 0 and whose compartments start as null.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.seatmap

data class DeckItem(
    var number: Int? = 0,
    @JvmField
    var compartments: Compartments? = null
)
