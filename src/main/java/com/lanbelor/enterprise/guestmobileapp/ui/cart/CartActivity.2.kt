package com.lanbelor.enterprise.guestmobileapp.ui.cart

import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.asLiveData
import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication
import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.databinding.ActivityCartBinding
import com.lanbelor.enterprise.guestmobileapp.locale.SpiritLocaleHelper
import com.lanbelor.enterprise.guestmobileapp.network.BookingTimeoutException
import com.lanbelor.enterprise.guestmobileapp.network.InvalidDataOnBookingBookException
import com.lanbelor.enterprise.guestmobileapp.network.UnauthorizedException
import com.lanbelor.enterprise.guestmobileapp.ui.base.restore.BaseRestoreActivity
import com.lanbelor.enterprise.guestmobileapp.ui.googlepay.viewmodel.PaymentUiState
import com.lanbelor.enterprise.guestmobileapp.utils.DataManager
import com.lanbelor.enterprise.guestmobileapp.utils.SpiritSnackbar
import com.lanbelor.enterprise.guestmobileapp.utils.getReviewCartScreenCallProperties
import com.lanbelor.enterprise.guestmobileapp.utils.getUserFlow
import com.lanbelor.enterprise.guestmobileapp.utils.getUserFlowForAnalytics
import com.lanbelor.enterprise.guestmobileapp.utils.showBookingTimeoutErrorDialog
import java.util.Locale

class CartActivity: BaseRestoreActivity(), PaymentBottomSheetListener {

    private lateinit var binding: ActivityCartBinding

    private var confirmCVVBottomSheet : ConfirmCVVBottomSheet? = null
    private lateinit var cartOptionsAdapter: CartOptionsAdapter
    private lateinit var flightAdapter: FlightAdapter

    private var isAddEditCall = false
    private var isVoucherRedeemSuccess = false
    private var redeemSuccessMessage: String? = null

    private var sender: String? = null
    private var discoverPaymentFailureError : String? = ""

    private lateinit var dataManager: DataManager

