/*
 * Carries UI config for the flight search and traveler detail screens; either part may be null.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UiConfigInfo(
    val flightSearchScreen: FlightSearchScreenInfo?,
    val travelerDetailScreen: TravelerDetailScreenInfo?
) : Parcelable
