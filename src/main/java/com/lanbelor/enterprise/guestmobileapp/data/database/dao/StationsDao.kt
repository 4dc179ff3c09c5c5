/*
 * Room access to stations, plus a two-step lookup from one station to the stations of its linked
 * markets. The lookup reads the station by code and collects the stationCode of each
 * MarketDetails. It then queries the stations whose station_market_code is in that list.
 */
package com.lanbelor.enterprise.guestmobileapp.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.MarketDetails
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.StationEntity

@Dao
abstract class StationsDao {
    @Query("SELECT * FROM stations")
    abstract fun getAllStations(): MutableList<StationEntity>

    @Query("DELETE FROM stations")
    abstract fun deleteStations()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(stations: List<StationEntity>)

    @Query("SELECT * FROM stations WHERE station_code = :stationCode LIMIT 1")
    abstract fun getMacStationByStationCode(stationCode: String): StationEntity

    @Query("SELECT * FROM stations WHERE station_market_code IN (:marketStationCodes)")
    abstract fun getStationsByStationMarkets(marketStationCodes: MutableList<String?>): MutableList<StationEntity?>


    // Loads the stations of every market linked to the given station
    open fun retrieveMarketsSpecificStationByStationCode(stationCode: String): MutableList<StationEntity?>? {
        val station: StationEntity? = getMacStationByStationCode(stationCode)
        // A missing station or a null markets list returns an empty list and skips the second
        // query.
        val stationMarkets: List<MarketDetails> = station?.markets ?: return mutableListOf()

        val stationMarketCodes: MutableList<String?> = mutableListOf()
        for (details in stationMarkets) {
            stationMarketCodes.add(details.stationCode)
        }

        // If the station has an empty markets list, the IN list is empty and no station is
        // returned.
        return getStationsByStationMarkets(stationMarketCodes)
    }
}
