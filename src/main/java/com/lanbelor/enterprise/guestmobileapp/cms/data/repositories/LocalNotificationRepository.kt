/*
 * Pulls local-notification content from the CMS data source, replaces the rows in the local
 * database table and mirrors the mapped list into SpiritDataStore. fetchData runs on the injected
 * dispatcher, records the CMS update time on success and then hands the DTO to insertData.
 * insertData clears the table before inserting, so only the latest fetch remains. Failures are
 * logged, never thrown to the caller. getEnabledNotificationData later reads the stored rows back
 * and picks one row for a given notification type.
 */
package com.lanbelor.enterprise.guestmobileapp.cms.data.repositories

import com.lanbelor.enterprise.guestmobileapp.cms.data.database.CmsDataBase
import com.lanbelor.enterprise.guestmobileapp.cms.data.datasources.ICmsDataSource
import com.lanbelor.enterprise.guestmobileapp.cms.data.repositories.ext.toEntity
import com.lanbelor.enterprise.guestmobileapp.cms.data.repositories.ext.toLocalNotificationData
import com.lanbelor.enterprise.guestmobileapp.cms.data.repositories.ext.toLocalNotificationDataList
import com.lanbelor.enterprise.guestmobileapp.cms.domain.LocalNotificationDataClass
import com.lanbelor.enterprise.guestmobileapp.cms.network.dtos.LocalNotificationDto
import com.lanbelor.enterprise.guestmobileapp.data.local.SpiritDataStore
import com.lanbelor.enterprise.guestmobileapp.data.local.SpiritPrefHelper
import com.lanbelor.enterprise.guestmobileapp.network.ApiResult
import com.lanbelor.enterprise.guestmobileapp.notification.local.LocalNotificationScheduler
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.serializer

/**
 * The dispatcher defaults to Dispatchers.IO, so network and DAO calls leave the caller's thread
 * unless another dispatcher is passed in.
 */
class LocalNotificationRepository(
    private val logger: ILogger,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val cmsDataSource: ICmsDataSource,
    private val cmsDataBase: CmsDataBase,
    private val prefHelper: SpiritPrefHelper,
    private val spiritDataStore: SpiritDataStore
) : ICmsRepository, ILocalNotificationRepository {

    companion object {
        private const val TAG = "LocalNotificationRepository"
    }

    override suspend fun fetchData() {
        logger.d(TAG, "fetchData() called")
        withContext(dispatcher) {
            // runCatching stops any exception from the data source, the mapping or the DAO from
            // escaping; it is only logged below, so callers get no sign of failure.
            runCatching {
                when (val response =
                    cmsDataSource.fetchData(LocalNotificationDto::class.java)) {
                    is ApiResult.Success -> {
                        logger.d(TAG, "Local Notification Success: $response")
                        // The fetch time is updated before insertion, so it is recorded even if
                        // insertData later throws.
                        updateCMSFetchTime(prefHelper)
                        insertData(response.data)
                    }

                    is ApiResult.Error -> {
                        logger.e(
                            TAG,
                            response.exception,
                            "Local Notification Error: ${response.exception.message}"
                        )
                    }

                    is ApiResult.ConnectionError -> {
                        // A connection error carries no exception, hence the null throwable; any
                        // other ApiResult case falls through and does nothing.
                        logger.e(TAG, null, "Connection Error")
                    }

                    else -> {}
                }
            }.exceptionOrNull()?.let { error ->
                logger.e(TAG, Exception(error.cause), "Local Notification Error: ${error.message}")
            }
        }
    }

    /**
     * Generic to fit ICmsRepository; any argument that is not a LocalNotificationDto skips the
     * database step.
     */
    override suspend fun <T> insertData(data: T) {
        (data as? LocalNotificationDto)?.toEntity()?.let {
            // Clearing first turns the insert into a full replacement, so notifications dropped
            // from the CMS do not linger in the table.
            clearData()
            cmsDataBase.localNotificationDao().insertAllLocalNotifications(it)
            logger.d(TAG, "Local Notification fresh data insertion success")
        }
        // Runs whatever the cast gives: for a non-matching argument the safe cast yields null, and
        // null is saved under this key.
        spiritDataStore.save(
            "localNotificationData",
            (data as? LocalNotificationDto)?.toLocalNotificationDataList(),
            serializer<List<LocalNotificationDataClass>?>()
        )
    }

    /**
     * Uses the helper passed in, not the injected field; fetchData passes the field, so there both
     * are the same object.
     */
    override suspend fun updateCMSFetchTime(prefHelper: SpiritPrefHelper) {
        prefHelper.updateCMSLastUpdateTime()
    }

    private fun clearData() {
        cmsDataBase.localNotificationDao().clearLocalNotificationTable()
        logger.d(TAG, "Local Notification data clear")
    }

    // get enabled cms notification data
    override suspend fun getEnabledNotificationData(notificationType: LocalNotificationScheduler.NotificationType): LocalNotificationDataClass? {
        return withContext(dispatcher) {
            // Every stored row is loaded and then filtered in memory, keeping rows whose
            // notificationType equals the enum's typeName.
            val notifications = cmsDataBase.localNotificationDao().getLocalNotificationCms().filter { localNotificationEntity ->
                localNotificationEntity.notificationType == notificationType.typeName
            }
            // platforms is compared with the literal string "true"; the first matching row wins,
            // and null comes back when none match or the table is empty.
            notifications.find { localNotificationEntity ->
                localNotificationEntity.platforms == "true"
            }?.toLocalNotificationData()
        }
    }
}
