/*
 * Describes one seat map: its decks, departure and arrival stations, equipment type, available
 * unit count and category.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.book.seatmap

/**
 * Only equipmentSeatConfigType has no default and is non-null, so every constructor call must
 * supply it.
 */
data class SeatMap (
    @JvmField var availableUnits: Int = 0,
    @JvmField var name: String? = "",
    @JvmField var decks: Decks? = null,
    @JvmField var fullname: String? = "",
    @JvmField var departureStation: String? = "",
    @JvmField var category: Int = 0,
    @JvmField var seatmapReference: String? = "",
    @JvmField var arrivalStation: String? = "",
    @JvmField var equipmentType: String? = "",
    val equipmentSeatConfigType: EquipmentSeatConfigType,
)
