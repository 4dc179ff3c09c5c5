/*
 * Like Services, but taxes and adjustments here are untyped Any values that default to null.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api

data class SpecialServices(
    val total: Double? = 0.0,
    val charges: List<ChargesItem?>? = null,
    val adjustments: Any? = null,
    val taxes: Any? = null
)
