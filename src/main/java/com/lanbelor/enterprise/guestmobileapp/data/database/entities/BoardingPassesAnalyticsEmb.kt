/*
 * Holds analytics values for a set of boarding passes: passenger counts by type, journey lists,
 * trip flight type, pnr, loyalty tiers and failed QR code count. Every property is nullable, so
 * any value may be absent.
 */
package com.lanbelor.enterprise.guestmobileapp.data.database.entities

import com.google.gson.annotations.SerializedName

data class BoardingPassesAnalyticsEmb(
    val bookingSource: String?,
    @SerializedName("checkin_time_remaining")
    val checkInTimeRemaining: String?,
    val isDomestic: Boolean?,
    val inhibitedPaxCount: Int?,
    val journey: List<String>?,
    val journeyDestination: List<String>?,
    val journeyLegs: List<String>?,
    val journeyLegsCheckInSsrs: List<String>?,
    val journeyLegsCount: Int?,
    val journeyLegsInhibitedCases: List<String>?,
    val journeyOrigin: List<String>?,
    val journeySegments: List<String>?,
    val paxAdultCount: Int?,
    val paxChildCount: Int?,
    val paxCount: Int?,
    val paxInfantCount: Int?,
    val paxLapInfantCount: Int?,
    val pnr: String?,
    val pnrLoyaltyTier: List<String>?,
    val tripFlightType: String?,
    val tsaPreCheckPaxCount: Int?,
    val failedQrCodeCount: Int?
)
