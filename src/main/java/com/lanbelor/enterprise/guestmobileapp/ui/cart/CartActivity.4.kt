package com.lanbelor.enterprise.guestmobileapp.ui.cart

import android.text.TextUtils
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import com.google.android.gms.tasks.Task
import com.google.android.gms.wallet.PaymentData
import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.databinding.ActivityCartBinding
import com.lanbelor.enterprise.guestmobileapp.domain.PaymentMethodsResponseInfo
import com.lanbelor.enterprise.guestmobileapp.network.legacy.CartData
import com.lanbelor.enterprise.guestmobileapp.network.legacy.CartResponse
import com.lanbelor.enterprise.guestmobileapp.ui.base.restore.BaseRestoreActivity
import com.lanbelor.enterprise.guestmobileapp.utils.SpiritSnackbar
import com.lanbelor.enterprise.guestmobileapp.utils.getUserFlow
import com.lanbelor.enterprise.guestmobileapp.utils.isExpiredPayment
import com.lanbelor.enterprise.guestmobileapp.utils.isUATPCode

class CartActivity : BaseRestoreActivity(), PaymentBottomSheetListener {

    private lateinit var binding: ActivityCartBinding

    private var confirmCVVBottomSheet: ConfirmCVVBottomSheet? = null

    private var isAddEditCall = false
    private var isDisableCashPayments = false
    private var discoverPaymentFailureError: String? = ""
    /**
     * Null until setUpBottomTotal runs. createBooking and the Google Pay request both read it.
     */
    private var totalAmount: Double? = null
    private var sender: String? = null


    // Google pay payment
    private val paymentDataLauncher: ActivityResultLauncher<Task<PaymentData>>


