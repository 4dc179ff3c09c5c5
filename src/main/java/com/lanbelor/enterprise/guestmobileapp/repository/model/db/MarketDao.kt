/*
 * Room DAO for the marketTable of MarketResponseModel rows. It offers a blocking name-sorted read,
 * a row count, a full delete that returns the number removed, and inserts that replace rows with
 * the same key.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.MarketResponseModel

@Dao
interface MarketDao {

    @Query("SELECT * FROM marketTable ORDER BY name ASC")
    fun getMarketList(): List<MarketResponseModel>

    @Query("select count(*) from marketTable")
    fun countRowsMarket(): Int

    @Query("DELETE FROM marketTable")
    fun deleteMarketTable(): Int

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertMarketList(marketList: List<MarketResponseModel>)

    /**
     * Inserts one MarketResponseModel row and replaces any row with the same primary key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAirport(airportModal: MarketResponseModel)

}
