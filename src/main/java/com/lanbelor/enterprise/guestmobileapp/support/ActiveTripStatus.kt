package com.lanbelor.enterprise.guestmobileapp.support

/**
 * Enumerated values for indicating active trips.
 *
 */
enum class ActiveTripStatus(val code: Int) {
    /**
     * NoTrips (code 0) is both the initial value in FeatureFlags and what reset() restores.
     */
    NoTrips(0),
    Domestic(1),
    International(2)
}
