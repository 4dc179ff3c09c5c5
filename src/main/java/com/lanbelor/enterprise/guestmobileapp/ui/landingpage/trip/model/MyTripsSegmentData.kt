/*
 * Room entity for one journey segment. Inserting with the default segmentId of 0 lets Room
 * generate the id, and @Embedded flattens the layover fields into this table's columns.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.model

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class MyTripsSegmentData (
    @PrimaryKey(autoGenerate = true)
    @JvmField var segmentId : Int = 0,
    @JvmField var journeyKey: String = "",
    @JvmField var estimatedDepartureDateTimeUTC: String = "",
    @JvmField var estimatedArrivalDateTimeUTC: String = "",
    @JvmField var scheduling: MyTripsSchedulingData? = null,
    @JvmField var flightInfo: MyTripsFlightInfoData? = null,
    @Embedded @JvmField var layover: Layover? = null,
    @JvmField var announcement: String? = ""
)
