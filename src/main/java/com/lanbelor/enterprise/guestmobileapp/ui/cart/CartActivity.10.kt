package com.lanbelor.enterprise.guestmobileapp.ui.cart

import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.databinding.ActivityCartBinding
import com.lanbelor.enterprise.guestmobileapp.domain.StoredPaymentResponseInfo
import com.lanbelor.enterprise.guestmobileapp.ui.base.restore.BaseRestoreActivity
import com.lanbelor.enterprise.guestmobileapp.ui.cart.model.PaymentSubstitution
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.BookingConfirmation
import com.lanbelor.enterprise.guestmobileapp.utils.getUserFlow
import com.lanbelor.enterprise.guestmobileapp.utils.formatPaymentCardEndingIn
import com.lanbelor.enterprise.guestmobileapp.utils.isAmexCode
import com.lanbelor.enterprise.guestmobileapp.utils.isDiscoverCode
import com.lanbelor.enterprise.guestmobileapp.utils.isExpiredPayment
import com.lanbelor.enterprise.guestmobileapp.utils.isJCBCode
import com.lanbelor.enterprise.guestmobileapp.utils.isMasterCardCode
import com.lanbelor.enterprise.guestmobileapp.utils.isUATPCode
import com.lanbelor.enterprise.guestmobileapp.utils.isVisaCode
import com.lanbelor.enterprise.guestmobileapp.utils.showSpiritSnackBarErrorMessage

// Handles payment selection callbacks, the card and Google Pay wallet labels and
// images, and the intent that opens the booking confirmation.
class CartActivity: BaseRestoreActivity(), PaymentBottomSheetListener{

    private lateinit var binding: ActivityCartBinding
    private var totalAmount : Double? = null
    /**
     * Starts as an empty string rather than null, so the Discover/JCB branch in onConfirmCVV shows
     * a snackbar unless this is set to null.
     */
    private var discoverPaymentFailureError: String? = ""
    private var sender: String? = null

    override fun onPaymentMethodAvailable(sub: PaymentSubstitution) {
        // A substitution with a null map is ignored entirely, so the view model keeps its previous
        // payment info.
        sub.map?.let {
            cartViewModel.addedPaymentMethodInfo = sub
            if(cartViewModel.isGooglePayAvailable()){
                binding.walletSectionWithGpay.googlePayPaymentLayout.addEditPayment.text = getString(R.string.edit)
                setCardLabelsWithGPay()
            }else{
                binding.walletSection.addEditPayment.text = getString(R.string.edit)
                setCardLabels()
            }
            // These two steps run for both branches, so the Google Pay layout's card option is
            // shown and checked even when the plain wallet section was updated.
            binding.walletSectionWithGpay.googlePayPaymentLayout.cardOptionContainer.visibility = View.VISIBLE
            checkCardRadioBtn(binding.walletSectionWithGpay.googlePayPaymentLayout)
        }
    }

    override fun onConfirmCVV(cvv: String) {
        cartViewModel.cvvVerificationCode = cvv
        // For Discover or JCB cards, confirming the CVV only shows the warning and never calls
        // createBooking here.
        if( cartViewModel.isDiscoverOrJcbCard()){
            discoverPaymentFailureError?.let {
                it.showDiscoverOrJCBWarningSnackbar(this)
            }
        }else {
            showProgressDialog()
            // totalAmount may still be null at this point and is passed through as is.
            cartViewModel.createBooking(totalAmount, sender.getUserFlow())
        }
    }

    override fun paymentSelected(paymentData: StoredPaymentResponseInfo?) {
        paymentData?.let {
            // The flag is reset before the new data is set up because setCardImage picks the
            // Spirit card icon whenever the flag is true and a stored method is present.
            cartViewModel.isSpiritCardPayment = false
            cartViewModel.setUpSelectedStoredPaymentData(paymentData)
            // The CVV is cleared so one entered for a previously selected card is not reused for
            // this one.
            cartViewModel.cvvVerificationCode = null
            if(cartViewModel.isGooglePayAvailable()){
                setCardLabelsWithGPay()
            }else{
                setCardLabels()
            }
            checkCardRadioBtn(binding.walletSectionWithGpay.googlePayPaymentLayout)
        }
    }

    override fun onNoPaymentsAvailable() {
        // Local payment data is cleared before the labels are reset, so no stale card stays behind
        // the "add payment" state.
        cartViewModel.cleanPaymentLocalData()
        if(cartViewModel.isGooglePayAvailable()){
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

    override fun setCVV(cvv: String) {
        cartViewModel.cvvVerificationCode = cvv
    }

    override fun showErrorMsgOnSnackBar(msg: String) {
        showSpiritSnackBarErrorMessage(msg)
    }

    override fun setEmailAddress(email: String) {
        // An empty email is ignored, and any previously saved address is kept.
        if(email.isNotEmpty()){
            cartViewModel.saveEmailAddress(email)
        }
    }

    private fun setCardLabels() {
        // A null four-digit expiration year counts as not expired.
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
        // The text becomes null when there is no payment method code, and a null account number is
        // formatted as an empty string.
        binding.walletSection.tvCardNumber.text = cartViewModel.paymentMethodCode?.let {
            it.formatPaymentCardEndingIn(
                cartViewModel.accountNumber.orEmpty()
            )
        }
        setCardImage()
    }

    private fun setCardLabelsWithGPay() {
        // This does nothing when Google Pay is unavailable.
        if(cartViewModel.isGooglePayAvailable()) {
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

    private fun setCardImage() {
        val spiritCardPayment = cartViewModel.isSpiritCardPayment
        val payCode = cartViewModel.paymentMethodCode
        // Order matters because the first match wins and the Spirit card check comes before any
        // network code. When disableDiscoverCreditCard is set, JCB and Discover codes fall through
        // to the later checks and reach the default icon unless a later check matches.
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
        // The image target follows the same Google Pay check as the label methods, so the icon
        // lands in the layout that was just labelled.
        if(cartViewModel.isGooglePayAvailable()){
            binding.walletSectionWithGpay.googlePayPaymentLayout.ivCard.setImageDrawable(ccDrawable)
        }else{
            binding.walletSection.ivCard.setImageDrawable(ccDrawable)
        }
    }

    private fun createBookingIntent(): Intent {
        // The flag is copied from the incoming intent and defaults to false when absent.
        val isDirectionFC = intent.getBooleanExtra("launchTripsDetails", false)
        val destinationIntent = Intent(this, BookingConfirmation::class.java)
        destinationIntent.putExtra("launchTripsDetails", isDirectionFC)
        destinationIntent.putExtra("sender", sender)
        // All amount extras are sent as the Int zero.
        destinationIntent.putExtra("totalSeatAmt", 0)
        destinationIntent.putExtra("tvTotalAmt", 0)
        destinationIntent.putExtra("totalPrice", 0)
        destinationIntent.putExtra("bundleTotalAmt", 0)
        destinationIntent.putExtra("bagsTotalAmt", 0)
        destinationIntent.putExtra("optionTotalAmt", 0)
        destinationIntent.putExtra("insuranceAmt", 0)
        // This is null if any link in the chain is missing, and the extra is then put as null.
        val email = cartViewModel.booking.value?.bookingInfo?.contacts?.p?.emailAddress
        destinationIntent.putExtra("extraEmail", email)
        return destinationIntent
    }

}
