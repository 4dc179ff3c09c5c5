/*
 * Declares the sign-up operations as cold Flows of ObjResult wrapping SignUpInfo, one for full
 * account creation and one for booking confirmation.
 */
package com.lanbelor.enterprise.guestmobileapp.data.repositories.signup

import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.domain.signup.BookingConfirmationSignUpRequestInfo
import com.lanbelor.enterprise.guestmobileapp.domain.signup.SignUpRequestInfo
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.account.domain.SignUpInfo
import kotlinx.coroutines.flow.Flow

interface ISignUpRepository {

    fun signUpRequest(signUpRequest: SignUpRequestInfo): Flow<ObjResult<SignUpInfo>>

    /**
     * Takes a separate request type from signUpRequest but yields the same SignUpInfo result type.
     */
    fun bookingConfirmationSignUpRequest(request: BookingConfirmationSignUpRequestInfo) :  Flow<ObjResult<SignUpInfo>>
}
