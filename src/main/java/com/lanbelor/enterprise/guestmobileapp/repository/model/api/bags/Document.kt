/*
 * Holds a mutable document record: every property is a var with a default, so it can start empty
 * and be filled later; only name is nullable.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api.bags

data class Document(
    var personTravelDocumentKey: String = "",

    var default: Boolean = false,

    var documentTypeCode: String = "",

    var birthCountry: String = "",

    var issuedByCode: String = "",

    var name: Name? = null,

    var nationality: String = "",

    var expirationDate: String = "",

    var number: String = "",

    var issuedDate: String = "",

    var gender: Int = -1,

    var dateOfBirth: String = ""
)
