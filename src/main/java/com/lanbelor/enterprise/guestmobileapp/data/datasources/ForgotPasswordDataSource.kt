/*
 * Passes a forgot-password request straight to the client service after logging a debug message,
 * and returns the service's ApiResult unchanged. The result is typed ApiResult<out BaseResponse>,
 * so callers can read it only as some BaseResponse.
 */
package com.lanbelor.enterprise.guestmobileapp.data.datasources

import com.lanbelor.enterprise.guestmobileapp.network.ApiResult
import com.lanbelor.enterprise.guestmobileapp.network.IClientService
import com.lanbelor.enterprise.guestmobileapp.network.dtos.BaseResponse
import com.lanbelor.enterprise.guestmobileapp.network.dtos.ForgotPasswordRequestDto
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger

class ForgotPasswordDataSource(
    private val logger: ILogger,
    private val service: IClientService,
) : IForgotPasswordDataSource {
    override suspend fun forgotPassword(forgotPasswordRequestDto: ForgotPasswordRequestDto): ApiResult<out BaseResponse> {
        logger.d(TAG, "forgotPassword called")
        return service.forgotPassword(forgotPasswordRequestDto)
    }

    companion object {
        private const val TAG = "ForgotPasswordDataSource"
    }
}
