/*
 * Room access to content rows tagged with a content type: one row per type is read as a Flow,
 * lists are written with replace on conflict, and clear empties the table for every type.
 */
package com.lanbelor.enterprise.guestmobileapp.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.BoaContentEntity
import com.lanbelor.enterprise.guestmobileapp.domain.boa.BoaContentType
import kotlinx.coroutines.flow.Flow

@Dao
abstract class BoaContentDao {
    /**
     * Emits the first row whose contenttype matches, or null when none does, and emits again on
     * each table change.
     */
    @Query("SELECT * FROM BoaContentEntity WHERE contenttype = :contentType")
    abstract fun getBoaContent(contentType: BoaContentType): Flow<BoaContentEntity?>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(stations: List<BoaContentEntity>)

    @Query("DELETE FROM BoaContentEntity")
    abstract fun clear()
}
