/*
 * Mutable checked-bag extras request whose Passengers list stays null until it is assigned.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api.bags

class CheckedBagExtrasRequest {
    var passengers: List<Passengers>? = null
}
