/*
 * Separates fetching and saving a travel-guard quote, which reports each outcome through
 * ObjResult, from observing the stored info as a plain flow and clearing it.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.repository.travelguard

import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.domain.model.TravelGuardInfo
import kotlinx.coroutines.flow.Flow

interface ITravelGuardRepository {
    fun fetchAndSaveTravelGuardQuote(): Flow<ObjResult<TravelGuardInfo>>
    suspend fun observeTravelGuard(): Flow<TravelGuardInfo>
    suspend fun clearTravelGuard()
}
