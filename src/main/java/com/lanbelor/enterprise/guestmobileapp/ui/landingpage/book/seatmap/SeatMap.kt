/*
 * Describes one seat map: stations, equipment type, category, available unit count and nullable
 * decks.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.seatmap

/**
 * JvmField lets Java read and write each field directly, without getters.
 */
data class SeatMap(@JvmField var availableUnits : Int = 0, @JvmField var name : String? = "" , @JvmField var decks : Decks? = null, @JvmField var fullname : String? = "", @JvmField var departureStation : String? = "",
                   @JvmField var category : Int = 0, @JvmField var seatmapReference : String? = "", @JvmField var arrivalStation : String? = "", @JvmField var equipmentType : String? = "")
