/*
 * Reads the express cart and commits trip changes. Reading goes through the IClientService
 * interface. Committing calls the performCommitBookingRequest extension from the legacy repository
 * package on the cast service and returns the raw ResponseBody result rather than a parsed DTO.
 */
package com.lanbelor.enterprise.guestmobileapp.data.datasources

import com.lanbelor.enterprise.guestmobileapp.data.repositories.legacy.performCommitBookingRequest
import com.lanbelor.enterprise.guestmobileapp.network.ApiResult
import com.lanbelor.enterprise.guestmobileapp.network.IClientService
import com.lanbelor.enterprise.guestmobileapp.network.SpiritClientService
import com.lanbelor.enterprise.guestmobileapp.network.dtos.ExpressCartResponseDto
import com.lanbelor.enterprise.guestmobileapp.network.legacy.api.ReceivedByRequest
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger
import okhttp3.ResponseBody

class ExpressCartDataSource(private val logger: ILogger, private val service: IClientService) :
    IExpressCartDataSource {

    companion object {
        private const val TAG = "ExpressCartDataSource"
    }

    /**
     * The cart DTO comes back inside ApiResult unchanged; only a debug log line is added.
     */
    override suspend fun fetchExpressCartInfo(): ApiResult<ExpressCartResponseDto> {
        logger.d(TAG, "fetchExpressCartInfo() called")
        return service.fetchExpressCart()
    }

    /**
     * The result is ApiResult<out ResponseBody>, so callers get the unparsed body and must read or
     * close it themselves.
     */
    override suspend fun commitTripChanges(receivedByRequest: ReceivedByRequest): ApiResult<out ResponseBody> {
        logger.d(TAG, "commitTripChanges() called with $receivedByRequest")
        // The legacy commit call is only available on SpiritClientService
        return (service as SpiritClientService).performCommitBookingRequest(receivedByRequest)
    }
}
