/*
 * Declares the suspending contract for reading a passenger's temporary stay by paxKey and for
 * posting one, with each outcome wrapped in ApiResult.
 */
package com.lanbelor.enterprise.guestmobileapp.data.datasources

import com.lanbelor.enterprise.guestmobileapp.network.ApiResult
import com.lanbelor.enterprise.guestmobileapp.network.dtos.BaseResponse
import com.lanbelor.enterprise.guestmobileapp.network.dtos.PassengerTemporaryStayRequestDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.TempStayResponseDto

interface IPassengerTemporaryStayDataSource {

    suspend fun getPassengerTemporaryStay(paxKey: String): ApiResult<TempStayResponseDto>

    /**
     * Posting returns only a BaseResponse rather than a TempStayResponseDto, so this call does not
     * hand back the stay that was saved.
     */
    suspend fun postPassengerTemporaryStay(passengerTemporaryStayRequestDto: PassengerTemporaryStayRequestDto): ApiResult<BaseResponse>
}
