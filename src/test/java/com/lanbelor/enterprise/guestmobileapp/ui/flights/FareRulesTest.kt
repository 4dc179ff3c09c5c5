/*
 * Checks FlightsViewModel's bundle pricing and upsell choice, BaseFareRestrictionViewModel's
 * comparison list, and the stored bundle selection in the application's bundle repository, all
 * under DeviceRunner with the real application instance. Each test builds a fresh view model from
 * the application's managers and feeds it flight cards and bundles made by the private builders at
 * the end of the class. Those builders fill every constructor argument with fixed or null values.
 * Prices go in as strings, so the expectations cover rounding and formatting as well as the
 * arithmetic.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.flights

import android.os.Looper
import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication
import com.lanbelor.enterprise.guestmobileapp.localNotificationRepoProvider
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.BundleSelectedOnBookingEntity
import com.lanbelor.enterprise.guestmobileapp.data.repositories.analytics.AnalyticsManager
import com.lanbelor.enterprise.guestmobileapp.domain.flights.BaseFareRestrictionData
import com.lanbelor.enterprise.guestmobileapp.domain.flights.FareBundle
import com.lanbelor.enterprise.guestmobileapp.domain.flights.FareInfo
import com.lanbelor.enterprise.guestmobileapp.domain.flights.FlightCardNew
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.FlightAvailabilityAnalytics
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.FlightDataManager.BookingTypeSearch
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.FlightDataManager.SelectedFlightType
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.BundleFeaturesMapDataBundlesInfo
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.Details
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.Flight
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.FlightResponseBundleInfo
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.FlightSchedule
import com.lanbelor.enterprise.guestmobileapp.utils.DataManager
import com.lanbelor.enterprise.guestmobileapp.utils.SessionManagement
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.device.Device
import stubs.device.DeviceRunner
import java.util.concurrent.atomic.AtomicInteger

/** The results grid's price rules: a fare with a bundle, in cash and in points, the upgrade the upsell offers and its price; the chosen bundle as stored. */
@RunWith(DeviceRunner::class)
@Config(qualifiers = Device.QUALIFIERS)
class FareRulesTest {

    /**
     * Each call builds a new view model through its Factory, while its collaborators are the
     * application's shared instances.
     */
    private fun flights(): FlightsViewModel {
        val app = SpiritMobileApplication.getInstance()
        return FlightsViewModel.Factory(
            app.logger, app, app.flightDataManager, app.pointsDataManger, app.authenticationManager,
            DataManager.getInstance(), SessionManagement(app),
            FlightAvailabilityAnalytics(app.flightDataManager, app.segmentAnalyticsManager, app.logger, DataManager.getInstance(), AnalyticsManager.getInstance()),
            app.bundleRepository, app.localNotificationRepoProvider()
        ).create(FlightsViewModel::class.java)
    }

    @Test
    fun aBundleAddsItsPriceToTheFareRoundedUpInCashOrPoints() {
        val vm = flights()
        val card = card(
            fare(SelectedFlightType.STANDARD_CASH, "$60.49", 5000, reprice = null),
            fare(SelectedFlightType.SAVERS_CLUB_CASH, "$49.60", 4000, reprice = "$60.49"),
        )
        val value = bundle("1S", saverClub = false, standard = "19.50", savers = "15.60", standardPoints = "1950", saversPoints = "1560")

        // Standard fare 60.49 + bundle 19.50 = 79.99, rounded up to $80, with no struck-through
        // price.
        assertEquals("$80" to "", vm.getFinalBundlePrice(card, false, value))
        // savers club on: the members' fare and bundle price, and the standard fare beside it struck through
        assertEquals("$66" to "$77", vm.getFinalBundlePrice(card, true, value))
        // 5000 fare points + 1950 bundle points = 6,950pts; the bundle's cash 19.50 rounds up to +
        // $20.
        assertEquals("6,950pts" to "+ $20", vm.getFinalBundlePrice(card, false, value, BookingTypeSearch.Points))
        // a bundle without a cash part adds none
        val base = bundle("BF", saverClub = false, standard = "0", savers = "0", standardPoints = "0", saversPoints = "0")
        // With zero points and zero cash in the bundle, the fare's points stand alone and the cash
        // part is empty.
        assertEquals("5,000pts" to "", vm.getFinalBundlePrice(card, false, base, BookingTypeSearch.Points))
    }

