/*
 * Room access to the bundle choice made during booking, read back as the first row of
 * bundles_selected_booking. The insert has no conflict strategy, so reusing an existing id makes
 * it throw. Every update targets the row with id 0 and changes nothing if no such row exists.
 */
package com.lanbelor.enterprise.guestmobileapp.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.BundleSelectedOnBookingEntity
import kotlinx.coroutines.flow.Flow

@Dao
abstract class BundleSelectedBookingFlowDao {
    /**
     * Returns the rowid of the new row.
     */
    @Insert
    abstract fun insert(bundleSelected: BundleSelectedOnBookingEntity): Long

    /**
     * The id >= 0 filter removes every row with a non-negative id.
     */
    @Query("DELETE FROM bundles_selected_booking  WHERE id >= 0")
    abstract fun deleteSelectedBundle()

    /**
     * LIMIT 1 reads a single row, or null when the table is empty. The Flow variant below emits
     * the same row again on each table change.
     */
    @Query("SELECT * FROM bundles_selected_booking LIMIT 1")
    abstract fun getSelectedBundleContent(): BundleSelectedOnBookingEntity?

    @Query("SELECT * FROM bundles_selected_booking LIMIT 1")
    abstract fun getSelectedBundleContentFlow(): Flow<BundleSelectedOnBookingEntity?>

    /**
     * Writes all five selection fields in one statement for the id 0 row.
     */
    @Query("UPDATE bundles_selected_booking SET bundle_code = :bundleCode, is_primary_pax_saver_club = :isSaversClub, outbound_flight_position = :outboundFlightPosition, inbound_flight_position = :inboundFlightPosition, is_base_restriction_upgrade_shown = :isBaseRestrictionUpgradeShown WHERE id = 0")
    abstract fun updateSelectedBundleCodeInDb(
        bundleCode: String,
        isSaversClub: Boolean,
        outboundFlightPosition: Int,
        inboundFlightPosition: Int,
        isBaseRestrictionUpgradeShown: Boolean,
    )

    /**
     * Changes only the bundle code and the upgrade-shown flag. Flight positions and the saver club
     * flag keep their values.
     */
    @Query("UPDATE bundles_selected_booking SET bundle_code = :bundleCode, is_base_restriction_upgrade_shown = :isBaseRestrictionUpgradeShown WHERE id = 0")
    abstract fun updateBundleCode(bundleCode: String, isBaseRestrictionUpgradeShown: Boolean)

    @Query("UPDATE bundles_selected_booking SET outbound_flight_position = :outBoundFlightPosition WHERE id = 0")
    abstract fun updateOutBoundFlightPositionInDb(outBoundFlightPosition: Int)

    @Query("UPDATE bundles_selected_booking SET inbound_flight_position = :inBoundFlightPosition WHERE id = 0")
    abstract fun updateInBoundFlightPositionInDb(inBoundFlightPosition: Int)

    @Query("UPDATE bundles_selected_booking SET is_primary_pax_saver_club = :isSaversClub WHERE id = 0")
    abstract fun updateIsPrimaryPaxSaverClubInDb(isSaversClub: Boolean)
}
