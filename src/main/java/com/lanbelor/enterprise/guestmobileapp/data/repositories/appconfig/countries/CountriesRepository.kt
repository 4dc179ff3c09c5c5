/*
 * Provides the country list from a local table, filling that table from a remote source or a
 * bundled JSON source when needed. getCountries emits Loading, then either the stored rows or the
 * result of retrieveCountriesInternal, which falls back to defaultToLocalJson when the remote call
 * fails. Both fetch paths insert into the DAO and then re-read the whole table. A preference flag
 * records whether the last remote download succeeded, and getCountriesOffline never contacts the
 * remote source.
 */
package com.lanbelor.enterprise.guestmobileapp.data.repositories.appconfig.countries

import com.lanbelor.enterprise.guestmobileapp.data.database.dao.CountriesDao
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.CountryEntity
import com.lanbelor.enterprise.guestmobileapp.data.datasources.ICountryDataSource
import com.lanbelor.enterprise.guestmobileapp.data.local.SpiritPrefHelper
import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.network.ApiResult
import com.lanbelor.enterprise.guestmobileapp.network.dtos.CountryResponseDto
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class CountriesRepository
/**
 * dataSources needs at least two entries, because getDataSource reads index 0 for remote and index
 * 1 for local JSON. Since dispatcher has a default but sits before non-default parameters, callers
 * must use named arguments to omit it.
 */
internal constructor(
    private val logger: ILogger,
    private val countriesDao: CountriesDao,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val dataSources: List<ICountryDataSource>,
    private val spiritPrefHelper: SpiritPrefHelper,
) : ICountriesRepository {

    // Stored rows are returned only when the table is non-empty and refresh is false. For example,
    // an empty table triggers a fetch even with refresh false.
    override fun getCountries(refresh: Boolean): Flow<ObjResult<List<CountryEntity>>> = flow {
        logger.d(TAG, "getCountries() called with refresh: $refresh")
        emit(ObjResult.Loading)
        // Get the current Countries data stored.
        val currentCountries = countriesDao.getAllCountries()
        if (currentCountries.isNotEmpty()) {
            if (refresh) {
                logger.d(TAG, "Force refresh indicated for Countries. Proceeding to fetch latest.")
                emit(retrieveCountriesInternal())
            } else {
                logger.d(TAG, "Returning current Countries from database")
                emit(ObjResult.Success(currentCountries))
            }
        } else {
            logger.d(TAG, "There are currently no countries stored. Proceeding to retrieve them.")
            emit(retrieveCountriesInternal())
        }
    }.flowOn(dispatcher)

    override fun getCountriesOffline(): Flow<ObjResult<List<CountryEntity>>> {
        logger.d(TAG, "getCountriesOffline() called")
        // Runs when the method is called rather than when the flow is collected, so the flag is
        // cleared even when stored rows are then returned.
        spiritPrefHelper.setCountriesDownloadedSuccessfully(false)
        return flow {
            // Retrieve the local stored countries.
            val countries = countriesDao.getAllCountries()
            if (countries.isNotEmpty()) {
                logger.d(
                    TAG,
                    "getCountriesOffline() called but there are countries already stored on database returning them instead.",
                )
                emit(ObjResult.Success(countries))
            } else {
                // If not in database, retrieve the countries from the local json.
                emit(defaultToLocalJson().also { logger.d(TAG, "getCountriesOffline() called with result: $it") })
            }
        }.flowOn(dispatcher)
    }

    override suspend fun getCountryByCode(countryCode: String): String? {
        logger.d(TAG, "getCountriesOffline() called")
        // Yields null when no row matches; otherwise it yields only the name of the matched
        // entity.
        return countriesDao.getCountryByCode(countryCode = countryCode)?.name
    }

    private suspend fun retrieveCountriesInternal(): ObjResult<List<CountryEntity>> {
        logger.d(TAG, "retrieveCountriesInternal() called")
        // Retrieve the countries from the remote data source.
        when (val result = getDataSource(offline = false).getCountries()) {
            is ApiResult.Error,
            ApiResult.ConnectionError,
            -> {
                logger.d(
                    TAG,
                    "getCountries() called with error: $result. Proceeding to use local Json instead.",
                )
                // Both error kinds clear the flag before falling back, so a failed refresh is
                // recorded even though callers still receive a Success.
                spiritPrefHelper.setCountriesDownloadedSuccessfully(false)
                return defaultToLocalJson()
            }
            is ApiResult.Success -> {
                // Store the countries from remote data source.
                countriesDao.insert(result.data.orEmpty().toCountryEntities())
                spiritPrefHelper.setCountriesDownloadedSuccessfully(true)
                // Re-reading after the insert means the result holds every stored row, not only
                // the ones just received.
                return ObjResult.Success(countriesDao.getAllCountries())
            }
        }
    }

    // Index 0 holds the remote data source, index 1 the local json one.
    private fun getDataSource(offline: Boolean) = dataSources[if (offline) 1 else 0]

    private suspend fun defaultToLocalJson(): ObjResult.Success<List<CountryEntity>> {
        logger.d(TAG, "defaultToLocalJson() called")
        // The cast relies on the local JSON source returning Success.
        val result = getDataSource(offline = true).getCountries() as ApiResult.Success
        // insert the default json countries in the database
        countriesDao.insert(result.data.orEmpty().toCountryEntities())
        // Like the remote path, it returns the full table after the insert.
        return ObjResult.Success(countriesDao.getAllCountries()).also { logger.d(TAG, "defaultToLocalJson() called with result: $it") }
    }

    private fun List<CountryResponseDto>.toCountryEntities(): List<CountryEntity> =
        map {
            CountryEntity(
                name = it.name ?: "",
                countryCode = it.countryCode ?: "",
            )
        }

    companion object {
        private const val TAG = "CountriesRepository"
    }
}
