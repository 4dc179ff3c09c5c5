/*
 * Checks which sign-up outcome SignUpRepository reports for each kind of backend answer. A fake
 * data source hands a fixed ApiResult to the repository's signUpRequest flow. The test collects
 * every emission and checks that Loading comes first. It then reads the SignUpEnum nested in the
 * final Success, or checks that a failing answer ends the flow as an Error instead.
 */
package com.lanbelor.enterprise.guestmobileapp.data.repositories.signup

import com.google.gson.Gson
import com.lanbelor.enterprise.guestmobileapp.data.datasources.ISignUpDataSource
import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.domain.signup.SignUpRequestInfo
import com.lanbelor.enterprise.guestmobileapp.network.ApiResult
import com.lanbelor.enterprise.guestmobileapp.network.dtos.BookingConfirmationSignUpRequestDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.SignUpRequestDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.SignUpResponseDto
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.account.domain.SignUpEnum
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.account.domain.SignUpInfo
import com.lanbelor.enterprise.guestmobileapp.utils.SpiritLogger
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

/** What sign-up makes of the backend's answer to v1/FreeSpirit/CreateAccount, read as the app reads it (Gson). */
class SignUpOutcomeTest {

    private val quiet = SpiritLogger(false)

    private fun signUp(answer: ApiResult<SignUpResponseDto>): List<ObjResult<*>> {
        // Both overrides return the same answer, so the outcome does not depend on which of the
        // two calls signUpRequest makes.
        val source = object : ISignUpDataSource {
            override suspend fun signUp(request: SignUpRequestDto) = answer
            override suspend fun bookingConfirmationSignUp(request: BookingConfirmationSignUpRequestDto) = answer
        }
        val request = SignUpRequestInfo("a@b.example", "Secret12", "Ann", "Lee", "1990-05-01", "US", "Miami", "FL", "33101", "1 Main St", "")
        // toList gathers emissions until the flow completes, so a flow that never finishes would
        // hang the test.
        return runBlocking { SignUpRepository(quiet, source).signUpRequest(request).toList() }
    }

    private fun outcome(json: String): SignUpEnum? {
        // Gson leaves fields missing from the JSON as null, which is how the null and absent flags
        // below reach the repository.
        val results = signUp(ApiResult.Success(Gson().fromJson(json, SignUpResponseDto::class.java)))
        assertSame(ObjResult.Loading, results.first())
        // If the last emission is not a Success carrying SignUpInfo, the casts throw and the test
        // fails.
        return ((results.last() as ObjResult.Success<*>).data as SignUpInfo).signUpAccountData.signUpAccount.signupEnum
    }

    @Test
    fun theAnswerSaysCreatedAlreadyRegisteredOrNeither() {
        // Here success is true and isAccountAlreadyExists is false, so this maps to
        // AccountCreationSuccess.
        assertEquals(SignUpEnum.AccountCreationSuccess,
            outcome("""{"accountResponse":{"account":{"success":true,"isAccountAlreadyExists":false}}}"""))
        // A failed answer that flags an existing account gives AccountAlreadyExist rather than
        // AccountElse.
        assertEquals(SignUpEnum.AccountAlreadyExist,
            outcome("""{"accountResponse":{"account":{"success":false,"isAccountAlreadyExists":true}}}"""))
        // A failure without the existing-account flag, or a null accountResponse, falls through to
        // AccountElse rather than throwing.
        assertEquals(SignUpEnum.AccountElse, outcome("""{"accountResponse":{"account":{"success":false}}}"""))
        assertEquals(SignUpEnum.AccountElse, outcome("""{"accountResponse":null}"""))

        val refused = IllegalStateException("2029")
        // Comparing the whole list shows the error path emits exactly Loading and then an Error
        // built from the same exception.
        assertEquals(listOf(ObjResult.Loading, ObjResult.Error(refused)), signUp(ApiResult.Error(refused)))
    }
}
