/*
 * Declares fetching countries. The ApiResult payload is a nullable list, so callers must handle
 * null.
 */
package com.lanbelor.enterprise.guestmobileapp.data.datasources

import com.lanbelor.enterprise.guestmobileapp.network.ApiResult
import com.lanbelor.enterprise.guestmobileapp.network.dtos.CountryResponseDto

interface ICountryDataSource {
    suspend fun getCountries(): ApiResult<List<CountryResponseDto>?>
}
