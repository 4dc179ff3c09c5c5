package com.lanbelor.enterprise.guestmobileapp.ui.cart

import android.view.View
import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.databinding.ActivityCartBinding
import com.lanbelor.enterprise.guestmobileapp.domain.PaymentMethodsResponseInfo
import com.lanbelor.enterprise.guestmobileapp.ui.base.restore.BaseRestoreActivity
import com.lanbelor.enterprise.guestmobileapp.utils.getOfflineText

/**
 * Shows the cart's payment section, with or without the Google Pay option, and opens the sheets
 * for choosing or adding a payment method.
 */
class CartActivity : BaseRestoreActivity(), PaymentBottomSheetListener {

    private lateinit var binding: ActivityCartBinding
    private var isAddEditCall = false

    private fun disableGPayOption() {
        val googlePayContainer = binding.walletSectionWithGpay.googlePayPaymentLayout
        googlePayContainer.googlePayContainer.googlePayUnavailableTv.visibility = View.VISIBLE
        googlePayContainer.googlePayContainer.root.isClickable = false
        googlePayContainer.googlePayContainer.root.isEnabled = false
        // Selecting the card radio keeps the disabled Google Pay option from staying the selected
        // method.
        checkCardRadioBtn(googlePayContainer)
        googlePayContainer.googlePayContainer.root
                .setBackgroundColor(getColor(R.color.veryLightGray))
    }

    private fun setupWalletSectionForTempCard() {
        binding.walletSection.header.text =
                getCartViewModel().tempPaymentMethodSection?.header
        getCartViewModel().setPaymentMethodCode(getCartViewModel().tempPaymentMethodSection
                ?.storedPaymentMethod?.cardType)
        setCardImage()
        // The Edit or Add label depends only on whether a stored method exists. The expired date
        // is added on top only when isExpired is exactly true.
        if (getCartViewModel().tempPaymentMethodSection?.storedPaymentMethod != null) {
            binding.walletSection.addEditPayment.text = resources.getText(R.string.edit)
            binding.walletSection.tvCardNumber.text = getCartViewModel().tempPaymentMethodSection?.cardMessage
            binding.walletSection.tvCardNumber.visibility = View.VISIBLE
            binding.walletSection.tvNoPaymentMethod.visibility = View.GONE
            if (getCartViewModel().tempPaymentMethodSection
                            ?.storedPaymentMethod?.isExpired == true
            ) {
                binding.walletSection.tvExpiredDate.text =
                        getCartViewModel().tempPaymentMethodSection?.storedPaymentMethod?.expiry ?: ""
                binding.walletSection.tvExpiredDate.visibility = View.VISIBLE
            }
        } else {
            binding.walletSection.addEditPayment.text =
                    resources.getText(R.string.add_payment_method_title)
            binding.walletSection.tvNoPaymentMethod.visibility = View.VISIBLE
            binding.walletSection.tvNoPaymentMethod.text =
                    getCartViewModel().tempPaymentMethodSection?.cardMessage
        }
        // Setting the listener replaces any previous one, so calling this setup again does not add
        // duplicate handlers.
        binding.walletSection.addEditPayment.setOnClickListener { addEditPaymentClick() }
    }

    private fun setWalletSectionWithGpayForTempCard() {
        binding.walletSectionWithGpay.header.text =
                getCartViewModel().tempPaymentMethodSection?.header
        getCartViewModel().setPaymentMethodCode(
                getCartViewModel().tempPaymentMethodSection?.storedPaymentMethod?.cardType)
        setCardImage()
        if (getCartViewModel().tempPaymentMethodSection?.storedPaymentMethod != null) {
            binding.walletSectionWithGpay.googlePayPaymentLayout.addEditPayment.text =
                    resources.getText(R.string.edit)
            binding.walletSectionWithGpay.googlePayPaymentLayout.tvCardNumber.text =
                    getCartViewModel().tempPaymentMethodSection?.cardMessage
            binding.walletSectionWithGpay.googlePayPaymentLayout.tvCardNumber.visibility =
                    View.VISIBLE
            if (getCartViewModel().tempPaymentMethodSection?.storedPaymentMethod?.isExpired ==
                    true
            ) {
                binding.walletSectionWithGpay.googlePayPaymentLayout.tvExpiredDate.text =
                        getCartViewModel().tempPaymentMethodSection?.storedPaymentMethod?.expiry
                                ?: ""
                binding.walletSectionWithGpay.googlePayPaymentLayout.tvExpiredDate.visibility =
                        View.VISIBLE
            }
        } else {
            // With no stored card, the card row is hidden and Google Pay becomes the default
            // selection.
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

    private fun addEditPaymentClick() {
        // Logged-out users always get the add sheet. For logged-in users, an empty account number
        // counts the same as none.
        if (getSession().isLoggedIn &&
                ((getCartViewModel().defaultPaymentResponse
                        ?.storedPaymentMethod != null) ||
                        (getCartViewModel().accountNumber != null &&
                                getCartViewModel().accountNumber?.isNotEmpty() == true))) {
            //call api if there is a stored payment or a rewards account
            isAddEditCall = true
            showProgressDialog()
            getCartViewModel().callPaymentMethodApi()
        } else {
            //start bottom sheet to add a payment method
            startPaymentMethodBottomSheet()
        }
    }

    private fun startSelectPaymentMethodBottomSheet(
        paymentMethodResponse: PaymentMethodsResponseInfo,
    ) {
        // The tag check stops a second sheet from stacking when the button is tapped again before
        // the first sheet is dismissed. The tag passed to show() must stay the same string.
        if (supportFragmentManager.findFragmentByTag("SelectPaymentBottomSheet") ==
                null) {
            val bottomSheet = SelectPaymentBottomSheet(this,
                    getCartViewModel().selectedStorePaymentResponse,
                    paymentMethodResponse,
                    getCartViewModel().isEmailAdded,
                    getCartViewModel().emailAddress)
            bottomSheet.show(supportFragmentManager, "SelectPaymentBottomSheet")
        }
    }

    private fun startPaymentMethodBottomSheet() {
        // Like the select sheet, this is keyed by tag so only one instance is shown at a time.
        if (supportFragmentManager.findFragmentByTag("PaymentMethodBottomSheet") ==
                null) {
            val bottomSheet = PaymentMethodBottomSheet()
            // Arguments are attached only when there is no temporary payment section. Otherwise
            // the sheet is shown with no arguments at all.
            if (getCartViewModel().tempPaymentMethodSection == null) {
                val bundle = getCartViewModel().getCardData()
                bundle.putInt("addPaymentNavigation", 0)
                bundle.putBoolean("IS_EMAIL_ADDED",
                        getCartViewModel().isEmailAdded)
                bottomSheet.arguments = bundle
            }
            bottomSheet.show(supportFragmentManager, "PaymentMethodBottomSheet")
        }
    }

    /**
     * The View parameter lets this be bound as a layout onClick handler.
     */
    fun backButton(view: View) {
        super.onBackPressed()
    }

    override fun onChange(connected: Boolean) {
        if (!connected) {
            setOfflineView(binding.activityCartToolbar.errorOffline, false)
        } else {
            val str = getOfflineText(this, binding.activityCartToolbar.errorOffline)
            setOnlineView(str, binding.activityCartToolbar.errorOffline, false, true)
        }
    }
}
