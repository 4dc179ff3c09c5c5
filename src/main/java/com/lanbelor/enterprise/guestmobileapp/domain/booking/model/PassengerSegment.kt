/*
 * Bundle code and property list for one passenger segment, both defaulting to null.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.booking.model

data class PassengerSegment(
    val bundleCode: String? = null,
    val propertyList: PropertyList? = null
)
