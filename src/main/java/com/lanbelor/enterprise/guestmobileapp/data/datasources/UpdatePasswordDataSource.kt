/*
 * Submits an expired-password update to the injected IClientService and returns the ApiResult
 * unchanged. It does no logging and keeps no state.
 */
package com.lanbelor.enterprise.guestmobileapp.data.datasources

import com.lanbelor.enterprise.guestmobileapp.network.ApiResult
import com.lanbelor.enterprise.guestmobileapp.network.IClientService
import com.lanbelor.enterprise.guestmobileapp.network.legacy.api.login.UpdatePasswordRequestDto
import com.lanbelor.enterprise.guestmobileapp.network.legacy.api.login.UpdatePasswordResponseDto

class UpdatePasswordDataSource(
    private val clientService: IClientService
): IUpdatePasswordDataSource {

    override suspend fun postUpdateExpiredPassword(requestModel: UpdatePasswordRequestDto): ApiResult<UpdatePasswordResponseDto> {
        // The request model is passed on as received, with no checks or changes here.
        return clientService.postUpdateExpiredPassword(requestModel)
    }

}
