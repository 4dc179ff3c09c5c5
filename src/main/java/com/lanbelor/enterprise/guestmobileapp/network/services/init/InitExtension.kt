/*
 * Requests the supported version numbers and wraps the returned DTO in ApiResult.Success; because
 * the endpoint returns the DTO itself rather than a Response, a failed call shows up as an
 * exception, which handleGenericException converts into a result.
 */
package com.lanbelor.enterprise.guestmobileapp.network.services.init

import com.lanbelor.enterprise.guestmobileapp.network.ApiResult
import com.lanbelor.enterprise.guestmobileapp.network.SpiritClientService
import com.lanbelor.enterprise.guestmobileapp.network.dtos.SupportedVersionsResponseDto

suspend fun SpiritClientService.getSupportedVersionsInternal(): ApiResult<SupportedVersionsResponseDto> {
    logger.d("SpiritClientService", "getSupportedVersions() called")
    return try {
        val response = endPoint.fetchSupportedVersionNumbers()
        logger.d("SpiritClientService", "getSupportedVersions() called with response: $response")
        ApiResult.Success(response)
    } catch (e: Exception) {
        handleGenericException(e)
    }
}
