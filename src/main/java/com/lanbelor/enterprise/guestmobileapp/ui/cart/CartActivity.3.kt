package com.lanbelor.enterprise.guestmobileapp.ui.cart

import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.google.gson.Gson
import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.data.repositories.analytics.getUserFlow
import com.lanbelor.enterprise.guestmobileapp.databinding.ActivityCartBinding
import com.lanbelor.enterprise.guestmobileapp.databinding.GooglePayPaymentLayoutBinding
import com.lanbelor.enterprise.guestmobileapp.domain.boa.BoaParametersInfo
import com.lanbelor.enterprise.guestmobileapp.domain.cart.toBoaInfo
import com.lanbelor.enterprise.guestmobileapp.domain.cart.toTempPaymentMethod
import com.lanbelor.enterprise.guestmobileapp.network.BookingTimeoutException
import com.lanbelor.enterprise.guestmobileapp.network.UnauthorizedException
import com.lanbelor.enterprise.guestmobileapp.network.legacy.CartResponse
import com.lanbelor.enterprise.guestmobileapp.ui.base.restore.BaseRestoreActivity
import com.lanbelor.enterprise.guestmobileapp.ui.boa.BoaBannerBottomSheet
import com.lanbelor.enterprise.guestmobileapp.ui.cart.model.CartViewModel
import com.lanbelor.enterprise.guestmobileapp.utils.DataManager
import com.lanbelor.enterprise.guestmobileapp.utils.SpiritSnackbar
import com.lanbelor.enterprise.guestmobileapp.utils.getCardName
import com.lanbelor.enterprise.guestmobileapp.utils.isNotEmptyNullOrContainsNull
import com.lanbelor.enterprise.guestmobileapp.utils.getUserFlowForAnalytics
import com.lanbelor.enterprise.guestmobileapp.utils.showBookingTimeoutErrorDialog
import com.lanbelor.enterprise.guestmobileapp.utils.showServerGenericError
import com.lanbelor.enterprise.guestmobileapp.utils.showSpiritSnackBarErrorMessage

// This file shows part of the class CartActivity, which is split across several files.
// This part handles the payment option radio buttons, Google Pay and card selection,
// the BoA banner and temporary card sections, and starting the next activity.
// Members used here and declared in other parts:
//   private val cartViewModel: CartViewModel
//   private val boaViewModel: BoaBannerViewModel
//   private val googlePayViewModel: GooglePayViewModel
//   private val featureFlags: IFeatureFlags
//   private fun disableGPayOption()
//   private fun setupWalletSectionForTempCard()
//   private fun setWalletSectionWithGpayForTempCard()
//   private fun createBookingIntent(): Intent
class CartActivity : BaseRestoreActivity(), PaymentBottomSheetListener {

    private lateinit var binding: ActivityCartBinding

    private lateinit var dataManager: DataManager

    private var sender: String? = null

    private var launchWebViewListener: ((Intent) -> Unit)? = null

    private fun showGenericError(activity: CartActivity) {
        SpiritSnackbar.create(
            activity,
            activity.getString(R.string.generic_error_msg),
            R.drawable.failure
        ).show()
    }

    /**
     * The Next button and the Google Pay button take turns: exactly one of them is visible.
     * checkCardRadioBtn reverses this swap.
     */
    private fun showGooglePayAsPaymentMethod() {
        binding.expressCart.btnNext.visibility = View.GONE
        binding.expressCart.googlePayButton.apply {
            visibility = View.VISIBLE
            googlePayViewModel.createGooglePayBtn(this, getUserFlow())
        }
    }

