/*
 * Runs the bag selection screen for one journey of a booking. Five pickers (carry-on, checked bag,
 * pet, bicycle and surfboard) each get a BagsAdapter over the shared BagsViewModel. Startup copies
 * intent extras into the view model, registers LiveData observers and then requests the bag offer,
 * so every screen update comes from an observer. Both mini-cart taps commit the selection. The
 * bookingBalanceDue observer then reads two view model flags to choose between moving on, which
 * depends on the "sender" extra, and opening the mini cart. On a round trip the outbound screen
 * starts a second BagsActivity for the inbound journey, and a returned IS_INBOUND_MODIFIED result
 * unchecks the same-selection checkbox.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.bags

import android.content.Intent
import android.preference.PreferenceManager
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication
import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.data.repositories.analytics.AnalyticsManager
import com.lanbelor.enterprise.guestmobileapp.databinding.ActivityBagsBinding
import com.lanbelor.enterprise.guestmobileapp.domain.bags.BagDetailsInfo
import com.lanbelor.enterprise.guestmobileapp.domain.bags.DataItem
import com.lanbelor.enterprise.guestmobileapp.domain.bags.GetBagsInfo
import com.lanbelor.enterprise.guestmobileapp.domain.bags.HatDetailsInfo
import com.lanbelor.enterprise.guestmobileapp.domain.bags.TouristTaxInfo
import com.lanbelor.enterprise.guestmobileapp.domain.usecases.BookingInStateBalanceDueUseCase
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
import com.lanbelor.enterprise.guestmobileapp.ui.extensions.setBackgroundShape
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.BagLimitsAndPetPolicyBottomSheetFragment
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.model.BagSSRs
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.OptionsActivity
import com.lanbelor.enterprise.guestmobileapp.ui.touristtax.TouristTaxActivity
import com.lanbelor.enterprise.guestmobileapp.ui.widgets.createBagDetailBackground
import com.lanbelor.enterprise.guestmobileapp.utils.AnalyticsUtilities
import com.lanbelor.enterprise.guestmobileapp.utils.AppConstants
import com.lanbelor.enterprise.guestmobileapp.utils.DataManager
import com.lanbelor.enterprise.guestmobileapp.utils.SessionManagement
import com.lanbelor.enterprise.guestmobileapp.utils.SpiritBusinessHelper
import com.lanbelor.enterprise.guestmobileapp.utils.SpiritSnackbar
import com.lanbelor.enterprise.guestmobileapp.utils.UtilityMethods
import com.lanbelor.enterprise.guestmobileapp.utils.checkIfAllPassengerHasGoldBenefits
import com.lanbelor.enterprise.guestmobileapp.utils.checkIfAllPassengerHasMilitaryBenefits
import com.lanbelor.enterprise.guestmobileapp.utils.checkIfAllPassengerHasSilverBenefits
import com.lanbelor.enterprise.guestmobileapp.utils.checkIfAnyPassengerIsSaversMember
import com.lanbelor.enterprise.guestmobileapp.utils.getOfflineText
import com.lanbelor.enterprise.guestmobileapp.utils.setBackgroundDrawableSolidColor
import com.lanbelor.enterprise.guestmobileapp.utils.showBookingTimeoutErrorDialog
import com.lanbelor.enterprise.guestmobileapp.utils.showErrorDialog
import com.lanbelor.enterprise.guestmobileapp.utils.showOfflineError
import com.lanbelor.enterprise.guestmobileapp.utils.showServerGenericError

class BagsActivity : BaseRestoreActivity() {

    /**
     * Replaced by a new fragment each time the cart loads successfully and stays null until then.
     * The reference is kept so onResume and onPause can forward host lifecycle calls to the
     * fragment last shown.
     */
    private var miniCartFragment: MiniCartFragment? = null

    /**
     * Assigned only in showHeader, which runs after a successful bags load, and read only there.
     */
    private lateinit var origin: String
    private lateinit var destination: String
    /**
     * Stays true unless the loaded bags analytics say otherwise. It decides whether the pet option
     * is offered, in setPetVisibilityForInternationalTrip and clickPetBicycleSurfboardLayout.
     */
    private var isDomestic = true


    private lateinit var dataManager: DataManager

    private lateinit var carryOnBagsAdapter: BagsAdapter

    /**
     * The pet adapter's own picker callback refers to this property. That works because the lambda
     * runs only on a picker change, after the assignment has finished.
     */
    lateinit var petsAdapter: BagsAdapter

    private lateinit var checkedBagsAdapter: BagsAdapter

    private lateinit var bicycleAdapter: BagsAdapter

    private lateinit var surfboardAdapter: BagsAdapter

    /**
     * Built once with the activity. The same instance goes to the view model factory and to
     * sameBagSelectionsTappedAnalyticsCall, so screen and view model report through one object.
     */
    private val bagsAnalytics: BagsAnalytics =
        BagsAnalytics(SpiritMobileApplication.getInstance().segmentAnalyticsManager)


    private lateinit var binding: ActivityBagsBinding

    /**
     * Created lazily through the factory on first access, which is the first extra copied in
     * initializeVariables.
     */
    private val viewModel by viewModels<BagsViewModel> {
        BagsViewModel.Factory(SpiritMobileApplication.getInstance().logger,
            SpiritMobileApplication.getInstance(),
            SpiritMobileApplication.getInstance().bagsRepository,
            SpiritMobileApplication.getInstance().spiritPrefHelper,
            bagsAnalytics,
            DataManager.getInstance(),
            BookingInStateBalanceDueUseCase(SpiritMobileApplication.getInstance().bookingRepository),
            SpiritMobileApplication.getInstance().featureFlags,
            SpiritMobileApplication.getInstance().bookingRepository,
            BagsAdobeAnalytics(AnalyticsManager.getInstance()))
    }

    /**
     * Tagged with the Bags page. It is handed both to the mini cart view model factory and to
     * every MiniCartFragment that showMiniCart creates.
     */
    private val miniCartAnalytics: MiniCartAnalytics =
        MiniCartAnalytics(
            SpiritMobileApplication.getInstance().logger,
            SpiritMobileApplication.getInstance().segmentAnalyticsManager,
            DataManager.getInstance(),
            AnalyticsUtilities.getInstance(),
            SessionManagement(SpiritMobileApplication.getInstance()),
            MiniCartViewModel.MiniCartPage.Bags
        )

    private val miniCartViewModel: MiniCartViewModel by viewModels<MiniCartViewModel> {
        MiniCartViewModel.Factory(
            SpiritMobileApplication.getInstance().logger,
            SpiritMobileApplication.getInstance(),
            DataManager.getInstance(),
            SpiritMobileApplication.getInstance().cartRepository,
            miniCartAnalytics)
    }


    /**
     * The base class applies window insets to the toolbar layout and the root view.
     */
    override fun getToolbarAndContainerViewsForInsets(): InsetViews {
        return InsetViews(binding.activityBagsToolbar.layoutToolbar, binding.root)
    }

    /**
     * The order matters: binding must exist before any later step reads it, initializeVariables
     * sets the view model fields before callGetBags uses them, and the progress dialog opens
     * before the load so the bags observer can close it. defineMiniCart runs before any count
     * arrives, so the collapsed view first shows zero items.
     */
    override fun onAppActivityCreate() {
        binding = ActivityBagsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initializeVariables()
        setupObservers()
        showProgressDialog()
        defineMiniCart()
        viewModel.callGetBags()

        SpiritMobileApplication.getInstance().segmentAnalyticsManager.screen(getString(R.string.screen_event_select_bags))
    }


    /**
     * Besides the view model setup, this step builds all five picker lists and assigns their
     * adapters.
     */
    private fun initializeVariables() {
        session = SessionManagement(applicationContext)
        dataManager = DataManager.getInstance()

        // Missing extras fall back to false, false, an empty journey key and index 0, so a launch
        // with no extras is treated as the outbound leg of the first journey.
        viewModel.isSameSelectionAppliedAtOutBound = intent.getBooleanExtra((applyToAllIntent), false)
        viewModel.inboundTripActive = intent.getBooleanExtra((inboundTripActiveIntent), false)
        viewModel.journeyKey = intent.getStringExtra((journeyKeyIntent)).orEmpty()
        viewModel.currentJourneyIndex = intent.getIntExtra((journeyIndex), 0)
        // Runs after the four fields above, so init sees the values taken from the intent.
        viewModel.init()

        binding.activityBagsToolbar.tvTitleToolbar.text = getString(R.string.select_bags)

        // Initialize adapter of Carry-on bags
        binding.carryOnLayout.carryOnBagRv.apply {
            layoutManager = LinearLayoutManager(context)
            // The first argument is the bag type key; the same "Carry-on" string is later passed
            // to viewModel.getPassengers. The picker-changed callback is null, so a carry-on
            // change refreshes no other picker.
            carryOnBagsAdapter = BagsAdapter(
                "Carry-on",
                viewModel,
                null,
                this@BagsActivity::resetPickerBackground
            )
            adapter = carryOnBagsAdapter
        }

        // Initialize adapter of Checked bags
        binding.checkedBagLayout.checkedBagRv.apply {
            layoutManager = LinearLayoutManager(context)
            // Checked bag, bicycle and surfboard pass callbacks that refresh the other two pickers
            // of the same passenger, so options that depend on each other stay in step.
            checkedBagsAdapter =
                BagsAdapter(
                    "Checked-Bag",
                    viewModel,
                    this@BagsActivity::checkedBagPickerDataChanged,
                    this@BagsActivity::resetPickerBackground
                )
            adapter = checkedBagsAdapter
        }

        // Initialize adapter of Pet-in-Cabin
        binding.petLayout.addPetRv.apply {
            layoutManager = LinearLayoutManager(context)
            // A pet change goes to the view model first, and the whole pet list is redrawn only in
            // the completion lambda it is given.
            petsAdapter = BagsAdapter(
                "Pet",
                viewModel,
                {
                    viewModel.petCBagPickerDataChanged { petsAdapter.notifyDataSetChanged() }
                },
                this@BagsActivity::resetPickerBackground
            )
            adapter = petsAdapter
        }

        // Initialize adapter of Surf Board
        binding.surfboardLayout.addSurfboardRv.apply {
            layoutManager = LinearLayoutManager(context)
            surfboardAdapter =
                BagsAdapter(
                    "Surfboard",
                    viewModel,
                    this@BagsActivity::surfBoardPickerDataChanged,
                    this@BagsActivity::resetPickerBackground
                )
            adapter = surfboardAdapter
        }

        // Initialize adapter of bicycle
        binding.bikeLayout.addBikeRv.apply {
            layoutManager = LinearLayoutManager(context)
            bicycleAdapter = BagsAdapter(
                "Bicycle",
                viewModel,
                this@BagsActivity::bicyclePickerDataChanged,
                this@BagsActivity::resetPickerBackground
            )
            adapter = bicycleAdapter
        }


        // Any toggle marks the bags as not yet posted. As a result,
        // isInboundModifiedOnRTBookingFlow returns false until the selection is committed again.
        binding.sameSelectionCheckbox.setOnCheckedChangeListener { _, _ ->
            viewModel.updatedBagsPosted = false
        }
    }

    /**
     * Called only from the successful bags load, so these sections stay hidden while loading and
     * after an error.
     */
    private fun showBagsViewScreenElements() {
        binding.personalItemLayout.personalItemLayout.visibility = View.VISIBLE
        binding.tvBuyNow.visibility = View.VISIBLE
        // Any userFlow other than 0 replaces the buy-now text with the airport price-increase
        // wording.
        if (viewModel.userFlow != 0) {
            binding.tvBuyNow.text = getString(R.string.buy_now_bag_prices_increase_at_airport)
        }
        binding.carryOnLayout.carryOnBag.visibility = View.VISIBLE
        binding.checkedBagLayout.checkedBag.visibility = View.VISIBLE
        // Offered only on the outbound leg of a round trip booking
        binding.sameSelectionCheckbox.visibility =
            if (viewModel.userFlow == 0 && !viewModel.inboundTripActive && dataManager.getTripTypeBooking() == "round trip") {
                View.VISIBLE
            } else {
                View.GONE
            }
    }

    /**
     * Refreshes the bicycle and surfboard pickers of a passenger after a checked bag change
     */
    internal fun checkedBagPickerDataChanged(passengerKey: String) {
        // The safe call skips a passenger whose row has no holder in the map, so nothing is
        // refreshed for it.
        bicycleAdapter.holderKeyMap[passengerKey]?.onPickerItemsChanged()
        surfboardAdapter.holderKeyMap[passengerKey]?.onPickerItemsChanged()
    }

    /**
     * Refreshes the checked bag and surfboard pickers of a passenger after a bicycle change
     */
    internal fun bicyclePickerDataChanged(passengerKey: String) {
        checkedBagsAdapter.holderKeyMap[passengerKey]?.onPickerItemsChanged()
        surfboardAdapter.holderKeyMap[passengerKey]?.onPickerItemsChanged()
    }

    /**
     * Refreshes the checked bag and bicycle pickers of a passenger after a surfboard change
     */
    internal fun surfBoardPickerDataChanged(passengerKey: String) {
        checkedBagsAdapter.holderKeyMap[passengerKey]?.onPickerItemsChanged()
        bicycleAdapter.holderKeyMap[passengerKey]?.onPickerItemsChanged()
    }

    /**
     * Setting Picker Background of every adapter
     */
    internal fun resetPickerBackground(bagType: String) {
        resetPicker(carryOnBagsAdapter.holderKeyMap)
        resetPicker(petsAdapter.holderKeyMap)
        resetPicker(checkedBagsAdapter.holderKeyMap)
        resetPicker(bicycleAdapter.holderKeyMap)
        resetPicker(surfboardAdapter.holderKeyMap)
    }

    /**
     * Pickers that are not clickable keep their current background. Only clickable ones get the
     * enabled/disabled style back. map is used only for this side effect, and the list it builds
     * is dropped.
     */
    private fun resetPicker(baggageHolderMap: Map<String, BagsViewHolder>) {
        baggageHolderMap.map {
            val drawable = ContextCompat.getDrawable(
                it.value.binding.bagsPaxDropDown.dropDownButton.context,
                R.drawable.btn_enable_disable_style
            )
            val background = it.value.binding.bagsPaxDropDown.dropDownButton
            if (background.isClickable)
                background.background =
                    drawable
        }
    }

    private fun observeGetBags() {
        // Handles the initial bags load that onAppActivityCreate starts with callGetBags.
        viewModel.bagsModelData.observe(this) { result ->
            logger.d(TAG, "observeGetBags called with result: $result")
            when (result) {
                is ObjResult.Error -> {
                    dismissProgressDialog()
                    // Unauthorized and booking-timeout errors share the timeout dialog, and every
                    // other exception gets the generic server error. Unlike the V2 commit
                    // observer, a connection error here also shows the generic server error.
                    when (result.exception) {
                        is UnauthorizedException, is BookingTimeoutException -> {
                            showBookingTimeoutErrorDialog()
                        }

                        else -> {
                            showServerGenericError()
                        }
                    }
                }

                is ObjResult.ConnectionError -> {
                    dismissProgressDialog()
                    showServerGenericError()
                }

                is ObjResult.Loading -> {
                    showProgressDialog()
                }

                is ObjResult.Success -> {
                    // Shows the static sections, fills the card texts from the first data item,
                    // then draws the header and hats. The progress dialog is dismissed last.
                    showBagsViewScreenElements()
                    // set card descriptions
                    result.data.data?.firstOrNull().apply {
                        setCardDescription(this)
                    }
                    showHeader()
                    displayHatTreatment(
                        binding.carryOnLayout.carryOnHeader,
                        binding.petLayout.petInCabinHeader,
                        result.data.data?.firstOrNull()?.enableDynamicBundle ?: false
                    )
                    // Must come after showHeader, because showHeader is where isDomestic is read
                    // from the loaded data.
                    setPetVisibilityForInternationalTrip()
                    dismissProgressDialog()
                }
            }
        }
    }

    private fun setupObservers() {
        observeGetBags()
        // A null message shows nothing. Any other message appears as a snackbar with a warning
        // icon.
        viewModel.warningMessage.observe(this) { msg ->
            msg?.let {
                SpiritSnackbar.create(
                    this,
                    it, R.drawable.warning_amber
                ).show()
            }
        }

        // A count change means the current selection has not been posted yet. The collapsed mini
        // cart is rebuilt so its count text follows.
        viewModel.bagsCount.observe(this) {
            viewModel.updatedBagsPosted = false;
            defineMiniCart()
        }

        viewModel.bagsTotalPrice.observe(this) {
            defineMiniCart()

        }

        // A success needs no screen change here, so only the loading and error states are handled.
        viewModel.bagsResponse.observe(this) { result ->
            when (result) {
                is ObjResult.Error -> {
                    dismissProgressDialog()
                    when (result.exception) {
                        is UnauthorizedException, is BookingTimeoutException -> {
                            showBookingTimeoutErrorDialog()
                        }

                        else -> {
                            showServerGenericError()
                        }
                    }
                }

                is ObjResult.ConnectionError -> {
                    dismissProgressDialog()
                    showServerGenericError()
                }

                is ObjResult.Loading -> {
                    showProgressDialog()
                }

                is ObjResult.Success -> {
                }
            }
        }

        // The two flags set by the mini-cart click listeners decide what a successful balance-due
        // result does, and navigation is checked first. The flag is cleared before navigating, so
        // a later emission cannot trigger the same move twice.
        viewModel.bookingBalanceDue.observe(this) {
            when (it) {
                is ObjResult.ConnectionError -> {
                    dismissProgressDialog()
                    showServerGenericError()
                }

                is ObjResult.Error -> {
                    dismissProgressDialog()
                    showErrorDialog(it.exception)
                }

                is ObjResult.Loading -> {
                    showProgressDialog()
                }

                is ObjResult.Success -> {
                    if (viewModel.navigateNextAfterCommittingBagSelection) {
                        viewModel.navigateNextAfterCommittingBagSelection = false
                        triggerNextScreen(it.data)
                    } else if (viewModel.showMiniCartAfterCommittingBagSelection) {
                        // For the "tripdetails" sender the express cart path finishes this screen,
                        // so the flag is not cleared there. Any other sender clears it and fetches
                        // the cart, and the cart observer then shows the mini cart.
                        if (intent.getStringExtra(senderIntent) == "tripdetails") {
                            callExpressCartScreen()
                        } else {
                            viewModel.showMiniCartAfterCommittingBagSelection = false
                            miniCartViewModel.fetchCart()
                        }
                    }

                }
            }

        }

        // The progress dialog is dismissed on every emission, Loading included. A success closes
        // this screen.
        viewModel.commitBookingResponse.observe(this) {
            logger.d(TAG, "viewModel.getPutBookingResponse().onChanged called with result: $it")
            dismissProgressDialog()
            when (it) {
                is ObjResult.ConnectionError -> {
                    showServerGenericError()
                }

                is ObjResult.Error -> {
                    when (it.exception) {
                        is UnauthorizedException, is BookingTimeoutException -> {
                            showBookingTimeoutErrorDialog(true)
                        }

                        else -> {
                            showServerGenericError()
                        }
                    }
                }

                is ObjResult.Loading -> {
                    //Nothing to do
                }

                is ObjResult.Success -> {
                    finish()
                }

            }
        }

        // A connection error here shows the offline snackbar rather than a dialog. A success opens
        // a new MiniCartFragment.
        miniCartViewModel.cartResponse.observe(this) { result ->
            when (result) {
                is ObjResult.ConnectionError -> {
                    dismissProgressDialog()
                    showSnackBarMessage(R.string.app_offline)
                }

                is ObjResult.Error -> {
                    dismissProgressDialog()
                    when (result.exception) {
                        is UnauthorizedException, is BookingTimeoutException -> {
                            showBookingTimeoutErrorDialog()
                        }

                        else -> {
                            showServerGenericError()
                        }
                    }
                }

                is ObjResult.Loading -> {
                    showProgressDialog()
                }

                is ObjResult.Success -> {
                    dismissProgressDialog()
                    showMiniCart()
                }
            }

        }

        // Copies the inbound-changed flag into the view model field that
        // isInboundModifiedOnRTBookingFlow reads when the user goes back.
        viewModel.inBoundDataChangedLiveData.observe(this) {
            viewModel.apply {
                isInBoundDataChangedOnApplyForAll = it
            }
        }

        // Started from the check-in branch of triggerNextScreen. A successful commit goes on to
        // the hazmat screen, and a connection error shows the offline error.
        viewModel.commitV2BookingResponse.observe(this) {
            when (it) {
                is ObjResult.Error -> {
                    dismissProgressDialog()
                    when (it.exception) {
                        is UnauthorizedException, is BookingTimeoutException -> {
                            showBookingTimeoutErrorDialog()
                        }

                        else -> {
                            showServerGenericError()
                        }
                    }
                }

                is ObjResult.ConnectionError -> {
                    dismissProgressDialog()
                    showOfflineError()
                }

                is ObjResult.Loading -> {
                    showProgressDialog()
                }

                is ObjResult.Success -> {
                    callHazmatScreen()
                }
            }
        }
    }


    /**
     * Called again on every count or price change, so the click listeners are reassigned each
     * time. Both listeners do nothing until the bags load has succeeded, and both commit with the
     * current checkbox state.
     */
    private fun defineMiniCart() {
        binding.miniCartCollapsedView.collapsedMiniCartClickListener = {
            if (viewModel.bagsModelData.value?.succeeded == true) {
                viewModel.showMiniCartAfterCommittingBagSelection = true
                viewModel.commitBagSelection(binding.sameSelectionCheckbox.isChecked)
            }
        }

        // post runs the block later on the view's message queue, so the state reads the counts and
        // price current at that moment, not at the call.
        binding.miniCartCollapsedView.post {
            binding.miniCartCollapsedView.miniCartCollapsedViewState = (
                MiniCartCollapsedView.MiniCartCollapsedViewState(
                    createMiniCartItemCountText(),
                    createMiniCartAmountText(),
                    createMiniCartNoItemsText(),
                    viewModel.createNextButtonLabel(),
                    viewModel.getPassengers("Carry-on").checkIfAnyPassengerIsSaversMember()
                )
            )


        }

        binding.miniCartCollapsedView.actionButtonClickListener = {
            if (viewModel.bagsModelData.value?.succeeded == true) {
                viewModel.navigateNextAfterCommittingBagSelection = true
                viewModel.commitBagSelection(binding.sameSelectionCheckbox.isChecked)
            }
        }
    }

    private fun showMiniCart() {
        // A new fragment is created on each call, and the field then points to the newest one.
        miniCartFragment = MiniCartFragment.newInstance()

        miniCartFragment?.apply {
            miniCartAnalytics = this@BagsActivity.miniCartAnalytics
            viewModel = miniCartViewModel
            viewModel?.miniCartPage = MiniCartViewModel.MiniCartPage.Bags
            show(supportFragmentManager, "MiniCartFragment")
        }
    }


    /**
     * A missing count is treated as 0 for both the plural choice and the number shown; for
     * example, a count of 3 picks the plural form and formats 3 into it.
     */
    private fun createMiniCartItemCountText(): String {
        return resources.getQuantityString(
            R.plurals.item_count,
            viewModel.bagsCount.value ?: 0,
            viewModel.bagsCount.value ?: 0
        )
    }

    /**
     * Only an exact 0 produces the no-items text. A count that has not been emitted yet is null,
     * does not match 0 and gives null.
     */
    private fun createMiniCartNoItemsText(): String? {
        return when (viewModel.bagsCount.value) {
            0 -> {
                getString(R.string.no_items_selected_1)
            }

            else -> {
                null
            }
        }
    }

    /**
     * A null price or a null formatting result ends as an empty string.
     */
    private fun createMiniCartAmountText(): String {
        return SpiritLocaleHelper.formatWithCurrency(viewModel.bagsTotalPrice.value).orEmpty()
    }

    /**
     * Routes by the "sender" extra. A sender that matches none of the branches leaves the user on
     * this screen.
     */
    private fun triggerNextScreen(balanceDue: Boolean) {
        when (intent.getStringExtra(senderIntent)) {
            AppConstants.INTENT_SENDER_BOOKING -> {
                // Booking flow: the outbound leg of a round trip opens a second bags screen for
                // the inbound journey. The inbound leg, or any other trip type, goes on to
                // options.
                if (dataManager.getTripTypeBooking() == "round trip"
                    && !viewModel.inboundTripActive
                ) {
                    callBagsScreen()
                } else {
                    callOptionScreen()
                }
            }

            AppConstants.INTENT_SENDER_CHECK_IN -> {

                // The safe cast gives null unless the last bags result was a Success. With a null
                // response, both flag checks fail and the choice falls to balanceDue.
                val response =
                    (viewModel.bagsModelData.value as? ObjResult.Success<GetBagsInfo>)?.data
                // Priority order: the options screen (carrying any tourist tax info), then the
                // tourist tax screen, then payment when a balance is due, and otherwise a V2
                // commit whose success opens the hazmat screen.
                if (response?.showOptionsScreen == true) {
                    callOptionScreen(response.touristTaxInfo)
                } else if (response?.showTouristTaxInfo == true) {
                    // Relies on touristTaxInfo being non-null whenever showTouristTaxInfo is true,
                    // because the !! below throws otherwise.
                    showTouristTaxFeeSelectionActivity(response)
                } else if (balanceDue) {
                    callPaymentScreen()
                } else {
                    viewModel.commitV2Booking()
                }
            }

            "tripdetails", "deeplink" -> {
                // With another journey left, this screen finishes after starting the next bags
                // screen. With none left, the flow ends at the express cart.
                if (viewModel.isNextJourneyAvailable()) {
                    callBagsScreen()
                    finish()
                } else {
                    callExpressCartScreen()
                }

            }
        }
    }

    private fun showTouristTaxFeeSelectionActivity(
        currentBagsResponse: GetBagsInfo
    ) {
        startActivity(
            TouristTaxActivity.createTouristTaxIntent(
                DataManager.getInstance().userFlow,
                this,
                currentBagsResponse.touristTaxInfo!!,
                viewModel.journeyKey.orEmpty(),
                viewModel.waiverHasNotBeenAccepted,
                intent.getStringExtra(senderIntent).orEmpty()
            )
        )
    }

    /**
     * A "deeplink" sender, matched ignoring case, starts the express cart screen. Every other
     * sender returns result code 1130 with the incoming intent to the caller. Both paths finish
     * this screen.
     */
    private fun callExpressCartScreen() {
        dismissProgressDialog()
        if (intent.getStringExtra(senderIntent)
                .equals(
                    "deeplink",
                    ignoreCase = true
                )
        ) {
            startExpressCartActivity()
        } else {
            setResult(1130, intent)
        }
        finish()
    }

    /**
     * The SCREEN_SENDER extra tells the express cart that it was opened from bags.
     */
    private fun startExpressCartActivity() {
        Intent(this, ExpressCartActivity::class.java).apply {
            putExtra(
                "SCREEN_SENDER",
                ExpressCartViewModel.ExpressCartScreen.Bags
            )
            startActivity(this)
        }
    }

    /**
     * Reports the view model's current counts per bag type together with whether the
     * same-selection checkbox is checked. It is called after each forward navigation.
     */
    private fun sameBagSelectionsTappedAnalyticsCall(){
         bagsAnalytics.sameBagSelectionsTappedAnalytics(
             viewModel.currentCarryOnCounts,
             viewModel.currentCheckedBagsCounts,
             viewModel.currentPetcCounts,
             viewModel.currentBicycleCounts,
             viewModel.currentSurfBoardCounts,
             binding.sameSelectionCheckbox.isChecked
        )
    }

    /**
     * The next bags screen receives the checkbox state and the same sender. The inbound flag is
     * set only when userFlow is 0.
     */
    private fun callBagsScreen() {
        dismissProgressDialog()
        val bagsIntent = Intent(this, BagsActivity::class.java)
        bagsIntent.apply {
            putExtra(applyToAllIntent, binding.sameSelectionCheckbox.isChecked)
            putExtra(senderIntent, intent.getStringExtra(senderIntent))
            if (viewModel.userFlow == 0) {
                putExtra(inboundTripActiveIntent, true)
            }
            if (viewModel.isNextJourneyAvailable()) {
                // The key comes from the journey after the current one; for example, a
                // currentJourneyIndex of 0 reads journeyItemsList[1]. A null list passes a null
                // key.
                putExtra(
                    journeyKeyIntent,
                    viewModel.journeyItemsList?.get(viewModel.currentJourneyIndex + 1)?.journeyKey
                )
            }

            // When dataManager.userFlow is 1, FLAG_ACTIVITY_FORWARD_RESULT sends the new screen's
            // result to this screen's caller. Otherwise the new screen is launched for a result,
            // so an IS_INBOUND_MODIFIED result from it can be seen here.
            if (dataManager.userFlow == 1) {
                flags = Intent.FLAG_ACTIVITY_FORWARD_RESULT
                startActivity(bagsIntent)
            } else
                resultFromInBoundScreenLauncher.launch(bagsIntent)
        }

        sameBagSelectionsTappedAnalyticsCall()
    }



    /**
     * Registered as a property initializer, because registerForActivityResult has to be called
     * before the activity is started. Unchecking the box also fires its change listener, which
     * clears updatedBagsPosted.
     */
    private val resultFromInBoundScreenLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == IS_INBOUND_MODIFIED) {
                binding.sameSelectionCheckbox.isChecked = false
            }
        }


    /**
     * Opens the cart for payment with the same sender. This screen stays on the back stack.
     */
    private fun callPaymentScreen() {
        dismissProgressDialog()
        val paymentIntent = Intent(this, CartActivity::class.java)
        paymentIntent.apply {
            putExtra(senderIntent, intent.getStringExtra(senderIntent))
        }
        startActivity(paymentIntent)

        sameBagSelectionsTappedAnalyticsCall()
    }

    private fun callHazmatScreen() {
        dismissProgressDialog()
        // The second argument is true exactly when the waiver has not been accepted.
        val paymentIntent = SpiritBusinessHelper.getHazmatIntent(
            this,
            if (dataManager.waiverAccepted) false else true
        )
        paymentIntent.apply {
            putExtra(senderIntent, intent.getStringExtra(senderIntent))
        }
        startActivity(paymentIntent)
        sameBagSelectionsTappedAnalyticsCall()
    }

    /**
     * The tourist tax info is null unless the check-in branch passes it, and the current journey
     * key is forwarded in the extras.
     */
    private fun callOptionScreen(touristTaxInfoIfAvailable: TouristTaxInfo? = null) {
        dismissProgressDialog()
        val paymentIntent = Intent(
            this@BagsActivity,
            OptionsActivity::class.java
        )
        paymentIntent.apply {
            putExtra(senderIntent, intent.getStringExtra(senderIntent))
            putExtra("tourist_tax_info_extra", touristTaxInfoIfAvailable)
            putExtra(journeyKeyIntent, viewModel.journeyKey)
            startActivity(paymentIntent)
        }
        sameBagSelectionsTappedAnalyticsCall()
    }

    /**
     * A missing designator leaves origin and destination empty, and missing analytics keep
     * isDomestic true.
     */
    private fun showHeader() {
        origin = viewModel.bagsData.value?.designator?.origin.orEmpty()
        destination = viewModel.bagsData.value?.designator?.destination.orEmpty()
        isDomestic = viewModel.bagsData.value?.analytics?.is_domestic ?: true
        binding.activityBagsToolbar.tvTitleToolbar.text = getString(R.string.select_bags)

        binding.headerBags.apply {
            idHeaderContainer.visibility = View.VISIBLE
            tvOrigin.text = origin
            tvDestination.text = destination
            tvBagsLimitPetPolicy.setOnClickListener {
                showBagLimitsAndPetPolicyBottomSheetFragment()
            }
        }
        binding.topViewShadow.visibility = View.VISIBLE
    }

    /**
     * On an international trip the pet icon is hidden and the label offers only a bike or
     * surfboard.
     */
    private fun setPetVisibilityForInternationalTrip() {
        binding.addPetBikeSurfboardLayout.root.visibility = View.VISIBLE
        if (!isDomestic) {
            binding.addPetBikeSurfboardLayout.ivPet.visibility = View.GONE
            binding.addPetBikeSurfboardLayout.tvAddPetBikeSurfboard.text =
                getString(R.string.add_a_bike_or_surfboard)
        }
    }

    /**
     * Public with a View parameter. It reveals the pet card on domestic trips only, shows the bike
     * and surfboard cards, hides the tapped view and tells the view model about the pet change.
     */
    fun clickPetBicycleSurfboardLayout(view: View) {
        if (isDomestic) {
            binding.petLayout.addPet.visibility = View.VISIBLE
        }
        binding.bikeLayout.addBike.visibility = View.VISIBLE
        binding.surfboardLayout.addSurfboard.visibility = View.VISIBLE
        view.visibility = View.GONE
        viewModel.petCBagPickerDataChanged()
        SpiritMobileApplication.getInstance().segmentAnalyticsManager.screen("Bag Sizes & Pets")
    }

    /**
     * Each section is filled only when it exists in the data. Checked bags are the exception: that
     * let has no safe call, so a missing section sets both texts to null.
     */
    private fun setCardDescription(title: DataItem?) {
        title?.carryOnBags?.let {
            binding.carryOnLayout.tvCarryOnTitle.text = it.title
            binding.carryOnLayout.tvCarryOnSubtitle.text = it.subTitle
        }

        title?.checkedItems?.checkedBags.let {
            binding.checkedBagLayout.tvCheckedBagTitle.text =
                it?.title
            binding.checkedBagLayout.tvCheckedBagSubtitle.text =
                it?.subTitle
        }

        title?.petInCabin?.let {
            binding.petLayout.tvPetTitle.text = it.title
            binding.petLayout.tvPetSubtitle.text = it.subTitle
        }

        title?.checkedItems?.bicycles?.let {
            binding.bikeLayout.tvBikeTitle.text = it.title
            binding.bikeLayout.tvBikeSubtitle.text = it.subTitle
        }

        title?.checkedItems?.surfboards?.let {
            binding.surfboardLayout.tvSurfboardTitle.text = it.title
            binding.surfboardLayout.tvSurfboardSubtitle.text = it.subTitle
        }

        // The personal item subtitle always comes from a string resource, not from the bags data.
        setCardDescriptionText(
            getString(R.string.personal_subtitle),
            binding.personalItemLayout.tvPersonItemSubtitle
        )
    }


    /**
     * Chooses the header tags ("hats") above the carry-on and pet cards, plus the checked bag tag
     * and size label.
     */
    private fun displayHatTreatment(carryOnHeader: TextView, petInCabinHeader: TextView, isDynamicBundleEnable: Boolean) {
        val passengers = viewModel.getPassengers("Carry-on")

        // Bundle path: the carry-on header shows the bundle name, and the background colour comes
        // from bundleColor when one is given. The pet header gets a gold tag only when every
        // passenger is gold; otherwise it keeps its current state.
        if(isDynamicBundleEnable && viewModel.bagsData.value?.carryOnBags?.bundle != null) {
            viewModel.bagsData.value?.let { response->
                response.carryOnBags?.bundle?.apply {
                    carryOnHeader.text = String.format(carryOnHeader.resources.getString(R.string.included_with_bundle), this.name)
                    carryOnHeader.setBackgroundResource(R.drawable.ic_yellow_solid_curve)
                    response.bundleColor?.let{ color->
                        carryOnHeader.setBackgroundDrawableSolidColor(color)
                    }

                    carryOnHeader.visibility = View.VISIBLE
                }

            }

            when {
                checkIfAllPassengerHasGoldBenefits(passengers) -> {
                    setUpBagsHatIfRequired(
                        petInCabinHeader,
                        R.string.included_with,
                        getString(R.string.loyalty_gold),
                        R.drawable.gold_border_corner_tag
                    )
                }
            }
        } else {
            // Loyalty path, where the first match wins: gold tags both headers, military tags only
            // carry-on, silver hides only the pet header, and no match hides both. For example,
            // passengers who are all both gold and military get the gold tags.
            when {
                checkIfAllPassengerHasGoldBenefits(passengers) -> {
                    setUpBagsHatIfRequired(
                        carryOnHeader,
                        R.string.included_with,
                        "gold",
                        R.drawable.gold_border_corner_tag
                    )
                    setUpBagsHatIfRequired(
                        petInCabinHeader,
                        R.string.included_with,
                        "gold",
                        R.drawable.gold_border_corner_tag
                    )
                }
                checkIfAllPassengerHasMilitaryBenefits(passengers) -> {
                    setUpBagsHatIfRequired(
                        carryOnHeader,
                        R.string.included_with,
                        "military",
                        R.drawable.white_bg_black_border_black_corner
                    )
                }
                checkIfAllPassengerHasSilverBenefits(passengers) -> {
                    petInCabinHeader.visibility = View.GONE
                }
                else -> {
                    carryOnHeader.visibility = View.GONE
                    petInCabinHeader.visibility = View.GONE
                }
            }
        }

        // The checked bag tag and size label appear only in dynamic bundle mode. The header is
        // hidden when the mode is off or the section is missing.
        val bagsInfo = viewModel.bagsData.value

        /**
         * Display Hat and bag limit details on Checked Bags
         */
        bagsInfo?.checkedItems?.checkedBags?.let {
            if (isDynamicBundleEnable) {
                setHatOnCheckedBag(it.hatDetails)
                setBagLimitDetailOnCheckedBag(it.bagDetails)
            } else {
                binding.checkedBagLayout.checkedHeader.visibility = View.GONE
            }
        } ?: run {
            binding.checkedBagLayout.checkedHeader.visibility = View.GONE
        }
    }

    /**
     * A null bagDetails leaves the label untouched. Otherwise it shows with a rounded background
     * of 10 dp corners and a 1 dp border in the given colours.
     */
    private fun setBagLimitDetailOnCheckedBag(bagDetails: BagDetailsInfo?) {
        bagDetails?.let {
            binding.checkedBagLayout.tvCheckedBagMaxSize
                .apply {
                    text = it.title
                    isVisible = true
                    background =
                        createBagDetailBackground(
                            UtilityMethods.convertDpToPx(context, 10), //10 dp
                            it.bgColor,
                            it.borderColor,
                            UtilityMethods.convertDpToPx(context, 1).toInt()
                        )
                }
        }
    }

    /**
     * mutate() gives this view its own drawable state, so the shape changes made by
     * setBackgroundShape do not reach other views that use the same resource.
     */
    private fun setHatOnCheckedBag(hatDetails: HatDetailsInfo?) {
        hatDetails?.let {
            binding.checkedBagLayout.checkedHeader.apply {
                text = it.title
                setTextColor(it.fontColor)
                setBackgroundResource(R.drawable.bg_with_corner_tag)
                val drawable = background.mutate()
                drawable.setBackgroundShape(resources, hatDetails)
                background = drawable
                isVisible = true
            }
        }
    }


    /**
     * Formats the message resource with the goldSilver text as its argument, then shows the header
     * with the given background. Every call makes the header visible.
     */
    private fun setUpBagsHatIfRequired(
        headerView: TextView,
        messageResId: Int,
        goldSilver: String,
        hatBgResId: Int
    ) {
        headerView.apply {
            text = String.format(
                context.resources.getString(
                    messageResId
                ), goldSilver
            )
            visibility = View.VISIBLE
            setBackgroundResource(hatBgResId)
        }
    }


    private fun setCardDescriptionText(
        description: String,
        textView: TextView
    ) {
        textView.text = description
    }


    /**
     * The tag lookup stops repeated taps from stacking several bottom sheets.
     */
    private fun showBagLimitsAndPetPolicyBottomSheetFragment() {
        val existingFragment =
            supportFragmentManager.findFragmentByTag("BagLimitsAndPetPolicyBottomSheetFragment")
        if (existingFragment == null) {
            val bottomSheetFragment = BagLimitsAndPetPolicyBottomSheetFragment()
            bottomSheetFragment.show(
                supportFragmentManager,
                "BagLimitsAndPetPolicyBottomSheetFragment"
            )
        }
    }

    /**
     * The result is set before super.onBackPressed() because that call finishes the activity. The
     * deep link check runs afterwards.
     */
    override fun onBackPressed() {
        if (isInboundModifiedOnRTBookingFlow()) {
            setResult(IS_INBOUND_MODIFIED)
        }
        super.onBackPressed()

        handleDeeplinkNavigation()
    }

    /**
     * All five conditions must hold: userFlow 0, the inbound leg, a round trip, a posted
     * selection, and inbound data changed by apply-to-all.
     */
    private fun isInboundModifiedOnRTBookingFlow(): Boolean {
        return viewModel.run {
            userFlow == 0
                    && inboundTripActive
                    && dataManager.getTripTypeBooking() == "round trip"
                    && updatedBagsPosted && isInBoundDataChangedOnApplyForAll
        }
    }

    /**
     * Looks for a deep link sender, treating missing extras as no sender, and opens the trip
     * details deep link flow when one is found.
     */
    private fun handleDeeplinkNavigation() {
        intent.extras?.let {
            if (SpiritBusinessHelper.isDeepLinkSender(it.getString(senderIntent, ""))) {
                SpiritBusinessHelper.openTripDetailsDeepLinkFlow(this@BagsActivity)
            }
        }
    }


    /**
     * The toolbar banner follows the current connection state each time the screen resumes.
     */
    override fun onResume() {
        super.onResume()
        if (session.connected)
            setOnlineView(
                getOfflineText(this, binding.activityBagsToolbar.errorOffline), binding.activityBagsToolbar.errorOffline,
                false, true
            )
        else {
            setOfflineView(binding.activityBagsToolbar.errorOffline, false)
        }
        // Committed bag SSRs are reloaded from the "ssrs" JSON in the default preferences as an
        // ArrayList of BagSSRs. A missing or empty value keeps what the view model already has.
        val gson = Gson()
        val json =
            PreferenceManager.getDefaultSharedPreferences(this).getString("ssrs",
                null)
        if (!json.isNullOrEmpty()) {
            viewModel.committedBags = gson.fromJson(
                json,
                TypeToken.getParameterized(
                    ArrayList::class.java,
                    BagSSRs::class.java
                ).type
            )
        }
        // Forwarded only to the last fragment created, if there is one.
        miniCartFragment?.onHostResumed()

    }

    override fun onPause() {
        super.onPause()
        miniCartFragment?.onHostPaused()
    }

    /**
     * Losing the connection also closes any progress dialog, so the screen is not left blocked
     * while offline.
     */
    override fun onChange(connected: Boolean) {
        if (!connected) {
            dismissProgressDialog()

            setOfflineView(binding.activityBagsToolbar.errorOffline, false)
        } else {
            setOnlineView(
                getOfflineText(this, binding.activityBagsToolbar.errorOffline), binding.activityBagsToolbar.errorOffline,
                false, true
            )

        }
    }

    /**
     * Intent extra keys shared between chained bags screens, the result code for a modified
     * inbound leg, and the log tag.
     */
    companion object {
        private const val applyToAllIntent = "isSameSelectionAppliedAtOutBound"
        private const val inboundTripActiveIntent = "inboundTripActive"
        private const val journeyKeyIntent = "journeyKey"
        private const val senderIntent = "sender"
        private const val journeyIndex = "journeyIndex"
        private const val IS_INBOUND_MODIFIED = 1
        private const val TAG = "BagsActivity"
    }

    /**
     * Public with a View parameter. It delegates to onBackPressed, so the inbound result and the
     * deep link handling run here as well.
     */
    fun backButton(v: View?) {
        onBackPressed()
    }
}
