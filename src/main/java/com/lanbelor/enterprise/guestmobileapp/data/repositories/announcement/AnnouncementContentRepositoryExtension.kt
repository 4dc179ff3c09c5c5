/*
 * Converts a database announcement entity that may be null into the domain AnnouncementContent. A
 * null entity, or any null field, becomes an empty string, so the result never holds nulls.
 */
package com.lanbelor.enterprise.guestmobileapp.data.repositories.announcement

import com.lanbelor.enterprise.guestmobileapp.data.database.entities.AnnouncementContentEntity
import com.lanbelor.enterprise.guestmobileapp.domain.announcement.AnnouncementContent

fun AnnouncementContentEntity?.toAnnouncementContent() =
    AnnouncementContent(
        messageHeader = this?.messageHeader.orEmpty(),
        messageBody = this?.messageBody.orEmpty(),
        messageUrl = this?.messageUrl.orEmpty(),
        buttonLabel = this?.buttonLabel.orEmpty(),
    )
