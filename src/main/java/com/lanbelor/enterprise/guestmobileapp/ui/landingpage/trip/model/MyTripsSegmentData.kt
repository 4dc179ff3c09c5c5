package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.model

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class MyTripsSegmentData (
    @PrimaryKey(autoGenerate = true)
    var segmentId : Int = 0,
    var journeyKey: String = "",
    var estimatedDepartureDateTimeUTC: String = "",
    var estimatedArrivalDateTimeUTC: String = "",
    var scheduling: MyTripsSchedulingData? = null,
    var flightInfo: MyTripsFlightInfoData? = null,
    @Embedded var layover: Layover? = null,
    var announcement: String? = ""
)
