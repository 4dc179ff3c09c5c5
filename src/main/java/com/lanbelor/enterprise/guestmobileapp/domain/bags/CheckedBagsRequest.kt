/*
 * Mutable request whose passenger list stays null until a caller assigns it.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.bags

class CheckedBagsRequest(
  var passengers: List<Passengers>? = null
)
