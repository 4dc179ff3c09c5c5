/*
 * Gathers a passenger's customer number and type code with optional nested records: infant, info,
 * name, program and travel documents.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api.trip

data class PassengerData(
    var customerNumber: String? = "",
    var passengerTypeCode: String? = "",
    var infant: Infant? = null,
    var info: Info? = null,
    var name: Name? = null,
    var program: Program? = null,
    var travelDocuments: List<TravelDocument>? = null
)
