/*
 * Holds one journey's chosen option count under its key and maps it to the DTO, where
 * numberOfItems becomes quantity.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.options

import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.model.JourneyOptionDto

data class SaveOptionsJourney(val numberOfItems: Int, val key: String) {
    fun toDto(): JourneyOptionDto = JourneyOptionDto(
        key = this.key,
        quantity = this.numberOfItems
    )
}
