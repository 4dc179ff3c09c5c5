/*
 * Checks the application's deep-link resolver. handleDeepLink returns an ObjResult: a Success
 * holds a typed destination with the link's parts parsed, and an Error holds the exception. The
 * helpers cast the result to the expected side and type, so a wrong outcome fails the test with a
 * ClassCastException. DeviceRunner and the Device qualifiers create the manifest's
 * SpiritMobileApplication, which supplies the resolver.
 */
package com.lanbelor.enterprise.guestmobileapp.deeplink

import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication
import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.deeplink.spirit.CheckInDeepLink
import com.lanbelor.enterprise.guestmobileapp.deeplink.spirit.MyTripsDeepLink
import com.lanbelor.enterprise.guestmobileapp.deeplink.spirit.RedirectToWebDeepLink
import com.lanbelor.enterprise.guestmobileapp.deeplink.spirit.TripDetailsDeepLink
import com.lanbelor.enterprise.guestmobileapp.deeplink.spirit.publicdl.BookYourTripPublicDeepLink
import com.lanbelor.enterprise.guestmobileapp.deeplink.spirit.publicdl.EventsPublicDeepLink
import com.lanbelor.enterprise.guestmobileapp.deeplink.spirit.publicdl.MyAccountPublicDeepLink
import com.lanbelor.enterprise.guestmobileapp.deeplink.spirit.publicdl.MyAccountPublicDeepLink.MyAccountRoutingKeyType
import com.lanbelor.enterprise.guestmobileapp.deeplink.spirit.publicdl.SearchParameters
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import stubs.device.Device
import stubs.device.DeviceRunner
import java.time.LocalDate

/** The app's deep-link resolver: from a link to the destination it names, with the link's parameters. */
@RunWith(DeviceRunner::class)
@Config(qualifiers = Device.QUALIFIERS)
class DeepLinkResolverTest {
    /**
     * This needs the SpiritMobileApplication instance that the runner creates before each test.
     */
    private fun resolve(link: String) = SpiritMobileApplication.getInstance().deepLinkResolver.handleDeepLink(link)
    /**
     * Because T is reified, the cast is checked at runtime against the named destination class.
     */
    private inline fun <reified T> destination(link: String): T = (resolve(link) as ObjResult.Success).data as T
    private fun error(link: String) = (resolve(link) as ObjResult.Error).exception

    @Test
    fun tripLinksCarryTheBookingTheJourneyAndTheStations() {
        // The path reads code/last name/journey/index/origin/station/destination/station. The
        // hyphen in "ABC-123" is dropped, and the journey index is parsed to the Int 1.
        destination<TripDetailsDeepLink>("spirit://trip-details/ABC-123/Smith/journey/1/origin/FLL/destination/LAS").run {
            assertEquals(listOf("ABC123", "Smith", 1, "FLL", "LAS"), listOf(recordLocator, lastName, journeyIndex, origin, destination))
        }
        // A check-in link also carries a segment index after the journey index: here 0 and 1.
        destination<CheckInDeepLink>("spirit://check-in/ABC123/Smith/journey/0/segment/1").run {
            assertEquals(listOf("ABC123", "Smith", 0, 1), listOf(recordLocator, lastName, journeyIndex, segmentIndex))
        }
        // A my-trips link with no path names no booking, so the destination is the default.
        assertTrue(destination<MyTripsDeepLink>("spirit://my-trips").isDefault)
        destination<MyTripsDeepLink>("spirit://my-trips/ABC-123/Smith").run {
            assertEquals(listOf("ABC123", "Smith"), listOf(recordLocator, lastName))
        }
        // a trip link needs the code and the last name, and its indices are numbers
        assertTrue(error("spirit://check-in/ABC123") is InvalidDeepLinkStructureException)
        // A journey index that is not a number lets NumberFormatException through as is, not as a
        // structure error.
        assertTrue(error("spirit://seats/ABC123/Smith/journey/first") is NumberFormatException)
        // a host the app has no screen for
        assertTrue(error("spirit://lounge/ABC123/Smith") is DeepLinkNotSupportedException)
    }

    @Test
    fun aBookingLinkPrefillsTheSearchAndDropsPastDates() {
        // Dates are computed from today, so the future departure (+30 days) and return (+37 days)
        // never age. LocalDate.toString gives ISO yyyy-MM-dd.
        val soon = LocalDate.now().plusDays(30).toString()
        val later = LocalDate.now().plusDays(37).toString()
        fun search(query: String) = destination<BookYourTripPublicDeepLink>("spirit://public/book-your-trip?$query").searchParameters

        // Without an endDate the return is null and the trip type is "one way". The promo code
        // passes through unchanged.
        assertEquals(SearchParameters("FLL", "LAS", soon, null, "SAVE20", "one way"),
            search("origin=FLL&destination=LAS&startDate=$soon&promoCode=SAVE20"))
        // An endDate makes it "round trip". A missing promoCode comes back as "", not null.
        assertEquals(SearchParameters("FLL", "LAS", soon, later, "", "round trip"),
            search("origin=FLL&destination=LAS&startDate=$soon&endDate=$later"))
        // a departure in the past takes the return with it
        assertEquals(SearchParameters("FLL", "LAS", null, null, "", "round trip"),
            search("origin=FLL&destination=LAS&startDate=2020-01-10&endDate=$later"))
    }

    @Test
    fun publicLinksNameTheirScreenAndRedirectsCarryTheirAddress() {
        fun account(link: String) = destination<MyAccountPublicDeepLink>(link).myAccountRoutingKeyType
        // The path segment after account picks the routing key.
        assertEquals(MyAccountRoutingKeyType.SIGN_IN, account("spirit://public/account/sign-in"))
        assertEquals(MyAccountRoutingKeyType.CREATE_ACCOUNT, account("spirit://public/account/create-account"))
        // An unknown account screen resolves to a null key instead of an error.
        assertEquals(null, account("spirit://public/account/wallet"))
        assertEquals(EventsPublicDeepLink.EventsRoutingKeyType.REFRESH_POINTS,
            destination<EventsPublicDeepLink>("spirit://public/events/refresh-points").eventsRoutingKeyType)
        // A public link without a screen fails as a structure error.
        assertTrue(error("spirit://public") is InvalidDeepLinkStructureException)
        // An unknown public screen also fails as a structure error, unlike an unknown host, which
        // raises DeepLinkNotSupportedException.
        assertTrue(error("spirit://public/lounge") is InvalidDeepLinkStructureException)

        // The url query value is percent-decoded: %3A, %2F, %3F and %3D become ':', '/', '?' and
        // '='.
        assertEquals("https://example.com/deals?from=FLL",
            destination<RedirectToWebDeepLink>("spirit://redirectToWeb?url=https%3A%2F%2Fexample.com%2Fdeals%3Ffrom%3DFLL").redirectURL)
    }
}
