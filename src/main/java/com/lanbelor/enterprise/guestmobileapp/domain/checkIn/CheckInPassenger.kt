/*
 * Describes one passenger to check in; isProcessApps defaults to true, docsVerified to false and
 * verificationKey to null.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.checkIn

data class CheckInPassenger(
    val passengerKey: String?,
    val transitType: String?,
    val isProcessApps: Boolean = true,
    val verificationKey: List<String>? = null,
    val docsVerified: Boolean = false
)
