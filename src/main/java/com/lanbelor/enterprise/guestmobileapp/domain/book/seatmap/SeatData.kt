/*
 * Holds one segment's seat map: its stations, aircraft and equipment type, exit count, seat groups
 * beside a combined list, and the current and listed passengers. Every field has a default, so an
 * empty instance can be built.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.book.seatmap

import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.model.pax.BasePassenger

/**
 * allSeats is not derived from the grouped seat lists, so each list holds only what its builder
 * set. passengers and uiConfig may be null as well as empty, and background starts at -1.
 */
data class SeatData(
    val segmentKey: String = "",
    val departureStation: String = "",
    val arrivalStation: String = "",
    val aircraftType: String = "",
    val equipmentType: String = "",
    val exits: Int = 0,
    val bfsSeats: List<UnitsItem> = emptyList(),
    val mainCabinSeats: List<UnitsItem> = emptyList(),
    val mainCabinTwoSeats: List<UnitsItem> = emptyList(),
    val mainCabinTwoSeatsForTwoExits: List<UnitsItem> = emptyList(),
    val mainCabinThreeSeats: List<UnitsItem> = emptyList(),
    val exitOneSeats: List<UnitsItem> = emptyList(),
    val exitTwoSeats: List<UnitsItem> = emptyList(),
    val allSeats: List<UnitsItem> = emptyList(),
    val currentPax: BasePassenger = BasePassenger(),
    val background: Int = -1,
    val passengers: List<Passengers>? = emptyList(),
    val uiConfig: UiConfig? = null,
)
