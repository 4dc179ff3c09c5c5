/*
 * Builds the flight results list through FlightDetailCardAdapter directly and checks that every
 * flight's departure time lands on its own card, in list order. The check runs with and without a
 * minor's message, with a promo warning always set. Each test flight carries only a schedule and
 * journey key, so the card binds with the other model fields null or empty. Holders are made for
 * every adapter position by its view type, and only flight-card holders are bound and compared.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights

import android.view.ContextThemeWrapper
import android.widget.FrameLayout
import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication
import com.lanbelor.enterprise.guestmobileapp.data.repositories.analytics.AnalyticsManager
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.FlightDataManager.BookingTypeSearch
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.Details
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.Flight
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.FlightSchedule
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.PoliciesInfo
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.PromoCodeMessageType
import com.lanbelor.enterprise.guestmobileapp.utils.DataManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import stubs.device.Device
import stubs.device.DeviceRunner

/** The flight results list: its cards, with the minor's message and the promo code's warning above them. */
@RunWith(DeviceRunner::class)
@Config(qualifiers = Device.QUALIFIERS)
class FlightCardListTest {

    /**
     * The departure time doubles as the journey key, so the three cards differ only by it;
     * arrival, duration and stops are the same for all.
     */
    private fun card(departs: String): FlightCard = FlightCard(
        Flight(
            filtering = null, scheduling = FlightSchedule(departs, "09:40", "3h 25m", "Nonstop", false, null),
            journeyLegs = listOf(), standard = null, saversClub = null, journeyKey = departs, details = Details(),
            journeyLegsLayover = listOf(), bundleData = null, bundleFeaturesMapData = null,
            equipmentSeatConfigType = null, hasPremiumBundleDiscount = null, bogoOfferInfo = null
        ), BookingTypeSearch.MonetaryOnly, null, false
    )

    @Test
    fun everyFlightHasItsCardBelowThePromoWarning() {
        val app = SpiritMobileApplication.getInstance()
        // The adapter needs an analytics object, built here from the application's singletons;
        // none of its calls are checked.
        val analytics = FlightAvailabilityAnalytics(app.flightDataManager, app.segmentAnalyticsManager, app.logger, DataManager.getInstance(), AnalyticsManager.getInstance())
        val list = FrameLayout(ContextThemeWrapper(app, R.style.AppTheme))
        val flights = listOf(card("06:15"), card("11:30"), card("17:05"))
        // A null message and a set one, because a message row can shift which positions hold
        // flight cards.
        for (minorMessage in listOf(null, "Children travelling alone")) {
            val adapter = FlightDetailCardAdapter(
                flights, minorMessage, PoliciesInfo("", "", ""), { _, _ -> }, {}, {}, analytics,
                PromoCodeViewModel(PromoCodeMessageType.WARNING, "Promo code SAVE10 applied")
            )
            // Rows that are not flight cards, such as the message or warning, fail the safe cast
            // and drop out before binding.
            val cards = (0 until adapter.itemCount).mapNotNull { position ->
                (adapter.onCreateViewHolder(list, adapter.getItemViewType(position)) as? FlightDetailCardAdapter.FlightDetailCardViewHolder)
                    ?.also { adapter.onBindViewHolder(it, position) }
            }
            // Exactly three times in this order means no flight was lost, repeated or reordered by
            // the rows above the cards.
            assertEquals(listOf("06:15", "11:30", "17:05"), cards.map { it.binding.departsTime.text.toString() })
        }
    }
}
