/*
 * Carries an infant's birth date, name and travel documents from temporary-stay booking JSON.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos.booking

import com.google.gson.annotations.SerializedName

/**
 * No defaults, so an absent key leaves its property null.
 */
data class InfantTempStayDto(
    @SerializedName("dateOfBirth")
    val dateOfBirth: String?,
    @SerializedName("name")
    val name: PassengerNameBookingReviewTempStayDto?,
    @SerializedName("travelDocuments")
    val travelDocuments: List<TravelDocumentsBookingReviewTempStayDto>?
)
