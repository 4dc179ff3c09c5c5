/*
 * Shows the post-booking cart where a guest reviews the seats, bags, options and travel bundle on
 * a trip, then saves or checks out. On creation it inflates the layout, asks the view model to
 * fetch the cart, reads which screen launched it, and subscribes to cart state, commit-booking
 * results and Google Pay state. Each successful cart emission rebuilds the header, section lists,
 * footer and balance-due card from that data; loading hides the footer, and errors lead back to
 * trip details. Tapping a section opens the seat, bag or options screen through a result launcher,
 * whose callback records that screen in senderScreen and refetches, so the same section comes back
 * expanded.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.expresscart

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ExpandableListView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.asLiveData
import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication
import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.databinding.ActivityExpressCartBinding
import com.lanbelor.enterprise.guestmobileapp.databinding.BalanceDueCartLayoutBinding
import com.lanbelor.enterprise.guestmobileapp.databinding.CartHeaderBinding
import com.lanbelor.enterprise.guestmobileapp.databinding.CartOriginDestinationRowBinding
import com.lanbelor.enterprise.guestmobileapp.network.BookingTimeoutException
import com.lanbelor.enterprise.guestmobileapp.network.UnauthorizedException
import com.lanbelor.enterprise.guestmobileapp.ui.bags.BagsActivity
import com.lanbelor.enterprise.guestmobileapp.ui.base.InsetViews
import com.lanbelor.enterprise.guestmobileapp.ui.base.restore.BaseRestoreActivity
import com.lanbelor.enterprise.guestmobileapp.ui.cart.ExpandableListAdapter
import com.lanbelor.enterprise.guestmobileapp.ui.expresscart.adapter.ExpressCartOptionsAdapter
import com.lanbelor.enterprise.guestmobileapp.ui.expresscart.domain.Bags
import com.lanbelor.enterprise.guestmobileapp.ui.expresscart.domain.BagsUpsell
import com.lanbelor.enterprise.guestmobileapp.ui.expresscart.domain.BalanceDue
import com.lanbelor.enterprise.guestmobileapp.ui.expresscart.domain.Bundle
import com.lanbelor.enterprise.guestmobileapp.ui.expresscart.domain.Header
import com.lanbelor.enterprise.guestmobileapp.ui.expresscart.domain.Options
import com.lanbelor.enterprise.guestmobileapp.ui.expresscart.domain.OptionsUpsell
import com.lanbelor.enterprise.guestmobileapp.ui.expresscart.domain.Seats
import com.lanbelor.enterprise.guestmobileapp.ui.expresscart.domain.SeatsUpsell
import com.lanbelor.enterprise.guestmobileapp.ui.googlepay.viewmodel.GooglePayViewModel
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.OptionsActivity
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.SeatMapActivity
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.tripdetails.TripDetailsActivity
import com.lanbelor.enterprise.guestmobileapp.utils.DataManager
import com.lanbelor.enterprise.guestmobileapp.utils.SpiritSnackbar
import com.lanbelor.enterprise.guestmobileapp.utils.getOfflineText
import com.lanbelor.enterprise.guestmobileapp.utils.showBookingTimeoutErrorDialog
import com.lanbelor.enterprise.guestmobileapp.utils.showServerGenericError

/**
 * Uses logger, session, progress-dialog and offline-banner helpers that it inherits, and fills in
 * the base hooks onAppActivityCreate, onChange and getToolbarAndContainerViewsForInsets.
 */
class ExpressCartActivity : BaseRestoreActivity() {

    /**
     * Assigned as the first step of onAppActivityCreate; every method that reads it depends on
     * that having run.
     */
    private lateinit var binding: ActivityExpressCartBinding

