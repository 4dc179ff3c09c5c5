/*
 * Single callback through which the selected nearest StationResponse airport is passed on.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.main

import com.lanbelor.enterprise.guestmobileapp.repository.model.api.stations.StationResponse

interface LocationAirportAdapterListener {
    fun onNearestAirportSelected(contact: StationResponse)
}
