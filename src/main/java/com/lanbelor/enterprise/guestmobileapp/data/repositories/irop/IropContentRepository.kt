/*
 * Exposes the stored IROP content from AppDatabase as a Flow of the domain IROPContent.
 * getIropContent wraps the DAO's flow, drops null emissions so collectors see nothing until
 * content exists, converts each entity with toIropContent, and runs that upstream work on the
 * given dispatcher, Dispatchers.IO by default.
 */
package com.lanbelor.enterprise.guestmobileapp.data.repositories.irop

import com.lanbelor.enterprise.guestmobileapp.data.database.AppDatabase
import com.lanbelor.enterprise.guestmobileapp.domain.irop.IROPContent
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/**
 * Repository for reading the cached IROP content from the database
 *
 * @param spiritAppDatabase - the database
 * @param dispatcher - dispatcher thread for queries
 */
class IropContentRepository(
    private val logger: ILogger,
    private val spiritAppDatabase: AppDatabase,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : IIropContentRepository {

    companion object {
        private const val TAG = "IropContentRepository"
    }

    override fun getIropContent(): Flow<IROPContent> {
        val iropContent = spiritAppDatabase.iropContentDao().getIropContent()
            .filter { it != null }
            .map { it.toIropContent() }
            .flowOn(dispatcher)
        // The message is logged when the flow is built, not when it is collected or emits.
        logger.d("$TAG", "getIropContent() called.")

        return iropContent
    }
}
