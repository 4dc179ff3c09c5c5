/*
 * Drives the cart review and checkout screen. CartActivity asks CartViewModel for the cart, and
 * each successful result rebuilds the expandable summary cards, the wallet section and the bottom
 * total. Voucher, BOA and payment bottom sheets hand their results back through callbacks.
 * Checkout starts from the Next button, which books directly, opens a payment sheet or asks for a
 * CVV, or from the Google Pay button, whose completed payment leads to a booking request. State
 * such as sender, totalAmount and isDisableCashPayments is set while the cart is bound and read by
 * the booking calls. A successful booking is stored in DataManager, and the confirmation screen
 * then replaces this one.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.cart

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.widget.ExpandableListView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.asLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.tasks.Task
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.contract.TaskResultContracts
import com.google.gson.Gson
import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication
import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.data.repositories.analytics.getUserFlow
import com.lanbelor.enterprise.guestmobileapp.databinding.ActivityCartBinding
import com.lanbelor.enterprise.guestmobileapp.databinding.BalanceDueCartLayoutBinding
import com.lanbelor.enterprise.guestmobileapp.databinding.CartOriginDestinationRowBinding
import com.lanbelor.enterprise.guestmobileapp.databinding.GooglePayPaymentLayoutBinding
import com.lanbelor.enterprise.guestmobileapp.domain.PaymentMethodsResponseInfo
import com.lanbelor.enterprise.guestmobileapp.domain.StoredPaymentResponseInfo
import com.lanbelor.enterprise.guestmobileapp.domain.boa.BoaParametersInfo
import com.lanbelor.enterprise.guestmobileapp.domain.cart.toBoaInfo
import com.lanbelor.enterprise.guestmobileapp.domain.cart.toTaxesAndInfo
import com.lanbelor.enterprise.guestmobileapp.domain.cart.toTempPaymentMethod
import com.lanbelor.enterprise.guestmobileapp.locale.SpiritLocaleHelper
import com.lanbelor.enterprise.guestmobileapp.network.BookingTimeoutException
import com.lanbelor.enterprise.guestmobileapp.network.InvalidDataOnBookingBookException
import com.lanbelor.enterprise.guestmobileapp.network.UnauthorizedException
import com.lanbelor.enterprise.guestmobileapp.network.dtos.TotalCashAndPointsDto
import com.lanbelor.enterprise.guestmobileapp.network.legacy.BalanceDue
import com.lanbelor.enterprise.guestmobileapp.network.legacy.CartData
import com.lanbelor.enterprise.guestmobileapp.network.legacy.CartJourneyDestinations
import com.lanbelor.enterprise.guestmobileapp.network.legacy.CartResponse
import com.lanbelor.enterprise.guestmobileapp.network.legacy.TaxesAndFeesDto
import com.lanbelor.enterprise.guestmobileapp.support.IFeatureFlags
import com.lanbelor.enterprise.guestmobileapp.support.featureFlagsProvider
import com.lanbelor.enterprise.guestmobileapp.ui.base.InsetViews
import com.lanbelor.enterprise.guestmobileapp.ui.base.restore.BaseRestoreActivity
import com.lanbelor.enterprise.guestmobileapp.ui.boa.BoaBannerBottomSheet
import com.lanbelor.enterprise.guestmobileapp.ui.boa.BoaBannerViewModel
import com.lanbelor.enterprise.guestmobileapp.ui.cart.adapter.CartAwardsBookingTaxesAndFeesAdapter
import com.lanbelor.enterprise.guestmobileapp.ui.cart.model.CartViewModel
import com.lanbelor.enterprise.guestmobileapp.ui.cart.model.PaymentSubstitution
import com.lanbelor.enterprise.guestmobileapp.ui.cart.model.RedeemVoucherData
import com.lanbelor.enterprise.guestmobileapp.ui.cart.model.RedeemVoucherSuccessfulData
import com.lanbelor.enterprise.guestmobileapp.ui.googlepay.viewmodel.GooglePayViewModel
import com.lanbelor.enterprise.guestmobileapp.ui.googlepay.viewmodel.PaymentUiState
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.BookingConfirmation
import com.lanbelor.enterprise.guestmobileapp.utils.AppConstants
import com.lanbelor.enterprise.guestmobileapp.utils.DataManager
import com.lanbelor.enterprise.guestmobileapp.utils.LuhnsCreditCardValidationAnalytics
import com.lanbelor.enterprise.guestmobileapp.utils.SpiritSnackbar
import com.lanbelor.enterprise.guestmobileapp.utils.formatPaymentCardEndingIn
import com.lanbelor.enterprise.guestmobileapp.utils.getCardName
import com.lanbelor.enterprise.guestmobileapp.utils.getOfflineText
import com.lanbelor.enterprise.guestmobileapp.utils.getOrderCompletedCallProperties
import com.lanbelor.enterprise.guestmobileapp.utils.getReviewCartScreenCallProperties
import com.lanbelor.enterprise.guestmobileapp.utils.getUserFlow
import com.lanbelor.enterprise.guestmobileapp.utils.getUserFlowForAnalytics
import com.lanbelor.enterprise.guestmobileapp.utils.isAmexCode
import com.lanbelor.enterprise.guestmobileapp.utils.isDiscoverCode
import com.lanbelor.enterprise.guestmobileapp.utils.isExpiredPayment
import com.lanbelor.enterprise.guestmobileapp.utils.isJCBCode
import com.lanbelor.enterprise.guestmobileapp.utils.isMasterCardCode
import com.lanbelor.enterprise.guestmobileapp.utils.isNotEmptyNullOrContainsNull
import com.lanbelor.enterprise.guestmobileapp.utils.isUATPCode
import com.lanbelor.enterprise.guestmobileapp.utils.isVisaCode
import com.lanbelor.enterprise.guestmobileapp.utils.logger
import com.lanbelor.enterprise.guestmobileapp.utils.showBookingTimeoutErrorDialog
import com.lanbelor.enterprise.guestmobileapp.utils.showServerGenericError
import com.lanbelor.enterprise.guestmobileapp.utils.showSpiritSnackBarErrorMessage
import java.util.Locale

/**
 * SelectPaymentBottomSheet is given this activity as its listener. The PaymentBottomSheetListener
 * overrides near the end push the payment data, CVV or email they receive into cartViewModel and
 * then relabel whichever wallet variant is active.
 */
class CartActivity : BaseRestoreActivity(), PaymentBottomSheetListener {

    companion object {
        private const val TAG = "CartActivity"
    }

    private lateinit var binding: ActivityCartBinding

    /**
     * Each card adapter is created only when a cart response carries that section. Code that can
     * run before or without one, such as the redeem reset and the onStop analytics, therefore
     * checks isInitialized first.
     */
    private lateinit var cartSeatsAdapter: CartSeatsAdapter
    private lateinit var cartAwardsBookingTaxesAndFeesAdapter: CartAwardsBookingTaxesAndFeesAdapter

    private lateinit var saversClubAdapter: SaversClubAdapter
    private lateinit var bundleAdapter: BundleAdapter
    private lateinit var cartBagsAdapter: CartBagsAdapter
    private lateinit var flightAdapter: FlightAdapter

    /**
     * When true, the next successful stored-payments response opens SelectPaymentBottomSheet
     * instead of applying the default stored payment. onNextClick and addEditPaymentClick set it
     * just before calling callPaymentMethodApi.
     */
    private var isAddEditCall: Boolean = false

    private lateinit var cartOptionsAdapter: CartOptionsAdapter
    /**
     * Kept so a booking error can be shown on top of the CVV sheet while that sheet is visible,
     * rather than on the activity underneath.
     */
    private var confirmCVVBottomSheet: ConfirmCVVBottomSheet? = null
    /**
     * The voucher sheet's success callback sets this together with redeemSuccessMessage. The next
     * successful cart result shows the message once and clears the flag, so the snackbar appears
     * only after the refreshed cart is bound.
     */
    private var isVoucherRedeemSuccess = false
    private var redeemSuccessMessage: String? = null

    /**
     * Assigned in initializeViews, which runs before any observer is registered, so the booking
     * observer can always write the booking response to it.
     */
    private lateinit var dataManager: DataManager
    /**
     * The factory gives the view model its repositories, encryption, analytics and preferences
     * from the application singleton, plus this activity. viewModels keeps the same instance
     * across configuration changes.
     */
    private val cartViewModel: CartViewModel by viewModels {
        CartViewModel.Factory(
            logger = logger(),
            application = SpiritMobileApplication.getInstance(),
            cartRepository = SpiritMobileApplication.getInstance().cartRepository,
            encryptionProvider = SpiritMobileApplication.getInstance().beEncryptionProvider,
            cartAnalytics = CartAnalytics(SpiritMobileApplication.getInstance().logger, SpiritMobileApplication.getInstance().segmentAnalyticsManager),
            boaRepository = SpiritMobileApplication.getInstance().boaRepository,
            paymentMethodRepository = SpiritMobileApplication.getInstance().paymentMethodRepository,
            environmentProvider = SpiritMobileApplication.getInstance().environmentProvider,
            activity = this,
            luhnsCreditCardValidationAnalytics = LuhnsCreditCardValidationAnalytics(SpiritMobileApplication.getInstance().logger, SpiritMobileApplication.getInstance().segmentAnalyticsManager),
            prefHelper = SpiritMobileApplication.getInstance().spiritPrefHelper
        )
    }
    /**
     * These three view models get their factories from the objects passed as factoryProducer, so
     * their dependencies are resolved outside this class.
     */
    private val boaViewModel: BoaBannerViewModel by viewModels(factoryProducer = CartBoaViewModelFactory)
    private val googlePayViewModel: GooglePayViewModel by viewModels(factoryProducer = CartGooglePayViewModelFactory)
    private val voucherViewModel: VoucherViewModel by viewModels(factoryProducer = CartVoucherViewModelFactory)
    /**
     * True when the cart's cash total is absent or equals the default_amount resource. onNextClick
     * then books at once without a card, and an overlay blocks the payment area.
     */
    private var isDisableCashPayments: Boolean = false

    /**
     * Warning text shown instead of booking when isDiscoverOrJcbCard() holds. It starts as an
     * empty string and is replaced, possibly with null, on each cart success. A null value skips
     * the warning entirely.
     */
    private var discoverPaymentFailureError: String? = ""

    /**
     * Parsed from the cart total text in setUpBottomTotal, with 0.0 as the fallback. It is the
     * amount sent with card bookings and, as text, with Google Pay requests.
     */
    var totalAmount: Double? = 0.0
    /**
     * User-flow value derived from the launching intent's sender extra. It picks the Next button
     * text and is converted with getUserFlow or getUserFlowForAnalytics wherever a booking or
     * analytics call needs it.
     */
    private var sender: String = ""
    private val featureFlags: IFeatureFlags by featureFlagsProvider()

    /**
     * Handed to the BOA bottom sheet so the sheet can open a web view through
     * launchWebViewActivity. The lambda reads that launcher only when it is called, after both
     * properties are initialised.
     */
    private var launchWebViewListener: (Intent) -> Unit = { webViewIntent ->
        launchWebViewActivity.launch(webViewIntent)
    }

