/*
 * Groups one passenger's travel document details as values, with the holder's name nested in a
 * PassengerName.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.passengers

/**
 * Only the key and type code are non-null; dates are kept as unparsed strings.
 */
data class PassengerDocumentInfo(
    val passengerTravelDocumentKey: String,
    val documentTypeCode: String,
    val birthCountry: String?,
    val issuedByCode: String?,
    val passengerName: PassengerName,
    val gender: String?,
    val nationality: String?,
    val dateOfBirth: String?,
    val expirationDate: String?,
    val number: String?,
    val issuedDate: String?,
)
