/*
 * Maps local-notification DTOs along two routes. Schedule-based notifications go straight to
 * LocalNotificationDataClass. The plain notification list goes through LocalNotificationCmsEntity
 * for storage and is read back into the same domain class. Absent values become empty strings,
 * zero or fixed defaults instead of nulls.
 */
package com.lanbelor.enterprise.guestmobileapp.cms.data.repositories.ext

import com.lanbelor.enterprise.guestmobileapp.cms.data.database.entities.LocalNotificationCmsEntity
import com.lanbelor.enterprise.guestmobileapp.cms.domain.LocalNotificationDataClass
import com.lanbelor.enterprise.guestmobileapp.cms.network.dtos.LocalNotificationDto

fun LocalNotificationDto.toLocalNotificationDataList(): List<LocalNotificationDataClass> {
    // If either the schema or its schedule list is missing, the conversion stops early and returns
    // an empty list.
    val schema = nativeAppPushNotificationSchemaDto ?: return emptyList()
    val schedules = schema.notificationScheduleSchema ?: return emptyList()

    return schedules.map { schedule ->
        // Parse timeToSendPushNotification to minutes
        val timeString = schedule.timeToSendPushNotification?.text
        // Turns "HH:MM" into minutes since midnight, e.g. "08:30" gives 8*60+30 = 510. A
        // non-numeric hour or text without a colon gives 0, and a non-numeric minute counts as 0,
        // so "08:xx" gives 480.
        val sendTimeMinutes = timeString?.let { time ->
            val parts = time.split(":")
            if (parts.size >= 2) {
                val hours = parts[0].toIntOrNull() ?: return@let 0L
                val minutes = parts[1].toIntOrNull() ?: 0
                (hours * 60 + minutes).toLong()
            } else {
                0L
            }
        } ?: 0L

        // header and subHeader come from the shared schema, so every schedule yields the same
        // texts, and isActive is always "true" on this route.
        LocalNotificationDataClass(
            componentId = "",
            header = schema.header?.text.orEmpty(),
            subHeader = schema.subHeader?.text.orEmpty(),
            isActive = "true",
            scheduleUnit = schedule.timeToSendPushNotification?.type ?: "localtime",
            scheduleTime = schedule.timeToSendPushNotification?.text.orEmpty(),
            platforms = "",
            timeToSendPushNotificationInMinutes = sendTimeMinutes,
            minDaysFromDeparture = schedule.minDaysFromDeparture?.text?.toIntOrNull() ?: 0,
            maxDaysFromDeparture = schedule.maxDaysFromDeparture?.text?.toIntOrNull() ?: 0,
            daysFromDepartureForPushNotification = schedule.daysFromDepartureDateForPushNotification?.text?.toIntOrNull() ?: 0
        )
    }
}
/**
 * Creates one entity per notification, and a null list gives an empty list. An absent isActive or
 * platforms becomes "false", and an absent schedule unit becomes "Hours".
 */
fun LocalNotificationDto.toEntity() =
    localNotification?.map { notificationDto ->
        LocalNotificationCmsEntity(
            componentId = notificationDto.componentId?.text.orEmpty(),
            notificationType = notificationDto.notificationType?.text.orEmpty(),
            header = notificationDto.header?.text.orEmpty(),
            subHeader = notificationDto.subHeader?.text.orEmpty(),
            isActive = notificationDto.isActive?.text ?: "false",
            scheduleUnit = notificationDto.schedule?.unit?.text ?: "Hours",
            scheduleTime = notificationDto.schedule?.value?.text.orEmpty(),
            platforms = notificationDto.platforms?.android?.text ?: "false"
        )
    } ?: emptyList()

/**
 * Only the stored fields are copied; the minute and day fields are not passed, so they take the
 * constructor's defaults.
 */
fun LocalNotificationCmsEntity.toLocalNotificationData() =
    LocalNotificationDataClass(
        componentId = this.componentId,
        header = this.header,
        subHeader = this.subHeader,
        isActive = this.isActive,
        scheduleUnit = this.scheduleUnit,
        scheduleTime = this.scheduleTime,
        platforms = this.platforms
    )
