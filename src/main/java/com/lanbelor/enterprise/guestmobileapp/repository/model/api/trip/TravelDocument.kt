/*
 * Mutable data holder for one travel document's details, with every field nullable and dates kept
 * as strings.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api.trip

/**
 * Text fields start as empty strings, while name starts as null.
 */
data class TravelDocument(
    var personTravelDocumentKey: String? = "",
    var default: Boolean? = false,
    var documentTypeCode: String? = "",
    var birthCountry: String? = "",
    var issuedByCode: String? = "",
    var name: Name? = null,
    var nationality: String? = "",
    var expirationDate: String? = "",
    var number: String? = "",
    var issuedDate: String? = "",
    var gender: String? = "",
    var dateOfBirth: String? = ""
)