    @Test
    fun anUpgradeCostsTheDifferenceWithinTheSameClub() {
        val vm = flights()
        val premium = bundle("2S", saverClub = false, standard = "45.00", savers = "36.00", standardPoints = null, saversPoints = null)
        val value = bundle("1S", saverClub = false, standard = "25.00", savers = "20.00", standardPoints = null, saversPoints = null)
        val valueMembers = value.copy(isSaverClub = true)
        // Non-members compare standard prices: 45.00 − 25.00 = 20.
        assertEquals(20.0, vm.getDeltaPriceDiff(premium, value), 0.001)
        // With isSaverClub set on the chosen bundle, savers prices are compared instead: 36.00 −
        // 20.00 = 16.
        assertEquals(16.0, vm.getDeltaPriceDiff(premium, valueMembers), 0.001)
        // no price to compare: no difference
        assertEquals(0.0, vm.getDeltaPriceDiff(premium.copy(standardActualPricePerPax = null), value), 0.0)
        assertEquals(0.0, vm.getDeltaPriceDiff(null, value), 0.0)
    }

    @Test
    fun theUpsellOffersTheNextBigSeatOrPremiumBundleStillOnSale() {
        val vm = flights()
        val bundles = listOf(
            bundle("BF", false, "0", "0", null, null), bundle("1S", false, "25.00", "20.00", null, null),
            bundle("2S", false, "45.00", "36.00", null, null).copy(isBFS = true),
            bundle("3S", false, "65.00", "52.00", null, null).copy(isPremium = true),
        )
        // Wraps the card, the bundle list and the chosen index with no-op callbacks, as
        // getNextAvailableBundle takes them.
        fun offer(card: FlightCardNew, chosen: Int) = vm.getNextAvailableBundle(AddOrRemoveBundleData(card, bundles, chosen, {}, {}))
        val card = card()
        // From index 1 the offer is index 2, the big-front-seat bundle, returned together with its
        // index.
        assertEquals(IndexedValue(2, bundles[2]), offer(card, 1))
        // the big front seat sold out on this flight: premium is offered
        val bfsSoldOut = card.copy(flight = card.flight.copy(bfsGridBundleUnavailableLabel = "Sold out"))
        assertEquals(IndexedValue(3, bundles[3]), offer(bfsSoldOut, 1))
        // from the base fare the next is a plain bundle: no upsell (the base-fare sheet offers it instead)
        assertEquals(null, offer(card, 0))
    }

    @Test
    fun aSaversClubBundleShowsTheMembersPriceInTheMiniCart() {
        val vm = flights()
        vm.addOrRemoveBundle(bundle("1S", saverClub = true, standard = "19.50", savers = "15.60", standardPoints = null, saversPoints = null).apply { isBundleAdded = true })
        // The members' per-passenger price 15.60 becomes the collapsed mini cart's balance text.
        assertEquals("$15.60", vm.miniCartCollapsedViewState.value!!.balanceAmountText)
    }

    @Test
    fun theBaseFareSheetComparesAFareThatOffersOneBundle() {
        val vm = BaseFareRestrictionViewModel(SpiritMobileApplication.getInstance())
        val only = FareBundle("BF", "Bare Fare", "", "#000000", listOf("seat"), null, null, null, null, null)
        vm.handleBaseFareData(BaseFareRestrictionData(null, BundleFeaturesMapDataBundlesInfo(listOf(only), emptyList()), null))
        // One bundle in gives a two-entry comparison, the second with a null name.
        assertEquals(listOf("Bare Fare", null), vm.getBundleFeatureMapList().first().bundles.map { it.bundleName })
    }

