/*
 * Streams announcement content from the repository, replacing each emitted item's isShow with the
 * showAnnouncementOnMyTrip feature flag so that visibility is decided here.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.usecases

import com.lanbelor.enterprise.guestmobileapp.data.repositories.announcement.IAnnouncementContentRepository
import com.lanbelor.enterprise.guestmobileapp.domain.announcement.AnnouncementContent
import com.lanbelor.enterprise.guestmobileapp.support.IFeatureFlags
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class AnnouncementContentUseCase(
    private val announcementContentRepository: IAnnouncementContentRepository,
    private val featureFlags: IFeatureFlags
) : IAnnouncementContentUseCase {
    override fun invoke(): Flow<AnnouncementContent> {
        return announcementContentRepository.getAnnouncementContent()
            .map {
                // The flag is read again for every emission, and the repository's own isShow value
                // never reaches collectors.
                it.copy(isShow = featureFlags.showAnnouncementOnMyTrip)
            }
    }
}
