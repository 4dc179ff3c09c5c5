/*
 * Shows an express-cart checkout bottom sheet. It takes a card or Google Pay payment and sends it
 * to the view model to book the order. onCreateView passes the arguments to
 * CheckoutBottomSheetViewModel, and onViewCreated attaches the observers. Each checkout UI state
 * then re-runs setupUI, which draws the card, CVV field, totals and footer links and wires the pay
 * buttons. Booking results show a progress dialog, an error or the confirmation screen. The fields
 * paymentCode, isDisableCashPayments and isInternalFetchPaymentRequest carry state between
 * setupUI, the click handlers and the observers. Child payment sheets call back through the
 * PaymentBottomSheetListener methods, which update the view model.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.expresscart

import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.DigitsKeyListener
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.wallet.contract.TaskResultContracts
import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication
import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.data.repositories.analytics.getUserFlow
import com.lanbelor.enterprise.guestmobileapp.databinding.CheckoutBottomSheetGpayContainerBinding
import com.lanbelor.enterprise.guestmobileapp.databinding.FragmentCheckoutBottomSheetBinding
import com.lanbelor.enterprise.guestmobileapp.domain.PaymentMethodsResponseInfo
import com.lanbelor.enterprise.guestmobileapp.domain.StoredPaymentResponseInfo
import com.lanbelor.enterprise.guestmobileapp.network.BookingTimeoutException
import com.lanbelor.enterprise.guestmobileapp.network.InvalidDataOnBookingBookException
import com.lanbelor.enterprise.guestmobileapp.network.UnauthorizedException
import com.lanbelor.enterprise.guestmobileapp.support.IFeatureFlags
import com.lanbelor.enterprise.guestmobileapp.support.featureFlagsProvider
import com.lanbelor.enterprise.guestmobileapp.ui.base.BaseBottomSheetDialogFragmentNetworkCheck
import com.lanbelor.enterprise.guestmobileapp.ui.cart.ConfirmCVVBottomSheet
import com.lanbelor.enterprise.guestmobileapp.ui.cart.PaymentBottomSheetListener
import com.lanbelor.enterprise.guestmobileapp.ui.cart.PaymentMethodBottomSheet
import com.lanbelor.enterprise.guestmobileapp.ui.cart.SelectPaymentBottomSheet
import com.lanbelor.enterprise.guestmobileapp.ui.cart.model.CartViewModel.SelectedPaymentMethod
import com.lanbelor.enterprise.guestmobileapp.ui.cart.model.PaymentSubstitution
import com.lanbelor.enterprise.guestmobileapp.ui.cart.showDiscoverOrJCBWarningSnackbar
import com.lanbelor.enterprise.guestmobileapp.ui.expresscart.domain.Analytics
import com.lanbelor.enterprise.guestmobileapp.ui.expresscart.domain.DefaultPaymentMethod
import com.lanbelor.enterprise.guestmobileapp.ui.expresscart.domain.Footer
import com.lanbelor.enterprise.guestmobileapp.ui.expresscart.domain.Header
import com.lanbelor.enterprise.guestmobileapp.ui.expresscart.domain.ParsingDictionary
import com.lanbelor.enterprise.guestmobileapp.ui.expresscart.domain.TotalCashAndPoints
import com.lanbelor.enterprise.guestmobileapp.ui.googlepay.viewmodel.GooglePayViewModel
import com.lanbelor.enterprise.guestmobileapp.ui.googlepay.viewmodel.PaymentUiState
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.BookingConfirmation
import com.lanbelor.enterprise.guestmobileapp.ui.alertdialogs.CustomAlertDialog
import com.lanbelor.enterprise.guestmobileapp.utils.DataManager
import com.lanbelor.enterprise.guestmobileapp.utils.SessionManagement
import com.lanbelor.enterprise.guestmobileapp.utils.SpiritSnackbar
import com.lanbelor.enterprise.guestmobileapp.utils.getOfflineText
import com.lanbelor.enterprise.guestmobileapp.utils.isAmexCode
import com.lanbelor.enterprise.guestmobileapp.utils.isDiscoverCode
import com.lanbelor.enterprise.guestmobileapp.utils.isMasterCardCode
import com.lanbelor.enterprise.guestmobileapp.utils.isUATPCode
import com.lanbelor.enterprise.guestmobileapp.utils.isVisaCode
import com.lanbelor.enterprise.guestmobileapp.utils.openExternalBrowser
import com.lanbelor.enterprise.guestmobileapp.utils.toggleErrorOff
import com.lanbelor.enterprise.guestmobileapp.utils.toggleErrorOn
import com.lanbelor.enterprise.guestmobileapp.utils.handlingEditTextActions
import com.lanbelor.enterprise.guestmobileapp.utils.formatPaymentCardEndingIn
import com.lanbelor.enterprise.guestmobileapp.utils.showBookingTimeoutErrorDialog
import com.lanbelor.enterprise.guestmobileapp.utils.showErrorMessage
import com.lanbelor.enterprise.guestmobileapp.utils.setMaxLength

/**
 * Implements PaymentBottomSheetListener because the add, select and confirm sheets opened here get
 * this fragment as their listener and report chosen cards, CVVs and emails back to it.
 */
