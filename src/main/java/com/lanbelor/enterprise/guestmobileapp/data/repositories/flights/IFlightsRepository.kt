/*
 * Declares the flight search contract: availability data yields a flow of JourneyInfo results, and
 * a detail request yields FlightDetails.
 */
package com.lanbelor.enterprise.guestmobileapp.data.repositories.flights

import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.FlightAvailabilityData
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.FlightDetails
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.FlightDetailsRequestData
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.JourneyInfo

import kotlinx.coroutines.flow.Flow

/**
 * Each result is wrapped in ObjResult, so loading, connection and error states travel alongside
 * the data.
 */
interface IFlightsRepository {
    fun retrieveJourneys(data: FlightAvailabilityData): Flow<ObjResult<JourneyInfo>>

    fun retrieveFlightDetails(requestDataFlight: FlightDetailsRequestData): Flow<ObjResult<FlightDetails>>
}
