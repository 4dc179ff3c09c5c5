/*
 * Holds one journey's wifi offer state: its route, selection and purchase flags, display texts,
 * status lists and the passengers on it.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.options

data class WifiJourney(
    val isSelected: Boolean,
    val journeyKey: String,
    val origin: String,
    val destination: String,
    val availableForPurchase: Boolean,
    val wifiUnavailableText: String?,
    val defaultPriceText: String?,
    val selectedStatus: List<String>,
    val purchasedStatus: List<String>,
    val includedStatus: List<String>,
    val inFlightPurchaseAvailabilityText: String,
    val passengers: List<WifiPassenger>,
)
