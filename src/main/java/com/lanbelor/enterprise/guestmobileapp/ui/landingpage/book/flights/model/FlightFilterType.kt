/*
 * Names the three flight-result filters, each carrying the R.string id used for its label.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model

import com.lanbelor.enterprise.guestmobileapp.R

enum class FlightFilterType(
    val filterStringResource: Int
) {
    NONSTOP(
        R.string.bottom_sheet_flight_filter_nonstop
    ),
    SAVERS_CLUB(
        R.string.bottom_sheet_flight_filter_savers_club
    ),
    WIFI(
        R.string.bottom_sheet_flight_filter_wifi
    )
}
