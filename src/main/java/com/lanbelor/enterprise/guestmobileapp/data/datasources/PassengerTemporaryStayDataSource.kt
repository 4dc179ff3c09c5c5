/*
 * Sends and reads a passenger's temporary stay details through the client service.
 * postPassengerTemporaryStay submits a request DTO, and getPassengerTemporaryStay loads the stay
 * for one passenger key. Both write a debug line and return the service's ApiResult untouched.
 */
package com.lanbelor.enterprise.guestmobileapp.data.datasources

import com.lanbelor.enterprise.guestmobileapp.network.ApiResult
import com.lanbelor.enterprise.guestmobileapp.network.IClientService
import com.lanbelor.enterprise.guestmobileapp.network.dtos.BaseResponse
import com.lanbelor.enterprise.guestmobileapp.network.dtos.PassengerTemporaryStayRequestDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.TempStayResponseDto
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger

class PassengerTemporaryStayDataSource(
    private val logger: ILogger,
    private val service: IClientService
) : IPassengerTemporaryStayDataSource {

    override suspend fun postPassengerTemporaryStay(
        passengerTemporaryStayRequestDto: PassengerTemporaryStayRequestDto
    ): ApiResult<out BaseResponse> {
        logger.d(TAG, "postPassengerTemporaryStay called")
        return service.postPassengerTemporaryStay(passengerTemporaryStayRequestDto)
    }

    override suspend fun getPassengerTemporaryStay(paxKey: String): ApiResult<TempStayResponseDto> {
        logger.d(TAG, "getPassengerTemporaryStay called")
        return service.getPassengerTemporaryStay(paxKey)
    }

    companion object {
        /**
         * Log lines from this class appear under this tag rather than under the class name.
         */
        private const val TAG = "TemporaryStayDataSource"
    }
}
