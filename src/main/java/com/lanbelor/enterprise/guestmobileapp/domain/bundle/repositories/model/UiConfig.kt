/*
 * Top-level UI settings that carry an optional, possibly null seat map configuration.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.bundle.repositories.model

data class UiConfig(
    val seatMapScreen: SeatMapScreen?
)
