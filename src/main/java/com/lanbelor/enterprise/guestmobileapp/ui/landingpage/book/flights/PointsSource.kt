package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights

// where the amount of points comes from
enum class PointsSource {
    /**
     * Entry order sets the ordinal values, so reordering changes any ordinal-based use.
     */
    LOGIN, // Based on logged in user
    FLIGHT_DATA, // Based on flight data's points
    EXTERNAL // Populated externally
}
