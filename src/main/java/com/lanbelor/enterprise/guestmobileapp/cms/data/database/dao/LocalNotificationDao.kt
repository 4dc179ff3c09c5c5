/*
 * Caches local notification CMS entries, written in bulk or singly and read back as a plain list.
 */
package com.lanbelor.enterprise.guestmobileapp.cms.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

import com.lanbelor.enterprise.guestmobileapp.cms.data.database.entities.LocalNotificationCmsEntity

/**
 * Handle the CRUD operation (Create Read Update Delete) of LocalNotificationCmsEntity
 */
@Dao
abstract class LocalNotificationDao {

    /**
     * The batch is written in one transaction, and duplicate keys overwrite existing rows.
     */
    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAllLocalNotifications(notifications: List<LocalNotificationCmsEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertLocalNotification(localNotificationCmsEntity: LocalNotificationCmsEntity)

    @Query("DELETE FROM local_notification")
    abstract fun clearLocalNotificationTable()

    /**
     * Returns a one-time snapshot rather than a stream, so the call blocks, and Room rejects it on
     * the main thread unless the database allows main-thread queries.
     */
    @Transaction
    @Query("SELECT * FROM local_notification")
    abstract fun getLocalNotificationCms(): List<LocalNotificationCmsEntity>
}
