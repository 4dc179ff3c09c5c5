/*
 * Drives the stations and countries repositories inside the full app started by FromTheStart,
 * whose backend records every request in log. The first test fetches online, then strips the
 * active network's capabilities through Robolectric's ConnectivityManager shadow and fetches
 * again. Comparing log sizes shows that no request went out while offline, and the success flags
 * in preferences must have turned false. The second test asks the config downloader about a date
 * one day ahead and counts station requests in the log.
 */
package com.lanbelor.enterprise.guestmobileapp.data.repositories.appconfig

import android.content.Context
import android.net.ConnectivityManager
import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication
import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.domain.FlightConfig
import com.lanbelor.enterprise.guestmobileapp.start.FromTheStart
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/** Stations and countries: the app's repositories take the network's lists, and the bundled files when the device is offline. */
class ReferenceDataRepositoriesTest : FromTheStart() {

    /**
     * Waits for the flow to complete and keeps only the last emission; a last value that is not
     * Success fails with a ClassCastException.
     */
    private suspend fun <T> Flow<ObjResult<List<T>>>.list(): List<T> = (last() as ObjResult.Success).data

    @Test
    fun theNetworksListsAreStoredAndOfflineTheBundledFilesFillIn() = runBlocking {
        // Everything read below, repositories and preferences, belongs to the application instance
        // this starts.
        start()
        val app = SpiritMobileApplication.getInstance()
        val prefs = app.spiritPrefHelper

        val online = app.stationsRepository.getStations(refresh = true).list()
        // The repository must return the backend's stations sorted by name, compared here by code.
        assertEquals(backend.stations.sortedBy { it.name }.map { it.code }, online.map { it.stationCode })
        assertTrue(app.countriesRepository.getCountries(refresh = true).list().any { it.countryCode == "MX" && it.name == "Mexico" })
        // Both flags must be set by the successful refreshes just above.
        assertTrue(prefs.getStationsDownloadedSuccessfully() && prefs.getCountriesDownloadedSuccessfully())

        // no network: the calls fail at once and the bundled files (Atlanta, Guatemala) join what is stored
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Gives the active network a capabilities object with nothing set, so code that checks
        // capabilities finds no usable network.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance())
        // Log size before the offline refreshes, compared at the end to show that neither reached
        // the backend.
        val calls = backend.log.size
        val offline = app.stationsRepository.getStations(refresh = true).list().map { it.stationCode }
        // The list itself is the failure message, so a failed check shows what came back.
        assertTrue("$offline", "ATL" in offline && "LGA" in offline)
        assertTrue(app.countriesRepository.getCountries(refresh = true).list().any { it.countryCode == "GT" })
        // Both flags end false after the offline refreshes, even though lists are still returned.
        assertFalse(prefs.getStationsDownloadedSuccessfully() || prefs.getCountriesDownloadedSuccessfully())
        assertEquals(calls, backend.log.size)
    }

    @Test
    fun aStationsListPublishedAfterTheFirstDownloadIsFetchedByTheNextOne() = runBlocking {
        start()
        // Station requests made by start alone, the baseline for the count below.
        val stations = backend.log.count { "v1/stations" in it }
        // Tomorrow's date, formatted as month/day/year.
        val tomorrow = LocalDate.now().plusDays(1).format(DateTimeFormatter.ofPattern("MM/dd/yyyy"))
        // The FlightConfig carries only this date; its other two values are empty strings.
        SpiritMobileApplication.getInstance().applicationConfigDownloader.downloadData(false, FlightConfig("", "", tomorrow))
        // The whole log is the failure message, so a wrong count shows every request made.
        assertEquals(backend.log.toString(), stations + 1, backend.log.count { "v1/stations" in it })
    }
}
