/*
 * Updates one passenger's travel documents during check-in. It sends a passport and residency
 * request for a single passenger key to the client service and returns the service's ApiResult.
 */
package com.lanbelor.enterprise.guestmobileapp.data.datasources

import com.lanbelor.enterprise.guestmobileapp.network.ApiResult
import com.lanbelor.enterprise.guestmobileapp.network.IClientService
import com.lanbelor.enterprise.guestmobileapp.network.dtos.BaseResponse
import com.lanbelor.enterprise.guestmobileapp.network.dtos.PassportResidencyRequestDto
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger

class CheckInDataSource(private val logger: ILogger, private val service: IClientService) :
    ICheckInDataSource {

    companion object {
        private const val TAG = "CheckInDataSource"
    }

    /**
     * passengerKey and requestModel go to updateDocumentInfo in that order. The out projection on
     * the result accepts any BaseResponse subtype the service returns.
     */
    override suspend fun updatePassengerDocumentsInfo(
        passengerKey: String,
        requestModel: PassportResidencyRequestDto
    ): ApiResult<out BaseResponse> {
        logger.d(
            TAG,
            "updatePassengerDocumentsInfo() called with $passengerKey and $requestModel"
        )
        return service.updateDocumentInfo(passengerKey, requestModel)
    }
}