class CheckoutBottomSheetFragment : BaseBottomSheetDialogFragmentNetworkCheck(),
    PaymentBottomSheetListener {

    companion object {
        const val TAG = "CheckoutBottomSheetFragment"
        /**
         * Amex CVVs must be exactly 4 digits and all other cards exactly 3. The pay-click check
         * and the CVV input's max length in setupCVV both enforce this.
         */
        private const val CVV_LENGTH_AMEX = 4
        private const val CVV_LENGTH_DEFAULT = 3
        /**
         * Bundle keys shared by newInstance and getInfoFromArguments. The three boolean keys are
         * literal strings repeated in both methods, so a rename must change both places.
         */
        const val HEADER_KEY = "HEADER_KEY"
        const val DEFAULT_PAYMENT_KEY = "DEFAULT_PAYMENT_KEY"
        const val FOOTER_KEY = "FOOTER_KEY"

        @JvmStatic
        fun newInstance(
            emailAdded: Boolean,
            wifiAdded: Boolean,
            wifiIncluded: Boolean,
            defaultPaymentMethod: DefaultPaymentMethod?,
            footer: Footer,
            header: Header,
            removeDefaultPaymentOnRemoveAction: () -> (Unit)
        ): CheckoutBottomSheetFragment {
            // The remove callback is stored in a field, not in the Bundle. A fragment the system
            // recreates from its arguments alone has no callback, which is why
            // checkIfDefaultPaymentIsValid checks isInitialized.
            return CheckoutBottomSheetFragment().apply {
                this.removeDefaultPaymentOnRemoveAction = removeDefaultPaymentOnRemoveAction
                arguments = Bundle().apply {
                    putBoolean("IS_EMAIL_ADDED", emailAdded)
                    putBoolean("IS_WIFI_ADDED_TO_CART", wifiAdded)
                    putBoolean("IS_WIFI_INCLUDED", wifiIncluded)
                    // The default payment may be null, but getInfoFromArguments requires the
                    // footer and header to be present.
                    putParcelable(DEFAULT_PAYMENT_KEY, defaultPaymentMethod)
                    putParcelable(FOOTER_KEY, footer)
                    putParcelable(HEADER_KEY, header)
                }
            }
        }
    }

    /**
     * Read for the native payment option switch and for whether the Discover card icon is shown.
     */
    private val featureFlags: IFeatureFlags by featureFlagsProvider()

    /**
     * Scoped to this fragment and built lazily from application singletons. It is first touched in
     * onCreateView, so the context passed to SessionManagement is already attached.
     */
    private val viewModel: CheckoutBottomSheetViewModel by viewModels {
        CheckoutBottomSheetViewModel.Factory(
            SpiritMobileApplication.getInstance().logger,
            SpiritMobileApplication.getInstance(),
            SpiritMobileApplication.getInstance().cartRepository,
            SpiritMobileApplication.getInstance().beEncryptionProvider,
            SpiritMobileApplication.getInstance().authenticationManager,
            SpiritMobileApplication.getInstance().paymentMethodRepository,
            SessionManagement(context),
            DataManager.getInstance(),
            SpiritMobileApplication.getInstance().expressCartDataManager,
            SpiritMobileApplication.getInstance().spiritPrefHelper
        )
    }
    /**
     * Activity-scoped and shared with the host screen. It supplies the analytics data, the
     * Discover error text and the Google Pay availability state.
     */
    private val expressCartViewModel: ExpressCartViewModel by activityViewModels()
    private val googlePayViewModel: GooglePayViewModel by viewModels { GooglePayViewModelFactoryProvider() }

    private var isWifiAdded = false
    private var isWifiIncluded = false
    /**
     * Set by disablePaymentsForPoints from the cash or total amount. The pay button reads it to
     * skip card checks, and the Google Pay observer reads it to re-apply the blocking overlay.
     */
    private var isDisableCashPayments = false

    // Set when the payment list is fetched from the add/edit button
    private var isInternalFetchPaymentRequest = false
    /**
     * Only ever set by newInstance; see checkIfDefaultPaymentIsValid for the uninitialized case.
     */
    private lateinit var removeDefaultPaymentOnRemoveAction: () -> Unit
    private var progressDialog: CustomAlertDialog? = null
    var header: Header? = null
    /**
     * Filled from the activity view model and shown as a snackbar whenever the checkout view model
     * reports a Discover card error.
     */
    private var discoverPaymentErrorMessage: String? = ""
    /**
     * Card type code of the payment shown in the last setupUI run. It is sent with every card
     * checkout and with the purchase analytics event.
     */
    private var paymentCode = ""

    private lateinit var binding: FragmentCheckoutBottomSheetBinding
    /**
     * The included layout that holds the Google Pay row and the card row with their radio buttons.
     * It is used only when Google Pay is available.
     */
    private lateinit var googlePayAndCardContainer: CheckoutBottomSheetGpayContainerBinding

    /**
     * Registered as a property initializer because AndroidX requires activity-result registration
     * before the fragment is created. Only a SUCCESS status with non-null data is forwarded. The
     * resulting PaymentCompleted state then triggers the Google Pay checkout in setupObservers.
     */
    private val paymentDataLauncher =
        registerForActivityResult(
            TaskResultContracts.GetPaymentDataResult()
        ) { result ->
            when (result.status.statusCode) {
                CommonStatusCodes.SUCCESS -> {
                    result.result?.let {
                        logger.d(
                            "Google Pay result:",
                            "Payment data received"
                        )
                        googlePayViewModel.setPaymentData(it)
                    }
                }
                CommonStatusCodes.DEVELOPER_ERROR -> {
                    logger.d(
                        "Google Pay result:",
                        "Google Pay result: ${result.status.statusMessage}"
                    )
                }
                else -> {
                    logger.d(
                        "Google Pay error:",
                        "Google Pay result: ${result.status.statusCode}"
                    )
                }
            }
            // The button is disabled on click and re-enabled here for every status, so the user
            // can retry after a cancel or an error.
            binding.googlePayBtn.isEnabled = true
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCheckoutBottomSheetBinding.inflate(layoutInflater)
        googlePayAndCardContainer = binding.checkoutBottomSheetGpayContainer
        // Runs before onViewCreated attaches the observers, so the view model already holds the
        // arguments when the first UI state is observed.
        getInfoFromArguments()
        return binding.root
    }

    private fun getInfoFromArguments() {
        // With no arguments nothing is set and the view model is never set up. A missing footer or
        // header throws IllegalArgumentException from requireNotNull.
        arguments?.let {
            val isEmailAdded = it.getBoolean("IS_EMAIL_ADDED")
            isWifiAdded = it.getBoolean("IS_WIFI_ADDED_TO_CART")
            isWifiIncluded = it.getBoolean("IS_WIFI_INCLUDED")
            val defaultPaymentMethod: DefaultPaymentMethod? =
                it.getParcelable(DEFAULT_PAYMENT_KEY)
            val footer: Footer? = it.getParcelable(FOOTER_KEY)
            requireNotNull(footer) { "$TAG argument must have Parcelable '$FOOTER_KEY'" }
            // Kept in a field because requestPayment later reads the amount from it.
            header = it.getParcelable(HEADER_KEY)
            requireNotNull(header) { "$TAG argument must have Parcelable '$HEADER_KEY'" }
            viewModel.setupInfoFromArguments(
                isEmailAdded,
                isWifiAdded,
                isWifiIncluded,
                defaultPaymentMethod,
                footer,
                header!!
            )
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        setupObservers()
        // Result sent under "onWifiFullCardConfirmation". It saves the email and pays with the
        // full card and CVV in the bundle. A missing CVV or email becomes an empty string, and the
        // card type sent is the paymentCode from the last setupUI run.
        setFragmentResultListener("onWifiFullCardConfirmation") { _, bundle ->
            val result = bundle.getString("FULL_CREDIT_CARD_KEY")
            val cvv = bundle.getString("CVV_ARG_KEY") ?: ""
            val email = bundle.getString("emailAddressVal") ?: ""
            viewModel.saveEmailAddress(email)
            viewModel.performCheckoutPayment("manage_travel", cvv, result, paymentCode)
        }
    }

    private fun setupObservers() {
        // Null states are ignored. Every non-null state re-runs setupUI, which rebinds all click
        // listeners and views from scratch.
        viewModel.checkoutInfoUiState.observe(this) { checkoutUIState ->
            logger.d(
                "CheckoutBottomSheetFragment",
                "viewModel.checkoutInfoUiState called with result: $checkoutUIState"
            )
            if (checkoutUIState != null) this.setupUI(checkoutUIState)
        }
        // Shows a snackbar only for true values, and only once a message has arrived from the
        // activity view model.
        viewModel.discoverCardErrorLiveData.observe(this) {
            if (it) {
                discoverPaymentErrorMessage?.let { message ->
                    message.showDiscoverOrJCBWarningSnackbar(this)
                }
            }
        }
        viewModel.bookingResponse.observe(this) { apiResult ->
            logger.d(
                "CheckoutBottomSheetFragment",
                "viewModel.performCheckoutPayment() called with result: $apiResult"
            )
            when (apiResult) {
                is ObjResult.ConnectionError -> {
                    dismissProgressDialog()
                    showGenericError()
                }
                is ObjResult.Error -> {
                    dismissProgressDialog()
                    // Timeout and unauthorized errors clear the locally stored payment and show
                    // the timeout dialog. Invalid booking data shows the generic error. Any other
                    // error shows its own message, or the generic payment error when it has none.
                    when (val error = apiResult.exception) {
                        is BookingTimeoutException,
                        is UnauthorizedException -> {
                            viewModel.clearLocalPaymentFromStorage()
                            showBookingTimeoutErrorDialog()
                        }
                        is InvalidDataOnBookingBookException -> {
                            showGenericError()
                        }
                        else -> {
                            val message = error.message ?: getString(R.string.generic_payment_error)
                            SpiritSnackbar.create(
                                this,
                                message,
                                R.drawable.failure
                            ).show()
                        }
                    }
                }
                is ObjResult.Loading -> {
                    showProgressDialog()
                }
                is ObjResult.Success -> {
                    // Order of steps: clear the stored payment, save the booking, send analytics
                    // with the current paymentCode, close the dialog, then open the confirmation
                    // screen, which also dismisses this sheet.
                    viewModel.clearLocalPaymentFromStorage()
                    viewModel.saveBookingResponse(apiResult.data)
                    sendPurchaseAnalyticsEvent(paymentCode, expressCartViewModel.analyticsData)
                    dismissProgressDialog()
                    // A missing primary contact or email passes null, which startNextActivity
                    // turns into an empty extra.
                    startNextActivity(apiResult.data.bookingInfo.contacts?.P?.emailAddress)
                }
            }
        }
        viewModel.resetPaymentMethodList()
        // Loading needs no handling here because the add/edit click that starts the fetch has
        // already shown the progress dialog.
        viewModel.storedPaymentMethodLiveData.observe(this) { apiResult ->
            logger.d(
                "CheckoutBottomSheetFragment",
                "viewModel.getPaymentMethodsData().onChanged called with result: $apiResult"
            )
            when (apiResult) {
                is ObjResult.ConnectionError -> {
                    dismissProgressDialog()
                    showGenericError()
                }
                is ObjResult.Error -> {
                    dismissProgressDialog()
                    when (apiResult.exception) {
                        is BookingTimeoutException,
                        is UnauthorizedException -> {
                            showBookingTimeoutErrorDialog(true)
                        }
                        else -> {
                            showGenericError()
                        }
                    }
                }
                is ObjResult.Loading -> {
                }
                is ObjResult.Success -> {
                    // A null response or payment list is treated as an empty list.
                    val storedPayments =
                        apiResult.data?.paymentResponse?.storedPayments ?: emptyList()
                    viewModel.checkIfCachedPaymentsAreValid(storedPayments)
                    // Routing table. A fetch not started from add/edit that returns no cards marks
                    // "no payments". Otherwise the flag is cleared, and an empty list opens the
                    // add-card sheet while a non-empty list opens the select sheet. A fetch not
                    // started from add/edit that does return cards also opens the select sheet.
                    // Example: flag false with two cards leads to the select sheet; flag true with
                    // zero cards leads to the add sheet.
                    if (isInternalFetchPaymentRequest.not() && storedPayments.isEmpty()) {
                        viewModel.setNoPaymentsAvailable()
                    } else {
                        isInternalFetchPaymentRequest = false
                        if (storedPayments.isEmpty()) {
                            val emailAdded =
                                viewModel.checkoutInfoUiState.value?.isEmailAdded ?: true
                            startAddEditPaymentMethodBottomSheet(emailAdded)
                        } else {
                            startSelectPaymentMethodBottomSheet(apiResult.data)
                        }
                    }
                    // Runs for every successful fetch, whichever branch was taken above.
                    checkIfDefaultPaymentIsValid(storedPayments)
                    dismissProgressDialog()
                }
            }
        }
        expressCartViewModel.discoverPaymentError.observe(this) {
            discoverPaymentErrorMessage = it?.restrictedCreditCardToastMessage
        }

        expressCartViewModel.googlePayUIState.observe(this) {
            // Google Pay is offered only when its state is Available and the native payment
            // feature flag is on. Otherwise the plain card container is shown instead of the
            // combined one.
            val isGpayShouldBeAvailable = it is PaymentUiState.Available &&
                featureFlags.enableNativePaymentOption
            if (isGpayShouldBeAvailable) {
                viewModel.setIsGooglePayAvailable(true)
                binding.cardContainer.visibility = View.GONE
                googlePayAndCardContainer.root.visibility = View.VISIBLE
                // Restores the radio selection saved in the view model each time availability is
                // re-emitted.
                setupInitialPaymentOptionsRadioButtons()
            } else {
                googlePayAndCardContainer.root.visibility = View.GONE
                binding.cardContainer.visibility = View.VISIBLE
            }
            // Re-applied here because the radio setup above can select Google Pay again while cash
            // payments are meant to be blocked.
            if (isDisableCashPayments) {
                disableCashPayments()
            }
        }

        googlePayViewModel.paymentUiState
            .asLiveData()
            .observe(this) { paymentUiState ->
                if (paymentUiState is PaymentUiState.PaymentCompleted) {
                    viewModel.performCheckoutPaymentWithGPay(
                        "manage_travel",
                        paymentUiState.token,
                        paymentUiState.network
                    )
                }
            }
    }

    private fun sendPurchaseAnalyticsEvent(paymentCode: String, analyticsData: Analytics?) {
        // A missing user flow is sent as an empty string.
        viewModel.sendAnalyticsEvent(paymentCode, getUserFlow() ?: "", analyticsData)
    }

    private fun shouldDisableGPayOptionView(): Boolean {
        // Google Pay is greyed out when wifi was added to the cart but is not included. Example:
        // added = true and included = false gives true, so it is disabled.
        return isWifiAdded && !isWifiIncluded
    }

    /**
     * Makes the Google Pay row unclickable and grey and shows its unavailable text. Only when a
     * card exists is the card radio selected, so that a usable option is checked.
     */
    private fun disableGPayOption(isCardPaymentAvailable: Boolean = false) {
        googlePayAndCardContainer.googlePayLayout.googlePayUnavailableTv.visibility = View.VISIBLE
        googlePayAndCardContainer.googlePayLayout.root.isClickable = false
        googlePayAndCardContainer.googlePayLayout.root.isEnabled = false
        googlePayAndCardContainer.googlePayLayout.root.setBackgroundColor(
            ContextCompat.getColor(requireContext(), R.color.veryLightGray)
        )
        if (isCardPaymentAvailable) {
            checkCardRadioBtn(googlePayAndCardContainer)
        }
    }

    private fun setupInitialPaymentOptionsRadioButtons() {
        val selectedMethod = viewModel.selectedPaymentMethod

        logger.d(
            "PaymentSetup",
            "Current selected payment method from ViewModel: $selectedMethod"
        )

        // CARD falls back to Google Pay when the card radio is hidden. Any other value leaves both
        // radios unchecked.
        when (selectedMethod) {
            SelectedPaymentMethod.GPAY -> {
                checkGPayRadioBtn(googlePayAndCardContainer)
            }

            SelectedPaymentMethod.CARD -> {
                if (googlePayAndCardContainer.radioOptionCard.visibility == View.VISIBLE) {
                    checkCardRadioBtn(googlePayAndCardContainer)
                } else {
                    checkGPayRadioBtn(googlePayAndCardContainer)
                }
            }

            else -> { }
        }
        setPaymentOptionsSelection()
    }

    /**
     * Each row reacts only when its radio is not already checked. This avoids re-running the
     * selection steps, such as rebuilding the Google Pay button, on repeated taps.
     */
    private fun setPaymentOptionsSelection() {
        googlePayAndCardContainer.cardContainer.setOnClickListener {
            if (!googlePayAndCardContainer.radioOptionCard.isChecked) {
                checkCardRadioBtn(googlePayAndCardContainer)
            }
        }
        googlePayAndCardContainer.googlePayLayout.root.setOnClickListener {
            if (!googlePayAndCardContainer.googlePayLayout.radioOptionGooglePay.isChecked) {
                checkGPayRadioBtn(googlePayAndCardContainer)
            }
        }
    }

    /**
     * Choosing Google Pay greys out the CVV input and replaces the regular pay button with the
     * Google Pay button.
     */
    private fun checkGPayRadioBtn(googlePayLayoutContainer: CheckoutBottomSheetGpayContainerBinding) {
        googlePayLayoutContainer.googlePayLayout.radioOptionGooglePay.isChecked = true
        googlePayLayoutContainer.radioOptionCard.isChecked = false
        shouldDisableCvvInput(true)
        showGooglePayAsPaymentMethod()
    }

    /**
     * Choosing card re-enables the CVV input, makes sure the card row is visible and brings back
     * the regular pay button.
     */
    private fun checkCardRadioBtn(googlePayLayoutContainer: CheckoutBottomSheetGpayContainerBinding) {
        googlePayLayoutContainer.googlePayLayout.radioOptionGooglePay.isChecked = false
        googlePayLayoutContainer.radioOptionCard.isChecked = true
        googlePayLayoutContainer.cardContainer.visibility = View.VISIBLE
        shouldDisableCvvInput(false)
        binding.googlePayBtn.visibility = View.GONE
        binding.btnPay.visibility = View.VISIBLE
    }

    private fun showGooglePayAsPaymentMethod() {
        binding.btnPay.visibility = View.GONE
        binding.googlePayBtn.visibility = View.VISIBLE
        // The Google Pay button is recreated every time the Google Pay option is selected.
        googlePayViewModel.createGooglePayBtn(binding.googlePayBtn, getUserFlow())
    }

    /**
     * Does nothing without the callback. An empty list always removes the default. With no default
     * in the UI state nothing happens. Otherwise the callback runs when the list's entry marked
     * default has a different storedPaymentKey, or when no entry is marked default. Example:
     * argument key A with list default B removes it.
     */
    private fun checkIfDefaultPaymentIsValid(storedPayments: List<StoredPaymentResponseInfo?>) {
        if (!::removeDefaultPaymentOnRemoveAction.isInitialized) return
        if (storedPayments.isEmpty()) {
            removeDefaultPaymentOnRemoveAction()
            return
        }
        val defaultPaymentFromArgument =
            viewModel.checkoutInfoUiState.value?.defaultPaymentMethod?.storedPaymentMethod
                ?: return
        val defaultPaymentCachedValue = storedPayments.find { it?.default == true }
        if (defaultPaymentCachedValue?.storedPaymentKey != defaultPaymentFromArgument.storedPaymentKey) {
            removeDefaultPaymentOnRemoveAction()
        }
    }

    private fun startNextActivity(email: String? = null) {
        // Opens the booking confirmation screen with trip details and the sender extra, then
        // closes this sheet.
        val intent = Intent(requireContext(), BookingConfirmation::class.java)
        intent.putExtra("launchTripsDetails", true)
        intent.putExtra("sender", "manage_travel")
        intent.putExtra("extraEmail", email ?: "")
        startActivity(intent)
        this.dismiss()
    }

    private fun setupUI(checkoutInfoUIState: CheckoutBottomSheetViewModel.CheckoutInfoUIState) {
        // The card container is hidden here when Google Pay is available because the combined
        // Google Pay layout shows the card instead.
        val isGooglePayAvailable = viewModel.isGooglePayAvailable()
        if (isGooglePayAvailable) {
            binding.cardContainer.visibility = View.GONE
        }
        // The triple holds the account number, whether a CVV is already held, and the card type
        // code. An empty code means no payment method.
        val cardInfo = getBasicCardInfo(checkoutInfoUIState)
        val accountNumber = cardInfo.first
        val isCVVAvailable = cardInfo.second
        val paymentMethodCode = cardInfo.third
        val isPaymentAvailable = paymentMethodCode.isNotEmpty()
        // Refreshed on every state, so later checkout calls and analytics use the card of the
        // latest state.
        paymentCode = paymentMethodCode

        binding.ivBackModal.setOnClickListener {
            this.dismiss()
        }
        // Checks run in this order: offline shows an error; points-only carts pay at once with no
        // card checks; no card opens the add sheet; a visible CVV field is validated; otherwise
        // performPayAction decides.
        binding.btnPay.setOnClickListener {
            if (viewModel.isUserOffline()) {
                showGenericError()
            } else if (isDisableCashPayments) {
                doPayOnSuccessValidation()
            } else {
                if (isPaymentAvailable.not()) {
                    startAddEditPaymentMethodBottomSheet(checkoutInfoUIState.isEmailAdded)
                } else if (binding.cvvContainer.isVisible) {
                    val cvv = binding.cvvInput
                    val text = cvv.etValue.text.toString()
                    val textLength = text.length

                    // The length must be at least 3, exactly 4 for Amex and exactly 3 for other
                    // cards. Example: Amex "123" fails the second term and Visa "1234" fails the
                    // third.
                    val isValid = textLength >= CVV_LENGTH_DEFAULT &&
                        (!paymentMethodCode.isAmexCode() || textLength == CVV_LENGTH_AMEX) &&
                        (paymentMethodCode.isAmexCode() || textLength == CVV_LENGTH_DEFAULT)

                    if (isValid) {
                        toggleErrorOff(cvv, requireContext().getDrawable(R.drawable.ic_gray_border_white_solid_curve))
                        doPayOnSuccessValidation()
                    } else {
                        toggleErrorOn(cvv,
                            resources.getString(R.string.add_payment_cvv_error),
                            requireContext().getDrawable(R.drawable.ic_red_border_white_solid_curve)
                        )
                    }
                } else {
                    performPayAction(
                        isPaymentAvailable,
                        isCVVAvailable,
                        checkoutInfoUIState.isWifiAdded,
                        paymentMethodCode.isUATPCode()
                    )
                }
            }
        }

        // Passes whether a card exists, so the card radio is auto-selected only when there is a
        // card to pay with.
        if (shouldDisableGPayOptionView() && viewModel.isGooglePayAvailable()) {
            disableGPayOption(isPaymentAvailable)
        }
        setupCartInfoSectionUI(paymentMethodCode, accountNumber, checkoutInfoUIState.isEmailAdded)
        setupCVV(
            checkoutInfoUIState.isWifiAdded,
            isPaymentAvailable,
            paymentMethodCode,
            isCVVAvailable
        )
        setupFooterSpannableLinks(checkoutInfoUIState.footer)
        setCashAndPoints(checkoutInfoUIState.header.totalCashAndPoints)

        // Disabling the button until the launcher callback re-enables it stops a second payment
        // sheet from being launched while one is pending.
        binding.googlePayBtn.setOnClickListener {
            binding.googlePayBtn.isEnabled = false
            onGooglePayClick()
        }
    }

    private fun onGooglePayClick() {
        requestPayment()
    }

    private fun requestPayment() {
        // The amount sent is the header's amountValue converted to a string.
        val loadPaymentDataTask = googlePayViewModel.getLoadPaymentDataTask(
            header?.amountValue.toString()
        )
        // Waits for the task to complete, then hands it to the launcher, whose contract resolves
        // the task or its error.
        loadPaymentDataTask.addOnCompleteListener {
            paymentDataLauncher.launch(it)
        }
    }

    private fun setCashAndPoints(totalCashAndPoints: List<TotalCashAndPoints>?) {
        // Takes the first entry headed "Cash" or "Total" and the first headed "Points". The points
        // row is shown only when such an entry exists.
        val totalOrCash = totalCashAndPoints?.firstOrNull {
            it.header == "Cash" || it.header == "Total"
        }
        val points = totalCashAndPoints?.firstOrNull {
            it.header == "Points"
        }
        if (points != null) {
            binding.groupPoints.visibility = View.VISIBLE
            binding.tvPoints.text = points.header
            binding.tvTotalPoints.text = points.amount
        } else {
            binding.groupPoints.visibility = View.GONE
        }
        // Without a cash or total entry the text is left as it was and isDisableCashPayments keeps
        // its earlier value.
        if (totalOrCash != null) {
            binding.tvTotal.text = totalOrCash.header
            binding.tvTotalAmount.text = totalOrCash.amount
            disablePaymentsForPoints(totalOrCash)
        }
    }

    private fun disablePaymentsForPoints(cash: TotalCashAndPoints) {
        // Cash payments are blocked when the amount is null or equals the default_amount string
        // resource. Otherwise they are unblocked.
        isDisableCashPayments = cash.amount == null || cash.amount == getString(R.string.default_amount)
        if (isDisableCashPayments) {
            disableCashPayments()
        } else {
            enableCashPayments()
        }
    }

    private fun enableCashPayments() {
        binding.viewDisablePayments.visibility = View.GONE
        binding.viewDisablePayments.setOnClickListener(null)
        // Shows the radios again but leaves the current selection unchanged.
        showPaymentRadioBtns()
    }

    private fun disableCashPayments() {
        binding.viewDisablePayments.visibility = View.VISIBLE
        // Swallows clicks so the payment options underneath cannot be used
        binding.viewDisablePayments.setOnClickListener {
        }
        hidePaymentRadioBtns()
    }

    /**
     * Only the combined Google Pay layout has radios. Hiding them also forces the regular pay
     * button, so a blocked cart never shows the Google Pay button.
     */
    private fun hidePaymentRadioBtns() {
        if (viewModel.isGooglePayAvailable()) {
            googlePayAndCardContainer.googlePayLayout.radioOptionGooglePay.visibility = View.GONE
            googlePayAndCardContainer.radioOptionCard.visibility = View.GONE
            binding.btnPay.visibility = View.VISIBLE
            binding.googlePayBtn.visibility = View.GONE
        }
    }

    private fun showPaymentRadioBtns() {
        if (viewModel.isGooglePayAvailable()) {
            googlePayAndCardContainer.googlePayLayout.radioOptionGooglePay.visibility = View.VISIBLE
            googlePayAndCardContainer.radioOptionCard.visibility = View.VISIBLE
        }
    }

    private fun setupCVV(
        isWifiAdded: Boolean,
        isPaymentAvailable: Boolean,
        paymentMethodCode: String,
        isCVVAvailable: Boolean
    ) {
        // The CVV field is used only when a card exists, it is not UATP, no wifi was added and no
        // CVV is already held. With Google Pay selected the field is only greyed out and its
        // visibility is left as it was.
        if (isPaymentAvailable &&
            !paymentMethodCode.isUATPCode() &&
            !isWifiAdded &&
            !isCVVAvailable
        ) {
            if (viewModel.selectedPaymentMethod == SelectedPaymentMethod.GPAY) {
                shouldDisableCvvInput(true)
            } else {
                val cvvBinding = binding.cvvInput
                shouldDisableCvvInput(false)
                // Clears any earlier entry on each state, so a CVV typed for another card is not
                // reused.
                cvvBinding.etValue.setText("")
                cvvBinding.etValue.keyListener = DigitsKeyListener.getInstance("0123456789")
                cvvBinding.etValue.inputType =
                    InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
                // Clearing the transformation after setting the password input type leaves the
                // typed digits visible rather than masked.
                cvvBinding.etValue.transformationMethod = null
                cvvBinding.etValue.setAutofillHints(View.AUTOFILL_HINT_CREDIT_CARD_SECURITY_CODE)
                cvvBinding.etValue.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_YES
                handlingEditTextActions(cvvBinding, requireContext())
                val maxLength = if (paymentMethodCode.isAmexCode()) {
                    CVV_LENGTH_AMEX
                } else {
                    CVV_LENGTH_DEFAULT
                }
                cvvBinding.etValue.setMaxLength(maxLength)

                toggleErrorOff(cvvBinding, 
                    requireContext().getDrawable(
                        R.drawable.ic_gray_border_white_solid_curve
                    )
                )

                binding.cvvContainer.visibility = View.VISIBLE
            }
        } else {
            // Clears the text as well as hiding it, because doPayOnSuccessValidation always sends
            // this field's text and so sends an empty CVV here.
            binding.cvvInput.etValue.setText("")
            binding.cvvContainer.visibility = View.GONE
        }
    }

    /**
     * Switches both the enabled state and the background, so a disabled field looks grey and an
     * enabled one white.
     */
    private fun shouldDisableCvvInput(shouldDisable: Boolean) {
        if (shouldDisable) {
            binding.cvvInput.etValue.isEnabled = false
            binding.cvvInput.etValue.background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.ic_gray_border_gray_solid_curve
            )
        } else {
            binding.cvvInput.etValue.isEnabled = true
            binding.cvvInput.etValue.background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.ic_gray_border_white_solid_curve
            )
        }
    }

    private fun getBasicCardInfo(checkoutInfoUIState: CheckoutBottomSheetViewModel.CheckoutInfoUIState): Triple<String, Boolean, String> {
        val defaultPaymentMethodInfo = checkoutInfoUIState.defaultPaymentMethod
        val newFullPaymentAdded = checkoutInfoUIState.newFullPaymentAdded
        val selectedStoredPayment = checkoutInfoUIState.selectedStoredPayment

        // For a logged-in user with a selected or default card, the selected stored card wins over
        // the default. The default never reports a held CVV and uses its cardType as the code.
        // Guests and users with neither use the newly added full card, or an empty triple when
        // there is none.
        return if (!viewModel.isCurrentUserGuest() &&
            (selectedStoredPayment != null || defaultPaymentMethodInfo?.storedPaymentMethod != null)
        ) {
            val storedPayment = selectedStoredPayment?.storedPayment
            if (storedPayment != null) {
                val paymentMethodCode = storedPayment.paymentMethodCode ?: ""
                // Account numbers of 1 to 16 characters are used as they are, others are decrypted
                val decryptedAccountNumber =
                    if ((storedPayment.accountNumber?.length ?: 0) in 1..16) {
                        storedPayment.accountNumber!!
                    } else {
                        SpiritMobileApplication.getInstance().beEncryptionProvider.decrypt(storedPayment.accountNumber)
                    }
                // A CVV counts as held only when the selected entry carries a non-empty CVV.
                val isCVVAvailable = !selectedStoredPayment?.cvv.isNullOrEmpty()
                return Triple(decryptedAccountNumber, isCVVAvailable, paymentMethodCode)
            } else {
                val storedPaymentMethod = defaultPaymentMethodInfo?.storedPaymentMethod
                Triple(
                    storedPaymentMethod?.accountNumber ?: "",
                    false,
                    storedPaymentMethod?.cardType ?: ""
                )
            }
        } else {
            newFullPaymentAdded?.let {
                val paymentMethodCode = newFullPaymentAdded.paymentMethodCode ?: ""
                val accountNumber = newFullPaymentAdded.accountNumber ?: ""
                // A new card counts as having a CVV when its verification code is non-empty.
                val isCVVAvailable = newFullPaymentAdded.cvvVerificationCode.isNullOrEmpty().not()
                Triple(accountNumber, isCVVAvailable, paymentMethodCode)
            } ?: Triple("", false, "")
        }
    }

    private fun setupCartInfoSectionUI(
        paymentMethodCode: String,
        accountNumber: String,
        isEmailAdded: Boolean
    ) {
        setCardIcon(paymentMethodCode)
        setCardDescription(paymentMethodCode, accountNumber)
        // A non-empty card type code is treated as an available payment, matching setupUI.
        setAddEditButton(paymentMethodCode.isNotEmpty(), isEmailAdded)
    }

    private fun setAddEditButton(isPaymentAvailable: Boolean, isEmailAdded: Boolean) {
        if (viewModel.isGooglePayAvailable()) {
            googlePayAndCardContainer.tvAddEdit.apply {
                // With no card, setNoPaymentOptionWithGPay sets the label and may also select
                // Google Pay.
                when (isPaymentAvailable) {
                    true -> text = getString(R.string.edit)
                    else -> setNoPaymentOptionWithGPay()
                }
            }
            // Guests, and users without a card, go straight to the add-card sheet. Logged-in users
            // with a card get a progress dialog and a list fetch. The flag makes the
            // stored-payment observer open the select or add sheet with the result.
            googlePayAndCardContainer.tvAddEdit.setOnClickListener {
                if (viewModel.isUserOffline()) {
                    showGenericError()
                } else if (viewModel.isCurrentUserGuest() ||
                    (!viewModel.isCurrentUserGuest() && !isPaymentAvailable)
                ) {
                    startAddEditPaymentMethodBottomSheet(isEmailAdded)
                } else {
                    showProgressDialog()
                    isInternalFetchPaymentRequest = true
                    viewModel.performFetchPaymentMethodList()
                }
            }
        } else {
            // Same click rules as the Google Pay layout, but for the plain card layout, whose
            // label is "add" or "edit".
            binding.tvAddEdit.text =
                if (isPaymentAvailable) getString(R.string.edit) else getString(R.string.add_label)
            binding.tvAddEdit.setOnClickListener {
                if (viewModel.isUserOffline()) {
                    showGenericError()
                } else if (viewModel.isCurrentUserGuest() ||
                    (!viewModel.isCurrentUserGuest() && !isPaymentAvailable)
                ) {
                    startAddEditPaymentMethodBottomSheet(isEmailAdded)
                } else {
                    showProgressDialog()
                    isInternalFetchPaymentRequest = true
                    viewModel.performFetchPaymentMethodList()
                }
            }
        }
    }

    private fun startAddEditPaymentMethodBottomSheet(isEmailAdded: Boolean) {
        // The tag lookup stops a second add-card sheet from stacking while one is already open.
        // The card data bundle is extended with the email flag and a navigation value of 0.
        this.requireActivity().let { fragmentActivity ->
            if (fragmentActivity.supportFragmentManager
                .findFragmentByTag("PaymentMethodBottomSheet") == null
            ) {
                val paymentMethodBottomSheet = PaymentMethodBottomSheet.newInstance(this)
                val args = viewModel.getCardData().apply {
                    putBoolean("IS_EMAIL_ADDED", isEmailAdded)
                    putInt("addPaymentNavigation", 0)
                }
                paymentMethodBottomSheet.arguments = args
                paymentMethodBottomSheet.show(
                    fragmentActivity.supportFragmentManager,
                    "PaymentMethodBottomSheet"
                )
            }
        }
    }

    private fun startSelectPaymentMethodBottomSheet(paymentMethodResponse: PaymentMethodsResponseInfo?) {
        val activity = this.requireActivity()
        val isBottomSheetNotCreated = activity.supportFragmentManager
            .findFragmentByTag("SelectPaymentBottomSheet") == null
        // Uses the same tag guard. It passes the currently selected stored card and the known
        // email to the select sheet.
        if (isBottomSheetNotCreated) {
            val selectPaymentBottomSheet = SelectPaymentBottomSheet(
                this,
                viewModel.checkoutInfoUiState.value?.selectedStoredPayment?.storedPayment,
                paymentMethodResponse,
                viewModel.checkoutInfoUiState.value?.isEmailAdded,
                viewModel.getEmailAddress()
            )
            selectPaymentBottomSheet.show(
                activity.supportFragmentManager,
                "SelectPaymentBottomSheet"
            )
        }
    }

    private fun performPayAction(
        isPaymentAvailable: Boolean,
        isCVVAvailable: Boolean,
        isWifiAdded: Boolean,
        isUATPCode: Boolean
    ) {
        // Only carts with wifi need more than a direct payment. They pay at once when a card
        // exists with a held CVV or is UATP, and otherwise open the card confirmation sheet.
        // Example: wifi added, card present, no CVV, Visa leads to the confirmation sheet.
        if (isWifiAdded) {
            if (isPaymentAvailable && (isCVVAvailable || isUATPCode)) {
                doPayOnSuccessValidation()
            } else {
                startConfirmCardFor3rdPartyBottomSheet()
            }
        } else {
            doPayOnSuccessValidation()
        }
    }

    private fun doPayOnSuccessValidation() {
        // Sends whatever the CVV field holds, which is empty when the field is hidden, together
        // with the paymentCode from the last setupUI run.
        viewModel.performCheckoutPayment(
            "manage_travel",
            binding.cvvInput.etValue.text.toString(),
            paymentMethodCode = paymentCode
        )
    }

    private fun startConfirmCardFor3rdPartyBottomSheet() {
        val confirmCVVBottomSheet = ConfirmCVVBottomSheet()
        confirmCVVBottomSheet.arguments = viewModel.getCardData()
        // Shown under the "PaymentMethodBottomSheet" tag, so startAddEditPaymentMethodBottomSheet
        // will not open while this sheet is showing.
        confirmCVVBottomSheet.show(
            this.requireActivity().supportFragmentManager,
            "PaymentMethodBottomSheet"
        )
    }

    private fun setupFooterSpannableLinks(footer: Footer) {
        // Only the first body entry is used. Each keyword is replaced by its display text, and
        // that text is then made clickable. Example: "See {t}" with keyword "{t}" and replaceWith
        // "Terms" becomes "See Terms", with a span over 4..9.
        if (footer.body.isNotEmpty()) {
            var displayFooterText = footer.body[0].rawText
            footer.body[0].parsingDictionary.forEach { displayFooterText = displayFooterText.replace(it.keyword, it.replaceWith) }

            val spannableString = SpannableString(displayFooterText)
            footer.body[0].parsingDictionary.forEach { setStyleActionToSpannableString(displayFooterText, spannableString, it) }
            binding.footerMessage.apply {
                setText(spannableString, TextView.BufferType.SPANNABLE)
                // LinkMovementMethod is needed for taps on the clickable spans to reach their
                // onClick.
                movementMethod = LinkMovementMethod.getInstance()
            }
        }
    }

    private fun setStyleActionToSpannableString(
        displayFooterText: String,
        spannableString: SpannableString,
        it: ParsingDictionary
    ) {
        val clickableSpan = createClickableSpan(it.url)
        // indexOf finds only the first occurrence, so repeated link text is linked once. The text
        // must be present, because a start of -1 is not a valid span range.
        val boldIndexStart = displayFooterText.indexOf(it.replaceWith)
        val boldIndexEnd = boldIndexStart + it.replaceWith.length
        spannableString.setSpan(
            clickableSpan,
            boldIndexStart,
            boldIndexEnd,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    private fun createClickableSpan(url: String): ClickableSpan {
        return object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Opens the entry's url through the intent built by openExternalBrowser.
                requireContext().startActivity(url.openExternalBrowser())
            }

            /**
             * Styles the link text black, bold and underlined instead of the default link colour.
             */
            override fun updateDrawState(ds: TextPaint) {
                val context = this@CheckoutBottomSheetFragment.requireContext()
                ds.color = context.getColor(R.color.black)
                ds.typeface = context.resources.getFont(R.font.sourcesanspro_bold)
                ds.isUnderlineText = true
            }
        }
    }

    private fun setCardDescription(paymentMethodCode: String, accountNumber: String) {
        // In the Google Pay layout, a missing card hides the card row. The plain layout shows the
        // no-payment text instead. A null formatted result becomes an empty string in both
        // layouts.
        if (viewModel.isGooglePayAvailable()) {
            if (paymentMethodCode.isEmpty()) {
                googlePayAndCardContainer.cardContainer.visibility = View.GONE
            } else {
                googlePayAndCardContainer.tvCardNumber.text =
                    paymentMethodCode.formatPaymentCardEndingIn(accountNumber) ?: ""
            }
        } else {
            binding.tvCardNumber.text = if (paymentMethodCode.isEmpty()) {
                getString(R.string.no_payment_method)
            } else {
                paymentMethodCode.formatPaymentCardEndingIn(accountNumber) ?: ""
            }
        }
    }

    private fun setCardIcon(paymentMethodCode: String) {
        // The first matching check wins. A Discover card shows the generic icon when the
        // disable-Discover flag is on.
        val drawable = when {
            paymentMethodCode.isVisaCode() -> R.drawable.ic_visa
            paymentMethodCode.isMasterCardCode() -> R.drawable.ic_mastercard
            paymentMethodCode.isAmexCode() -> R.drawable.ic_american_express
            paymentMethodCode.isDiscoverCode() &&
                !featureFlags.disableDiscoverCreditCard -> R.drawable.ic_discover

            paymentMethodCode.isUATPCode() -> R.drawable.payment_icons_dark_uatp
            else -> R.drawable.ic_card_icons_default
        }.let {
            ContextCompat.getDrawable(requireContext(), it)
        }
        // The icon goes to whichever layout is in use, using the same Google Pay test as the other
        // card views.
        if (viewModel.isGooglePayAvailable()) {
            googlePayAndCardContainer.ivCard.setImageDrawable(drawable)
        } else {
            binding.ivCard.setImageDrawable(drawable)
        }
    }

    override fun onChange(connected: Boolean) {
        binding.errorOffline.run {
            // Shows the offline banner when the connection is lost and switches it to the online
            // view when it returns.
            if (!connected) {
                setOfflineView(this, false)
            } else {
                val offlineText = context?.let { getOfflineText(it, this) }
                setOnlineView(offlineText, this, false)
            }
        }
    }

    private fun showProgressDialog() {
        // Every call builds a new non-cancelable dialog and replaces the stored reference.
        progressDialog = CustomAlertDialog(activity, 5)
        progressDialog?.apply {
            this.progressHelper.setBarColor(requireActivity().getColor(R.color.colorPrimary))
            this.setTitleText(getString(R.string.please_wait))
            this.setCancelable(false)
        }?.show()
    }

    private fun dismissProgressDialog() {
        // Dismisses only the dialog the field currently refers to, and only if it is showing.
        if (progressDialog != null && progressDialog!!.isShowing) {
            progressDialog!!.dismiss()
        }
    }

    fun showGenericError() {
        logger.d("CheckoutBottomSheetFragment", "Generic error message invoked")
        SpiritSnackbar.create(
            this,
            getString(R.string.generic_error_message),
            R.drawable.failure
        ).show()
    }

    /**
     * A newly added full card is stored in the view model and the card radio is selected.
     */
    override fun onPaymentMethodAvailable(sub: PaymentSubstitution) {
        logger.d("CheckoutBottomSheetFragment", "onPaymentMethodAvailable invoked with $sub")
        viewModel.updateNewFullPaymentAdded(sub)
        checkCardRadioBtn(googlePayAndCardContainer)
    }

    override fun onConfirmCVV(cvv: String) {
        logger.d("CheckoutBottomSheetFragment", "onConfirmCVV invoked")
    }

    override fun paymentSelected(paymentData: StoredPaymentResponseInfo) {
        logger.d("CheckoutBottomSheetFragment", "paymentSelected invoked with $paymentData")
        // A card picked from the stored list is saved in the view model and the card radio is
        // selected.
        viewModel.savePaymentSelectedFromList(paymentData)
        checkCardRadioBtn(googlePayAndCardContainer)
    }

    override fun setCVV(cvv: String) {
        logger.d("CheckoutBottomSheetFragment", "setCVV invoked")
        // An empty CVV is ignored, so a held CVV is never overwritten with nothing.
        if (cvv.isNotEmpty()) {
            viewModel.updateAndCacheCVVWithPaymentSelected(cvv)
        }
    }

    override fun showErrorMsgOnSnackBar(msg: String) {
        showErrorMessage(msg)
    }

    override fun setEmailAddress(email: String) {
        // An empty email is ignored, keeping any email already saved.
        if (email.isNotEmpty()) {
            viewModel.saveEmailAddress(email)
        }
    }

    override fun onNoPaymentsAvailable() {
        logger.d("CheckoutBottomSheetFragment", "onNoPaymentsAvailable invoked")
        // Clears the stored payment. When Google Pay is available, the sheet switches to the
        // Google Pay option.
        viewModel.clearLocalPaymentFromStorage()
        if (viewModel.isGooglePayAvailable()) {
            setNoPaymentOptionWithGPay()
        }
    }

    private fun setNoPaymentOptionWithGPay() {
        val shouldDisableGPayOption = shouldDisableGPayOptionView()
        // Google Pay is selected unless the wifi rule disables it. The card row is hidden and the
        // label invites adding a payment method.
        if (!shouldDisableGPayOption) {
            checkGPayRadioBtn(googlePayAndCardContainer)
        }
        googlePayAndCardContainer.cardContainer.visibility = View.GONE
        googlePayAndCardContainer.tvAddEdit.text = getString(R.string.add_payment_method_title)
    }
}
