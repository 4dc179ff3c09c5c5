/*
 * Room access to recent airport searches. Reads are capped at five rows, old entries are trimmed
 * by _id, rows from other dates are purged, and inserts replace on conflict.
 */
package com.lanbelor.enterprise.guestmobileapp.data.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.RecentAirportModal

@Dao
interface RecentSearchesDAO {
    /**
     * Returns at most five rows, ordered by station name descending and not by insert order.
     */
    @Query("SELECT * FROM recent_search_table ORDER BY station_name DESC LIMIT 5")
    fun getRecentSearches(): MutableList<RecentAirportModal?>

    @Query("SELECT COUNT(*) FROM recent_search_table")
    fun countRows(): Int

    @Delete
    fun deleteTable(modal: RecentAirportModal?)

    @Query("DELETE FROM recent_search_table")
    fun deleteRecentSearches()

    /**
     * Keeps the 15 rows with the highest _id, deletes the rest and returns the count. With 20
     * rows, 5 are removed.
     */
    @Query("DELETE FROM recent_search_table" +
        " WHERE _id not in " +
        "(select _id from recent_search_table order by _id DESC limit 15)")
    fun deleteRedundantSearchEntries(): Int

    /**
     * Deletes every row whose date differs from the argument. A null argument makes NOT IN yield
     * null, so no row is deleted.
     */
    @Query("DELETE FROM recent_search_table WHERE (date) NOT IN (:date)")
    fun deletePreviousRecentSearches(date: String?)


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertRecentSearch(recentSearches: RecentAirportModal?)
}
