package com.lanbelor.enterprise.guestmobileapp.domain.bags

/**
 * @note: Classes for carry on bags networking request.
 */
class CarryOnBagsRequest(
    var passengers: List<Passengers>? = null
)
