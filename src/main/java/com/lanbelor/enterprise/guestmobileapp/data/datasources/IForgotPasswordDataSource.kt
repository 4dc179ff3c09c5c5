/*
 * Declares the forgot-password call. It returns ApiResult<out BaseResponse>, so a success is typed
 * only as some BaseResponse.
 */
package com.lanbelor.enterprise.guestmobileapp.data.datasources

import com.lanbelor.enterprise.guestmobileapp.network.ApiResult
import com.lanbelor.enterprise.guestmobileapp.network.dtos.BaseResponse
import com.lanbelor.enterprise.guestmobileapp.network.dtos.ForgotPasswordRequestDto

interface IForgotPasswordDataSource {
    suspend fun forgotPassword(forgotPasswordRequestDto: ForgotPasswordRequestDto): ApiResult<out BaseResponse>
}
