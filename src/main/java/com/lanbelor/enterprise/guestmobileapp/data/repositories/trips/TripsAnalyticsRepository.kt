/*
 * Reads, inserts and deletes trips-analytics entities through the database's tripsAnalyticsDao,
 * logging each call. retrieveAnalytics wraps the database read in a cold flow that emits exactly
 * one Success on the injected dispatcher, which defaults to IO. Insertion also runs on that
 * dispatcher by collecting a one-shot flow, while deletion runs in the caller's context.
 */
package com.lanbelor.enterprise.guestmobileapp.data.repositories.trips

import com.lanbelor.enterprise.guestmobileapp.data.database.AppDatabase
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.MyTripsAnalyticsEntity
import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class TripsAnalyticsRepository (
    private val logger: ILogger,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val appDatabase: AppDatabase
): ITripsAnalyticsRepository {
    override suspend fun retrieveAnalytics(): Flow<ObjResult<MyTripsAnalyticsEntity?>> {
        logger.d(TAG, "retrieveAnalytics() called")
        return flow {
            emit(ObjResult.Success(retrieveAnalyticsFromDataBase())) }
            .also {
                // The also block runs when the flow is built, not when it is collected, so the
                // logged result is the Flow object rather than the entity.
                logger.d(TAG, "retrieveAnalytics() called with result: $it")
            }.flowOn(dispatcher)
    }

    override suspend fun retrieveAnalyticsFromDataBase(): MyTripsAnalyticsEntity? {
        val result = appDatabase.tripsAnalyticsDao.getAnalytics()
        // An empty list becomes null; otherwise the first row wins, so with rows A and B the
        // caller gets A.
        return result.ifEmpty { null }?.first()
    }

    override suspend fun addTripsAnalytics(tripsAnalytics: MyTripsAnalyticsEntity) {
        logger.d(TAG, "retrieveAnalytics() called")
        flow<Unit> {
            appDatabase.tripsAnalyticsDao.insert(tripsAnalytics)
        }.flowOn(dispatcher).collect()
    }

    override suspend fun deleteAllMyTripsAnalytics() {
        logger.d(TAG, "deleteAllMyTripsAnalytics() called")
        appDatabase.tripsAnalyticsDao.deleteAllTripsAnalytics()
    }

    companion object {
        private const val TAG = "TripsAnalyticsRepository"
    }
}
