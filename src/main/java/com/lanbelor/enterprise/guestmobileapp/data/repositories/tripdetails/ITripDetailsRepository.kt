/*
 * Declares the trip-details data contract: a request yields a Flow of ObjResult-wrapped
 * TripDetailsInfoEntity values, and a record locator plus journey key looks up a cached entity, or
 * null.
 */
package com.lanbelor.enterprise.guestmobileapp.data.repositories.tripdetails

import com.lanbelor.enterprise.guestmobileapp.data.database.entities.TripDetailsInfoEntity
import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.tripdetails.model.TripDetailsInfoRequest
import kotlinx.coroutines.flow.Flow

interface ITripDetailsRepository {
    fun retrieveTripDetails(requestTripDetails: TripDetailsInfoRequest): Flow<ObjResult<TripDetailsInfoEntity>>
    fun retrieveCachedTripDetails(recordLocator:String,journeyKey:String):TripDetailsInfoEntity?
}
