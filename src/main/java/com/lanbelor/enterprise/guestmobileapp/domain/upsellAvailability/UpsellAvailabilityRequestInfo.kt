/*
 * Holds a record locator and last name, both optional and null by default.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.upsellAvailability

data class UpsellAvailabilityRequestInfo(
    val recordLocator: String? = null,
    val lastName: String? = null
)
