/*
 * Mutable holder for a trip request's journeys, contact, passengers and settings.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api.trip

/**
 * Every field defaults to null, unlike TravelDocument's empty-string defaults.
 */
data class TripRequest (
    var residentCountry: String? = null,
    var currencyCode: String? = null,
    var promotionCode: String? = null,
    var sourceOrganization: String? = null,
    var journeys: Journeys? = null,
    var contact: Contact? = null,
    var passengers: List<Passenger>? = null,
    var saversClubPurchased: Boolean? = null
        )
