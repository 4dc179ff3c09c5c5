/*
 * Turns notification entries into delayed WorkManager jobs and cancels them by name or by tag.
 * schedule builds one unique one-time request per entry, named from a fixed prefix plus the
 * entry's componentId and tagged with the entry's tag. cancelScheduledNotification rebuilds those
 * same names to cancel them, while cancelTag cancels all work carrying each given tag.
 */
package com.lanbelor.enterprise.guestmobileapp.data.local.notifications

import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.lanbelor.enterprise.guestmobileapp.cms.domain.LocalNotificationDataClass
import com.lanbelor.enterprise.guestmobileapp.notification.local.LocalNotificationWorker
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger
import java.util.concurrent.TimeUnit

class NotificationScheduler(
    private val logger: ILogger,
    private val workManager: WorkManager
): NotificationSchedulerI {

    override fun schedule(localNotificationList: List<LocalNotificationDataClass>) {
        logger.d(TAG, "localNotificationList: $localNotificationList")
        // Each entry yields one request whose unique name is the prefix plus componentId, e.g.
        // componentId "abc" gives "local.notification.abc".
        localNotificationList.forEach { localNotificationData ->
            val uniqueTask = UNIQUE_TASK + localNotificationData.componentId
            // The worker receives these three strings as input data under exactly these keys.
            val workData = Data.Builder()
                .putString("notificationKey", localNotificationData.notificationKey)
                .putString("componentId", localNotificationData.componentId)
                .putString("uri", localNotificationData.uri)
                .build()

            val request = OneTimeWorkRequest.Builder(LocalNotificationWorker::class.java)
                .setInitialDelay(localNotificationData.scheduleTimeInMinutes, TimeUnit.MINUTES)
                .setInputData(workData)
                .addTag(localNotificationData.tag)
                .build()

            // With KEEP, if unfinished work already holds this name, the new request is dropped,
            // so rescheduling a componentId keeps the old delay and data; a duplicate componentId
            // in the list keeps only the first.
            workManager.enqueueUniqueWork(uniqueTask, ExistingWorkPolicy.KEEP, request)
            logger.d(
                TAG,
                "Notification scheduled to run in minutes : " +
                        "${localNotificationData.scheduleTimeInMinutes}. " +
                        "notificationKey: ${localNotificationData.notificationKey}" +
                        "uri: ${localNotificationData.uri}, " +
                        "Work ID: ${request.id}"
            )
        }
    }

    override fun cancelScheduledNotification(uniqueTaskList: List<String>) {
        uniqueTaskList.forEach { uniqueTaskName ->
            workManager.cancelUniqueWork(UNIQUE_TASK + uniqueTaskName)
            logger.d(
                TAG,
                "Attempted to cancel notifications with uniqueTask: $uniqueTaskName"
            )
        }
    }

    override fun cancelTag(uniqueTaskList: List<String>) {
        uniqueTaskList.forEach { tag ->
            workManager.cancelAllWorkByTag(tag)
            logger.d(
                TAG,
                "Attempted to cancel notifications with tag: $tag"
            )
        }
    }

    companion object {
        const val TAG = "NotificationScheduler"
        /**
         * Shared by schedule and cancelScheduledNotification so both build identical work names.
         */
        const val UNIQUE_TASK = "local.notification."
    }

}
