/*
 * Room DAO for the recent_search table of RecentAirportModal rows. It exposes the newest search as
 * LiveData and gives blocking calls to insert searches, count them, and prune them by date, by
 * entity, or where origin equals destination.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.RecentAirportModal

@Dao
interface RecentSearchesDAO {

    /**
     * LIMIT 1 means the list holds at most one row, the one with the greatest date value.
     */
    @Query("SELECT * FROM recent_search ORDER BY date DESC limit 1")
    fun getRecentSearches(): LiveData<List<RecentAirportModal>>

    @Query("DELETE FROM recent_search")
    fun deleteRecentSearches()

    @Query("select count(*) from recent_search")
    fun countRows(): Int

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertRecentSearch(recentSearches: RecentAirportModal)


    /**
     * The comparison is against a String argument, so the cut-off follows how the date column's
     * stored values compare.
     */
    @Query("DELETE FROM recent_search where date < :date")
    fun deletePreviousRecentSearches(date: String)

    /**
     * Deletes the row whose primary key matches this entity.
     */
    @Delete
    fun deleteTable(modal: RecentAirportModal)

    /**
     * Returns how many rows had the same origin and destination and were removed.
     */
    @Query("DELETE FROM recent_search  WHERE origin=destination ")
    fun deleteRedundantSearchEntries(): Int
}
