/*
 * Single callback through which a selected StationResponse airport is passed to the implementer.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.main

import com.lanbelor.enterprise.guestmobileapp.repository.model.api.stations.StationResponse

interface AirportSelectedListener {
    fun onAirportSelected(airport: StationResponse)
}
