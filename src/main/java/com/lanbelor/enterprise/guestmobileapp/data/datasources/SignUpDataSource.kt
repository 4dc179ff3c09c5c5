/*
 * Sends sign-up requests to the injected IClientService, either standalone or from booking
 * confirmation. Both paths return the same SignUpResponseDto type in an ApiResult, unchanged. Each
 * call logs a debug line under a fixed tag before it delegates. No state is held between calls.
 */
package com.lanbelor.enterprise.guestmobileapp.data.datasources

import com.lanbelor.enterprise.guestmobileapp.network.ApiResult
import com.lanbelor.enterprise.guestmobileapp.network.IClientService
import com.lanbelor.enterprise.guestmobileapp.network.dtos.BookingConfirmationSignUpRequestDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.SignUpRequestDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.SignUpResponseDto
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger

class SignUpDataSource  constructor(
    private val logger: ILogger,
    private val service: IClientService
) : ISignUpDataSource {
    companion object {
        private const val TAG = "SignUpDataSource"
    }

    override suspend fun signUp(request: SignUpRequestDto): ApiResult<SignUpResponseDto> {
        // The request carries credentials, so it is not written to the log.
        logger.d(TAG, "signUp() called")
        return service.signUpRequest(request)
    }

    override suspend fun bookingConfirmationSignUp(request: BookingConfirmationSignUpRequestDto): ApiResult<SignUpResponseDto> {
        // As with signUp, only the call is logged, not the request, and the request object is
        // handed on as received.
        logger.d(TAG, "bookingConfirmationSignUp() called")
        return service.bookingConfirmationSignUpRequest(request)
    }
}
