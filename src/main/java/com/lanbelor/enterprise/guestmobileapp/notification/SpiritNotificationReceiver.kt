/*
 * Handles a broadcast that carries a notification type as an int extra. For the FlyFree type it
 * builds and posts a fixed high-priority notification that opens LandingActivity. The extra goes
 * through fromOrdinal, so the sender must put the enum's ordinal under the "notification_type"
 * key. Undefined is only logged, and every other type is ignored.
 */
package com.lanbelor.enterprise.guestmobileapp.notification

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication
import com.lanbelor.enterprise.guestmobileapp.utils.AppConstants

class SpiritNotificationReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val logger = SpiritMobileApplication.getInstance().logger
        logger.d(TAG, "onReceive executed with $intent")

        // A missing extra yields AppConstants.UNDEFINED, which then goes through the same
        // fromOrdinal mapping as a sent value.
        val receivedNotificationType = intent.getIntExtra(NOTIFICATION_TYPE, AppConstants.UNDEFINED)

        try {

            val notificationType =
                SpiritNotificationManager.NotificationType.fromOrdinal(receivedNotificationType)

            when (notificationType) {

                //This scheduled notification of type Fly Free only needs the landing activity as its pending intent.
                SpiritNotificationManager.NotificationType.FlyFree -> {
                    // The same string fills both the collapsed and the expanded text because
                    // checkForValidNotificationSetup requires both to be non-empty.
                    NotificationBuilder(context)
                        .setNotificationType(SpiritNotificationManager.NotificationType.FlyFree)
                        .setIcon(R.drawable.ic_spirit_logo)
                        .setTitle(context.getString(R.string.fly_free_notification_title))
                        .setCollapsedContentText(context.getString(R.string.fly_free_notification_content))
                        .setExpandedContentText(context.getString(R.string.fly_free_notification_content))
                        .setPriority(SpiritNotificationManager.SpiritNotificationPriority.HighPriority)
                        .setAutoCancel(true)
                        .setLandingActivityAsPendingIntent()
                        .build()
                        .show()
                }


                SpiritNotificationManager.NotificationType.Undefined -> {
                    logger.d(
                        TAG,
                        "Notification type not identified, no further action will be performed."
                    )
                }
                else -> {
                    //NOOP
                }

            }

        } catch (e: Exception) {
            // The builder throws IllegalStateException when its setup is incomplete; catching here
            // keeps that and any other exception out of onReceive, where an uncaught one would
            // crash the app process.
            logger.e(TAG, e, "There was an issue trying to setup a Notification")
        }
    }

    companion object {
        private const val TAG = "SpiritNotificationReceiver"
        private const val NOTIFICATION_TYPE = "notification_type"
    }

}
