/*
 * Groups one trip segment: its schedule, flight info, seat assignments and optional layover, as
 * nested objects that Gson fills from the matching JSON objects and array.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.tripdetails.datasource

import com.google.gson.annotations.SerializedName

/**
 * announcement, announcementColor and layover may be null; passengerSeat holds one item per
 * element of the JSON array.
 */
data class SegmentsItemDto(

    @SerializedName("schedule")
    val schedule: ScheduleDto,

    @SerializedName("flightInfo")
    val flightInfo: FlightInfoDto,

    @SerializedName("announcement")
    val announcement: String?,

    @SerializedName("announcementColor")
    val announcementColor: String?,

    @SerializedName("segmentKey")
    val segmentKey: String,

    @SerializedName("passengerSeat")
    val passengerSeat: List<PassengerSeatItemDto>,

    @SerializedName("layover")
    val layover: LayoverDto?

)