    companion object {
        /**
         * Put as true on the trip-details intent only after a commit succeeds, in
         * startTripDetailsActivity.
         */
        const val SHOW_TOAST_ON_TRIP_DETAIL_FROM_EXPRESS_CART =
            "show_toast_on_trip_detail_from_express_cart"
        /**
         * Used as the log tag for every logger call in this activity.
         */
        const val TAG = "UpdateMyTripActivity"
        /**
         * Only whether this extra is present matters, not its value; see isAllowDefaultTransition.
         */
        const val OVERRIDE_TRANSITION_EXTRA: String = "override_transition_extra"
        /**
         * Key under which the caller must put a Serializable ExpressCartScreen;
         * onAppActivityCreate casts it without a null check.
         */
        const val SCREEN_SENDER = "SCREEN_SENDER"
        /**
         * These keys and the TRIP_DETAILS value are the extras passed to the seat map and bags
         * screens.
         */
        const val SEGMENT_KEY = "segmentKey"
        const val JOURNEY_KEY = "journeyKey"
        const val SENDER = "sender"
        const val TRIP_DETAILS = "tripdetails"
    }
    /**
     * Each adapter is rebuilt on every successful cart emission and kept in a field so launcher
     * callbacks and collapse calls reach the one currently shown.
     */
    private var expressCartOptionAdapter: ExpressCartOptionsAdapter? = null
    private var expressCartSeatAdapter: ExpressCartSeatsAdapter? = null
    private var expressCartBagAdapter: ExpressCartBagsAdapter? = null
    private var expressCartTravelOptionAdapter: ExpressCartTravelOptionAdapter? = null
    /**
     * Lazily built on first access from application-wide singletons; the factory lets the view
     * model survive configuration changes with those dependencies.
     */
    private val viewModel: ExpressCartViewModel by viewModels {
        ExpressCartViewModel.Factory(
            SpiritMobileApplication.getInstance().logger,
            SpiritMobileApplication.getInstance(),
            SpiritMobileApplication.getInstance().expressCartRepository,
            SpiritMobileApplication.getInstance().expressCartDataManager,
            DataManager.getInstance()
        )
    }

