/*
 * Follows the session token through the running app: the preference value, the row in the
 * token-refresh table and the session the backend holds for it. assertStored checks that the three
 * agree. logSince trims the backend log to request lines after a mark, so each check sees only the
 * calls of one step. The first two tests drop or refuse sessions on the backend and check the
 * exact calls the client service makes. The third builds its own RefreshTokenUseCase on a separate
 * scope, back-dates the stored trigger time and joins the timer's coroutines before checking for a
 * PUT refresh.
 */
package com.lanbelor.enterprise.guestmobileapp.data.repositories.authentication

import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication
import com.lanbelor.enterprise.guestmobileapp.data.database.AppDatabase
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.TokenRefreshEntity
import com.lanbelor.enterprise.guestmobileapp.data.datasources.TokenDataSource
import com.lanbelor.enterprise.guestmobileapp.domain.Credentials
import com.lanbelor.enterprise.guestmobileapp.domain.usecases.RefreshTokenUseCase
import com.lanbelor.enterprise.guestmobileapp.network.ApiResult
import com.lanbelor.enterprise.guestmobileapp.network.BookingTimeoutException
import com.lanbelor.enterprise.guestmobileapp.network.InvalidCredentialsException
import com.lanbelor.enterprise.guestmobileapp.start.FromTheStart
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import stubs.backend.Account

/** The session token: stored in preferences and the token table, renewed on 440/401, refreshed by the timer. */
class TokenSessionTest : FromTheStart() {
    private val app get() = SpiritMobileApplication.getInstance()
    private val dao get() = AppDatabase.getInstance(app).tokenRefreshDao()
    /**
     * Read anew on each use, so a value captured earlier, such as old, can be compared with the
     * token after a renewal.
     */
    private val token get() = app.spiritPrefHelper.getToken()

    /** The token the app sends is the one in its table, and the stand-in knows it (as the person it names). */
    private fun assertStored(email: String?) = runBlocking {
        // !! fails the test if the table holds no row.
        val row = dao.getTokenRefreshData()!!
        assertEquals(token, row.token)
        // The row's idle timeout must equal the one the backend hands out.
        assertEquals(backend.idleTimeoutMinutes, row.idleTimeoutInMinutes)
        // A null email means an anonymous session; !! fails if the backend holds no session for
        // this token.
        assertEquals(email, backend.sessions[token]!!.account?.email)
    }

    /**
     * Drops every line before the mark and keeps only GET, POST and PUT lines, each of the form
     * "GET /api/v1/User/Person -> 440".
     */
    private fun logSince(mark: Int) = backend.log.drop(mark).filter { it.startsWith("GET") || it.startsWith("POST") || it.startsWith("PUT") }

    @Test
    fun anExpiredSessionIsRenewedWithTheStoredSignInAndTheCallRetriedOnce() = runBlocking {
        // Registers the account the sign-in below uses.
        backend.accounts["ana"] = Account("ana@example.com", "Secret123!", "Ana", "Diaz", "1000000001")
        start()
        assertStored(null) // the anonymous session from the start
        assertTrue(app.authenticator.loginWithCredentials(Credentials("ana@example.com", "Secret123!"), false) is ApiResult.Success)
        assertStored("ana@example.com")

        val old = token
        // With every session cleared, the token of the next call is unknown to the backend.
        backend.sessions.clear() // the server forgot the session: it answers 440
        var mark = backend.log.size
        val account = app.clientService.getUserAccount()
        assertEquals("Ana", (account as ApiResult.Success).data!!.nameInfo!!.first)
        // Exactly three requests: the refused call, one renewal, then one repeat of the call.
        assertEquals(listOf("GET /api/v1/User/Person -> 440", "POST /api/v2/Token -> 200", "GET /api/v1/User/Person -> 200"), logSince(mark))
        assertNotEquals(old, token)
        assertStored("ana@example.com")

        // the sign-in is refused now: the renewal's refusal comes back and the call is not retried
        backend.accounts.clear()
        // With no accounts, the renewal's sign-in is refused with 400; with no sessions, the first
        // call is refused again.
        backend.sessions.clear()
        mark = backend.log.size
        val refused = app.clientService.getUserAccount()
        // The error returned is the renewal's InvalidCredentialsException, not the 440 of the
        // original call.
        assertTrue("$refused", (refused as ApiResult.Error).exception is InvalidCredentialsException)
        // Two requests only: the call is not repeated once the renewal fails.
        assertEquals(listOf("GET /api/v1/User/Person -> 440", "POST /api/v2/Token -> 400"), logSince(mark))
    }

    @Test
    fun a401RenewsTheSessionOnceAndTheRepeatedRefusalComesBack() = runBlocking {
        start()
        val old = token
        val mark = backend.log.size
        // points need a signed-in session: the anonymous one is refused with 401
        val points = app.clientService.fetchUsersPoints()
        // After the second 401, the error that comes back is a BookingTimeoutException.
        assertTrue("$points", (points as ApiResult.Error).exception is BookingTimeoutException)
        // One renewal and one retry; the second 401 ends the sequence instead of starting another
        // renewal.
        assertEquals(listOf("GET /api/v1/account/points -> 401", "POST /api/v2/Token -> 200", "GET /api/v1/account/points -> 401"), logSince(mark))
        assertNotEquals(old, token)
        // The renewal replaced the token and stored it as a session with no account.
        assertStored(null)
    }

    @Test
    fun backFromTheBackgroundTheTokenIsRefreshedOnlyWhenDueAndStillAlive() = runBlocking {
        start()
        // A scope of its own, so the test can find and join exactly the coroutines the use case
        // launches in it.
        val scope = CoroutineScope(Job())
        val refresh = RefreshTokenUseCase(AppDatabase.getInstance(app), scope, app.logger, TokenDataSource(app.logger, app.clientService), app.spiritPrefHelper)
        suspend fun fromBackground(minutesAgo: Long) {
            // Back-dates the stored trigger time by minutesAgo minutes and writes the copy back.
            // For example, 20 gives now minus 1,200,000 ms.
            dao.insertTokenRefreshData(dao.getTokenRefreshData()!!.copy(tokenTriggerTimeStamp = System.currentTimeMillis() - minutesAgo * 60_000))
            refresh.startTimer(isAppFromBackground = true)
            // Joins every child job started in the scope, so the checks run only after any refresh
            // has finished.
            scope.coroutineContext.job.children.toList().forEach { it.join() }
        }
        val old = token

        fromBackground(minutesAgo = 20) // idle past the 15 minutes: the session is gone, nothing to refresh
        assertTrue(backend.log.toString(), backend.log.none { it.startsWith("PUT /api/v3/Token") })
        assertEquals(old, token)

        fromBackground(minutesAgo = 6) // past the 5-minute refresh interval: refreshed at once
        // Stops the timer so it does not keep running past this test.
        refresh.stopTimer()
        assertTrue(backend.log.toString(), "PUT /api/v3/Token -> 200" in backend.log)
        assertNotEquals(old, token)
        // The backend no longer holds a session for the old token.
        assertTrue(old !in backend.sessions)
        assertStored(null)
        // The refresh reset the trigger time to within the last 60,000 ms.
        assertTrue(System.currentTimeMillis() - dao.getTokenRefreshData()!!.tokenTriggerTimeStamp!! < 60_000)
    }
}
