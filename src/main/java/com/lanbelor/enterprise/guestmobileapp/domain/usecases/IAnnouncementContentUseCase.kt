/*
 * Declares a function-style use case that supplies announcement content as a flow.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.usecases

import com.lanbelor.enterprise.guestmobileapp.domain.announcement.AnnouncementContent
import kotlinx.coroutines.flow.Flow

interface IAnnouncementContentUseCase {
    operator fun invoke() : Flow<AnnouncementContent>
}
