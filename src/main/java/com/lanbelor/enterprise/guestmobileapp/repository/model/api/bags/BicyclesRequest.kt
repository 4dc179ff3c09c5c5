/*
 * Mutable bicycle request whose Passengers list stays null until it is assigned.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api.bags

class BicyclesRequest {
    var passengers: List<Passengers>? = null
}
