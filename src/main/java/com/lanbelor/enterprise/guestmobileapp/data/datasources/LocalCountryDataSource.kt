/*
 * Serves the country list from a JSON resource instead of the network, parsing it on the first
 * call and reusing the parsed list afterwards. Exceptions while parsing are logged and returned as
 * ApiResult.Error.
 */
package com.lanbelor.enterprise.guestmobileapp.data.datasources

import com.lanbelor.enterprise.guestmobileapp.network.ApiResult
import com.lanbelor.enterprise.guestmobileapp.network.dtos.CountryResponseDto
import com.lanbelor.enterprise.guestmobileapp.utils.IJsonResourceHelper
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger

class LocalCountryDataSource(
    private val logger: ILogger,
    private val jsonResourceHelper: IJsonResourceHelper<CountryResponseDto>
) : ICountryDataSource {

    /**
     * Emptiness doubles as the not-loaded marker, so a resource that parses to an empty list is
     * parsed again on every call.
     */
    private var localCountryList: List<CountryResponseDto> = emptyList()

    override suspend fun getCountries(): ApiResult<List<CountryResponseDto>> {
        logger.d(TAG, "retrieveCountryList() called")

        return try {
            if (localCountryList.isNotEmpty()) {
                logger.d(TAG, "localCountryList is not empty proceeding returning already serialized json list")
            } else {
                logger.d(TAG, "localCountryList is empty proceeding to serialize json resource")
                // If parsing throws, this assignment never happens, so the list stays empty and
                // the next call retries.
                localCountryList = jsonResourceHelper.retrieveJsonObjectList()
            }

            // The cache belongs to this instance, so only callers sharing one instance avoid
            // parsing again.
            ApiResult.Success(localCountryList).also {
                logger.d(TAG, "retrieveCountryList() called with result: $localCountryList")
            }
        } catch (e: Exception) {
            logger.e(TAG, e, "Exception on retrieveCountryList() trying to deserialized json")

            ApiResult.Error(e)
        }
    }

    companion object {
        const val TAG = "LocalCountryDataSource"
    }
}
