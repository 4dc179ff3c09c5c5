/*
 * Implements the booking-reference repository over the app's local database. Each read builds a
 * flow that queries the DAOs only when it is collected, and each write suspends on the injected
 * dispatcher. Reads emit once and then complete, so callers must collect again to see later
 * inserts or deletes. The combined read merges two tables into one list of last name and record
 * locator pairs.
 */
package com.lanbelor.enterprise.guestmobileapp.data.repositories.pnr

import com.lanbelor.enterprise.guestmobileapp.data.database.AppDatabase
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.PnrEntity
import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.domain.pnr.PnrInfo
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext

class PnrsRepository(
    private val logger: ILogger,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val appDatabase: AppDatabase,
) : IPnrsRepository {

    companion object {
        private const val TAG = "TripsRepository"
    }

    /**
     * Wraps the whole table in Success and never emits a failure value here, so a DAO exception
     * reaches the collector as a thrown error instead.
     */
    override fun getAllPnrs(): Flow<ObjResult<List<PnrEntity>>> {
        logger.d(TAG, "getAllPnrs() called")
        return flow {
            val pnrList = appDatabase.pnrsDao().getAllPnrs()
            emit(ObjResult.Success(pnrList))
        }.flowOn(dispatcher)
    }

    override fun getLocalAndExistingPnrsFromStoredJourneys(): Flow<List<PnrInfo>> {
        logger.d(TAG, "getLocalAndExistingPnrsFromStoredJourneys() called")
        return flow {
            // Local PNRs
            val pnrList = appDatabase
                .pnrsDao().getAllPnrs()
                .map { pnrEntity ->
                    PnrInfo(
                        lastName = pnrEntity.lastName,
                        recordLocator = pnrEntity.recordLocator,
                    )
                }

            // PNRs from saved journeys
            val tripsJourneysList = appDatabase.tripsJourneyDao().getAllTripsJourneysAndSegments()
                .map {
                    PnrInfo(
                        lastName = it.tripJourney.lastName,
                        recordLocator = it.tripJourney.recordLocator,
                    )
                }

            // Directly saved references come first, then those from journeys, with no
            // deduplication: a reference stored both ways appears twice, so 1 local row plus 2
            // journeys gives 3 entries.
            val pnrsFull: MutableList<PnrInfo> = mutableListOf()
            pnrsFull.addAll(pnrList)
            pnrsFull.addAll(tripsJourneysList)

            val result = emit(pnrsFull.toList())
            logger.d(TAG, "getLocalAndExistingPnrsFromStoredJourneys() called with result: $result")
        }.flowOn(Dispatchers.IO)
    }

    override suspend fun addPnr(recordLocator: String, lastName: String) {
        withContext(dispatcher) {
            logger.d(TAG, "getAllPnrs() called")
            // Inserts a one-element list, and what happens to a repeated locator depends on the
            // DAO's conflict strategy.
            appDatabase.pnrsDao().insertPnrs(
                listOf(
                    PnrEntity(
                        lastName = lastName,
                        recordLocator = recordLocator,
                    )
                )
            )
        }
    }

    override suspend fun deleteAllPnrs() {
        withContext(dispatcher) {
            logger.d(TAG, "deleteAllPnrs() called")
            appDatabase.pnrsDao().deleteAllPnrs()
        }
    }

}
