/*
 * Holds the analytics block of a boarding-pass response as Gson reads it. Each property is bound
 * to the snake_case JSON key in its @SerializedName, so a Kotlin property can be renamed freely,
 * but each key must match the payload exactly.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so callers must handle null for any of them. Counts arrive as Int,
 * while journey, leg, SSR and loyalty-tier details arrive as lists of strings.
 * checkin_time_remaining is kept as a String rather than a number.
 */
data class BoardingPassAnalyticsDto(
    @SerializedName("booking_source")
    val bookingSource: String?,
    @SerializedName("checkin_time_remaining")
    val checkInTimeRemaining: String?,
    @SerializedName("is_domestic")
    val isDomestic: Boolean?,
    @SerializedName("inhibited_pax_count")
    val inhibitedPaxCount: Int?,
    @SerializedName("journey")
    val journey: List<String>?,
    @SerializedName("journey_destination")
    val journeyDestination: List<String>?,
    @SerializedName("journey_legs")
    val journeyLegs: List<String>?,
    @SerializedName("journey_legs_checkin_ssrs")
    val journeyLegsCheckInSsrs: List<String>?,
    @SerializedName("journey_legs_count")
    val journeyLegsCount: Int?,
    @SerializedName("journey_legs_inhibited_cases")
    val journeyLegsInhibitedCases: List<String>?,
    @SerializedName("journey_origin")
    val journeyOrigin: List<String>?,
    @SerializedName("journey_segments")
    val journeySegments: List<String>?,
    @SerializedName("pax_adult_count")
    val paxAdultCount: Int?,
    @SerializedName("pax_child_count")
    val paxChildCount: Int?,
    @SerializedName("pax_count")
    val paxCount: Int?,
    @SerializedName("pax_infant_count")
    val paxInfantCount: Int?,
    @SerializedName("pax_lapinfant_count")
    val paxLapInfantCount: Int?,
    @SerializedName("pnr")
    val pnr: String?,
    @SerializedName("pnr_loyalty_tier")
    val pnrLoyaltyTier: List<String>?,
    @SerializedName("trip_flight_type")
    val tripFlightType: String?,
    @SerializedName("tsa_precheck_pax_count")
    val tsaPreCheckPaxCount: Int?,
    @SerializedName("failed_qrcode_count")
    val failedQrCodeCount: Int?,
    )
