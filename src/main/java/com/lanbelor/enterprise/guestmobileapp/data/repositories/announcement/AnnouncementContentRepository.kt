/*
 * Turns the stored announcement into a stream of domain objects: rows come from the database's
 * announcement DAO, null rows are dropped, the rest are mapped to AnnouncementContent, and the
 * upstream work runs on the injected dispatcher, which is IO by default.
 */
package com.lanbelor.enterprise.guestmobileapp.data.repositories.announcement

import com.lanbelor.enterprise.guestmobileapp.data.database.AppDatabase
import com.lanbelor.enterprise.guestmobileapp.domain.announcement.AnnouncementContent
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class AnnouncementContentRepository(
    private val logger: ILogger,
    private val spiritAppDatabase: AppDatabase,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : IAnnouncementContentRepository {
    override fun getAnnouncementContent(): Flow<AnnouncementContent> =
        spiritAppDatabase.announcementContentDao().getAnnouncementContent()
            .filter { it != null }
            .map {
                // Null rows were filtered out above, so this mapper only receives real entities
                // here.
                it.toAnnouncementContent()
            }.flowOn(dispatcher).also {
                // This log line runs once, when the flow is built. It does not run on each
                // collection or emission.
                logger.d(TAG, "getAnnouncementContent() called.")
            }

    companion object {
        private const val TAG = "AnnouncementContentRepository"
    }
}
