/*
 * Runs as a WorkManager coroutine job that shows one locally stored reminder and then drops it
 * from storage. doWork reads a storage key, a component id and a deeplink uri from its input data,
 * loads the list saved under that key, and picks the record with the matching component id. That
 * record goes to the notification manager, is rendered into a custom layout with the deeplink, and
 * is then removed from the list, which is saved back under the same key.
 */
package com.lanbelor.enterprise.guestmobileapp.notification.local

import android.content.Context
import android.widget.RemoteViews

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.cms.domain.LocalNotificationDataClass
import com.lanbelor.enterprise.guestmobileapp.data.local.SpiritDataStoreI
import com.lanbelor.enterprise.guestmobileapp.notification.ISpiritNotificationManager
import com.lanbelor.enterprise.guestmobileapp.notification.NotificationBuilder
import com.lanbelor.enterprise.guestmobileapp.notification.SpiritNotificationManager
import com.lanbelor.enterprise.guestmobileapp.utils.logger

import kotlinx.coroutines.flow.firstOrNull
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable

/**
 * Needs the data store and notification manager as constructor arguments, so it must be built by
 * LocalNotificationWorkerFactory rather than by WorkManager's default reflection-based creation.
 */
class LocalNotificationWorker(
    private val appContext: Context,
    workerParams: WorkerParameters,
    private val spiritDataStore: SpiritDataStoreI,
    private val spiritNotificationManager: ISpiritNotificationManager
) : CoroutineWorker(appContext, workerParams) {
    companion object {
        private const val TAG = "LocalNotificationWorker"
    }

    override suspend fun doWork(): Result {
        val componentId = inputData.getString("componentId")
        // A missing key or uri becomes an empty string, while a missing component id stays null.
        val notificationKey = inputData.getString("notificationKey") ?: ""
        val fragmentName = inputData.getString("uri") ?: ""
        logger().d(TAG, "componentId: $componentId, notificationKey: $notificationKey, uri: $fragmentName")
        // 1. Fetch CMS data from SpiritDataStore
        val notificationList = spiritDataStore.observe(
            key = notificationKey,
            serializer = ListSerializer(LocalNotificationDataClass.serializer()).nullable)
            .firstOrNull()

        // 2. Get the specific notification details from the fetched list
        val notificationData = notificationList?.find { it.componentId == componentId }
        if (notificationData != null) {
            spiritNotificationManager.scheduleNotification(notificationData , notificationData.notificationType)
        }

        val bookFlightScreenUri = fragmentName

        // 3. Create custom notification layout and show notification
        val customLayout = RemoteViews(appContext.packageName, R.layout.custom_local_notification_layout)
        // With no matching record the notification is still built and shown, with an empty title
        // and text and, below, the Undefined type.
        customLayout.setTextViewText(R.id.notification_title, notificationData?.header ?: "")
        customLayout.setTextViewText(R.id.notification_text, notificationData?.subHeader ?: "")


        val builder = NotificationBuilder(appContext)
        builder.setNotificationType(notificationData?.notificationType ?: SpiritNotificationManager.NotificationType.Undefined)
            .setIcon(R.drawable.notification_small_icon)
            .setPriority(SpiritNotificationManager.SpiritNotificationPriority.HighPriority)
            .setAutoCancel(true)
            .setDeeplinkAsPendingIntent(uriString = bookFlightScreenUri)
            .buildCustomLayout(customLayout)
            .show()

        // This runs only after show, so a record is cleared once it has been displayed. The worker
        // reports success whether or not a record was found.
        removeData(notificationList, notificationData, notificationKey)
        return Result.success()
    }

    /**
     * Removes the first element equal to notificationData and leaves the list unchanged when
     * notificationData is null. If nothing was stored, null is saved under the key.
     */
    private suspend fun removeData(notificationList: List<LocalNotificationDataClass>?, notificationData: LocalNotificationDataClass?, notificationKey: String){
        val updatedList = notificationList?.toMutableList()?.apply {
            remove(notificationData)
        }

        spiritDataStore.save(
            key = notificationKey,
            data = updatedList,
            serializer = ListSerializer(LocalNotificationDataClass.serializer()).nullable)
    }
}
