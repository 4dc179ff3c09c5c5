/*
 * Mutable carry-on request whose Passengers list stays null until it is assigned.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api.bags

class CarryOnBagsRequest {
    var passengers: List<Passengers>? = null
}
