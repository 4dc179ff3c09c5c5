/*
 * Streams travel-more content from the database DAO, dropping null rows and converting each entity
 * to the domain model on the injected dispatcher.
 */
package com.lanbelor.enterprise.guestmobileapp.data.repositories.travelmore

import com.lanbelor.enterprise.guestmobileapp.data.database.AppDatabase
import com.lanbelor.enterprise.guestmobileapp.domain.travelmore.TravelMoreContent
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class TravelMoreContentRepository(
    private val logger: ILogger,
    private val spiritAppDatabase: AppDatabase,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : ITravelMoreContentRepository {

    override fun getTravelMoreContent(): Flow<TravelMoreContent> {
        // Dropping nulls keeps collectors from receiving the all-empty object the mapper builds
        // for a null entity.
        return spiritAppDatabase.travelMoreContentDao().getTravelMoreContent().filter { it != null }
            .map {
                it.toTravelMoreContent()
            }.flowOn(dispatcher).also {
                // Logs once when the flow is built, not on each collection or emission.
                logger.d(TAG, "getTravelMoreContent() called.")
            }
    }

    companion object {
        private const val TAG = "TravelMoreContentRepository"
    }
}
