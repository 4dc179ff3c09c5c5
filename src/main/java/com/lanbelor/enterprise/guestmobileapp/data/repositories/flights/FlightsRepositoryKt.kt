/*
 * Maps flight detail data between the UI model and the network DTOs. One extension builds the
 * request DTO from FlightDetailsRequestData segments, and the other turns the response DTO into
 * the FlightDetails UI model. FlightsRepository.retrieveFlightDetails calls them in that order,
 * before and after the data source call. Both copy fields one to one and fill a few nullable
 * strings with empty strings.
 */
@file:JvmName("FlightsRepositoryKt")

package com.lanbelor.enterprise.guestmobileapp.data.repositories.flights

import com.lanbelor.enterprise.guestmobileapp.network.legacy.api.flightsearch.flightAvaibility.FlightDetailsDtoRequest
import com.lanbelor.enterprise.guestmobileapp.network.legacy.api.flightsearch.flightAvaibility.SegmentsDto
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.datasource.FlightDetailResponseDto
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.FlightDetailSegment
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.FlightDetails
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.FlightDetailsRequestData
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.Station

/**
 * map keeps the segment order, and an empty segment list yields a request with no segments. A null
 * layover or arrivalStationName is sent as an empty string, while the other fields pass through as
 * they are.
 */
fun FlightDetailsRequestData.createFlightDetailsRequest() = FlightDetailsDtoRequest(
    segments = segments.map {
        SegmentsDto(
            legKey = it.legKey,
            departureStationName = it.departureStationName,
            arrives = it.arrives,
            arrivalStation = it.arrivalStation,
            isWifiAvailable = it.isWifiAvailable,
            layover = it.layover ?: "",
            flightNumber = it.flightNumber,
            departureStation = it.departureStation,
            seatMapKey = it.seatMapKey,
            isInflightServiceAvailable = it.isInflightServiceAvailable,
            nextDay = it.nextDay,
            airbus = it.airbus,
            departs = it.departs,
            arrivalStationName = it.arrivalStationName ?: "",
            duration = it.duration,
            operatedByText = it.operatedByText
        )
    }
)


/**
 * Fields are passed by position, so their order must match the FlightDetailSegment constructor.
 * Here layover stays nullable, while a null arrivalStationName becomes empty. flightProgress keeps
 * only each entry's station, in the same order.
 */
fun FlightDetailResponseDto.convertToFlightDetailsDataObj() =
    with(this) {
        FlightDetails(
            segments = segments.map {
                FlightDetailSegment(
                    it.legKey,
                    it.seatMapKey,
                    it.departureStation,
                    it.departureStationName,
                    it.arrivalStation,
                    it.arrivalStationName ?: "",
                    it.flightNumber,
                    it.departureDate,
                    it.departs,
                    it.arrives,
                    it.airbus,
                    it.layover,
                    it.layoverSubTitle,
                    it.duration,
                    it.isWifiAvailable,
                    it.isInflightServiceAvailable,
                    it.nextDay,
                    it.onTime,
                    it.late,
                    it.cancel,
                    it.operatedByText
                )
            },
            flightProgress = flightProgress.map { Station(it.station) }
        )
    }
