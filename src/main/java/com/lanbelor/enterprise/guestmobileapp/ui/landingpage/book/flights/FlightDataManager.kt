package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights

/** Converts the booking type to its fare option label */
fun FlightDataManager.BookingTypeSearch.toFareOption(): String = when (this) {
    // There is no else branch, so a new booking type will not compile until it gets a label here.
    FlightDataManager.BookingTypeSearch.MonetaryOnly -> "dollar"
    FlightDataManager.BookingTypeSearch.Points -> "points"
    FlightDataManager.BookingTypeSearch.PointsAndMonetary -> "dollar + points"
}

/** Converts the selected flight type to its booking type search string */
fun FlightDataManager.SelectedFlightType.toBookingTypeSearch(): String = when (this) {
    // Cash and Savers Club cash share one search string. The same holds for points and for points
    // with cash.
    FlightDataManager.SelectedFlightType.STANDARD_CASH,
    FlightDataManager.SelectedFlightType.SAVERS_CLUB_CASH -> "MonetaryOnly"
    FlightDataManager.SelectedFlightType.STANDARD_POINTS,
    FlightDataManager.SelectedFlightType.SAVERS_CLUB_POINTS -> "Points"
    FlightDataManager.SelectedFlightType.STANDARD_POINTS_WITH_CASH,
    FlightDataManager.SelectedFlightType.SAVERS_CLUB_POINTS_WITH_CASH -> "PointsAndMonetary"
}
