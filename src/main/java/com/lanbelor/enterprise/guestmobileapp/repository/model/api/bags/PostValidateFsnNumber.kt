/*
 * Passenger details for validating an FSN number: program, type code, customer number, name and
 * documents.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api.bags

data class PostValidateFsnNumber(
    var info: Info? = null,
    var program: Program? = null,
    var passengerTypeCode: String = "",
    var customerNumber: String = "",
    var name: Name? = null,
    var travelDocuments: List<Document?>? = null
)
