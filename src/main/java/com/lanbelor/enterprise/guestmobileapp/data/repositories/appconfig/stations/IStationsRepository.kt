/*
 * Declares access to StationEntity records as Flows of ObjResult, plus a suspend lookup that
 * returns a station or null for a given code.
 */
package com.lanbelor.enterprise.guestmobileapp.data.repositories.appconfig.stations

import com.lanbelor.enterprise.guestmobileapp.data.database.entities.StationEntity
import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import kotlinx.coroutines.flow.Flow

interface IStationsRepository {
  fun getStationsOffline(): Flow<ObjResult<List<StationEntity>>>

  fun getStations(refresh: Boolean = false): Flow<ObjResult<List<StationEntity>>>

  suspend fun getStationEntity(stationCode: String): StationEntity?
  fun getStation(stationCode: String): Flow<ObjResult<StationEntity?>>
}
