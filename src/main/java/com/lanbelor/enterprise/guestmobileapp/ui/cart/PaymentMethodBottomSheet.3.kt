package com.lanbelor.enterprise.guestmobileapp.ui.cart

import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication
import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.databinding.PaymentMethodBottomSheetBinding
import com.lanbelor.enterprise.guestmobileapp.network.BookingTimeoutException
import com.lanbelor.enterprise.guestmobileapp.network.UnauthorizedException
import com.lanbelor.enterprise.guestmobileapp.ui.base.BaseBottomSheetDialogFragmentNetworkCheck
import com.lanbelor.enterprise.guestmobileapp.ui.cart.model.PaymentSubstitution
import com.lanbelor.enterprise.guestmobileapp.ui.main.PopulateStateListener
import com.lanbelor.enterprise.guestmobileapp.ui.payment.model.AddPaymentResponseInfo
import com.lanbelor.enterprise.guestmobileapp.utils.CountryCodeRetriever
import com.lanbelor.enterprise.guestmobileapp.utils.DataManager
import com.lanbelor.enterprise.guestmobileapp.utils.SessionManagement
import com.lanbelor.enterprise.guestmobileapp.utils.SpiritSnackbar
import com.lanbelor.enterprise.guestmobileapp.utils.getCardNameWithInt
import com.lanbelor.enterprise.guestmobileapp.utils.removeAccents
import com.lanbelor.enterprise.guestmobileapp.utils.removeAllSpaces
import com.lanbelor.enterprise.guestmobileapp.utils.showBookingTimeoutErrorDialog
import com.lanbelor.enterprise.guestmobileapp.utils.showErrorDialog
import java.util.Locale

