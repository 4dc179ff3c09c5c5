/*
 * Room access to the market table, stored as network response models. The full read sorts by
 * last_bold_count, then by station name. A distinct query returns code and count pairs for rows
 * with a positive count. Inserts replace on conflict.
 */
package com.lanbelor.enterprise.guestmobileapp.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lanbelor.enterprise.guestmobileapp.network.legacy.api.MarketResponseModel
import com.lanbelor.enterprise.guestmobileapp.network.legacy.api.MarketResponseTravelLocationModel

@Dao
interface MarketDao {
    /**
     * Highest last_bold_count comes first, and equal counts fall back to station name order A to
     * Z.
     */
    @Query("SELECT * FROM market_table ORDER BY last_bold_count DESC, station_name ASC")
    fun getMarketList(): MutableList<MarketResponseModel?>?

    @Query("SELECT distinct station_code, last_bold_count FROM market_table WHERE last_bold_count >0")
    fun getTravelLocationCodesMarketList(): MutableList<MarketResponseTravelLocationModel?>?

    @Query("SELECT COUNT(*) FROM market_table")
    fun countRowsMarket(): Int

    /**
     * Returns how many rows were removed.
     */
    @Query("DELETE FROM market_table")
    fun deleteMarketTable(): Int

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAirport(airportModal: MarketResponseModel?)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertMarketList(marketList: List<MarketResponseModel>?)
}
