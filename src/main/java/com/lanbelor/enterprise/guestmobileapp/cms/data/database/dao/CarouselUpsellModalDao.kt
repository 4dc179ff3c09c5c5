/*
 * Stores CMS carousel upsell modal entries and streams them back sorted by sequence.
 */
package com.lanbelor.enterprise.guestmobileapp.cms.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

import com.lanbelor.enterprise.guestmobileapp.cms.data.database.entities.CarouselUpsellModalEntity

import kotlinx.coroutines.flow.Flow

/**
 * Handle the CRUD operation (Create Read Update Delete) of CarouselUpsellModalEntity
 */

@Dao
abstract class CarouselUpsellModalDao {

    /**
     * The whole list goes in as one transaction, and a row whose primary key already exists is
     * overwritten rather than failing the batch.
     */
    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertCarouselUpsellModal(carouselUpsellModalEntity: List<CarouselUpsellModalEntity>)

    @Query("DELETE FROM carousel_upsell_modal")
    abstract fun clearCarouselUpsellModal()

    /**
     * Room re-emits the sorted list whenever carousel_upsell_modal changes, including an empty
     * list after a clear.
     */
    @Transaction
    @Query("SELECT * FROM carousel_upsell_modal ORDER BY sequence ASC")
    abstract fun getCarouselUpsellModalEntity(): Flow<List<CarouselUpsellModalEntity>>
}
