/*
 * Room entity recording the bundle chosen during booking, with the primary passenger's club flag,
 * the selected inbound and outbound flight positions and whether an upgrade was shown. Because the
 * id defaults to 0, Room generates it on insert.
 */
package com.lanbelor.enterprise.guestmobileapp.data.database.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Stores the bundle selected during a booking flow.
 */

@Entity(tableName = BundleSelectedOnBooking.TABLE_NAME)
data class BundleSelectedOnBookingEntity(
        @PrimaryKey(autoGenerate = true)
        val id: Int = 0,
        val bundleSelected: String,
        val isPrimaryPaxSaversClubMember: Boolean,
        val inBoundFlightPosition: Int,
        val outBoundFlightPosition: Int,
        val isBaseRestrictionUpgradeShown: Boolean)

/** Table name of [BundleSelectedOnBookingEntity]. */
object BundleSelectedOnBooking {
    const val TABLE_NAME = "bundle_selected_booking_flow"
}
