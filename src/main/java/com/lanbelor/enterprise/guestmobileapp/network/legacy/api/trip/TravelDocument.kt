/*
 * A mutable travel-document record that carries no parsing, so dates stay as plain strings.
 */
package com.lanbelor.enterprise.guestmobileapp.network.legacy.api.trip

/**
 * Every field has a default (empty string, false or null), so it can be built with no arguments
 * and filled in later.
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
    var dateOfBirth: String? = "",
    )
