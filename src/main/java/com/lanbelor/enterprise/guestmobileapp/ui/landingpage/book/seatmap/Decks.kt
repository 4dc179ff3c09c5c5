/*
 * Through @SerializedName, Gson fills deckItem1 from the JSON object's "1" key.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.seatmap

import com.google.gson.annotations.SerializedName

data class Decks(
    @JvmField
    @SerializedName("1")
    var deckItem1: DeckItem? = null,
)
