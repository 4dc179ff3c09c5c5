/*
 * Builds an MfaRepository from the started app's parts but replaces two of them. One is a client
 * service that hands every call to the app's own except verifyUserMFA. The other is a token use
 * case that only keeps inserted rows in a list and returns the last one. verifyUserOTP's flow is
 * collected to its final value, which must be Success. Preferences must then report a signed-in
 * user, and the list must hold exactly the token from the verify answer. The timer methods do
 * nothing, so no refresh runs here.
 */
package com.lanbelor.enterprise.guestmobileapp.data.repositories.mfa

import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.TokenRefreshEntity
import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.domain.mfa.MfaCredentials
import com.lanbelor.enterprise.guestmobileapp.domain.mfa.MultiFactor
import com.lanbelor.enterprise.guestmobileapp.domain.mfa.VerifyUserMFARequest
import com.lanbelor.enterprise.guestmobileapp.domain.usecases.IRefreshTokenUseCase
import com.lanbelor.enterprise.guestmobileapp.network.ApiResult
import com.lanbelor.enterprise.guestmobileapp.network.IClientService
import com.lanbelor.enterprise.guestmobileapp.network.dtos.VerifyUserDataDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.VerifyUserMFARequestDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.VerifyUserMfaResponseDto
import com.lanbelor.enterprise.guestmobileapp.network.services.token.TokenAnalytics
import com.lanbelor.enterprise.guestmobileapp.start.FromTheStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The mailed sign-in code: a code the backend accepts signs the person in and keeps the session's token. */
class SignInCodeTest : FromTheStart() {

    @Test
    fun anAcceptedCodeWhoseAnswerSaysNoErrorSignsThePersonIn() = runBlocking {
        start()
        val app = SpiritMobileApplication.getInstance()
        // the backend's answer names the error flag false rather than leaving it out
        val service = object : IClientService by app.clientService {
            // Always answers with token-1, whatever the request holds.
            override suspend fun verifyUserMFA(verifyUserMFARequestDto: VerifyUserMFARequestDto) = ApiResult.Success(
                VerifyUserMfaResponseDto(VerifyUserDataDto("token-1", 15, null, null, null, false, null), null, null))
        }
        // Every row the repository inserts, in insertion order.
        val stored = mutableListOf<TokenRefreshEntity>()
        val tokens = object : IRefreshTokenUseCase {
            override suspend fun startTimer(isAppFromBackground: Boolean) {}
            override fun stopTimer() {}
            override suspend fun fetchV3Token() {}
            override suspend fun insertTokenDetailInDb(tokenRefreshEntity: TokenRefreshEntity) { stored += tokenRefreshEntity }
            override fun setNewTokenToPref(token: String) {}
            // Returns the newest inserted row, or null before any insert.
            override suspend fun getTokenDetailFromDb(): TokenRefreshEntity? = stored.lastOrNull()
        }
        val prefs = app.spiritPrefHelper
        // Dispatchers.Unconfined keeps the repository's work in the calling coroutine.
        val repository = MfaRepository(app.logger, service, prefs, app.beEncryptionProvider, Dispatchers.Unconfined,
            TokenAnalytics(app.segmentAnalyticsManager), tokens)

        // last() waits for the flow to complete and keeps only its final emission.
        val result = repository.verifyUserOTP(VerifyUserMFARequest(MfaCredentials("ana@example.com", "Secret#123"), MultiFactor("c1", "123456"))).last()
        assertTrue("$result", result is ObjResult.Success)
        assertTrue(prefs.isActiveUserLogin())
        // Exactly one insert, carrying the token from the verify answer.
        assertEquals(listOf("token-1"), stored.map { it.token })
    }
}
