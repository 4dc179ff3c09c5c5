/*
 * Stores and reads recent station searches through RecentSearchesDAO, running writes on the
 * injected dispatcher, which defaults to Dispatchers.IO. Construction starts the date cleanup on
 * appCoroutineScope without waiting, so it may still be pending when other calls arrive. Each
 * search is tagged with MAC flags from StationsDao's station list before it is inserted.
 */
package com.lanbelor.enterprise.guestmobileapp.data.repositories.recentstationsearch

import com.lanbelor.enterprise.guestmobileapp.data.database.dao.RecentSearchesDAO
import com.lanbelor.enterprise.guestmobileapp.data.database.dao.StationsDao
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.RecentAirportModal
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.StationEntity
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger
import com.lanbelor.enterprise.guestmobileapp.utils.yyyyMMddSimpleDateFormat
import java.util.Calendar
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

data class RecentSearchStationsRepository (
    private val logger: ILogger,
    private val recentSearchesDao: RecentSearchesDAO,
    private val stationsDao: StationsDao,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val appCoroutineScope: CoroutineScope): IRecentSearchStationsRepository {

    companion object {
        private const val TAG = "RecentSearchStations"
    }

    /**
     * The launched job is not kept, so nothing here waits for the cleanup or cancels it.
     */
    init {
        appCoroutineScope.launch{
            logger.d(TAG, "init called")
            deletePreviewToCurrentDateRecentStationSearch()
        }
    }

    override suspend fun addRecentStationSearch(stationSearched: RecentAirportModal) {
        withContext(dispatcher){
            logger.d(TAG, "addRecentStationSearch() called with airportSearched: $stationSearched")
            // Every add loads all stations; if there are none, both flags below become false.
            val stationsList: List<StationEntity> = stationsDao.getAllStations()
            // Changes the caller's object before the insert. Example: if originCode matches a
            // station whose isMac is true, isMacOrigin becomes true; if no station matches, or
            // only non-MAC stations match, it stays false.
            stationSearched.apply {
                isMacOrigin = stationsList.any { it.isMac && it.stationCode == originCode }
                isMacDestination = stationsList.any { it.isMac && it.stationCode == destinationCode }
            }
            recentSearchesDao.insertRecentSearch(stationSearched)
        }
    }

    override suspend fun deletePreviewToCurrentDateRecentStationSearch() {
        withContext(dispatcher){
            logger.d(TAG, "deletePreviewToCurrentDateRecentStationSearch() called")
            // Passes today's date to the DAO, formatted by yyyyMMddSimpleDateFormat from the
            // device clock in the default time zone.
            recentSearchesDao.deletePreviousRecentSearches(yyyyMMddSimpleDateFormat.format(Calendar.getInstance().time))
        }
    }

    override suspend fun deleteAllRecentSearch() {
        withContext(dispatcher){
            logger.d(TAG, "deleteAllRecentSearch() called")
            recentSearchesDao.deleteRecentSearches()
        }
    }

    override suspend fun retrieveRecentStationSearch() : List<RecentAirportModal?>{
        // Unlike the other methods, this one does not switch to dispatcher, so the DAO call runs
        // in the caller's coroutine context.
        logger.d(TAG, "retrieveRecentStationSearch() called")
        return recentSearchesDao.getRecentSearches().also {
            logger.d(TAG, "retrieveRecentStationSearch() called with result: $it")
        }
    }
}
