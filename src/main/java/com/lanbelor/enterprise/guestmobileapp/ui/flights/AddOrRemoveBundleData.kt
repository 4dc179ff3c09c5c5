/*
 * Groups a flight card, its bundle options and a bundle position with two callbacks: one takes an
 * Int, and the other removes an already added bundle.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.flights

import com.lanbelor.enterprise.guestmobileapp.domain.flights.FlightCardNew
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.FlightResponseBundleInfo

data class AddOrRemoveBundleData(
    val flightCardNew: FlightCardNew,
    val bundleList: List<FlightResponseBundleInfo>,
    val bundlePosition: Int,
    val updateBundle: (Int) -> Unit,
    val removeAlreadyAddedBundle: () -> Unit
)
