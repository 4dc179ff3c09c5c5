package com.lanbelor.enterprise.guestmobileapp.data.database.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One recent flight search (row of recent_search_airport). searchIndex is the table's
 * autoincrement key; the two MAC flags are set from the stored stations before the row is saved.
 */
@Parcelize
data class RecentAirportModal(
    val originCode: String,
    val originName: String,
    val destinationCode: String,
    val destinationName: String,
    val tripType: String,
    val departureDate: String,
    val arrivalDate: String
) : Parcelable {
    var searchIndex: Int = 0

    @JvmField
    var isMacOrigin: Boolean = false

    @JvmField
    var isMacDestination: Boolean = false
}