    /**
     * Restores the radio buttons from the ViewModel's saved choice. A saved CARD choice falls back
     * to Google Pay when the card option is hidden. Any other value leaves both radios as they
     * are.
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
        // Click listeners are attached only after the initial radio state is set.
        setPaymentOptionsSelection()
    }

    private fun setPaymentOptionsSelection() {
        val googlePayPaymentLayout = binding.walletSectionWithGpay.googlePayPaymentLayout

        googlePayPaymentLayout.run {
            cardOptionContainer.setOnClickListener {
                // Clicking an option that is already checked does nothing, so the Google Pay
                // button is not built again.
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
     * Google Pay cannot be chosen once Wi-Fi or Savers Club is in the cart. In that case the
     * option is disabled and neither radio nor button is changed.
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

    private fun checkCardRadioBtn(googlePayLayout: com.lanbelor.enterprise.guestmobileapp.databinding.GooglePayPaymentLayoutBinding) {
        googlePayLayout.googlePayContainer.radioOptionGooglePay.isChecked = false
        googlePayLayout.radioOptionCard.isChecked = true

        binding.expressCart.googlePayButton.visibility = View.GONE
        binding.expressCart.btnNext.visibility = View.VISIBLE
    }

    private fun sendPurchaseAnalyticsEvent() {
        cartViewModel.sendAnalyticsEvent(sender.getUserFlowForAnalytics())
    }

    private fun showPendingErrorMessagesFromPreviousFlowIfAvailable() {
        intent?.extras?.run {
            this.getString("tourist_tax_error_to_show_extra")?.let {
                this@CartActivity.showSpiritSnackBarErrorMessage(it)
            }
        }
    }

    private fun handleErrors(errors: ObjResult.Error) {
        dismissProgressDialog()

        // Timeout and unauthorized errors both end the booking session, so stored payment methods
        // are cleared and not reused.
        if (errors.exception is BookingTimeoutException || errors.exception is UnauthorizedException) {
            showBookingTimeoutErrorDialog()
            cartViewModel.resetPaymentMethods()
        } else {
            showServerGenericError()
        }
    }

    private fun handleBoaInfo(cartResponse: ObjResult.Success<CartResponse>) {
        if(!featureFlags.showBoaCreditCardUpsell) return
        // The purchased amount is passed on before any visibility check, even when it is null or
        // the banner stays hidden.
        boaViewModel.setPurchasedAmount(cartResponse.data.data?.boaDto?.totalAmount)
        // The banner shows only when the cart response allows it, the banner data is set to show,
        // and both title and body pass isNotEmptyNullOrContainsNull. Otherwise the banner is
        // hidden.
        if(cartResponse.data.data?.boaDto?.boaVisible == true && boaViewModel.boaBannerLiveData.value?.isShow == true &&
            boaViewModel.boaBannerLiveData.value?.title?.isNotEmptyNullOrContainsNull() == true &&
            boaViewModel.boaBannerLiveData.value?.body?.isNotEmptyNullOrContainsNull() == true){
            // BoA parameters are not requested again when the ICE banner was already shown with
            // force.
            if(!cartViewModel.isBoaIceShownWithForce){
                cartViewModel.getBoaParameters()
            }
            binding.iceBannerLayout.mastercardCardParent.visibility = View.VISIBLE
            if(boaViewModel.boaBannerLiveData.value?.isNcb == true) binding.iceBannerLayout.idCardImageView.setImageDrawable(
                ContextCompat.getDrawable(this, R.drawable.boa_travel_more_world_elite_card_ncb_blue)
            )
        }
        else binding.iceBannerLayout.mastercardCardParent.visibility = View.GONE
    }

    private fun handleBoaTempCard(cartResponse: ObjResult.Success<CartResponse>) {
        if(!featureFlags.showBoaCreditCardUpsell) return

        cartResponse.data.data?.tempPaymentMethodSection?.let {
            // If the conversion returns null, nothing is stored and the wallet section is left
            // unchanged.
            val paymentMethod = it.toTempPaymentMethod()
            paymentMethod?.let { tempPaymentMethod ->
                cartViewModel.tempPaymentMethodSection = tempPaymentMethod
                // The temporary card layout must match whether Google Pay is offered.
                if (cartViewModel.isGooglePayAvailable) {
                    setWalletSectionWithGpayForTempCard()
                } else {
                    setupWalletSectionForTempCard()
                }

                // A missing card type is sent as an empty string rather than skipping the event.
                cartViewModel.cartAnalytics.boaCardPaymentAdded(getCardName(paymentMethod.storedPaymentMethod?.cardType ?: "", true)?.cardType ?: "")

            }
        }
    }

    private fun openBoaBottomSheet(boaParametersInfo: BoaParametersInfo) {
        dismissProgressDialog()
        // A null cart does nothing and logs nothing. The cast below depends on succeeded being
        // checked first.
        cartViewModel.cart.value?.let {
            if (it.succeeded) {
                val boaInfo = (cartViewModel.cart.value as ObjResult.Success<CartResponse>).data.data?.boaDto?.let { boaDto ->
                     boaDto.toBoaInfo()
                }
                if(boaInfo != null) {
                    val sheet = BoaBannerBottomSheet.newInstance(boaParametersInfo, boaInfo)
                    sheet.setWebViewFragmentListener(this.launchWebViewListener)
                    sheet.show(supportFragmentManager, "BoaBottomSheet")
                } else {
                    logger.w(TAG, "Invalid state called for Boa Data is currently null. ")
                }
            } else {
                logger.w(TAG, "Invalid state called for cartViewModel.cart.value.")
            }
        }
    }

    private fun startNextActivity() {
        try {
            val gson = Gson()
            val bookingJson = gson.toJson(cartViewModel.booking.value?.bookingInfo)
            dataManager.bookingForPaymentJSONData = bookingJson
        } catch (ex: Exception) {
            logger.e(TAG, ex, "Error serializing ${cartViewModel.booking.value?.bookingInfo}")
            dataManager.bookingForPaymentJSONData = ""
        }
        // Cart data is reset before leaving, and finish removes the cart from the back stack.
        cartViewModel.resetData(dataManager, this)

        startActivity(createBookingIntent())
        finish()
    }
}
