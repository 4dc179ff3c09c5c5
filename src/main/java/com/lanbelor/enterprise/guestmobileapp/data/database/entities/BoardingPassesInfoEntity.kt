/*
 * Defines a Room table row holding boarding pass analytics under one string key, alongside the
 * journey key and record locator it belongs to.
 */
package com.lanbelor.enterprise.guestmobileapp.data.database.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = BoardingPassesInfo.TABLE_NAME)
data class BoardingPassesInfoEntity(
        @PrimaryKey
        val compositeKey: String,
        val journeyKey: String,
        val recordLocator: String,
        val boardingPassesAnalyticsEmb: BoardingPassesAnalyticsEmb)

/** Table name of [BoardingPassesInfoEntity]. */
object BoardingPassesInfo {
    const val TABLE_NAME = "boarding_passes_info"
}
