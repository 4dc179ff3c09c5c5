/*
 * Holds one journey's route and timing strings as Gson reads them from JSON; each is nullable, so
 * a missing key leaves null.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api.trip

import com.google.gson.annotations.SerializedName

/**
 * The JSON key "designation" fills the property destination.
 */
data class DesignatorDto (
    @SerializedName("designation")
    val destination: String?,

    @SerializedName("origin")
    val origin: String?,

    @SerializedName("arrival")
    val arrival: String?,

    @SerializedName("departure")
    val departure: String?,

    @SerializedName("departureTimeUTC")
    val departureTime: String?,

    @SerializedName("overLayDuration")
    val overlayDuration: String?
)
