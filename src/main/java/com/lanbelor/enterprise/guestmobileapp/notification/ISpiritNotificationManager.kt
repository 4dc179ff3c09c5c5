package com.lanbelor.enterprise.guestmobileapp.notification

import com.lanbelor.enterprise.guestmobileapp.cms.domain.LocalNotificationDataClass
import java.util.Calendar

/**
 * Two ways to schedule: from a data object or from an explicit Calendar time. Both tie the alert
 * to a NotificationType.
 */
interface ISpiritNotificationManager {

    /**
     * This method schedules a notification using the submitted [LocalNotificationDataClass]
     */
    fun scheduleNotification(
        data: LocalNotificationDataClass,
        notificationType: SpiritNotificationManager.NotificationType
    )

    /**
     * This method schedules a notification using the [Calendar] value submitted for notification scheduling
     */
    fun scheduleNotification(
        calendar: Calendar,
        notificationType: SpiritNotificationManager.NotificationType
    )
}
