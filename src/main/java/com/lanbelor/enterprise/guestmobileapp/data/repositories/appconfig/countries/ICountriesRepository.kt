package com.lanbelor.enterprise.guestmobileapp.data.repositories.appconfig.countries

import com.lanbelor.enterprise.guestmobileapp.data.database.entities.CountryEntity
import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import kotlinx.coroutines.flow.Flow

/**
 * Defines the contract for fetching country information within the application.
 *
 * This repository abstracts the data sources (local database, remote API, and default JSON file)
 * from the rest of the application, providing a single source of truth for country data.
 * Its implementation should handle the logic of fetching data from the appropriate source
 * (local vs. remote), managing data persistence, and implementing fallback mechanisms.
 */
interface ICountriesRepository {
    /**
     * Retrieves a list of all available countries as a Flow.
     *
     * The data is sourced based on the internal implementation logic (e.g., from a local database
     * and/or a remote API).
     *
     * @param refresh If true, the repository should attempt to fetch fresh data from the remote API,
     * bypassing any cached local data. If false, it may return locally cached data first.
     * @return A Flow emitting [ObjResult] which can be a Loading state or a Success containing the
     * list of [CountryEntity].
     */
    fun getCountries(refresh: Boolean = false): Flow<ObjResult<List<CountryEntity>>>

    /**
     * Retrieves a list of all available countries as a Flow without using the remote API.
     *
     * The data is sourced from the local database or, if it is empty, from the default JSON file.
     * @return A Flow emitting [ObjResult] with a Success containing the list of [CountryEntity].
     */
    fun getCountriesOffline(): Flow<ObjResult<List<CountryEntity>>>

    /**
     * Retrieves the country name for a given country code.
     *
     * @param countryCode The country code to look up.
     * @return The country name if found, otherwise null.
     */
    suspend fun getCountryByCode(countryCode: String): String?
}
