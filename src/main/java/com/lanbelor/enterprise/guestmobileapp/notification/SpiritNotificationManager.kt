/*
 * Creates Android notification channels on demand and schedules alarms that broadcast a
 * notification type to SpiritNotificationReceiver. Both scheduleNotification overloads stop early
 * when the user has turned notifications off. Otherwise they create the channel for the type if
 * the system has none with its channelId. The calendar overload then puts the type's ordinal into
 * an intent, wraps it in a PendingIntent and hands it to AlarmManager. The data overload only
 * builds a channel from the supplied header, sub-header and priority. NotificationType supplies
 * both the channel id and the ordinal that travels in the intent, and fromOrdinal turns that
 * number back into a type.
 */
package com.lanbelor.enterprise.guestmobileapp.notification

import android.app.AlarmManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import android.os.RemoteException
import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication
import com.lanbelor.enterprise.guestmobileapp.cms.domain.LocalNotificationDataClass
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger
import com.lanbelor.enterprise.guestmobileapp.utils.getFormattedDateInProvidedFormat
import kotlinx.serialization.Serializable
import java.util.Calendar

/**
 * A manager that creates notification channels and schedules notifications with the alarm manager.
 * */
class SpiritNotificationManager(
    private val logger: ILogger,
    private val spiritMobileApplication: SpiritMobileApplication,
    private val notificationManager: NotificationManager,
    private val alarmManager: AlarmManager,
) : ISpiritNotificationManager {

    companion object {
        /**
         * Intent extra key under which scheduleNotification stores the type's ordinal.
         */
        private const val NOTIFICATION_TYPE = "notification_type"
        private const val TAG = "SpiritNotificationManager"
    }

    private fun createChannel(
        notificationType: NotificationType,
        name: String,
        description: String,
        importance: SpiritNotificationImportanceLevel,
    ) {
        logger.d(
            TAG,
            "createChannel invoked with " +
                    "notificationType: $notificationType, " +
                    "name: $name, " +
                    "description: $description " +
                    "and importance: $importance"
        )
        // Only RemoteException is caught and logged, in which case no channel exists afterwards;
        // any other exception reaches the caller.
        try {
            NotificationChannel(
                notificationType.channelId,
                name, importance.value
            )
                .apply {
                    // Set on the channel before it is registered, so the system stores it along
                    // with the name and importance.
                    this.description = description
                }.also {
                    // Register the channel with the system
                    notificationManager.createNotificationChannel(it)
                }
        } catch (e: RemoteException) {
            logger.e(
                TAG,
                e,
                "Exception on createChannel fun trying createNotificationChannel from " +
                        "Android NotificationManager"
            )
        }
    }

    override fun scheduleNotification(
        calendar: Calendar,
        notificationType: NotificationType,
    ) {
        logger.d(
            TAG,
            "scheduleNotification invoked with " +
                    "calendar: ${calendar.getFormattedDateInProvidedFormat("MMM d, yyyy hh:mm:ss a")} " +
                    "and notificationType: $notificationType"
        )

        // With notifications disabled at app level, nothing happens: no channel is created and no
        // alarm is set.
        if (!notificationManager.areNotificationsEnabled()) {
            return
        }

        logger.d(
            TAG,
            "Notifications are enabled, proceeding to check for channel notification and " +
                    "scheduling notifications"
        )

        // The channel is looked up by id, so an existing channel keeps its current name and
        // importance even if the strings used to build it have changed.
        checkAndCreateNotificationChannel(notificationType)

        // Trip reminders only need their channel; no alarm is scheduled for them
        if (notificationType == NotificationType.LocalNotificationForTripReminder) {
            return
        }

        val intent = Intent(
            spiritMobileApplication,
            SpiritNotificationReceiver::class.java
        ).apply {
            // The ordinal is stored rather than the object, for example FlyFree travels as 1,
            // which fromOrdinal maps back to FlyFree.
            putExtra(NOTIFICATION_TYPE, notificationType.ordinal)
        }

        // FLAG_UPDATE_CURRENT refreshes the extras of a matching pending intent. From Android 12
        // (API 31) a mutability flag must be given explicitly, so FLAG_MUTABLE is added only
        // there.
        val flags: Int =
            PendingIntent.FLAG_UPDATE_CURRENT.let {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    it or PendingIntent.FLAG_MUTABLE
                } else {
                    it
                }
            }

        // The request code is the type's ordinal, so each type has one pending intent. Scheduling
        // FlyFree twice reuses it, and set() cancels the earlier alarm for it.
        val pendingIntent = PendingIntent.getBroadcast(
            spiritMobileApplication,
            notificationType.ordinal,
            intent,
            flags
        )

        // RTC_WAKEUP takes wall-clock milliseconds and wakes the device. set() is inexact from API
        // 19, so the system may deliver the alarm later than the requested time.
        alarmManager.set(AlarmManager.RTC_WAKEUP, calendar.timeInMillis, pendingIntent)
    }

    override fun scheduleNotification(
        data: LocalNotificationDataClass,
        notificationType: NotificationType,
    ) {
        // The time logged here is the current time, because this overload receives no calendar.
        logger.d(
            TAG,
            "scheduleNotification (data) invoked with " +
                    "calendar: ${
                        Calendar.getInstance().getFormattedDateInProvidedFormat(
                            "MMM d, yyyy hh:mm:ss a"
                        )
                    } " +
                    "and data: $data"
        )
        if (!notificationManager.areNotificationsEnabled()) {
            return
        }

        logger.d(
            TAG,
            "Notifications are enabled, proceeding to check and create notification channel",
        )

        // This overload only ensures a channel exists and never sets an alarm.
        checkAndCreateNotificationChannel(data, notificationType)
    }

    private fun checkAndCreateNotificationChannel(notificationType: NotificationType) {
        logger.d(TAG, "checkAndCreateNotificationChannel invoked with notificationType: $notificationType")
        if (notificationManager.getNotificationChannel(notificationType.channelId) == null) {
            // Only FlyFree and the trip reminder get a channel; Undefined and
            // PremiumEconomySeatUpsell fall through without creating one.
            when (notificationType) {
                NotificationType.FlyFree -> {
                    createChannel(
                        notificationType = NotificationType.FlyFree,
                        name = spiritMobileApplication.getString(R.string.fly_free_channel_name),
                        description =
                        spiritMobileApplication.getString(R.string.fly_free_channel_description),
                        importance = SpiritNotificationImportanceLevel.ImportanceDefault
                    )
                }

                NotificationType.LocalNotificationForTripReminder -> {
                    createChannel(
                        notificationType = NotificationType.LocalNotificationForTripReminder,
                        name =
                        spiritMobileApplication.getString(R.string.local_notification_trip_reminder_channel_name),
                        description =
                        spiritMobileApplication.getString(R.string.local_notification_trip_reminder_channel_description),
                        importance = SpiritNotificationImportanceLevel.ImportanceDefault
                    )
                }

                NotificationType.Undefined -> {}

                else -> {}
            }
        }
    }

    private fun checkAndCreateNotificationChannel(
        data: LocalNotificationDataClass,
        notificationType: NotificationType
    ) {
        logger.d(
            TAG,
            "checkAndCreateNotificationChannel (metadata) invoked with channelId: ${data.channelId}"
        )
        // The existence check and the new channel's id use notificationType.channelId;
        // data.channelId only appears in the log above.
        if (notificationManager.getNotificationChannel(notificationType.channelId) == null) {
            try {
                // The channel's user-visible name is data.header and its description is
                // data.subHeader, with data.priority.value passed straight through as the
                // importance.
                NotificationChannel(
                    notificationType.channelId,
                    data.header,
                    data.priority.value
                )
                    .apply { description = data.subHeader }
                    .also { notificationManager.createNotificationChannel(it) }
            } catch (e: RemoteException) {
                logger.e(
                    TAG,
                    e,
                    "Exception on createChannel fun trying createNotificationChannel from " +
                            "Android NotificationManager (metadata)"
                )
            }
        }
    }

    /**
     * Serves to level the priority to the Android notification importance values. Are equivalent.
     * */
    enum class SpiritNotificationImportanceLevel(val value: Int) {
        /**
         * These numbers match NotificationManager's IMPORTANCE_* constants, so value can be handed
         * to NotificationChannel unchanged.
         */
        ImportanceUnspecified(-1000),
        ImportanceNone(0),
        ImportanceMin(1),
        ImportanceLow(2),
        ImportanceDefault(3),
        ImportanceHigh(4),
        ImportanceMax(5),
    }

    /**
     * Serves to level the priority to the Android notification priority values. Are equivalent.
     * */
    enum class SpiritNotificationPriority(val value: Int) {
        /**
         * These numbers match the legacy notification PRIORITY_* constants, which run from -2
         * (min) to 2 (max) with 0 as the default.
         */
        DefaultPriority(0),
        LowPriority(-1),
        MinPriority(-2),
        HighPriority(1),
        MaxPriority(2),
    }

    @Serializable
    sealed class NotificationType {
        /**
         * Used both as the Android channel id and in log messages; it must stay stable because
         * lookups by id decide whether a channel gets created.
         */
        abstract val channelId: String
        
        // Base class members (not serializable)
        open val ordinal: Int
            get() = -1

        /**
         * Unlike the objects, this type takes its channel id and ordinal from its constructor, so
         * each instance can carry different values.
         */
        @Serializable
        data class PremiumEconomySeatUpsell(
            val premiumChannelId: String,
            val premiumOrdinal: Int,
        ) : NotificationType() {
            override val channelId: String
                get() = premiumChannelId
            /**
             * fromOrdinal only recognises 0 to 2, so a premiumOrdinal outside that range maps back
             * to Undefined.
             */
            override val ordinal: Int
                get() = premiumOrdinal
        }

        @Serializable
        object Undefined : NotificationType() {
            override val channelId: String
                get() = "Undefined"
            override val ordinal: Int
                get() = 0
        }

        @Serializable
        object FlyFree : NotificationType() {
            /**
             * Changing this id would make the existence check miss the channel already on
             * installed devices, so a second channel would be created.
             */
            override val channelId: String
                get() = "Fly Free"
            override val ordinal: Int
                get() = 1
        }

        @Serializable
        object LocalNotificationForTripReminder : NotificationType() {
            override val channelId: String
                get() = "Local Notification For TripReminder"
            override val ordinal: Int
                get() = 2
        }

        companion object {
            /**
             * @param ordinal The value of [NotificationType.ordinal]
             * @return the matching [NotificationType], or [Undefined] when none matches
             */
            fun fromOrdinal(ordinal: Int): NotificationType = when (ordinal) {
                // The numbers match the ordinal overrides of the three objects; any other value,
                // negatives included, yields Undefined.
                0 -> Undefined
                1 -> FlyFree
                2 -> LocalNotificationForTripReminder
                else -> {Undefined}
            }
        }
    }
}
