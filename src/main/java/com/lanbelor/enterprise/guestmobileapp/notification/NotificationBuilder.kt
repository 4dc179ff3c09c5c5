/*
 * Assembles and posts an Android notification through a fluent builder that holds its state on the
 * instance. Each setter stores one value and returns the builder, so the calls can be chained.
 * build or buildCustomLayout then validates those values and turns them into a
 * NotificationCompat.Builder, which is kept in notificationBuilder. show validates again for
 * certain types and posts the result. The order must be setters, then one build method, then show,
 * because posting reads notificationBuilder and takes both the channel id and the notify id from
 * the notification type.
 */
package com.lanbelor.enterprise.guestmobileapp.notification

import android.annotation.SuppressLint
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.widget.RemoteViews
import androidx.annotation.DrawableRes
import androidx.core.app.NotificationCompat
import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication
import com.lanbelor.enterprise.guestmobileapp.ui.main.LandingActivity
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger

data class NotificationBuilder(private val context: Context) {

    /**
     * Stays null until build or buildCustomLayout runs, and performNotifyOnNotification
     * dereferences it with !!, so showing before building throws a NullPointerException.
     */
    private var notificationBuilder: NotificationCompat.Builder? = null

    private var notificationType: SpiritNotificationManager.NotificationType? = null
    /**
     * Defaults to the app logo, so the icon == 0 checks fail only when a caller explicitly passes
     * 0.
     */
    private var icon: Int = R.drawable.ic_spirit_logo
    private var title: String? = null
    private var collapsedContentText: String? = null
    private var expandedContentText: String? = null
    private var pendingIntent: PendingIntent? = null
    private var priority: SpiritNotificationManager.SpiritNotificationPriority = SpiritNotificationManager.SpiritNotificationPriority.DefaultPriority
    /**
     * When true, NotificationCompat dismisses the notification once the user taps it.
     */
    private var autoCancel: Boolean = true

    private val logger: ILogger = SpiritMobileApplication.getInstance().logger

    fun setNotificationType(notificationType: SpiritNotificationManager.NotificationType): NotificationBuilder {
        logger.d(TAG, "setNotificationType invoked with $notificationType")

        this.notificationType = notificationType
        return this
    }

    fun setIcon(@DrawableRes icon: Int): NotificationBuilder {
        logger.d(TAG, "setIcon invoked with $icon")
        this.icon = icon
        return this
    }

    fun setTitle(title: String): NotificationBuilder {
        logger.d(TAG, "setTitle invoked with $title")
        this.title = title
        return this
    }

    fun setCollapsedContentText(collapsedContentText: String): NotificationBuilder {
        logger.d(TAG, "setCollapsedContentText invoked with $collapsedContentText")
        this.collapsedContentText = collapsedContentText
        return this
    }

    fun setExpandedContentText(expandedContentText: String): NotificationBuilder {
        logger.d(TAG, "setExpandedContentText invoked with $expandedContentText")
        this.expandedContentText = expandedContentText
        return this
    }

    fun setPriority(priority: SpiritNotificationManager.SpiritNotificationPriority): NotificationBuilder {
        logger.d(TAG, "setPriority invoked with $priority")
        this.priority = priority
        return this
    }

    fun setAutoCancel(autoCancel: Boolean): NotificationBuilder {
        logger.d(TAG, "setAutoCancel invoked with $autoCancel")
        this.autoCancel = autoCancel
        return this
    }

    fun setLandingActivityAsPendingIntent(): NotificationBuilder {
        logger.d(TAG, "setLandingActivityAsPendingIntent invoked")

        val intent = Intent(context, LandingActivity::class.java)

        // On API 31 (S) and later a PendingIntent needs an explicit mutability flag, so the
        // mutable variant is added there; older versions get FLAG_UPDATE_CURRENT alone.
        val flag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
        else PendingIntent.FLAG_UPDATE_CURRENT

        // With request code 0 and FLAG_UPDATE_CURRENT, an existing PendingIntent whose intent
        // matches this one is reused and its extras are replaced rather than a second one being
        // created.
        pendingIntent = PendingIntent.getActivity(context, 0, intent, flag)

        return this
    }

