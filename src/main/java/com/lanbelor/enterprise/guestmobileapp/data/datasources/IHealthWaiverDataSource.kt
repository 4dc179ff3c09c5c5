package com.lanbelor.enterprise.guestmobileapp.data.datasources

import com.lanbelor.enterprise.guestmobileapp.network.ApiResult
import com.lanbelor.enterprise.guestmobileapp.network.dtos.BaseResponse
import com.lanbelor.enterprise.guestmobileapp.network.dtos.HealthWaiverRequestDto

/**
 * Data-layer contract for health waiver flows.
 */
interface IHealthWaiverDataSource {
    /**
     * Records the acknowledgment of health waiver.
     */
    suspend fun healthAcknowledgeAccept(healthWaiverRequest: HealthWaiverRequestDto): ApiResult<out BaseResponse>

    /**
     * Records the decline of health waiver acknowledgment.
     */
    suspend fun healthAcknowledgeDecline(healthWaiverRequest: HealthWaiverRequestDto): ApiResult<out BaseResponse>
}
