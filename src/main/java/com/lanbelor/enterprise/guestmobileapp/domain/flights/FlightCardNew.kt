/*
 * Groups one flight entry's values into a data class: times, stops and duration as strings,
 * station names and codes, amenity flags, nullable per-fare grid entries, and the source Flight.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.flights

import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.BogoOfferInfo
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.Flight
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.FlightAvailabilityBundleFeaturesMapDataInfo

/**
 * Only isExpanded is a var, defaulting to false; it takes part in equals and hashCode like every
 * other constructor field.
 */
data class FlightCardNew(
    val departureTime: String,
    val arrivalTime: String,
    val nextDay: Boolean,
    val stops: String,
    val totalTime: String,
    val isDiningAvailable: Boolean,
    val isWifiServiceAvailable: Boolean,
    val flightTypeMembershipListForGrid: List<FareInfo?>,
    val departureCity: String,
    val departureStationCode: String,
    val arrivalCity: String,
    val arrivalStationCode: String,
    val operatedByText: String,
    val flight: Flight,
    var isExpanded: Boolean = false,
    val bundleFeatureMapInfo: FlightAvailabilityBundleFeaturesMapDataInfo?,
    val isGridBundlesAvailable: Boolean,
    val bogoOfferInfo: BogoOfferInfo?
)
