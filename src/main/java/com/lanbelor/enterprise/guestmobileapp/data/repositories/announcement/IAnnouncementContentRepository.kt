/*
 * Declares a single operation: a Flow of announcement content, which AnnouncementContentRepository
 * implements by reading from the app database.
 */
package com.lanbelor.enterprise.guestmobileapp.data.repositories.announcement

import com.lanbelor.enterprise.guestmobileapp.domain.announcement.AnnouncementContent
import kotlinx.coroutines.flow.Flow

interface IAnnouncementContentRepository {
    fun getAnnouncementContent(): Flow<AnnouncementContent>
}
