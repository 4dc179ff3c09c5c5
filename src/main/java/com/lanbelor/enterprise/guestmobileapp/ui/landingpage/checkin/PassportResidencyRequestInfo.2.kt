package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin

import com.lanbelor.enterprise.guestmobileapp.domain.checkIn.PassengerNameBookingReviewTempStayInfo
import com.lanbelor.enterprise.guestmobileapp.domain.checkIn.TravelDocumentsBookingReviewTempStayInfo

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
 * Copies each name part one-to-one. The passport mapper above calls this only when the name is
 * non-null and otherwise passes a null name.
 */
fun PassportName.toPassengerNameBookingReviewTempStayInfo() =
    PassengerNameBookingReviewTempStayInfo(
        first = first,
        middle = middle,
        last = last,
        title = title,
        suffix = suffix,
    )
