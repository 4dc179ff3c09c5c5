/*
 * Builds workers for WorkManager and passes the shared data store and notification manager into
 * LocalNotificationWorker, which it recognises by its fully qualified class name.
 */
package com.lanbelor.enterprise.guestmobileapp.notification.local

import android.content.Context

import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters

import com.lanbelor.enterprise.guestmobileapp.data.local.SpiritDataStoreI
import com.lanbelor.enterprise.guestmobileapp.notification.ISpiritNotificationManager

class LocalNotificationWorkerFactory(
    private val spiritDataStore: SpiritDataStoreI,
    private val spiritNotificationManager: ISpiritNotificationManager
) : WorkerFactory() {
    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters): ListenableWorker? {

        return if (workerClassName == LocalNotificationWorker::class.java.name) {
            LocalNotificationWorker(
                appContext = appContext,
                workerParams = workerParameters,
                spiritDataStore = spiritDataStore,
                spiritNotificationManager = spiritNotificationManager
            )
        } else {
            // Returning null for any other class name lets WorkManager fall back to its default
            // way of creating that worker.
            null
        }
    }
}