    private fun setupDefaultPaymentMethod(response: PaymentMethodsResponseInfo?) {
        // If no stored payment exists then clear selected payment object data
        if (response?.paymentResponse == null || response.paymentResponse?.storedPayments == null || response.paymentResponse?.storedPayments?.isEmpty() == true) {
            getCartViewModel().cleanPaymentLocalData()
            // Set up Default view
            setCardImage()
            // Only one of the two wallet layouts is updated, depending on Google Pay availability.
            // showViewElements makes the same choice.
            if (getCartViewModel().isGooglePayAvailable) {
                binding.walletSectionWithGpay.googlePayPaymentLayout.tvCardNumber.visibility = View.GONE
                binding.walletSectionWithGpay.header.text =
                    resources.getText(R.string.payment_method_wallet_title)
                binding.walletSectionWithGpay.googlePayPaymentLayout.addEditPayment.text =
                    resources.getText(R.string.add_payment_method_title)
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
            // Must be assigned before setUpSelectedStoredPaymentData, which receives this value.
            getCartViewModel().selectedStorePaymentResponse =
                getCartViewModel().getStoredPaymentByKey(
                    selectedStoredPayment?.storedPaymentKey ?: "",
                    response.paymentResponse?.storedPayments
                )
            getCartViewModel()
                .setUpSelectedStoredPaymentData(getCartViewModel().selectedStorePaymentResponse)
        }
    }

    private fun setUpBottomTotal(total: CartResponse) {
        binding.expressCart.tvTotal.text = total.data?.total?.header
        binding.expressCart.tvAmount.text = total.data?.total?.amount
        // Strips the currency sign and thousands separators before parsing, so "$1,234.56" becomes
        // 1234.56. A missing or unparseable amount yields 0.0, so after this line totalAmount is
        // never null.
        totalAmount =
            total.data?.total?.amount?.replace("$", "")?.replace(",", "")?.toDoubleOrNull()
                ?: 0.0

        checkCashAndHandlePayments(total)
    }

    private fun checkCashAndHandlePayments(total: CartResponse) {
        // Takes the first entry whose header exactly matches "Cash" or "Total". The match is
        // case-sensitive. If no entry matches, the payment state is left as it was.
        val cash = total.data?.total?.totalCashAndPoints?.firstOrNull {
            it.header.equals("Cash") || it.header.equals("Total")
        }
        if (cash != null) {
            disablePaymentsForPoints(cash)
        }
    }

    fun onNextClick(view: View) {
        val cartResponse = getCartViewModel().cart.value

        // Nothing happens on tap unless the current cart value reports success.
        if (cartResponse?.succeeded == true) {

            // Branch order matters. When cash payments are disabled, booking starts before any
            // account-number or CVV check.
            when {
                isDisableCashPayments -> {
                    // If payments are disabled, create booking
                    showProgressDialog()
                    getCartViewModel().createBooking(totalAmount, getUserFlow(sender))
                }

                TextUtils.isEmpty(getCartViewModel().accountNumber) -> {
                    // If no account number is provided
                    if (getSession().isLoggedIn() &&
                        getCartViewModel().currentPaymentMethodsData != null &&
                        getCartViewModel().currentPaymentMethodsData?.paymentResponse != null &&
                        getCartViewModel().currentPaymentMethodsData?.paymentResponse?.storedPayments != null &&
                        getCartViewModel().currentPaymentMethodsData?.paymentResponse?.storedPayments?.isNotEmpty() == true
                    ) {
                        // If user is logged in and has stored payment info
                        isAddEditCall = true
                        showProgressDialog()
                        getCartViewModel().callPaymentMethodApi()
                    } else {
                        // If no bottom sheet is showing, then show the payment method bottom sheet
                        if (supportFragmentManager.findFragmentByTag("PaymentMethodBottomSheet") == null) {
                            startPaymentMethodBottomSheet()
                        }
                    }
                }

                // Logged-in users confirm the CVV unless the cart state lets them skip it
                getSession().isLoggedIn() && !(
                    (getCartViewModel().isWifiAddedToCart.not() || getCartViewModel().isWifiIncluded) &&
                        (getCartViewModel().isTravelGuardOpted.not() || (getCartViewModel().selectedStorePaymentResponse == null || getCartViewModel().selectedStorePaymentResponse?.newCardAdded == true)) &&
                        (getCartViewModel().cvvVerificationCode.isNullOrBlank()
                            .not() || getCartViewModel().paymentMethodCode.let { it == null || isUATPCode(it) })
                    ) -> {

                    // The expiry check wins over the Discover/JCB warning, and the CVV sheet opens
                    // only when neither applies.
                    when {
                        // If the payment method is expired
                        getCartViewModel().expirationDateYYYY?.let { isExpiredPayment(it) } == true -> {
                            SpiritSnackbar.create(
                                this,
                                getString(R.string.msg_payment_method_expired),
                                R.drawable.failure
                            ).show()
                        }

                        // If card is Discover or JCB
                        getCartViewModel().isDiscoverOrJcbCard -> {
                            // When no error text is set, this branch shows nothing and the tap has
                            // no effect.
                            discoverPaymentFailureError?.let {
                                showDiscoverOrJCBWarningSnackbar(
                                    it,
                                    this
                                )
                            }
                        }

                        else -> {
                            startConfirmCVVBottomSheet()
                        }
                    }
                }

                else -> {
                    // If card is Discover or JCB
                    if (getCartViewModel().isDiscoverOrJcbCard) {
                        // Same rule as the logged-in path: Discover or JCB cards never reach
                        // createBooking from here.
                        discoverPaymentFailureError?.let {
                            showDiscoverOrJCBWarningSnackbar(
                                it,
                                this
                            )
                        }
                    } else {
                        // Otherwise, create booking
                        showProgressDialog()
                        getCartViewModel().createBooking(
                            totalAmount,
                            getUserFlow(sender)
                        )
                    }
                }
            }
        }
    }

    fun onGooglePayClick(view: View) {
        // Disabled before requesting so repeated taps can't start a second Google Pay flow while
        // the task is pending.
        binding.expressCart.googlePayButton.isEnabled = false
        requestPayment()
    }

    /**
     * Requests the payment data task and launches the Google Pay flow with it
     */
    private fun requestPayment() {
        // A total of 1234.56 is passed as "1234.56". An empty string is passed when no total has
        // been set yet.
        val loadPaymentDataTask =
            getGooglePayViewModel().getLoadPaymentDataTask(totalAmount?.toString() ?: "")

        // Add a completion listener to launch the payment process once the [Task] is completed.
        // The paymentDataLauncher is an instance of ActivityResultLauncher that is used
        // to launch the Google Pay flow.
        loadPaymentDataTask.addOnCompleteListener(paymentDataLauncher::launch)
    }

    /**
     * Show confirm CVV bottom sheet with the selected card data
     */
    private fun startConfirmCVVBottomSheet() {
        confirmCVVBottomSheet = ConfirmCVVBottomSheet()
        confirmCVVBottomSheet?.arguments = getCartViewModel().cardData
        // Uses the same tag as the payment method sheet, so the tag check in onNextClick also sees
        // an open CVV sheet and won't stack a payment sheet on it.
        confirmCVVBottomSheet?.show(supportFragmentManager, "PaymentMethodBottomSheet")
    }

    /**
     * Show the ID card image and the wallet payment card
     */
    private fun showViewElements() {
        binding.iceBannerLayout.idCardImageView.visibility = View.VISIBLE
        if (getCartViewModel().isGooglePayAvailable) {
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
            // The adapter is rebuilt from the latest voucher data on every call.
            binding.redeemVoucherListView.setAdapter(adapter)
        } else {
            // Hide the redeem voucher section if no valid data exists
            binding.redeemVoucherLayout.visibility = View.GONE
        }
    }

}
