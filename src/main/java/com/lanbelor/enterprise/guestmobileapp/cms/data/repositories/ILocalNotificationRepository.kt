package com.lanbelor.enterprise.guestmobileapp.cms.data.repositories

import com.lanbelor.enterprise.guestmobileapp.cms.domain.LocalNotificationDataClass
import com.lanbelor.enterprise.guestmobileapp.notification.local.LocalNotificationScheduler

interface ILocalNotificationRepository {
    /**
     * The return type is non-null, so implementations must return a LocalNotificationDataClass for
     * every NotificationType passed in.
     */
    suspend fun getEnabledNotificationData(
        notificationType: LocalNotificationScheduler.NotificationType,
    ): LocalNotificationDataClass
}
