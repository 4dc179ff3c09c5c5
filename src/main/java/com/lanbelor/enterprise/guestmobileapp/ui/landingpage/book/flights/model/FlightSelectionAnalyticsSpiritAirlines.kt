/*
 * Holds one flight-selection ecommerce analytics payload, which Gson reads and writes under the
 * JSON key "ecommerce".
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model

import com.google.gson.annotations.SerializedName
import com.lanbelor.enterprise.guestmobileapp.data.repositories.analytics.FlightSelectionAnalyticsEcommerce

data class FlightSelectionAnalyticsSpiritAirlines(
    @SerializedName("ecommerce")
    val ecommerce: FlightSelectionAnalyticsEcommerce
)
