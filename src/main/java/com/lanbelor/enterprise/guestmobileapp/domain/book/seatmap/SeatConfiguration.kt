/*
 * Pairs a primary button label with color and benefit data per seat type.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.book.seatmap

data class SeatConfiguration(
    val primaryButtonText: String,
    val seatColorAndBenefitsMapData: List<SeatColorAndBenefitsMapData>
)
