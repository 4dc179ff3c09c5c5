/*
 * Holds values Gson reads for one flight option: stops, duration in minutes, fare in cents,
 * points, and departure and arrival times as strings.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.datasource

import com.google.gson.annotations.SerializedName

/**
 * The fareInCents property reads the JSON key fareinCents, spelled with a lowercase i.
 */
data class FilteringDto(
    @SerializedName("numberOfStops") val numberOfStops: Int,
    @SerializedName("durationInMinutes") val durationInMinutes: Int,
    @SerializedName("fareinCents") val fareInCents: Int,
    @SerializedName("points") val points: Int,
    @SerializedName("departureTime") val departureTime: String,
    @SerializedName("arrivalTime") val arrivalTime: String
)
