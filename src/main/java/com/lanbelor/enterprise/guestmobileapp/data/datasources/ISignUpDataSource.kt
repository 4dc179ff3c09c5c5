/*
 * Declares two suspending sign-up calls, a plain one and one from booking confirmation; they
 * differ only in request type and both return SignUpResponseDto wrapped in ApiResult.
 */
package com.lanbelor.enterprise.guestmobileapp.data.datasources

import com.lanbelor.enterprise.guestmobileapp.network.ApiResult
import com.lanbelor.enterprise.guestmobileapp.network.dtos.BookingConfirmationSignUpRequestDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.SignUpRequestDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.SignUpResponseDto

interface ISignUpDataSource {

    suspend fun signUp(request: SignUpRequestDto): ApiResult<SignUpResponseDto>

    suspend fun bookingConfirmationSignUp(request: BookingConfirmationSignUpRequestDto): ApiResult<SignUpResponseDto>
}
