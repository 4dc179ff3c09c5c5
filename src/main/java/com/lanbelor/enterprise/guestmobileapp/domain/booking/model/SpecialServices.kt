/*
 * Total defaults to zero, while charges and the untyped adjustments and taxes default to null.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.booking.model

data class SpecialServices(
    val total: Double? = 0.0,
    val charges: List<ChargesItem>? = null,
    val adjustments: Any? = null,
    val taxes: Any? = null
)
