/*
 * Posts a trip reminder notification, in a WorkManager coroutine job, built from the most recent
 * station search and the enabled reminder content. doWork first checks that a saved search exists
 * and that the app is backgrounded. It then loads the reminder text, fills the departure and
 * arrival names into it, places the result in a custom RemoteViews layout and shows it through
 * NotificationBuilder. The notification carries a bundle for the booking screen. Each dependency
 * is looked up lazily on the application singleton, so none is resolved until doWork first touches
 * it.
 */
package com.lanbelor.enterprise.guestmobileapp.notification.local

import android.content.Context
import android.os.Bundle
import android.widget.RemoteViews
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication
import com.lanbelor.enterprise.guestmobileapp.cms.data.repositories.LocalNotificationRepository
import com.lanbelor.enterprise.guestmobileapp.data.repositories.recentstationsearch.IRecentSearchStationsRepository
import com.lanbelor.enterprise.guestmobileapp.lifecycle.ApplicationLifeCycleManager
import com.lanbelor.enterprise.guestmobileapp.localNotificationRepoProvider
import com.lanbelor.enterprise.guestmobileapp.notification.ISpiritNotificationManager
import com.lanbelor.enterprise.guestmobileapp.notification.NotificationBuilder
import com.lanbelor.enterprise.guestmobileapp.notification.SpiritNotificationManager
import com.lanbelor.enterprise.guestmobileapp.notification.getCampaignForNotification
import java.util.Calendar

class NotificationWorker(val appContext: Context, workerParams: WorkerParameters) : CoroutineWorker(appContext, workerParams) {

    private val recentSearchStationsRepository: IRecentSearchStationsRepository by lazy {
        SpiritMobileApplication.getInstance().recentSearchStationsRepository
    }

    private val applicationLifecycleManager: ApplicationLifeCycleManager by lazy {
        SpiritMobileApplication.getInstance().applicationLifecycleManager
    }

    private val spiritNotificationManager: ISpiritNotificationManager by lazy {
        SpiritMobileApplication.getInstance().notificationManager
    }

    private val localNotificationRepository: LocalNotificationRepository by lazy {
        SpiritMobileApplication.getInstance().localNotificationRepoProvider()
    }

    override suspend fun doWork(): Result {
        // Only the first entry of the retrieved list is used, and an empty list yields null.
        val recentTripData = recentSearchStationsRepository.retrieveRecentStationSearch().firstOrNull()
        val appIsInBackground = applicationLifecycleManager.isAppBackgrounded
        // With no saved search, or when the lifecycle manager reports the app as in the foreground,
        // nothing is posted and the run ends as failed, so WorkManager does not retry it.
        if (recentTripData == null || !appIsInBackground) return Result.failure()


        // If no SEARCH_TRIP_REMINDER data is enabled, the run also ends as failed and nothing is
        // shown.
        val notificationData = localNotificationRepository.getEnabledNotificationData(
            LocalNotificationScheduler.NotificationType.SEARCH_TRIP_REMINDER
        ) ?: return Result.failure()

        // Runs before the notification is built, passing the current time and the trip reminder
        // type to the notification manager.
        ensureNotificationChannelExists()
        val bundle = Bundle()
        // This bundle becomes the extras of the booking-fragment pending intent, so the tapped
        // notification can prefill the trip.
        bundle.putParcelable("PREFILL_RECENT_TRIP_DATA", recentTripData)
        bundle.putString("local_trip_reminder_", getCampaignForNotification(notificationData.scheduleTime, notificationData.scheduleUnit))

        // Every occurrence of each token is replaced, and text without tokens passes through
        // unchanged. For example, "From PLACEHOLDER_TEXT_FOR_DEPARTURE to
        // PLACEHOLDER_TEXT_FOR_ARRIVAL" with origin Miami and destination Boston gives "From Miami
        // to Boston".
        val bodyText = notificationData.subHeader.replace("PLACEHOLDER_TEXT_FOR_DEPARTURE", recentTripData.originName).replace("PLACEHOLDER_TEXT_FOR_ARRIVAL", recentTripData.destinationName)
        val titleText = notificationData.header.replace("PLACEHOLDER_TEXT_FOR_DEPARTURE", recentTripData.originName).replace("PLACEHOLDER_TEXT_FOR_ARRIVAL", recentTripData.destinationName)

        val customView = RemoteViews(appContext.packageName, R.layout.custom_local_notification_layout)
        customView.setTextViewText(R.id.notification_title, titleText)
        customView.setTextViewText(R.id.notification_text, bodyText)

        // Auto-cancel removes the notification once it is tapped.
        NotificationBuilder(appContext)
            .setNotificationType(SpiritNotificationManager.NotificationType.LocalNotificationForTripReminder)
            .setIcon(R.drawable.notification_small_icon)
            .setPriority(SpiritNotificationManager.SpiritNotificationPriority.HighPriority)
            .setAutoCancel(true)
            .setBookingFragmentAsPendingIntent(bundle)
            .buildCustomLayout(customView)
            .show()
        // Success is returned only after show() returns without throwing.
        return Result.success()
    }

    private fun ensureNotificationChannelExists() {
        spiritNotificationManager.scheduleNotification(Calendar.getInstance(), SpiritNotificationManager.NotificationType.LocalNotificationForTripReminder)
    }

}
