/*
 * Keeps the My Trip upsell banner CMS content as a single observable row.
 */
package com.lanbelor.enterprise.guestmobileapp.cms.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

import com.lanbelor.enterprise.guestmobileapp.cms.data.database.entities.UpsellBannerMyTripEntity

import kotlinx.coroutines.flow.Flow

/**
 * Handle the CRUD operation (Create Read Update Delete) of UpsellBannerMyTripEntity
 */
@Dao
abstract class UpsellBannerMyTripDao {

    /**
     * An entity with an existing primary key replaces the stored row. This DAO has no delete, so
     * rows with other keys stay.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertUpsellBannerMyTrip(upsellBannerMyTripEntity: UpsellBannerMyTripEntity)

    /**
     * Emits null while the table is empty.
     */
    @Transaction
    @Query("SELECT * FROM upsell_banner_my_trip LIMIT 1")
    abstract fun getUpsellBannerMyTripEntity(): Flow<UpsellBannerMyTripEntity?>
}
