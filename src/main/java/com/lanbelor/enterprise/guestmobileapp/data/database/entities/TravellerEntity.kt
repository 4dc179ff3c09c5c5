/*
 * Room row in TRAVELLER_TABLE that combines a string id with the embedded profile columns and
 * optional embedded address columns.
 */
package com.lanbelor.enterprise.guestmobileapp.data.database.entities

import androidx.annotation.NonNull
import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.UUID

/**
 * When no id is given, a random UUID string is used, so each instance gets a fresh key.
 */
@Entity(tableName = "TRAVELLER_TABLE")
class TravellerEntity(
    @PrimaryKey @NonNull @ColumnInfo(name = "traveller_id") val travelerId: String = UUID.randomUUID().toString(),
    @Embedded val travelerInfo: TravelerProfileEmbedded,
    @Embedded val address: AddressEmbedded?
)
