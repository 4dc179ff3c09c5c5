/*
 * Declares the contract for reading, adding and clearing stored booking references, each a record
 * locator plus a last name, with reads as flows and writes as suspend calls.
 */
package com.lanbelor.enterprise.guestmobileapp.data.repositories.pnr

import com.lanbelor.enterprise.guestmobileapp.data.database.entities.PnrEntity
import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.domain.pnr.PnrInfo
import kotlinx.coroutines.flow.Flow

interface IPnrsRepository {

    fun getAllPnrs(): Flow<ObjResult<List<PnrEntity>>>

    /**
     * Combines references saved directly with those carried by stored journeys into one list.
     */
    fun getLocalAndExistingPnrsFromStoredJourneys(): Flow<List<PnrInfo>>

    suspend fun addPnr(recordLocator: String, lastName: String)

    suspend fun deleteAllPnrs()

}
