package com.lanbelor.enterprise.guestmobileapp.repository.model.api.trip

/**
 * One journey of a trip sell request (Journeys.keys): the journey and the fare picked on it.
 */
data class Key(
    var journeyKey: String? = null,
    var fareAvailabilityKey: String? = null,
    var inventoryControl: String? = null,
    var standbyPriorityCode: String? = null
)
