/*
 * Holds seat-map analytics values about a booking, its journey and its passengers as a Gson-mapped
 * data class. Each property reads or writes the JSON key named in its annotation, while journey,
 * which has no annotation, uses its own property name as the key.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos.seatmap

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor that Gson can use, and
 * keys missing from the JSON keep these defaults. A key sent as JSON null still sets null, so
 * callers must handle null for every property. cjaAnalytics alone defaults to null rather than an
 * empty string.
 */
data class SeatAnalyticsDto(
    @SerializedName("journey_departure_date") val journeyDepartureDate: String? = "",
    @SerializedName("pax_adult_count") val paxAdultCount: Int? = 0,
    @SerializedName("journey_destination") val journeyDestination: String? = "",
    @SerializedName("journey_legs") val journeyLegs: List<String>? = listOf(),
    val journey: String? = "",
    @SerializedName("segment_seat_assignment") val segmentSeatAssignment: List<String>? = listOf(),
    @SerializedName("pax_count") val paxCount: Int? = 0,
    @SerializedName("journey_segments") val journeySegments: String? = "",
    @SerializedName("pax_revenue_type") val paxRevenueType: String? = "",
    @SerializedName("is_domestic") val isDomestic: Boolean? = false,
    @SerializedName("pnr_bundle_code") val pnrBundleCode: List<String>? = listOf(),
    @SerializedName("pax_lapinfant_count") val paxLapinfantCount: Int? = 0,
    @SerializedName("pnr") val pnr: String? = "",
    @SerializedName("price_type") val priceType: String? = "",
    @SerializedName("journey_number") val journeyNumber: Int? = 0,
    @SerializedName("pax_infant_count") val paxInfantCount: Int? = 0,
    @SerializedName("journey_arrival_date") val journeyArrivalDate: String? = "",
    @SerializedName("journey_type") val journeyType: String? = "",
    @SerializedName("pax_child_count") val paxChildCount: Int? = 0,
    @SerializedName("pnr_loyalty_tier") val pnrLoyaltyTier: List<String>? = listOf(),
    @SerializedName("journey_origin") val journeyOrigin: String? = "",
    @SerializedName("pnr_journey") val pnrJourney: List<String>? = listOf(),
    @SerializedName("is_bundle_selected") val isBundleSelected: Boolean? = false,
    @SerializedName("selected_bundle_name") val selectedBundleName: String? = "",
    @SerializedName("is_seat_available_for_selected_bundle") val isSeatAvailableForSelectedBundle: Boolean? = false,
    @SerializedName("cja_analytics") val cjaAnalytics: String? = null
)
