package com.lanbelor.enterprise.guestmobileapp.cms.data.repositories

import com.lanbelor.enterprise.guestmobileapp.cms.domain.LocalNotificationDataClass
import com.lanbelor.enterprise.guestmobileapp.notification.local.LocalNotificationScheduler

interface ILocalNotificationRepository {
    /**
     * Null when no enabled notification of the given type is stored.
     */
    suspend fun getEnabledNotificationData(
        notificationType: LocalNotificationScheduler.NotificationType,
    ): LocalNotificationDataClass?
}
