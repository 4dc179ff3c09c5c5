/*
 * Builds the flight-details request payload by copying each Segments entry field by field into a
 * SegmentsDetailsData, keeping input order.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model

data class FlightDetailsRequestData(
    val segments: List<SegmentsDetailsData>
) {

    companion object {
        /**
         * Returns one entry per input segment; an empty list yields a request with no segments.
         */
        fun fromSegmentList(segmentList: List<Segments>): FlightDetailsRequestData {
            val list = arrayListOf<SegmentsDetailsData>()

            // A null arrivalStationName becomes an empty string, while departureStationName and
            // operatedByText are passed through unchanged, nulls included.
            segmentList.forEach { segments ->
                val segmentsDetailsData = SegmentsDetailsData(
                    legKey = segments.legKey,
                    seatMapKey = segments.seatMapKey,
                    departureStation = segments.departureStation,
                    departureStationName = segments.departureStationName,
                    arrivalStation = segments.arrivalStation,
                    arrivalStationName = segments.arrivalStationName ?: "",
                    flightNumber = segments.flightNumber,
                    airbus = segments.airbus,
                    isInflightServiceAvailable = segments.isInFlightServiceAvailable,
                    departs = segments.departs,
                    arrives = segments.arrives,
                    layover = segments.layover,
                    duration = segments.duration,
                    isWifiAvailable = segments.isWifiAvailable,
                    nextDay = segments.nextDay,
                    operatedByText = segments.operatedByText
                )

                list.add(segmentsDetailsData)
            }
            // The mutable list is handed over as a read-only List.
            return FlightDetailsRequestData(list)
        }
    }

}
