/*
 * Contract for boarding-pass access: a flow of loading and result states per journey and booking,
 * a full cache wipe, and a cached-presence check.
 */
package com.lanbelor.enterprise.guestmobileapp.data.repositories.boardingpass

import com.lanbelor.enterprise.guestmobileapp.data.database.entities.BoardingPassesByInfo
import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import kotlinx.coroutines.flow.Flow

interface IBoardingPassRepository {

    suspend fun getBoardingPasses(journeyKey: String, recordLocator: String, lastName: String, refresh: Boolean): Flow<ObjResult<BoardingPassesByInfo?>>
    suspend fun deleteAllBoardingPasses()
    /**
     * Arguments come as recordLocator then journeyKey, opposite to getBoardingPasses.
     */
    suspend fun findBoardingPass(recordLocator: String, journeyKey: String): Boolean
}
