/*
 * Describes one booked journey with its designator, management and status data, routing flags,
 * stop count and segment list, keyed by journeyKey.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos.booking

import com.google.gson.annotations.SerializedName

data class JourneysItemDto(
    @SerializedName("designator") val designator: DesignatorDto? = null,
    @SerializedName("move") val move: Any? = null,
    @SerializedName("acceptedHealthAcknowledgment") val acceptedHealthAcknowledgment: Boolean? = false,
    @SerializedName("manageJourney") val manageJourney: ManageJourneyDto? = null,
    @SerializedName("journeyStatus") val journeyStatus: Any? = null,
    @SerializedName("notForGeneralUser") val notForGeneralUser: Boolean? = false,
    @SerializedName("flightType") val flightType: Int? = 0,
    @SerializedName("stops") val stops: Int? = 0,
    @SerializedName("internationalToDomestic") val internationalToDomestic: Boolean? = false,
    @SerializedName("journeyKey") val journeyKey: String? = "",
    @SerializedName("segments") val segments: List<SegmentsItemDto>? = emptyList()
)
