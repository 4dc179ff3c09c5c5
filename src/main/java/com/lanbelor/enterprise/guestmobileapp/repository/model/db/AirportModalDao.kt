/*
 * Room DAO for the airport_Stations_table, which stores StationResponse rows. It offers blocking
 * reads, a count, a full delete and replacing inserts, plus one LiveData read that Room re-runs
 * whenever the table changes.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.stations.StationResponse

@Dao
interface AirportModalDao {

    /**
     * Sorted alphabetically by stationName, while the LiveData read below sorts by stationId. This
     * is a blocking call on the caller's thread.
     */
    @Query("SELECT * FROM airport_Stations_table ORDER BY stationName ASC")
    fun getAirportList(): List<StationResponse>

    @Query("SELECT * FROM airport_Stations_table ORDER BY stationId ASC")
    fun getAirportListLiveData(): LiveData<List<StationResponse>>

    @Query("select count(*) from airport_Stations_table")
    fun countRows(): Int

    @Query("DELETE FROM airport_Stations_table")
    fun deleteAirportTable(): Int

    /**
     * REPLACE overwrites any row that already has the same primary key instead of failing on the
     * conflict.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAirportsList(airportStationsList: List<StationResponse>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAirport(airportModal: StationResponse)

}
