/*
 * Aggregates per-journey offers with passengers and prices; the getters recompute the bundle,
 * bundle presence and lap-infant facts from the list on every read.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.options

data class FlightFlexOptions(
    val flightFlex: List<FlightFlexOption>,
    val flightFlexPax: List<OptionsPassenger>,
    val journeyInfo: JourneyInfo,
    val pricePerPerson: Float,
    val totalPrice: Float,
    val totalPax: Int
) {

    val bundle: Bundle? get() {
        return flightFlex.firstOrNull {it.bundle != null}?.bundle
    }

    val hasBundle : Boolean get() {
        return flightFlex.any {it.bundle != null}
    }

    /**
     * Counts entries only: two offers give true and one gives false, whatever the tripType values.
     */
    fun isRoundTrip() : Boolean {
        return flightFlex.size > 1
    }

    val hasLapInfant: Boolean get() {
        return flightFlex.any{it.lapInfant }
    }
}
