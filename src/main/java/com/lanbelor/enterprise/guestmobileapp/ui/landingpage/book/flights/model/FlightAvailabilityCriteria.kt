/*
 * Builds the list of availability search criteria for a flight search: one leg for one-way, plus a
 * mirrored return leg for round trips. Each leg covers a single date, since begin and end are set
 * to the same value. The MAC flags are swapped on the return leg so each flag stays with its
 * station.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model

import com.lanbelor.enterprise.guestmobileapp.utils.logger

data class FlightAvailabilityCriteria(
    var destinationStationCodes: MutableList<String>,
    var originStationCodes: MutableList<String>,
    var beginDate: String,
    var endDate: String,
    val searchOriginMacs: Boolean,
    val searchDestinationMacs: Boolean,
) {
    companion object {
        fun createFlightSearchCriteriaList(
            origin: String,
            destination: String,
            beginDate: String,
            endDate: String,
            isRoundTrip: Boolean,
            searchOriginMacs: Boolean,
            searchDestinationMacs: Boolean
        ): MutableList<FlightAvailabilityCriteria> {

            val criteriaList = mutableListOf<FlightAvailabilityCriteria>()

            // Add one way search
            val destinationStationCodes = mutableListOf<String>()
            // Empty codes are left out, so the leg gets an empty list rather than a list holding
            // an empty string.
            if (destination.isNotEmpty()) {
                destinationStationCodes.add(destination)
            }
            val originStationCodes = mutableListOf<String>()
            if (origin.isNotEmpty()) {
                originStationCodes.add(origin)
            }
            // The outbound leg uses beginDate as both its begin and end date, and endDate is only
            // read by the return leg.
            criteriaList.add(
                FlightAvailabilityCriteria(
                    destinationStationCodes,
                    originStationCodes,
                    beginDate,
                    beginDate,
                    searchOriginMacs,
                    searchDestinationMacs
                )
            )

            // Add return search, from destination back to origin, for round trips
            if (isRoundTrip) {
                // Unlike the outbound leg, the return leg adds origin and destination without
                // emptiness checks, so an empty code is added as an element here.
                val destinationStationCodes2 = mutableListOf<String>()
                destinationStationCodes2.add(origin)
                val originStationCodes2 = mutableListOf<String>()
                originStationCodes2.add(destination)
                // Example: origin AAA, destination BBB, round trip gives AAA→BBB on beginDate,
                // then BBB→AAA on endDate. The origin and destination MAC flags trade places so
                // each still applies to its own station.
                criteriaList.add(
                    FlightAvailabilityCriteria(
                        destinationStationCodes2,
                        originStationCodes2,
                        endDate,
                        endDate,
                        searchDestinationMacs,
                        searchOriginMacs
                    )
                )
            }
            logger().d("FlightAvailabilityData", "createFlightSearchCriteriaList() called with result: " + criteriaList)
            return criteriaList

        }
    }
}