    @Test
    fun theGridFollowingTheChosenBundleKeepsTheBaseRestrictionUpgradeShownFlag() {
        val vm = flights()
        val bundles = SpiritMobileApplication.getInstance().bundleRepository
        fun stored(): BundleSelectedOnBookingEntity? {
            // Drains the main looper and sleeps 40 × 25 ms (about one second) so background writes
            // finish before the value is read.
            repeat(40) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(25) }
            return runBlocking { bundles.getSelectedBundleCodeOnBookingFlow().first() }
        }
        vm.getSelectedBundleCodeOnBookingFlow()
        // collect runs the save flow to completion inside runBlocking before the next step.
        runBlocking { bundles.saveSelectedBundleCodeOnBookingFlow("1S", false, 0, -1, false).collect() }
        stored()
        // the upgrade taken on the base-fare sheet: the bundle is saved with the flag
        runBlocking { bundles.saveSelectedBundleCodeOnBookingFlow("2S", false, 0, -1, true).collect() }
        assertEquals("2S" to true, stored()!!.let { it.bundleSelected to it.isBaseRestrictionUpgradeShown })
        // and nothing more is written: the stored bundle is emitted once to a new reader, then the table stays quiet
        val seen = AtomicInteger()
        // The reader counts every emission on Dispatchers.IO; it is cancelled only after stored()
        // has let pending work run, so the count is final.
        val reader = CoroutineScope(Dispatchers.IO).launch { bundles.getSelectedBundleCodeFlow().collect { seen.incrementAndGet() } }
        stored(); reader.cancel()
        assertEquals(1, seen.get())
    }

    /**
     * Only the type, cash, points and reprice vary; the label and the other arguments are the same
     * for every fare.
     */
    private fun fare(type: SelectedFlightType, cash: String, points: Int, reprice: String?) =
        FareInfo(type, cash, points, reprice, "Select", null, null, null, true)

    /**
     * With no fares given, card() still builds a full card with a fixed schedule and airports, and
     * with the flight's optional data left null.
     */
    private fun card(vararg fares: FareInfo): FlightCardNew {
        val flight = Flight(
            filtering = null, scheduling = FlightSchedule("06:15", "09:40", "3h 25m", "Nonstop", false, null),
            journeyLegs = listOf(), standard = null, saversClub = null, journeyKey = "k", details = Details(),
            journeyLegsLayover = listOf(), bundleData = null, bundleFeaturesMapData = null,
            equipmentSeatConfigType = null, hasPremiumBundleDiscount = null, bogoOfferInfo = null
        )
        return FlightCardNew(
            "06:15", "09:40", false, "Nonstop", "3h 25m", false, false, fares.toList(),
            "Fort Lauderdale", "FLL", "Las Vegas", "LAS", "", flight,
            bundleFeatureMapInfo = null, isGridBundlesAvailable = true, bogoOfferInfo = null
        )
    }

    /**
     * isStandard is the opposite of saverClub, and isBFS and isPremium start false; tests turn
     * them on with copy.
     */
    private fun bundle(code: String, saverClub: Boolean, standard: String?, savers: String?, standardPoints: String?, saversPoints: String?) =
        FlightResponseBundleInfo(
            bundleCode = code, bundleTitle = code, bundleSubTitles = null, isSaverClub = saverClub, isBFS = false,
            isPremium = false, isStandard = !saverClub, standardActualPricePerPax = standard, saverActualPricePerPax = savers,
            standardTotalLoyaltyPointsPerPax = standardPoints, saversTotalLoyaltyPointsPerPax = saversPoints,
            journeyPriceAllPax = null, discountPriceAllPax = null, buttonAddLabel = null, buttonRemoveLabel = null,
            expandedLabel = null, collapsedLabel = null, gridBundleHeaderBgColor = null, bundleFeatures = null,
            cartBundleBenefits = null, disqualifyingSSRList = null, upsellFailedReasonId = null, formattedBundleCode = null
        )
}
