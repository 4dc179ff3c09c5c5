/*
 * Wraps a nullable passenger list as PostBagRequestInfo's pet-in-cabin part.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.bags

class PetInCabinRequest(
    var passengers: List<Passengers>?
)