class PaymentMethodBottomSheet : BaseBottomSheetDialogFragmentNetworkCheck(),
    PopulateStateListener {
    private lateinit var bottomSheetBinding: PaymentMethodBottomSheetBinding
    private lateinit var paymentBottomSheetListener: PaymentBottomSheetListener
    private var addPaymentListener: AddPaymentMethodBottomSheetListener? = null
    private lateinit var dataManager: DataManager
    private var isDefaultCard = false
    private var isWifiAddedToCart = false
    private var addPaymentNavigation: Int? = null
    private var isEditCard: Boolean = false
    private var discoverErrorMessage: String? = ""
    private var selectedCountryCode: String? = null
    private val retriever = CountryCodeRetriever()
    var paymentMethodCode: String? = null
    private var cardNumber: String? = null
    private var cardHolderName: String? = null
    private var cvvNumber: String? = null
    private var billingAddress: String? = null
    private var aptAddress: String? = null
    private var stateCode: String? = null
    private var zipCode: String? = null
    private var city: String? = null
    private var serverFormatExpiryDate: String? = null
    private var isEmailAdded: Boolean = true

    private fun observerData() {
        paymentMethodViewModel.addPaymentResponseData.observe(this) { result ->
            logger.d("PaymentMethodBottomSheet","paymentMethodViewModel.addPaymentResponseData.onChanged called with result: $result")

            when (result) {
              is ObjResult.ConnectionError -> {
                  dismissProgressDialog()
                  showGenericError()
              }
              is ObjResult.Error -> {
                  dismissProgressDialog()
                  // Timeout and unauthorized errors show the booking-timeout dialog and leave the
                  // sheet open. Any other error goes to the snackbar and closes the sheet.
                  if (result.exception !is BookingTimeoutException && result.exception !is UnauthorizedException) {
                      // Falls back to the generic payment text when the exception carries no
                      // message.
                      val message = result.exception.message ?: getString(R.string.generic_payment_error)
                      paymentBottomSheetListener.showErrorMsgOnSnackBar(message)
                      addPaymentListener?.isErrorFromApi(true)
                      dismiss();
                  } else {
                      showBookingTimeoutErrorDialog()
                  }
              }
              is ObjResult.Loading -> {
                  // Currently do nothing.
              }
              is ObjResult.Success -> {
                  dismissProgressDialog()
                  processAddPaymentResponse(result.data)
              }
            }
        }

        paymentMethodViewModel.deletePaymentResponseData.observe(this) { result ->
            logger.d("PaymentMethodBottomSheet","paymentMethodViewModel.getDeletePaymentMethodsData().onChanged called with result: $result")
            when (result) {
                is ObjResult.ConnectionError -> {
                    dismissProgressDialog()
                    showGenericError()
                }
                is ObjResult.Error -> {
                    dismissProgressDialog()
                    showErrorDialog(result.exception)
                }
                is ObjResult.Loading -> {
                    // Currently do nothing.
                }
                is ObjResult.Success -> {
                    dismissProgressDialog()
                    // A false flag only closes the progress dialog. The sheet stays open and no
                    // message is shown.
                    if (result.data.deletePaymentMethodResponse) {
                        addPaymentListener?.refreshPaymentList(PaymentSubstitution(), true, false)
                        dismiss()
                    }
                }
            }
        }

        retriever.countryCode.observe(this) {
                selectedCountryCode = it
        }
        // This and the addPaymentScreenResponse observer both write discoverErrorMessage, so
        // whichever emits last wins.
        paymentMethodViewModel.discoverCardError.observe(this){
            discoverErrorMessage = it?.restrictedCreditCardInlineMessage
        }
        expressCartViewModel.addPaymentScreenResponse.observe(this){
            discoverErrorMessage = it?.restrictedCreditCardInlineMessage
        }
    }

    private fun processAddPaymentResponse(responseInfo: AddPaymentResponseInfo) {
        clearPaymentMethod()
        if (responseInfo.addOrUpdatePaymentResponse.addStoredPayment){
            // Only 0 and 1 are handled. Any other value, including the -1 default when the
            // argument is missing, reports a generic error instead of the new card.
            if (addPaymentNavigation != null && addPaymentNavigation == 0) {
                sendCardDetailsToCart()
            }
            else if (addPaymentNavigation != null && addPaymentNavigation == 1) {
                val cardIntent = buildCardIntent()
                addPaymentListener?.refreshPaymentList(cardIntent, false, false)
                dismiss()
            }
            else {
                addPaymentListener?.isErrorFromApi(true)
                dismiss();
                SpiritSnackbar.create(
                    requireActivity() ,
                    resources.getString(R.string.generic_payment_error),
                    R.drawable.failure
                ).show()
            }
        }else if (responseInfo.addOrUpdatePaymentResponse.updateStoredPayment){
            val cardIntent = buildCardIntent()
            // An update also carries the storedPaymentKey argument, or null if it was not passed.
            // The third refreshPaymentList argument marks it as an update.
            cardIntent.map?.put("storedPaymentKey", arguments?.getString("storedPaymentKey"))
            addPaymentListener?.refreshPaymentList(cardIntent, false, true)
            dismiss()
        }
    }

    private fun sendCardDetailsToCart() {
        val cardIntent = buildCardIntent()
        // This local shadows the paymentMethodCode property. Analytics uses the type derived from
        // the typed digits with spaces removed, while buildCardIntent sends the property.
        val paymentMethodCode= getCardNameWithInt(removeAllSpaces(bottomSheetBinding.cardNumberInput.etValue.text.toString()))
        val analyticsPaymentParam = mapOf(
            "credit_card_type" to paymentMethodCode,
            "country" to bottomSheetBinding.countryInput.etValue.text.toString()
        )
        // Same parameters either way. Only the event name differs, "Payment Added" for a new card
        // and "Payment Updated" for an edit.
        if(isEditCard==false){
            SpiritMobileApplication.getInstance().getSegmentAnalyticsManager().track("Payment Added", analyticsPaymentParam)
        }else {
            SpiritMobileApplication.getInstance().getSegmentAnalyticsManager().track("Payment Updated", analyticsPaymentParam)
        }
        paymentBottomSheetListener.onPaymentMethodAvailable(cardIntent)
        // The trimmed email is passed on separately from the card payload.
        paymentBottomSheetListener.setEmailAddress(bottomSheetBinding.inputEmail.etValue.text.toString().trim())
        dismiss()
    }

    private fun buildCardIntent(): PaymentSubstitution {
        val cardIntent = PaymentSubstitution()
        cardIntent.map?.put("emailAddressVal",bottomSheetBinding.inputEmail.etValue.text.toString().trim())
        cardIntent.map?.put("cardDefault",  isDefaultCard.toString())
        cardIntent.map?.put("accNumber", cardNumber)
        // Locale.ENGLISH keeps upper-casing independent of the device locale, for example Turkish
        // dotted and dotless i.
        cardIntent.map?.put("accountName", removeAccents(cardHolderName?.trim()?.uppercase(Locale.ENGLISH)!!))
        cardIntent.map?.put("paymentMethodCode", paymentMethodCode)
        // This is the expiry as displayed. The server-format value goes under expiryDateServer.
        cardIntent.map?.put("expiryDate", bottomSheetBinding.expiryDateInput.idButton.text.toString())
        cardIntent.map?.put("cvv", cvvNumber)
        cardIntent.map?.put("address1", removeAccents(billingAddress))
        cardIntent.map?.put("address2", removeAccents(aptAddress))
        cardIntent.map?.put("city", removeAccents(city))
        cardIntent.map?.put("postal_code", zipCode)
        cardIntent.map?.put("country", bottomSheetBinding.countryInput.etValue.text.toString())
        cardIntent.map?.put("countryCode", selectedCountryCode)
        cardIntent.map?.put("state", stateCode)
        cardIntent.map?.put("expiryDateServer", serverFormatExpiryDate)
        // accNumber holds the stored card number, while this holds the field text as typed, spaces
        // included.
        cardIntent.map?.put("formattedCardNumber", bottomSheetBinding.cardNumberInput.etValue.text.toString())
        return cardIntent
    }

    private fun initializeVariables() {
        dataManager = DataManager.getInstance()
        session = SessionManagement(context)

        arguments?.let {
            // Stays -1 when the caller omits the key, which sends a successful add into the error
            // branch of processAddPaymentResponse.
            addPaymentNavigation = it.getInt("addPaymentNavigation", -1)
            isWifiAddedToCart = it.getBoolean("IS_WIFI_ADDED_TO_CART", false)
            // Defaults to true when the caller does not say otherwise.
            isEmailAdded=it.getBoolean("IS_EMAIL_ADDED",true)
        }
    }

}
