/*
 * Exposes the stored disclaimer as a Flow from the app database, skipping null rows and mapping
 * each entity to the domain model.
 */
package com.lanbelor.enterprise.guestmobileapp.data.repositories.disclaimer

import com.lanbelor.enterprise.guestmobileapp.data.database.AppDatabase
import com.lanbelor.enterprise.guestmobileapp.domain.disclaimer.Disclaimer
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class DisclaimerRepository(
    private val logger: ILogger,
    private val spiritAppDatabase: AppDatabase,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : IDisclaimerRepository {

    companion object {
        private const val TAG = "DisclaimerRepository"
    }

    /**
     * Null emissions are dropped, so collectors wait until a disclaimer row exists. flowOn runs
     * the DAO query and the mapping on the injected dispatcher, which is IO by default, while
     * collection stays on the caller's context.
     */
    override fun getDisclaimer(): Flow<Disclaimer> {
        return spiritAppDatabase.disclaimerDao().getDisclaimer()
            .filter { it != null }
            .map {
                it.toDisclaimer()
            }.flowOn(dispatcher)
            .let {
                logger.d(TAG, "getDisclaimer() called. Disclaimer data not found in db.")
                it
            }
    }
}
