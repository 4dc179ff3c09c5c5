/*
 * Tests BoardingPassRepository against an in-memory AppDatabase and a hand-written data source.
 * That source records the arguments of each retrieve call and always returns the same two passes.
 * The first request, with refresh true, must emit Loading and end in Success holding the mapped
 * passes. Later requests use refresh false and must emit one value from the cache without asking
 * the source. findBoardingPass is checked with its arguments in both orders.
 */
package com.lanbelor.enterprise.guestmobileapp.data.repositories.boardingpass

import android.app.Application
import androidx.room.Room
import com.lanbelor.enterprise.guestmobileapp.data.database.AppDatabase
import com.lanbelor.enterprise.guestmobileapp.data.datasources.IBoardingPassDataSource
import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.network.ApiResult
import com.lanbelor.enterprise.guestmobileapp.network.dtos.BoardingPassAnalyticsDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.BoardingPassDataDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.BoardingPassDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.BoardingPassesResponseDto
import com.lanbelor.enterprise.guestmobileapp.utils.SpiritLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Boarding passes as the app keeps them: fetched once, then read from the cache for their journey and booking. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BoardingPassRepositoryTest {

    private val logger = SpiritLogger(false)
    /**
     * Built per test instance; JUnit creates a new instance for each test, and close runs after
     * it.
     */
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java)
        .allowMainThreadQueries().build()

    @After
    fun close() = db.close()

    /**
     * Passes differ in name, seat and bar code, and the passenger key is built from the name, so
     * each pass in a list has its own key.
     */
    private fun pass(name: String, seat: String, code: String) = BoardingPassDto(
        flight = "NK 311", passengerName = name, passengerKey = "key-$name", seat = seat, barCode = code,
        origin = "FLL", destination = "CUN", doorCloses = "8:45 AM")

    /**
     * Positional values; among them is the same record locator the test asks for.
     */
    private val analytics = BoardingPassAnalyticsDto("mobile app", "", false, 0, null, null, null, null, 1, null, null, null,
        2, 0, 2, 0, 0, "M3XJ5R", null, "nonstop", 0, 0)

    @Test
    fun fetchedPassesAreKeptForTheirJourneyAndBookingOnly() = runBlocking {
        // Arguments of the latest retrieve call; an empty list means the source was not asked.
        var asked = emptyList<String>()
        val source = object : IBoardingPassDataSource {
            override suspend fun retrieveBoardingPasses(journeyKey: String, recordLocator: String, lastName: String): ApiResult<BoardingPassesResponseDto> {
                asked = listOf(journeyKey, recordLocator, lastName)
                return ApiResult.Success(BoardingPassesResponseDto(BoardingPassDataDto(
                    listOf(pass("Marie", "12A", "M1BAPTISTE/MARIE"), pass("Jean", "12B", "M1BAPTISTE/JEAN")), analytics)))
            }
        }
        // Dispatchers.Unconfined runs the repository's work in the calling coroutine, so toList
        // gathers everything inside runBlocking.
        val repository = BoardingPassRepository(logger, Dispatchers.Unconfined, source, db)

        // toList collects every emission until the flow completes.
        val fetched = repository.getBoardingPasses("J1", "M3XJ5R", "Baptiste", refresh = true).toList()
        assertEquals(listOf("J1", "M3XJ5R", "Baptiste"), asked)
        // With refresh true, Loading is emitted first.
        assertEquals(ObjResult.Loading, fetched.first())
        val passes = (fetched.last() as ObjResult.Success).data!!.boardingPasses
        // Bar codes come back in the order the source returned them.
        assertEquals(listOf("M1BAPTISTE/MARIE", "M1BAPTISTE/JEAN"), passes.map { it.barCode })
        assertEquals(listOf("12A", "12B"), passes.map { it.seat })
        // The door-closing time is what the pass shows as its departure.
        assertEquals("8:45 AM", passes.first().departs)

        // Offline, the same passes come from the cache without a call; another journey or booking has none.
        asked = emptyList()
        // single() fails unless exactly one value is emitted, so a cache read emits no Loading.
        val cached = repository.getBoardingPasses("J1", "M3XJ5R", "Baptiste", refresh = false).toList().single()
        assertEquals(passes, (cached as ObjResult.Success).data!!.boardingPasses)
        assertTrue(asked.isEmpty())
        // A different journey key with the same booking gives Success with null data, not an
        // error.
        assertNull((repository.getBoardingPasses("J2", "M3XJ5R", "Baptiste", refresh = false).toList().single() as ObjResult.Success).data)
        // Record locator first, then journey key; with the two swapped, nothing matches.
        assertTrue(repository.findBoardingPass("M3XJ5R", "J1"))
        assertFalse(repository.findBoardingPass("J1", "M3XJ5R"))
    }
}
