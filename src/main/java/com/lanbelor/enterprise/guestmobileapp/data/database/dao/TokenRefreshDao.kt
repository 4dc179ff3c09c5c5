/*
 * Suspend Room access to the stored token refresh data: read the first row or null, insert with
 * replace on conflict, and clear all rows. Each call must run from a coroutine.
 */
package com.lanbelor.enterprise.guestmobileapp.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.TokenRefreshEntity

@Dao
interface TokenRefreshDao {
    @Query("SELECT * FROM token_refresh_table")
    suspend fun getTokenRefreshData(): TokenRefreshEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertTokenRefreshData(tokenRefreshEntity: TokenRefreshEntity?)

    @Query("DELETE FROM token_refresh_table")
    suspend fun clearTokenRefreshData()
}
