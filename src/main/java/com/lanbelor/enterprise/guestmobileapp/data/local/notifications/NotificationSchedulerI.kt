/*
 * Contract for scheduling notification entries as background work and cancelling them by component
 * id or tag.
 */
package com.lanbelor.enterprise.guestmobileapp.data.local.notifications

import com.lanbelor.enterprise.guestmobileapp.cms.domain.LocalNotificationDataClass

interface NotificationSchedulerI {

    fun schedule(localNotificationList: List<LocalNotificationDataClass>)

    /**
     * @param [uniqueTaskList] the "componentId"s
     */
    fun cancelScheduledNotification(uniqueTaskList: List<String>)

    /**
     * The list holds tags, not componentIds.
     */
    fun cancelTag(uniqueTaskList: List<String>)
}
