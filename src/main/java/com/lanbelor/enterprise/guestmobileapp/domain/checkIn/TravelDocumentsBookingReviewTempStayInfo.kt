/*
 * Holds one passenger's travel document details as a kotlinx-serializable value; only paxKey and
 * isLapInfant have defaults, so decoded input may omit them and get null and false.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.checkIn

import kotlinx.serialization.Serializable

/**
 * Dates are plain strings, so decoding checks no date format.
 */
@Serializable
data class TravelDocumentsBookingReviewTempStayInfo(
    val passengerTravelDocumentKey: String?,
    val documentTypeCode: String?,
    val birthCountry: String?,
    val issuedByCode: String?,
    val name: PassengerNameBookingReviewTempStayInfo?,
    val gender: String?,
    val nationality: String?,
    val dateOfBirth: String?,
    val expirationDate: String?,
    val number: String?,
    val issuedDate: String?,
    val paxKey: String? = null,
    val isLapInfant: Boolean = false
)
