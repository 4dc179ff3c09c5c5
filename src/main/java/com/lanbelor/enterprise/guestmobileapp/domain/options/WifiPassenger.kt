/*
 * Holds a passenger key and a nullable loyalty; only the key has a default.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.options

import com.lanbelor.enterprise.guestmobileapp.domain.pax.LoyaltyType

data class WifiPassenger(
    val passengerKey: String = "",
    val loyalty: LoyaltyType?
)
