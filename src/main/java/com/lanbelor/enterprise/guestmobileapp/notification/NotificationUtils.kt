/*
 * Helpers for local trip reminders that convert a schedule amount to minutes, build a campaign
 * label and cancel WorkManager work by its unique name.
 */
package com.lanbelor.enterprise.guestmobileapp.notification

import android.content.Context
import androidx.work.WorkManager

/**
 * Units are matched exactly and are case-sensitive, and any other unit counts as hours, so 3
 * "Hours" gives 180 and 2 "Days" gives 2880.
 */
fun Long.convertedTimeInMinute(scheduleUnit: String): Long = when (scheduleUnit) {
    "Minutes" -> this
    "Days" -> TimeUnit.DAY.toMinutes(this)
    "Week" -> TimeUnit.WEEK.toMinutes(this)
    "Month" -> TimeUnit.MONTH.toMinutes(this)
    else -> TimeUnit.HOUR.toMinutes(this)
}

/**
 * For example, ("3", "Hours") gives local_trip_reminder_3hr and ("2", "Days") gives
 * local_trip_reminder_2days.
 */
fun getCampaignForNotification(scheduleTime: String, scheduleUnit: String): String {
    val scheduleString = if (scheduleUnit == "Hours") {
        "${scheduleTime}hr"
    } else {
        "$scheduleTime${scheduleUnit.lowercase()}"
    }

    return "local_trip_reminder_" + scheduleString
}

fun Context.cancelScheduledNotification(uniqueTask: String) {
    WorkManager.getInstance(this).cancelUniqueWork(uniqueTask)
}
