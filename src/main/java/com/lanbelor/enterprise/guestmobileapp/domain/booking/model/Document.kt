/*
 * Holds the mutable fields of one travel document, with strings defaulting to empty.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.booking.model

/**
 * Only name can be null; gender is a non-null Int that starts at -1.
 */
data class Document(
    var personTravelDocumentKey: String = "",
    var default: Boolean = false,
    var documentTypeCode: String = "",
    var birthCountry: String = "",
    var issuedByCode: String = "",
    var name: NameInfo? = null,
    var nationality: String = "",
    var expirationDate: String = "",
    var number: String = "",
    var issuedDate: String = "",
    var gender: Int = -1,
    var dateOfBirth: String = ""
)
