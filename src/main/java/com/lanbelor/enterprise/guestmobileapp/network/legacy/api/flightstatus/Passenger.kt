/*
 * Describes a passenger group by type, discount code and count.
 */
package com.lanbelor.enterprise.guestmobileapp.network.legacy.api.flightstatus

data class Passenger(
    var type: String = "",
    var discountCode: String = "",
    var count: Int = 0
)
