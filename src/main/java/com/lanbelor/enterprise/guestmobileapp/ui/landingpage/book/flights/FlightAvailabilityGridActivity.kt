/*
 * Shows one journey's flight availability grid with bundle cards, a collapsed mini cart and a
 * filter toolbar, and moves the booking either to a new instance of itself for the next journey or
 * to traveler entry on the last one. FlightsViewModel supplies the journey list, header, mini-cart
 * state, points and login state through LiveData that initObservers subscribes to.
 * BaseFareRestrictionViewModel holds the pending card add/remove request between a tap and the
 * user's dialog choice, and BundleUpsellBottomSheetViewModel holds the next/current bundle pair
 * used for the upsell and for the extras passed forward. Login and savers-club sign-up finish
 * asynchronously, so the fields pointsAuthenticationRequested, saversClubAuthenticationRequested
 * and bundleFlightTriple record what to resume when userAuthenticatedLiveData reports success.
 * Child screens report back through result codes: the reset code reloads journeys, and 2000 is
 * passed up the stack by every grid instance before it finishes.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights

import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.util.TypedValue
import android.view.View
import android.widget.TextView.AUTO_SIZE_TEXT_TYPE_NONE
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication
import com.lanbelor.enterprise.guestmobileapp.localNotificationRepoProvider
import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.data.repositories.analytics.AnalyticsManager
import com.lanbelor.enterprise.guestmobileapp.data.repositories.authentication.SpiritAuthenticationManager
import com.lanbelor.enterprise.guestmobileapp.databinding.ActivityFlightAvailabilityGridBinding
import com.lanbelor.enterprise.guestmobileapp.domain.cart.MiniCartFlightsInfo
import com.lanbelor.enterprise.guestmobileapp.domain.flights.FlightCardNew
import com.lanbelor.enterprise.guestmobileapp.domain.model.AlertData
import com.lanbelor.enterprise.guestmobileapp.domain.model.Body
import com.lanbelor.enterprise.guestmobileapp.ui.base.InsetViews
import com.lanbelor.enterprise.guestmobileapp.ui.base.restore.BaseRestoreActivity
import com.lanbelor.enterprise.guestmobileapp.ui.cart.mini.MiniCartAnalytics
import com.lanbelor.enterprise.guestmobileapp.ui.cart.mini.MiniCartCollapsedView
import com.lanbelor.enterprise.guestmobileapp.ui.cart.mini.MiniCartFragment
import com.lanbelor.enterprise.guestmobileapp.ui.cart.mini.MiniCartViewModel
import com.lanbelor.enterprise.guestmobileapp.ui.flights.AddOrRemoveBundleData
import com.lanbelor.enterprise.guestmobileapp.ui.flights.BaseFareRestrictionViewModel
import com.lanbelor.enterprise.guestmobileapp.ui.flights.FlightsViewModel
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.BundlesComparisonActivity
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.DesignatorInfo
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.DisabledBundleSelectionMessageInfo
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.Flight
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.FlightAvailabilityBundleFeaturesMapDataInfo
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.FlightResponseBundleInfo
import com.lanbelor.enterprise.guestmobileapp.ui.login.LoginBottomSheet
import com.lanbelor.enterprise.guestmobileapp.ui.login.LoginBottomSheetListener
import com.lanbelor.enterprise.guestmobileapp.ui.travelerinformation.TravelerDetailsActivity
import com.lanbelor.enterprise.guestmobileapp.ui.travelerinformation.TravelerInformationActivity
import com.lanbelor.enterprise.guestmobileapp.ui.widgets.genericErrorDialogModal.GenericErrorDialogModal
import com.lanbelor.enterprise.guestmobileapp.utils.AnalyticsUtilities
import com.lanbelor.enterprise.guestmobileapp.utils.DataManager
import com.lanbelor.enterprise.guestmobileapp.utils.SessionManagement
import com.lanbelor.enterprise.guestmobileapp.utils.SpiritSnackbar
import com.lanbelor.enterprise.guestmobileapp.utils.getOfflineText
import com.lanbelor.enterprise.guestmobileapp.utils.isGreaterThan
import com.lanbelor.enterprise.guestmobileapp.utils.logger
import com.lanbelor.enterprise.guestmobileapp.utils.openPhoneNumber
import java.util.Locale

/**
 * One instance exists per journey of the trip; the journey it serves is
 * viewModel.selectedJourneyIndex, taken from the launching intent's extras.
 */
class FlightAvailabilityGridActivity : BaseRestoreActivity(), LoginBottomSheetListener {
    internal lateinit var binding: ActivityFlightAvailabilityGridBinding
    /**
     * Rebuilt by updateMiniCartFlightsInfo each time the selection or the savers-club toggle
     * changes; null until the first rebuild.
     */
    private var miniCartFlightsInfo: MiniCartFlightsInfo? = null
    private lateinit var miniCartFragment: MiniCartFragment
    /**
     * Starts from the EXTRA_CURRENT_FILTERS extra, is replaced by every
     * availableFlightsFilterUiState emission, and is passed both to retrieveJourneys and to the
     * next journey's intent.
     */
    private var filtersUiState: FlightsViewModel.FlightFiltersUiState? = null
    /**
     * Set only when a points booking needs a login; the auth observer reads it, resumes the
     * continue flow and clears it.
     */
    private var pointsAuthenticationRequested = false
    /**
     * Set before the savers-club sheet is shown; the auth observer checks it before
     * pointsAuthenticationRequested, so when both are set the savers-club branch wins.
     */
    private var saversClubAuthenticationRequested = false
    /**
     * True after the points indicator is shown and false after it is hidden.
     */
    private var pointsAnimationActionCompleted = false
    /**
     * Kept while the login sheet is open; after login the auth observer only checks that it is
     * non-null before continuing, and the flight itself is read again from the view model.
     */
    private var tempFlightSelection: Flight? = null
    private var tempFlightTypeSelection: FlightDataManager.SelectedFlightType? = null
    /**
     * Holds the bundle, card and bundle position captured when the savers-club sheet opens from a
     * card add; after login, the position in third is used to replay that add. Cleared on the
     * plain add/remove path.
     */
    private var bundleFlightTriple: Triple<FlightResponseBundleInfo, FlightCardNew, Int>? = null
    /**
     * True once the user picks a bundle in the upsell sheet; sent as IS_BUNDLE_UPGRADED, decides
     * the mini-cart title and gates the outbound bundle-code rewrite. Cleared on same-bundle
     * choice, on result code 2001 and in updateBundleDataOnFlightList.
     */
    private var isBundleUpgraded = false

    /**
     * The factory lambda runs only when the ViewModel is first created for this activity, so the
     * dependencies come from application-wide singletons and a recreated activity reuses the
     * existing ViewModel.
     */
    internal val viewModel: FlightsViewModel by viewModels {
        FlightsViewModel.Factory(
            logger = SpiritMobileApplication.getInstance().logger,
            application = SpiritMobileApplication.getInstance(),
            flightDataManager = SpiritMobileApplication.getInstance().flightDataManager,
            pointsDataManger = SpiritMobileApplication.getInstance().pointsDataManger,
            spiritAuthenticationManager = SpiritMobileApplication.getInstance().authenticationManager,
            dataManager = DataManager.getInstance(),
            sessionManagement = SessionManagement(this),
            flightAvailabilityAnalytics = FlightAvailabilityAnalytics(
                flightDataManager = SpiritMobileApplication.getInstance().flightDataManager,
                flightAnalyticsManager = SpiritMobileApplication.getInstance().segmentAnalyticsManager,
                logger = SpiritMobileApplication.getInstance().logger,
                dataManager = DataManager.getInstance(),
                analyticsManager = AnalyticsManager.getInstance(),
            ),
            bundleRepository = SpiritMobileApplication.getInstance().bundleRepository,
            localNotificationRepositoryModel = SpiritMobileApplication.getInstance().localNotificationRepoProvider()
        )
    }

    /**
     * Built at field initialisation with page TravelerDetail and shared by both the mini-cart view
     * model and the fragment; initializeMiniCartFragment sets the fragment's view-model page to
     * FlightGrid separately.
     */
    private val miniCartAnalytics =
        MiniCartAnalytics(
            logger = SpiritMobileApplication.getInstance().logger,
            analyticsManager = SpiritMobileApplication.getInstance().segmentAnalyticsManager,
            dataManager = DataManager.getInstance(),
            analyticsUtilities = AnalyticsUtilities.getInstance(),
            sessionManagement = SessionManagement(SpiritMobileApplication.getInstance()),
            miniCartPage = MiniCartViewModel.MiniCartPage.TravelerDetail
        )

    /**
     * Receives the same miniCartAnalytics instance that initializeMiniCartFragment later gives to
     * the fragment.
     */
    private val miniCartViewModel: MiniCartViewModel by viewModels {
        MiniCartViewModel.Factory(
            logger = SpiritMobileApplication.getInstance().logger,
            spiritApp = SpiritMobileApplication.getInstance(),
            dataManager = DataManager.getInstance(),
            cartRepository = SpiritMobileApplication.getInstance().cartRepository,
            miniCartAnalytics = miniCartAnalytics
        )
    }

    /**
     * Holds the pending add/remove request (addOrRemoveBundleData) and reports the base-fare
     * dialog choice through selectedBundleType.
     */
    internal val baseFareRestrictionViewModel: BaseFareRestrictionViewModel by viewModels {
        BaseFareRestrictionViewModelFactoryProvider()()
    }

    /**
     * Decides whether the upsell sheet appears and keeps the next/current bundle pair and the
     * isBaseRestrictionUpgradeShown flag.
     */
    internal val bundleUpsellBottomSheetViewModel: BundleUpsellBottomSheetViewModel by viewModels {
        BundleUpsellBottomSheetViewModelFactoryProvider()()
    }

