/*
 * Serves the app's station list from three layers: an in-memory list, the stations DAO and two
 * data sources. The online source is at index 0 of the list and the offline source at index 1.
 * getStations prefers the cache, then the database, then the online source. When the online source
 * fails, it falls back to the offline source, whose rows are written to the database. Loaded lists
 * are sorted by fullName before they are cached. A preference flag records whether the last online
 * download succeeded, and every flow runs on the injected dispatcher.
 */
package com.lanbelor.enterprise.guestmobileapp.data.repositories.appconfig.stations

import com.lanbelor.enterprise.guestmobileapp.data.database.dao.StationsDao
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.CoordinateDetails
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.LocationDetails
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.MacStationDetails
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.MarketDetails
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.StationEntity
import com.lanbelor.enterprise.guestmobileapp.data.datasources.IStationsDataSource
import com.lanbelor.enterprise.guestmobileapp.data.local.SpiritPrefHelper
import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.network.ApiResult
import com.lanbelor.enterprise.guestmobileapp.network.dtos.CoordinatesDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.LocationDetailsDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.StationsDataDto
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * dataSources must hold at least two entries, because getDataSource reads index 0 for the online
 * source and index 1 for the offline source.
 */
class StationsRepository(

    private val logger: ILogger,
    private val stationsDao: StationsDao,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val dataSources: List<IStationsDataSource>,
    private val spiritPrefHelper: SpiritPrefHelper
) : IStationsRepository {
    companion object {
        private const val TAG = "StationsRepository"
    }

    /**
     * Shared cache written by getStations, retrieveStationsInternal and defaultToLocalJson, with
     * null meaning not loaded yet. It is volatile because getStationsOffline reads it without
     * taking the mutex.
     */
    @Volatile
    private var _stationsList: List<StationEntity>? = null
    /**
     * Guards the whole check-then-load sequence in getStations, so two collectors running at once
     * cannot both reload or call the online source together.
     */
    private val mutex = Mutex()

    /**
     * Emits Loading, then either Success with the DAO lookup or Error carrying the thrown
     * exception, so callers always get a terminal state after Loading.
     */
    override fun getStation(stationCode: String): Flow<ObjResult<StationEntity>> = flow {
        logger.d(TAG, "getStation() called with stationCode: $stationCode")
        emit(ObjResult.Loading)
        try {
            val station = stationsDao.getMacStationByStationCode(stationCode)
            logger.d(TAG, "Found station: $station")
            emit(ObjResult.Success(station))
        } catch (ex: Exception) {
            logger.d(TAG, "Failed to find station with code: $stationCode")
            emit(ObjResult.Error(ex))
        }
    }.flowOn(dispatcher)

    /**
     * Returns the cached stations, falling back to the database and then to the
     * remote data source when nothing is stored or a refresh is requested.
     */
    @Synchronized
    override fun getStations(refresh: Boolean): Flow<ObjResult<List<StationEntity>>> =
        flow {
            logger.d(TAG, "getStations() called with refresh: $refresh")
            emit(ObjResult.Loading)
            mutex.withLock {
                // The cache is used only when it already holds rows and no refresh is asked for.
                // For example, 12 cached stations with refresh=false are emitted as they are,
                // while refresh=true skips straight to the database reload.
                if (!_stationsList.isNullOrEmpty() && !refresh) {
                    logger.d(TAG, "Returning current Stations from cache.")
                    emit(
                        ObjResult.Success(
                            _stationsList!!
                        )
                    )
                } else {
                    // The database is reread before deciding, so this also replaces the cache with
                    // the database contents. When the online call later succeeds, the cache is
                    // overwritten again.
                    _stationsList = stationsDao.getAllStations().sortedBy { it.fullName }
                    if (_stationsList == null
                        || _stationsList!!.isEmpty()
                        || refresh
                    ) {
                        logger.d(
                            TAG,
                            "Retrieving current stations from remote datasource"
                        )
                        // With refresh=true the online source is called even when the database
                        // already has rows.
                        emit(retrieveStationsInternal())
                    } else {
                        logger.d(TAG, "Returning current Stations from database.")
                        emit(
                            ObjResult.Success(
                                _stationsList!!
                            )
                        )
                    }
                }
            }
        }.flowOn(dispatcher)


    private suspend fun retrieveStationsInternal(): ObjResult<List<StationEntity>> {
        logger.d(TAG, "retrieveStationsInternal() called")

        // offline=false selects dataSources[0].
        val result = getDataSource(offline = false).getStations()

        val data = when (result) {
            is ApiResult.Success -> {
                // Existing rows are deleted before the insert, so stations missing from the new
                // response do not survive. The list is then reread from the DAO, so the cache
                // matches what was stored.
                stationsDao.deleteStations()
                stationsDao.insert(result.data!!.data.toStationsInfo())
                spiritPrefHelper.setStationsDownloadedSuccessfully(true)
                _stationsList = stationsDao.getAllStations().sortedBy { it.fullName }
                ObjResult.Success(_stationsList!!)
            }
            is ApiResult.Error, ApiResult.ConnectionError -> {
                logger.d(
                    TAG,
                    "getStations() called with error: $result. Proceeding to use local Json instead."
                )
                spiritPrefHelper.setStationsDownloadedSuccessfully(false)
                defaultToLocalJson()
            }

        }
        logger.d(TAG, "retrieveStationsInternal() called with result: $data")
        return data
    }

    /**
     * The download flag is cleared as soon as this is called, before the flow is collected.
     */
    override fun getStationsOffline(): Flow<ObjResult<List<StationEntity>>> {
        logger.d(TAG, "getStationsOffline() called")
        spiritPrefHelper.setStationsDownloadedSuccessfully(false)
        return flow {
            // Lookup order is cache, then database, then offline source, stopping at the first
            // non-empty result.
            if (_stationsList != null && _stationsList!!.isNotEmpty()) {
                logger.d(
                    TAG,
                    "Returning current Stations from cache."
                )
                emit(
                    ObjResult.Success(_stationsList!!)
                )
                return@flow
            }
            // Database rows are emitted in DAO order here, without sorting and without being
            // stored in the cache.
            val stationsFromDb = stationsDao.getAllStations()
            if (stationsFromDb.isNotEmpty()) {
                logger.d(
                    TAG,
                    "getStationsOffline() called but there are countries already stored on database returning them instead."
                )
                emit(ObjResult.Success(stationsFromDb))
                return@flow
            }

            val result = defaultToLocalJson()
            logger.d(TAG, "getStationsOffline() called with result: $result")

            emit(result)
        }.flowOn(dispatcher)
    }

    /**
     * Unlike getStation, this has no Loading or Error wrapping, so any exception from the DAO
     * reaches the caller.
     */
    override suspend fun getStationEntity(stationCode: String): StationEntity? {
        logger.d(TAG, "getStationEntity() called with stationCode: $stationCode")
        return withContext(dispatcher) {
            return@withContext stationsDao.getMacStationByStationCode(stationCode)
        }
    }


    /**
     * Expects the offline source to answer with ApiResult.Success, since the result is cast to it.
     * Rows are inserted without deleting the old ones first, unlike the online path. The list is
     * then reread and sorted before it is cached and returned.
     */
    private suspend fun defaultToLocalJson(): ObjResult.Success<List<StationEntity>> {
        logger.d(TAG, "defaultToLocalJson() called")
        val result = getDataSource(offline = true).getStations()
        result as ApiResult.Success
        stationsDao.insert(result.data!!.data.toStationsInfo())
        _stationsList = stationsDao.getAllStations().sortedBy { it.fullName }

        val data = ObjResult.Success(_stationsList!!)
        logger.d(TAG, "defaultToLocalJson() called with result: $data")
        return data
    }

    /**
     * offline=true picks index 1 and false picks index 0.
     */
    private fun getDataSource(offline: Boolean): IStationsDataSource {
        return if (offline) dataSources[1] else dataSources[0]
    }

    /**
     * Null shortName and macCode become empty strings, and a null macStations list stays null.
     * Markets are always mapped.
     */
    private fun List<StationsDataDto>.toStationsInfo() =
        map { stationsInfo ->
            StationEntity(
                stationCode = stationsInfo.stationCode,
                fullName = stationsInfo.fullName,
                shortName = stationsInfo.shortName ?: "",
                macCode = stationsInfo.macCode ?: "",
                locationDetails = stationsInfo.locationDetails.toLocationDetails(),
                isMac = stationsInfo.isMac,
                macStations = stationsInfo.macStations?.map {
                    MacStationDetails(
                        it.stationCode,
                        it.shortName
                    )
                },
                markets = stationsInfo.markets.map {
                    MarketDetails(
                        it.stationCode,
                        it.additionalMarkets
                    )
                },
                hasHotel = stationsInfo.hasHotel,
                hasCar = stationsInfo.hasCar
            )
        }

    /**
     * Null country, city and time-zone codes become empty strings, while null coordinates stay
     * null.
     */
    private fun LocationDetailsDto.toLocationDetails() =
        LocationDetails(
            this.coordinates?.toCoordinates(),
            this.countryCode ?: "",
            this.cityCode ?: "",
            this.timeZoneCode ?: ""
        )

    private fun CoordinatesDto.toCoordinates() = CoordinateDetails(this.latitude, this.longitude)
}
