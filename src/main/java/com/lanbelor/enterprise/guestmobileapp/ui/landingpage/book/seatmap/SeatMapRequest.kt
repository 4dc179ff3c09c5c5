/*
 * Carries a journey key, origin and destination for a seat map request.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.seatmap

data class SeatMapRequest(
    val journeyKey: String,
    val origin: String,
    val destination: String
) {
    /**
     * Copies all three fields unchanged into the DTO.
     */
    fun toDto(): SeatMapRequestDto {
        return SeatMapRequestDto(
            journeyKey = journeyKey,
            origin = origin,
            destination = destination
        )
    }
}
