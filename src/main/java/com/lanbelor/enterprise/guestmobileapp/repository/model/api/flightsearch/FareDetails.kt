/*
 * Holds one fare's details in nullable fields with defaults, so an instance can be built with no
 * arguments; passengerFares nests PassengerFare entries.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api.flightsearch

/**
 * classType, ruleTariff and travelClassCode are typed Any?, so readers must check their type at
 * runtime.
 */
data class FareDetails(
    val isGoverning: Boolean? = false,
    val fareBasisCode: String? = "",
    val classOfService: String? = "",
    val classType: Any? = null,
    val fareApplicationType: Int? = 0,
    val fareStatus: Int? = 0,
    val productClass: String? = "",
    val ruleNumber: String? = "",
    val ruleTariff: Any? = null,
    val passengerFares: List<PassengerFare>? = emptyList(),
    val travelClassCode: Any? = null,
    val isAllotmentMarketFare: Boolean? = false,
    val reference: String? = ""
)
