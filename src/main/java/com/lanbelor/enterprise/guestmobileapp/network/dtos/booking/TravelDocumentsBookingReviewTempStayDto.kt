/*
 * Describes one passenger travel document as JSON for Gson, with the passenger name as a nested
 * object and every field optional.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos.booking

import com.google.gson.annotations.SerializedName

/**
 * No parameter has a default, so any key absent from the JSON leaves that property null; dates
 * stay raw strings and are not parsed here.
 */
data class TravelDocumentsBookingReviewTempStayDto(
    @SerializedName("passengerTravelDocumentKey") val passengerTravelDocumentKey: String?,
    @SerializedName("documentTypeCode") val documentTypeCode: String?,
    @SerializedName("birthCountry") val birthCountry: String?,
    @SerializedName("issuedByCode") val issuedByCode: String?,
    @SerializedName("name") val name: PassengerNameBookingReviewTempStayDto?,
    @SerializedName("gender") val gender: String?,
    @SerializedName("nationality") val nationality: String?,
    @SerializedName("dateOfBirth") val dateOfBirth: String?,
    @SerializedName("expirationDate") val expirationDate: String?,
    @SerializedName("number") val number: String?,
    @SerializedName("issuedDate") val issuedDate: String?
)
