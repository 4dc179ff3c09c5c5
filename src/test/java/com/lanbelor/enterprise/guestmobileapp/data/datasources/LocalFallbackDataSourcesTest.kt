/*
 * Reads the app's bundled JSON resources through the local data sources and checks both their
 * content and how they fail. The helper function wraps one raw resource id and a target class in a
 * resource helper. Each data source gets one such helper and a logger built with false. Results
 * come back as ApiResult, so the tests cast to Success to reach the data. The countries file feeds
 * both the country-name and the nationality sources, each parsing it into its own DTO class.
 */
package com.lanbelor.enterprise.guestmobileapp.data.datasources

import android.app.Application
import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.network.ApiResult
import com.lanbelor.enterprise.guestmobileapp.network.dtos.CountryResponseDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.NationalityDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.StationsResponseDto
import com.lanbelor.enterprise.guestmobileapp.utils.SpiritLogger
import com.lanbelor.enterprise.guestmobileapp.utils.SpiritJsonResourceHelper
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The bundled fallbacks the app reads when the stations or countries call fails. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LocalFallbackDataSourcesTest {

    private val context = RuntimeEnvironment.getApplication()
    private val logger = SpiritLogger(false)

    /**
     * The same raw id can be read as different classes; this is how one file feeds two sources,
     * and how the mismatch test is built.
     */
    private fun <T> helper(raw: Int, type: Class<T>) = SpiritJsonResourceHelper(logger, context, raw, type)

    @Test
    fun stationsFallbackGivesStationsWhoseMarketsAreStationsToo() = runBlocking {
        val result = LocalStationsDataSource(logger, helper(R.raw.stations_markets, StationsResponseDto::class.java)).getStations()
        // The cast and !! throw if parsing fails or yields null data, so a broken file fails the
        // test here.
        val stations = (result as ApiResult.Success).data!!.data
        // A set of codes, so the market check below is one membership lookup per market.
        val codes = stations.map { it.stationCode }.toSet()
        assertTrue("FLL" in codes)
        // first throws if no station has this code, though the line above already requires it.
        assertEquals("US", stations.first { it.stationCode == "FLL" }.locationDetails.countryCode)
        // a search from any fallback station can reach its markets
        stations.forEach { station -> station.markets.forEach { assertTrue(it.stationCode in codes) } }
    }

    @Test
    fun countriesFallbackGivesNamesAndNationalitiesFromOneFile() = runBlocking {
        val countries = (LocalCountryDataSource(logger, helper(R.raw.countries, CountryResponseDto::class.java))
            .getCountries() as ApiResult.Success).data!!
        assertEquals("United States of America", countries.first { it.countryCode == "US" }.name)
        // Same raw file as the countries read above, this time parsed as NationalityDto.
        val nationalities = (LocalNationalityDataSource(logger, helper(R.raw.countries, NationalityDto::class.java))
            .getNationalities() as ApiResult.Success).data!!
        assertEquals("American", nationalities.first { it.countryCode == "US" }.nationality)
    }

    @Test
    fun aFileThatIsNoListIsAnErrorResultNotACrash() = runBlocking {
        // The stations resource is handed to the countries source. Its content does not parse as a
        // countries list, and getCountries must report this as ApiResult.Error rather than throw.
        val result = LocalCountryDataSource(logger, helper(R.raw.stations_markets, CountryResponseDto::class.java)).getCountries()
        assertTrue(result is ApiResult.Error)
    }
}
