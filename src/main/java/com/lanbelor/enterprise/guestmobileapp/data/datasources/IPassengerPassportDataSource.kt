/*
 * Declares passport and residency calls for passengers, split into adult and infant and into
 * posting new information or updating it. All three calls take a PassportResidencyRequestDto and
 * return ApiResult<out BaseResponse>.
 */
package com.lanbelor.enterprise.guestmobileapp.data.datasources

import com.lanbelor.enterprise.guestmobileapp.network.ApiResult
import com.lanbelor.enterprise.guestmobileapp.network.dtos.BaseResponse
import com.lanbelor.enterprise.guestmobileapp.network.dtos.PassportResidencyRequestDto

interface IPassengerPassportDataSource {
    /**
     * The infant post takes only a passenger key. Both update calls also take a travel document
     * key.
     */
    suspend fun postInfantPassengerPassportInfo(
        passengerKey: String,
        requestModel: PassportResidencyRequestDto,
    ): ApiResult<out BaseResponse>

    suspend fun updateAdultPassengerPassportInfo(
        passengerKey: String,
        travelDocumentKey: String,
        requestModel: PassportResidencyRequestDto,
    ): ApiResult<out BaseResponse>

    suspend fun updateInfantPassengerPassportInfo(
        passengerKey: String,
        travelDocumentKey: String,
        requestModel: PassportResidencyRequestDto,
    ): ApiResult<out BaseResponse>
}
