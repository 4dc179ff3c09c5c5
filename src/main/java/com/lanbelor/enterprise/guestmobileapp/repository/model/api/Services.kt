/*
 * Groups an optional charges list with total, taxes and adjustments amounts that default to 0.0.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api

data class Services(
    val total: Double? = 0.0,
    val taxes: Double? = 0.0,
    val adjustments: Double? = 0.0,
    val charges: List<ChargesItem?>? = null
)
