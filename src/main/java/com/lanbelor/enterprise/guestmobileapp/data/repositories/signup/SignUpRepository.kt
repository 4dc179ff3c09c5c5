/*
 * Turns sign-up form data or a booking-confirmation password into a network request DTO, calls the
 * sign-up data source, and reports the outcome as a Flow of ObjResult. Both public methods follow
 * the same path: emit Loading, build the DTO, call the data source, then map its ApiResult to one
 * terminal ObjResult. A successful response is reduced by fromSignUpResponseDto to a SignUpInfo
 * carrying a single SignUpEnum outcome. Each flow is cold, so nothing runs until it is collected,
 * and every collection reruns the body and calls the data source again.
 */
package com.lanbelor.enterprise.guestmobileapp.data.repositories.signup

import com.lanbelor.enterprise.guestmobileapp.data.datasources.ISignUpDataSource
import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.domain.signup.BookingConfirmationSignUpRequestInfo
import com.lanbelor.enterprise.guestmobileapp.domain.signup.SignUpRequestInfo
import com.lanbelor.enterprise.guestmobileapp.network.ApiResult
import com.lanbelor.enterprise.guestmobileapp.network.dtos.BookingConfirmationSignUpRequestDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.SignUpAccountRequestDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.SignUpRequestDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.SignUpResponseDto
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.account.domain.SignUpAccount
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.account.domain.SignUpAccountData
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.account.domain.SignUpEnum
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.account.domain.SignUpInfo
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The logger and data source are injected and no other state is held, so separate calls do not
 * affect each other.
 */
class SignUpRepository(private val logger: ILogger, private val signUpDatasource: ISignUpDataSource) :
    ISignUpRepository {

    companion object {
        private const val TAG = "SignUpRepository"
    }

    override fun signUpRequest(signUpRequest: SignUpRequestInfo): Flow<ObjResult<SignUpInfo>> =
        flow {
            logger.d(TAG, "SignUp request")
            // Loading goes out before the request is built. When the data source returns an
            // ApiResult, exactly one of ConnectionError, Error or Success follows.
            emit(ObjResult.Loading)
            val request = createSignUpRequest(signUpRequest)

            when (val signUpResult = signUpDatasource.signUp(request)) {
                ApiResult.ConnectionError -> {
                    // A connection failure carries no exception, so null is passed as the
                    // throwable.
                    logger.e(TAG, null, "Connection Error")
                    emit(ObjResult.ConnectionError)
                }
                is ApiResult.Error -> {

                    logger.e(TAG, signUpResult.exception, "Error Performing Sign Up: $signUpResult")
                    emit(ObjResult.Error(signUpResult.exception))
                }
                is ApiResult.Success -> {
                    logger.d(TAG, "SignUp result $signUpResult")
                    // Success is required to carry data here. A null would throw
                    // NullPointerException inside the flow, and the collector would get that
                    // exception instead of an emitted result.
                    val resultResponse = signUpResult.data!!

                    val signUpInfo = fromSignUpResponseDto(resultResponse)

                    emit(ObjResult.Success(signUpInfo))
                }
            }
        }

    override fun bookingConfirmationSignUpRequest(request: BookingConfirmationSignUpRequestInfo): Flow<ObjResult<SignUpInfo>> =
        flow {
            logger.d(TAG, "bookingConfirmationSignUpRequest")
            emit(ObjResult.Loading)
            val requestDto = createBookingConfirmationSignUpRequest(request)

            // Maps ApiResult to ObjResult and converts the response exactly as signUpRequest does.
            when (val signUpResult = signUpDatasource.bookingConfirmationSignUp(requestDto)) {
                ApiResult.ConnectionError -> {
                    logger.e(TAG, null, "Connection Error")
                    emit(ObjResult.ConnectionError)
                }
                is ApiResult.Error -> {
                    logger.e(TAG, signUpResult.exception, "Error Performing Sign Up: $signUpResult")
                    emit(ObjResult.Error(signUpResult.exception))
                }
                is ApiResult.Success -> {
                    logger.d(TAG, "BookingConfirmationSignUp result $signUpResult")
                    val resultResponse = signUpResult.data!!

                    val signUpInfo = fromSignUpResponseDto(resultResponse)

                    emit(ObjResult.Success(signUpInfo))
                }
            }
        }


    /**
     * Copies each form field into the account DTO and renames several: countryCode becomes
     * country, zipCode becomes postalCode, address and addressContinue become address1 and
     * address2, and email becomes emailAddress.
     */
    private fun createSignUpRequest(signupRequestInfo: SignUpRequestInfo): SignUpRequestDto {
        val firstName = signupRequestInfo.firstName
        val lastName = signupRequestInfo.lastName
        val email = signupRequestInfo.email
        val password = signupRequestInfo.password
        val dob = signupRequestInfo.dateOfBirth
        val country = signupRequestInfo.countryCode
        val city = signupRequestInfo.city
        val state = signupRequestInfo.state
        val zipcode = signupRequestInfo.zipCode
        val address = signupRequestInfo.address
        val addressContinued = signupRequestInfo.addressContinue

        val signUpAccountRequestDto = SignUpAccountRequestDto(
            firstName = firstName,
            lastName = lastName,
            emailAddress = email,
            password = password,
            address1 = address,
            address2 = addressContinued,
            city = city,
            state = state,
            country = country,
            postalCode = zipcode,
            dateOfBirth = dob
        )

        // The account fields are nested inside an outer request DTO rather than sent flat.
        return SignUpRequestDto(signUpAccountRequestDto)
    }


    private fun createBookingConfirmationSignUpRequest(bookingConfirmationSignUpRequestInfo: BookingConfirmationSignUpRequestInfo): BookingConfirmationSignUpRequestDto {
        // Only the password goes into a booking-confirmation sign-up request.
        return BookingConfirmationSignUpRequestDto(bookingConfirmationSignUpRequestInfo.password)
    }

    private fun fromSignUpResponseDto(resultResponse: SignUpResponseDto): SignUpInfo {

        // Success takes precedence over the already-exists flag, and a null anywhere along the
        // nested path counts as not true. For example, success=false with
        // isAccountAlreadyExists=true gives AccountAlreadyExist, success=true with
        // isAccountAlreadyExists=true still gives AccountCreationSuccess, and a null
        // signUpAccountResponseDto gives AccountElse.
        val signUpEnum = if (resultResponse.signUpAccountResponseDto?.signUpAccountDto?.success == true) {
            SignUpEnum.AccountCreationSuccess
        } else {
            if (resultResponse.signUpAccountResponseDto?.signUpAccountDto?.isAccountAlreadyExists == true)
                SignUpEnum.AccountAlreadyExist
            else SignUpEnum.AccountElse
        }

        // The outcome is wrapped in SignUpAccount, then SignUpAccountData, then SignUpInfo. The
        // enum is the only value this method sets.
        val signUpAccount = SignUpAccount(
            signUpEnum
        )
        val signUpAccountData = SignUpAccountData(signUpAccount)

        val signUpInfo = SignUpInfo(signUpAccountData)

        return signUpInfo
    }
}
