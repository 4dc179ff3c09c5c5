/*
 * Holds one locally scheduled notification as a kotlinx-serializable value: display text, schedule
 * and platform given as strings, numeric minute and day-window fields, and priority and type from
 * SpiritNotificationManager. Identity rests on componentId alone.
 */
package com.lanbelor.enterprise.guestmobileapp.cms.domain

import com.lanbelor.enterprise.guestmobileapp.notification.SpiritNotificationManager
import kotlinx.serialization.Serializable

/**
 * Properties with defaults may be absent from serialized input, but the eight without defaults
 * must be present.
 */
@Serializable
data class LocalNotificationDataClass(
    val channelId: String? = null,
    val componentId: String,
    val header: String,
    val subHeader: String,
    val isActive: String,
    val scheduleUnit: String,
    val scheduleTime: String,
    val platforms: String,
    val scheduleTimeInMinutes: Long = 0L,
    val timeToSendPushNotificationInMinutes: Long = 0L,
    val minDaysFromDeparture: Int = 0,
    val maxDaysFromDeparture: Int = 0,
    val daysFromDepartureForPushNotification: Int = 0,
    val priority: SpiritNotificationManager.SpiritNotificationImportanceLevel = SpiritNotificationManager.SpiritNotificationImportanceLevel.ImportanceDefault,
    val notificationType: SpiritNotificationManager.NotificationType = SpiritNotificationManager.NotificationType.Undefined,
    val notificationKey: String = "",
    val uri: String = "",
    val tag: String = ""
) {
    // Equality and hashing consider only componentId
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LocalNotificationDataClass) return false

        // Two entries with the same componentId but different headers compare equal, so a HashSet
        // keeps only the first one added.
        return componentId == other.componentId
    }

    override fun hashCode(): Int {
        // Must stay in step with equals so hashed collections treat those duplicates as one key.
        return componentId.hashCode()
    }
}
