/*
 * Mutable request body listing the passengers for a pet-in-cabin selection.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api.bags

class PetInCabinRequest {
    var passengers: List<Passengers>? = null
}
