/*
 * Runs a screen where the user chooses add-on options for a journey: wifi, shortcut boarding,
 * shortcut security and flight flex. It then sends the user onward based on the "sender" extra
 * that launched it. On create it asks OptionsViewModel to fetch options; each later view state
 * that is not mid-fetch redraws the cards and may carry a one-shot navigation request. Card taps
 * update the use cases held by the view model and refresh the collapsed mini cart totals. A
 * Continue tap becomes a nextClicked action, which comes back as a route to the cart, express
 * cart, travel guard quote, tourist tax or booking commit, or as a request to open the mini cart.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip

import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication
import com.lanbelor.enterprise.guestmobileapp.constants.USER_FLOW_TYPE_MANAGE_TRAVEL
import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.databinding.ActivityOptionsBinding
import com.lanbelor.enterprise.guestmobileapp.domain.bags.TouristTaxInfo
import com.lanbelor.enterprise.guestmobileapp.domain.options.FlightFlexUseCase
import com.lanbelor.enterprise.guestmobileapp.domain.options.ShortcutBoardingUseCase
import com.lanbelor.enterprise.guestmobileapp.domain.options.ShortcutSecurityUseCase
import com.lanbelor.enterprise.guestmobileapp.domain.usecases.BookingInStateBalanceDueUseCase
import com.lanbelor.enterprise.guestmobileapp.domain.usecases.CheckInOriginDestinationStationsByCodeUseCase
import com.lanbelor.enterprise.guestmobileapp.locale.SpiritLocaleHelper
import com.lanbelor.enterprise.guestmobileapp.network.BookingTimeoutException
import com.lanbelor.enterprise.guestmobileapp.network.UnauthorizedException
import com.lanbelor.enterprise.guestmobileapp.ui.base.InsetViews
import com.lanbelor.enterprise.guestmobileapp.ui.base.restore.BaseRestoreActivity
import com.lanbelor.enterprise.guestmobileapp.ui.cart.CartActivity
import com.lanbelor.enterprise.guestmobileapp.ui.cart.mini.MiniCartAnalytics
import com.lanbelor.enterprise.guestmobileapp.ui.cart.mini.MiniCartCollapsedView
import com.lanbelor.enterprise.guestmobileapp.ui.cart.mini.MiniCartFragment
import com.lanbelor.enterprise.guestmobileapp.ui.cart.mini.MiniCartViewModel
import com.lanbelor.enterprise.guestmobileapp.ui.expresscart.ExpressCartActivity
import com.lanbelor.enterprise.guestmobileapp.ui.expresscart.ExpressCartViewModel
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.launchReviewTravelers
import com.lanbelor.enterprise.guestmobileapp.ui.main.DividerItemDecorator
import androidx.core.content.ContextCompat
import com.lanbelor.enterprise.guestmobileapp.ui.options.FlightFlexAdapter
import com.lanbelor.enterprise.guestmobileapp.ui.options.OptionShareViewModel
import com.lanbelor.enterprise.guestmobileapp.ui.options.PurchaseWifiBottomSheet
import com.lanbelor.enterprise.guestmobileapp.ui.options.PurchaseWifiViewModel
import com.lanbelor.enterprise.guestmobileapp.ui.options.ShortcutBoardingAdapter
import com.lanbelor.enterprise.guestmobileapp.ui.options.ShortcutSecurityAdapter
import com.lanbelor.enterprise.guestmobileapp.ui.options.WifiAdapter
import com.lanbelor.enterprise.guestmobileapp.ui.options.WifiViewItem
import com.lanbelor.enterprise.guestmobileapp.ui.options.displayHat
import com.lanbelor.enterprise.guestmobileapp.ui.options.hatBackground
import com.lanbelor.enterprise.guestmobileapp.ui.options.hatBackgroundForFlightFlex
import com.lanbelor.enterprise.guestmobileapp.ui.options.hatBackgroundForShortcutSecurity
import com.lanbelor.enterprise.guestmobileapp.ui.options.hatLabel
import com.lanbelor.enterprise.guestmobileapp.ui.stations.CheckInFlowViewModel
import com.lanbelor.enterprise.guestmobileapp.ui.touristtax.TouristTaxActivity
import com.lanbelor.enterprise.guestmobileapp.ui.travelguard.TravelGuardActivity
import com.lanbelor.enterprise.guestmobileapp.ui.travelguard.TravelGuardViewModel
import com.lanbelor.enterprise.guestmobileapp.utils.AnalyticsUtilities
import com.lanbelor.enterprise.guestmobileapp.utils.AppConstants
import com.lanbelor.enterprise.guestmobileapp.utils.DataManager
import com.lanbelor.enterprise.guestmobileapp.utils.SessionManagement
import com.lanbelor.enterprise.guestmobileapp.utils.SpiritBusinessHelper
import com.lanbelor.enterprise.guestmobileapp.utils.SpiritSnackbar
import com.lanbelor.enterprise.guestmobileapp.utils.UtilityMethods
import com.lanbelor.enterprise.guestmobileapp.utils.getOfflineText
import com.lanbelor.enterprise.guestmobileapp.utils.showBookingTimeoutErrorDialog
import com.lanbelor.enterprise.guestmobileapp.utils.showErrorDialog
import com.lanbelor.enterprise.guestmobileapp.utils.showServerGenericError
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class OptionsActivity : BaseRestoreActivity() {

    /**
     * Assigned at the top of onAppActivityCreate; every view access in this class goes through it,
     * so none of them may run before that assignment.
     */
    lateinit var binding: ActivityOptionsBinding

    private lateinit var dataManager: DataManager
    /**
     * Null until the first successful cart fetch; each later success creates a new fragment and
     * overwrites this reference, so resume and pause are forwarded only to the newest one.
     */
    private var miniCartFragment: MiniCartFragment? = null
    private lateinit var utilities: AnalyticsUtilities
    /**
     * Holds the collector started by observeTravelGuardState, so a repeated quote request cancels
     * the previous collection instead of running two side by side.
     */
    private var travelGuardJob: Job? = null
    /**
     * Last travel guard state passed to the collector; a state equal to it is dropped, so the same
     * state is not acted on twice if the flow delivers it again.
     */
    private var handledTravelGuardState: Any? = null

    /**
     * Built lazily on first access; the analytics helper is given this activity as one of its
     * arguments.
     */
    internal val viewModel: OptionsViewModel by viewModels {
        OptionsViewModel.Factory(
            SpiritMobileApplication.getInstance().logger,
            SpiritMobileApplication.getInstance().optionsRepository,
            OptionsAnalytics(
                DataManager.getInstance(),
                AnalyticsUtilities.getInstance(),
                this,
                SpiritMobileApplication.getInstance().authenticationManager
            ),
            BookingInStateBalanceDueUseCase(SpiritMobileApplication.getInstance().bookingRepository),
            ShortcutBoardingUseCase(),
            SpiritMobileApplication.getInstance().dynatraceManager,
            SpiritMobileApplication.getInstance(),
            SpiritMobileApplication.getInstance().flightDataManager,
            SpiritMobileApplication.getInstance().bookingRepository,
            SpiritMobileApplication.getInstance().configRepo
        )
    }

    internal val travelGuardViewModel: TravelGuardViewModel by viewModels(factoryProducer = TravelGuardViewModelFactoryProvider)

    private val optionShareViewModel: OptionShareViewModel by viewModels { OptionShareFactoryProvider.invoke() }

    /**
     * Used twice: once at create to look up the origin and destination station pair, and after a
     * successful booking commit to decide whether review travelers is shown.
     */
    private val checkInFlowViewModel: CheckInFlowViewModel by viewModels {
        CheckInFlowViewModel.Factory(
            logger,
            CheckInOriginDestinationStationsByCodeUseCase(
                logger,
                SpiritMobileApplication.getInstance().stationsRepository
            ),
            DataManager.getInstance(),
            SpiritMobileApplication.getInstance().configRepo
        )
    }

    /**
     * Created as a field initializer, so it is built when the activity object is constructed,
     * before onCreate. The same instance goes to the mini cart view model and to every fragment
     * shown by showMiniCart.
     */
    private val miniCartAnalytics = MiniCartAnalytics(
        SpiritMobileApplication.getInstance().logger,
        SpiritMobileApplication.getInstance().segmentAnalyticsManager,
        DataManager.getInstance(), AnalyticsUtilities.getInstance(),
        SessionManagement(SpiritMobileApplication.getInstance()), MiniCartViewModel.MiniCartPage.Options
    )

    private val miniCartViewModel: MiniCartViewModel by viewModels {
        MiniCartViewModel.Factory(
            SpiritMobileApplication.getInstance().logger,
            SpiritMobileApplication.getInstance(),
            DataManager.getInstance(),
            SpiritMobileApplication.getInstance().cartRepository,
            miniCartAnalytics
        )
    }

    /**
     * Read fresh from the intent on every access; it drives the routing in triggerPaymentScreen
     * and the collapsed cart click, and it is null when there is no intent or no "sender" extra.
     */
    val intentArgSenderData: String?
        get() = intent?.getStringExtra(ARG_SENDER)

    // The flag is consumed on read so the sheet only opens once.
    private val intentArgOpenWifiBottomSheet
        get() =
            (intent?.getBooleanExtra(OPEN_WIFI_BOTTOM_SHEET, false) ?: false).also {
                // Removal happens on every read, including a read that returned false, so only the
                // first evaluation can ever see true.
                intent?.removeExtra(OPEN_WIFI_BOTTOM_SHEET)
            }

    /**
     * Unlike the wifi sheet flag, this extra is never removed, so every back press sees the same
     * value.
     */
    private val intentArgWifiUpsellFlow
        get() = intent?.getBooleanExtra(WIFI_UPSELL_FlOW, false) ?: false

    override fun getToolbarAndContainerViewsForInsets(): InsetViews =
        InsetViews(binding.activityOptionsToolbar.layoutToolbar as View, binding.root)

    /**
     * Order matters here. The progress dialog is shown before the fetch and stays up until a
     * non-fetching state dismisses it. setupMiniCart runs with defaults, showing zero items, the
     * no-items text and no click listeners; handleMiniCartState adds the listeners later.
     */
    override fun onAppActivityCreate() {
        binding = ActivityOptionsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        showProgressDialog()
        dataManager = DataManager.getInstance()
        utilities = AnalyticsUtilities.getInstance()

        binding.activityOptionsToolbar.tvTitleToolbar.text =
            getString(R.string.select_options)
        setupMiniCart()
        setupObservers()
        setupClickListeners()
        // States with isFetchingData set are skipped entirely, so neither the loading toggle nor
        // any card redraw happens while a fetch is running.
        viewModel.viewState.observe(this) {
            if (!it.isFetchingData) {
                handleViewState(it)
            }
        }
        // Each mini cart state re-renders the collapsed view and turns its click listeners on.
        viewModel.miniCartState.observe(this) { handleMiniCartState(it) }
        performFetchOptions()
        // Origin and destination fall back to empty strings when no journey details are stored.
        checkInFlowViewModel.getStationsPair(
            dataManager.getmJourneyDetails()?.origin ?: "",
            dataManager.getmJourneyDetails()?.destination ?: ""
        )
    }

    override fun onResume() {
        super.onResume()
        // Safe-call makes this a no-op until a cart fetch has succeeded and a fragment exists.
        miniCartFragment?.onHostResumed()
    }

    override fun onPause() {
        super.onPause()
        miniCartFragment?.onHostPaused()
    }

    private fun setupObservers() {
        // Each cart result tells the options view model whether mini cart loading is in progress.
        // Every outcome other than Loading calls miniCartDataLoaded first, so the loading flag is
        // cleared before the dialog, snackbar or fragment appears.
        miniCartViewModel.cartResponse.observe(this) { result ->
            when (result) {
                ObjResult.Loading -> viewModel.startLoadingMiniCart()
                is ObjResult.Error -> {
                    viewModel.miniCartDataLoaded()
                    showErrorDialog(result.exception, true)
                }
                is ObjResult.ConnectionError -> {
                    viewModel.miniCartDataLoaded()
                    showSnackBarMessage(R.string.app_offline)
                }
                is ObjResult.Success -> {
                    viewModel.miniCartDataLoaded()
                    showMiniCart()
                }
            }
        }

        // Result of commitV2Booking, which is only started from the check-in branch of
        // triggerPaymentScreen. A connection error shows the generic snackbar, while
        // UnauthorizedException and BookingTimeoutException both lead to the timeout dialog.
        viewModel.commitV2BookingResponse.observe(this) { result ->
            when (result) {
                is ObjResult.Loading -> showProgressDialog()
                is ObjResult.ConnectionError -> {
                    dismissProgressDialog()
                    showGenericError()
                }
                is ObjResult.Error -> {
                    dismissProgressDialog()
                    if (result.exception is UnauthorizedException
                        || result.exception is BookingTimeoutException
                    ) {
                        showBookingTimeoutErrorDialog()
                    } else {
                        showServerGenericError()
                    }
                }

                is ObjResult.Success -> {
                    dismissProgressDialog()
                    // On success, the check-in flow view model chooses between review travelers
                    // and the hazmat or waiver screen.
                    if (checkInFlowViewModel.navigateToReviewTravellers()) {
                        launchReviewTravelers(dataManager)
                    } else {
                        triggerHazmatOrWaiverScreen()
                    }
                }
            }
        }

        viewModel.shareOptionResponse.observe(this) {
            // Passes each options response on to the activity-scoped OptionShareViewModel.
            optionShareViewModel.setOptionResponse(it)
        }
    }

    /**
     * Called after each quote request. The handled state is reset along with cancelling the old
     * job, so the first state of a new request is not filtered out just because it equals the last
     * state of the previous one.
     */
    private fun observeTravelGuardState() {
        travelGuardJob?.cancel()
        handledTravelGuardState = null
        travelGuardJob = lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Collection runs only while the activity is at least STARTED and restarts when it
                // becomes STARTED again. The state is recorded after the filter, so for emissions
                // A, A, B the collector receives A then B, and a repeat of B after a restart is
                // dropped.
                travelGuardViewModel.uiState
                    .filter { it != handledTravelGuardState }
                    .onEach { handledTravelGuardState = it }
                    .collect(TravelGuardStateCollector(this@OptionsActivity))
            }
        }
    }

    private fun setupClickListeners() {
        binding.activityOptionsToolbar.ivBackToolbar.setOnClickListener { backButton() }
    }

    private fun performFetchOptions() {
        // Both requireNotNull calls throw IllegalArgumentException, so launching without an intent
        // or without the "sender" string extra fails during create.
        requireNotNull(intent) { "OptionsActivity must be called with an intent" }
        val senderData = requireNotNull(intentArgSenderData) {
            "OptionsActivity intent must have string extra 'sender'"
        }
        // An explicit "journeyKey" extra takes precedence over stored journey details. If the
        // extra exists but is not a string, getStringExtra returns null, and the key sent becomes
        // "".
        val journeyKey = if (intent.hasExtra(journeyKeyIntent)) {
            intent.getStringExtra(journeyKeyIntent)
        } else {
            dataManager.getmJourneyDetails()?.journeyKey
        }

        viewModel.performFetchOptions(
            senderData,
            journeyKey ?: "",
            dataManager.getmJourneyDetails()?.pnr ?: ""
        )
    }

    /**
     * The loading dialog is toggled for every state first. The timeout error then takes priority
     * over the generic and connection errors, and only an error-free state shows the content and
     * rebuilds all cards and adapters.
     */
    private fun handleViewState(state: OptionsViewModel.OptionsViewState) {
        if (state.showLoadingDialog) {
            showProgressDialog()
        } else {
            dismissProgressDialog()
        }
        when {
            state.showTimeoutError -> {
                showBookingTimeoutErrorDialog()
            }

            state.showGenericError || state.showConnectionError -> {
                showGenericError()
            }

            else -> {
                binding.rootOfOptions.visibility = View.VISIBLE
                setWifiRecyclerView(state.wifiViewInfo)
                handleShortcutBoardingCard(state.shortcutBoardingUseCase.shortcutBoardingCard)
                handleShortcutSecurityCard(state.shortcutSecurityUseCase.shortcutSecurityCard)
                handleFlightFlexCard(state.flightFlexUseCase.flightFlexCard)
                // Navigation data is reported as handled right after it is acted on, so the view
                // model can clear it and a later state does not navigate a second time.
                state.navigateToNextScreenData?.also {
                    handleNavigateToNextScreenData(it)
                    viewModel.navigateToNextScreenDataHandled()
                }
                // Runs on every error-free state, but the open flag is consumed on its first read,
                // so the sheet can open at most once per intent.
                handleWifiUpsellBottomSheet()
            }
        }
    }

    private fun handleMiniCartState(state: OptionsViewModel.MiniCartViewState) {
        // Listeners are reassigned on every call, replacing the previous lambdas rather than
        // adding to them.
        setupMiniCart(state.numberOfItemsSelected, state.totalOfItemsSelected, true)
    }

    private fun handleWifiUpsellBottomSheet() {
        // Because the flag is read first in the && expression, it is consumed even when wifi is
        // not purchasable at that moment, and a later state will not open the sheet.
        if (intentArgOpenWifiBottomSheet && viewModel.isWifiAvailableForPurchase()) {
            val journeyKey = dataManager.getmJourneyDetails()?.journeyKey.orEmpty()
            openPurchaseWifiBottomSheet(journeyKey)
        }
    }

    private fun handleShortcutBoardingCard(card: ShortcutBoardingUseCase.Card) {
        binding.shortcutBoarding.apply {
            // INVISIBLE rather than GONE keeps the indicator's space in the layout, so the heading
            // does not shift between members and non-members.
            ivSaversClubIndicator.visibility = if (card.isSaversClub) View.VISIBLE else View.INVISIBLE
            boardingBundleItHeading.displayHat(
                card.bundle?.name,
                card.hatInfo.hatBackground(),
                card.hatInfo.hatLabel(),
                ""
            )
            shortcutBoardingCard.apply {
                // The itemDecorationCount check stops repeated view states from stacking extra
                // divider lines; the adapter itself is replaced on every state.
                if (itemDecorationCount == 0) addItemDecoration(DividerItemDecorator(ContextCompat.getDrawable(context, R.drawable.divider_line)))
                adapter = ShortcutBoardingAdapter(
                    context,
                    card.itemList,
                    ::shortCutBoardingJourneySelected
                )
            }
        }
    }

    private fun handleShortcutSecurityCard(card: ShortcutSecurityUseCase.Card) {
        binding.shortcutSecurity.apply {
            ivSaversClubIndicator.visibility = if (card.isSaversClub) View.VISIBLE else View.INVISIBLE
            // Unlike boarding and flight flex, which pass "", security passes the card's
            // bundleColor as the last argument.
            securityBundleItHeading.displayHat(
                card.bundle?.name,
                card.hatInfo.hatBackgroundForShortcutSecurity(),
                card.hatInfo.hatLabel(),
                card.bundleColor
            )
            shortcutSecurityCard.apply {
                if (itemDecorationCount == 0) addItemDecoration(DividerItemDecorator(ContextCompat.getDrawable(context, R.drawable.divider_line)))
                adapter = ShortcutSecurityAdapter(
                    context,
                    card.itemList,
                    ::shortcutSecurityJourneySelected
                )
            }
        }
    }

    private fun handleFlightFlexCard(card: FlightFlexUseCase.Card) {
        binding.flightFlexCard.apply {
            // Flight flex is the only card that can be removed entirely (GONE) when showCard is
            // false.
            flightFlex.visibility = if (card.showCard) View.VISIBLE else View.GONE
            ivSaversClubIndicator.visibility =
                if (card.isSaversClub) View.VISIBLE else View.INVISIBLE
            flexBundleItHeading.displayHat(
                card.tripItemList.firstOrNull()?.bundle?.name,
                card.hatInfo.hatBackgroundForFlightFlex(),
                card.hatInfo.hatLabel(),
                ""
            )
            flightFlexCard.apply {
                if (itemDecorationCount == 0) addItemDecoration(DividerItemDecorator(ContextCompat.getDrawable(context, R.drawable.divider_line)))
                adapter = FlightFlexAdapter(
                    context,
                    card.tripItemList,
                    ::flightFlexTripSelected
                )
            }
        }
    }

    private fun handleNavigateToNextScreenData(navigateToNextScreenData: OptionsViewModel.NavigateToNextScreenData) {
        // ContinueToNextScreen goes through sender-based routing. In the manage-travel flow,
        // ShowMiniCart replaces this screen with express cart; otherwise it fetches the cart, and
        // the observer opens the fragment on success. Any other action is ignored.
        when (navigateToNextScreenData.optionsViewAction) {
            OptionsViewModel.OptionsViewAction.ContinueToNextScreen -> {
                triggerPaymentScreen(navigateToNextScreenData)
            }

            OptionsViewModel.OptionsViewAction.ShowMiniCart -> {
                if (dataManager.userFlow == USER_FLOW_TYPE_MANAGE_TRAVEL) {
                    Intent(this, ExpressCartActivity::class.java).also {
                        it.putExtra("SCREEN_SENDER", ExpressCartViewModel.ExpressCartScreen.Options)
                    }.also { startActivity(it) }
                    finish()
                } else {
                    miniCartViewModel.fetchCart()
                }
            }

            else -> {
            }
        }
    }

    private fun setupMiniCart(
        numberOfItemsSelected: Int = 0,
        totalOfItemsSelected: Float = 0f,
        enableClickListener: Boolean = false
    ) {
        // The count goes through a plurals resource, and the no-items subtitle is set only at
        // zero. For example, 0 items and 0f gives the zero-count plural, a formatted zero total
        // and the no-items text; 2 items gives the plural for 2 with a null subtitle.
        binding.miniCartCollapsedView.miniCartCollapsedViewState = (
            MiniCartCollapsedView.MiniCartCollapsedViewState(
                resources.getQuantityString(
                    R.plurals.item_count,
                    numberOfItemsSelected,
                    numberOfItemsSelected
                ),
                SpiritLocaleHelper.formatWithCurrency(totalOfItemsSelected),
                if (numberOfItemsSelected == 0) getString(R.string.no_items_selected_1) else null,
                getString(R.string.continue_capital_text)
            )
        )
        if (enableClickListener) {
            // Tapping the collapsed bar continues straight on when launched from express cart;
            // otherwise it opens the mini cart. The action button always continues.
            binding.miniCartCollapsedView.collapsedMiniCartClickListener = {
                if (intentArgSenderData == "expresscartflow") {
                    onNextClick(OptionsViewModel.OptionsViewAction.ContinueToNextScreen)
                } else {
                    onNextClick(OptionsViewModel.OptionsViewAction.ShowMiniCart)
                }
            }
            binding.miniCartCollapsedView.actionButtonClickListener = {
                onNextClick(OptionsViewModel.OptionsViewAction.ContinueToNextScreen)
            }
        }
    }

    private fun showMiniCart() {
        // A new fragment is created on every successful fetch. Its view model and analytics are
        // injected before show, and the page is forced to Options.
        miniCartFragment = MiniCartFragment.newInstance()
        miniCartFragment?.miniCartAnalytics = miniCartAnalytics
        miniCartFragment?.viewModel = miniCartViewModel
        miniCartFragment?.viewModel?.miniCartPage = MiniCartViewModel.MiniCartPage.Options
        miniCartFragment?.show(supportFragmentManager, "MiniCartFragment")
    }

    private fun setWifiRecyclerView(wifiViewItem: List<WifiViewItem>) {
        // An empty list leaves the recycler untouched, so any adapter from an earlier state stays
        // in place.
        if (wifiViewItem.isNotEmpty()) {
            // Tapping a wifi row tracks the sheet view before opening it for that row's journey
            // key.
            val adapter = WifiAdapter(wifiViewItem, { journeyKey ->
                viewModel.trackWifiBottomSheetScreenViewed()
                openPurchaseWifiBottomSheet(journeyKey)
            })
            binding.wifiOptions.apply {
                if (wifiList.itemDecorationCount == 0) wifiList.addItemDecoration(DividerItemDecorator(ContextCompat.getDrawable(baseContext, R.drawable.divider_line)))
                wifiList.adapter = adapter
            }
        }
    }

    private fun openPurchaseWifiBottomSheet(journeyKey: String) {
        logger.d(TAG, "openPurchaseWifiBottomSheet invoked with journeyKey= $journeyKey")
        val wifiBottomSheetForJourney =
            journeyKey.let { viewModel.getJourneyBottomSheetBasedOnJourneyKey(journeyKey) }
        // No sheet is shown when the view model has no sheet data for the key. Choices made in the
        // sheet return through onPurchaseBottomSheetDoneAction.
        if (wifiBottomSheetForJourney != null) {
            val purchaseWifiBottomSheet = PurchaseWifiBottomSheet.newInstance(
                wifiBottomSheetForJourney, ::onPurchaseBottomSheetDoneAction
            )
            purchaseWifiBottomSheet.show(supportFragmentManager, "PurchaseWifiBottomSheet")
        }
    }

    private fun backButton() {
        onBackPressed()
        UtilityMethods.hideKeyboard(this@OptionsActivity)
    }

    internal fun shortcutSecurityJourneySelected(journeyKey: String) {
        // Each selection handler updates its use case and then calls updateTotalSection, in that
        // order, so the total is computed from the new selection.
        viewModel.shortcutSecurityUseCase.journeySelected(journeyKey)
        viewModel.updateTotalSection()
    }

    internal fun flightFlexTripSelected() {
        viewModel.flexFlightUseCase.tripSelected()
        viewModel.updateTotalSection()
    }

    private fun shortCutBoardingJourneySelected(journeyKey: String) {
        viewModel.shortcutBoardingUseCase.journeySelected(journeyKey)
        viewModel.updateTotalSection()
    }

    private fun onNextClick(action: OptionsViewModel.OptionsViewAction) {
        // The view model decides the outcome; the resulting navigation comes back through
        // navigateToNextScreenData in a later view state.
        viewModel.nextClicked(action)
    }

    override fun onBackPressed() {
        // super runs first. In the wifi upsell flow, express cart then opens with the
        // override-transition flag; otherwise only deep-link senders go on to trip details.
        super.onBackPressed()
        if (intentArgWifiUpsellFlow) {
            startExpressCartActivity(true)
            finish()
        } else {
            // Extras are present here whenever create succeeded, because performFetchOptions
            // required the "sender" extra.
            val extras = intent.extras!!
            if (SpiritBusinessHelper.isDeepLinkSender(
                    extras.getString(ARG_SENDER, "")
                )
            ) {
                SpiritBusinessHelper.openTripDetailsDeepLinkFlow(this)
                finish()
            }
        }
    }

    private fun triggerPaymentScreen(navigationData: OptionsViewModel.NavigateToNextScreenData) {
        // The route depends on the sender. "expresscartflow" returns RESULT_OK to the caller;
        // "deeplink", compared ignoring case unlike the others, opens express cart; "booking" goes
        // to travel guard or the cart; check-in has its own chain. Any other sender just finishes.
        when {
            intentArgSenderData == "expresscartflow" -> {
                // Got here from express cart...set result to OK and finish
                setResult(RESULT_OK)
                finish()
            }

            intentArgSenderData.equals("deeplink", true) -> {
                startExpressCartActivity()
                finish()
            }

            intentArgSenderData == "booking" -> {
                if (viewModel.shouldNavigateToTravelGuardScreen) {
                    requestTravelGuardQuote()
                } else {
                    startCartActivity()
                }
            }

            // For check-in, tourist tax info takes precedence. Without it, a balance due goes to
            // the cart; with no balance due the booking is committed, and the outcome arrives in
            // the commitV2BookingResponse observer.
            intentArgSenderData == AppConstants.INTENT_SENDER_CHECK_IN -> {
                if (retrieveTouristTaxInfoExtraIfAvailable() != null) {
                    startTouristFeeSelectionActivity()
                } else {
                    if (navigationData.hasBalanceDue) {
                        startCartActivity()
                    } else {
                        viewModel.commitV2Booking()
                    }
                }
            }

            else -> {
                finish()
            }
        }
    }

    private fun requestTravelGuardQuote() {
        // The old quote is cleared and the request sent before observing starts;
        // observeTravelGuardState then resets the handled state so the new result is not filtered.
        travelGuardViewModel.clearTravelGuard()
        travelGuardViewModel.sendEvent(TravelGuardViewModel.UiEvent.RequestTravelGuardQuote)
        observeTravelGuardState()
    }

    /**
     * Forwards the sender and copies the segment list from the placeholder key to
     * SEGMENT_ARRAY_EXTRA; the copied value is null when the placeholder is absent. This activity
     * is not finished.
     */
    internal fun startCartActivity() {
        Intent(this, CartActivity::class.java)
            .also {
                it.putExtra(ARG_SENDER, intentArgSenderData)
                it.putStringArrayListExtra(
                    AppConstants.SEGMENT_ARRAY_EXTRA,
                    intent.getStringArrayListExtra(AppConstants.SEGMENT_ARRAY_PLACE_HOLDER)
                )
                startActivity(it)
            }
    }

    internal fun startTravelGuardActivity() {
        Intent(this, TravelGuardActivity::class.java)
            .also {
                it.putExtra(ARG_SENDER, intentArgSenderData)
                // Same extras as the cart launch, plus a flag marking the options screen as the
                // origin.
                it.putExtra("is_from_options_screen", true)
                it.putStringArrayListExtra(
                    AppConstants.SEGMENT_ARRAY_EXTRA,
                    intent.getStringArrayListExtra(AppConstants.SEGMENT_ARRAY_PLACE_HOLDER)
                )
                startActivity(it)

            }
    }


    private fun startTouristFeeSelectionActivity() {
        val userFlow = DataManager.getInstance().userFlow
        val context = this
        // Only reached after retrieveTouristTaxInfoExtraIfAvailable returned non-null in
        // triggerPaymentScreen, which is what the !! depends on.
        val touristTaxInfo = retrieveTouristTaxInfoExtraIfAvailable()!!
        val journeyKey = DataManager.getInstance().journeyKey
        // Hazmat information is requested only while the waiver has not been accepted.
        val shouldLoadHazmatInformation = !DataManager.getInstance().waiverAccepted
        val sender = intentArgSenderData

        val intent = TouristTaxActivity.createTouristTaxIntent(
            userFlow,
            context,
            touristTaxInfo,
            journeyKey,
            shouldLoadHazmatInformation,
            sender ?: ""
        )

        startActivity(intent)
    }

    private fun retrieveTouristTaxInfoExtraIfAvailable(): TouristTaxInfo? {
        // Returns null when the intent, its extras or the key is missing.
        return intent?.extras?.getParcelable(TOURIST_TAX_INFO_EXTRA)
    }

    private fun startExpressCartActivity(overrideTransition: Boolean = false) {
        val intent = Intent(this, ExpressCartActivity::class.java).apply {
            putExtra(
                "SCREEN_SENDER",
                ExpressCartViewModel.ExpressCartScreen.Options
            )
            // The flag is true only on the wifi upsell back-press path.
            putExtra("override_transition_extra", overrideTransition)
        }
        startActivity(intent)
    }

    private fun triggerHazmatOrWaiverScreen() {
        // The second argument is true while the waiver has not been accepted.
        startActivity(
            SpiritBusinessHelper.getHazmatIntent(
                this,
                !dataManager.waiverAccepted
            )
        )
    }

    private fun onPurchaseBottomSheetDoneAction(wifiSummaryUpdate: PurchaseWifiViewModel.WifiSummaryUpdate) {
        viewModel.updateWifiSelectionsFromBottomSheet(wifiSummaryUpdate)
    }

    override fun onChange(connected: Boolean) {
        // Going offline also dismisses the progress dialog, so a pending load does not leave the
        // screen blocked.
        if (!connected) {
            dismissProgressDialog()
            setOfflineView(binding.activityOptionsToolbar.errorOffline, false)
        } else {
            setOnlineView(
                getOfflineText(this, binding.activityOptionsToolbar.errorOffline),
                binding.activityOptionsToolbar.errorOffline,
                false,
                true
            )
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
     * Intent keys and the log tag. All but journeyKeyIntent are public; the sender value stored
     * under ARG_SENDER chooses the routing.
     */
    companion object {
        const val TAG = "OptionsActivity"
        const val ARG_SENDER = "sender"
        const val TOURIST_TAX_INFO_EXTRA = "tourist_tax_info_extra"

        private const val journeyKeyIntent = "journeyKey"
        const val OPEN_WIFI_BOTTOM_SHEET = "open_wifi_bottom_sheet"
        const val WIFI_UPSELL_FlOW = "wifi_upsell_flow"
    }
}
