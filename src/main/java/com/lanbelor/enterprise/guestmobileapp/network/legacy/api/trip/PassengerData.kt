/*
 * Mutable passenger record: its two codes default to empty strings, while the nested objects and
 * document list default to null.
 */
package com.lanbelor.enterprise.guestmobileapp.network.legacy.api.trip

data class PassengerData(
    var customerNumber: String? = "",
    var passengerTypeCode: String? = "",
    var infant: Infant? = null,
    var info: Info? = null,
    var name: Name? = null,
    var program: Program? = null,
    var travelDocuments: List<TravelDocument>? = null
)
