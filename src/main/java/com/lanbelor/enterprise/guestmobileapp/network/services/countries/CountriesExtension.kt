/*
 * Fetches the full list of countries from the endpoint in one call and returns it as an ApiResult.
 */
package com.lanbelor.enterprise.guestmobileapp.network.services.countries

import com.lanbelor.enterprise.guestmobileapp.network.ApiResult
import com.lanbelor.enterprise.guestmobileapp.network.SpiritClientService
import com.lanbelor.enterprise.guestmobileapp.network.dtos.CountryResponseDto

/**
 * This extension function is responsible for validating and processing a request to retrieve all countries from the API.
 */
suspend fun SpiritClientService.validateAndExecuteRetrieveCountries(): ApiResult<out List<CountryResponseDto>> {
    logger.d("SpiritClientService", "validateAndExecuteRetrieveCountries() called")
    return try {
        val response = endPoint.retrieveCountries()
        // A successful status is treated as success without checking the body for errors. The body
        // is asserted non-null, so a null body throws, and the catch below turns that into a
        // result through handleGenericException.
        if (response.isSuccessful) {
            logger.d("SpiritClientService", "retrieveCountries() called with response: $response")
            ApiResult.Success(response.body()!!)
        } else {
            processResponseFailure(response)
        }
    } catch (ex: Exception) {
        handleGenericException(ex)
    }
}
