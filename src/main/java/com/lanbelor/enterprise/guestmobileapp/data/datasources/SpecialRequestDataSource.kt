/*
 * Passes special service assistance requests to the injected IClientService after logging a debug
 * line, and returns the service's ApiResult unchanged. The class holds no state of its own.
 */
package com.lanbelor.enterprise.guestmobileapp.data.datasources

import com.lanbelor.enterprise.guestmobileapp.network.ApiResult
import com.lanbelor.enterprise.guestmobileapp.network.IClientService
import com.lanbelor.enterprise.guestmobileapp.network.dtos.SpecialServiceAssistRequestDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.SpecialServicesResponseDto
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger

class SpecialRequestDataSource constructor(
    private val logger: ILogger,
    private val service: IClientService
) : ISpecialRequestDataSource {
    companion object {
        private const val TAG = "SpecialRequestDataSource"
    }
    /**
     * The nullable type argument lets the result carry a null response, so callers have to check
     * for that besides success or failure.
     */
    override suspend fun getSpecialServiceRequest(request: SpecialServiceAssistRequestDto): ApiResult<SpecialServicesResponseDto?> {
        logger.d(TAG, "getSpecialServiceRequest called")
        return service.getSpecialServiceRequest(request)
    }
}
