/*
 * Defines the trips contract: streaming stored journey segments, retrieving or refreshing trips,
 * adding a trip by last name and record locator, plus refresh-timing and promo-shown flags.
 */
package com.lanbelor.enterprise.guestmobileapp.data.repositories.trips

import com.lanbelor.enterprise.guestmobileapp.data.database.entities.MyTripsJourneysSegment
import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.mytrips.model.AddTripInfo
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.mytrips.model.TripsResponseEntitiesInfo

import kotlinx.coroutines.flow.Flow

interface ITripsRepository {
  suspend fun fetchAllTrips(): Flow<List<MyTripsJourneysSegment>>
  /**
   * Overloads differ: with a refresh flag it returns a non-suspending ObjResult flow of response
   * info, while the no-argument form suspends and returns the segment list directly.
   */
  fun retrieveTrips(refresh: Boolean): Flow<ObjResult<TripsResponseEntitiesInfo>>
  suspend fun retrieveTrips(): List<MyTripsJourneysSegment>
  suspend fun addTrip(
      lastName: String,
      recordLocator: String
  ): Flow<ObjResult<AddTripInfo>>

  suspend fun deleteAllTripsJourneys()
  fun isTimeToRefreshTrips(): Boolean
  fun setFlyFreePromoShown(isFlyFreePromoShown: Boolean)
  fun isFlyFreePromoShown(): Boolean
  fun resetTimeToRefreshTrip()
  /**
   * Answers with a Boolean for the given record locator rather than returning the trip itself.
   */
  suspend fun findTrip(recordLocator: String): Boolean
}
