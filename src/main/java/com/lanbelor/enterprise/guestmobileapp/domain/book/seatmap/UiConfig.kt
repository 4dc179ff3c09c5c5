/*
 * Wraps a nullable SeatMapScreen, which has no default, so callers must pass it explicitly.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.book.seatmap

data class UiConfig(
    val seatMapScreen: SeatMapScreen?
)
