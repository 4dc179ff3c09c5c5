/*
 * Runs the "who is flying" step of booking: it lists the travelers, checks them when Continue is
 * tapped, and then moves on to the seat map. Traveler rows come from DataManager's passenger lists
 * and are ordered by the view model, then shown through TravelerAdapter. A mini cart is kept in
 * sync through an activity-scoped MiniCartViewModel. Continue starts a chain of LiveData
 * observers: date validation, then posting trip data, then a trip response with booking info, then
 * a booking retrieval, then bundle data. That chain ends either on this screen or in
 * SeatMapActivity. onAppActivityCreate must build the mini cart before setupObservers runs,
 * because the observers read the lateinit mini-cart fields.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.travelerinformation

import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication
import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.data.repositories.analytics.AnalyticsManager
import com.lanbelor.enterprise.guestmobileapp.databinding.ActivityTravelerInformationBinding
import com.lanbelor.enterprise.guestmobileapp.domain.booking.model.BookingInfo
import com.lanbelor.enterprise.guestmobileapp.domain.booking.model.BookingResponse
import com.lanbelor.enterprise.guestmobileapp.domain.booking.model.ValidatedResponse
import com.lanbelor.enterprise.guestmobileapp.domain.bundle.repositories.model.BundleResponse
import com.lanbelor.enterprise.guestmobileapp.domain.cart.MiniCartFlightsInfo
import com.lanbelor.enterprise.guestmobileapp.domain.passengers.toUid
import com.lanbelor.enterprise.guestmobileapp.network.BookingTimeoutException
import com.lanbelor.enterprise.guestmobileapp.network.UnauthorizedException
import com.lanbelor.enterprise.guestmobileapp.network.dtos.AlertDataDto
import com.lanbelor.enterprise.guestmobileapp.support.IFeatureFlags
import com.lanbelor.enterprise.guestmobileapp.support.featureFlagsProvider
import com.lanbelor.enterprise.guestmobileapp.ui.base.InsetViews
import com.lanbelor.enterprise.guestmobileapp.ui.base.restore.BaseRestoreActivity
import com.lanbelor.enterprise.guestmobileapp.ui.booking.ValidateBookingViewModel
import com.lanbelor.enterprise.guestmobileapp.ui.bundle.BundleDataViewModel
import com.lanbelor.enterprise.guestmobileapp.ui.cart.mini.MiniCartAnalytics
import com.lanbelor.enterprise.guestmobileapp.ui.cart.mini.MiniCartCollapsedView
import com.lanbelor.enterprise.guestmobileapp.ui.cart.mini.MiniCartFragment
import com.lanbelor.enterprise.guestmobileapp.ui.cart.mini.MiniCartViewModel
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.IFlightDataManager
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.model.pax.BasePassenger
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.seatmap.PassengerSeatViewModel
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.SeatMapActivity
import com.lanbelor.enterprise.guestmobileapp.ui.widgets.genericErrorDialogModal.GenericErrorDialogModal
import com.lanbelor.enterprise.guestmobileapp.utils.AnalyticsUtilities
import com.lanbelor.enterprise.guestmobileapp.utils.DataManager
import com.lanbelor.enterprise.guestmobileapp.utils.SessionManagement
import com.lanbelor.enterprise.guestmobileapp.utils.SpiritSnackbar
import com.lanbelor.enterprise.guestmobileapp.utils.UtilityMethods
import com.lanbelor.enterprise.guestmobileapp.utils.showBookingTimeoutErrorDialog
import com.lanbelor.enterprise.guestmobileapp.utils.showErrorDialog
import com.lanbelor.enterprise.guestmobileapp.utils.showSpiritSnackBarMessage
import com.lanbelor.enterprise.guestmobileapp.utils.toLocalDate
import com.lanbelor.enterprise.guestmobileapp.utils.getOfflineText
import com.lanbelor.enterprise.guestmobileapp.utils.getBookingProperties
import retrofit2.Response

class TravelerInformationActivity : BaseRestoreActivity(), TravelerInfoListener {
    /**
     * Inflated in onAppActivityCreate. Every view access below, including the insets callback,
     * assumes that has already happened.
     */
    private lateinit var binding: ActivityTravelerInformationBinding
    private lateinit var miniCartFragment: MiniCartFragment
    private lateinit var miniCartFlightsInfo: MiniCartFlightsInfo
    private lateinit var dataManager: DataManager
    private lateinit var flightDataManager: IFlightDataManager
    /**
     * Set from the launching intent in handleBundleUpsell and only decides whether the upgrade
     * snackbar is shown.
     */
    private var isBundleUpgraded = false
    internal val viewModel: TravelerInformationViewModel by viewModels(factoryProducer = TravelerInformationFactoryProvider)
    internal lateinit var travelerAdapter : TravelerAdapter
    /**
     * The factory runs lazily on first access, which happens in initializeVariables. By then the
     * view model's travelersState is available to hand over as the shared traveler source.
     */
    val selectTravellersViewModel : SelectTravellersViewModel by viewModels(
        factoryProducer = {
            SelectTravellersViewModel.Factory(
                repository = SpiritMobileApplication.getInstance().travelerInformationRepository,
                logger = SpiritMobileApplication.getInstance().logger,
                travelers = this.viewModel.travelersState,
                dataManager = DataManager.getInstance(),
                travelersAnalytics = TravelersAnalytics(AnalyticsManager.getInstance())
            )
        }
    )
    private val validateBookingViewModel: ValidateBookingViewModel by viewModels(factoryProducer = ValidateBookingFactoryProvider)
    private val bundleDataViewModel: BundleDataViewModel by viewModels(factoryProducer = BundleDataViewModelFactoryProvider)
    private val featureFlags: IFeatureFlags by featureFlagsProvider()

    override fun getToolbarAndContainerViewsForInsets(): InsetViews {
        return InsetViews(
            binding.activityTravelerInformationToolbar.layoutToolbar,
            binding.root
        )
    }

    /**
     * Order matters here. initializeVariables creates miniCartFragment and miniCartFlightsInfo,
     * and setupObservers immediately dereferences both. Swapping these calls would throw an
     * uninitialized lateinit error.
     */
    override fun onAppActivityCreate() {
        binding = ActivityTravelerInformationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initializeVariables()
        setupObservers()
        showSaversClubToastIfRequired()
        handleBundleUpsell()
        handleTravellersState()
    }

    private fun initializeVariables() {
        binding.activityTravelerInformationToolbar.tvTitleToolbar.text = getString(R.string.who_is_flying)
        binding.activityTravelerInformationToolbar.ivBackToolbar.setOnClickListener { backButton(it) }
        session = SessionManagement(this)
        dataManager = DataManager.getInstance()
        flightDataManager = SpiritMobileApplication.getInstance().flightDataManager
        viewModel.origin = dataManager.bookingDataDeparture.origin
        viewModel.destination = dataManager.bookingDataDeparture.destination
        // Cuts the departure timestamp down to its date part. A value shaped like
        // "yyyy-MM-dd'T'HH:mm:ss" becomes just its "yyyy-MM-dd" prefix.
        viewModel.departureDate = UtilityMethods.convertDateFormat(dataManager.bookingDataDeparture.beginDate, "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd")
        // A one-way booking has no return end date, so end falls back to an empty string instead
        // of being converted.
        viewModel.end = if (!dataManager.bookingDataReturn.endDate.isNullOrEmpty()){ UtilityMethods.convertDateFormat(dataManager.bookingDataReturn.endDate, "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd") } else { "" }
        selectTravellersViewModel.departureLocalDate = viewModel.departureDate.toLocalDate()

        // Must run before the adapter is built, because the adapter receives viewModel.travelers
        // as its backing list.
        viewModel.retrieveAndOrderTravelers(
            adults = dataManager.adultPassengerDataList,
            children = dataManager.childPassengerDataList,
            infants =  dataManager.infantPassengerDataList,
        )

        travelerAdapter = TravelerAdapter(viewModel.travelers, this, session, viewModel.isSaveAndSelectTravelerProfile(), viewModel, selectTravellersViewModel)

        with(binding.passengerRv) {
            layoutManager = LinearLayoutManager(context)
            adapter = travelerAdapter
        }
        initializeMinCartVariables()
    }
    /**
     * Called once at creation and again as a callback when the selected bundle changes (see
     * updateFlightListOnCart). Each call rebuilds the flight info and creates a fresh
     * MiniCartFragment. Every new fragment is handed the same activity-scoped miniCartViewModel,
     * so the UI-state observer registered in setupObservers keeps receiving updates.
     */
    internal fun initializeMinCartVariables() {
        miniCartFlightsInfo =
            MiniCartFlightsInfo.gridCreate(
                dataManager,
                flightDataManager,
                featureFlags.saverClubPrice.toFloat()
            )

        miniCartFragment = MiniCartFragment.newInstance()
        miniCartFragment.miniCartAnalytics = miniCartAnalytics
        miniCartFragment.viewModel = miniCartViewModel
        miniCartFragment.viewModel?.selectedFlightsInfo = miniCartFlightsInfo
        miniCartFragment.viewModel?.miniCartPage = MiniCartViewModel.MiniCartPage.TravelersInformation
        // The view model needs the flight info both as a field and for its observers. That is why
        // it is assigned first and then passed again here.
        miniCartFragment.viewModel?.initializeObservers(miniCartFlightsInfo)

    }

    /**
     * One analytics instance is shared by the fragment and the view model factory below, so both
     * report with the same page tag. It is built when the activity is constructed, and so it
     * relies on application singletons rather than the activity.
     */
    private val miniCartAnalytics =
        MiniCartAnalytics(
            logger = SpiritMobileApplication.getInstance().logger,
            analyticsManager = SpiritMobileApplication.getInstance().segmentAnalyticsManager,
            dataManager = DataManager.getInstance(),
            analyticsUtilities = AnalyticsUtilities.getInstance(),
            sessionManagement = SessionManagement(SpiritMobileApplication.getInstance()),
            miniCartPage = MiniCartViewModel.MiniCartPage.TravelersInformation
        )
    private val miniCartViewModel: MiniCartViewModel by viewModels(
        factoryProducer = {
            MiniCartViewModel.Factory(
                logger = SpiritMobileApplication.getInstance().logger,
                spiritApp = SpiritMobileApplication.getInstance(),
                dataManager = DataManager.getInstance(),
                cartRepository = SpiritMobileApplication.getInstance().cartRepository,
                miniCartAnalytics = miniCartAnalytics
            )
        }
    )


    /**
     * Refreshes the collapsed mini-cart bar on every UI-state emission. The click listeners are
     * reassigned each time, which is harmless because they only capture the activity.
     */
    private fun setupMiniCartUI(
        totalAmount: String?,
        totalAmountForMiniCart: String? = null,
    ) {
        binding.miniCartCollapsedView.miniCartCollapsedViewState =
            MiniCartCollapsedView.MiniCartCollapsedViewState(
                itemsCountText = getMiniCartTitle(miniCartFlightsInfo),
                balanceAmountText = totalAmount,
                actionButtonText = getString(R.string.continue_btn_text),
                totalMiniCartAmount = totalAmountForMiniCart
            )

        binding.miniCartCollapsedView.actionButtonClickListener = {
            continueClicked()
        }

        binding.miniCartCollapsedView.collapsedMiniCartClickListener = {
            if (!miniCartFragment.isAdded) {
                miniCartFragment.show(supportFragmentManager, "MiniCartFragment")
            }
        }
    }


    private fun setupObservers() {
        miniCartFragment.viewModel?.miniCartUiStateLiveData?.observe(this) { state ->
            logger.d(TAG, "Updating MiniCartUI with $state")
            setupMiniCartUI(
                totalAmount = state.totalAmount ?: state.balanceDue,
                totalAmountForMiniCart = state.totalAmountForMiniCartCollapsedView
            )
        }

        viewModel.bookingResponse.observe(this) { result ->
            logger.d(TAG, "viewModel.getBookingResponse.onChanged called with result: $result")
            when (result) {
                is ObjResult.Success<BookingResponse> -> {
                    dismissProgressDialog()
                    viewModel.setLoyaltyInformation(result.data)
                    // skipBundlePage may be null, and the comparison treats null the same as
                    // false. In that case bundle data is requested and handleBundleResponse makes
                    // the final choice.
                    if (viewModel.skipBundlePage() == true) {
                        dismissProgressDialog()
                        skipBundleActivity()
                    } else {
                        bundleDataViewModel.requestBundleData()
                    }

                    // The "Who's Flying Updated" event is tracked on every successful booking
                    // response, whichever navigation branch was taken above.
                    val params = getBookingProperties(result.data, dataManager)
                    SpiritMobileApplication.getInstance().segmentAnalyticsManager.track(
                        "Who's Flying Updated",
                        params
                    )
                }
                is ObjResult.Error -> {
                    dismissProgressDialog()
                    showErrorDialog(result.exception)
                }
                is ObjResult.Loading -> {
                    /**No Op**/
                }
                is ObjResult.ConnectionError -> {
                    dismissProgressDialog()
                    showGenericError()
                }
            }
        }

        // A missing response or one without booking info only clears the progress dialog, which
        // leaves the user on this screen.
        viewModel.getTripResponse().observe(this) { response ->
            if(response?.bookingInfo != null){
                handleBookingInfo(response.bookingInfo)
            }else {
                dismissProgressDialog()
            }
        }
        bundleDataViewModel.bundleLiveData.observe(this) { result ->
            logger.d(TAG, "bundleDataViewModel.bundleLiveData.onChanged called with result: $result")
            when (result) {
                is ObjResult.Success<BundleResponse> -> {
                    dismissProgressDialog()
                    handleBundleResponse(result.data)
                }
                is ObjResult.Loading -> {
                    showProgressDialog()
                }
                is ObjResult.Error -> {
                    dismissProgressDialog()
                    // Timeout and unauthorized errors end in the booking-timeout dialog. Any other
                    // bundle error is logged and the bundle step is skipped, so the user still
                    // reaches the seat map.
                    when (result.exception) {
                        is BookingTimeoutException,
                        is UnauthorizedException -> {
                            showBookingTimeoutErrorDialog()
                        }
                        else -> {
                            logger.e(TAG, result.exception, "Error loading bundles.")
                            skipBundleActivity()
                        }
                    }
                }
                is ObjResult.ConnectionError -> {
                    dismissProgressDialog()
                    showGenericError()
                }
            }
        }


        // The else branch covers both Error and ConnectionError. Each shows the same generic
        // snackbar.
        validateBookingViewModel.bookingValidationLiveData.observe(this) { result ->
            when (result) {
                is ObjResult.Success<ValidatedResponse> -> {
                    dismissProgressDialog()
                    handlePassengerBookingValidation(result.data)
                }
                is ObjResult.Loading -> {
                    showProgressDialog()
                }
                else -> {
                    showGenericError()
                    dismissProgressDialog()
                }
            }
        }

        // A null emission is ignored. Otherwise the exception's message is shown, with the generic
        // message when it has none.
        viewModel.tripError.observe(this) {
            it?.let {
                SpiritSnackbar.create(
                    this,
                    it.exception.message ?: getString(R.string.generic_error_message),
                    R.drawable.failure
                ).show()
            }
        }
        viewModel.loading.observe(this) {
            if (it) {
                showProgressDialog()
            } else {
                dismissProgressDialog()
            }
        }
        // Only a true value opens the warning. Its action sends the user back to the flight
        // availability grid.
        viewModel.showSSRRestrictedAlert.observe(this) {
            if (it) {
                showSSRRestrictionsChangeBundleWarningDialog(
                    activity = this,
                    alertData = viewModel.getDisqualifyingSSRSelectionMessage(),
                    navigateToFlightAvailabilityGrid = NavigateToFlightAvailabilityGridAction(this)
                )
            }
        }

        viewModel.selectedBundleCodeOnBookingFlowLiveData.observe(this) {
            // Buying the club in this flow counts the same as already being a member. If purchased
            // is true the result is true; otherwise the stored membership flag decides. For
            // example, purchased false and member true gives true.
            val isSaverClubMember = miniCartFlightsInfo.isSaversClubPurchased.takeIf { it } ?: miniCartFlightsInfo.isSaversClubMember
            // When the bundle's primary-passenger membership differs from the cart's, the toggle
            // UI is updated and the last flight is reset before the cart's flight list is
            // refreshed.
            if(isSaverClubMember != it.isPrimaryPaxSaversClubMember) {
                viewModel.updateSaversClubToggleUIAndResetLastFlight(it.isPrimaryPaxSaversClubMember)
            }

            viewModel.updateFlightListOnCart(it, ::initializeMinCartVariables)
        }
    }

    /**
     * Only the first seat availability alert is considered. If one exists it is shown and the flow
     * stops there; otherwise the booking is fetched, and its result arrives through the
     * bookingResponse observer.
     */
    private fun handleBookingInfo(bookingInfo: BookingInfo){
        val alertData: AlertDataDto? = bookingInfo.seatAvailabilityStatus?.firstOrNull()
        if (alertData != null) {
            showBfsAlertDialog(alertData)
        } else {
            showProgressDialog()
            viewModel.retrieveBookingInState()
        }
    }
    /**
     * Any branch that does not call skipBundleActivity leaves the user on this screen, with no
     * navigation started here.
     */
    private fun handleBundleResponse(response: BundleResponse?){
        if (viewModel.skipBundlePage() == true) {
            skipBundleActivity()
        } else {
            if (!response?.data?.bundles.isNullOrEmpty()) {
                if (response?.data?.enableDynamicBundle == true) {
                    if (response.data.bundles.isEmpty()) {
                        skipBundleActivity()
                    }
                } else {
                    // The first bundle matching each package filter is looked up, and a missing
                    // package counts as a 0.0 discount. The bundle step is skipped only when both
                    // discounts are zero. For example, a bundle at 0.0 with no boost package
                    // skips, while a bundle at 12.5 stays.
                    val hasBundleAvailable =
                        response?.data?.bundles?.firstOrNull(BundleItPackageFilter)?.discountAllPax ?: 0.0
                    val hasBoostAvailable =
                        response?.data?.bundles?.firstOrNull(BoostItPackageFilter)?.discountAllPax ?: 0.0
                    if (hasBundleAvailable == 0.0 && hasBoostAvailable == 0.0) {
                        skipBundleActivity()
                    }
                }
            } else {
                skipBundleActivity()
            }
        }
    }
    /**
     * Only the first passenger validation entry is read. An entry whose isError is null or false
     * counts as passing.
     */
    private fun handlePassengerBookingValidation(validatedResponse: ValidatedResponse) {
        val alertData = validatedResponse.passengerValidation?.firstOrNull()

        if (alertData != null && alertData.isError == true) {
            val dialog = GenericErrorDialogModal(
                titleString = alertData.title.toString(),
                body = alertData.body,
                closeContinueDeleteButtonDescription = alertData.primaryButtonText.toString(),
                additionalOrCancelButtonDescription = alertData.secondaryButtonText.orEmpty(),
                closeContinueDeleteClickListener = { _ ->
                    setResult(2000)
                    finish()
                },
                additionalOrCancelButtonClickListener = { _ -> },
                analyticsScreenCallDescription = alertData.analytics.toString()
            )
            dialog.show(supportFragmentManager, "GenericErrorDialogModal")
            // This flag is forwarded to TravelerDetailsActivity so the details screen knows the
            // dates have already failed validation.
            viewModel.isErrorEnabledForPaxDates = true
        } else {
            viewModel.isErrorEnabledForPaxDates = false
            // On success the traveler data is posted, tagged with the screen's analytics name.
            viewModel.postTripData(getString(R.string.screen_event_who_is_flying_analytics))
        }
    }

    /**
     * The passenger seat table is cleared before any validation result is known, so it is reset
     * even when the data turns out to be invalid.
     */
    private fun continueClicked(){
        passengerSeatViewModel.clearPassengerSeatTable()
        // validData returns the adapter positions of rows with invalid data. An empty list means
        // every traveler passed.
        val position: List<Int> = viewModel.validData()

        // Old error markers are removed before new ones are set, so rows fixed since the last
        // attempt lose their highlight.
        travelerAdapter.removeErrorView()
        if (position.isEmpty()) {
            performValidationDates()
        } else {
            travelerAdapter.setError(position.toMutableList())
            // Scrolls to the first reported invalid row so the user sees the error.
            binding.passengerRv.scrollToPosition(position[0])
        }
    }

    /**
     * Opens the seat map and tells it the caller is the passenger info screen. This activity is
     * not finished, so Back returns here.
     */
    private fun skipBundleActivity() {
        viewModel.clearTravelGuard()
        startActivity(
            Intent(this, SeatMapActivity::class.java)
                .putExtra("sender", "PaxInfoScreen")
                .putExtra("isGridBundleAvailable", viewModel.skipBundlePage())
        )
    }
    private val passengerSeatViewModel: PassengerSeatViewModel by viewModels {
        PassengerSeatViewModel.Factory(
            logger,
            SpiritMobileApplication.getInstance(),
            passengerSeatRepository = SpiritMobileApplication.getInstance().passengerSeatRepository
        )
    }

    /**
     * Runs each time the user comes back, for example from TravelerDetailsActivity. It redraws
     * rows, clears error markers once every row is valid and refreshes loyalty and connectivity
     * state.
     */
    override fun onResume() {
        super.onResume()
        miniCartFragment.onHostResumed()
        travelerAdapter.notifyAdapter()
        removeRequiredError()

        SpiritMobileApplication.getInstance().segmentAnalyticsManager.screen(
            getString(R.string.screen_event_who_is_flying_analytics)
        )

        // Loyalty program codes are copied into the view model only for logged-in sessions. For
        // guests the earlier values stay as they were.
        if (session.isLoggedIn) {
            viewModel.primaryPaxCode = session.getProgramCode()
            viewModel.primaryPaxLevelCode = session.getKeyProgramLevelCode()
            viewModel.programKeyNumber = session.getKeyProgramNumber()
        }

        hideConnectivityViews(binding.activityTravelerInformationToolbar.errorOffline)

        if (session.connected) {
            binding.root.let {
                binding.activityTravelerInformationToolbar.errorOffline.root.setVisibility(View.GONE)
            }
        } else {
            binding.activityTravelerInformationToolbar.errorOffline.let {
                setOfflineView(it, true)
            }
        }

        // Asks the view model for the bundle code selected in the booking flow, every time the
        // screen resumes.
        viewModel.getSelectedBundleCodeOnBookingFlow()
    }

    override fun onPause() {
        super.onPause()
        miniCartFragment.onHostPaused()
    }


    /**
     * Error markers are cleared only when every row is valid. A partly fixed list keeps all its
     * markers until Continue runs validation again.
     */
    private fun removeRequiredError() {
        if (viewModel.validData().isEmpty()) {
            travelerAdapter.removeErrorView()
        }
    }

    /**
     * Connectivity callback. Going offline also dismisses any progress dialog, so the user is not
     * left waiting on a request that cannot finish.
     */
    override fun onChange(connected: Boolean) {
        if (!connected) {
            dismissProgressDialog()
            setOfflineView(binding.activityTravelerInformationToolbar.errorOffline, true)
        } else {
            val spannableString = getOfflineText(this, binding.activityTravelerInformationToolbar.errorOffline)
            setOnlineView(
                spannableString,
                 binding.activityTravelerInformationToolbar.errorOffline,
                true,
                false
            )
        }
    }

    override fun onResponseSuccessful() {
        dismissProgressDialog()
    }

    /**
     * A failed response moves straight on to the seat map rather than keeping the user here.
     */
    override fun onResponseFailed() {
        dismissProgressDialog()
        skipBundleActivity()
    }

    /**
     * The identifiers of all listed travelers are sent as SELECTED_TRAVELLERS. The mini-cart title
     * is forwarded from this activity's own intent, and IS_BUNDLE_UPGRADED is always false from
     * this screen.
     */
    override fun launchPassengerInfoScreen(basePassenger: BasePassenger) {
        val travellerIdentifiers = viewModel.travelers.map { it.toUid() }

        startActivityForResult(
            Intent(this, TravelerDetailsActivity::class.java)
                .putExtra(
                    "identifier",
                    basePassenger?.identifier
                )
                .putExtra(CALL_FROM, TRAVELER_INFO)
                .putExtra(IS_BUNDLE_UPGRADED, false)
                .putExtra("mini_cart_title", intent.getStringExtra("mini_cart_title"))
                .putExtra("TravellerIdentifier", basePassenger?.toUid())
                .putExtra("TravellerUuid", basePassenger?.travelerId)
                .putStringArrayListExtra("SELECTED_TRAVELLERS",
                    ArrayList(travellerIdentifiers)
                )
                .putExtra("isErrorEnabledForPaxDates", viewModel.isErrorEnabledForPaxDates)
                .putExtra("isSeatRequired", basePassenger?.isSeatRequired),
            TRAVELER_DETAILS_REQUEST_CODE
        )
    }

    /**
     * A 401 status shows the booking-timeout dialog. Every other status falls through to the
     * generic snackbar.
     */
    override fun showError(response: Response<BookingResponse>) {
        if (response.code() == 401) {
            showBookingTimeoutErrorDialog(true)
        } else {
            showGenericError()
        }
    }

    /**
     * Wraps the body in a successful Retrofit Response and routes it through the status-code check
     * above.
     */
    fun showError(response: BookingResponse) {
        val response = Response.success(response)
        this.showError(response)
    }

    fun backButton(v: View) {
        onBackPressedDispatcher.onBackPressed()
    }

    companion object {
        /**
         * Request code sent with the traveler details launch and matched again in
         * onActivityResult.
         */
        const val TRAVELER_DETAILS_REQUEST_CODE = 1
        const val CALL_FROM = "callFrom"
        const val TRAVELER_INFO = "travelerinfo"
        const val IS_BUNDLE_UPGRADED = "isBundleUpgraded"
        private const val TAG = "TravelerInformationActivity"
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            TRAVELER_DETAILS_REQUEST_CODE -> {
                when (resultCode) {
                    // The details screen asked to leave the flow, so the same code is passed up
                    // and this screen closes too.
                    2000 -> {
                        setResult(2000)
                        finish()
                    }
                    2223 -> {
                        // The events are not replayed, so the row last opened for editing is read
                        // from the state; null when none was opened, so nothing is cleared then.
                        selectTravellersViewModel.travellerInfoState.value.editProfilePosition?.let {
                            travelerAdapter.removeErrorAtPosition(it)
                        }
                    }
                    2222 -> {
                        // The traveler id comes from the result extras and is null when no data or
                        // extra was returned.
                        resetTraveller(data?.getStringExtra("TRAVELLER_ID"))
                    }
                }
            }
        }
    }

    /**
     * buildForOnePax can return null. In that case no validation request is sent and the progress
     * dialog is not shown.
     */
    private fun performValidationDates() {
        viewModel.buildForOnePax(
            "whosFlying",
            viewModel.travelers
        )?.let {
            validateBookingViewModel.validateBookingRequest(it)
        }
    }


    private fun showGenericError() {
        SpiritSnackbar.create(
            this,
            getString(R.string.generic_error_msg),
            R.drawable.failure
        ).show()
    }

    /**
     * After the snackbar is shown, the view model is told about it through
     * updateSaversClubToastMessageSelection.
     */
    private fun showSaversClubToastIfRequired() {
        if (viewModel.shouldShowSaversClubMemberShipAdded()) {
            showSaversClubMembershipOptIn()
            viewModel.updateSaversClubToastMessageSelection()
        }
    }

    private fun showSaversClubMembershipOptIn() {
        val successfulOptInMessage = resources.getString(R.string.saver_club_membership_has_been_added_to_cart)
        SpiritSnackbar.create(
            this,
            successfulOptInMessage,
            R.drawable.success
        ).show()
    }

    /**
     * The upgrade snackbar needs both the IS_BUNDLE_UPGRADED extra set to true and a bundleName
     * extra. A missing name shows nothing.
     */
    private fun handleBundleUpsell() {
        isBundleUpgraded = intent.getBooleanExtra(IS_BUNDLE_UPGRADED, false)
        if (isBundleUpgraded) {
            intent.getStringExtra("bundleName")?.let {
                showSpiritSnackBarMessage(
                    getString(R.string.bundle_upgrade_success, it),
                    R.drawable.success
                )
            }
        }
    }
}
