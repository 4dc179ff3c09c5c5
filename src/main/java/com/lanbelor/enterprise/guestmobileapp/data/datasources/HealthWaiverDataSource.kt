/*
 * Sends health waiver acceptance to acceptHealthWaiver and health waiver decline to
 * declineHealthWaiver on the client service. Both take the same request DTO type and log a debug
 * line first. The class keeps no state, so the call that runs depends only on which method the
 * caller picks. Results pass through unchanged as ApiResult<out BaseResponse>.
 */
package com.lanbelor.enterprise.guestmobileapp.data.datasources

import com.lanbelor.enterprise.guestmobileapp.network.ApiResult
import com.lanbelor.enterprise.guestmobileapp.network.IClientService
import com.lanbelor.enterprise.guestmobileapp.network.dtos.BaseResponse
import com.lanbelor.enterprise.guestmobileapp.network.dtos.HealthWaiverRequestDto
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger

class HealthWaiverDataSource(
    private val logger: ILogger,
    private val service: IClientService,
) : IHealthWaiverDataSource {

    override suspend fun healthAcknowledgeAccept(
        healthWaiverRequest: HealthWaiverRequestDto
    ): ApiResult<out BaseResponse> {
        logger.d(TAG, "healthAcknowledgeAccept called")
        return service.acceptHealthWaiver(healthWaiverRequest)
    }

    override suspend fun healthAcknowledgeDecline(
        healthWaiverRequest: HealthWaiverRequestDto
    ): ApiResult<out BaseResponse> {
        logger.d(TAG, "healthAcknowledgeDecline called")
        return service.declineHealthWaiver(healthWaiverRequest)
    }

    companion object {
        private const val TAG = "HealthWaiverDataSource"
    }
}
