package com.lanbelor.enterprise.guestmobileapp.utils

import com.lanbelor.enterprise.guestmobileapp.repository.model.api.booking.BookingFlowResponse
import com.segment.analytics.Properties

/**
 * The booking properties the older who's-flying screen sends with "Who's Flying Updated", read from
 * the booking it posted and from the passenger lists of dataManager.
 */
fun BookingFlowResponse.getBookingProperties(dataManager: DataManager): Properties =
    Properties()
        .putValue("free_spirit_count", data?.passengersArrayMap?.count { it.value?.program?.number?.isNotEmpty() == true } ?: 0)
        .putValue("is_domestic", data?.journeys?.firstOrNull()?.internationalToDomestic)
        .putValue("pax_adult_count", dataManager.adultPassengerDataList.size)
        .putValue("pax_child_count", dataManager.childPassengerDataList.size)
        .putValue("pax_count", dataManager.passengerListDetails.size)
        .putValue("pax_infant_count", dataManager.infantPassengerDataList.size)
        .putValue("pax_lapinfant_count", dataManager.lapInfantPassengers.size)
        .putValue("trip_flight_type", dataManager.tripTypeBooking)
        .putValue("user_flow", "booking")
