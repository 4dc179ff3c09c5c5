/*
 * Describes the outer JSON object that Gson reads for My Trips: two optional journey lists,
 * required analytics and optional UI configuration.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

data class MyTripsJourneyDataDto(
    @SerializedName("upcomingTrips") val upcomingTrips: List<MyTripsJourneyDto>? = null,
    @SerializedName("recentTrips") val recentTrips: List<MyTripsJourneyDto>? = null,
    @SerializedName("analytics") val analytics: MyTripAnalyticsDto,
    @SerializedName("uiConfig") val uiConfig: MyTripsUiConfigDto?,
)
