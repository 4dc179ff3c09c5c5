/*
 * Runs the app's API and CMS clients against the backend on this machine. FromTheStart resets that
 * backend's state before each test and points the app at it. start() launches the app, which opens
 * the anonymous session the calls need. Each call's ApiResult is cast to the expected side, and
 * the error case checks that the API's error answer becomes the app's own exception and message.
 */
package com.lanbelor.enterprise.guestmobileapp.network

import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication
import com.lanbelor.enterprise.guestmobileapp.cmsProvider
import com.lanbelor.enterprise.guestmobileapp.groupBookingRepoProvider
import com.lanbelor.enterprise.guestmobileapp.network.dtos.InitResponseDto
import com.lanbelor.enterprise.guestmobileapp.network.legacy.api.tripdetails.TripDetailsDtoRequest
import com.lanbelor.enterprise.guestmobileapp.start.FromTheStart
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The app's own API and CMS clients (OkHttp, Retrofit, interceptors) against the backend stand-in on this machine. */
class NetworkClientsTest : FromTheStart() {

    @Test
    fun bothClientsReadTheirAnswersAndTheApiErrorShapeBecomesTheAppsError() {
        start() // the anonymous session the API calls run in
        val app = SpiritMobileApplication.getInstance()
        runBlocking {
            val stations = app.clientService.getStations()
            // Putting the result in the message shows the whole answer if no station LAS is
            // listed.
            assertTrue("$stations", (stations as ApiResult.Success).data!!.data.any { it.stationCode == "LAS" })

            val init = app.cmsProvider().fetchData(InitResponseDto::class.java)
            // The CMS init must list the same supported versions as the backend's state, in the
            // same order.
            assertEquals(backend.supportedVersions.toList(),
                (init as ApiResult.Success).data!!.data!!.init.supportedVersions.versions.supportedVersionList)

            // The backend holds no trip for this code and last name, so it answers with its error
            // shape.
            val unknownTrip = app.clientService.retrieveTripDetails(TripDetailsDtoRequest(null, "ZZZZZZ", "Nobody"))
            val error = (unknownTrip as ApiResult.Error).exception
            assertTrue("$error", error is InvalidRecordLocatorException)
            // The message comes through to the app's exception as the user-facing text.
            assertEquals("The confirmation code or last name is not valid.", error.message)
        }
    }

    @Test
    fun aCmsFetchWhoseContentIsAlreadyStoredEnds() {
        start() // the start fetched and stored the group booking content
        runBlocking {
            // withTimeout turns a fetch that never returns into a TimeoutCancellationException
            // after 10 s, failing the test instead of hanging it.
            withTimeout(10_000) { SpiritMobileApplication.getInstance().groupBookingRepoProvider().fetchData() }
        }
    }
}
