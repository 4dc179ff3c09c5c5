/*
 * Thin use case whose members each forward straight to the injected repository: fetch-and-save of
 * a quote as a flow of results, observation of the stored info, and clearing it.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.usecases.travelguard

import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.domain.model.TravelGuardInfo
import com.lanbelor.enterprise.guestmobileapp.domain.repository.travelguard.ITravelGuardRepository

import kotlinx.coroutines.flow.Flow

class TravelGuardQuoteUseCase(private val travelGuardRepository: ITravelGuardRepository){

    /**
     * Not marked operator, so callers must write invoke() by name instead of calling the instance.
     */
    fun invoke(): Flow<ObjResult<TravelGuardInfo>> = travelGuardRepository.fetchAndSaveTravelGuardQuote()

    suspend fun observeTravelGuard(): Flow<TravelGuardInfo> = travelGuardRepository.observeTravelGuard()

    suspend fun clearTravelGuard() {
        travelGuardRepository.clearTravelGuard()
    }
}