    /**
     * Registered in a property initialiser because the Activity Result API requires registration
     * before the activity reaches STARTED. Registering later, for example from a click handler,
     * would throw.
     */
    private val launchWebViewActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        logger.d(TAG, "launchWebViewActivity.StartActivityForResult received with ActivityResult: $it")
        when (it.resultCode) {
            // The web view reports a finished BOA application with this result code
            101 -> {
                checkForBoaApplicationCompletionStatus()
            }
            else -> logger.w(TAG, "Unhandled resultCode: ${it.resultCode}")
        }
    }

    /**
     * Observes the BOA application status query. Loading shows the progress dialog. Success
     * reloads the cart. Timeout or unauthorized errors show the timeout dialog and reset payment
     * methods, and any other error shows the server error.
     */
    private fun checkForBoaApplicationCompletionStatus(){
        cartViewModel.getBoaApplicationProcessStatus().observe(this) { it ->
            logger.d(TAG, "cartViewModel.getBoaApplicationProcessStatus().onChanged() called with result: $it")

            when {
                it == ObjResult.ConnectionError -> {
                    dismissProgressDialog()
                    showServerGenericError()
                }
                it == ObjResult.Loading -> {
                    showProgressDialog()
                }
                it is ObjResult.Success<*> -> {
                    dismissProgressDialog()
                    // Posting the cart again makes the cart observer rebind every card, including
                    // the temp payment card if the new response has one.
                    cartViewModel.postCart()
                }
                it is ObjResult.Error -> {
                    dismissProgressDialog()
                    when (it.exception) {
                        is BookingTimeoutException, is UnauthorizedException -> {
                            showBookingTimeoutErrorDialog()
                            cartViewModel.resetPaymentMethods()
                        }
                        else -> {
                            showServerGenericError()
                        }
                    }
                }
            }
        }
    }

    /**
     * Receives the Google Pay sheet result. Only SUCCESS with non-null payment data is forwarded
     * to googlePayViewModel; every other status code is only logged.
     */
    private val paymentDataLauncher = registerForActivityResult(
        TaskResultContracts.GetPaymentDataResult()
    ) { it ->
        when (it.status.statusCode) {
            CommonStatusCodes.SUCCESS -> {
                it.result?.let { paymentData ->
                    logger.i("Google Pay result:", "Payment data received")
                    googlePayViewModel.setPaymentData(paymentData)
                }
            }

            CommonStatusCodes.DEVELOPER_ERROR -> logger.d("Google Pay result:", "Google Pay result: ${it.status.statusMessage}")
            else -> logger.d("Google Pay error:", "Google Pay result: ${it.status.statusCode}")
        }
        // Re-enables the button that onGooglePayClick disabled. This happens on every outcome, so
        // a cancelled or failed attempt can be retried.
        binding.expressCart.googlePayButton.isEnabled = true
    }

    /**
     * Supplies the toolbar and root view so the base activity can apply window insets to them.
     */
    override fun getToolbarAndContainerViewsForInsets(): InsetViews {
        return InsetViews(
            toolbarView = binding.activityCartToolbar.layoutToolbar,
            containerView = binding.root
        )
    }

    /**
     * Builds the screen in a fixed order. sender is read first because initializeViews picks the
     * Next button text from it. The observers are registered next, and only then is the cart
     * requested, so Loading and the result reach those observers.
     */
    override fun onAppActivityCreate() {
        binding = ActivityCartBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Resizes the window when the soft keyboard opens instead of panning it.
        this.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        getArguments()
        initializeViews()
        setupObservers()
        cartViewModel.postCart()

        // Handles results posted under onWifiFullCardConfirmation. The bundle's CVV (empty if
        // absent), its full card number (possibly null) and its email address are passed on, and
        // the booking is created with the current totalAmount and sender as stored.
        this.supportFragmentManager.setFragmentResultListener("onWifiFullCardConfirmation", this) { _, bundle ->
            showProgressDialog()
            val cardNumber = bundle.getString("FULL_CREDIT_CARD_KEY")
            val card = bundle.getString("CVV_ARG_KEY") ?: ""
            cartViewModel.saveEmailAddress(bundle.getString("emailAddressVal") ?: "")
            cartViewModel.createBooking(totalAmount, sender, card, cardNumber)
        }
    }

    private fun getArguments() {
        // A missing sender extra leaves sender empty, and the Next button then shows the pay text.
        sender = intent.getStringExtra("sender")?.getUserFlow() ?: ""
    }

    /**
     * Sends one Card Expanded event each time the activity stops, so leaving the screen and
     * returning can report it more than once.
     */
    override fun onStop() {
        super.onStop()
        cardExpandedAnalytics()
    }

    // Binds the cart screen's live data to its views and view models.
    private fun setupObservers() {

        // Banner content for the BOA upsell is bound straight into the layout. handleBoaInfo later
        // reads the same LiveData value to decide whether the banner is shown.
        boaViewModel.boaBannerLiveData.observe(this) {
            binding.iceBannerLayout.boaBanner = it
        }

        // optionsData is set only after a cart success. The adapter is rebuilt on every update so
        // the Savers Club flag from the current cart applies; a missing cart or flag counts as
        // false.
        cartViewModel.optionsData.observe(this
        ) {
            if (it != null) {
                val cartValue = cartViewModel.getCurrentCartValue()
                val isSaversClub = cartValue?.data?.isSaversClub ?: false
                cartOptionsAdapter = CartOptionsAdapter(it, isSaversClub)
                binding.options.setAdapter(cartOptionsAdapter)
            } else binding.options.visibility = View.GONE
        }

        // Each update replaces the flight adapter with a new one that starts at the collapsed list
        // height, so an earlier expansion is dropped.
        cartViewModel.flightsData.observe(this
        ) {
            if (it != null) {
                val isSaversClub =
                    cartViewModel.getCurrentCartValue()?.data?.isSaversClub ?: false
                flightAdapter = FlightAdapter(it, isSaversClub)
                binding.flights.setAdapter(flightAdapter)
                flightAdapter.setExpandableListHeightCollapsed(flightAdapter, binding.flights)
            } else binding.flights.visibility = View.GONE
        }

        // Central cart observer. Connection errors show a generic snackbar, and other errors go
        // through handleErrors. Success rebinds the whole screen in an order where later steps may
        // override what earlier steps set.
        cartViewModel.cart.observe(this
        ) { result ->
            logger.d(TAG, "cartViewModel.cart.onChanged called with result: $result")
            when (result) {
                is ObjResult.ConnectionError -> {
                    dismissProgressDialog()
                    showGenericError()
                }

                is ObjResult.Error -> {
                    handleErrors(result)
                }

                ObjResult.Loading -> showProgressDialog()
                is ObjResult.Success -> {

                    // The flag is cleared before the snackbar is shown, so the redeem message
                    // appears only on the first cart success after a redemption.
                    if (isVoucherRedeemSuccess) {
                        isVoucherRedeemSuccess = false
                        SpiritSnackbar.create(
                            this,
                            redeemSuccessMessage,
                            R.drawable.success
                        ).show()
                    }

                    showViewElements()

                    // The voucher section is rebuilt from the cart's payments and UI config. It is
                    // shown only when createVoucherData set a non-empty title.
                    showRedeemVoucherView(result.data.data)
                    // Nothing here removes the intent extra, so this message appears again on
                    // every later cart success.
                    showPendingErrorMessagesFromPreviousFlowIfAvailable()

                    // Screen analytics fire on each success that carries analytics. The same
                    // object is kept on the view model, where the booking observer later adds the
                    // PNR and the order-completed event reads it.
                    result.data.data?.let { getCartResult ->
                        getCartResult.analytics?.let { analytics ->
                            val analyticData = getReviewCartScreenCallProperties(analytics, sender.getUserFlowForAnalytics())
                            SpiritMobileApplication.getInstance().segmentAnalyticsManager.screen(
                                getString(R.string.screen_event_review_cart),
                                analyticData
                            )
                            cartViewModel.analytics = analytics
                        }
                    }

                    // defaultPaymentResponse must be set before the wallet setup below, which
                    // reads it. isSpiritCardPayment feeds setCardImage. isEmailAdded defaults to
                    // true when the cart omits it, while the two wifi flags default to false.
                    cartViewModel.apply {
                        isSpiritCardPayment =
                            (result.data.data?.tempPaymentMethodSection?.storedPaymentMethod != null)
                        isWifiAddedToCart = result.data.data?.isWifiAdded ?: false
                        isWifiIncluded = result.data.data?.isWifiIncluded ?: false
                        isEmailAdded = result.data.data?.isEmailAdded ?: true
                        defaultPaymentResponse = result.data.data?.defaultPaymentMethodSection
                        setupPaymentInfo()
                    }

                    // Setting these LiveData values triggers the flights and options observers
                    // above, which create the adapters for those lists.
                    cartViewModel.flightsData.value = result.data.data?.flights

                    // The copy of options carries the tgi header and sub-header from the UI config
                    // so the options adapter can show them.
                    result.data.data?.let { cartResult ->
                        cartViewModel.optionsData.value = cartResult.options?.copy(
                            tgiHeader = cartResult.uiConfig?.optionsTgi?.tgi?.header,
                            tgiSubHeader = cartResult.uiConfig?.optionsTgi?.tgi?.subHeader
                        )
                    }

                    setUpSeatsCard()

                    setUpBagsCard()

                    // bundleData must be set before setupBundleCard, which reads it from the view
                    // model rather than from the response.
                    cartViewModel.bundleData = result.data.data?.bundle

                    setupAwardsBookingTaxesAndFeesCard(result.data.data?.taxesAndFees)

                    // The wallet variant follows isGooglePayAvailable as it stands when this cart
                    // result is bound.
                    if (cartViewModel.isGooglePayAvailable) {
                        setupWalletSectionWithGpay()
                    } else {
                        setupWalletSection()
                    }

                    // Runs after the wallet setup. A BOA temp card, when present and the upsell
                    // flag is on, therefore overwrites the header, labels and icon just set from
                    // the default payment.
                    handleBoaTempCard(result)

                    setupBundleCard()

                    setupBalanceDueCard(result.data.data?.balanceDue)

                    setupSaversClubCard(result.data)

                    setupFooter()

                    // Sets totalAmount and may disable cash payments. Disabling hides the radio
                    // buttons the wallet setup just configured, so this step must come after that
                    // setup.
                    setUpBottomTotal(result.data)

                    // Reads the banner LiveData value as it is at this moment. If the banner
                    // content has not arrived yet, the banner stays hidden until the next cart
                    // success.
                    handleBoaInfo(result)

                    discoverPaymentFailureError = result.data.data?.uiConfig?.cartScreen?.restrictedCreditCardToastMessage

                    dismissProgressDialog()
                }
            }
        }

        // Stored-payment results. Timeouts show the timeout dialog and reset payment methods, and
        // Loading changes nothing. Success either opens the selection sheet or applies the default
        // payment, depending on isAddEditCall.
        cartViewModel.storedPaymentMethodLiveData.observe(this) { result ->

            logger.d(
                TAG,
                "cartViewModel.getPaymentMethodsData().onChanged called with result: $result"
            )

            when (result) {
                ObjResult.ConnectionError -> {
                    dismissProgressDialog()
                    showGenericError()
                }

                is ObjResult.Error -> {
                    dismissProgressDialog()
                    when (result.exception) {
                        is BookingTimeoutException, is UnauthorizedException -> {
                            showBookingTimeoutErrorDialog()
                            cartViewModel.resetPaymentMethods()
                        }
                        else -> showGenericError()
                    }
                }

                ObjResult.Loading -> {}

                is ObjResult.Success -> {
                    dismissProgressDialog()
                    if (isAddEditCall) startSelectPaymentMethodBottomSheet(result.data)
                    else setupDefaultPaymentMethod(result.data)
                }
            }
        }

        // Booking failures. Timeout or unauthorized errors reset payment methods after the timeout
        // dialog. Invalid booking data gets the generic snackbar, and any other exception shows
        // its own message.
        cartViewModel.bookingError.observe(this) { result ->

            logger.d(
                TAG,
                "cartViewModel.bookingError.onChanged called with result: $result"
            )

            dismissProgressDialog()

            when (result.exception) {
                is BookingTimeoutException, is UnauthorizedException -> {
                    showBookingTimeoutErrorDialog()
                    cartViewModel.resetPaymentMethods()
                }
                is InvalidDataOnBookingBookException -> showGenericError()
                else -> {
                    // Falls back to the generic payment error text when the exception carries no
                    // message.
                    val message = result.exception.message ?: getString(R.string.generic_payment_error)
                    // While the CVV sheet is visible, the snackbar is attached to that sheet so it
                    // appears above it rather than on the activity underneath.
                    if (confirmCVVBottomSheet != null && confirmCVVBottomSheet!!.isVisible) {
                        SpiritSnackbar.create(confirmCVVBottomSheet!!, message, R.drawable.failure)
                            .show()
                    } else {
                        SpiritSnackbar.create(this, message, R.drawable.failure).show()
                    }
                }
            }
        }

        // A booking result is stored in DataManager, the record locator is upper-cased into the
        // analytics PNR, and both analytics events are sent before startNextActivity finishes this
        // activity.
        cartViewModel.booking.observe(this) {
            val bookingResult = it.bookingInfo
            dataManager.bookingResponse = it
            cartViewModel.analytics?.let { analytics ->
                analytics.pnr = "${bookingResult.recordLocator}".uppercase(Locale.getDefault())
            }
            performOrderCompletedAnalytics()
            sendPurchaseAnalyticsEvent()
            startNextActivity()
            dismissProgressDialog()
        }

        // BOA parameters requested by handleBoaInfo or by the banner click arrive here. Success
        // opens the BOA sheet, which also closes the progress dialog.
        cartViewModel.boaLiveData.observe(this
        ) { result ->
            logger.d(TAG, "boaICEViewModel.boaLiveData.onChanged() called with result: $result")
            when (result) {
                is ObjResult.Loading -> showProgressDialog()

                is ObjResult.ConnectionError -> {
                    dismissProgressDialog()
                    showGenericError()
                }

                is ObjResult.Error -> handleErrors(result)

                is ObjResult.Success -> openBoaBottomSheet(result.data)

            }
        }

        // Branch order matters. Available marks Google Pay usable only while
        // enableNativePaymentOption is on. With the flag off, every state except PaymentCompleted
        // reaches the last branch and hides the Google Pay wallet card, and so does NotEligible.
        googlePayViewModel.paymentUiState
            .asLiveData()
            .observe(this) { paymentUiState ->
                if (paymentUiState is PaymentUiState.Available && featureFlags.enableNativePaymentOption) {
                    cartViewModel.setIsGooglePayAvailable(true)
                } else if (paymentUiState is PaymentUiState.PaymentCompleted) {
                    showProgressDialog()
                    // The total is sent as text without a currency symbol, or as an empty string
                    // if formatting yields null. The user flow and the token and network from the
                    // completed payment go with it.
                    cartViewModel.createBookingWithGPay(
                            SpiritLocaleHelper.formatWithNoCurrency(totalAmount) ?: "",
                            sender.getUserFlow(),
                        paymentUiState.token,
                        paymentUiState.network
                    )
                } else if (paymentUiState is PaymentUiState.NotEligible || !featureFlags.enableNativePaymentOption) {
                    binding.walletSectionWithGpay.paxCard.isVisible = false
                }
            }
    }

    /**
     * The activity parameter defaults to this activity, so callers normally pass nothing.
     */
    private fun showGenericError(activity: CartActivity = this) {
        SpiritSnackbar.create(
            activity,
            activity.getString(R.string.generic_error_msg),
            R.drawable.failure
        ).show()
    }

    /**
     * Swaps the Next button for the Google Pay button and has the view model configure that button
     * for the current user flow.
     */
    private fun showGooglePayAsPaymentMethod() {
        binding.expressCart.btnNext.visibility = View.GONE
        binding.expressCart.googlePayButton.apply {
            visibility = View.VISIBLE
            googlePayViewModel.createGooglePayBtn(this, getUserFlow())
        }
    }

    /**
     * Restores the radio state from the view model's selectedPaymentMethod. A CARD selection falls
     * back to Google Pay when the card option is hidden, and any other value leaves the buttons
     * untouched. The click listeners are attached afterwards.
     */
    private fun setupInitialPaymentOptionsRadioButtons() {
        val googlePayPaymentLayout = binding.walletSectionWithGpay.googlePayPaymentLayout
        val currentSelection = cartViewModel.selectedPaymentMethod

        logger.d("PaymentSetup", "Current selected payment method from ViewModel: $currentSelection")

        when (currentSelection) {
            CartViewModel.SelectedPaymentMethod.CARD -> {
                if (googlePayPaymentLayout.radioOptionCard.isVisible) {
                    checkCardRadioBtn(googlePayPaymentLayout)
                } else {
                    checkGPayRadioBtn(googlePayPaymentLayout)
                }
            }
            CartViewModel.SelectedPaymentMethod.GPAY -> {
                checkGPayRadioBtn(googlePayPaymentLayout)
            }
            else -> {}
        }
        setPaymentOptionsSelection()
    }

    /**
     * Tapping either container selects its option only if it is not already checked, so repeated
     * taps do not redo the button swap.
     */
    private fun setPaymentOptionsSelection() {
        val googlePayPaymentLayout = binding.walletSectionWithGpay.googlePayPaymentLayout

        googlePayPaymentLayout.run {
            cardOptionContainer.setOnClickListener {
                if (!radioOptionCard.isChecked) {
                    checkCardRadioBtn(googlePayPaymentLayout)
                }
            }
            googlePayContainer.root.setOnClickListener {
                if (!googlePayContainer.radioOptionGooglePay.isChecked) {
                    checkGPayRadioBtn(googlePayPaymentLayout)
                }
            }
        }
    }

    /**
     * When hasPurchasedWifiOrSaversClub() is true, disableGPayOption runs instead, and it ends by
     * checking the card option. Otherwise Google Pay is checked and its button replaces Next.
     */
    private fun checkGPayRadioBtn(googlePayLayout: com.lanbelor.enterprise.guestmobileapp.databinding.GooglePayPaymentLayoutBinding) {
        if (cartViewModel.hasPurchasedWifiOrSaversClub()) {
            disableGPayOption()
        } else {
            googlePayLayout.googlePayContainer.radioOptionGooglePay.isChecked = true
            googlePayLayout.radioOptionCard.isChecked = false

            showGooglePayAsPaymentMethod()
        }
    }

    /**
     * Keeps the two radios mutually exclusive and puts the Next button back in place of the Google
     * Pay button.
     */
    private fun checkCardRadioBtn(googlePayLayout: com.lanbelor.enterprise.guestmobileapp.databinding.GooglePayPaymentLayoutBinding) {
        googlePayLayout.googlePayContainer.radioOptionGooglePay.isChecked = false
        googlePayLayout.radioOptionCard.isChecked = true

        binding.expressCart.googlePayButton.visibility = View.GONE
        binding.expressCart.btnNext.visibility = View.VISIBLE
    }

    /**
     * Uses the analytics form of the user flow, whereas the booking calls use getUserFlow.
     */
    private fun sendPurchaseAnalyticsEvent() {
        cartViewModel.sendAnalyticsEvent(sender.getUserFlowForAnalytics())
    }

    /**
     * Does nothing when the intent has no extras or the tourist tax key is absent.
     */
    private fun showPendingErrorMessagesFromPreviousFlowIfAvailable() {
        intent?.extras?.run {
            this.getString("tourist_tax_error_to_show_extra")?.let {
                this@CartActivity.showSpiritSnackBarErrorMessage(it)
            }
        }
    }

    /**
     * Shared error path for cart and BOA results. Timeouts and unauthorized errors reset payment
     * methods after the timeout dialog, and everything else gets the server error.
     */
    private fun handleErrors(errors: ObjResult.Error) {
        dismissProgressDialog()

        if (errors.exception is BookingTimeoutException || errors.exception is UnauthorizedException) {
            showBookingTimeoutErrorDialog()
            cartViewModel.resetPaymentMethods()
        } else {
            showServerGenericError()
        }
    }

    /**
     * Shows the BOA card banner only when all of these hold: the upsell flag is on, the cart's
     * boaDto is visible, and the banner is marked to show with a title and body that pass
     * isNotEmptyNullOrContainsNull. Otherwise the banner parent is hidden.
     */
    private fun handleBoaInfo(cartResponse: ObjResult.Success<CartResponse>) {
        if(!featureFlags.showBoaCreditCardUpsell) return
        // purchasedAmount is refreshed even when the banner ends up hidden.
        boaViewModel.purchasedAmount = cartResponse.data.data?.boaDto?.totalAmount
        if(cartResponse.data.data?.boaDto?.boaVisible == true && boaViewModel.boaBannerLiveData.value?.isShow == true &&
            boaViewModel.boaBannerLiveData.value?.title?.isNotEmptyNullOrContainsNull() == true &&
            boaViewModel.boaBannerLiveData.value?.body?.isNotEmptyNullOrContainsNull() == true){
            // Parameters are fetched up front unless isBoaIceShownWithForce() is true. A
            // successful fetch opens the BOA sheet through the boaLiveData observer.
            if(!cartViewModel.isBoaIceShownWithForce()){
                cartViewModel.getBoaParameters()
            }
            binding.iceBannerLayout.mastercardCardParent.visibility = View.VISIBLE
            // The isNcb variant swaps in a different card image; otherwise the layout's own image
            // stays.
            if(boaViewModel.boaBannerLiveData.value?.isNcb == true) binding.iceBannerLayout.idCardImageView.setImageDrawable(
                ContextCompat.getDrawable(this, R.drawable.boa_travel_more_world_elite_card_ncb_blue)
            )
        }
        else binding.iceBannerLayout.mastercardCardParent.visibility = View.GONE
    }

    /**
     * A temp payment section that converts to a payment method is kept on the view model and shown
     * in whichever wallet variant is active. It is also reported as a BOA card payment with its
     * card name, or with an empty name if none is found.
     */
    private fun handleBoaTempCard(cartResponse: ObjResult.Success<CartResponse>) {
        if(!featureFlags.showBoaCreditCardUpsell) return

        cartResponse.data.data?.tempPaymentMethodSection?.let {
            val paymentMethod = it.toTempPaymentMethod()
            paymentMethod?.let { tempPaymentMethod ->
                cartViewModel.tempPaymentMethodSection = tempPaymentMethod
                if (cartViewModel.isGooglePayAvailable) {
                    setWalletSectionWithGpayForTempCard()
                } else {
                    setupWalletSectionForTempCard()
                }

                cartViewModel.cartAnalytics.boaCardPaymentAdded(getCardName(paymentMethod.storedPaymentMethod?.cardType ?: "", true)?.cardType ?: "")

            }
        }
    }

    /**
     * Opens the BOA sheet only if the current cart value succeeded and its boaDto converts to BOA
     * info. Otherwise it only logs a warning.
     */
    private fun openBoaBottomSheet(boaParametersInfo: BoaParametersInfo) {
        dismissProgressDialog()
        cartViewModel.cart.value?.let {
            if (it.succeeded) {
                val boaInfo = (cartViewModel.cart.value as ObjResult.Success<CartResponse>).data.data?.boaDto?.let { boaDto ->
                     boaDto.toBoaInfo()
                }
                if(boaInfo != null) {
                    val sheet = BoaBannerBottomSheet.newInstance(boaParametersInfo, boaInfo)
                    // The sheet receives launchWebViewListener, so the web view it opens reports
                    // back through launchWebViewActivity.
                    sheet.webViewFragmentListener = this.launchWebViewListener
                    sheet.show(supportFragmentManager, "BoaBottomSheet")
                } else {
                    logger.w(TAG, "Invalid state called for Boa Data is currently null. ")
                }
            } else {
                logger.w(TAG, "Invalid state called for cartViewModel.cart.value.")
            }
        }
    }

    /**
     * Serialises the booking info to JSON for DataManager, storing an empty string if Gson throws.
     * It then resets the cart data and replaces this screen with the confirmation screen.
     */
    private fun startNextActivity() {
        try {
            val gson = Gson()
            val bookingJson = gson.toJson(cartViewModel.booking.value?.bookingInfo)
            dataManager.bookingForPaymentJSONData = bookingJson
        } catch (ex: Exception) {
            logger.e(TAG, ex, "Error serializing ${cartViewModel.booking.value?.bookingInfo}")
            dataManager.bookingForPaymentJSONData = ""
        }
        // The reset runs only after the JSON has been written to DataManager.
        cartViewModel.resetData(dataManager, this)

        startActivity(createBookingIntent())
        // finish removes this activity from the back stack, so Back on the confirmation screen
        // does not return to the cart.
        finish()
    }

    /**
     * With no stored payments (a null response, a null list or an empty list), local payment data
     * is cleared and the wallet shows its add-payment state, with Google Pay selected when
     * available. Otherwise the first stored payment flagged as default is looked up by its key and
     * applied.
     */
    private fun setupDefaultPaymentMethod(response: PaymentMethodsResponseInfo?) {
        // If no stored payment exists then clear selected payment object data
        if (response?.paymentResponse == null || response.paymentResponse?.storedPayments == null || response.paymentResponse?.storedPayments?.isEmpty() == true) {
            cartViewModel.cleanPaymentLocalData()
            // Set up Default view
            setCardImage()
            if (cartViewModel.isGooglePayAvailable) {
                binding.walletSectionWithGpay.googlePayPaymentLayout.tvCardNumber.visibility = View.GONE
                binding.walletSectionWithGpay.header.text =
                    resources.getText(R.string.payment_method_wallet_title)
                binding.walletSectionWithGpay.googlePayPaymentLayout.addEditPayment.text =
                    resources.getText(R.string.add_payment_method_title)
                // Google Pay is checked and the card option hidden, since there is no card to
                // choose.
                checkGPayRadioBtn(binding.walletSectionWithGpay.googlePayPaymentLayout)
                binding.walletSectionWithGpay.googlePayPaymentLayout.cardOptionContainer.visibility = View.GONE
            } else {
                binding.walletSection.tvCardNumber.visibility = View.GONE
                binding.walletSection.header.text =
                    resources.getText(R.string.payment_method_wallet_title)
                binding.walletSection.addEditPayment.text =
                    resources.getText(R.string.add_payment_method_title)
                binding.walletSection.tvNoPaymentMethod.visibility = View.VISIBLE
                binding.walletSection.tvNoPaymentMethod.text =
                    resources.getText(R.string.no_payment_method_selected)
            }
            return
        } else {
            // Select the user's default stored payment, if any
            val selectedStoredPayment =
                response.paymentResponse?.storedPayments?.firstOrNull { it?.default == true }
            // If no stored payment is flagged as default, an empty key is passed to
            // getStoredPaymentByKey.
            cartViewModel.selectedStorePaymentResponse =
                cartViewModel.getStoredPaymentByKey(
                    selectedStoredPayment?.storedPaymentKey ?: "",
                    response.paymentResponse?.storedPayments
                )
            cartViewModel
                .setUpSelectedStoredPaymentData(cartViewModel.selectedStorePaymentResponse)
        }
    }

    /**
     * Besides showing the total, this parses it into totalAmount. For example, "$1,234.56" loses
     * its dollar sign and comma and becomes 1234.56. Text that still does not parse, or a null
     * amount, gives 0.0.
     */
    private fun setUpBottomTotal(total: CartResponse) {
        binding.expressCart.tvTotal.text = total.data?.total?.header
        binding.expressCart.tvAmount.text = total.data?.total?.amount
        totalAmount =
            total.data?.total?.amount?.replace("$", "")?.replace(",", "")?.toDoubleOrNull()
                ?: 0.0

        checkCashAndHandlePayments(total)
    }

    /**
     * Looks for the first cash-and-points entry whose header is exactly Cash or Total
     * (case-sensitive). When none exists, isDisableCashPayments keeps its previous value.
     */
    private fun checkCashAndHandlePayments(total: CartResponse) {
        val cash = total.data?.total?.totalCashAndPoints?.firstOrNull {
            it.header.equals("Cash") || it.header.equals("Total")
        }
        if (cash != null) {
            disablePaymentsForPoints(cash)
        }
    }

    /**
     * Next button handler; it acts only after a successful cart. Branches are tried in order:
     * carts with no cash due book at once; with no account number the user picks or adds a
     * payment; logged-in users who need a CVV confirm it; everyone else books directly.
     */
    fun onNextClick(view: View) {
        val cartResponse = cartViewModel.cart.value

        if (cartResponse?.succeeded == true) {

            when {
                // isDisableCashPayments comes from setUpBottomTotal, so no card is needed in this
                // branch.
                isDisableCashPayments -> {
                    // If payments are disabled, create booking
                    showProgressDialog()
                    cartViewModel.createBooking(totalAmount, sender.getUserFlow())
                }

                // No card account number is set yet. Logged-in users with stored payments first
                // fetch the list from the API; anyone else gets the add-payment sheet.
                TextUtils.isEmpty(cartViewModel.accountNumber) -> {
                    // If no account number is provided
                    if (session.isLoggedIn() &&
                        cartViewModel.getCurrentPaymentMethodsData() != null &&
                        cartViewModel.getCurrentPaymentMethodsData()?.paymentResponse != null &&
                        cartViewModel.getCurrentPaymentMethodsData()?.paymentResponse?.storedPayments != null &&
                        cartViewModel.getCurrentPaymentMethodsData()?.paymentResponse?.storedPayments?.isNotEmpty() == true
                    ) {
                        // If user is logged in and has stored payment info
                        isAddEditCall = true
                        showProgressDialog()
                        cartViewModel.callPaymentMethodApi()
                    } else {
                        // If no bottom sheet is showing, then show the payment method bottom sheet
                        if (supportFragmentManager.findFragmentByTag("PaymentMethodBottomSheet") == null) {
                            // The tag check also matches the CVV sheet, which is shown under the
                            // same PaymentMethodBottomSheet tag, so neither sheet is opened twice.
                            startPaymentMethodBottomSheet()
                        }
                    }
                }

                // Logged-in users confirm the CVV unless the cart state lets them skip it
                session.isLoggedIn() && !(
                    (cartViewModel.isWifiAddedToCart.not() || cartViewModel.isWifiIncluded) &&
                        (cartViewModel.isTravelGuardOpted().not() || (cartViewModel.selectedStorePaymentResponse == null || cartViewModel.selectedStorePaymentResponse?.newCardAdded == true)) &&
                        (cartViewModel.cvvVerificationCode.isNullOrBlank()
                            .not() || cartViewModel.paymentMethodCode.let { it == null || it.isUATPCode() })
                    ) -> {

                    // Reached when the user is logged in and any skip clause fails. For example, a
                    // cart with wifi added but not included fails the first clause, so the CVV
                    // sheet is needed even if a CVV was already entered. Expired cards and cards
                    // for which isDiscoverOrJcbCard() holds are stopped before the sheet.
                    when {
                        // If the payment method is expired
                        cartViewModel.expirationDateYYYY?.let { it.isExpiredPayment() } == true -> {
                            SpiritSnackbar.create(
                                this,
                                getString(R.string.msg_payment_method_expired),
                                R.drawable.failure
                            ).show()
                        }

                        // If card is Discover or JCB
                        cartViewModel.isDiscoverOrJcbCard() -> {
                            // A null warning text means the click does nothing for these cards.
                            discoverPaymentFailureError?.let {
                                it.showDiscoverOrJCBWarningSnackbar(this)
                            }
                        }

                        else -> {
                            startConfirmCVVBottomSheet()
                        }
                    }
                }

                else -> {
                    // If card is Discover or JCB
                    if (cartViewModel.isDiscoverOrJcbCard()) {
                        // Guests, and logged-in users who passed every skip clause, still cannot
                        // book with a card for which isDiscoverOrJcbCard() holds.
                        discoverPaymentFailureError?.let {
                            it.showDiscoverOrJCBWarningSnackbar(this)
                        }
                    } else {
                        // Otherwise, create booking
                        showProgressDialog()
                        // A booking made without CVV confirmation uses the user flow derived from
                        // sender.
                        cartViewModel.createBooking(
                            totalAmount,
                            sender.getUserFlow()
                        )
                    }
                }
            }
        }
    }

    /**
     * The button stays disabled until the launcher result arrives, which keeps a second payment
     * request from starting; paymentDataLauncher re-enables it.
     */
    fun onGooglePayClick(view: View) {
        binding.expressCart.googlePayButton.isEnabled = false
        requestPayment()
    }

    /**
     * Requests the payment data task and launches the Google Pay flow with it
     */
    private fun requestPayment() {
        // totalAmount is passed as Double text: 1234.56 becomes "1234.56" and 12.5 becomes "12.5".
        // A null total becomes an empty string.
        val loadPaymentDataTask =
            googlePayViewModel.getLoadPaymentDataTask(totalAmount?.toString() ?: "")

        // Add a completion listener to launch the payment process once the [Task] is completed.
        // The paymentDataLauncher is an instance of ActivityResultLauncher that is used
        // to launch the Google Pay flow.
        loadPaymentDataTask.addOnCompleteListener(paymentDataLauncher::launch)
    }

    /**
     * Show confirm CVV bottom sheet with the selected card data
     */
    private fun startConfirmCVVBottomSheet() {
        // A new sheet is created each time and kept in confirmCVVBottomSheet so booking errors can
        // target it. Its arguments are the card data from the view model.
        confirmCVVBottomSheet = ConfirmCVVBottomSheet()
        confirmCVVBottomSheet?.arguments = cartViewModel.getCardData()
        // Shown under the PaymentMethodBottomSheet tag, the same tag the add-payment sheet uses.
        confirmCVVBottomSheet?.show(supportFragmentManager, "PaymentMethodBottomSheet")
    }

    /**
     * Show the ID card image and the wallet payment card
     */
    private fun showViewElements() {
        // Only the wallet variant that matches isGooglePayAvailable at this moment is made
        // visible.
        binding.iceBannerLayout.idCardImageView.visibility = View.VISIBLE
        if (cartViewModel.isGooglePayAvailable) {
            binding.walletSectionWithGpay.paxCard.visibility = View.VISIBLE
        } else {
            binding.walletSection.paxCard.visibility = View.VISIBLE
        }
    }

    /**
     * Handles the visibility of the redeem voucher section based on [CartData] and its UI configuration.
     *
     * If the voucher data contains a title, show the redeem voucher section and set the "Add Voucher" button text.
     *
     * @param cartData The cart response data.
     */
    private fun showRedeemVoucherView(cartData: CartData?) {
        // Get the RedeemVoucherData from the cart data
        val redeemVoucherData = createVoucherData(cartData)

        // Check if the RedeemVoucherData has a title
        if ((redeemVoucherData.title?.length ?: 0) > 0) {
            // Show the redeem voucher section
            binding.redeemVoucherLayout.visibility = View.VISIBLE

            // Set the "Add Voucher" button text from the UI configuration
            binding.addVoucherCta.text =
                cartData?.uiConfig?.cartScreen?.redemptionTileV2?.ctaAddVoucherBtnDisplayText

            // Create the adapter and pass the RedeemVoucherData to it
            val adapter = RedeemVoucherExpandableAdapter(redeemVoucherData)
            // A new adapter is set on each cart success, so the list reflects the latest applied
            // vouchers.
            binding.redeemVoucherListView.setAdapter(adapter)
        } else {
            // Hide the redeem voucher section if no valid data exists
            binding.redeemVoucherLayout.visibility = View.GONE
        }
    }

    /**
     * One-time view setup. It obtains DataManager, sets the toolbar title and the Next button
     * text, and wires the click listeners for the voucher button, the banner and every expandable
     * card.
     */
    private fun initializeViews() {
        dataManager = DataManager.getInstance()

        binding.activityCartToolbar.tvTitleToolbar.text = getString(R.string.review_cart)

        // Case-sensitive comparison with booking. Any other sender, including an empty one, gets
        // the pay label.
        if (sender.equals("booking", ignoreCase = false)) {
            binding.expressCart.btnNext.text =
                getString(R.string.book_this_trip)
        } else {
            binding.expressCart.btnNext.text =
                getString(R.string.pay)
        }

        binding.activityCartToolbar.tvTitleToolbar.text = getString(R.string.review_cart)

        handleOnGroupClickListenerOnFlightExpandable()
        handleOnGroupClickListenerOnTaxesAndFeesExpandable()
        binding.addVoucherCta.setOnClickListener {
            showRedeemVoucherBottomSheet()
        }

        // Group 0 is the card header. Its click stores the state after the toggle in
        // isExpandedState and resizes the list, and returning false lets ExpandableListView do the
        // toggle itself. Clicks on any other group return true and are consumed.
        binding.seats.setOnGroupClickListener { parent: ExpandableListView, _: View?, groupPosition: Int, _: Long ->
            if (groupPosition == 0) {
                cartSeatsAdapter.isExpandedState = !parent.isGroupExpanded(groupPosition)
                // This check reads the state before the toggle, so an expanded group gets the
                // collapsed height and a collapsed group gets the expanded height.
                if (parent.isGroupExpanded(groupPosition)) {
                    cartSeatsAdapter.setExpandableListHeightCollapsed(
                        cartSeatsAdapter, binding.seats
                    )
                } else {
                    cartSeatsAdapter.setExpandableListHeightExpanded(
                        cartSeatsAdapter, binding.seats
                    )
                }
                false
            } else {
                true
            }
        }

        // Same header-group handling as the seats card, applied to the bags list.
        binding.bags.setOnGroupClickListener { parent: ExpandableListView, _: View?, groupPosition: Int, _: Long ->
            if (groupPosition == 0) {
                cartBagsAdapter.isExpandedState = !parent.isGroupExpanded(groupPosition)
                if (parent.isGroupExpanded(groupPosition)) {
                    cartBagsAdapter.setExpandableListHeightCollapsed(
                        cartBagsAdapter, binding.bags
                    )
                } else {
                    cartBagsAdapter.setExpandableListHeightExpanded(
                        cartBagsAdapter, binding.bags
                    )
                }
                false
            } else {
                true
            }
        }

        // Same header-group handling as the seats card, applied to the bundle list.
        binding.bundle.setOnGroupClickListener { parent: ExpandableListView, _: View?, groupPosition: Int, _: Long ->
            if (groupPosition == 0) {
                bundleAdapter.isExpandedState = !parent.isGroupExpanded(groupPosition)
                if (parent.isGroupExpanded(groupPosition)) {
                    bundleAdapter.setExpandableListHeightCollapsed(
                        bundleAdapter, binding.bundle
                    )
                } else {
                    bundleAdapter.setExpandableListHeightExpanded(
                        bundleAdapter, binding.bundle
                    )
                }
                false
            } else {
                true
            }
        }

        // Tapping the banner always requests BOA parameters, which open the sheet on success, and
        // tracks the CTA with the review cart screen name.
        binding.iceBannerLayout.mastercardCardParent.setOnClickListener {
            cartViewModel.getBoaParameters()
           boaViewModel.boaAnalytics.trackCta(getString(R.string.review_cart))
        }
    }

    /**
     * Builds the voucher section data. Applied VO payments map to AppConstants.VOUCHER_ID and CF
     * payments to AppConstants.CREDIT_ID, each with a label from the matching UI config entry and
     * a negated amount.
     */
    private fun createVoucherData(cartData: CartData?): RedeemVoucherData {
        val payments = cartData?.payments.orEmpty()
        val voucherConfig = cartData?.uiConfig?.voucherRedemptionBottomSheetV2

        // Only payments with code VO or CF are listed; every other payment code is left out.
        val redeemedVouchers = payments
            .filter { it.code == "VO" || it.code == "CF" }
            .map { payment ->
                val redemptionId = if (payment.code == "VO") {
                    AppConstants.VOUCHER_ID
                } else {
                    AppConstants.CREDIT_ID
                }
                val labelForAppliedRedemptionText = voucherConfig
                    ?.find { config -> config.id == redemptionId }

                // The placeholder in the configured label is replaced by the reference number. For
                // example, "Voucher REDEMPTION_NUMBER_PLACEHOLDER_TEXT" with reference ABC123
                // becomes "Voucher ABC123". When no config entry matches, the label is empty.
                val appliedRedemptionText = labelForAppliedRedemptionText?.labelForAppliedRedemptionText.orEmpty()
                    .replace("REDEMPTION_NUMBER_PLACEHOLDER_TEXT", payment.referenceNumber.orEmpty())

                // The amount gets a minus prefix, so "25.00" shows as "-25.00"; a null or empty
                // amount becomes an empty string.
                RedeemVoucherSuccessfulData(
                    referenceNumber = payment.referenceNumber.orEmpty(),
                    label = appliedRedemptionText,
                    amount = payment.amount?.takeIf { it.isNotEmpty() }?.let { "-$it" }
                        .orEmpty(),
                    code = payment.code
                )
            }

        val voucherAlert = cartData?.uiConfig?.cartScreen?.redemptionTileV2

        // The view model decides from the redemption tile config whether vouchers count as
        // applied.
        val areVouchersApplied = cartViewModel.getVoucherApplied(voucherAlert)
        var data = RedeemVoucherData(
            redeemVoucherSuccessfulData = redeemedVouchers,
            totalAmountOfVoucherRedeemed = cartData?.totalAmountOfVoucherRedeemed,
            vouchersApplied = areVouchersApplied
        )
        // Only user flow 0 shows the redemption tile's title and description
        if (DataManager.getInstance().userFlow == 0 && voucherAlert != null) {
            // Only this copy sets the title in this method, and showRedeemVoucherView needs a
            // non-empty title to show the section.
            data = data.copy(
                title = voucherAlert.title.orEmpty(),
                subtitle = voucherAlert.description.orEmpty()
            )
        }
        return data
    }

    // Collapses every expanded cart list, then reloads the cart.
    private fun resetCartUIAndUpdateDataOnRedeemSuccess() {
        // Each adapter is checked with isInitialized because a cart may never have had that
        // section. Collapsing first resets the list heights before the cart reload rebinds the
        // cards.
        if (::flightAdapter.isInitialized) {
            flightAdapter.run {
                if (isExpandedState) {
                    isExpandedState = false
                    setExpandableListHeightCollapsed(this, this@CartActivity.binding.flights)
                }
            }
        }
        if (::cartOptionsAdapter.isInitialized) {
            cartOptionsAdapter.run {
                if (isExpandedState) {
                    isExpandedState = false
                    setExpandableListHeightCollapsed(this, this@CartActivity.binding.options)
                }
            }
        }
        if (::cartAwardsBookingTaxesAndFeesAdapter.isInitialized) {
            cartAwardsBookingTaxesAndFeesAdapter.run {
                if (isExpandedState) {
                    isExpandedState = false
                    setExpandableListHeightCollapsed(this, this@CartActivity.binding.taxesAndFees)
                }
            }
        }
        if (::saversClubAdapter.isInitialized) {
            saversClubAdapter.run {
                if (isExpandedState) {
                    isExpandedState = false
                    setExpandableListHeightCollapsed(this, this@CartActivity.binding.saversClub)
                }
            }
        }
        if (::cartSeatsAdapter.isInitialized) {
            cartSeatsAdapter.run {
                if (isExpandedState) {
                    isExpandedState = false
                    setExpandableListHeightCollapsed(this, this@CartActivity.binding.seats)
                }
            }
        }
        if (::cartBagsAdapter.isInitialized) {
            cartBagsAdapter.run {
                if (isExpandedState) {
                    isExpandedState = false
                    setExpandableListHeightCollapsed(this, this@CartActivity.binding.bags)
                }
            }
        }
        if (::bundleAdapter.isInitialized) {
            bundleAdapter.run {
                if (isExpandedState) {
                    isExpandedState = false
                    setExpandableListHeightCollapsed(this, this@CartActivity.binding.bundle)
                }
            }
        }
        // The success of this reload shows the redeem message that the voucher sheet callback
        // stored.
        cartViewModel.postCart()
    }

    /**
     * Opens only when the current cart succeeded. The voucher view model receives the total and
     * the redemption config before the sheet is shown.
     */
    private fun showRedeemVoucherBottomSheet() {
        cartViewModel.cart.value?.run {
            if (succeeded) {
                val cartResponse = (this as ObjResult.Success<CartResponse>).data
                voucherViewModel.setVoucherBottomSheetData(
                    cartResponse.data?.total?.amount,
                    cartResponse.data?.uiConfig?.voucherRedemptionBottomSheetV2
                )
                RedeemVoucherBottomSheet().also { bottomSheet ->
                    bottomSheet.show(supportFragmentManager, "RedeemVoucherBottomSheet")
                    // The success callback stores the message, then collapses the cards and
                    // reloads the cart; the snackbar waits for that reload.
                    bottomSheet.onVoucherRedeemSuccess { successMsg ->
                        isVoucherRedeemSuccess = true
                        redeemSuccessMessage = successMsg
                        resetCartUIAndUpdateDataOnRedeemSuccess()
                    }
                }
            }
        }
    }

    /**********************************************************************************************/
    /**                                 Expandable Cards                                      */
    /**********************************************************************************************/

    private fun handleOnGroupClickListenerOnTaxesAndFeesExpandable() {
        // Same header-group handling as the seats card, applied to the taxes and fees list.
        binding.taxesAndFees.setOnGroupClickListener { parent, _, groupPosition, _ ->
            if (groupPosition == 0) {
                cartAwardsBookingTaxesAndFeesAdapter.isExpandedState = !parent.isGroupExpanded(groupPosition)
                cartAwardsBookingTaxesAndFeesAdapter.apply {
                    if (parent.isGroupExpanded(groupPosition))
                        setExpandableListHeightCollapsed(this, binding.taxesAndFees)
                    else
                        setExpandableListHeightExpanded(this, binding.taxesAndFees)
                    // Returning false from inside apply leaves the listener and lets the list
                    // toggle group 0 itself.
                    return@setOnGroupClickListener false
                }
            }
            true
        }
    }

    /**
     * Bags are copied into the view model, and the adapter is built from that copy. A cart without
     * bags hides the list.
     */
    private fun setUpBagsCard() {
        cartViewModel.getCurrentCartValue()?.data?.bags?.let { bagsArray ->
            cartViewModel.bagsData = bagsArray
            cartBagsAdapter = CartBagsAdapter(cartViewModel.bagsData,
                cartViewModel.getCurrentCartValue()?.data?.isSaversClub ?: false)
            binding.bags.setAdapter(cartBagsAdapter)
        } ?: kotlin.run {
            binding.bags.visibility = View.GONE
        }

    }

    /**
     * Installs header-group handlers for the flights, options and Savers Club lists. All three
     * follow the seats pattern: store the post-toggle state, resize, then return false.
     */
    private fun handleOnGroupClickListenerOnFlightExpandable() {
        binding.flights.setOnGroupClickListener { parent, _, groupPosition, _ ->
            if (groupPosition == 0) {
                flightAdapter.isExpandedState = !parent.isGroupExpanded(groupPosition)
                flightAdapter.apply {
                    if (parent.isGroupExpanded(groupPosition))
                        setExpandableListHeightCollapsed(this, binding.flights)
                    else
                        setExpandableListHeightExpanded(this, binding.flights)
                    return@setOnGroupClickListener false
                }
            }
            true
        }

        binding.options.setOnGroupClickListener { parent, _, groupPosition, _ ->
            if (groupPosition == 0) {
                cartOptionsAdapter.isExpandedState = !parent.isGroupExpanded(groupPosition)
                cartOptionsAdapter.apply {
                    if (parent.isGroupExpanded(groupPosition))
                        setExpandableListHeightCollapsed(this, binding.options)
                    else
                        setExpandableListHeightExpanded(this, binding.options)
                    return@setOnGroupClickListener false
                }
            }
            true
        }

        binding.saversClub.setOnGroupClickListener { parent, _, groupPosition, _ ->
            if (groupPosition == 0) {
                saversClubAdapter.isExpandedState = !parent.isGroupExpanded(groupPosition)
                saversClubAdapter.apply {
                    if (parent.isGroupExpanded(groupPosition))
                        setExpandableListHeightCollapsed(this, binding.saversClub)
                    else
                        setExpandableListHeightExpanded(this, binding.saversClub)
                    return@setOnGroupClickListener false
                }
            }
            true
        }
    }

    /**
     * A cart without seats hides the list. Otherwise the seats are stored on the view model, and
     * the adapter gets the Savers Club flag, false when absent.
     */
    private fun setUpSeatsCard() {
        cartViewModel.getCurrentCartValue()?.data?.seats?.let {
            cartViewModel.seatsData = cartViewModel.getCurrentCartValue()?.data?.seats
            cartSeatsAdapter = CartSeatsAdapter(cartViewModel.seatsData,
                cartViewModel.getCurrentCartValue()?.data?.isSaversClub == true
            )
            binding.seats.setAdapter(cartSeatsAdapter)
        } ?: kotlin.run {
            binding.seats.visibility = View.GONE

        }
    }

    /**
     * Reads the bundleData set in the cart observer and either shows the list with a new adapter
     * or hides it when the data is null.
     */
    private fun setupBundleCard() {
        if (cartViewModel.bundleData != null) {
            binding.bundle.visibility = ExpandableListView.VISIBLE
            bundleAdapter = BundleAdapter(
                cartViewModel.bundleData, cartViewModel.getCurrentCartValue()?.data?.isSaversClub == true
            )
            binding.bundle.setAdapter(bundleAdapter)
        } else
            binding.bundle.visibility = ExpandableListView.GONE

    }

    /**
     * The DTO is stored on the view model and converted with toTaxesAndInfo for the adapter; a
     * null DTO hides the card.
     */
    private fun setupAwardsBookingTaxesAndFeesCard(taxesAndFeesData: TaxesAndFeesDto?) {
        cartViewModel.taxesAndFeesData = taxesAndFeesData
        if (cartViewModel.taxesAndFeesData != null) {
            binding.taxesAndFees.visibility = TextView.VISIBLE
            cartAwardsBookingTaxesAndFeesAdapter = CartAwardsBookingTaxesAndFeesAdapter(
                cartViewModel.taxesAndFeesData?.toTaxesAndInfo()
            )
            binding.taxesAndFees.setAdapter(cartAwardsBookingTaxesAndFeesAdapter)
        } else binding.taxesAndFees.visibility = TextView.GONE
    }

    /**
     * Savers Club data is stored on the view model and drives both the visibility and the adapter.
     */
    private fun setupSaversClubCard(cartResponse: CartResponse?) {
        cartViewModel.saversClubData = cartResponse?.data?.saversclub
        if (cartViewModel.saversClubData != null) {
            binding.saversClub.visibility = TextView.VISIBLE
            saversClubAdapter = SaversClubAdapter(cartViewModel.saversClubData)
            binding.saversClub.setAdapter(saversClubAdapter)
        } else binding.saversClub.visibility = TextView.GONE
    }

    /**
     * Fills the plain wallet section from defaultPaymentResponse. With a stored card it shows
     * Edit, the card message, and the expiry only if the card is expired. Without one it shows the
     * add-payment text and the response's card message.
     */
    private fun setupWalletSection() {
        binding.walletSection.header.text = cartViewModel.defaultPaymentResponse?.header
        // paymentMethodCode must be set before setCardImage, which picks the icon from it.
        cartViewModel.paymentMethodCode =
            cartViewModel.defaultPaymentResponse?.storedPaymentMethod?.cardType
        setCardImage()
        if (cartViewModel.defaultPaymentResponse?.storedPaymentMethod != null) {
            binding.walletSection.addEditPayment.text =
                resources.getText(R.string.edit)
            binding.walletSection.tvCardNumber.text =
                cartViewModel.defaultPaymentResponse?.cardMessage
            binding.walletSection.tvCardNumber.visibility = TextView.VISIBLE
            binding.walletSection.tvNoPaymentMethod.visibility = TextView.GONE

            if (cartViewModel.defaultPaymentResponse?.storedPaymentMethod?.isExpired == true) {
                binding.walletSection.tvExpiredDate.text =
                    cartViewModel.defaultPaymentResponse?.storedPaymentMethod?.expiry ?: ""
                binding.walletSection.tvExpiredDate.visibility = TextView.VISIBLE
            }
        } else {
            binding.walletSection.addEditPayment.text =
                resources.getText(R.string.add_payment_method_title)
            binding.walletSection.tvNoPaymentMethod.visibility = TextView.VISIBLE

            binding.walletSection.tvNoPaymentMethod.text =
                cartViewModel.defaultPaymentResponse?.cardMessage
        }

        binding.walletSection.addEditPayment.setOnClickListener { addEditPaymentClick() }

    }

    /**
     * Google Pay wallet variant. The radio state is restored first, then the labels are set.
     * Without a stored card, the card option is hidden and Google Pay selected. A wifi or Savers
     * Club purchase disables Google Pay at the end, which also checks the card option.
     */
    private fun setupWalletSectionWithGpay() {
        setupInitialPaymentOptionsRadioButtons()

        binding.walletSectionWithGpay.header.text =
            cartViewModel.defaultPaymentResponse?.header
        cartViewModel.paymentMethodCode =
            cartViewModel.defaultPaymentResponse?.storedPaymentMethod?.cardType
        setCardImage()
        if (cartViewModel.defaultPaymentResponse?.storedPaymentMethod != null) {
            binding.walletSectionWithGpay.googlePayPaymentLayout.addEditPayment.text =
                resources.getText(R.string.edit)
            binding.walletSectionWithGpay.googlePayPaymentLayout.tvCardNumber.text =
                cartViewModel.defaultPaymentResponse?.cardMessage
            binding.walletSectionWithGpay.googlePayPaymentLayout.tvCardNumber.visibility =
                TextView.VISIBLE

            if (cartViewModel.defaultPaymentResponse?.storedPaymentMethod?.isExpired == true) {
                binding.walletSectionWithGpay.googlePayPaymentLayout.tvExpiredDate.text =
                    cartViewModel.defaultPaymentResponse?.storedPaymentMethod?.expiry ?: ""
                binding.walletSectionWithGpay.googlePayPaymentLayout.tvExpiredDate.visibility =
                    TextView.VISIBLE
            }
        } else {
            binding.walletSectionWithGpay.googlePayPaymentLayout.cardOptionContainer.visibility =
                View.GONE
            binding.walletSectionWithGpay.googlePayPaymentLayout.addEditPayment.text =
                resources.getText(R.string.add_payment_method_title)
            checkGPayRadioBtn(binding.walletSectionWithGpay.googlePayPaymentLayout)
        }

        if (cartViewModel.hasPurchasedWifiOrSaversClub()) {
            disableGPayOption()
        }

        binding.walletSectionWithGpay.googlePayPaymentLayout.addEditPayment.setOnClickListener { addEditPaymentClick() }

    }

    /**
     * Greys out the Google Pay row, shows the unavailable text, blocks taps and checks the card
     * option, which also brings back the Next button.
     */
    private fun disableGPayOption() {
        val googlePayContainer = binding.walletSectionWithGpay.googlePayPaymentLayout
        googlePayContainer.googlePayContainer.googlePayUnavailableTv.visibility = View.VISIBLE
        googlePayContainer.googlePayContainer.root.isClickable = false
        googlePayContainer.googlePayContainer.root.isEnabled = false
        checkCardRadioBtn(googlePayContainer)
        googlePayContainer.googlePayContainer.root
                .setBackgroundColor(getColor(R.color.veryLightGray))
    }

    /**
     * Mirrors setupWalletSection but reads the BOA temp payment section, overwriting what the
     * default payment wrote.
     */
    private fun setupWalletSectionForTempCard() {
        binding.walletSection.header.text =
                cartViewModel.tempPaymentMethodSection?.header
        cartViewModel.paymentMethodCode = cartViewModel.tempPaymentMethodSection
                ?.storedPaymentMethod?.cardType
        setCardImage()
        if (cartViewModel.tempPaymentMethodSection?.storedPaymentMethod != null) {
            binding.walletSection.addEditPayment.text = resources.getText(R.string.edit)
            binding.walletSection.tvCardNumber.text = cartViewModel.tempPaymentMethodSection?.cardMessage
            binding.walletSection.tvCardNumber.visibility = View.VISIBLE
            binding.walletSection.tvNoPaymentMethod.visibility = View.GONE
            if (cartViewModel.tempPaymentMethodSection
                            ?.storedPaymentMethod?.isExpired == true
            ) {
                binding.walletSection.tvExpiredDate.text =
                        cartViewModel.tempPaymentMethodSection?.storedPaymentMethod?.expiry ?: ""
                binding.walletSection.tvExpiredDate.visibility = View.VISIBLE
            }
        } else {
            binding.walletSection.addEditPayment.text =
                    resources.getText(R.string.add_payment_method_title)
            binding.walletSection.tvNoPaymentMethod.visibility = View.VISIBLE
            binding.walletSection.tvNoPaymentMethod.text =
                    cartViewModel.tempPaymentMethodSection?.cardMessage
        }
        binding.walletSection.addEditPayment.setOnClickListener { addEditPaymentClick() }
    }

    /**
     * Google Pay counterpart of setupWalletSectionForTempCard. When the temp section has no stored
     * method, Google Pay is selected and the card option hidden.
     */
    private fun setWalletSectionWithGpayForTempCard() {
        binding.walletSectionWithGpay.header.text =
                cartViewModel.tempPaymentMethodSection?.header
        cartViewModel.paymentMethodCode = cartViewModel.tempPaymentMethodSection?.storedPaymentMethod?.cardType
        setCardImage()
        if (cartViewModel.tempPaymentMethodSection?.storedPaymentMethod != null) {
            binding.walletSectionWithGpay.googlePayPaymentLayout.addEditPayment.text =
                    resources.getText(R.string.edit)
            binding.walletSectionWithGpay.googlePayPaymentLayout.tvCardNumber.text =
                    cartViewModel.tempPaymentMethodSection?.cardMessage
            binding.walletSectionWithGpay.googlePayPaymentLayout.tvCardNumber.visibility =
                    View.VISIBLE
            if (cartViewModel.tempPaymentMethodSection?.storedPaymentMethod?.isExpired ==
                    true
            ) {
                binding.walletSectionWithGpay.googlePayPaymentLayout.tvExpiredDate.text =
                        cartViewModel.tempPaymentMethodSection?.storedPaymentMethod?.expiry
                                ?: ""
                binding.walletSectionWithGpay.googlePayPaymentLayout.tvExpiredDate.visibility =
                        View.VISIBLE
            }
        } else {
            binding.walletSectionWithGpay.googlePayPaymentLayout.cardOptionContainer
                    .visibility = View.GONE
            binding.walletSectionWithGpay.googlePayPaymentLayout.addEditPayment.text =
                    resources.getText(R.string.add_payment_method_title)
            checkGPayRadioBtn(binding.walletSectionWithGpay.googlePayPaymentLayout)
        }
        binding.walletSectionWithGpay.googlePayPaymentLayout.addEditPayment.setOnClickListener {
            addEditPaymentClick()
        }
    }

    /**
     * Logged-in users with a default stored card or a non-empty account number fetch their stored
     * payments, and that response opens the selection sheet. Everyone else goes straight to the
     * add-payment sheet.
     */
    private fun addEditPaymentClick() {
        if (session.isLoggedIn &&
                ((cartViewModel.defaultPaymentResponse
                        ?.storedPaymentMethod != null) ||
                        (cartViewModel.accountNumber != null &&
                                cartViewModel.accountNumber?.isNotEmpty() == true))) {
            //call api if there is a stored payment or a rewards account
            isAddEditCall = true
            showProgressDialog()
            cartViewModel.callPaymentMethodApi()
        } else {
            //start bottom sheet to add a payment method
            startPaymentMethodBottomSheet()
        }
    }

    /**
     * Shows SelectPaymentBottomSheet with this activity as listener, plus the current selection,
     * the stored payments and the email state, unless one is already attached under that tag.
     */
    private fun startSelectPaymentMethodBottomSheet(
        paymentMethodResponse: PaymentMethodsResponseInfo,
    ) {
        if (supportFragmentManager.findFragmentByTag("SelectPaymentBottomSheet") ==
                null) {
            val bottomSheet = SelectPaymentBottomSheet(this,
                    cartViewModel.selectedStorePaymentResponse,
                    paymentMethodResponse,
                    cartViewModel.isEmailAdded,
                    cartViewModel.emailAddress)
            bottomSheet.show(supportFragmentManager, "SelectPaymentBottomSheet")
        }
    }

    /**
     * Arguments are passed only when no temp payment section exists: the card data,
     * addPaymentNavigation set to 0, and whether an email was added. With a temp card the sheet
     * opens without arguments.
     */
    private fun startPaymentMethodBottomSheet() {
        if (supportFragmentManager.findFragmentByTag("PaymentMethodBottomSheet") ==
                null) {
            val bottomSheet = PaymentMethodBottomSheet()
            if (cartViewModel.tempPaymentMethodSection == null) {
                val bundle = cartViewModel.getCardData()
                bundle.putInt("addPaymentNavigation", 0)
                bundle.putBoolean("IS_EMAIL_ADDED",
                        cartViewModel.isEmailAdded)
                bottomSheet.arguments = bundle
            }
            bottomSheet.show(supportFragmentManager, "PaymentMethodBottomSheet")
        }
    }

    /**
     * Click handler that takes the clicked view and calls the superclass back handling directly.
     */
    fun backButton(view: View) {
        super.onBackPressed()
    }

    /**
     * Connectivity callback. Going offline shows the toolbar's offline view. Coming back online
     * shows the online view with the text from getOfflineText.
     */
    override fun onChange(connected: Boolean) {
        if (!connected) {
            setOfflineView(binding.activityCartToolbar.errorOffline, false)
        } else {
            val offlineText = getOfflineText(this, binding.activityCartToolbar.errorOffline)
            setOnlineView(offlineText, binding.activityCartToolbar.errorOffline, false, true)
        }
    }

    /**
     * A new card from the add-payment sheet is applied only when its map is non-null. It then
     * becomes the selected payment, the active wallet gets Edit and card labels, and the card
     * radio is shown and checked.
     */
    override fun onPaymentMethodAvailable(sub: PaymentSubstitution) {
        sub.map?.let {
            cartViewModel.setAddedPaymentMethodInfo(sub)
            if(cartViewModel.isGooglePayAvailable){
                binding.walletSectionWithGpay.googlePayPaymentLayout.addEditPayment.text = getString(R.string.edit)
                setCardLabelsWithGPay()
            }else{
                binding.walletSection.addEditPayment.text = getString(R.string.edit)
                setCardLabels()
            }
            binding.walletSectionWithGpay.googlePayPaymentLayout.cardOptionContainer.visibility = View.VISIBLE
            checkCardRadioBtn(binding.walletSectionWithGpay.googlePayPaymentLayout)
        }
    }

    /**
     * Stores the CVV for the booking request, then books. If isDiscoverOrJcbCard() holds, the
     * warning text, if any, is shown instead.
     */
    override fun onConfirmCVV(cvv: String) {
        cartViewModel.cvvVerificationCode = cvv
        if( cartViewModel.isDiscoverOrJcbCard()){
            discoverPaymentFailureError?.let {
                it.showDiscoverOrJCBWarningSnackbar(this)
            }
        }else {
            showProgressDialog()
            cartViewModel.createBooking(totalAmount, sender.getUserFlow())
        }
    }

    /**
     * Applies a stored payment chosen in the selection sheet. Clearing isSpiritCardPayment stops
     * setCardImage from using the temp-card icon. Clearing the CVV makes onNextClick ask for it
     * again where required. The labels and the card radio are then refreshed.
     */
    override fun paymentSelected(paymentData: StoredPaymentResponseInfo) {
        paymentData?.let {
            cartViewModel.isSpiritCardPayment = false
            cartViewModel.setUpSelectedStoredPaymentData(paymentData)
            cartViewModel.cvvVerificationCode = null
            if(cartViewModel.isGooglePayAvailable){
                setCardLabelsWithGPay()
            }else{
                setCardLabels()
            }
            checkCardRadioBtn(binding.walletSectionWithGpay.googlePayPaymentLayout)
        }
    }

    /**
     * Called when no payments remain. Local payment data is cleared and the wallet returns to the
     * add-payment state: Google Pay is selected when available, otherwise the default card icon is
     * shown.
     */
    override fun onNoPaymentsAvailable() {
        cartViewModel.cleanPaymentLocalData()
        if(cartViewModel.isGooglePayAvailable){
            binding.walletSectionWithGpay.googlePayPaymentLayout.addEditPayment.text = resources.getText(R.string.add_payment_method_title)
            binding.walletSectionWithGpay.googlePayPaymentLayout.cardOptionContainer.visibility = View.GONE
            checkGPayRadioBtn(binding.walletSectionWithGpay.googlePayPaymentLayout)
        }else{
            binding.walletSection.addEditPayment.text = resources.getText(R.string.add_payment_method_title)
            binding.walletSection.tvNoPaymentMethod.visibility = View.VISIBLE
            binding.walletSection.tvNoPaymentMethod.text = resources.getText(R.string.no_payment_method_selected)
            binding.walletSection.tvCardNumber.visibility = View.GONE
            binding.walletSection.ivCard.setImageResource(R.drawable.ic_card_icons_default)
        }

    }

    /**
     * Stores the CVV without starting a booking, unlike onConfirmCVV.
     */
    override fun setCVV(cvv: String) {
        cartViewModel.cvvVerificationCode = cvv
    }

    override fun showErrorMsgOnSnackBar(msg: String) {
        showSpiritSnackBarErrorMessage(msg)
    }

    /**
     * Empty addresses are ignored, and saveEmailAddress is not called for them.
     */
    override fun setEmailAddress(email: String) {
        if(email.isNotEmpty()){
            cartViewModel.saveEmailAddress(email)
        }
    }

    /**
     * Labels the plain wallet from the view model's selected card. If the YYYY expiry is past, the
     * expired_date text is shown in error style with the YY date; otherwise the YY date is shown
     * in small style. The number text is null when no payment code is set.
     */
    private fun setCardLabels() {
        val isCardExpired = cartViewModel.expirationDateYYYY?.isExpiredPayment() == true
        if (isCardExpired) {
            binding.walletSection.tvExpiredDate.setTextAppearance(R.style.BoldErrorRedTextThirteen)
            binding.walletSection.tvExpiredDate.text =
                String.format(
                    resources.getString(R.string.expired_date),
                    cartViewModel.expirationDateYY
                )
        } else {
            binding.walletSection.tvExpiredDate.setTextAppearance(R.style.TextAppearance_AppCompat_Small)
            binding.walletSection.tvExpiredDate.text = cartViewModel.expirationDateYY
        }
        binding.walletSection.tvCardNumber.visibility = View.VISIBLE
        binding.walletSection.tvNoPaymentMethod.visibility = View.GONE
        binding.walletSection.tvCardNumber.text = cartViewModel.paymentMethodCode?.let {
            it.formatPaymentCardEndingIn(
                cartViewModel.accountNumber.orEmpty()
            )
        }
        setCardImage()
    }

    /**
     * Does nothing unless Google Pay is available. Otherwise it labels the card as setCardLabels
     * does, and also shows the card option row.
     */
    private fun setCardLabelsWithGPay() {
        if(cartViewModel.isGooglePayAvailable) {
            val isCardExpired =
                cartViewModel.expirationDateYYYY?.isExpiredPayment() == true
            if (isCardExpired) {
                binding.walletSectionWithGpay.googlePayPaymentLayout.tvExpiredDate.setTextAppearance(
                    R.style.BoldErrorRedTextThirteen
                )
                binding.walletSectionWithGpay.googlePayPaymentLayout.tvExpiredDate.text =
                    String.format(
                        resources.getString(R.string.expired_date),
                        cartViewModel.expirationDateYY
                    )
            } else {
                binding.walletSectionWithGpay.googlePayPaymentLayout.tvExpiredDate.setTextAppearance(
                    R.style.TextAppearance_AppCompat_Small
                )
                binding.walletSectionWithGpay.googlePayPaymentLayout.tvExpiredDate.text =
                    cartViewModel.expirationDateYY
            }
            binding.walletSectionWithGpay.googlePayPaymentLayout.cardOptionContainer.visibility = View.VISIBLE
            binding.walletSectionWithGpay.googlePayPaymentLayout.tvCardNumber.visibility = View.VISIBLE
            binding.walletSectionWithGpay.googlePayPaymentLayout.tvCardNumber.text =
                cartViewModel.paymentMethodCode?.let {
                    it.formatPaymentCardEndingIn(
                        cartViewModel.accountNumber.orEmpty()
                    )
                }
            setCardImage()
        }
    }

    /**
     * Picks the card icon from the first matching rule. The temp-card icon comes first, when
     * isSpiritCardPayment holds and a temp stored method exists; the brand checks follow. JCB and
     * Discover icons are skipped while disableDiscoverCreditCard is on, so those codes fall
     * through to the remaining checks. The icon goes into the active wallet variant.
     */
    private fun setCardImage() {
        val spiritCardPayment = cartViewModel.isSpiritCardPayment
        val payCode = cartViewModel.paymentMethodCode
        val drawableResourceId = when {
            spiritCardPayment && cartViewModel.tempPaymentMethodSection?.storedPaymentMethod != null -> {
                R.drawable.ic_spirit_card
            }

            payCode?.isVisaCode() == true -> R.drawable.ic_visa
            payCode?.isAmexCode() == true -> R.drawable.ic_american_express
            payCode?.isMasterCardCode() == true -> R.drawable.ic_mastercard
            payCode?.isJCBCode() == true && !featureFlags.disableDiscoverCreditCard -> {
                R.drawable.ic_payment_icons_jcb
            }

            payCode?.isDiscoverCode() == true && !featureFlags.disableDiscoverCreditCard -> {
                R.drawable.ic_discover
            }

            payCode?.isUATPCode() == true -> R.drawable.payment_icons_dark_uatp
            else -> R.drawable.ic_card_icons_default
        }
        val ccDrawable = ContextCompat.getDrawable(this, drawableResourceId)
        if(cartViewModel.isGooglePayAvailable){
            binding.walletSectionWithGpay.googlePayPaymentLayout.ivCard.setImageDrawable(ccDrawable)
        }else{
            binding.walletSection.ivCard.setImageDrawable(ccDrawable)
        }
    }

    /**
     * Builds the confirmation intent. launchTripsDetails and sender are carried over, every amount
     * extra is sent as 0, and the email comes from the booking's contacts and may be null.
     */
    private fun createBookingIntent(): Intent {
        val isDirectionFC = intent.getBooleanExtra("launchTripsDetails", false)
        val destinationIntent = Intent(this, BookingConfirmation::class.java)
        destinationIntent.putExtra("launchTripsDetails", isDirectionFC)
        destinationIntent.putExtra("sender", sender)
        destinationIntent.putExtra("totalSeatAmt", 0)
        destinationIntent.putExtra("tvTotalAmt", 0)
        destinationIntent.putExtra("totalPrice", 0)
        destinationIntent.putExtra("bundleTotalAmt", 0)
        destinationIntent.putExtra("bagsTotalAmt", 0)
        destinationIntent.putExtra("optionTotalAmt", 0)
        destinationIntent.putExtra("insuranceAmt", 0)
        val email = cartViewModel.booking.value?.bookingInfo?.contacts?.P?.emailAddress
        destinationIntent.putExtra("extraEmail", email)
        return destinationIntent
    }

    /**
     * Turns cash payment off or on for the whole screen. Off: the overlay swallows taps, voucher
     * redemption is disabled and the radio buttons are removed. On: the overlay is removed, the
     * voucher button and radios return, and the saved selection is reapplied.
     */
    private fun disablePaymentsForPoints(cash: TotalCashAndPointsDto) {
        // A null amount, or one equal to the default_amount string, means nothing is due in cash.
        isDisableCashPayments =
            cash.amount == null || cash.amount == getString(R.string.default_amount)

        if (isDisableCashPayments) {
            binding.viewDisablePayments.visibility = View.VISIBLE
            // Swallows taps so the payment options underneath can't be used
            binding.viewDisablePayments.setOnClickListener { }
            binding.addVoucherCta.isEnabled = false
            binding.addVoucherCta.setTextColor(getColor(R.color.colorGray))
            removePaymentRadioBtns()
        } else {
            binding.viewDisablePayments.visibility = View.GONE
            binding.viewDisablePayments.setOnClickListener(null)
            binding.addVoucherCta.isEnabled = true
            binding.addVoucherCta.setTextColor(getColor(R.color.colorBlueDark))
            // Turning cash payments back on shows again the radio buttons that removePaymentRadioBtns
            // hid and restores their selection, so the two states can switch back and forth.
            binding.walletSectionWithGpay.googlePayPaymentLayout.radioOptionCard.visibility =
                View.VISIBLE
            binding.walletSectionWithGpay.googlePayPaymentLayout.googlePayContainer.radioOptionGooglePay.visibility =
                View.VISIBLE
            setupInitialPaymentOptionsRadioButtons()
        }
    }

    /**
     * Only the Google Pay wallet has radios to hide. The Next button is forced visible so
     * onNextClick can take its direct booking branch.
     */
    private fun removePaymentRadioBtns() {
        val isGooglePayAvailable = cartViewModel.isGooglePayAvailable
        if (isGooglePayAvailable) {
            binding.walletSectionWithGpay.googlePayPaymentLayout.radioOptionCard.visibility =
                View.GONE
            binding.walletSectionWithGpay.googlePayPaymentLayout.googlePayContainer.radioOptionGooglePay.visibility =
                View.GONE
            binding.expressCart.btnNext.visibility = View.VISIBLE
            binding.expressCart.googlePayButton.visibility = View.GONE
        }
    }

    /**
     * Sends Order Completed only when analytics came with the cart. The card type is the card name
     * for paymentMethodCode, or empty when none matches.
     */
    private fun performOrderCompletedAnalytics() {
        cartViewModel.analytics?.let { analytics ->
            val userFlow = sender.getUserFlowForAnalytics()
            val cardType =
                getCardName(cartViewModel.paymentMethodCode ?: "", true)?.cardType
                    ?: ""

            val properties = getOrderCompletedCallProperties(
                analytics,
                userFlow,
                cardType,
                session.isLoggedIn
            )
            SpiritMobileApplication.getInstance().segmentAnalyticsManager
                .track("Order Completed", properties)
        }
    }

    /**
     * Reports which cards the user expanded during this visit. An adapter that was never created
     * counts as not expanded, and the travel guard and savings flags are always false.
     */
    private fun cardExpandedAnalytics() {
        val properties: MutableMap<String, Any> = mutableMapOf()
            properties["is_bundle_expanded"] =
                if (::bundleAdapter.isInitialized) bundleAdapter.hasBeenExpanded else false
            properties["is_flight_card_expanded"] =
                if (::flightAdapter.isInitialized) flightAdapter.hasBeenExpanded else false
            properties["is_seats_expanded"] =
                if (::cartSeatsAdapter.isInitialized) cartSeatsAdapter.hasBeenExpanded else false
            properties["is_bags_expanded"] =
                if (::cartBagsAdapter.isInitialized) cartBagsAdapter.hasBeenExpanded else false
            properties["is_options_expanded"] =
                if (::cartOptionsAdapter.isInitialized) cartOptionsAdapter.hasBeenExpanded else false
            properties["is_savers_club_expanded"] =
                if (::saversClubAdapter.isInitialized) saversClubAdapter.hasBeenExpanded else false
            properties["is_travel_guard_expanded"] = false
            properties["is_savings_card_expanded"] = false

        SpiritMobileApplication.getInstance().segmentAnalyticsManager.track("Card Expanded", properties)

    }

    /**
     * The balance due card is shown only when the cart has one, and its header row is rebuilt from
     * the journeys.
     */
    private fun setupBalanceDueCard(balanceDueResponse: BalanceDue?) {
        if (balanceDueResponse != null) {
            binding.balanceDueCard.root.visibility = View.VISIBLE
            binding.balanceDueCard.tvHeader.text = balanceDueResponse.header
            binding.balanceDueCard.tvFlightDate.text = balanceDueResponse.flightDate
            binding.balanceDueCard.tvAmount.text = balanceDueResponse.amount
            setupBalanceDueAirportCodesHeader(binding.balanceDueCard, balanceDueResponse)
            binding.balanceDueCard.tvMessage.text = balanceDueResponse.message
        } else {
            binding.balanceDueCard.root.visibility = View.GONE
        }
    }

    /**
     * Multi-city trips list every journey; other trips show only the first, so at least one
     * journey is required. Rows are cleared first so rebinding does not duplicate them.
     */
    private fun setupBalanceDueAirportCodesHeader(
        balanceDueCard: BalanceDueCartLayoutBinding,
        balanceDueResponse: BalanceDue
    ) {
        // Multi-city shows every journey; otherwise only the first one
        val journeys: List<CartJourneyDestinations> =
            if (balanceDueResponse.isMultiCity) balanceDueResponse.journeys
            else listOf(balanceDueResponse.journeys[0])
        balanceDueCard.headerContainerOriginDestination.removeAllViews()
        for ((index, journey) in journeys.withIndex()) {
            val origin: String =
                journey.origin
            // Every destination except the last gets a trailing comma: with three journeys, the
            // first two end in a comma.
            val destinationWithComma: String =
                if (index + 1 < journeys.size) "${journey.destination}," else journey.destination
            // Trips that are not multi-city use the round-trip arrow unless isRoundTrip is exactly
            // false, so a null value counts as a round trip. Multi-city trips always use the right
            // arrow.
            val arrow =
                if (!balanceDueResponse.isMultiCity && balanceDueResponse.isRoundTrip != false
                ) R.drawable.round_trip_arrow else R.drawable.ic_arrow_right
            addCityPairRowToView(balanceDueCard, origin, destinationWithComma, arrow)
        }
    }

    /**
     * Inflates one origin-destination row per journey and appends it to the header container.
     */
    private fun addCityPairRowToView(
        balanceDueCard: BalanceDueCartLayoutBinding,
        origin: String,
        destinationWithComma: String,
        arrow: Int,
    ) {
        val originDestinationRowBinding = CartOriginDestinationRowBinding.inflate(layoutInflater)
        originDestinationRowBinding.tvOrigin.text = origin
        originDestinationRowBinding.tvDestination.text = destinationWithComma
        originDestinationRowBinding.imvRightArrow.setImageResource(arrow)
        balanceDueCard.headerContainerOriginDestination.addView(originDestinationRowBinding.root)
    }

    /**
     * A missing footer or an empty body returns early and leaves footerRv as it was. Otherwise the
     * list is shown in a vertical layout with the footer body and the privacy policy.
     */
    private fun setupFooter() {
        if (cartViewModel.getCurrentCartValue()?.data?.footer == null ||
            cartViewModel.getCurrentCartValue()?.data?.footer?.body?.isEmpty() == true
        )
            return

        binding.footerRv.visibility = View.VISIBLE
        binding.footerRv.layoutManager = LinearLayoutManager(binding.footerRv.context)
        val footerAdapter = FooterAdapter(
            cartViewModel.getCurrentCartValue()?.data?.footer?.body,
            binding.footerRv.context,
            cartViewModel.privacyPolicy,
        )
        binding.footerRv.adapter = footerAdapter
    }
}
