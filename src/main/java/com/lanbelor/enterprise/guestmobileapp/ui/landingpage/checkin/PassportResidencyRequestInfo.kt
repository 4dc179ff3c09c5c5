/*
 * Holds passport and residency fields captured on the device and maps them into the booking review
 * travel document types. Each field is copied as it is; only the name goes through its own mapper,
 * and a null name stays null. The first argument of the document type is passed as a positional
 * null.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin

import com.lanbelor.enterprise.guestmobileapp.domain.checkIn.PassengerNameBookingReviewTempStayInfo
import com.lanbelor.enterprise.guestmobileapp.domain.checkIn.TravelDocumentsBookingReviewTempStayInfo

/**
 * number and issuedByCode default to empty strings while the other fields default to null, so an
 * unfilled instance maps those two as empty text.
 */
data class PassportResidencyRequestInfo(
    val name: PassportName? = null,
    val documentTypeCode: String? = null,
    val expirationDate: String? = null,
    val number: String? = "",
    val issuedByCode: String? = "",
    val issuedDate: String? = null,
    val birthCountry: String? = null,
    val nationality: String? = null,
    val dateOfBirth: String? = null,
    val gender: String? = null
)

/**
 * Maps locally captured passport data to the booking review payload without changing the captured values.
 */
fun PassportResidencyRequestInfo.toTravelDocumentsBookingReviewTempStayInfo() =
    TravelDocumentsBookingReviewTempStayInfo(
        null,
        documentTypeCode = documentTypeCode,
        birthCountry = birthCountry,
        issuedByCode = issuedByCode,
        name = name?.toPassengerNameBookingReviewTempStayInfo(),
        gender = gender,
        nationality = nationality,
        dateOfBirth = dateOfBirth,
        expirationDate = expirationDate,
        number = number,
        issuedDate = issuedDate,
    )

/**
 * Copies all five name parts, and null parts pass through unchanged.
 */
fun PassportName.toPassengerNameBookingReviewTempStayInfo() =
    PassengerNameBookingReviewTempStayInfo(
        first = first,
        middle = middle,
        last = last,
        title = title,
        suffix = suffix,
    )
