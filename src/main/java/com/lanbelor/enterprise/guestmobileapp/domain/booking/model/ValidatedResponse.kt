/*
 * Holds passengerValidation as a list of AlertData, which defaults to empty rather than null.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.booking.model

import com.lanbelor.enterprise.guestmobileapp.domain.model.AlertData

import kotlin.collections.emptyList

data class ValidatedResponse(
    val passengerValidation: List<AlertData>? = emptyList()
)
