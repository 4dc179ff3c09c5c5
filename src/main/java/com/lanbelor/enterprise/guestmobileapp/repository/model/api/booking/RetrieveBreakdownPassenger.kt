/*
 * Carries one mutable passenger key, nullable but defaulting to an empty string.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api.booking

data class RetrieveBreakdownPassenger(
    var passengerKey: String? ="",
)
