/*
 * Holds one seat-map unit: raw booking fields, all nullable with empty or zero defaults, beside
 * ready-made display values such as colour pairs, labels, a background Drawable and text colour.
 * Units order numerically by the digits in their designator.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.book.seatmap

import android.graphics.drawable.Drawable

/**
 * Fields marked JvmField are exposed to Java as plain public fields. Data-class equality and copy
 * cover every constructor property, the Drawable included.
 */
data class UnitsItem(
    var passengersUnits: List<PassengersUnits>? = listOf(),
    @JvmField var availability: Int? = 0,
    var type: Int? = 0,
    @JvmField var assignable: Boolean? = false,
    var travelClassCode: String? = "",
    @JvmField var unitKey: String? = "",
    @JvmField var designator: String? = "",
    var zone: Int? = 0,
    @JvmField var properties: List<PropertiesItem>? = listOf(),
    @JvmField var group: Int? = 0,
    var height: Int? = 0,
    @JvmField var seatType: String? = "",
    @JvmField var isExitRow: Boolean? = false,
    @JvmField var isBFS: Boolean? = false,
    @JvmField var seatPrice: Double? = 0.0,
    @JvmField var hasBeenLocallyAssigned: Boolean? = false,
    @JvmField var isAvailable: Boolean? = false,
    @JvmField var isRestricted: Boolean? = false,
    val seatTypeForUi: SeatType = SeatType.SEAT,
    val seatNumber: String = "",
    var nameInitials: String = "",
    val isPurchased: Boolean = false,
    val isPremium: Boolean = false,
    val isPreferred: Boolean = false,
    val seatColor: List<Pair<String?, String?>>? = null,
    val textColor: List<Pair<String?, String?>>? = null,
    val seatAssignmentColor: String? = null,
    val property: List<Pair<String, String?>>? = null,
    val propertyDisplayText: List<Pair<String, String>>? = null,
    val headerLabelColor: String? = null,
    val seatGroupTitle: String? = null,
    val seatGroupSubTitle: String? = null,
    var seatBackground: Drawable? = null,
    var seatTextColor: Int? = null
) : Comparable<UnitsItem> {
    // Orders seats by the numeric part of their designator
    override fun compareTo(other: UnitsItem): Int {
        // Despite its name, firstString holds the other unit's number. Non-digits are stripped, so
        // "12A" gives 12, while a null, digitless or Int-overflowing designator gives 0.
        val firstString = other.designator?.replace("[^\\d]".toRegex(), "")?.toIntOrNull() ?: 0
        val secondString = designator?.replace("[^\\d]".toRegex(), "")?.toIntOrNull() ?: 0
        // Compares this unit's number to the other's, giving ascending numeric order, so 3A sorts
        // before 12A. Seats in one row, like 12A and 12C, compare equal.
        return secondString.compareTo(firstString)
    }
}
