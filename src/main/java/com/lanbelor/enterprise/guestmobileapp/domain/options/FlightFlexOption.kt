/*
 * Describes one journey's flight-flex offer: optional bundle, route, traveler count, per-person
 * and total price, and availability flags; FlightFlexOptions keeps a list of these.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.options

data class FlightFlexOption(
    val bundle: Bundle?,
    val journeyKey: String,
    val origin: String,
    val destination: String,
    val tripType: String,
    val isSelected: Boolean,
    val travelerCount: Int,
    val pricePerPerson: Float,
    val totalPrice: Float,
    val isWithin24Hours: Boolean,
    val isAvailable: Boolean,
    val lapInfant: Boolean,
    val isMultiCity: Boolean
)
