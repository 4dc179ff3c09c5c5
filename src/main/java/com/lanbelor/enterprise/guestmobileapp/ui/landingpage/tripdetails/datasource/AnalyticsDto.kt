/*
 * Holds trip analytics values read from JSON by Gson, with each property bound to its JSON key
 * through @SerializedName, so the Kotlin names can differ from the key names. The class has no
 * logic of its own; callers only read its properties after deserialization.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.tripdetails.datasource

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key missing from the JSON leaves its property null, and callers
 * must handle that. Key names are matched exactly and mix styles. "bookingsource" is all lower
 * case, and "paxLapinfantCount" differs in case from its property. The journey date, time and
 * duration keys use snake_case and stay plain strings, with no parsing here.
 */
data class AnalyticsDto(
    @SerializedName("journeyLegs")
    val journeyLegs: List<String>?,
    @SerializedName("journeyNumber")
    val journeyNumber: Int?,
    @SerializedName("journeyType")
    val journeyType: String?,
    @SerializedName("inhibitedSsrs")
    val inhibitedSsrs: List<String>?,
    @SerializedName("paxAdultCount")
    val paxAdultCount: Int?,
    @SerializedName("paxChildCount")
    val paxChildCount: Int?,
    @SerializedName("paxInfantCount")
    val paxInfantCount: Int?,
    @SerializedName("paxLapinfantCount")
    val paxLapInfantCount: Int?,
    @SerializedName("paxRevenueType")
    val paxRevenueType: String?,
    @SerializedName("tripFlightType")
    val tripFlightType: String?,
    @SerializedName("bundleSsr")
    val bundleSsr: List<String>?,
    @SerializedName("isDomestic")
    val isDomestic: Boolean?,
    @SerializedName("pnrFeeCodes")
    val pnrFeeCodes: List<String>?,
    @SerializedName("pnrSsrCodes")
    val pnrSsrCodes: List<String>?,
    @SerializedName("pnrJourney")
    val pnrJourney: List<String>?,
    @SerializedName("pnrJourneySegments")
    val pnrJourneySegments: List<String>?,
    @SerializedName("pnrJourneyLegs")
    val pnrJourneyLegs: List<String>?,
    @SerializedName("journeyConnectingCount")
    val journeyConnectingCount: Int?,
    @SerializedName("journeyThruCount")
    val journeyThruCount: Int?,
    @SerializedName("pnrLoyaltyTier")
    val pnrLoyaltyTier: List<String>?,
    @SerializedName("pnrRestrictedSsrs")
    val pnrRestrictedSsrs: List<String>?,
    @SerializedName("pnrInhibitedCases")
    val pnrInhibitedCases: List<String>?,
    @SerializedName("pnrCheckinSsrs")
    val pnrCheckinSsrs: List<String>?,
    @SerializedName("bookingsource")
    val bookingSource: String?,
    @SerializedName("journey_flight_duration")
    val journeyFlightDuration: String?,
    @SerializedName("journey_departure_date")
    val journeyDepartureDate: String?,
    @SerializedName("journey_departure_time")
    val journeyDepartureTime: String?,
    @SerializedName("journey_arrival_date")
    val journeyArrivalDate: String?,
    @SerializedName("journey_arrival_time")
    val journeyArrivalTime: String?
)