    // Binds the cart screen's live data to its views and view models.
    private fun setupObservers() {

        boaViewModel.boaBannerLiveData.observe(this) {
            binding.iceBannerLayout.boaBanner = it
        }

        // Each emission builds a new adapter; a null value hides the options list instead.
        cartViewModel.optionsData.observe(this
        ) {
            if (it != null) {
                val cartValue = cartViewModel.currentCartValue
                // Falls back to non-members while no cart has loaded, so the adapter never sees a
                // null flag.
                val isSaversClub = cartValue?.data?.isSaversClub ?: false
                cartOptionsAdapter = CartOptionsAdapter(it, isSaversClub)
                binding.options.setAdapter(cartOptionsAdapter)
            } else binding.options.visibility = View.GONE
        }

        cartViewModel.flightsData.observe(this
        ) {
            if (it != null) {
                val isSaversClub =
                    cartViewModel.currentCartValue?.data?.isSaversClub ?: false
                flightAdapter = FlightAdapter(it, isSaversClub)
                binding.flights.setAdapter(flightAdapter)
                // The expandable list starts collapsed and its height is sized to match, so it
                // fits inside the scrolling page.
                flightAdapter.setExpandableListHeightCollapsed(flightAdapter, binding.flights)
            } else binding.flights.visibility = View.GONE
        }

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

                    // Clear the flag before showing the snackbar so the redeem message appears
                    // once, not on every later cart refresh.
                    if (isVoucherRedeemSuccess) {
                        isVoucherRedeemSuccess = false
                        SpiritSnackbar.create(
                            this,
                            redeemSuccessMessage,
                            R.drawable.success
                        ).show()
                    }

                    showViewElements()

                    showRedeemVoucherView(result.data.data)
                    showPendingErrorMessagesFromPreviousFlowIfAvailable()

                    result.data.data?.let { getCartResult ->
                        getCartResult.analytics?.let { analytics ->
                            val analyticData = getReviewCartScreenCallProperties(analytics, getUserFlowForAnalytics(sender))
                            SpiritMobileApplication.getInstance().segmentAnalyticsManager.screen(
                                getString(R.string.screen_event_review_cart),
                                analyticData
                            )
                            cartViewModel.analytics = analytics
                        }
                    }

                    // These payment fields must be set before setupPaymentInfo(), which runs
                    // inside the same block after them.
                    cartViewModel.apply {
                        spiritCardPayment =
                            (result.data.data?.tempPaymentMethodSection?.storedPaymentMethod != null)
                        wifiAddedToCart = result.data.data?.isWifiAdded ?: false
                        wifiIncluded = result.data.data?.isWifiIncluded ?: false
                        // Unlike the other flags, a missing email flag counts as added.
                        emailAdded = result.data.data?.isEmailAdded ?: true
                        defaultPaymentResponse = result.data.data?.defaultPaymentMethodSection
                        setupPaymentInfo()
                    }

                    // Writing flightsData and optionsData here fires their observers above, which
                    // rebuild the adapters from this cart.
                    cartViewModel.flightsData.value = result.data.data?.flights

                    result.data.data?.let { cartResult ->
                        cartViewModel.optionsData.value = cartResult.options?.copy(
                            header = cartResult.uiConfig?.optionsTgi?.tgi?.header,
                            subHeader = cartResult.uiConfig?.optionsTgi?.tgi?.subHeader
                        )
                    }

                    setUpSeatsCard()

                    setUpBagsCard()

                    cartViewModel.bundleData = result.data.data?.bundle

                    setupAwardsBookingTaxesAndFeesCard(result.data.data?.taxesAndFees)

                    // Only one of the two wallet layouts is filled in, chosen by whether Google
                    // Pay has been marked available.
                    if (cartViewModel.isGooglePayAvailable()) {
                        setupWalletSectionWithGpay()
                    } else {
                        setupWalletSection()
                    }

                    handleBoaTempCard(result)

                    setupBundleCard()

                    setupBalanceDueCard(result.data.data?.balanceDue)

                    setupSaversClubCard(result.data)

                    setupFooter()

                    setUpBottomTotal(result.data)

                    handleBoaInfo(result)

                    // Kept so a restricted-card failure can show this text later.
                    discoverPaymentFailureError = result.data.data?.uiConfig?.cartScreen?.restrictedCreditCardToastMessage

                    // The progress dialog is dismissed only after every card has been built from
                    // this result.
                    dismissProgressDialog()
                }
            }
        }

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
                            // A timed-out or unauthorized session also clears the cached payment
                            // methods, so they are fetched again later.
                            cartViewModel.resetPaymentMethods()
                        }
                        else -> showGenericError()
                    }
                }

                // Loading is ignored here, so this stream never shows its own progress dialog.
                ObjResult.Loading -> {}

                is ObjResult.Success -> {
                    dismissProgressDialog()
                    // After an add or edit request the result opens the picker sheet; otherwise it
                    // only fills in the default method.
                    if (isAddEditCall) startSelectPaymentMethodBottomSheet(result.data)
                    else setupDefaultPaymentMethod(result.data)
                }
            }
        }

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
                    // Falls back to the generic payment text when the exception carries no
                    // message.
                    val message = result.exception.message ?: getString(R.string.generic_payment_error)
                    // While the CVV sheet is open, the snackbar is attached to the sheet so it
                    // shows on top of it, not behind it.
                    if (confirmCVVBottomSheet != null && confirmCVVBottomSheet!!.isVisible) {
                        SpiritSnackbar.create(confirmCVVBottomSheet!!, message, R.drawable.failure)
                            .show()
                    } else {
                        SpiritSnackbar.create(this, message, R.drawable.failure).show()
                    }
                }
            }
        }

        cartViewModel.booking.observe(this) {
            val bookingResult = it.bookingInfo
            // The booking response is stored and analytics are sent before moving on to the next
            // screen.
            dataManager.bookingResponse = it
            cartViewModel.analytics?.let { analytics ->
                analytics.pnr = "${bookingResult.recordLocator}".uppercase(Locale.getDefault())
            }
            performOrderCompletedAnalytics()
            sendPurchaseAnalyticsEvent()
            startNextActivity()
            dismissProgressDialog()
        }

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

        googlePayViewModel.paymentUiState
            .asLiveData()
            .observe(this) { paymentUiState ->
                if (paymentUiState is PaymentUiState.Available && getFeatureFlags().enableNativePaymentOption) {
                    cartViewModel.setIsGooglePayAvailable(true)
                } else if (paymentUiState is PaymentUiState.PaymentCompleted) {
                    showProgressDialog()
                    cartViewModel.createBookingWithGPay(
                            SpiritLocaleHelper.formatWithNoCurrency(getTotalAmount()) ?: "",
                            getUserFlow(sender),
                        paymentUiState.token,
                        paymentUiState.network
                    )
                } else if (paymentUiState is PaymentUiState.NotEligible || !getFeatureFlags().enableNativePaymentOption) {
                    binding.walletSectionWithGpay.paxCard.isVisible = false
                }
            }
    }

}
