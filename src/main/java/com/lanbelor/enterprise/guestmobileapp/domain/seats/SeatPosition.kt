/*
 * Classifies a seat as window, aisle or middle within its row.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.seats

enum class SeatPosition {
    WINDOW,
    AISLE,
    MIDDLE
}
