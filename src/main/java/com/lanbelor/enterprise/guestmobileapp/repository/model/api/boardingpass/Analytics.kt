/*
 * Holds a booking-level analytics snapshot of passenger counts, journey routing, check-in state
 * and boarding-pass QR failures. Gson maps the snake_case JSON keys to these properties through
 * the annotations, while `journey` and `pnr` keep their own names as keys.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api.boardingpass

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default: zero, false, empty string or empty list. So Kotlin also emits a
 * no-argument constructor, and a key missing from the JSON keeps its default. Only `pnr` is
 * declared non-null, yet the rest stay nullable because the payload may still send explicit nulls.
 */
data class Analytics(
    @SerializedName("pax_adult_count")
    val paxAdultCount: Int? = 0,
    @SerializedName("journey_destination")
    val journeyDestination: List<String?>? = listOf(),
    val journey: List<String?>? = listOf(),
    @SerializedName("journey_legs")
    val journeyLegs: List<String?>? = listOf(),
    @SerializedName("inhibited_pax_count")
    val inhibitedPaxCount: Int? = 0,
    @SerializedName("pax_count")
    val paxCount: Int? = 0,
    @SerializedName("journey_segments")
    val journeySegments: List<String?>? = listOf(),
    @SerializedName("is_domestic")
    val isDomestic: Boolean? = false,
    @SerializedName("journey_legs_checkin_ssrs")
    val journeyLegsCheckinSsrs: List<String?>? = listOf(),
    @SerializedName("journey_legs_count")
    val journeyLegsCount: Int? = 0,
    @SerializedName("pax_lapinfant_count")
    val paxLapinfantCount: Int? = 0,
    @SerializedName("booking_source")
    val bookingSource: String? = "",
    val pnr: String = "",
    @SerializedName("checkin_time_remaining")
    val checkinTimeRemaining: String? = "",
    @SerializedName("pax_infant_count")
    val paxInfantCount: Int? = 0,
    @SerializedName("trip_flight_type")
    val tripFlightType: String? = "",
    @SerializedName("tsa_precheck_pax_count")
    val tsaPrecheckPaxCount: Int? = 0,
    @SerializedName("journey_legs_inhibited_cases")
    val journeyLegsInhibitedCases: List<String?>? = listOf(),
    @SerializedName("pax_child_count")
    val paxChildCount: Int? = 0,
    @SerializedName("journey_origin")
    val journeyOrigin: List<String?>? = listOf(),
    @SerializedName("pnr_loyalty_tier")
    val pnrLoyaltyTier: List<String?>? = listOf(),
    @SerializedName("failed_qrcode_count")
    val failedQrCodeCount: Int? = 0,
)
