/*
 * Wraps two bag calls of the client service. One reads bags for a given request and the other
 * sends bag updates, so callers depend on the data-source interface rather than on the service
 * itself.
 */
package com.lanbelor.enterprise.guestmobileapp.data.datasources

import com.lanbelor.enterprise.guestmobileapp.network.ApiResult
import com.lanbelor.enterprise.guestmobileapp.network.IClientService
import com.lanbelor.enterprise.guestmobileapp.network.dtos.GetBagsDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.GetBagsRequestDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.PostBagRequestDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.PostBagsDto
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger

class BagsDataSource(private val logger: ILogger, private val service: IClientService) : IBagsDataSource {

    companion object {
        private const val TAG = "BagsDataSource"
    }

    /**
     * The request DTO is passed through as is; this method builds no parameters of its own.
     */
    override suspend fun getBags(request: GetBagsRequestDto): ApiResult<GetBagsDto> {
        logger.d(TAG, "getBags called")
        return service.getBags(request)
    }

    /**
     * Forwards the update request to the service's updateBags call and returns its ApiResult
     * untouched, so handling success and errors is left to the caller.
     */
    override suspend fun postBags(bagRequest: PostBagRequestDto): ApiResult<PostBagsDto> {
        return service.updateBags(bagRequest)
    }
}
