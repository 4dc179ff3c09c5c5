/*
 * Holds journey keys plus two flags that both default to false.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api.trip

data class Journeys(
    var keys: List<Key>? = null,
    var preventOverlap: Boolean? = false,
    var suppressPassengerAgeValidation: Boolean? = false
)
