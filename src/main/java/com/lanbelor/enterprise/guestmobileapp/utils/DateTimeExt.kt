package com.lanbelor.enterprise.guestmobileapp.utils

import com.lanbelor.enterprise.guestmobileapp.cms.domain.LocalNotificationDataClass
import java.time.Duration
import java.time.Instant
import java.time.ZoneId
import java.util.Date

fun Date.getScheduleTimeInMinutes(
    now: Instant,
    item: LocalNotificationDataClass,
): Long {

    // The departure's time of day is dropped. For example, 1 day and 540 minutes give 09:00 local
    // time on the day before. The result is negative once that moment has passed.
    val scheduleTime =
        toInstant().atZone(ZoneId.systemDefault()).toLocalDate() // Date -> LocalDate
            .minusDays(item.daysFromDepartureForPushNotification.toLong()) // LocalDate minus days
            .atStartOfDay() // Local Date and Time
            .plusMinutes(item.timeToSendPushNotificationInMinutes.toLong()) // Local Date and Time with time value
            .atZone(ZoneId.systemDefault()).toInstant() // Find instant from zonedDateTime

    //Duration
    return Duration.between(now, scheduleTime).toMinutes()
}
