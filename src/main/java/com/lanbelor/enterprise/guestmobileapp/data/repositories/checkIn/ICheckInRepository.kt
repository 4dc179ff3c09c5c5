/*
 * Declares the check-in repository contract: updating passengers' travel documents and recording a
 * check-in attempt for a journey, each reported as a Flow of ObjResult.
 */
package com.lanbelor.enterprise.guestmobileapp.data.repositories.checkIn

import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult

import kotlinx.coroutines.flow.Flow

interface ICheckInRepository {
    fun updateTravelerDocumentInfo(passengersToUpdate: CheckInRepository.PassengerTravelerDocumentsToUpdate): Flow<ObjResult<Boolean>>
    fun atCheckInAttempted(journeyKey: String): Flow<ObjResult<Boolean>>
}
