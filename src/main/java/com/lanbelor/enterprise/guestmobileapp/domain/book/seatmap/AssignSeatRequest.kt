/*
 * Carries seat-assignment options; all fields except deleteFlag are nullable, strings default to
 * empty and booleans default to false.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.book.seatmap

data class AssignSeatRequest(
    val collectedCurrencyCode: String? = "",
    val waiveFee: Boolean? = false,
    val inventoryControl: String? = "",
    val ignoreSeatSsrs: Boolean? = false,
    val journeyKey: String? = "",
    val existingUnitKey: String? = "",
    val deleteFlag: Boolean = false
)