    fun setBookingFragmentAsPendingIntent(intentExtras: Bundle): NotificationBuilder {
        val intent = Intent(context, LandingActivity::class.java)

        intent.apply {
            // The custom action makes this intent differ from the plain LandingActivity intent, so
            // the two PendingIntents are kept apart even though both use request code 0.
            action = "ACTION_OPEN_BOOKING_FRAGMENT"
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            putExtras(intentExtras) // Add our extra data to this intent.
        }

        // FLAG_IMMUTABLE is set on every API level here, unlike the version checks in the other
        // two pending-intent setters, so the extras put above cannot be altered by the receiver of
        // the PendingIntent.
        pendingIntent = PendingIntent.getActivity(
            context,
            0, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        return this
    }

    fun setDeeplinkAsPendingIntent(uriString: String): NotificationBuilder {
        logger.d(TAG, "setDeeplinkAsPendingIntent invoked with uri: $uriString")

        val intent = Intent(Intent.ACTION_VIEW)

        // Uri.parse does not validate its input, so a malformed string still produces an intent;
        // any failure shows up only when the system tries to resolve it.
        intent.data = Uri.parse(uriString)
        intent.flags = (Intent.FLAG_ACTIVITY_NEW_TASK
                or Intent.FLAG_ACTIVITY_CLEAR_TOP)

        // Immutable on S and later, and with no mutability flag below S.
        val flag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        else PendingIntent.FLAG_UPDATE_CURRENT

        pendingIntent = PendingIntent.getActivity(context, 0, intent, flag)

        return this
    }

    /**
     * Full check for text notifications, run in order with the first failure thrown as
     * IllegalStateException; for example, an empty title is reported even when the pending intent
     * is also missing.
     */
    private fun checkForValidNotificationSetup() {
        if (notificationType == null) {
            throw IllegalStateException("Notification Type must be set")
        }

        if (notificationType == SpiritNotificationManager.NotificationType.Undefined) {
            throw IllegalStateException("Notification Type must be different than Undefined")
        }

        if (icon == 0) {
            throw IllegalStateException("Notification icon must be set")
        }

        if (title.isNullOrEmpty()) {
            throw IllegalStateException("Notification title must be set")
        }

        if (collapsedContentText.isNullOrEmpty()) {
            throw IllegalStateException("Notification collapsed content text must be set")
        }

        if (expandedContentText.isNullOrEmpty()) {
            throw IllegalStateException("Notification expanded content text must be set")
        }

        if (pendingIntent == null) {
            throw IllegalStateException("Pending intent must be set")
        }
    }

    /**
     * Looser check for custom layouts: title and content texts are not required, because the
     * RemoteViews supply the visible content.
     */
    private fun checkForValidCustomNotificationSetup() {
        if (notificationType == null) {
            throw IllegalStateException("Notification Type must be set")
        }

        if (notificationType == SpiritNotificationManager.NotificationType.Undefined) {
            throw IllegalStateException("Notification Type must be different than Undefined")
        }

        if (icon == 0) {
            throw IllegalStateException("Notification icon must be set")
        }

        if (pendingIntent == null) {
            throw IllegalStateException("Pending intent must be set")
        }
    }

    fun build(): NotificationBuilder {
        checkForValidNotificationSetup()
        logger.d(TAG, "build invoked with the following information: $this")
        // The !! operators hold because checkForValidNotificationSetup has just run. The collapsed
        // text shows as a single line, and BigTextStyle shows the expanded text when the user
        // expands the notification.
        notificationBuilder = NotificationCompat.Builder(context, notificationType!!.channelId)
            .setSmallIcon(icon)
            .setContentTitle(title!!)
            .setContentText(collapsedContentText!!)
            .setStyle(NotificationCompat.BigTextStyle().bigText(expandedContentText!!))
            .setPriority(priority.value)
            .setContentIntent(pendingIntent!!)
            .setAutoCancel(autoCancel)

        return this
    }


    fun buildCustomLayout(remoteViews: RemoteViews): NotificationBuilder {
        checkForValidCustomNotificationSetup()
        logger.d(TAG, "build invoked with the following information: $this")

        // No title or text is set here; the custom big content view provides the expanded layout,
        // tinted with the notification colour resource.
        notificationBuilder =
            NotificationCompat.Builder(context, notificationType!!.channelId).setSmallIcon(icon)
                .setColor(context.resources.getColor(R.color.beach_blue_notification_color))
                .setPriority(priority.value).setContentIntent(pendingIntent!!)
                .setAutoCancel(autoCancel).setCustomBigContentView(remoteViews)

        return this
    }

    /**
     * Re-checks only FlyFree, against the text rules, and LocalNotificationForTripReminder,
     * against the custom-layout rules; other types are posted without a second check.
     */
    fun show() {
        if (notificationType == null) {
            throw IllegalStateException("Notification Type must be set")
        }

        //Special validations for specific notifications
        when (notificationType) {

            SpiritNotificationManager.NotificationType.FlyFree -> {
                //Special setup validations for this notification type
                checkForValidNotificationSetup()
            }

            SpiritNotificationManager.NotificationType.LocalNotificationForTripReminder -> {
                //Special setup validations for local reminder notification
                checkForValidCustomNotificationSetup()
            }

            else -> {
                //No special validations for other notification types
            }
        }

        logger.d(TAG, "show invoked with the following information: $this")

        performNotifyOnNotification()
    }

    @SuppressLint("MissingPermission")
    fun performNotifyOnNotification() {
        logger.d(
            TAG,
            "performNotifyOnNotification invoked successfully with the following information: $this"
        )

        // Because the type's ordinal is the notify id, a new notification of the same type
        // replaces the one already on screen instead of adding a second one.
        getNotificationManager().notify(notificationType!!.ordinal, notificationBuilder!!.build())
    }

    private fun getNotificationManager(): NotificationManager {
        return context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    companion object {
        const val TAG = "NotificationBuilder"
    }
}
