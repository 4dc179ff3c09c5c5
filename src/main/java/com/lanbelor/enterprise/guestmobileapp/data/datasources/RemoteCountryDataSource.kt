/*
 * Loads the country list from the client service behind ICountryDataSource. The success payload is
 * a nullable list, so callers must handle a successful result that carries no list as well as an
 * error.
 */
package com.lanbelor.enterprise.guestmobileapp.data.datasources

import com.lanbelor.enterprise.guestmobileapp.network.ApiResult
import com.lanbelor.enterprise.guestmobileapp.network.IClientService
import com.lanbelor.enterprise.guestmobileapp.network.dtos.CountryResponseDto
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger

class RemoteCountryDataSource(
    private val logger: ILogger,
    private val service: IClientService
) : ICountryDataSource {
    override suspend fun getCountries(): ApiResult<List<CountryResponseDto>?> {
        logger.d(TAG, "retrieveCountryList() called")
        return service.getCountries()
    }

    companion object {
        private const val TAG = "RemoteCountryDataSource"
    }
}
