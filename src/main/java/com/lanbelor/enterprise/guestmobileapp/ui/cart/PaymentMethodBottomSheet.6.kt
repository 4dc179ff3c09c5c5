package com.lanbelor.enterprise.guestmobileapp.ui.cart

import android.view.View
import com.fullstory.FS
import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.databinding.PaymentMethodBottomSheetBinding
import com.lanbelor.enterprise.guestmobileapp.ui.base.BaseBottomSheetDialogFragmentNetworkCheck
import com.lanbelor.enterprise.guestmobileapp.ui.main.PopulateStateListener
import com.lanbelor.enterprise.guestmobileapp.utils.DataManager
import com.lanbelor.enterprise.guestmobileapp.utils.Validation
import com.lanbelor.enterprise.guestmobileapp.utils.PaymentCardType
import com.lanbelor.enterprise.guestmobileapp.utils.getCardName
import com.lanbelor.enterprise.guestmobileapp.utils.removeAccents
import com.lanbelor.enterprise.guestmobileapp.utils.removeAllSpaces
import com.lanbelor.enterprise.guestmobileapp.utils.isAmexCode
import com.lanbelor.enterprise.guestmobileapp.utils.toggleErrorOn
import com.lanbelor.enterprise.guestmobileapp.utils.toUserFlow
import java.util.Calendar

/**
 * Bottom sheet for entering or editing a payment card and its billing address. On save it
 * validates every field and either submits the card to the API (logged in) or hands it to the cart
 * (guest).
 */
class PaymentMethodBottomSheet() : BaseBottomSheetDialogFragmentNetworkCheck(), PopulateStateListener {
    private var cardType: String? = null
    private var isDefaultCard: Boolean = false
    private var isEditCard: Boolean = false
    private var isWifiAddedToCart: Boolean = false
    /**
     * Shown when a card number is valid but its type is switched off. It is used for both JCB and
     * Discover.
     */
    private var discoverErrorMessage: String = ""

    private var cardNumber: String = ""
    private var paymentMethodCode: String = ""
    private var cardHolderName: String = ""
    private var cvvNumber: String = ""
    private var billingAddress: String = ""
    private var aptAddress: String = ""
    private var selectedCountryCode: String = ""
    private var stateCode: String = ""
    private var zipCode: String = ""
    private var city: String = ""
    private var storedPaymentKey: String? = null
    private var personAddressKey: String? = null

    private lateinit var dataManager: DataManager
    private lateinit var bottomSheetBinding: PaymentMethodBottomSheetBinding
    private var isEmailAdded = false

