/*
 * Passes a return date request to the client service and returns the resulting ApiResult as it is.
 * It holds no state and writes no log, so each call maps to one service call.
 */
package com.lanbelor.enterprise.guestmobileapp.data.datasources

import com.lanbelor.enterprise.guestmobileapp.network.ApiResult
import com.lanbelor.enterprise.guestmobileapp.network.IClientService
import com.lanbelor.enterprise.guestmobileapp.network.dtos.BaseResponse
import com.lanbelor.enterprise.guestmobileapp.network.dtos.ReturnDateRequestDto

class ReturnDateDataSource(
    private val service: IClientService
) : IReturnDateDataSource {

    override suspend fun postReturnDate(
        returnDateRequestDto: ReturnDateRequestDto
    ): ApiResult<out BaseResponse> {
        return service.postReturnDate(returnDateRequestDto)
    }
}
