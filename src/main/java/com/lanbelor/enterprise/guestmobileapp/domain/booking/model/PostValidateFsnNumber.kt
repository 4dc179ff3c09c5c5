/*
 * Mutable holder for a customer's residency, program, name and travel documents; nested parts
 * default to null, the two strings to empty.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.booking.model

data class PostValidateFsnNumber(
    var info: ResidencyInfo? = null,
    var program: ProgramInfo? = null,
    var passengerTypeCode: String = "",
    var customerNumber: String = "",
    var name: NameInfo? = null,
    var travelDocuments: List<Document>? = null
)