    /**
     * Used here only as a source of payment UI state, which setupObservers forwards into
     * viewModel.
     */
    private val googlePayViewModel: GooglePayViewModel by viewModels {
        GooglePayViewModel.Factory(
            SpiritMobileApplication.getInstance().logger,
            SpiritMobileApplication.getInstance()
        )
    }
    /**
     * Set from the launching intent, then overwritten by each launcher callback before it
     * refetches; the section setup methods compare it to decide whether their list opens expanded
     * or collapsed.
     */
    private lateinit var senderScreen: ExpressCartViewModel.ExpressCartScreen
    /**
     * Launchers are registered as field initialisers because the Activity Result API requires
     * registration before the activity is started. Any result, including a cancel, sets the sender
     * and refetches.
     */
    private val seatActivityLaunch = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        senderScreen = ExpressCartViewModel.ExpressCartScreen.Seats
        // Pass the seat change result on to the calling screen
        if (result.resultCode == 1131) {
            // Only this exact code is forwarded; any other result code leaves this activity's own
            // result untouched.
            setResult(1131)
        }
        viewModel.fetchExpressCart()
    }

    private val bagActivityLaunch = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        senderScreen = ExpressCartViewModel.ExpressCartScreen.Bags
        // Pass the bag change result on to the calling screen
        if (result.resultCode == 1130) {
            setResult(1130)
        }
        viewModel.fetchExpressCart()
    }

    /**
     * On RESULT_OK the current options list is collapsed before the refetch; other result codes
     * only refetch.
     */
    private val optionActivityResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        senderScreen = ExpressCartViewModel.ExpressCartScreen.Options
        if (result.resultCode == Activity.RESULT_OK) {
            // The safe call skips this when no options adapter exists yet, which is what makes the
            // non-null assertion inside reachable only with an adapter.
            expressCartOptionAdapter?.setExpandableListHeightCollapsed(
                expressCartOptionAdapter!!,
                binding.options
            )
        }
        viewModel.fetchExpressCart()
    }

    /**
     * Supplies the title as the toolbar view and the root as the container, for the base class's
     * window-inset handling.
     */
    override fun getToolbarAndContainerViewsForInsets(): InsetViews {
        return InsetViews(
            binding.title,
            binding.root
        )
    }

    /**
     * The fetch starts before the observers are attached, but LiveData delivers the latest value
     * once observed, so no result is lost. senderScreen is read before setupObservers, so the
     * first rendered cart already knows which section to expand.
     */
    override fun onAppActivityCreate() {
        binding = ActivityExpressCartBinding.inflate(layoutInflater)
        viewModel.fetchExpressCart()
        setContentView(binding.root)
        // A missing SCREEN_SENDER extra makes this cast fail, so every caller must supply one.
        senderScreen =
            intent?.extras?.getSerializable(SCREEN_SENDER) as ExpressCartViewModel.ExpressCartScreen
        setupObservers()
        binding.setupSeats {}
        binding.setupBags {}
        binding.setupOptions {}
        binding.setupTravelOptions {}
    }

    /**
     * True only when a non-null intent carries OVERRIDE_TRANSITION_EXTRA; a null intent or a
     * missing extra gives false.
     */
    override fun isAllowDefaultTransition(): Boolean {
        return if (intent != null)
            intent?.hasExtra(OVERRIDE_TRANSITION_EXTRA) == true
        else false
    }

    /**
     * Handles the outcome of triggerPutBooking, which runs when the footer button says save
     * changes. Success clears the stored payment and moves on to trip details.
     */
    private fun observeCommitBookingResponse() {
        viewModel.commitBookingResponse
            .observe(this) { result ->
                logger.d(TAG, "viewModel.getPutBookingResponse().onChanged called with result: $result")
                when {
                    // ConnectionError and Loading are matched by equality and Error and Success by
                    // type, so each result takes exactly one branch.
                    result == ObjResult.ConnectionError -> {
                        dismissProgressDialog()
                        showServerGenericError()
                    }
                    result is ObjResult.Error -> {
                        dismissProgressDialog()
                        // Unauthorized and booking-timeout failures both show the timeout dialog;
                        // every other error shows the generic server error.
                        if(result.exception is UnauthorizedException ||
                            result.exception is BookingTimeoutException) {
                            showBookingTimeoutErrorDialog()
                        }else{
                            showServerGenericError()
                        }
                    }
                    result == ObjResult.Loading -> {
                        showProgressDialog()
                    }
                    result is ObjResult.Success -> {
                        dismissProgressDialog()
                        startTripDetailsActivity()
                    }
                }
            }
    }

    /**
     * Registers three observers tied to this activity's lifecycle: commit-booking results, cart UI
     * state and Google Pay state.
     */
    private fun setupObservers() {
        observeCommitBookingResponse()
        viewModel.expressCartUiState.observe(this) { result ->
            logger.d(
                TAG,
                "viewModel.fetchExpressCart() called with result: $result"
            )

            // A connection error dismisses the progress dialog, logs, and restores the footer if a
            // cart was rendered, so the last rendered cart stays usable. Any other error closes the
            // cart and reopens trip details with the timeout flag set.
            when {

                result is ObjResult.ConnectionError -> {
                    dismissProgressDialog()
                    // A click listener on the checkout button exists only after setupFooterButtons
                    // has run, so it marks that a cart was rendered at least once.
                    if (binding.btnSaveOrCheckout.hasOnClickListeners()) {
                        binding.showFooterSection()
                    }
                    logger.w(
                        TAG,
                        "There was a connection error attempting to receive expressCartUiState events."
                    )
                }

                result is ObjResult.Error -> {
                    dismissProgressDialog()
                    openTripDetailsNoBackHistory(true)
                }

                result is ObjResult.Loading -> {
                    showProgressDialog()
                    // The footer stays hidden until the next Success calls setupFooterButtons,
                    // which shows it again with listeners bound to the new cart data.
                    binding.hideFooterSection()
                }


                result is ObjResult.Success -> {
                    dismissProgressDialog()
                    val expressCartInfo = result.data
                    binding.setupHeaderUI(expressCartInfo.header)
                    // For passengers of the NRSA type the seats section is skipped, so both the
                    // seat list and the seat upsell keep whatever visibility they already had.
                    if(!viewModel.isNRSAPassengerType())
                    binding.setupSeatsSection(
                        expressCartInfo.seats,
                        expressCartInfo.isSaversClub,
                        expressCartInfo.seatsUpsell
                    )
                    binding.setupBagsSection(
                        expressCartInfo.bags,
                        expressCartInfo.isSaversClub,
                        expressCartInfo.bagsUpsell
                    )
                    binding.setupTravelOptionsSection(
                        expressCartInfo.bundle,
                        expressCartInfo.isSaversClub
                    )
                    binding.setupFooterButtons(expressCartInfo)
                    binding.setOptionsSection(
                        expressCartInfo.optionsUpsell,
                        expressCartInfo.options
                    )
                    binding.setupBalanceDueCard(
                        expressCartInfo.balanceDue
                    )
                }
            }
        }
        // asLiveData collects the flow only while this observer is active, so payment state
        // reaches viewModel only while the activity is at least started.
        val googlePayState =
            googlePayViewModel.paymentUiState.asLiveData()
        googlePayState.observe(this) {
            viewModel.setGooglePayUIState(it)
        }
    }

    /**
     * The card is shown and filled only when the cart carries a balance due; otherwise it is
     * removed from layout with GONE.
     */
    private fun ActivityExpressCartBinding.setupBalanceDueCard(balanceDue: BalanceDue?) {
        if (balanceDue != null) {
            balanceDueCard.root.visibility = View.VISIBLE
            balanceDueCard.tvHeader.text = balanceDue.header
            balanceDueCard.tvFlightDate.text = balanceDue.flightDate
            balanceDueCard.tvAmount.text = balanceDue.amount
            balanceDueCard.setupBalanceDueAirportCodesHeader(balanceDue)
            balanceDueCard.tvMessage.text = balanceDue.message
        }else{
            balanceDueCard.root.visibility = View.GONE
        }
    }

    /**
     * Multi-city trips list every journey; other trips list only the first, so journeys must be
     * non-empty. Every row but the last gets a trailing comma, e.g. journeys A→B and B→C give "A →
     * B," then "B → C". The round-trip arrow is used only for a round trip that is not multi-city.
     */
    private fun BalanceDueCartLayoutBinding.setupBalanceDueAirportCodesHeader(balanceDueResponse: BalanceDue) {
        // Clears the rows from any earlier emission so a refetch doesn't stack duplicate city
        // pairs.
        headerContainerOriginDestination.removeAllViews()
        var journeyList = if (balanceDueResponse.isMultiCity) balanceDueResponse.journeys else
            listOf(balanceDueResponse.journeys[0])
        journeyList.forEachIndexed { index, journey ->
            val destination = if (index + 1 < journeyList.size)
                "${journey.destination}," else
                journey.destination
            val direction = if (!balanceDueResponse.isMultiCity && balanceDueResponse.isRoundTrip)
                R.drawable.round_trip_arrow
            else
                R.drawable.ic_arrow_right
            addCityPairRowToView(this, journey.origin, destination, direction)
        }
    }

    /**
     * Overload for the balance-due card; the one further down does the same for the cart header
     * binding.
     */
    private fun addCityPairRowToView(
        balanceDueCard: BalanceDueCartLayoutBinding,
        originCode: String,
        destinationCode: String,
        resource: Int
    ) {
        val cityPairRow = CartOriginDestinationRowBinding.inflate(layoutInflater).apply {
            tvOrigin.text = originCode
            tvDestination.text = destinationCode
            imvRightArrow.setImageResource(resource)
        }
        balanceDueCard.headerContainerOriginDestination.addView(cityPairRow.root)
    }

    /**
     * The label reads checkout when the header amount is above zero or a bundle is present, e.g.
     * amount 0 with a bundle gives checkout, and amount 0 without one gives save changes. The
     * click handler then branches on that label text, so label and action always agree.
     */
    private fun ActivityExpressCartBinding.setupFooterButtons(expressCartInfo: ExpressCartViewModel.ExpressCartUiState) {
        if (expressCartInfo.header.amountValue > 0 || expressCartInfo.bundle != null) {
            btnSaveOrCheckout.text = getString(R.string.checkout)
        } else {
            btnSaveOrCheckout.text = getString(R.string.save_changes)
        }
        showFooterSection()
        // Each Success replaces the listener, so the lambda always holds the latest cart state.
        btnSaveOrCheckout.setOnClickListener {
            if (btnSaveOrCheckout.text.equals(getString(R.string.checkout)))
                startCheckoutBottomSheet(expressCartInfo)
            else
                saveOrCheckoutTapped()
        }
        // Cancel returns to trip details with the timeout flag false, the same path as the back
        // button.
        btnCancel.setOnClickListener {
            openTripDetailsNoBackHistory(false)
        }
    }

    /**
     * Starts the booking commit; its outcome arrives through commitBookingResponse rather than as
     * a return value.
     */
    private fun saveOrCheckoutTapped() {
        viewModel.triggerPutBooking()
    }

    /**
     * Stored local payment is cleared before leaving, and this activity finishes so back doesn't
     * return to a committed cart.
     */
    private fun startTripDetailsActivity() {
        viewModel.clearLocalPaymentFromStorage()
        val tripDetailsIntent = Intent(this, TripDetailsActivity::class.java)
        tripDetailsIntent.apply {
            // With CLEAR_TOP alone, an existing trip-details instance in the task has the
            // activities above it cleared and, in standard launch mode, is recreated with this
            // intent.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            putExtra(SHOW_TOAST_ON_TRIP_DETAIL_FROM_EXPRESS_CART, true)
        }
        startActivity(tripDetailsIntent)
        finish()
    }

    private fun ActivityExpressCartBinding.hideFooterSection() {
        btnCancel.visibility = View.GONE
        btnSaveOrCheckout.visibility = View.GONE
        dropShadow.visibility = View.GONE
        whiteBackgroundForButtons.visibility = View.GONE
    }

    private fun ActivityExpressCartBinding.showFooterSection() {
        btnCancel.visibility = View.VISIBLE
        btnSaveOrCheckout.visibility = View.VISIBLE
        dropShadow.visibility = View.VISIBLE
        whiteBackgroundForButtons.visibility = View.VISIBLE
    }

    /**
     * CLEAR_TOP together with SINGLE_TOP reuses an existing trip-details instance, which receives
     * this intent through onNewIntent instead of being recreated. isTimeout is passed as the
     * timeout-reset extra: true for cart load errors, false for cancel and back.
     */
    private fun openTripDetailsNoBackHistory(isTimeout: Boolean) {
        val activity = Intent(this, TripDetailsActivity::class.java)
        activity.putExtra(TripDetailsActivity.EXTRA_TIME_OUT_RESET, isTimeout)
        activity.flags = (Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        startActivity(activity)
        finish()
    }

    /**
     * Rows are cleared before they are rebuilt, for the same reason as on the balance-due card,
     * then the total is shown and the header becomes visible.
     */
    private fun ActivityExpressCartBinding.setupHeaderUI(header: Header) {
        updateMyTripHeader.apply {
            headerContainerOriginDestination.removeAllViews()
            setupHeaderCityPair(this, header)
            cartTotal.totalAmount.text = header.amountToDisplay
            cartHeaderLayout.visibility = View.VISIBLE
        }
    }

    /**
     * Uses the same journey, comma and arrow rules as the balance-due header, including the need
     * for at least one journey when the trip isn't multi-city.
     */
    private fun setupHeaderCityPair(cartHeader: CartHeaderBinding, header: Header) {
        var journeyList = if (header.isMultiCity) header.journeys else listOf(header.journeys[0])
        journeyList.forEachIndexed { index, journey ->
            var destination = if (index + 1 < journeyList.size)
                "${journey.destination}," else journey.destination
            val direction = if (!header.isMultiCity && header.isRoundTrip)
                R.drawable.round_trip_arrow
            else
                R.drawable.ic_arrow_right
            addCityPairRowToView(cartHeader, journey.origin, destination, direction)
        }
    }

    private fun addCityPairRowToView(
        cartHeader: CartHeaderBinding,
        originCode: String,
        destinationCode: String,
        resource: Int
    ) {
        val cityPairRow = CartOriginDestinationRowBinding.inflate(layoutInflater).apply {
            tvOrigin.text = originCode
            tvDestination.text = destinationCode
            imvRightArrow.setImageResource(resource)
        }
        cartHeader.headerContainerOriginDestination.addView(cityPairRow.root)
    }

    /**
     * A seat list hides the upsell card; with no seats the list is hidden and the upsell card is
     * filled only when seatsUpsell exists. If both are null, the upsell card keeps its previous
     * visibility. Adapter clicks pass a segment key, while the upsell passes an empty string.
     */
    private fun ActivityExpressCartBinding.setupSeatsSection(
        seatData: Seats?,
        isSaversClub: Boolean,
        seatsUpsell: SeatsUpsell?
    ) {
        if (seatData != null) {

            expressCartSeatAdapter = ExpressCartSeatsAdapter(seatData, isSaversClub) {
                callSeatsScreen(it)
            }

            seats.setAdapter(expressCartSeatAdapter)
            seats.visibility = View.VISIBLE
            seatsUpsellLayout.root.visibility = View.GONE

            // Expanded only when the guest came from, or just returned from, the seat screen;
            // otherwise it is collapsed.
            if (senderScreen == ExpressCartViewModel.ExpressCartScreen.Seats)
                expressCartSeatAdapter?.let { onDefaultExpandCard(seats, it) }
            else
                expressCartSeatAdapter?.setExpandableListHeightCollapsed(
                    expressCartSeatAdapter!!,
                    seats
                )

        } else {
            seats.visibility = View.GONE
            if (seatsUpsell != null) {
                seatsUpsellLayout.apply {
                    root.visibility = View.VISIBLE
                    tvHeader.text = seatsUpsell.header
                    tvDescription.text = seatsUpsell.description
                    imgIcon.setImageDrawable(
                        ContextCompat.getDrawable(
                            tvHeader.context,
                            R.drawable.ic_icons_seat
                        )
                    )
                    root.setOnClickListener {
                        callSeatsScreen("")
                    }
                }
            }
        }
    }


    /**
     * Follows the seats logic, except that with no bags the upsell card is always shown and
     * clickable; its header and description come from bagsUpsell when it is present.
     */
    private fun ActivityExpressCartBinding.setupBagsSection(
        bagsData: Bags?,
        isSaversClub: Boolean,
        bagsUpsell: BagsUpsell?
    ) {
        if (bagsData != null) {
            expressCartBagAdapter = ExpressCartBagsAdapter(bagsData, isSaversClub) {
                callBagsScreen(it)
            }
            bags.setAdapter(expressCartBagAdapter)
            bags.visibility = View.VISIBLE
            bagsUpsellLayout.root.visibility = View.GONE

            if (senderScreen == ExpressCartViewModel.ExpressCartScreen.Bags)
                expressCartBagAdapter?.let { onDefaultExpandCard(bags, it) }
            else
                expressCartBagAdapter?.setExpandableListHeightCollapsed(
                    expressCartBagAdapter!!,
                    bags
                )

        } else {
            bags.visibility = View.GONE
            bagsUpsellLayout.apply {
                root.visibility = View.VISIBLE
                tvHeader.text = bagsUpsell?.header
                tvDescription.text = bagsUpsell?.description
                imgIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        tvHeader.context,
                        R.drawable.ic_icons_bag
                    )
                )
                root.setOnClickListener {
                    callBagsScreen("")
                }
            }
        }
    }

    /**
     * With the post-booking upsell flag off, this returns before touching the section, so its
     * visibility stays as in the layout.
     */
    private fun ActivityExpressCartBinding.setupTravelOptionsSection(
        bundle: Bundle?,
        isSaversClub: Boolean
    ) {
        if (!viewModel.featureFlags.enablePostBookingUpsell) {
            return
        }
        if (bundle != null) {
            expressCartTravelOptionAdapter = ExpressCartTravelOptionAdapter(bundle, isSaversClub)
            travelOptions.setAdapter(expressCartTravelOptionAdapter)
            travelOptions.visibility = View.VISIBLE
            // Unlike seats, bags and options, no sender screen maps to travel options, so this
            // list always starts collapsed.
            expressCartTravelOptionAdapter?.setExpandableListHeightCollapsed(
                expressCartTravelOptionAdapter!!,
                travelOptions
            )
        } else {
            travelOptions.visibility = View.GONE
        }
    }

    /**
     * An options upsell takes precedence over options data and hides the options list. With
     * neither present, nothing in the section changes.
     */
    private fun ActivityExpressCartBinding.setOptionsSection(
        optionsUpsell: OptionsUpsell?,
        options: Options?
    ) {
        if (optionsUpsell != null) {
            this.options.visibility = View.GONE
            optionsUpsellLayout.apply {
                root.visibility = View.VISIBLE
                tvHeader.text = optionsUpsell.header
                tvDescription.text = optionsUpsell.description
                imgIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        tvHeader.context,
                        R.drawable.ic_icons_options
                    )
                )
                root.setOnClickListener {
                    openOptionsActivity()
                }
            }
        } else {
            options?.let { setOptions(it) }
        }
    }

    /**
     * Waits for the next layout pass so the list has been measured before it is resized. The
     * listener removes itself first, so each call expands at most once, and only group 0.
     */
    private fun onDefaultExpandCard(
        expandableListView: ExpandableListView,
        adapter: ExpandableListAdapter
    ) {
        expandableListView.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                expandableListView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                expandableListView.expandGroup(0)
                adapter.setExpandableListHeightExpanded(
                    adapter,
                    expandableListView
                )
            }
        })
    }

    /**
     * Builds a fresh options adapter and, like seats and bags, expands it only when the options
     * screen is the sender.
     */
    private fun ActivityExpressCartBinding.setOptions(optionsData: Options) {
        expressCartOptionAdapter = ExpressCartOptionsAdapter(optionsData)
        options.setAdapter(expressCartOptionAdapter)
        options.visibility = View.VISIBLE
        optionsUpsellLayout.root.visibility = View.GONE

        if (senderScreen == ExpressCartViewModel.ExpressCartScreen.Options)
            expressCartOptionAdapter?.let { onDefaultExpandCard(options, it) }
        else
            expressCartOptionAdapter?.setExpandableListHeightCollapsed(
                expressCartOptionAdapter!!,
                options
            )

        // Each call observes the new adapter's edit-click LiveData with this activity's lifecycle,
        // so the observer lives as long as the activity.
        expressCartOptionAdapter?.addEditClick?.observe(this@ExpressCartActivity) {
            openOptionsActivity()
        }
    }

    /**
     * The tag lookup keeps repeated taps from stacking a second sheet while one is still attached.
     * The sheet gets the cart's email, Wi-Fi, payment, footer and header data, plus a callback
     * that removes the default payment.
     */
    private fun startCheckoutBottomSheet(expressCartInfo: ExpressCartViewModel.ExpressCartUiState) {
        logger.d(TAG, "startCheckoutBottomSheet() invoked")
        val existBottomShe =
            supportFragmentManager.findFragmentByTag("CheckoutBottomSheetFragment")
        if (existBottomShe == null) {
            CheckoutBottomSheetFragment.newInstance(
                expressCartInfo.isEmailAdded,
                expressCartInfo.isWifiAdded,
                expressCartInfo.isWifiIncluded,
                expressCartInfo.defaultPaymentMethod,
                expressCartInfo.footer,
                expressCartInfo.header
            ) {
                removeDefaultPaymentOnRemove(expressCartInfo)
            }.show(supportFragmentManager, "CheckoutBottomSheetFragment")
        }
    }

    /**
     * Hands the whole cart state to the view model for removing the default payment method.
     */
    private fun removeDefaultPaymentOnRemove(expressCartInfo: ExpressCartViewModel.ExpressCartUiState) {
        viewModel.removeDefaultPayment(expressCartInfo)
    }

    /**
     * Connectivity callback: shows the offline banner when the connection drops and swaps it for
     * the online text when it returns.
     */
    override fun onChange(connected: Boolean) {
        if (!connected) {
            setOfflineView(binding.errorOffline, false)
        } else {
            setOnlineView(
                getOfflineText(this, binding.errorOffline),
                binding.errorOffline,
                false,
                true
            )
        }
    }

    /**
     * Offline taps only show a snackbar; online, the seat map opens with the segment key, which is
     * empty when it comes from the upsell card.
     */
    private fun callSeatsScreen(segmentKey: String) {
        if (!session.connected) {
            showSpiritSnackbar()
        } else {
            val intent = Intent(this, SeatMapActivity::class.java)
                .putExtra(SEGMENT_KEY, segmentKey)
            seatActivityLaunch.launch(intent)
        }

    }

    /**
     * Passes the journey key plus a sender marking trip details; the result comes back through
     * bagActivityLaunch.
     */
    private fun callBagsScreen(journeyKey: String) {
        if (!session.connected) {
            showSpiritSnackbar()
        } else {
            val intent = Intent(this, BagsActivity::class.java)
                .putExtra(JOURNEY_KEY, journeyKey)
                .putExtra(SENDER, TRIP_DETAILS)
            bagActivityLaunch.launch(intent)
        }
    }

    /**
     * Back never pops to the previous screen here; it always opens trip details without a timeout
     * and finishes this activity.
     */
    override fun onBackPressed() {
        openTripDetailsNoBackHistory(false)
    }

    /**
     * The sender value tells the options screen it was opened from this cart; the key string
     * matches SENDER.
     */
    private fun openOptionsActivity() {
        if (!session.connected) {
            showSpiritSnackbar()
        } else {
            val intent = Intent(this, OptionsActivity::class.java)
            intent.putExtra("sender", "expresscartflow")
            optionActivityResultLauncher.launch(intent)
        }
    }

    /**
     * Shared offline message used by all three section launchers when the session reports no
     * connection.
     */
    private fun showSpiritSnackbar() {
        SpiritSnackbar.create(
            this,
            getString(R.string.offline_error_on_cta),
            R.drawable.failure
        )
            .show()
    }
}
