package com.lanbelor.enterprise.guestmobileapp.data.datasources

import com.lanbelor.enterprise.guestmobileapp.network.ApiResult
import com.lanbelor.enterprise.guestmobileapp.network.dtos.ExpressCartResponseDto
import com.lanbelor.enterprise.guestmobileapp.network.legacy.api.ReceivedByRequest
import okhttp3.ResponseBody

/**
 * Data source for Express Cart operations.
 */
interface IExpressCartDataSource {
    /**
     * Fetches Express Cart information.
     *
     * @return ApiResult with ExpressCartResponseDto or error details
     */
    suspend fun fetchExpressCartInfo(): ApiResult<ExpressCartResponseDto>

    /**
     * Commits the trip changes using the received-by request payload.
     *
     * @param receivedByRequest The received-by request payload
     * @return ApiResult with ResponseBody on success or error information on failure
     */
    suspend fun commitTripChanges(receivedByRequest: ReceivedByRequest): ApiResult<ResponseBody>
}
