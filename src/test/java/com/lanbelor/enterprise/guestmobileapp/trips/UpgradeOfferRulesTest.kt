/*
 * Runs UpgradeYourFlightViewModel against in-memory CMS and availability repositories and reads
 * the one UI state it publishes. offer wires in the fakes, subscribes to the state flow on the
 * main dispatcher, starts the fetch, drains the main looper so all posted work runs, and then
 * cancels the subscription. The other collaborators come from the running application. The asked
 * field records whether the availability repository was called at all.
 */
package com.lanbelor.enterprise.guestmobileapp.trips

import android.os.Looper
import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication
import com.lanbelor.enterprise.guestmobileapp.cms.data.repositories.IMyTripCmsRepository
import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.data.repositories.upsellAvailability.IUpsellAvailabilityRepository
import com.lanbelor.enterprise.guestmobileapp.domain.upsellAvailability.UpsellAvailabilityResponseInfo
import com.lanbelor.enterprise.guestmobileapp.provideBundleUpsellUseCase
import com.lanbelor.enterprise.guestmobileapp.start.FromTheStart
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.mytrips.UpgradeYourFlightViewModel
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.mytrips.UpsellCarouselModalUIState
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.vacation.model.CarouselInfo
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.vacation.model.CarouselUpsellModalInfo
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.vacation.model.VacationCarouselInfo
import com.lanbelor.enterprise.guestmobileapp.utils.DataManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The upgrade offered at check-in: which bundles it offers, and how it prices them. */
class UpgradeOfferRulesTest : FromTheStart() {

    /**
     * Never reset within a test, so it only means something when checked straight after the first
     * offer call. JUnit 4 builds a fresh instance for every test.
     */
    private var asked = false

    /**
     * Only the code, price and points vary. Every other field is null or false.
     */
    private fun bundle(code: String, price: Double?, points: Double? = null) =
        UpsellAvailabilityResponseInfo(code, code, null, false, false, false, price, points, null, null, null, cartBundleBenefits = null)

    /**
     * Each modal names one bundle, and enabled sets isFeatureEnabled.
     */
    private fun modal(code: String, enabled: Boolean) =
        CarouselUpsellModalInfo("upgrade-$code", header = "Upgrade to $code", bundleCodes = listOf(code), isFeatureEnabled = enabled)

    /** What the check-in upsell modal goes to, for the CMS's modals and the backend's answer. */
    private fun offer(modals: List<CarouselUpsellModalInfo>, answer: ObjResult<List<UpsellAvailabilityResponseInfo>>): UpsellCarouselModalUIState {
        val app = SpiritMobileApplication.getInstance()
        val cms = object : IMyTripCmsRepository {
            override fun fetchCarouselSchemaList() = emptyFlow<List<CarouselInfo>>()
            // Only the upsell modal list matters here. The carousel and vacation flows emit
            // nothing.
            override fun fetchCarouselUpsellModal() = flowOf(modals)
            override fun fetchVacationCarousel() = emptyFlow<VacationCarouselInfo>()
        }
        val availability = object : IUpsellAvailabilityRepository {
            // asked is set as soon as the function is called, before anything collects the flow.
            override suspend fun getUpSellAvailability() = flowOf(answer).also { asked = true }
        }
        val viewModel = UpgradeYourFlightViewModel(app.logger, cms, availability, app.bundleRepository, app.spiritPrefHelper,
            DataManager.getInstance(), app.provideBundleUpsellUseCase())
        val states = mutableListOf<UpsellCarouselModalUIState>()
        // Main.immediate starts collecting at once, before the fetch, so no emission is missed.
        val collecting = CoroutineScope(Dispatchers.Main.immediate).launch { viewModel.upsellCarouselModalUIState.toList(states) }
        viewModel.fetchBundleUpsellAvailabilityData()
        // Runs the work queued on Robolectric's main looper, including the fetch's emissions.
        shadowOf(Looper.getMainLooper()).idle()
        collecting.cancel()
        // Fails if the model published no state or more than one.
        return states.single()
    }

    @Test
    fun onlyBundlesTheBackendOffersAndTheCmsEnablesAreOfferedPricedInWholeDollarsAndPoints() {
        // LITS is offered and enabled. THRS is offered but disabled, PREM is enabled but not
        // offered, and BFSX has no modal, so only LITS remains.
        val shown = offer(listOf(modal("LITS", true), modal("THRS", false), modal("PREM", true)),
            ObjResult.Success(listOf(bundle("LITS", 38.2), bundle("THRS", 69.0), bundle("BFSX", 99.0))))
        // 38.2 is rounded up to whole dollars, giving "+ $39".
        assertEquals(listOf("LITS" to "+ $39"), (shown as UpsellCarouselModalUIState.Success).modalInfo.modalInfo.map { it.bundleCode to it.bundlePriceDelta })

        val points = offer(listOf(modal("LITS", true), modal("THRS", true)),
            ObjResult.Success(listOf(bundle("LITS", 30.0, 1500.0), bundle("THRS", null, 4000.0))))
        // A price with points reads "1500pts + $30". A null price leaves the points alone.
        assertEquals(listOf("1500pts + $30", "+ 4000pts"), (points as UpsellCarouselModalUIState.Success).modalInfo.modalInfo.map { it.bundlePriceDelta })
    }

    @Test
    fun withoutAnEnabledModalOrAnAnswerCheckInGoesOnWithoutAnOffer() {
        // With no enabled modal, the legacy check-in flow follows and availability is never asked
        // for.
        assertEquals(UpsellCarouselModalUIState.LegacyCheckInFlow, offer(listOf(modal("LITS", false)), ObjResult.Success(listOf(bundle("LITS", 39.0)))))
        assertFalse(asked)
        // A failed answer also falls back to the legacy flow.
        assertEquals(UpsellCarouselModalUIState.LegacyCheckInFlow, offer(listOf(modal("LITS", true)), ObjResult.Error(Exception("Bundle:NotAvailable"))))
        // The enabled modal's bundle is missing from the answer, so there is nothing to offer.
        assertEquals(UpsellCarouselModalUIState.LegacyCheckInFlow, offer(listOf(modal("THRS", true)), ObjResult.Success(listOf(bundle("LITS", 39.0)))))
    }
}