    /**
     * Validates the whole form in display order. Each failing field shows its error and the first
     * one becomes viewToFocusOn. The card is submitted only if every check passes.
     */
    private fun onSaveClick() {
        // Clears any existing focus so that only the first failing field gets focus at the end.
        clearAllFieldsFocus()

        var viewToFocusOn: View? = null
        // Cleared by any failing field, including those that do not take focus
        var isFormValid = true

        bottomSheetBinding.apply {

            // When a logged-in user edits a card, the number is not re-read from the field and
            // cardNumber keeps its earlier value.
            if (!isEditCard || !session.isLoggedIn) {
                cardNumber = cardNumberInput.etValue.text.toString().removeAllSpaces()
            }

            // Set when a JCB or Discover number is valid but that card type is switched off
            var isCardTypeDisabled = false
            // A disabled card field counts as valid, an empty one as invalid, and an unrecognised
            // first digit as valid. paymentMethodCode is set even when the number fails, because
            // the CVV check below reads it.
            val isValidCreditCard: Boolean = when {
                cardNumberInput.etValue.isEnabled -> when {
                    cardNumber.isNotEmpty() -> when (cardNumber[0]) {
                        PaymentCardType.UATP.prefix -> {
                            paymentMethodCode = PaymentCardType.UATP.acronym
                            // A non-zero result from isValidCreditCard means the number passed.
                            cardNumber.length == 15 &&
                                    paymentMethodViewModel.isValidCreditCard(cardNumber) != 0
                        }
                        // Amex and JCB share a first digit, so performCheckIfAmexOrJCB decides
                        // which one this is.
                        PaymentCardType.AmericanExpress.prefix ->
                            if (performCheckIfAmexOrJCB(cardNumber) != PaymentCardType.JCB.acronym) {
                                paymentMethodCode = PaymentCardType.AmericanExpress.acronym
                                cardNumber.length == 15 &&
                                        paymentMethodViewModel.isValidCreditCard(cardNumber) != 0
                            } else {
                                paymentMethodCode = PaymentCardType.JCB.acronym
                                // JCB accepts 16 to 19 digits. Like Discover, it is blocked by the
                                // disableDiscoverCreditCard flag.
                                if (cardNumber.length in 16..19 &&
                                    paymentMethodViewModel.isValidCreditCard(cardNumber) != 0
                                ) {
                                    isCardTypeDisabled = featureFlags.disableDiscoverCreditCard
                                    !isCardTypeDisabled
                                } else false
                            }
                        PaymentCardType.Visa.prefix -> {
                            paymentMethodCode = PaymentCardType.Visa.acronym
                            cardNumber.length == 16 &&
                                    paymentMethodViewModel.isValidCreditCard(cardNumber) != 0
                        }
                        PaymentCardType.Mastercard.prefix -> {
                            paymentMethodCode = PaymentCardType.Mastercard.acronym
                            cardNumber.length == 16 &&
                                    paymentMethodViewModel.isValidCreditCard(cardNumber) != 0
                        }
                        PaymentCardType.Discover.prefix -> {
                            paymentMethodCode = PaymentCardType.Discover.acronym
                            if (cardNumber.length == 16 &&
                                paymentMethodViewModel.isValidCreditCard(cardNumber) != 0
                            ) {
                                isCardTypeDisabled = featureFlags.disableDiscoverCreditCard
                                !isCardTypeDisabled
                            } else false
                        }
                        else -> true
                    }
                    else -> false
                }
                else -> true
            }

            if (isValidCreditCard) {
                setEditTextStatus(cardNumberInput, "", false)
            } else {
                isFormValid = false
                // A valid number whose type is switched off gets discoverErrorMessage instead of
                // the generic card error.
                if (isCardTypeDisabled) {
                    cardNumberInput.toggleErrorOn(
                        discoverErrorMessage,
                        context?.let { FS.Resources_getDrawable(it, R.drawable.ic_red_border_white_solid_curve) }
                    )
                } else {
                    cardNumberInput.toggleErrorOn(
                        resources.getString(R.string.add_payment_cardnumber_error),
                        context?.let { FS.Resources_getDrawable(it, R.drawable.ic_red_border_white_solid_curve) }
                    )
                }
                viewToFocusOn = cardNumberInput.etValue
                // Marks the view that will take focus at the end.
                cardNumberInput.etValue.tag = "hardFocus"
            }

            cardHolderName = cardHolderNameInput.etValue.text.toString()
            if (
                cardHolderNameInput.etValue.isEnabled &&
                (cardHolderName.isBlank() ||
                        !Validation.isCardHolder(cardHolderName, true))
            ) {
                isFormValid = false
                cardHolderNameInput.toggleErrorOn(
                    resources.getString(R.string.add_payment_cardholder_error),
                    context?.let { FS.Resources_getDrawable(it, R.drawable.ic_red_border_white_solid_curve) }
                )
                if (viewToFocusOn == null) {
                    viewToFocusOn = cardHolderNameInput.etValue
                    cardHolderNameInput.etValue.tag = "hardFocus"
                }
            } else {
                setEditTextStatus(cardHolderNameInput, "", false)
            }

            if (cvvInput.etValue.isEnabled) {
                cvvNumber = cvvInput.etValue.text.toString()

                // Amex needs exactly 4 digits and every other type exactly 3. Because && binds
                // tighter than ||, each type check pairs with its own length.
                if (cvvNumber.isBlank() ||
                    cvvNumber.length < 3 ||
                    paymentMethodCode.isAmexCode() && cvvNumber.length != 4 ||
                    !paymentMethodCode.isAmexCode() && cvvNumber.length != 3
                ) {
                    isFormValid = false
                    cvvInput.toggleErrorOn(
                        resources.getString(R.string.add_payment_cvv_error),
                        context?.let { FS.Resources_getDrawable(it, R.drawable.ic_red_border_white_solid_curve) }
                    )
                    if (viewToFocusOn == null) {
                        viewToFocusOn = cvvInput.etValue
                        cvvInput.etValue.tag = "hardFocus"
                    }
                } else {
                    setEditTextStatus(cvvInput, "", false)
                }
            }

            if (expiryDateInput.idButton.isEnabled) {
                val expireDate = expiryDateInput.idButton.text.toString()
                // Expects the button to read "MM/YYYY", for example "03/2027" (7 characters).
                // "Select Date" is the unset placeholder.
                if (
                    expireDate.isBlank() ||
                    expireDate.length < 7 ||
                    expireDate == "Select Date"
                ) {
                    isFormValid = false
                    expiryDateInput.toggleErrorOn(
                        resources.getString(R.string.add_payment_exp_date_error),
                        context?.let { FS.Resources_getDrawable(it, R.drawable.ic_red_border_white_solid_curve) }
                    )

                    if (viewToFocusOn == null) {
                        viewToFocusOn = expiryDateInput.idButton
                        expiryDateInput.idButton.tag = "hardFocus"
                        // Scrolls straight to the expiry row as well as recording it as the view
                        // to focus.
                        svPaymentMethod.scrollTo(0, expiryDateInput.root.y.toInt())
                    }
                } else {
                    // Extract month and year from the selected date as String
                    val list = expireDate.split("/")
                    val m = list[0].toInt() //Month
                    val y = list[1].toInt() //Year
                    // Get the current date as Calendar object
                    val calendar = Calendar.getInstance()
                    val currentYear = calendar.get(Calendar.YEAR)
                    // Convert zero-based index of Month value to one-based
                    val currentMonth = calendar.get(Calendar.MONTH) + 1

                    // A card stays valid through its expiry month. With the current month March
                    // 2027, "03/2027" passes and "02/2027" fails. Months outside 1..12 always
                    // fail.
                    if (y < currentYear || m > 12 || m < 1 || y == currentYear && m < currentMonth) {
                        val message = resources.getString(R.string.add_payment_exp_date_error)
                        // An expired or malformed date returns here. Later fields are not checked,
                        // nothing is submitted and no focus is requested.
                        return setTextViewStatus(expiryDateInput, message, true)
                    }

                    setTextViewStatus(
                        expiryDateInput,
                        isError = false
                    )
                }
            }

            // Email is checked only while no email is stored. It is trimmed before validation, but
            // the emptiness check uses the raw text.
            if (!isEmailAdded) {
                if (!Validation.isEmailAddress(inputEmail.etValue.text.toString().trim(), true)
                    || inputEmail.etValue.text.toString().length == 0
                ) {
                    setEditTextStatus(inputEmail, resources.getString(R.string.enter_a_valid_email), true)
                    if (viewToFocusOn == null) {
                        viewToFocusOn = inputEmail.etValue
                        inputEmail.etValue.tag = "hardFocus"
                    }
                    isFormValid = false
                } else setEditTextStatus(inputEmail, "", false)
            }

            // A blank country clears isFormValid but does not take focus.
            if (countryInput.etValue.text.toString().isBlank()) {
                setEditTextStatus(
                    countryInput,
                    resources.getString(R.string.add_payment_country_error),
                    true
                )
                isFormValid = false
            } else setEditTextStatus(countryInput, "", false)

            billingAddress = billingAddressInput.etValue.text.toString().trim()
            if (billingAddress.isBlank() || !Validation.isAddress(billingAddress, true)) {
                isFormValid = false
                billingAddressInput.toggleErrorOn(
                    resources.getString(R.string.add_payment_billing_address_error),
                    context?.let { FS.Resources_getDrawable(it, R.drawable.ic_red_border_white_solid_curve) }
                )
                if (viewToFocusOn == null) {
                    viewToFocusOn = billingAddressInput.etValue
                    billingAddressInput.etValue.tag = "hardFocus"
                }
            } else {
                setEditTextStatus(billingAddressInput, "", false)
            }

            city = cityInput.etValue.text.toString()
            if (city.isBlank() || !Validation.isCity(city, true)) {
                cityInput.toggleErrorOn(
                    resources.getString(R.string.enter_a_city),
                    context?.let { FS.Resources_getDrawable(it, R.drawable.ic_red_border_white_solid_curve) }
                )
                if (viewToFocusOn == null) {
                    viewToFocusOn = cityInput.etValue
                    cityInput.etValue.tag = "hardFocus"
                }
                isFormValid = false
            } else {
                setEditTextStatus(cityInput, "", false)
            }

            stateCode = stateInput.idButton.text.toString()
            // State is required only for US or CA while the button is enabled. Otherwise any
            // earlier error is cleared.
            if (
                stateInput.idButton.isEnabled &&
                (selectedCountryCode == "US" || selectedCountryCode == "CA") &&
                stateCode.isBlank()
            ) {
                setButtonStatus(
                    stateInput,
                    resources.getString(R.string.add_payment_state_error),
                    true
                )
                isFormValid = false
            } else setButtonStatus(stateInput, "", false)

            zipCode = zipPostalInput.etValue.text.toString().trim()
            // Any non-blank zip passes except for US and CA, which have their own format checks.
            if (
                zipPostalInput.etValue.isEnabled &&
                (zipCode.isBlank() ||
                        (selectedCountryCode == "US" && !Validation.isZipPostalUS(zipCode, true)) ||
                        (selectedCountryCode == "CA" && !Validation.isZipPostalCA(zipCode, true)))
            ) {
                zipPostalInput.toggleErrorOn(
                    resources.getString(R.string.enter_a_valid_zip),
                    context?.let { FS.Resources_getDrawable(it, R.drawable.ic_red_border_white_solid_curve) }
                )
                if (viewToFocusOn == null) {
                    viewToFocusOn = zipPostalInput.etValue
                    zipPostalInput.etValue.tag = "hardFocus"
                }
                isFormValid = false
            } else {
                setEditTextStatus(zipPostalInput, "", false)
            }

            // The apartment or unit line is optional and is not validated.
            aptAddress = aptUnitInput.etValue.text.toString().trim()

            // Tracking runs for both logged-in and guest submissions. An unknown card code is
            // reported as an empty card type.
            if (isFormValid) {
                //Track General Information
                paymentMethodViewModel.trackCbAutoPopulateAddress(
                    getCardName(paymentMethodCode)?.cardType ?: "",
                    dataManager.userFlow.toUserFlow(),
                    cbAutoPopulateAddress.isChecked
                )

                //Add or Edit payment method in the API
                if (session.isLoggedIn) {
                    // The progress dialog is shown before the API call; addEditPaymentMethod
                    // receives every value trimmed.
                    showProgressDialog()
                    // It is treated as an edit only when editing a card while wifi is not in the
                    // cart. Accents are removed from the two address lines only.
                    paymentMethodViewModel.addEditPaymentMethod(
                        isEditCard && !isWifiAddedToCart,
                        cardNumber.trim(),
                        0,
                        cardHolderName.trim(),
                        expiryDateInput.idButton.text.toString().trim(),
                        paymentMethodCode.trim(),
                        isDefaultCard,
                        storedPaymentKey,
                        personAddressKey,
                        false,
                        billingAddress.trim().removeAccents(),
                        aptAddress.trim().removeAccents(),
                        selectedCountryCode.trim(),
                        stateCode.trim(),
                        city.trim(),
                        zipCode.trim()
                    )
                }
                //Send payment method details to cart
                else sendCardDetailsToCart()
            } else {
                // Focus moves to the first failing field in form order, or stays cleared if the
                // only failures were country or state.
                viewToFocusOn?.requestFocus()
            }
        }
    }

}