    /**
     * Result of TravelerInformationActivity or TravelerDetailsActivity, both started from the last
     * journey.
     */
    private val launchTravelerDetailsOrWhoIsFlyingActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == 2000) {
                // Result code 2000 is re-posted and this screen finishes, so each grid in the
                // stack closes in turn because nextFlightActivityLauncher handles 2000 the same
                // way.
                setResult(2000)
                finish()
            } else if (result.resultCode == 2001) {
                // For 2001 the upgrade flag is dropped only while a pending add/remove request
                // exists; otherwise nothing happens.
                baseFareRestrictionViewModel.addOrRemoveBundleData?.let {
                    isBundleUpgraded = false
                }
            } else {
                // Any other result, such as returning with back, reloads the bundle chosen in the
                // booking flow and then refreshes the cards through updateBundleDataOnFlightList.
                viewModel.getSelectedBundleCodeOnBookingFlow(::updateBundleDataOnFlightList)
            }
        }

    /**
     * Result of the next journey's grid, started by launchNextJourney.
     */
    private val nextFlightActivityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == FlightAvailabilityConstants.RESET_FLIGHT_RESULT_CODE) {
                // The child places the filters in its own intent from the resetFlightLiveData
                // observer before returning; they may be null, and retrieveJourneys receives them
                // as they are.
                val returnedFilters = result.data?.getParcelableExtra<FlightsViewModel.FlightFiltersUiState>(EXTRA_CURRENT_FILTERS)
                // Marks a fare-type switch and an EXTERNAL points source before the reload, so the
                // points indicator matches the new search.
                performOnResetFareTypeFromFilter()
                viewModel.retrieveJourneys(returnedFilters, true)
            } else if (result.resultCode == 2000) {
                setResult(2000)
                finish()
            } else {
                // The child returned without a reset or finish code, so the travel-option flag is
                // cleared and this journey's bundles are synced with what was chosen downstream.
                viewModel.isTravelOptionDialogIsShown = false
                viewModel.getSelectedBundleCodeOnBookingFlow(::updateBundleDataOnFlightList)
            }
        }

    /**
     * Order matters: binding must exist before any view access, getExtras must set the journey
     * index and filtersUiState before initObservers calls retrieveJourneys, and the lateinit
     * miniCartFragment must exist before onResume or updateMiniCartFlightsInfo reach it.
     */
    override fun onAppActivityCreate() {
        binding = ActivityFlightAvailabilityGridBinding.inflate(layoutInflater)
        setContentView(binding.root)
        getExtras(intent.extras)

        viewModel.trackScreenCall()
        initializeMiniCartFragment()
        initObservers()
        synchronizeHeaderTextSizes()
        setMiniCartClicks()

        // On a return trip the bundle chosen on the earlier journey is loaded; no callback is
        // passed, so the cards are not refreshed here.
        if (viewModel.isReturnTrip()) {
            viewModel.getSelectedBundleCodeOnBookingFlow()
        }
    }

    /**
     * Called when a child reports a reset: the switch flag and EXTERNAL source are set, then the
     * points view is shown or hidden for the current search.
     */
    private fun performOnResetFareTypeFromFilter() {
        viewModel.isSwitchingFareType = true
        viewModel.pointsSource = PointsSource.EXTERNAL
        showHideAvailablePointsBasedOnPointsSearch()
    }

    /**
     * Runs on every focus gain and loss, for example when a dialog or bottom sheet opens or
     * closes, so the points indicator is re-applied with the mini cart's current height.
     */
    public override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        showHideAvailablePointsBasedOnPointsSearch()
    }

    /**
     * Supplies the toolbar and the root view to the base activity, which applies window insets to
     * them.
     */
    public override fun getToolbarAndContainerViewsForInsets(): InsetViews {
        return InsetViews(
            binding.activityFlightSearchResultToolbar.layoutToolbar,
            binding.root
        )
    }

    /**
     * Called from the card's hyperlink text: current savers-club members get the toggle switched
     * on and the card selections reset at once, others get the sign-up sheet.
     */
    internal fun onHyperLinkTextClicked() {
        if (viewModel.isCurrentUserFromSaversClub()) {
            viewModel.updateSaversClubToggleUIAndResetLastFlight(true)
            resetFlightsList()
        } else {
            // Set before the sheet opens so that a login started inside it is handled by the
            // savers-club branch of the auth observer.
            saversClubAuthenticationRequested = true
            val saversClubBottomSheet = SaversClubBottomSheet.newInstance(::handleSaverClubToggleEnrollment)
            saversClubBottomSheet.show(supportFragmentManager, "SaversClubBottomSheet")
        }
    }

    private fun setMiniCartClicks() {
        // The continue button is blocked while offline; session.connected is the base activity's
        // connectivity state.
        binding.miniCartCollapsedView.actionButtonClickListener = {
            // Show an offline error instead of proceeding
            if (!session.connected) {
                SpiritSnackbar.create(
                    this,
                    resources.getString(R.string.offline_error_on_cta),
                    R.drawable.failure
                ).show()
            } else {
                showBundleUpsellOrProceedNext()
            }
        }
        // Opens the expanded cart only when the collapsed view is not showing the no-selection
        // text; a null state also counts as different and opens it.
        binding.miniCartCollapsedView.collapsedMiniCartClickListener = {
            viewModel.miniCartCollapsedViewState.value.let {
                if (it?.noItemsSelectedText != getString(R.string.no_selection_has_been_made)) {
                    // isAdded guards against showing the same fragment instance twice on repeated
                    // taps.
                    if (!miniCartFragment.isAdded) {
                        miniCartFragment.show(supportFragmentManager, "MiniCartFragment")
                    }
                }
            }
        }
    }

    /**
     * The upsell sheet appears only when all four hold: no travel-option dialog was shown, no
     * base-restriction upgrade was shown, the upsell view model accepts the current selection, and
     * this is the last journey; otherwise the flow continues directly.
     */
    private fun showBundleUpsellOrProceedNext() {
        if (!viewModel.isTravelOptionDialogIsShown &&
            !bundleUpsellBottomSheetViewModel.isBaseRestrictionUpgradeShown &&
            bundleUpsellBottomSheetViewModel.showBundleUpSellBottomSheet(
                viewModel.getSelectedFlight(),
                viewModel.getSelectedFlightType(),
                viewModel.isReturnTrip(),
                viewModel.getUserAvailablePointsForJourneys(),
            ) &&
            viewModel.isCurrentJourneyTheLast()
        ) {
            bundleUpsellBottomSheetViewModel.setEquipmentSeatConfigType(viewModel.getSelectedFlight()?.equipmentSeatConfigType)
            // hideBaseFareRestriction is copied only from a succeeded state; on any other state
            // the upsell view model keeps its previous value.
            viewModel.flightsUiState.value?.takeIf { it.succeeded }?.let {
                bundleUpsellBottomSheetViewModel.setHideBaseFareRestriction((it as ObjResult.Success<FlightsViewModel.FlightsUiState>).data.hideBaseFareRestriction)
            }
            bundleUpsellBottomSheetViewModel.faUpSellViewComponentAnalyticsEvent(viewModel.currentBookingTypeSearch, viewModel.isReturnTrip(), viewModel.isSaversClubOnLiveData.value)
            // The user's choice comes back through
            // bundleUpsellBottomSheetViewModel.selectedBundleType or onSameBundleSelected,
            // observed in initObservers, and both continue with onCartContinueTapped.
            BundleUpsellBottomSheet.newInstance().show(supportFragmentManager, "BundleUpsellBottomSheet")
        } else {
            onCartContinueTapped()
        }
    }

    /**
     * Does nothing when the view model has no selected flight for this journey.
     */
    private fun onCartContinueTapped() {
        viewModel.getSelectedFlight()?.let { result ->
            val flightType = viewModel.getSelectedFlightType()

            logger.d(
                TAG,
                "onSelectedFlightTapped() called with result: Flight: $result and FlightType: ${flightType.name}"
            )

            if (!viewModel.isFlightValidToSelect(result)) {
                // On the first journey any inbound card position is cleared to NO_POSITION before
                // moving on.
                if (viewModel.selectedJourneyIndex == 0) {
                    viewModel.updateInBoundFlightPosition(RecyclerView.NO_POSITION)
                }
                addFlightToTripSelectionAndMoveToNextScreen(result, flightType)
            } else {
                showInvalidFlightModal()
            }
        }
    }

    /**
     * Created once per activity; analytics and view model are assigned here, before the
     * collapsed-cart tap can show it.
     */
    private fun initializeMiniCartFragment() {
        miniCartFragment = MiniCartFragment.newInstance()
        miniCartFragment.miniCartAnalytics = miniCartAnalytics

        miniCartFragment.viewModel = miniCartViewModel
        // The page is switched to FlightGrid on the fragment's view model, while miniCartAnalytics
        // keeps the TravelerDetail page it was built with.
        miniCartFragment.viewModel?.miniCartPage = MiniCartViewModel.MiniCartPage.FlightGrid
    }

    internal fun updateMiniCartFlightsInfo() {
        // Reads the current trip from DataManager and the flight data manager; the saver-club
        // price feature flag is converted to Float for the cart's price figures.
        miniCartFlightsInfo = MiniCartFlightsInfo.gridCreate(
            DataManager.getInstance(),
            SpiritMobileApplication.getInstance().flightDataManager,
            SpiritMobileApplication.getInstance().featureFlags.saverClubPrice.toFloat()
        )

        // The fragment's view model re-initialises its observers with the new snapshot on every
        // call.
        miniCartFragment.viewModel?.initializeObservers(miniCartFlightsInfo)
    }

    /**
     * Stores the request in baseFareRestrictionViewModel first because both branches, and the
     * later dialog callbacks, read it back from there rather than from these arguments.
     */
    fun addOrRemoveBundle(flightCardNew: FlightCardNew, bundleList: List<FlightResponseBundleInfo>, bundlePosition: Int, updateBundle: (Int) -> Unit, removeAlreadyAddedBundle: () -> Unit) {
        baseFareRestrictionViewModel.setAddOrRemoveBundleData(AddOrRemoveBundleData(flightCardNew, bundleList, bundlePosition, updateBundle, removeAlreadyAddedBundle))
        if (viewModel.shouldShowBaseFareRestrictionDialog(bundleList, bundlePosition, flightCardNew)) {
            // The base-fare dialog's answer arrives later through
            // baseFareRestrictionViewModel.selectedBundleType, which calls handleUpSellBundle.
            handleAddBaseFareBundle()
        } else {
            handleAddOrRemoveBundle()
        }
    }

    /**
     * Applies the stored request directly; does nothing when no request is pending.
     */
    private fun handleAddOrRemoveBundle() {
        baseFareRestrictionViewModel.addOrRemoveBundleData?.let {
            if (viewModel.shouldLaunchSaversClubBottomSheet(it)) {
                // When the view model asks for the savers-club sheet the add is deferred to that
                // sheet or to the login that follows it.
                launchSaversClubBottomSheetOnAdd(it.flightCardNew, it.bundleList, it.updateBundle, it.bundlePosition)
            } else {
                bundleFlightTriple = null
                if (!viewModel.isReturnTrip()) {
                    // On the first journey the base-restriction upgrade flag is reset, so the
                    // upsell can be offered again for the new bundle.
                    bundleUpsellBottomSheetViewModel.isBaseRestrictionUpgradeShown = false
                }
                // isAddClicked selects the add path; the upsell pair is computed, the card
                // updated, the selection saved and other bundles reset, in that order.
                if (it.bundleList[it.bundlePosition].isAddClicked) {
                    createNextAndCurrentAvailableBundleDataForUpsell(it)
                    it.updateBundle.invoke(it.bundlePosition)
                    viewModel.updateSelectedBundleAndFlightPosition(
                        it.bundleList[it.bundlePosition].bundleCode,
                        viewModel.isSaversClubOnLiveData.value,
                        bundleUpsellBottomSheetViewModel.isBaseRestrictionUpgradeShown
                    )
                    resetAddedBundle()
                } else {
                    // On remove there is no current bundle to upsell from, so the pair is cleared
                    // to NO_POSITION and nulls before the card's own remove callback runs.
                    bundleUpsellBottomSheetViewModel.setNextAndCurrentAvailableBundleData(RecyclerView.NO_POSITION, null, null)
                    it.removeAlreadyAddedBundle.invoke()
                }

                // Runs for both add and remove; the view model toggles the bundle and the trip
                // selection follows its isBundleAdded flag.
                updateBundleAndFlightDetails(it.flightCardNew, it.bundleList[it.bundlePosition])
            }
        }
    }

    private fun resetAddedBundle() {
        // Reads journeyFlights from the current success state and resets the selected bundle on
        // every flight of this journey through the view model.
        val journeyFlights = (viewModel.flightsUiState.value as ObjResult.Success<FlightsViewModel.FlightsUiState>).data.journeyFlights
        viewModel.resetSelectedBundles(journeyFlights.map { it.flight })
    }

    /**
     * Example: tapping the bundle at position 0 when the view model finds a next bundle at index 1
     * stores (1, bundle at 1, bundle at 0); with no next bundle it stores (NO_POSITION, null,
     * bundle at 0).
     */
    private fun createNextAndCurrentAvailableBundleDataForUpsell(it: AddOrRemoveBundleData) {
        val nextData = viewModel.getNextAvailableBundle(it)
        bundleUpsellBottomSheetViewModel.setNextAndCurrentAvailableBundleData(
            nextData?.index ?: RecyclerView.NO_POSITION,
            nextData?.value,
            it.bundleList[it.bundlePosition],
        )
    }

    /**
     * Applies a bundle position chosen in a dialog, which may differ from the tapped one; does
     * nothing when no request is pending.
     */
    private fun handleUpSellBundle(bundlePosition: Int) {
        baseFareRestrictionViewModel.addOrRemoveBundleData?.let {
            if (viewModel.shouldLaunchSaversClubBottomSheet(it)) {
                launchSaversClubBottomSheetOnAdd(it.flightCardNew, it.bundleList, it.updateBundle, bundlePosition)
            } else {
                it.updateBundle.invoke(bundlePosition)
                // Runs after updateBundle so the card shows the new bundle before the outbound
                // selection is rewritten.
                updateOutboundFlightBundleCodeOnUpsell(bundlePosition, it.bundleList)
                updateBundleAndFlightDetails(it.flightCardNew, it.bundleList[bundlePosition])
                resetAddedBundle()
                viewModel.updateSelectedBundleAndFlightPosition(
                    it.bundleList[bundlePosition].bundleCode,
                    viewModel.isSaversClubOnLiveData.value,
                    bundleUpsellBottomSheetViewModel.isBaseRestrictionUpgradeShown
                )
            }
        }
    }

    /**
     * Only when a flight is already selected, the bundle list is non-empty, the position passes
     * the isGreaterThan check against the list size and the bundle was upgraded from the upsell
     * sheet.
     */
    private fun updateOutboundFlightBundleCodeOnUpsell(bundlePosition: Int, bundleList: List<FlightResponseBundleInfo>) {
        if (viewModel.getSelectedFlights().isNotEmpty() && bundleList.isNotEmpty() && bundleList.size.isGreaterThan(bundlePosition) && isBundleUpgraded) {
            val outboundFlight = viewModel.getSelectedFlights().first()
            val bundleCode = bundleList[bundlePosition].bundleCode
            // Writes the chosen bundle code onto the first element of the first selected entry, so
            // the outbound selection carries the upgraded bundle.
            outboundFlight.first.selectedBundleCode = bundleCode
        }
    }

    /**
     * Builds restriction data for the pending request, hands it to baseFareRestrictionViewModel,
     * opens the sheet and clears the upsell pair; nothing happens without a pending request.
     */
    private fun handleAddBaseFareBundle() {
        baseFareRestrictionViewModel.addOrRemoveBundleData?.let {
            viewModel.createBaseFareRestrictionData(it.flightCardNew, it.bundleList, it.bundlePosition).also { data ->
                baseFareRestrictionViewModel.handleBaseFareData(data)
            }
            val baseFareRestrictionBottomSheet = BaseFareRestrictionBottomSheet.newInstance()
            baseFareRestrictionBottomSheet.show(supportFragmentManager, "BaseFareRestrictionBottomSheet")
            bundleUpsellBottomSheetViewModel.setNextAndCurrentAvailableBundleData(RecyclerView.NO_POSITION, null, null)
        }
    }

    /**
     * Records the request in bundleFlightTriple so the auth observer can replay the add at the
     * same position if the sheet leads to a login.
     */
    private fun launchSaversClubBottomSheetOnAdd(flightCardNew: FlightCardNew, bundleList: List<FlightResponseBundleInfo>, updateUpsellBundle: (Int) -> Unit, position: Int) {
        saversClubAuthenticationRequested = true
        bundleFlightTriple = Triple(bundleList[position], flightCardNew, position)
        // This callback runs when sign-up completes in the sheet: it applies the enrollment to the
        // card and saves the bundle code as selected.
        SaversClubBottomSheet.newInstance {
            handleSaversClubEnrollmentOnAddFlight(flightCardNew, bundleList, updateUpsellBundle, position)
            viewModel.updateSelectedBundleAndFlightPosition(
                bundleList[position].bundleCode,
                isBaseRestrictionUpgradeShown = bundleUpsellBottomSheetViewModel.isBaseRestrictionUpgradeShown
            )
        }.show(supportFragmentManager, "SaversClubBottomSheet")
    }

    /**
     * Called after viewModel.addOrRemoveBundle has updated bundlesInfo, so isBundleAdded already
     * reflects the new state.
     */
    private fun addOrRemoveFlightToTripSelection(
        flight: Flight,
        bundlesInfo: FlightResponseBundleInfo
    ) {
        if (bundlesInfo.isBundleAdded) {
            viewModel.addFlightToTripSelection(
                flight, viewModel.getSelectedFlightType(), isFromAddFlight = true
            )
        } else {
            // Removal always drops the last entry of the selection list, which is this journey's
            // flight as long as journeys are selected in order.
            viewModel.removeLastFlightFromSelectionList()
        }
    }

    /**
     * Marks the bundle on the card, switches the current user's prices to member fares, recomputes
     * the upsell pair from the pending request if one exists, then records the selection.
     */
    private fun handleSaversClubEnrollmentOnAddFlight(flightCardNew: FlightCardNew, bundlesList: List<FlightResponseBundleInfo>, updateUpsellBundle: (Int) -> Unit, position: Int) {
        updateUpsellBundle.invoke(position)
        viewModel.applyUserMemberFaresOnCurrentUser()
        baseFareRestrictionViewModel.addOrRemoveBundleData?.let { createNextAndCurrentAvailableBundleDataForUpsell(it) }
        updateBundleAndFlightDetails(flightCardNew, bundlesList[position])
    }

    /**
     * Shared by the add, upsell, savers-club and login paths, and passed to the view model as a
     * callback when restoring a flight.
     */
    internal fun updateBundleAndFlightDetails(
        flightCardNew: FlightCardNew,
        bundlesItem: FlightResponseBundleInfo
    ) {
        // Must run before the isBundleAdded checks below, because it is the call that changes that
        // flag.
        viewModel.addOrRemoveBundle(bundlesItem)
        addOrRemoveFlightToTripSelection(flightCardNew.flight, bundlesItem)
        if (bundlesItem.isBundleAdded) {
            // A null bottom price leaves the existing balance unchanged; only removal clears it to
            // null.
            viewModel.getMiniCartBottomPrice(flightCardNew)?.let {
                viewModel.updateMiniCartBalance(it)
            }
        } else {
            viewModel.updateMiniCartBalance(null)
        }
        // The cart snapshot is rebuilt last so it includes the trip selection and balance set
        // above.
        updateMiniCartFlightsInfo()
    }

    private fun handleMiniCartCollapsedViewState(state: MiniCartCollapsedView.MiniCartCollapsedViewState) {
        // Assigning the state is what redraws the collapsed cart.
        binding.miniCartCollapsedView.miniCartCollapsedViewState = state
    }

    /**
     * Called by the cards' savers-club toggle; the view model updates the toggle and resets the
     * last flight before the cart and cards are rebuilt.
     */
    internal fun toggleSaversClub(isChecked: Boolean) {
        viewModel.updateSaversClubToggleUIAndResetLastFlight(isChecked)
        updateMiniCartFlightsInfo()
        resetFlightsList()
    }

    private fun resetFlightsList() {
        // Posted so it runs after pending layout; if the adapter is not yet a
        // FlightDetailCardAdapterNew, as before the first successful load, nothing is reset.
        binding.rvFlightCards.post {
            (binding.rvFlightCards.adapter as? FlightDetailCardAdapterNew)?.resetSelectedBundlesAndNotify {
                // After the adapter clears its own selections, the view model's selected flight
                // and bundles are cleared to match.
                resetFlightsListDuringLogin()
            }
        }
    }

    /**
     * Receives intents delivered to an existing instance instead of a new activity.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleSSRestrictions(intent)
    }

    /**
     * Only when either intent flag is true and this is a return trip. Example: at index 1 with two
     * selected flights the last one is removed and the index set to 0; at index 1 with one
     * selected flight only finish runs.
     */
    private fun handleSSRestrictions(intent: Intent?) {
        if ((
                intent?.getBooleanExtra("is_from_ssr_restrictions", false) == true ||
                    intent?.getBooleanExtra("noSeats", false) == true
                ) &&
            viewModel.isReturnTrip()
        ) {
            if (viewModel.selectedJourneyIndex < viewModel.getSelectedFlights().size) {
                viewModel.removeLastFlightFromSelectionList()
                viewModel.selectedJourneyIndex = 0
            }
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        // Lets the view model refresh its state each time the screen returns to the foreground.
        viewModel.onViewResumed()
        miniCartFragment.onHostResumed()
    }

    override fun onPause() {
        super.onPause()
        // Pairs with onHostResumed so the fragment follows the host's lifecycle.
        miniCartFragment.onHostPaused()
    }

    private fun synchronizeHeaderTextSizes() {
        // The listener is never removed, so it runs on every layout pass and keeps origin and
        // destination at the smaller of their two auto-sized text sizes.
        binding.root.viewTreeObserver.addOnGlobalLayoutListener {
            val fromTextSizePixels = binding.idHeader.textViewOrigin.textSize
            val toTextSizePixels = binding.idHeader.textViewDestination.textSize

            if (fromTextSizePixels < toTextSizePixels) {
                // TextView ignores setTextSize while auto-sizing is on, so auto-sizing is turned
                // off first. Example: origin 20px and destination 24px set the destination to
                // 20px.
                binding.idHeader.textViewDestination.setAutoSizeTextTypeWithDefaults(
                    AUTO_SIZE_TEXT_TYPE_NONE
                )
                binding.idHeader.textViewDestination.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    fromTextSizePixels
                )
            } else if (toTextSizePixels < fromTextSizePixels) {
                // Mirror case: a smaller destination size is copied onto the origin; equal sizes
                // change nothing.
                binding.idHeader.textViewOrigin.setAutoSizeTextTypeWithDefaults(
                    AUTO_SIZE_TEXT_TYPE_NONE
                )
                binding.idHeader.textViewOrigin.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    toTextSizePixels
                )
            }
        }
    }

    /**
     * Every extra is optional; with a null bundle nothing below runs, including resetFlightsList.
     */
    private fun getExtras(extras: Bundle?) {
        extras?.also {
            if (extras.containsKey(EXTRA_CURRENT_JOURNEY_INDEX)) {
                viewModel.selectedJourneyIndex = extras.getInt(EXTRA_CURRENT_JOURNEY_INDEX)
            }
            if (extras.containsKey(EXTRA_CURRENT_FILTERS)) {
                filtersUiState = extras.getParcelable(EXTRA_CURRENT_FILTERS)
            }
            if (extras.containsKey(EXTRA_PREVIOUS_FLIGHT_TYPE_SELECTED)) {
                // Stored by launchNextJourney with putSerializable and cast back here.
                viewModel.previousSelectedFlightType = extras[EXTRA_PREVIOUS_FLIGHT_TYPE_SELECTED] as FlightDataManager.SelectedFlightType
            }
            if (extras.containsKey(EXTRA_SAVERS_CLUB_TOGGLE)) {
                // When present the value is both the current toggle and the default; when absent
                // the default is set to null.
                viewModel.updateSaversClubToggle(extras.getBoolean(EXTRA_SAVERS_CLUB_TOGGLE))
                viewModel.setSaversClubToggleDefaultValue(extras.getBoolean(EXTRA_SAVERS_CLUB_TOGGLE))
            } else {
                viewModel.setSaversClubToggleDefaultValue(null)
            }
            if (extras.containsKey(EXTRA_SELECTED_BUNDLE_TYPE)) {
                // A null string falls back to OTHER_BUNDLE; valueOf expects a BundleType name, as
                // launchNextJourney writes with selectedBundleType.name.
                val selectedBundleType = extras.getString(EXTRA_SELECTED_BUNDLE_TYPE) ?: BundleType.OTHER_BUNDLE.name
                viewModel.selectedBundleType = BundleType.valueOf(selectedBundleType)
            }
            if (extras.containsKey(EXTRA_PREVIOUS_FLIGHT_BUNDLE_DETAIL)) {
                // Read through intent, which holds the same extras, as the previous journey's
                // Flight; its bundle code and seat configuration feed the card state and the
                // upsell sheet.
                val prevFlight = intent.getParcelableExtra<Flight>(EXTRA_PREVIOUS_FLIGHT_BUNDLE_DETAIL)
                viewModel.previousBundleTypeSelected = prevFlight?.selectedBundleCode
                bundleUpsellBottomSheetViewModel.setPreviousSelectedEquipmentType(prevFlight?.equipmentSeatConfigType)
            }
            // Posted, so it acts only once an adapter is attached.
            resetFlightsList()
        }
    }

    private fun openFilterModal() {
        // The callback runs after the filter sheet finishes, logging the promo warning event and
        // clearing the promo message.
        val gridFlightsFilterBottomSheet = GridFlightsFilterBottomSheet.newInstance { performPostFilterBottomSheetAction() }
        gridFlightsFilterBottomSheet.show(this.supportFragmentManager.beginTransaction(), "GridFlightsFilterBottomSheet")
    }

    private fun initObservers() {
        // Reacts only to authenticated true; the pending flags decide whether a savers-club add or
        // a points booking is resumed.
        viewModel.userAuthenticatedLiveData.observe(this) { authenticated ->
            logger.d(
                TAG,
                "viewModel.authenticated.onChanged() called with result: $authenticated"
            )
            if (authenticated) {
                if (saversClubAuthenticationRequested) {
                    logger.d(
                        TAG,
                        " User authenticated and there was a saversClub membership flight selected. Proceeding to apply saversClub fares."
                    )
                    // Applies savers-club pricing, then refreshes cards through
                    // updateBundleDataOnFlightList.
                    viewModel.updateSaversClubOnAuthentication(::updateBundleDataOnFlightList, isSaverClub = true)
                    // Replays the deferred add at the stored position: card update, upsell pair,
                    // trip selection and cart, in the same order as the direct add path.
                    bundleFlightTriple?.let {
                        baseFareRestrictionViewModel.addOrRemoveBundleData?.let { addOrRemoveBundleData ->
                            addOrRemoveBundleData.updateBundle.invoke(it.third)
                            createNextAndCurrentAvailableBundleDataForUpsell(addOrRemoveBundleData)
                            updateBundleAndFlightDetails(addOrRemoveBundleData.flightCardNew, addOrRemoveBundleData.bundleList[it.third])
                        }
                    }
                    // Persists the bundle and savers-club status for the logged-in user, then
                    // clears the flag so later logins do not repeat this.
                    viewModel.updateSelectedBundleAndSaverClubInDbAfterLogin(isPrimaryPaxSaverClub = true, bundleUpsellBottomSheetViewModel.isBaseRestrictionUpgradeShown)
                    saversClubAuthenticationRequested = false
                } else if (pointsAuthenticationRequested) {
                    // LOGIN marks the points balance as coming from this login before the
                    // indicator is redrawn.
                    viewModel.pointsSource = PointsSource.LOGIN
                    logger.d(TAG, " User authenticated. Proceeding to check if user has enough points.")
                    updateAvailablePointsIndicator()

                    // Only a flight stored before the login sheet opened resumes the continue
                    // flow; the flow reads the selected flight from the view model again.
                    if (tempFlightSelection != null) {
                        showBundleUpsellOrProceedNext()
                    }
                    pointsAuthenticationRequested = false
                    // The savers-club toggle comes from the stored booking flow and defaults to
                    // false when none exists.
                    val isSaversClubToggleOn = viewModel.selectedBundleCodeOnBookingFlowLiveData.value?.isPrimaryPaxSaversClubMember ?: false
                    if (viewModel.isCurrentUserFromSaversClub()) {
                        viewModel.updateSaversClubOnAuthentication(::resetFlightsListDuringLogin, isSaversClubToggleOn)
                    }
                    viewModel.updateSelectedBundleAndSaverClubInDbAfterLogin(isSaversClubToggleOn, bundleUpsellBottomSheetViewModel.isBaseRestrictionUpgradeShown)
                }
            }
        }

        viewModel.availableFlightsFilterUiState.observe(
            this
        ) { flightsFilterUiState ->
            logger.d(
                TAG,
                "viewModel.availableFlightsFilterUiState.onChanged() called with result: $flightsFilterUiState"
            )
            // Kept so the same filters are reused by the next journey and returned on reset.
            filtersUiState = flightsFilterUiState
            updateFilterToolbarIndicator(flightsFilterUiState)
        }

        viewModel.flightsUiState.observe(
            this
        ) { result ->
            logger.d(
                TAG,
                "viewModel.getJourneyListLiveData() called with result: $result"
            )
            // Each branch either shows or dismisses the progress dialog, so Loading is always
            // followed by a dismiss on success or failure.
            when (result) {
                ObjResult.ConnectionError -> {
                    dismissProgressDialog()
                    // Connection errors are only logged; the offline banner is handled separately
                    // in onChange.
                    logger().w(
                        TAG,
                        "There was a connection error attempting to receive flightUiState events."
                    )
                }

                is ObjResult.Error -> {
                    dismissProgressDialog()
                    showSnackBarMessage(R.string.generic_error_message)
                }

                ObjResult.Loading -> {
                    showProgressDialog()
                }

                is ObjResult.Success -> {
                    dismissProgressDialog()
                    // The header is redrawn only when the state asks for it.
                    if (result.data.updateHeader) setupHeaderUI(result.data.journeyHeaderInformation)
                    // Every success builds a new adapter and layout manager from the state.
                    setupFlightsRecyclerView(result.data)
                    // The upsell configuration is replaced only when the state carries one.
                    result.data.bundleUpsellConfig?.let {
                        bundleUpsellBottomSheetViewModel.setBundleUpsellUiConfigurationInfo(it)
                    }
                }
            }
        }

        // Filled by setSelectedFlightDetails after a card's details link is tapped.
        viewModel.selectedFlightDetailsLiveData.observe(
            this
        ) { result ->
            logger.d(
                TAG,
                "viewModel.getFlightDetailsLiveData.onChanged() called with result: $result"
            )
            when (result) {
                ObjResult.ConnectionError, is ObjResult.Error -> {
                    dismissProgressDialog()
                    showServerGenericErrorModal()
                }

                ObjResult.Loading -> {
                    showProgressDialog()
                }

                is ObjResult.Success -> {
                    // The sheet opens only for non-null data.
                    result.data?.let {
                        dismissProgressDialog()
                        startFlightDetailsBottomSheet()
                    }
                }
            }
        }

        viewModel.purchasePointsLiveData.observe(
            this
        ) { result ->
            logger.d(
                TAG,
                "viewModel.purchasePointsLiveData.onChanged() called with result: $result"
            )
            when (result) {
                ObjResult.ConnectionError, is ObjResult.Error -> {
                    dismissProgressDialog()
                    showServerGenericErrorModal()
                }

                ObjResult.Loading -> {
                    showProgressDialog()
                }

                is ObjResult.Success -> {
                    dismissProgressDialog()
                    // Opens the URL returned by the view model with ACTION_VIEW.
                    startActivity(Intent(Intent.ACTION_VIEW, result.data.url))
                }
            }
        }

        // Fires when the view model resets the search, as after a confirmed fare-type change on a
        // return trip.
        viewModel.resetFlightLiveData.observe(this) { isReset ->
            logger.d(
                TAG,
                "viewModel.resetFlightLiveData.onChanged() called with result: $isReset"
            )
            dismissFilterBottomSheetIfAvailable()
            // copy receives currentBookingTypeSearch as its first constructor argument, so the
            // returned filters carry the new fare type.
            val resetFilters = viewModel.availableFlightsFilterUiState.value?.copy(viewModel.currentBookingTypeSearch)
            intent.putExtras(
                Bundle().apply {
                    putParcelable(EXTRA_CURRENT_FILTERS, resetFilters)
                }
            )
            // The result and filters go to the previous journey's nextFlightActivityLauncher,
            // which reloads its journeys; onBackPressed also drops this journey's selection if one
            // exists.
            setResult(FlightAvailabilityConstants.RESET_FLIGHT_RESULT_CODE, intent)
            onBackPressed()
        }

        // Starts loading after the observers above are attached, using the filters from the extras
        // or null, without forcing a refresh.
        viewModel.retrieveJourneys(filtersUiState, refresh = false)

        viewModel.pointsUpdatedLiveData.observe(this) {
            // updatePointsIndicator takes precedence; the success toast shows only when that flag
            // is false and showUpdatedPointsToast is true.
            if (it.updatePointsIndicator) {
                updateAvailablePointsIndicator()
            } else if (it.showUpdatedPointsToast) {
                updateAvailablePointsIndicator()
                showSuccessBarMessage(R.string.points_updated_message)
            }
        }

        viewModel.miniCartCollapsedViewState.observe(this) { miniCartViewState ->
            handleMiniCartCollapsedViewState(miniCartViewState)
        }

        // Forwarded to the adapter if one is attached; before the first success there is no
        // adapter and the value is only applied when the next adapter is built.
        viewModel.isSaversClubOnLiveData.observe(this) { toggle ->
            val flightAdapter = binding.rvFlightCards.adapter as? FlightDetailCardAdapterNew
            flightAdapter?.updateSaveClubToggleOnOff(toggle)
            flightAdapter?.updateIsCurrentUserSaversClub(viewModel.isCurrentUserFromSaversClub())
        }
        viewModel.hasUserOptedForSaversClub.observe(this) {
            (binding.rvFlightCards.adapter as? FlightDetailCardAdapterNew)?.hasUserOptedForSaversClub(it)
            // The toast helper only shows for users who opted in and are not already members.
            if (it) {
                shouldShowSaversClubToastMessage()
            }
        }
        // Result of the base-fare restriction sheet. Example: tapping position 0 and choosing the
        // upsell applies position 1; choosing anything else keeps position 0 and sets
        // selectedBundleType to BASE_BUNDLE.
        baseFareRestrictionViewModel.selectedBundleType.observe(this) { bundlePosition ->
            val addOrRemoveBundleData = baseFareRestrictionViewModel.addOrRemoveBundleData
            if (bundlePosition == BundleType.UPSELL_BUNDLE) {
                // Set before the bundle is applied so handleUpSellBundle saves the selection with
                // the upgrade marked as shown.
                bundleUpsellBottomSheetViewModel.isBaseRestrictionUpgradeShown = true
            }
            addOrRemoveBundleData?.let {
                val position: Int = if (bundlePosition == BundleType.UPSELL_BUNDLE) it.bundlePosition + 1 else {
                    viewModel.selectedBundleType = BundleType.BASE_BUNDLE
                    it.bundlePosition
                }
                handleUpSellBundle(position)
            }
        }
        // The emitted value is used as the bundle position; it is applied to the pending request
        // and the flow continues to the next step.
        bundleUpsellBottomSheetViewModel.selectedBundleType.observe(this) { bundlePosition ->
            isBundleUpgraded = true
            handleUpSellBundle(bundlePosition)
            onCartContinueTapped()
        }
        // Keeping the current bundle still continues, but without the upgraded flag and the
        // upgraded title.
        bundleUpsellBottomSheetViewModel.onSameBundleSelected.observe(this) {
            isBundleUpgraded = false
            onCartContinueTapped()
        }
        viewModel.selectedBundleCodeOnBookingFlowLiveData.observe(this) {
            // Restores the flag from the stored booking flow; a null value yields false.
            bundleUpsellBottomSheetViewModel.isBaseRestrictionUpgradeShown = it?.isBaseRestrictionUpgradeShown == true
        }
    }

    /**
     * Acts only on a succeeded state; clears the selected flight, then the selected bundles,
     * across this journey's flights.
     */
    internal fun resetFlightsListDuringLogin() {
        viewModel.flightsUiState.value?.takeIf { it.succeeded }?.let {
            val journeyFlights = (it as ObjResult.Success<FlightsViewModel.FlightsUiState>).data.journeyFlights
            viewModel.resetSelectedFlight(journeyFlights.map { it.flight })
            viewModel.resetSelectedBundles(journeyFlights.map { it.flight })
        }
    }

    private fun dismissFilterBottomSheetIfAvailable() {
        // Uses the same tag as openFilterModal, so only that sheet is found and dismissed.
        val filterBottomSheet =
            supportFragmentManager.findFragmentByTag("GridFlightsFilterBottomSheet")
        if (filterBottomSheet != null) {
            (filterBottomSheet as GridFlightsFilterBottomSheet).dismiss()
        }
    }

    private fun showDisableBundleWarningDialog(disabledBundleSelectionMessageInfo: DisabledBundleSelectionMessageInfo?) {
        // Missing info yields an empty title and body rather than skipping the dialog.
        val body = disabledBundleSelectionMessageInfo?.body ?: ""
        val title = disabledBundleSelectionMessageInfo?.title ?: ""
        BundleSelectionDisableDialog(
            title,
            Body(
                text = body
            ),
            buttonsAreVerticalOrientation = true
        ).show(supportFragmentManager, RESELECT_BUNDLE_WARNING_DIALOG_TAG)
    }

    /**
     * Callbacks are method references to this activity, so adapter events go through the same
     * handlers as the rest of the screen.
     */
    private fun setupFlightsRecyclerView(flightUiState: FlightsViewModel.FlightsUiState) {
        binding.rvFlightCards.apply {
            layoutManager = LinearLayoutManager(this.context)
            adapter = FlightDetailCardAdapterNew(
                logger = SpiritMobileApplication.getInstance().logger,
                flightList = flightUiState.journeyFlights,
                unaccompaniedMinorMsg = flightUiState.unaccompaniedMinorMessage,
                footerInformation = flightUiState.journeyFooterInformation,
                openFlightDetailsBottomSheet = ::onFlightDetailsClicked,
                openNonRefundableModal = ::openNonRefundableModal,
                flightAvailabilityAnalytics = viewModel.flightAvailabilityAnalytics,
                promoCodeWarningError = PromoCodeViewModel(flightUiState.promoValidationMessageInfo?.type, flightUiState.promoValidationMessageInfo?.message),
                isSaverClubToggleOn = viewModel.isSaversClubOnLiveData.value ?: false,
                switchFareType = ::switchFareType,
                toggleSaversClub = ::toggleSaversClub,
                onHyperLinkTextClicked = ::onHyperLinkTextClicked,
                getFinalBundlePrice = ::getFinalBundlePrice,
                currentFareTypeSelected = viewModel.currentBookingTypeSearch,
                isCurrentUserSaversClubMember = viewModel.isCurrentUserFromSaversClub(),
                hasUserOptedForSaversClub = viewModel.hasUserOptedInForSaversClub(),
                scToggleInfo = flightUiState.scToggleInfo,
                isReturnTrip = viewModel.isReturnTrip(),
                bundleTypeSelected = viewModel.previousBundleTypeSelected,
                disabledAddClicked = { showDisableBundleWarningDialog(flightUiState.disabledBundleSelectionMessage) },
                filterBundles = ::filterBundles,
                scrollToExpandedPosition = ::scrollToExpandedPosition,
                outboundFlightData = viewModel.getSelectedFlight(),
                onCompareFareDetailsCtaClicked = ::onCompareFareDetailsCtaClicked,
                addOrRemoveBundle = ::handleTravelOption,
                flightsUiState = flightUiState
            )
        }
    }

    /**
     * Delegates to the view model; the adapter calls it while binding a card.
     */
    internal fun filterBundles(
        bundleTypeSelected: String?,
        mainBundleData: List<FlightResponseBundleInfo>,
        flight: FlightCardNew
    ): List<FlightResponseBundleInfo> {
        return viewModel.filterBundles(bundleTypeSelected, mainBundleData, flight)
    }

    /**
     * Posted so the scroll happens after the pending layout; offset 0 puts the item's top at the
     * list's top.
     */
    internal fun scrollToExpandedPosition(position: Int) {
        binding.rvFlightCards.post {
            val layoutManager = binding.rvFlightCards.layoutManager as LinearLayoutManager
            layoutManager.scrollToPositionWithOffset(position, 0)
        }
    }

    /**
     * Defaults to MonetaryOnly when the adapter passes no fare type; returns the two price strings
     * computed by the view model.
     */
    internal fun getFinalBundlePrice(
        flight: FlightCardNew,
        isSaverClubToggleOn: Boolean,
        bundlesInfo: FlightResponseBundleInfo,
        currentFareTypeSelected: FlightDataManager.BookingTypeSearch = FlightDataManager.BookingTypeSearch.MonetaryOnly,
    ): Pair<String, String> {
        return viewModel.getFinalBundlePrice(flight, isSaverClubToggleOn, bundlesInfo, currentFareTypeSelected)
    }

    /**
     * Called by the cards' fare-type selector.
     */
    internal fun switchFareType(updatedBookingTypeSearch: FlightDataManager.BookingTypeSearch) {
        if (updatedBookingTypeSearch == viewModel.currentBookingTypeSearch) {
            // Do nothing when same fare type is selected
            return
        }

        // On a return trip the earlier journey's choice depends on the fare type, so after
        // confirmation the whole search is reset.
        if (viewModel.isReturnTrip()) {
            showChangingFareTypeWarningDialog {
                viewModel.resetFlightSearch(updatedBookingTypeSearch)
            }
        } else {
            // A non-null balance text means a priced selection is in the cart, which must be
            // cleared before switching.
            val isBalanceAmountTextVisible =
                viewModel.miniCartCollapsedViewState.value?.balanceAmountText != null
            if (isBalanceAmountTextVisible) {
                showChangingFareTypeWarningDialog {
                    viewModel.clearMiniCart()
                    viewModel.switchBookingTypeSearch(updatedBookingTypeSearch)
                }
            } else {
                // With nothing in the cart the switch is silent and the points source is marked
                // EXTERNAL.
                viewModel.pointsSource = PointsSource.EXTERNAL
                viewModel.switchBookingTypeSearch(updatedBookingTypeSearch)
            }
        }
    }

    private fun showChangingFareTypeWarningDialog(continueAction: () -> Unit) {
        val descriptionText = getString(R.string.flight_change_dialog_description)
        val title = getString(R.string.flight_change)
        val body = Body(descriptionText)
        val primaryButtonText = getString(R.string.i_understand)
        val secondaryButtonText = getString(R.string.cancel_uppercase)
        // Cancel logs the button text and sets the adapter's fare-type selector back to the
        // current search type.
        val onSecondaryButtonCleared: (v: View?) -> Unit = { view ->
            viewModel.performAnalyticsCall(
                getString(R.string.cancel_uppercase)
            )
            (binding.rvFlightCards.adapter as? FlightDetailCardAdapterNew)?.updateFareType(
                viewModel.currentBookingTypeSearch
            )
        }
        val analyticsScreenCall = getString(R.string.flight_filter_reselect_flights_dialog_analytics_screen)
        // Confirm logs the button text and then runs the caller's action.
        val onPrimaryButtonClicked: (v: View?) -> Unit = { view ->
            viewModel.performAnalyticsCall(
                getString(R.string.i_understand)
            )
            continueAction()
        }
        val errorDialogModal = GenericErrorDialogModal(
            title,
            body,
            primaryButtonText,
            secondaryButtonText,
            onPrimaryButtonClicked,
            onSecondaryButtonCleared,
            analyticsScreenCall,
            dismissOnOutsideTouch = true,
            buttonsAreVerticalOrientation = false,
        )
        errorDialogModal.show(supportFragmentManager, "re_select_filter_dialog")
    }

    /**
     * The filter item is always shown and always opens the filter sheet; the badge only appears
     * when filters are applied.
     */
    private fun updateFilterToolbarIndicator(flightFiltersUiState: FlightsViewModel.FlightFiltersUiState) {
        val toolbarFiltersMenuItem =
            binding.activityFlightSearchResultToolbar.menuItemFiltersCount
        toolbarFiltersMenuItem.root.visibility = View.VISIBLE
        toolbarFiltersMenuItem.root.setOnClickListener {
            openFilterModal()
        }
        if (flightFiltersUiState.anyFiltersApplied) {
            toolbarFiltersMenuItem.viewFiltersCount.visibility = View.VISIBLE
            toolbarFiltersMenuItem.tvFilterCount.visibility = View.VISIBLE
            // The count text is set in a post on the view, while visibility changes take effect at
            // once.
            toolbarFiltersMenuItem.tvFilterCount.post {
                toolbarFiltersMenuItem.tvFilterCount.text =
                    flightFiltersUiState.appliedFiltersCount.toString()
            }
        } else {
            toolbarFiltersMenuItem.viewFiltersCount.visibility = View.GONE
            toolbarFiltersMenuItem.tvFilterCount.visibility = View.GONE
            // Hidden badge text is cleared so an old count cannot reappear.
            toolbarFiltersMenuItem.tvFilterCount.text = ""
        }
    }

    /**
     * Callback of the savers-club sheet opened from the hyperlink: toggle and opt-in both follow
     * the user's opt-in state, then the cards are reset.
     */
    private fun handleSaverClubToggleEnrollment() {
        viewModel.updateSaversClubToggleUIAndResetLastFlight(viewModel.hasUserOptedInForSaversClub())
        viewModel.updateHasUserOptedForSaversClub(viewModel.hasUserOptedInForSaversClub())
        resetFlightsList()
    }

    private fun addFlightToTripSelectionAndMoveToNextScreen(
        flight: Flight,
        flightType: FlightDataManager.SelectedFlightType
    ) {
        // Earlier journeys add the flight and open the next grid; the last journey checks fare
        // type and points before traveler entry.
        val isNotLastJourney = !viewModel.isCurrentJourneyTheLast()
        if (isNotLastJourney) {
            viewModel.addFlightToTripSelection(flight, flightType)
            launchNextJourney(flightType)
        } else {
            // The stored bundle-upgraded preference is cleared before the booking moves to
            // traveler entry.
            SpiritMobileApplication.getInstance().spiritPrefHelper.setBundleUpgraded(false)
            // Any search other than Points or PointsAndMonetary goes straight to traveler entry.
            if (viewModel.currentBookingTypeSearch != FlightDataManager.BookingTypeSearch.Points &&
                viewModel.currentBookingTypeSearch != FlightDataManager.BookingTypeSearch.PointsAndMonetary
            ) {
                viewModel.addFlightToTripSelection(flight, flightType)
                launchTravelerDetailInformation(flight)
            } else if (viewModel.isCurrentUserLoggedIn()) {
                // A logged-in points user needs enough points, as checked by the view model with
                // argument 0, before the flight is added.
                if (viewModel.hasEnoughPointsForFlightsSelected(0)) {
                    viewModel.addFlightToTripSelection(flight, flightType)
                    launchTravelerDetailInformation(flight)
                } else {
                    // The alert comes from the view model only when the flight has bundle data;
                    // otherwise no modal is shown.
                    val showInsufficientPointsModalAlert = flight.bundleData?.run {
                        viewModel.insufficientPointsAlert
                    }
                    showInsufficientPointsModalAlert?.let {
                        showInsufficientPointsModal(flight, flightType, it)
                    }
                }
            } else {
                // A logged-out points user must log in first; the flight and type are kept and the
                // savers-club flag is cleared so the auth observer takes the points branch.
                pointsAuthenticationRequested = true
                saversClubAuthenticationRequested = false
                tempFlightSelection = flight
                tempFlightTypeSelection = flightType
                viewModel.getLatestSelectedBundleCode(::updateBundleDataOnFlightList)
                openLoginBottomSheet()
            }
        }
    }

    /**
     * Connectivity callback from the base activity that swaps the toolbar's offline banner.
     */
    override fun onChange(connected: Boolean) {
        if (!connected) {
            setOfflineView(binding.activityFlightSearchResultToolbar.errorOffline, false)
        } else {
            setOnlineView(getOfflineText(this, binding.activityFlightSearchResultToolbar.errorOffline), binding.activityFlightSearchResultToolbar.errorOffline, false, true)
        }
    }

    private fun showInsufficientPointsModal(
        flight: Flight,
        flightType: FlightDataManager.SelectedFlightType,
        it: AlertData?
    ) {
        // A null alert shows nothing.
        if (it == null) return
        // Primary calls the view model's purchase-more-points step with a progress-dialog
        // callback; secondary only records analytics.
        val genericErrorDialogModal = GenericErrorDialogModal(
            titleString = "${it.title}",
            body = Body(
                text = it.body?.text
            ),
            closeContinueDeleteButtonDescription = "${it.primaryButtonText}",
            additionalOrCancelButtonDescription = "${it.secondaryButtonText}",
            closeContinueDeleteClickListener = { _ ->
                viewModel.callAnalyticsPurchaseMorePointsSelected(
                    { showProgressDialog() },
                    flight = flight,
                    "${it.primaryButtonText}"
                )
            },
            additionalOrCancelButtonClickListener = { _ ->
                viewModel.trackAnalyticsCallToAction("${it.secondaryButtonText}")
            },
            analyticsScreenCallDescription = "${it.title}",
            dismissOnOutsideTouch = true
        )
        genericErrorDialogModal.show(
            supportFragmentManager,
            it.title
        )
    }

    /**
     * Shown when the continue validation rejects the selected flight; the close button text is
     * uppercased in the default locale.
     */
    private fun showInvalidFlightModal() {
        GenericErrorDialogModal(
            getString(R.string.invalid_return_flight_modal_title),
            Body(getString(R.string.invalid_return_flight_modal_content)),
            getString(R.string.close_button_description).uppercase(Locale.getDefault()),
            closeContinueDeleteClickListener = null,
            analyticsScreenCallDescription = getString(R.string.invalid_return_flight_modal_screen_analytics),
            dismissOnOutsideTouch = true
        ).show(supportFragmentManager, getString(R.string.invalid_return_flight_modal_title))
    }

    private fun setupHeaderUI(byDesignator: DesignatorInfo) {
        val originCode =
            byDesignator.designator.origin
        val destinationCode =
            byDesignator.designator.destination
        val datePassengerContent = byDesignator.datePassengerLabel

        binding.activityFlightSearchResultToolbar.apply {
            // The title reflects round trip or one way from the shared DataManager, not from the
            // journey index.
            tvTitleToolbar.text =
                if (DataManager.getInstance().isRoundTrip) {
                    getString(R.string.choose_your_flights)
                } else {
                    getString(
                        R.string.choose_your_flight
                    )
                }
            ivRight.visibility = View.GONE
            ivRight.setImageDrawable(getDrawable(R.drawable.ic_icons_filter))
        }

        // The header container and drop shadow are made visible here, so they appear once the
        // first header is set up.
        binding.idHeader.apply {
            textViewOrigin.text = originCode
            textViewDestination.text = destinationCode
            idDatesAndTravelers.text = datePassengerContent
            idHeaderContainer.visibility = View.VISIBLE
            binding.dropShadowView.visibility = View.VISIBLE
        }
    }

    /**
     * Delegates to onBackPressed, so the journey's selection is dropped the same way as with
     * system back.
     */
    fun backButton(view: View) {
        onBackPressed()
    }

    private fun startFlightDetailsBottomSheet() {
        logger.d(TAG, "startFlightDetailsBottomSheet() invoked")
        // The tag check avoids stacking a second details sheet when details data is delivered
        // again.
        if (supportFragmentManager.findFragmentByTag("FlightDetailsBottomSheet") == null) {
            FlightDetailsBottomSheet().show(supportFragmentManager, "FlightDetailsBottomSheet")
        }
    }

    private fun launchNextJourney(flightType: FlightDataManager.SelectedFlightType) {
        // Starts from this intent's extras so earlier keys carry forward, then overwrites the ones
        // that change per journey.
        val extras = intent.extras ?: Bundle()
        extras.putSerializable(EXTRA_PREVIOUS_FLIGHT_TYPE_SELECTED, flightType)
        // Example: moving from journey 0 writes index 1, which the next instance reads in
        // getExtras.
        extras.putInt(EXTRA_CURRENT_JOURNEY_INDEX, viewModel.selectedJourneyIndex + 1)
        // Filters are added only when present.
        filtersUiState?.also {
            extras.putParcelable(EXTRA_CURRENT_FILTERS, it)
        }
        // The toggle defaults to false when it was never set.
        extras.putBoolean(EXTRA_SAVERS_CLUB_TOGGLE, viewModel.isSaversClubOnLiveData.value ?: false)
        // Price difference between the upsell pair's next and current bundles, as computed by the
        // view model.
        extras.putDouble(EXTRA_PREVIOUS_TRIP_PRICE_DIFF, viewModel.getDeltaPriceDiff(bundleUpsellBottomSheetViewModel.nextAndCurrentBundleData.first, bundleUpsellBottomSheetViewModel.nextAndCurrentBundleData.second))
        // The current card's flight is passed on only when a card request is pending, giving the
        // next journey its previous bundle and seat configuration.
        baseFareRestrictionViewModel.addOrRemoveBundleData?.let { extras.putParcelable(EXTRA_PREVIOUS_FLIGHT_BUNDLE_DETAIL, it.flightCardNew.flight) }
        extras.putString(EXTRA_SELECTED_BUNDLE_TYPE, viewModel.selectedBundleType.name)

        val nextIntent = Intent(this, FlightAvailabilityGridActivity::class.java)
        nextIntent.putExtras(extras)
        nextFlightActivityLauncher.launch(nextIntent)
    }

    /**
     * Saves seat upsell bundles using this flight and the previous journey's flight from the
     * extras, which may be null on a single-journey trip.
     */
    private fun launchTravelerDetailInformation(flight: Flight) {
        viewModel.saveSeatUpsellBundles(flight, intent.getParcelableExtra(EXTRA_PREVIOUS_FLIGHT_BUNDLE_DETAIL))
        val shouldContinueToWhoIsFlying = viewModel.shouldContinueToWhoFlying()
        // Both targets receive the upgraded flag, the upsell bundle title and the mini-cart title,
        // and report back through launchTravelerDetailsOrWhoIsFlyingActivity.
        if (shouldContinueToWhoIsFlying) {
            val whoIsFlyingIntent = Intent(this, TravelerInformationActivity::class.java).putExtra(IS_BUNDLE_UPGRADED, isBundleUpgraded).putExtra(BUNDLE_NAME, bundleUpsellBottomSheetViewModel.nextAndCurrentBundleData.first?.bundleTitle).putExtra("mini_cart_title", getMiniCartTitle())
            launchTravelerDetailsOrWhoIsFlyingActivity.launch(whoIsFlyingIntent)
        } else {
            val intent =
                Intent(this, TravelerDetailsActivity::class.java)
                    .putExtra(
                        "identifier",
                        viewModel.getPrimaryPaxIdentifier()
                    )
                    .putExtra(
                        "isErrorEnabledForPaxDates",
                        false
                    )
                    .putExtra(IS_BUNDLE_UPGRADED, isBundleUpgraded)
                    .putExtra(BUNDLE_NAME, bundleUpsellBottomSheetViewModel.nextAndCurrentBundleData.first?.bundleTitle).putExtra("mini_cart_title", getMiniCartTitle())
                    .putExtra("callFrom", "FlightAvailability")
            launchTravelerDetailsOrWhoIsFlyingActivity.launch(intent)
        }
        // Runs right after the launch call, before the next screen returns a result.
        viewModel.addDetailsForTripReminderNotificationDb()
    }

    /**
     * The mini-cart title is the upsell bundle title only after an upgrade; otherwise null.
     */
    private fun getMiniCartTitle(): String? {
        return if (isBundleUpgraded) {
            bundleUpsellBottomSheetViewModel.nextAndCurrentBundleData.first?.bundleTitle
        } else {
            null
        }
    }

    private fun onFlightDetailsClicked(selectedFlight: Flight) {
        logger.d(TAG, "onFlightDetailsClicked() invoked with flight: $selectedFlight")
        // Starts the details request whose result opens FlightDetailsBottomSheet through
        // selectedFlightDetailsLiveData.
        viewModel.setSelectedFlightDetails(selectedFlight)
    }

    private fun showServerGenericErrorModal() {
        SpiritSnackbar.create(
            this,
            getString(
                R.string.generic_error_message
            ),
            R.drawable.failure
        ).show()
    }

    /**
     * super runs first, then this journey's flight is removed only if one was selected. Example:
     * at index 1 with two selected flights the second is removed; with one selected flight nothing
     * is removed.
     */
    public override fun onBackPressed() {
        super.onBackPressed()
        // Drop the flight selected for this journey when going back
        if (viewModel.selectedJourneyIndex < viewModel.getSelectedFlights().size) {
            viewModel.removeLastFlightFromSelectionList()
        }
    }

    private fun shouldShowSaversClubToastMessage() {
        logger.d(TAG, "shouldShowSaversClubToastMessage() invoked")
        // The toast is shown for users who opted in but are not yet members, and the view model
        // records that it was shown.
        if (!viewModel.isCurrentUserFromSaversClub() && viewModel.hasUserOptedInForSaversClub()) {
            SpiritSnackbar.create(
                this,
                resources.getString(R.string.saver_club_membership_has_been_added_to_cart),
                R.drawable.success
            ).show()
            viewModel.updateSaversClubToastMessageSelection()
        }
    }

    private fun openNonRefundableModal(nonRefundablePhone: String) {
        // The phone number is inserted into the format string, then located again with indexOf to
        // place the spans.
        var descriptionText = getString(R.string.flight_availability_non_refundable_content_dialog)
        descriptionText = String.format(descriptionText, nonRefundablePhone)
        val spannableText = SpannableString(descriptionText)
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                logger().i(TAG, "Non Refundable - onClick() invoked")
                // Hyphens are stripped from the number before building the tel URI for the dialer.
                startActivity("tel:$nonRefundablePhone".replace("-", "").openPhoneNumber())
            }

            // Styles the number as dark blue regular text without the default link underline.
            override fun updateDrawState(ds: TextPaint) {
                ds.color = getColor(R.color.colorBlueDark)
                ds.typeface =
                    resources.getFont(R.font.sourcesanspro_regular)
                ds.isUnderlineText = false
            }
        }
        val startSpan = descriptionText.indexOf(nonRefundablePhone)
        val endSpan: Int = startSpan + nonRefundablePhone.length

        // The number gets its own absolute text size, independent of the dialog body's size.
        val nonRefundableTextSize = resources.getDimensionPixelSize(R.dimen.fifteenSp)
        spannableText.setSpan(AbsoluteSizeSpan(nonRefundableTextSize), startSpan, endSpan, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableText.setSpan(clickableSpan, startSpan, endSpan, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        GenericErrorDialogModal(
            titleString =
            getString(
                R.string.flight_availability_non_refundable_title_dialog
            ),
            body = spannableText,
            closeContinueDeleteButtonDescription = getString(R.string.close_button_description),
            closeContinueDeleteClickListener = null,
            analyticsScreenCallDescription = getString(R.string.flight_availability_non_refundable_dialog_analytics_screen_call),
            dismissOnOutsideTouch = true
        ).show(
            supportFragmentManager,
            getString(
                R.string.flight_availability_non_refundable_title_dialog
            )
        )
    }

    /**
     * Animation runs only on the first journey; the negative mini-cart height lifts the indicator
     * to sit above the collapsed cart.
     */
    private fun showAvailablePointsIndicator() {
        binding.apply {
            availablePointsView.setAnimationEnabled(
                enabled = viewModel.selectedJourneyIndex == 0
            )
                .setAvailablePoints(viewModel.getUserAvailablePointsForJourneys())
                .setTopYTranslation(
                    translationY = -miniCartCollapsedView.height.toFloat(),
                    isMiniCartEnabled = true
                )
                .show()
        }
        pointsAnimationActionCompleted = true
    }

    /**
     * Uses the positive mini-cart height, the opposite offset of the show path.
     */
    private fun hideAvailablePointsIndicator() {
        binding.apply {
            availablePointsView.setAnimationEnabled(
                enabled = viewModel.selectedJourneyIndex == 0
            )
                .setAvailablePoints(viewModel.getUserAvailablePointsForJourneys())
                .setTopYTranslation(
                    translationY = miniCartCollapsedView.height.toFloat(),
                    isMiniCartEnabled = true
                )
                .hide()
        }
        pointsAnimationActionCompleted = false
    }

    /**
     * Returns early for non-points searches; animation follows the login state instead of the
     * journey index.
     */
    private fun updateAvailablePointsIndicator() {
        if (!viewModel.isPointsFlightSearch()) return
        binding.apply {
            availablePointsView.setAnimationEnabled(
                enabled = viewModel.isCurrentUserLoggedIn()
            )
                .setAvailablePoints(viewModel.getUserAvailablePointsForJourneys())
                .setTopYTranslation(
                    translationY = -miniCartCollapsedView.height.toFloat(),
                    isMiniCartEnabled = true
                )
                .show()
        }
        pointsAnimationActionCompleted = true
    }

    private fun openLoginBottomSheet() {
        // The login result arrives both through userAuthenticatedLiveData and through
        // onLoginSuccessful.
        LoginBottomSheet().show(supportFragmentManager, "LoginBottomSheet")
        viewModel.setLoginLocationForAnalytics(SpiritAuthenticationManager.LoginLocation.FLIGHT_SEARCH)
    }

    /**
     * Called after the filter sheet finishes; once the warning event is logged, the promo message
     * is cleared.
     */
    private fun performPostFilterBottomSheetAction() {
        viewModel.trackPromoCodeWarningErrorMessageViewedEvent()
        viewModel.promoValidationMessageInfo = null
    }

    /**
     * Called on create-time focus changes and on resets, so the indicator always matches the
     * current search type.
     */
    private fun showHideAvailablePointsBasedOnPointsSearch() {
        if (viewModel.isPointsFlightSearch()) {
            showAvailablePointsIndicator()
        } else {
            hideAvailablePointsIndicator()
        }
    }

    /**
     * Shows a confirmation when the password was updated, then refreshes the view model as on
     * resume.
     */
    override fun onLoginSuccessful(isPasswordUpdated: Boolean) {
        if (isPasswordUpdated) {
            showSuccessBarMessage(R.string.your_password_updated)
        }
        viewModel.onViewResumed()
    }

    /**
     * A null mapping is only logged; the comparison screen needs the data wrapped in a Bundle
     * under the same key.
     */
    internal fun onCompareFareDetailsCtaClicked(mappingData: FlightAvailabilityBundleFeaturesMapDataInfo?) {
        if (mappingData != null) {
            val bundle = Bundle().apply {
                putParcelable("compare_bundle_details", mappingData)
            }
            val intent = Intent(this, BundlesComparisonActivity::class.java)
            intent.putExtra("compare_bundle_details", bundle)
            startActivity(intent)
        } else {
            logger.w(TAG, "Mapping data is null, cannot start BundlesComparisonActivity")
        }
    }

    /**
     * Restores card state from the bundle stored in the booking flow; always clears the upgrade
     * flag and ends with a full adapter refresh.
     */
    internal fun updateBundleDataOnFlightList() {
        isBundleUpgraded = false
        val flightAdapter = (binding.rvFlightCards.adapter as? FlightDetailCardAdapterNew)
        val isSaversClubMember = viewModel.selectedBundleCodeOnBookingFlowLiveData.value?.isPrimaryPaxSaversClubMember
        // Runs only when the current toggle differs from the stored membership, including when the
        // stored value is null.
        if (viewModel.isSaversClubOnLiveData.value != isSaversClubMember) {
            isSaversClubMember?.let {
                viewModel.updateSaversClubToggleUIAndResetLastFlight(it)
            }

            // A return trip keeps the earlier journey's bundle as the previous choice; a first
            // journey has none.
            if (viewModel.isReturnTrip()) {
                viewModel.previousBundleTypeSelected = viewModel.selectedBundleCodeOnBookingFlowLiveData.value?.bundleSelected
            } else {
                viewModel.previousBundleTypeSelected = null
            }

            flightAdapter?.updateBundleSelectionOnUpgrade(viewModel.previousBundleTypeSelected)
            flightAdapter?.updateBackButtonStatusForChangingUserType()
        }

        // With stored data the view model resets and re-adds the flight and bundle, calling back
        // to update details, rebuild the cart and refresh the upsell pair.
        viewModel.selectedBundleCodeOnBookingFlowLiveData.value?.let {
            viewModel.resetFlightAndBundleAndUpdateListAndCart(
                it,
                ::updateBundleAndFlightDetails,
                ::updateMiniCartFlightsInfo,
                ::updateNextBundleUpsellData
            )
        }
        flightAdapter?.notifyDataSetChanged()
    }

    /**
     * A null index falls back to NO_POSITION, so the stored pair is (NO_POSITION, null,
     * bundleData) when no next bundle exists.
     */
    internal fun updateNextBundleUpsellData(bundleData: FlightResponseBundleInfo?, indexedValue: IndexedValue<FlightResponseBundleInfo>?) {
        bundleUpsellBottomSheetViewModel.setNextAndCurrentAvailableBundleData(indexedValue?.index ?: RecyclerView.NO_POSITION, indexedValue?.value, bundleData)
    }

    /**
     * Extra keys shared between grid instances; launchNextJourney writes them and getExtras reads
     * them.
     */
    companion object {
        private const val TAG = "FlightAvailabilityGridActivity"
        private const val EXTRA_CURRENT_JOURNEY_INDEX = "current_journey_index"
        private const val EXTRA_CURRENT_FILTERS = "current_filters"
        private const val EXTRA_PREVIOUS_FLIGHT_TYPE_SELECTED = "previous_flight_type_selected"
        private const val EXTRA_SAVERS_CLUB_TOGGLE = "savers_club_toggle"
        private const val EXTRA_IS_BASE_FARE_RESTRICTION_EXECUTED = "is_base_fare_restriction_executed"
        private const val EXTRA_SELECTED_BUNDLE_TYPE = "selected_bundle_type"
        private const val EXTRA_PREVIOUS_FLIGHT_BUNDLE_DETAIL = "previous_flight_bundle_detail"
        private const val EXTRA_PREVIOUS_TRIP_PRICE_DIFF = "previous_trip_price_diff"
        const val RESELECT_BUNDLE_WARNING_DIALOG_TAG = "bundle_type_change"
        private const val BUNDLE_NAME = "bundleName"
        private const val IS_BUNDLE_UPGRADED = "isBundleUpgraded"
    }
}
