/*
 * Declares what callers depend on: a flight-status search request goes in, and a Flow of ObjResult
 * states carrying FlightStatusSearchInfo comes out. FlightStatusRepository implements it.
 */
package com.lanbelor.enterprise.guestmobileapp.data.repositories.flightstatus

import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.flightstatus.FlightStatusViewModel
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.flightstatus.domain.FlightStatusSearchInfo
import kotlinx.coroutines.flow.Flow

interface IFlightStatusRepository {
    fun fetchFlightStatusInfo(request: FlightStatusViewModel.FlightStatusSearchInfoRequest): Flow<ObjResult<FlightStatusSearchInfo>>
}
