/*
 * Holds one fare of a booking as plain data; every field is nullable but defaults to an empty
 * string, zero, false or null.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api.booking

/**
 * Per-passenger entries nest in passengerFares, whose default is null, not an empty list, so
 * readers must null-check it.
 */
data class FaresItem(
    val classOfService: String? = "",
    val fareSequence: Int? = 0,
    val inboundOutBound: Int? = 0,
    val productClass: String? = "",
    val fareClassOfService: String? = "",
    val crossReferenceClassOfService: Any? = null,
    val fareKey: String? = "",
    val fareBasisCode: String? = "",
    val isAllotmentMarketFare: Boolean? = false,
    val originalClassOfService: String? = "",
    val ruleNumber: String? = "",
    val fareApplicationType: Int? = 0,
    val travelClassCode: String? = "",
    val ruleTariff: Any? = null,
    val downgradeAvailable: Boolean? = false,
    val carrierCode: String? = "",
    val fareLink: Int? = 0,
    val passengerFares: List<PassengerFaresItem>? = null,
    val isGoverning: Boolean? = false,
    val classType: Any? = null,
    val fareStatus: Int? = 0,
)
