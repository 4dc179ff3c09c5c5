/*
 * Shows the flights available for one journey of a trip and lets the user pick a fare. It keeps
 * one instance of itself per journey: a pick on any journey but the last starts a new instance
 * with the next journey index, the filters and the fare type just chosen, while a pick on the last
 * journey goes on to traveler details. The view model sends flight, filter, details and points
 * state through LiveData observers set up in initObservers, and the activity redraws the list,
 * header and toolbar from them. A savers club or points pick may wait on a bottom sheet or a
 * login, keeping the tapped flight in temp fields until userAuthenticatedLiveData reports true.
 * Result codes pass back down the stack: 2000 finishes each instance it reaches, and the reset
 * code makes the parent reload its journeys with the returned filters.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights

import android.content.Intent
import com.lanbelor.enterprise.guestmobileapp.ui.base.InsetViews
import com.lanbelor.enterprise.guestmobileapp.data.repositories.analytics.AnalyticsManager
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication
import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.databinding.ActivityFlightAvailabilityBinding
import com.lanbelor.enterprise.guestmobileapp.domain.model.Body
import com.lanbelor.enterprise.guestmobileapp.ui.base.restore.BaseRestoreActivity
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.DesignatorInfo
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.Flight
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.getFarePoints
import com.lanbelor.enterprise.guestmobileapp.ui.login.LoginBottomSheet
import com.lanbelor.enterprise.guestmobileapp.ui.login.LoginBottomSheetListener
import com.lanbelor.enterprise.guestmobileapp.ui.travelerinformation.TravelerDetailsActivity
import com.lanbelor.enterprise.guestmobileapp.ui.travelerinformation.TravelerInformationActivity
import com.lanbelor.enterprise.guestmobileapp.ui.widgets.genericErrorDialogModal.GenericErrorDialogModal
import com.lanbelor.enterprise.guestmobileapp.utils.DataManager
import com.lanbelor.enterprise.guestmobileapp.utils.SessionManagement
import com.lanbelor.enterprise.guestmobileapp.utils.SpiritSnackbar
import com.lanbelor.enterprise.guestmobileapp.utils.formatWithThousandComma
import com.lanbelor.enterprise.guestmobileapp.utils.getOfflineText
import com.lanbelor.enterprise.guestmobileapp.utils.logger
import com.lanbelor.enterprise.guestmobileapp.utils.openPhoneNumber
import java.util.Locale

class FlightAvailabilityActivity : BaseRestoreActivity(), LoginBottomSheetListener {

    private lateinit var binding: ActivityFlightAvailabilityBinding
    /**
     * The factory runs only when viewModels first builds the view model, so the application
     * singletons are read at that point. Each dependency, including the analytics helper, comes
     * from the application instance or a shared singleton.
     */
    private val viewModel: FlightAvailabilityViewModel by viewModels {
        val factory = FlightAvailabilityViewModel.Factory(
            SpiritMobileApplication.getInstance().logger,
            SpiritMobileApplication.getInstance(),
            SpiritMobileApplication.getInstance().flightDataManager,
            SpiritMobileApplication.getInstance().pointsDataManger,
            SpiritMobileApplication.getInstance().authenticationManager,
            DataManager.getInstance(),
            SessionManagement(this),
            FlightAvailabilityAnalytics(
                SpiritMobileApplication.getInstance().flightDataManager,
                SpiritMobileApplication.getInstance().segmentAnalyticsManager,
                SpiritMobileApplication.getInstance().logger,
                DataManager.getInstance(),
                AnalyticsManager.getInstance()
            )
        )
        factory
    }
    /**
     * Holds the latest filter state. It is set first from the launch extras, then replaced by each
     * availableFlightsFilterUiState emission, and forwarded to the next journey's instance in
     * launchNextJourney.
     */
    private var filtersUiState: FlightAvailabilityViewModel.FlightFiltersUiState? = null

    /**
     * Gives the base class the toolbar and the root container to pad for window insets; binding
     * must already be inflated when this is called.
     */
    public override fun getToolbarAndContainerViewsForInsets(): InsetViews =
        InsetViews(binding.activityFlightSearchResultToolbar.layoutToolbar, binding.root)
    /**
     * Receives the return from either traveler screen. The flight added just before launch is
     * always taken off the selection again, and a result code of 2000 is passed up with setResult
     * before this screen finishes.
     */
    private val launchTravelerDetailsOrWhoIsFlyingActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            viewModel.removeLastFlightFromSelectionList()
            if (it.resultCode == 2000) {
                setResult(2000)
                finish()
            }
        }
    /**
     * Receives the return from the next journey's instance of this activity. Each instance
     * forwards 2000 to its own parent, so the code unwinds the whole stack of availability
     * screens.
     */
    private val nextFlightActivityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        when {
            // On a reset, the filters the child put in its result intent (see the
            // resetFlightLiveData observer) are read back. Journeys are then reloaded with the
            // second argument set to true.
            it.resultCode == FlightAvailabilityConstants.RESET_FLIGHT_RESULT_CODE -> {
                val filters =
                    it.data?.getParcelableExtra<FlightAvailabilityViewModel.FlightFiltersUiState>(
                        EXTRA_CURRENT_FILTERS
                    )
                performOnResetFareTypeFromFilter()
                viewModel.retrieveJourneys(filters, true)
            }
            it.resultCode == 2000 -> {
                setResult(2000)
                finish()
            }
        }
    }
    /**
     * The flight and fare type held while savers club opt-in or login is pending. Both are set
     * together in onSelectedFlightTapped and addFlightToTripSelectionAndMoveToNextScreen.
     */
    private var tempFlightSelection: Flight? = null
    private var tempFlightTypeSelection: FlightDataManager.SelectedFlightType? = null
    /**
     * Tells the userAuthenticatedLiveData observer which pending action to resume; the savers club
     * flag is checked first.
     */
    private var saversClubAuthenticationRequested = false
    private var pointsAuthenticationRequested = false
    /**
     * Set to true when the points indicator is shown or updated and to false when it is hidden.
     * While true, onWindowFocusChanged does not show the indicator again.
     */
    private var pointsAnimationActionCompleted = false

    /**
     * Marks the view model as switching fare type with an EXTERNAL points source, then shows or
     * hides the points indicator for the reloaded search.
     */
    private fun performOnResetFareTypeFromFilter() {
        viewModel.isSwitchingFareType = true
        viewModel.pointsSource = (
            PointsSource.EXTERNAL
        )
        showHideAvailablePointsBasedOnPointsSearch()
    }

    /**
     * Order matters: the binding must exist before any view is touched, and getExtras must set the
     * journey index and filters before initObservers makes the first retrieveJourneys call.
     */
    override fun onAppActivityCreate() {
        binding = ActivityFlightAvailabilityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        getExtras(intent.extras)

        viewModel.trackScreenCall()
        initObservers()
        shouldShowSaversClubToastMessage()
        synchronizeHeaderTextSizes()
    }

    override fun onResume() {
        super.onResume()
        viewModel.onViewResumed()
    }

    /**
     * Shows the points indicator here because the layout is measured by the time the window gains
     * focus, and getHeaderTop reads view positions.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (pointsAnimationActionCompleted) return

        if (viewModel.isPointsFlightSearch()) {
            showAvailablePointsIndicator()
        }
    }

    /**
     * Once laid out, the larger of the origin and destination header texts has its auto-sizing
     * turned off and is set to the smaller text size, so both show the same size.
     */
    private fun synchronizeHeaderTextSizes() {
        // This listener stays registered, so it runs on every layout pass. Example: origin 40px
        // and destination 32px gives the origin auto-sizing off and 32px; equal sizes change
        // nothing.
        binding.root.viewTreeObserver.addOnGlobalLayoutListener() {
            val textViewOriginTextSize = binding.idHeader.textViewOrigin.textSize
            val textViewDestinationTextSize = binding.idHeader.textViewDestination.textSize
            when {
                textViewOriginTextSize < textViewDestinationTextSize -> binding.idHeader.textViewDestination.apply {
                    this.setAutoSizeTextTypeWithDefaults(TextView.AUTO_SIZE_TEXT_TYPE_NONE)
                    this.setTextSize(TypedValue.COMPLEX_UNIT_PX, textViewOriginTextSize)
                }
                textViewDestinationTextSize < textViewOriginTextSize ->
                    binding.idHeader.textViewOrigin.apply {
                        this.setAutoSizeTextTypeWithDefaults(TextView.AUTO_SIZE_TEXT_TYPE_NONE)
                        this.setTextSize(TypedValue.COMPLEX_UNIT_PX, textViewDestinationTextSize)
                    }
            }
        }
    }

    /**
     * Each extra is read only if its key is present, so the first journey can start without any of
     * them. The previous fare type is stored as a Serializable and is cast back to
     * SelectedFlightType.
     */
    private fun getExtras(extras: Bundle?) {
        extras?.let {
            if (it.containsKey(EXTRA_CURRENT_JOURNEY_INDEX)) {
                viewModel.selectedJourneyIndex = it.getInt(EXTRA_CURRENT_JOURNEY_INDEX)
            }
            if (it.containsKey(EXTRA_CURRENT_FILTERS)) {
                filtersUiState = it.getParcelable(EXTRA_CURRENT_FILTERS)
            }
            if (it.containsKey(EXTRA_PREVIOUS_FLIGHT_TYPE_SELECTED)) {
                viewModel.previousSelectedFlightType = (
                    it.get(
                        EXTRA_PREVIOUS_FLIGHT_TYPE_SELECTED
                    ) as FlightDataManager.SelectedFlightType
                )
            }
        }
    }

    /**
     * The filter sheet gets performPostFilterBottomSheetAction as its callback. Its tag is the one
     * dismissFilterBottomSheetIfAvailable looks up.
     */
    private fun openFilterModal() {
        val flightsFilterBottomSheet =
            FlightsFilterBottomSheet.newInstance({ performPostFilterBottomSheetAction() })
        flightsFilterBottomSheet.show(
            supportFragmentManager.beginTransaction(),
            "FlightsFilterBottomSheet"
        )
    }

    private fun initObservers() {
        // Resumes whichever flow asked for a login. A false value does nothing, and when both
        // flags are set only the savers club branch runs.
        viewModel.userAuthenticatedLiveData.observe(this) {
            logger.d(TAG, "viewModel.authenticated.onChanged() called with result: $it")

            if (it) {
                when {
                    saversClubAuthenticationRequested -> {
                        logger.d(
                            TAG,
                            " User authenticated and there was a saversClub membership " +
                                "flight selected. Proceeding to apply saversClub fares."
                        )
                        // A user who is already a member has the opted-in membership cleared,
                        // while a non-member has member fares applied. In both cases the held
                        // flight is then added as SAVERS_CLUB_CASH.
                        if (viewModel.isCurrentUserFromSaversClub()) {
                            viewModel.clearOptedMembership()
                        } else {
                            viewModel.applyUserMemberFaresOnCurrentUser()
                        }
                        performAddFlightAfterSaversClubIsAdded()
                        viewModel.clearSelectedFlightDetails()
                    }
                    pointsAuthenticationRequested -> {
                        // After login the points source becomes LOGIN. The held flight is retried,
                        // and since the user is now logged in it reaches the enough-points check.
                        viewModel.pointsSource = (
                            PointsSource.LOGIN
                        )
                        logger.d(
                            TAG,
                            " User authenticated. Proceeding to check if user has enough points."
                        )
                        updateAvailablePointsIndicator()
                        tempFlightSelection?.let { flight ->
                            addFlightToTripSelectionAndMoveToNextScreen(
                                flight,
                                tempFlightTypeSelection!!
                            )
                        }
                        pointsAuthenticationRequested = false
                    }
                }
            }
        }

        // Each filter emission replaces filtersUiState and refreshes the toolbar filter badge.
        viewModel.availableFlightsFilterUiState.observe(this) {
            logger.d(TAG, "viewModel.availableFlightsFilterUiState.onChanged() called with result: $it")
            filtersUiState = it
            updateFilterToolbarIndicator(it)
        }

        viewModel.flightsUiState.observe(this) {
            logger.d(TAG, "viewModel.getJourneyListLiveData() called with result: $it")
            // A connection error only removes the progress dialog and is logged; no message is
            // shown, unlike the Error branch below.
            if (it is ObjResult.ConnectionError) {
                dismissProgressDialog()
                logger().w(
                    TAG,
                    "There was a connection error attempting to receive flightUiState events."
                )
                return@observe
            }
            when (it) {
                is ObjResult.Error -> {
                    dismissProgressDialog()
                    showSnackBarMessage(R.string.generic_error_message)
                }
                is ObjResult.Loading -> showProgressDialog()
                is ObjResult.Success -> {
                    dismissProgressDialog()
                    // The header is redrawn only when the state asks for it, but the list is
                    // rebuilt on every Success.
                    if (it.data.updateHeader) {
                        setupHeaderUI(it.data.journeyHeaderInformation)
                    }
                    setupFlightsRecyclerView(it.data)
                }
                else -> {} // NO-OP
            }
        }

        viewModel.selectedFlightDetailsLiveData.observe(this) {
            logger.d(TAG, "viewModel.getFlightDetailsLiveData.onChanged() called with result: $it")
            when {
                // A Success with null data falls through every branch and leaves any progress
                // dialog showing.
                it is ObjResult.Error || it is ObjResult.ConnectionError -> {
                    dismissProgressDialog()
                    showServerGenericErrorModal()
                }
                it is ObjResult.Loading -> showProgressDialog()
                it is ObjResult.Success && it.data != null -> {
                    dismissProgressDialog()
                    startFlightDetailsBottomSheet()
                }
            }
        }

        viewModel.purchasePointsLiveData.observe(this) {
            logger.d(TAG, "viewModel.purchasePointsLiveData.onChanged() called with result: $it")
            when {
                it is ObjResult.Error || it is ObjResult.ConnectionError ->
                    {
                        dismissProgressDialog()
                        showServerGenericErrorModal()
                    }
                it is ObjResult.Loading -> showProgressDialog()
                // The purchase response carries a URL that is opened with ACTION_VIEW, outside the
                // app.
                it is ObjResult.Success -> {
                    dismissProgressDialog()
                    startActivity(Intent(Intent.ACTION_VIEW, it.data.url))
                }
            }
        }

        // Ends this journey's screen with the reset code and sends back the current filters with
        // the active booking type. Going back also removes the last selected flight, and the
        // parent reloads its journeys in nextFlightActivityLauncher.
        viewModel.resetFlightLiveData.observe(this) { isReset ->
            logger.d(TAG, "viewModel.resetFlightLiveData.onChanged() called with result: $isReset")
            dismissFilterBottomSheetIfAvailable()
            val currentFiltersForBookingType =
                viewModel.availableFlightsFilterUiState.value?.copy(
                    bookingTypeSearch = viewModel.currentBookingTypeSearch
                )
            val bundleFlightSelection = Bundle().apply {
                putParcelable(EXTRA_CURRENT_FILTERS, currentFiltersForBookingType)
            }
            intent.putExtras(bundleFlightSelection)
            setResult(FlightAvailabilityConstants.RESET_FLIGHT_RESULT_CODE, intent)
            onBackPressed()
        }

        // Starts the first journey load with the filters from the extras, which may be null;
        // results arrive through the flightsUiState observer registered above.
        viewModel.retrieveJourneys(filtersUiState, false)

        viewModel.pointsUpdatedLiveData.observe(this) {
            // The branches are exclusive: when updatePointsIndicator is true the toast branch is
            // skipped, even if showUpdatedPointsToast is also true.
            when {
                it.updatePointsIndicator -> updateAvailablePointsIndicator()
                it.showUpdatedPointsToast -> {
                    updateAvailablePointsIndicator()
                    showSuccessBarMessage(R.string.points_updated_message)
                }
            }
        }
    }

    /**
     * Uses the same tag that openFilterModal shows the sheet with; nothing happens if the sheet is
     * not shown.
     */
    private fun dismissFilterBottomSheetIfAvailable() {
        supportFragmentManager.findFragmentByTag("FlightsFilterBottomSheet")?.let {
            (it as FlightsFilterBottomSheet).dismiss()
        }
    }

    /**
     * Each call sets a new layout manager and adapter, so the whole list is rebuilt from the given
     * state. A fare tap goes on only while the session is connected; otherwise an offline snackbar
     * is shown.
     */
    private fun setupFlightsRecyclerView(it: FlightAvailabilityViewModel.FlightsUiState) {
        binding.rvFlightCards.apply {
            layoutManager = LinearLayoutManager(context)
            val promoViewModel =
                    PromoCodeViewModel(it.promoValidationMessageInfo?.type, it.promoValidationMessageInfo?.message)
            adapter = FlightDetailCardAdapter(
                it.journeyFlights, it.unaccompaniedMinorMessage, it.journeyFooterInformation,
                { flight, farePointsSelected ->
                    if (session.connected) {
                        onSelectedFlightTapped(flight, farePointsSelected)
                    } else {
                        SpiritSnackbar.create(
                            this@FlightAvailabilityActivity,
                            resources.getString(R.string.offline_error_on_cta),
                            R.drawable.failure
                        )
                            .show()
                    }
                },
                { flightSelected ->
                    onFlightDetailsClicked(flightSelected)
                },
                { nonRefundableNumber ->
                    openNonRefundableModal(nonRefundableNumber)
                }, viewModel.flightAvailabilityAnalytics, promoViewModel
            )
        }
    }

    /**
     * The filter button is shown and wired on every emission. The count badge appears only when
     * filters are applied, and its text is set in a post, so it is written on a later main-thread
     * pass.
     */
    private fun updateFilterToolbarIndicator(it: FlightAvailabilityViewModel.FlightFiltersUiState) {
        val toolbarMenuItem = binding.activityFlightSearchResultToolbar.menuItemFiltersCount
        toolbarMenuItem.root.apply {
            visibility = View.VISIBLE
            setOnClickListener {
                openFilterModal()
            }
        }

        if (it.anyFiltersApplied) {
            toolbarMenuItem.viewFiltersCount.visibility = View.VISIBLE
            toolbarMenuItem.tvFilterCount.apply {

                this.visibility = View.VISIBLE
                this.post {
                    this.text = it.getAppliedFiltersCount().toString()
                }
            }
        } else {
            toolbarMenuItem.viewFiltersCount.visibility = View.GONE
            toolbarMenuItem.tvFilterCount.visibility = View.GONE
            // The count text is cleared when hidden so an old count does not remain.
            toolbarMenuItem.tvFilterCount.text = ""
        }
    }

    private fun onSelectedFlightTapped(
        flight: Flight,
        farePointsSelected: FlightDataManager.SelectedFlightType
    ) {
        logger.d(
            TAG,
            "onSelectedFlightTapped() called with result: Flight: $flight and FlightType: ${farePointsSelected.name}"
        )
        // When isFlightValidToSelect returns true, the invalid flight modal is shown and the tap
        // goes no further.
        if (viewModel.isFlightValidToSelect(flight)) {
            showInvalidFlightModal()
            return
        }
        // The savers club sheet opens only for a non-member who picks SAVERS_CLUB_CASH while no
        // savers club flight is selected yet and no membership has been opted in. Otherwise the
        // flight is added at once.
        if (viewModel.isCurrentUserFromSaversClub().not() &&
            farePointsSelected == FlightDataManager.SelectedFlightType.SAVERS_CLUB_CASH &&
            viewModel.isSaversClubFlightSelected().not() &&
            viewModel.hasUserOptedInForSaversClub().not()
        ) {
            val saversClubBottomSheet =
                SaversClubBottomSheet.newInstance({ performAddFlightAfterSaversClubIsAdded() })
            saversClubBottomSheet.show(
                supportFragmentManager,
                "SaversClubBottomSheet"
            )
            tempFlightSelection = flight
            tempFlightTypeSelection = farePointsSelected
            saversClubAuthenticationRequested = true
        } else {
            addFlightToTripSelectionAndMoveToNextScreen(flight, farePointsSelected)
        }
    }

    /**
     * Always adds the held flight as SAVERS_CLUB_CASH, whatever type was stored, then clears the
     * flag and the held flight. It does nothing if no flight is held.
     */
    private fun performAddFlightAfterSaversClubIsAdded() {
        tempFlightSelection?.let {
            addFlightToTripSelectionAndMoveToNextScreen(
                it,
                FlightDataManager.SelectedFlightType.SAVERS_CLUB_CASH
            )
        }

        saversClubAuthenticationRequested = false
        tempFlightSelection = null
    }

    /**
     * Three outcomes: a journey that is not the last adds the flight and opens the next journey; a
     * last journey in a points search checks login and points first; any other last journey adds
     * the flight and goes to traveler details.
     */
    private fun addFlightToTripSelectionAndMoveToNextScreen(
        flight: Flight,
        farePointsSelected: FlightDataManager.SelectedFlightType
    ) {
        if (viewModel.isCurrentJourneyTheLast().not()) {
            viewModel.addFlightToTripSelection(flight, farePointsSelected)
            launchNextJourney(farePointsSelected)
        } else if (viewModel.currentBookingTypeSearch == FlightDataManager.BookingTypeSearch.Points) {
            if (viewModel.isCurrentUserLoggedIn()) {
                if (viewModel.hasEnoughPointsForFlightsSelected(flight.getFarePoints(farePointsSelected))) {
                    viewModel.addFlightToTripSelection(flight, farePointsSelected)
                    launchTravelerDetailInformation()
                } else {
                    showInsufficientPointsModal(flight, farePointsSelected)
                }
            } else {
                // Login is needed before the points can be checked, so the flight is held and only
                // the points flag is set. The userAuthenticatedLiveData observer then resumes this
                // call.
                pointsAuthenticationRequested = true
                saversClubAuthenticationRequested = false
                tempFlightSelection = flight
                tempFlightTypeSelection = farePointsSelected
                openLoginBottomSheet()
            }
        } else {
            viewModel.addFlightToTripSelection(flight, farePointsSelected)
            launchTravelerDetailInformation()
        }
    }

    /**
     * Switches the toolbar's offline view to offline or online as connectivity changes; the online
     * view is built with the text from getOfflineText.
     */
    override fun onChange(connected: Boolean) {
        if (!connected) {
            binding.activityFlightSearchResultToolbar.errorOffline.apply {
                setOfflineView(this, false)
            }
        } else {
            val offlinePoints = getOfflineText(this, binding.activityFlightSearchResultToolbar.errorOffline)
            binding.activityFlightSearchResultToolbar.errorOffline.apply {
                setOnlineView(offlinePoints, this, false, true)
            }
        }
    }

    /**
     * The body shows the total points the booking needs and the user's available points formatted
     * with thousand commas. Buy more points shows progress and asks the view model for a purchase,
     * whose URL arrives through purchasePointsLiveData; cancel only records analytics.
     */
    private fun showInsufficientPointsModal(
        flight: Flight,
        selectedFlightType: FlightDataManager.SelectedFlightType
    ) {
        val dialog = GenericErrorDialogModal(
            getString(R.string.insufficient_points_modal_title),
            Body(
                text = getString(
                    R.string.insufficient_points_modal_body_spirit_dot_com,
                    viewModel.getTotalPointsRequiredForBooking(flight.getFarePoints(selectedFlightType)),
                    viewModel.getUserAvailablePointsForJourneys().formatWithThousandComma()
                )
            ),
            getString(R.string.buy_more_points),
            getString(R.string.cancel_uppercase),
            {
                showProgressDialog()
                viewModel.trackAnalyticsCallToAction(
                    getString(R.string.buy_more_points)
                )
                viewModel.purchaseMorePointsSelected(flight)
            },
            {
                viewModel.trackAnalyticsCallToAction(getString(R.string.cancel_uppercase))
            },
            getString(
                R.string
                    .insufficient_points_modal_screen_analytics
            ),
            dismissOnOutsideTouch = true
        )

        dialog.show(supportFragmentManager, getString(R.string.insufficient_points_modal_title))
    }

    private fun showInvalidFlightModal() {
        // Shows a single uppercase close button; the empty second label and null callbacks leave
        // the dialog with no extra action.
        val dialog = GenericErrorDialogModal(
            getString(R.string.invalid_return_flight_modal_title),
            Body(
                text = getString(R.string.invalid_return_flight_modal_content)
            ),
            getString(R.string.close_button_description).uppercase(Locale.getDefault()),
            "",
            null,
            null,
            getString(
                R.string
                    .invalid_return_flight_modal_screen_analytics
            ),
            dismissOnOutsideTouch = true
        )

        dialog.show(
            supportFragmentManager,
            getString(R.string.invalid_return_flight_modal_title)
        )
    }

    /**
     * Fills the toolbar title and the header with the origin, destination and date and passenger
     * label. The filter icon is set on ivRight but kept hidden, because filters open from the
     * toolbar menu item instead.
     */
    private fun setupHeaderUI(designatorInfo: DesignatorInfo) {
        val origin = designatorInfo.designator.origin
        val destination = designatorInfo.designator.destination
        val datePaxMessage = designatorInfo.datePassengerLabel

        binding.activityFlightSearchResultToolbar.apply {
            tvTitleToolbar.text = getString(R.string.choose_your_flights)
            ivRight.apply {
                visibility = View.GONE
                setImageDrawable(getDrawable(R.drawable.ic_icons_filter))
            }
        }

        binding.idHeader.apply {
            textViewOrigin.text = origin
            textViewDestination.text = destination
            idDatesAndTravelers.text = datePaxMessage
            idHeaderContainer.visibility = View.VISIBLE
        }
        binding.dropShadowView.visibility = View.VISIBLE
    }

    @Suppress("UNUSED_PARAMETER")
    fun backButton(view: View) {
        onBackPressed()
    }

    private fun startFlightDetailsBottomSheet() {
        logger.d(TAG, "startFlightDetailsBottomSheet() invoked")
        // The tag check stops a second details sheet from opening when the details state is
        // delivered again.
        if (supportFragmentManager.findFragmentByTag("FlightDetailsBottomSheet") == null) {
            val flightDetailsBottomSheet = FlightDetailsBottomSheet()
            flightDetailsBottomSheet.show(
                supportFragmentManager,
                "FlightDetailsBottomSheet"
            )
        }
    }

    /**
     * Reuses this screen's own extras, so values from earlier journeys are kept, and overwrites
     * the fare type, the journey index plus one and the filters. filtersUiState must not be null
     * here, or the !! throws.
     */
    private fun launchNextJourney(selectedFlightType: FlightDataManager.SelectedFlightType) {
        val extras = intent.extras ?: Bundle()
        extras.putSerializable(
            EXTRA_PREVIOUS_FLIGHT_TYPE_SELECTED,
            selectedFlightType
        )
        extras.putInt(
            EXTRA_CURRENT_JOURNEY_INDEX,
            viewModel.selectedJourneyIndex + 1
        )
        extras.putParcelable(EXTRA_CURRENT_FILTERS, filtersUiState!!)

        val flightAvailabilityActivity =
            Intent(this@FlightAvailabilityActivity, FlightAvailabilityActivity::class.java)
        flightAvailabilityActivity.putExtras(extras)
        nextFlightActivityLauncher.launch(flightAvailabilityActivity)
    }

    /**
     * Goes to the who is flying screen when the view model asks for it; otherwise it opens
     * traveler details for the primary passenger. Both return through
     * launchTravelerDetailsOrWhoIsFlyingActivity.
     */
    private fun launchTravelerDetailInformation() {
        if (viewModel.shouldContinueToWhoFlying()) {
            val intent = Intent(this, TravelerInformationActivity::class.java)
            launchTravelerDetailsOrWhoIsFlyingActivity.launch(intent)
        } else {
            val intent = Intent(this, TravelerDetailsActivity::class.java)
                .putExtra(
                    "identifier",
                    viewModel.getPrimaryPaxIdentifier()
                )
                .putExtra("isErrorEnabledForPaxDates", false)
                .putExtra("callFrom", "FlightAvailability")
            launchTravelerDetailsOrWhoIsFlyingActivity.launch(intent)
        }
    }

    private fun onFlightDetailsClicked(selectedFlight: Flight) {
        logger.d(TAG, "onFlightDetailsClicked() invoked with flight: $selectedFlight")
        // Only records the flight in the view model; the details sheet opens once
        // selectedFlightDetailsLiveData reports Success.
        viewModel.setSelectedFlightDetails(selectedFlight)
    }

    private fun showServerGenericErrorModal() {
        SpiritSnackbar.create(
            this,
            getString(R.string.generic_error_message),
            R.drawable.failure
        ).show()
    }

    /**
     * Going back always undoes the last flight added, keeping the selection list in step with the
     * stack of journey screens.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        viewModel.removeLastFlightFromSelectionList()
    }

    /**
     * The toast shows at most once: updateSaversClubToastMessageSelection records it, and
     * isMembershipToastShown then blocks it.
     */
    private fun shouldShowSaversClubToastMessage() {
        logger.d(TAG, "shouldShowSaversClubToastMessage() invoked")
        if (viewModel.isCurrentUserFromSaversClub()
                .not() && viewModel.isSaversClubFlightSelected() &&
            viewModel.isMembershipToastShown().not()
        ) {
            SpiritSnackbar.create(
                this,
                resources.getString(R.string.saver_club_membership_has_been_added_to_cart),
                R.drawable.success
            ).show()
            viewModel.updateSaversClubToastMessageSelection()
        }
    }

    /**
     * The number is put into the dialog text, and the spans size it and make it dial. Dashes are
     * removed before dialing, so 12-34 dials tel:1234.
     */
    private fun openNonRefundableModal(nonRefundableNumber: String) {
        val contentDialogString =
            getString(R.string.flight_availability_non_refundable_content_dialog)
        val contentDialog = String.format(contentDialogString, nonRefundableNumber)
        val spannableContent = SpannableString(contentDialog)
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                logger().i(TAG, "Non Refundable - onClick() invoked")
                startActivity(
                    "tel:$nonRefundableNumber".replace("-", "")
                        .openPhoneNumber()
                )
            }

            override fun updateDrawState(ds: TextPaint) { // Styling
                ds.color = getColor(R.color.colorBlueDark)
                ds.typeface = resources.getFont(R.font.sourcesanspro_regular)
                ds.isUnderlineText = false
            }
        }

        // The spans cover the first occurrence of the number in the formatted text, so the format
        // string must contain it.
        val start = contentDialog.indexOf(nonRefundableNumber)
        val end = start + nonRefundableNumber.length

        spannableContent.setSpan(
            AbsoluteSizeSpan(
                resources.getDimensionPixelSize(R.dimen.fifteenSp)
            ),
            start,
            end,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableContent.setSpan(clickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        val dialog = GenericErrorDialogModal(
            getString(R.string.flight_availability_non_refundable_title_dialog),
            spannableContent,
            getString(R.string.close_button_description),
            "",
            null,
            null,
            getString(R.string.flight_availability_non_refundable_dialog_analytics_screen_call),
            dismissOnOutsideTouch = true
        )

        dialog.show(
            supportFragmentManager,
            getString(R.string.flight_availability_non_refundable_title_dialog)
        )
    }

    private fun showAvailablePointsIndicator() {
        // The entry animation plays only on the first journey (index 0); later journey screens
        // show the indicator without it.
        binding.availablePointsView.setAnimationEnabled(viewModel.selectedJourneyIndex == 0)
        binding.availablePointsView
            .setAvailablePoints(viewModel.getUserAvailablePointsForJourneys())
            .setTopYTranslation(getHeaderTop())
            .show()

        pointsAnimationActionCompleted = true
    }

    /**
     * Moves the indicator down by the header offset before hiding it and clears the flag, so it
     * can be shown again later.
     */
    private fun hideAvailablePointsIndicator() {
        binding.availablePointsView.setAnimationEnabled(viewModel.selectedJourneyIndex == 0)
        binding.availablePointsView
            .setAvailablePoints(viewModel.getUserAvailablePointsForJourneys())
            .setTopYTranslation(getHeaderBottom())
            .hide()

        pointsAnimationActionCompleted = false
    }

    private fun updateAvailablePointsIndicator() {
        // Here animation depends on login, not on the journey index, since this runs after a login
        // or a points refresh.
        binding.availablePointsView.setAnimationEnabled(viewModel.isCurrentUserLoggedIn())
        binding.availablePointsView
            .setAvailablePoints(viewModel.getUserAvailablePointsForJourneys())
            .setTopYTranslation(getHeaderTop())
            .show()

        pointsAnimationActionCompleted = true
    }

    /**
     * getHeaderTop and getHeaderBottom return the same distance with opposite signs. Example:
     * guideline top 200 and root bottom 1800 give -1600 here and 1600 from getHeaderBottom.
     */
    private fun getHeaderTop(): Float {
        return (binding.guideLineAvailablePoints.top - binding.root.bottom).toFloat()
    }

    private fun getHeaderBottom(): Float {
        return (binding.root.bottom - binding.guideLineAvailablePoints.top).toFloat()
            .also {
                logger.d(TAG, "getHeaderBottom() called with: $it")
            }
    }

    private fun openLoginBottomSheet() {
        val loginBottomSheet = LoginBottomSheet()
        loginBottomSheet.show(supportFragmentManager, "LoginBottomSheet")
    }

    /**
     * Only a password change gets a message here; resuming the held selection after login is done
     * by the userAuthenticatedLiveData observer.
     */
    override fun onLoginSuccessful(isPasswordUpdated: Boolean) {
        if (isPasswordUpdated) {
            showSuccessBarMessage(R.string.your_password_updated)
        }
    }

    /**
     * Runs when the filter sheet's callback fires: it records the promo warning event, clears the
     * promo message, and shows or hides the points indicator for the current search type.
     */
    private fun performPostFilterBottomSheetAction() {
        viewModel.trackPromoCodeWarningErrorMessageViewedEvent()
        viewModel.promoValidationMessageInfo = null
        showHideAvailablePointsBasedOnPointsSearch()
    }

    private fun showHideAvailablePointsBasedOnPointsSearch() {
        if (viewModel.isPointsFlightSearch()) {
            showAvailablePointsIndicator()
        } else {
            hideAvailablePointsIndicator()
        }
    }

    companion object {
        /**
         * These keys are shared by the extras written in launchNextJourney, the result intent, and
         * getExtras.
         */
        private const val EXTRA_CURRENT_JOURNEY_INDEX = "current_journey_index"
        private const val EXTRA_CURRENT_FILTERS = "current_filters"
        private const val EXTRA_PREVIOUS_FLIGHT_TYPE_SELECTED = "previous_flight_type_selected"

        private const val TAG = "FlightAvailabilityActivity"
    }
}
