/*
 * Contract for saving, pruning, clearing and reading recent station searches as RecentAirportModal
 * rows; every operation suspends, so callers need a coroutine.
 */
package com.lanbelor.enterprise.guestmobileapp.data.repositories.recentstationsearch

import com.lanbelor.enterprise.guestmobileapp.data.database.entities.RecentAirportModal

interface IRecentSearchStationsRepository {
    suspend fun addRecentStationSearch(stationSearched: RecentAirportModal)
    suspend fun deletePreviewToCurrentDateRecentStationSearch()
    suspend fun deleteAllRecentSearch()
    suspend fun retrieveRecentStationSearch() : List<RecentAirportModal?>
}
