package com.lanbelor.enterprise.guestmobileapp.data.datasources

import com.lanbelor.enterprise.guestmobileapp.network.ApiResult
import com.lanbelor.enterprise.guestmobileapp.network.dtos.BaseResponse
import com.lanbelor.enterprise.guestmobileapp.network.dtos.PassportResidencyRequestDto

/**
 * Data-layer contract for check-in flows.
 */
interface ICheckInDataSource {
    /**
     * Updates passport / residency information for a specific passenger.
     */
    suspend fun updatePassengerDocumentsInfo(
        passengerKey: String,
        requestModel: PassportResidencyRequestDto,
    ): ApiResult<out BaseResponse>
}
