package com.lanbelor.enterprise.guestmobileapp.notification.local

import android.app.NotificationManager
import android.content.Context

import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager

import com.lanbelor.enterprise.guestmobileapp.notification.SpiritNotificationManager
import com.lanbelor.enterprise.guestmobileapp.notification.convertedTimeInMinute
import com.lanbelor.enterprise.guestmobileapp.utils.logger

import java.util.concurrent.TimeUnit

/**
 * Manages the scheduling logic for local reminders, such as the "Trip Reminder" notification.
 */
object LocalNotificationScheduler {

    private const val TAG = "LocalNotificationScheduler"
    const val ANALYTIC_TRAFFIC_CAMPAIGN = "local_trip_reminder_"
    /**
     * The same unique name is used to schedule and to cancel, so at most one reminder is pending
     * at any time.
     */
    private const val UNIQUE_TASK = "local.notification.trip.reminder"

    /**
     * Enum representing the different types of local trip notifications.
     */
    enum class NotificationType(val typeName: String) {
        SEARCH_TRIP_REMINDER ("SearchTripReminder"),
        ABANDONED_CART_REMINDER("AbandonedCartReminder")
    }
    const val PLACEHOLDER_TEXT_FOR_ARRIVAL = "PLACEHOLDER_TEXT_FOR_ARRIVAL"
    const val PLACEHOLDER_TEXT_FOR_DEPARTURE = "PLACEHOLDER_TEXT_FOR_DEPARTURE"
    const val ANALYTIC_TRAFFIC_SOURCE = "Local"

    // Keys for deeplink action
    const val ACTION_OPEN_BOOKING_FRAGMENT = "ACTION_OPEN_BOOKING_FRAGMENT"
    const val ARG_PREFILL_RECENT_TRIP_DATA = "arg_prefill_recent_trip_data"
    const val EXTRA_PREFILL_RECENT_TRIP_DATA = "PREFILL_RECENT_TRIP_DATA"

    /**
     * Schedules the local notification to be sent after a delay.
     *
     * @param context The application context.
     * @param scheduleTime The delay before the notification is sent, in [scheduleUnit] units.
     * @param scheduleUnit The unit of [scheduleTime].
     */
    fun scheduleNotification(context: Context, scheduleTime : Long, scheduleUnit : String) {
        // First, cancel any previously scheduled notification to avoid duplicates.
        cancelScheduledNotification(context)
        // The work request delay is set in minutes, so the caller's time and unit are first
        // converted to minutes.
        val delayInMinutes = scheduleTime.convertedTimeInMinute(scheduleUnit)
        val notificationWorkRequest = OneTimeWorkRequestBuilder<NotificationWorker>()
            .setInitialDelay(delayInMinutes, TimeUnit.MINUTES)
            .build()

        val workManager = WorkManager.getInstance(context)
        // With REPLACE, any pending work under the same unique name is cancelled and this request
        // takes its place.
        workManager.enqueueUniqueWork(
            UNIQUE_TASK,
            ExistingWorkPolicy.REPLACE,
            notificationWorkRequest
        )
        logger().d(TAG, "Notification scheduled to run in $scheduleTime $scheduleUnit. Work ID: ${notificationWorkRequest.id}")
    }

    /**
     * Cancels any previously scheduled local notification work.
     *
     * @param context The application context.
     */
    fun cancelScheduledNotification(context: Context) {
        // This has no effect when no work is pending under the name.
        WorkManager.getInstance(context.applicationContext).cancelUniqueWork(UNIQUE_TASK)
        logger().d(TAG, "Attempted to cancel notification with unique name: $UNIQUE_TASK")

    }

    /**
     * Removes a currently visible trip reminder notification from the status bar.
     *
     * @param context The application context.
     */
    fun removeNotificationIfVisibleInStatusBar(context: Context) {
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The notification id is the ordinal of this enum entry, so it must equal the id used when
        // the reminder was posted. Reordering that enum changes the id and leaves the visible
        // reminder in place.
        notificationManager.cancel(SpiritNotificationManager.NotificationType.LocalNotificationForTripReminder.ordinal)
    }

}
