package com.lanbelor.enterprise.guestmobileapp.support

/**
 * Enumerates values to represent the Check In Card status.
 */
enum class CheckInCardStatus(val code: Int) {
    /**
     * OFF is the initial value in FeatureFlags and the value reset() restores.
     */
    OFF(0),
    ON(1),
}
