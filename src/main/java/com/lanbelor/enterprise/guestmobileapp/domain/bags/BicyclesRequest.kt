package com.lanbelor.enterprise.guestmobileapp.domain.bags

/**
 * @note: Classes for bicycles networking request.
 */
class BicyclesRequest(
    var passengers: List<Passengers>? = null
)
