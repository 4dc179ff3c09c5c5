/*
 * Serves an airport picker screen, exposing the station list and the recent station searches as
 * LiveData and keeping a map of keyed lists that is mirrored into SavedStateHandle. On
 * construction it restores that map, then runs one coroutine that collects the stations flow,
 * pushing each successful result into the station LiveData and logging failures. Only after that
 * flow completes does it load the recent searches. Each map addition writes the whole map back to
 * saved state. Helper methods reorder a station list so that each MAC station is followed by
 * copies of its matching stations.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.main

import android.app.Activity
import android.location.Location

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.savedstate.SavedStateRegistryOwner

import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.MacStationDetails
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.RecentAirportModal
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.StationEntity
import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.data.repositories.appconfig.stations.IStationsRepository
import com.lanbelor.enterprise.guestmobileapp.data.repositories.legacy.AirportRepositoryLegacy
import com.lanbelor.enterprise.guestmobileapp.data.repositories.recentstationsearch.IRecentSearchStationsRepository
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class AirportViewModel(
    internal val logger: ILogger,
    spiritApp: SpiritMobileApplication,
    private val airportRepositoryLegacy: AirportRepositoryLegacy,
    private val stationsRepository: IStationsRepository,
    private val recentSearchStationsRepository: IRecentSearchStationsRepository,
    private val savedStateHandle: SavedStateHandle,
) : AndroidViewModel(spiritApp) {
    /**
     * Internal so that code in the same module can push values; the screen reads it through the
     * read-only airportList.
     */
    internal val _airportList = MutableLiveData<List<StationEntity>>()
    private val _recentSearchList = MutableLiveData<List<RecentAirportModal>>()

    /**
     * Casts the activity to SavedStateRegistryOwner, so an activity that is not one throws
     * ClassCastException; null means no default arguments are given to the handle.
     */
    class Factory(
        private val logger: ILogger,
        private val spiritApp: SpiritMobileApplication,
        private val airportRepositoryLegacy: AirportRepositoryLegacy,
        private val stationsRepository: IStationsRepository,
        private val recentSearchStationsRepository: IRecentSearchStationsRepository,
        activity: Activity
    ) : AbstractSavedStateViewModelFactory(activity as SavedStateRegistryOwner, null) {

        override fun <T : ViewModel> create(
            key: String,
            modelClass: Class<T>,
            handle: SavedStateHandle
        ): T {
            // The SavedStateHandle comes from the base factory, so the map saved under
            // MAP_SAVED_KEY is restored through it.
            return AirportViewModel(
                logger = logger,
                spiritApp = spiritApp,
                airportRepositoryLegacy,
                stationsRepository,
                recentSearchStationsRepository,
                handle
            ) as T
        }
    }

    /**
     * Values are List<Any> so that station lists and recent-search lists can share one map; the
     * map is assigned in init before any method can use it.
     */
    private lateinit var _airportListMap: MutableMap<String, List<Any>>

    val airportList: LiveData<List<StationEntity>> = _airportList
    val recentSearchList: LiveData<List<RecentAirportModal>> = _recentSearchList

    companion object {
        private const val TAG = "AirportViewModel"
        private const val MAP_SAVED_KEY = "Map_Saved_Key"
    }

    init {
        // Reuses a previously saved map if one exists, otherwise starts empty.
        _airportListMap = savedStateHandle[MAP_SAVED_KEY] ?: mutableMapOf()

        viewModelScope.launch {
            // collect suspends until the flow completes, so if the stations flow never ends, the
            // recent-search load below never runs.
            stationsRepository.getStations()
                .onEach { result ->
                    if (result.succeeded) {
                        // Treats any result reporting success as ObjResult.Success; only the list
                        // it carries reaches observers.
                        _airportList.value = (result as ObjResult.Success<List<StationEntity>>).data
                    } else if (result.failed) {
                        logger.w(TAG, "Failure retrieving Stations.")
                    }
                }
                .collect()

            // Null entries from the repository are dropped before publishing.
            _recentSearchList.value = recentSearchStationsRepository.retrieveRecentStationSearch().filterNotNull()
        }
    }

    /**
     * Returns array list with MAC station and its equivalent stations
     */
    fun getStationsWithMacEquivalentStations(currentStoredStationList: List<StationEntity>): List<StationEntity> {
        // Example: [A, M(mac, equivalents B, C), B, C] gives [A, M, B', C', B, C], where B' and C'
        // are copies marked isMac; non-MAC stations keep their own slot too. A MAC station with no
        // matches, or with null equivalents, is left out.
        val updatedList = mutableListOf<StationEntity>()
        for (item in currentStoredStationList) {
            // The comparison with true also treats a null isMac as non-MAC.
            if (item.isMac == true) {
                val matchingItems =
                    getSpecificStationsBasedOnMacStationList(item, currentStoredStationList)
                if (matchingItems.isNotEmpty()) {
                    updatedList.add(item)
                    updatedList.addAll(matchingItems)
                }
            } else {
                updatedList.add(item)
            }
        }
        return updatedList
    }

    /**
     * Returns the stored stations matching the MAC station's equivalent stations, at most one per MAC station entry.
     */
    private fun getSpecificStationsBasedOnMacStationList(
        macStation: StationEntity,
        currentStoredStationList: List<StationEntity>
    ): List<StationEntity> {

        val specificStationList = mutableListOf<StationEntity>()

        // Retrieve the list from MacStationDetails
        macStation.macStations?.let { macStationDetailsList ->
            for (macStationDetails in macStationDetailsList) {
                val station =
                    getStationBasedOnMacStation(currentStoredStationList, macStationDetails)
                for (specificStation in station) {
                    val newStationEntity = specificStation.copy(isMac = true)
                    // add on a MutableList returns true, so the loop stops after the first stored
                    // station with that code, even when several share it.
                    if (specificStationList.add(newStationEntity)) {
                        break
                    }
                }
            }
        }

        return specificStationList
    }

    /**
     * Returns Station details based on MacStationDetails
     */
    private fun getStationBasedOnMacStation(
        currentStoredStationList: List<StationEntity>,
        macStationDetails: MacStationDetails
    ): List<StationEntity> {
        // Matches on exact stationCode equality; an empty result makes that equivalent add
        // nothing.
        return currentStoredStationList.filter { it.stationCode == macStationDetails.stationCode }
    }

    fun clearRecentSearch() {
        // The deletion runs in a coroutine, so the map entry below is removed before the
        // repository delete finishes.
        viewModelScope.launch {
            recentSearchStationsRepository.deleteAllRecentSearch()
        }
        _airportListMap.remove("KEY_RECENT")
    }

    fun getLocationWiseAirportList(currentLocation: Location?): LiveData<List<StationEntity>> {
        return airportRepositoryLegacy.getNearestAirports(currentLocation)
    }

    fun getAirportListMap(): HashMap<String, List<Any>> {
        logger.d(TAG, "invoked getAirportListMap()")
        // mutableMapOf creates a LinkedHashMap, which extends HashMap, so the cast holds for a
        // freshly made map; callers receive the live map, not a copy.
        return _airportListMap as HashMap
    }

    fun addAirportListToMap(key: String, airportList: List<StationEntity>) {
        logger.d(TAG, "invoked addAirportListToMap() $key - $airportList")
        _airportListMap[key] = airportList
        // Stores the whole map again after each change so saved state holds the latest entries.
        savedStateHandle[MAP_SAVED_KEY] = _airportListMap
    }

    fun addRecentAirportListToMap(keyRecent: String, recentList: List<RecentAirportModal>) {
        logger.d(TAG, "invoked addRecentAirportListToMap() $keyRecent - $_airportList")
        _airportListMap[keyRecent] = recentList
        savedStateHandle[MAP_SAVED_KEY] = _airportListMap
    }
}
