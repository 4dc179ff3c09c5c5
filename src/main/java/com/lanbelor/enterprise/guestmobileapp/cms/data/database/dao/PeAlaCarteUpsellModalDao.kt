/*
 * Stores PeAlaCarteUpsellEntity rows and streams them back ordered by sequence.
 */
package com.lanbelor.enterprise.guestmobileapp.cms.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

import com.lanbelor.enterprise.guestmobileapp.cms.data.database.entities.PeAlaCarteUpsellEntity

import kotlinx.coroutines.flow.Flow

/**
 * Handle the CRUD operation (Create Read Update Delete) of PeAlaCarteUpsellEntity
 */

@Dao
abstract class PeAlaCarteUpsellModalDao {

    /**
     * The batch is written in one transaction, with REPLACE overwriting rows whose primary key
     * already exists.
     */
    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertPeAlaCarteUpsellModal(peAlaCarteUpsellEntity: List<PeAlaCarteUpsellEntity>)

    @Query("DELETE FROM pe_ala_carte_upsell")
    abstract fun clearPeAlaCarteUpsellModal()

    /**
     * The Flow emits again after every insert or clear on pe_ala_carte_upsell, so observers see an
     * empty list after a clear.
     */
    @Transaction
    @Query("SELECT * FROM pe_ala_carte_upsell ORDER BY sequence ASC")
    abstract fun getPeAlaCarteUpsellModalEntity(): Flow<List<PeAlaCarteUpsellEntity>>
}
