/*
 * Forwards passenger passport and residency data to the client service, with separate calls for
 * adults and infants. The update calls address an existing travel document by both the passenger
 * key and the travel document key, while the infant post call carries only the passenger key. Each
 * method logs its arguments at debug level and returns the service's ApiResult as it is, with no
 * retry or error mapping here.
 */
package com.lanbelor.enterprise.guestmobileapp.data.datasources

import com.lanbelor.enterprise.guestmobileapp.network.ApiResult
import com.lanbelor.enterprise.guestmobileapp.network.IClientService
import com.lanbelor.enterprise.guestmobileapp.network.dtos.BaseResponse
import com.lanbelor.enterprise.guestmobileapp.network.dtos.PassportResidencyRequestDto
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger

class PassengerPassportDataSource(
    private val logger: ILogger,
    private val service: IClientService
) : IPassengerPassportDataSource {

    override suspend fun updateAdultPassengerPassportInfo(
        passengerKey: String,
        travelDocumentKey: String,
        requestModel: PassportResidencyRequestDto
    ): ApiResult<out BaseResponse> {
        logger.d(
            TAG,
            "updateAdultPassengerPassportInfo() called with $passengerKey, $travelDocumentKey and $requestModel"
        )
        return service.updateAdultPassengerPassport(
            passengerKey, travelDocumentKey, requestModel
        )
    }

    override suspend fun updateInfantPassengerPassportInfo(
        passengerKey: String,
        travelDocumentKey: String,
        requestModel: PassportResidencyRequestDto
    ): ApiResult<out BaseResponse> {
        logger.d(
            TAG,
            "updateInfantPassengerPassportInfo() called with $passengerKey, $travelDocumentKey and $requestModel"
        )

        return service.updateInfantPassengerPassport(
            passengerKey, travelDocumentKey, requestModel
        )
    }

    /**
     * Unlike the update calls, this one takes no travel document key, and this class has no adult
     * counterpart to it.
     */
    override suspend fun postInfantPassengerPassportInfo(
        passengerKey: String,
        requestModel: PassportResidencyRequestDto
    ): ApiResult<out BaseResponse> {
        logger.d(
            TAG,
            "postInfantPassengerPassportInfo() called with $passengerKey and $requestModel"
        )
        return service.postInfantPassengerPassport(
            passengerKey,
            requestModel
        )
    }

    companion object {
        private const val TAG = "PassengerPassportDataSource"
    }
}
