/*
 * Names one of two screens: My Trips or Trip Details.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.mytrips

enum class SourceScreen {
    MyTrips, TripDetails
}
