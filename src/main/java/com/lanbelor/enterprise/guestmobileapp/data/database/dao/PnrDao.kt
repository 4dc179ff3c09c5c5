/*
 * Room access to stored record rows. The batch insert uses the default abort strategy, so a
 * duplicate key throws. Rows can be deleted by entity list or all at once.
 */
package com.lanbelor.enterprise.guestmobileapp.data.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.PnrEntity

@Dao
interface PnrDao {
    @Insert
    fun insertPnrs(pnrs: List<PnrEntity>)

    @Delete
    fun deletePnrs(pnrs: MutableList<PnrEntity?>?)

    @Query("SELECT * FROM pnr_table")
    fun getAllPnrs(): MutableList<PnrEntity>

    @Query("DELETE FROM pnr_table")
    fun deleteAllPnrs()
}
