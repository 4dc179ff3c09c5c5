package com.lanbelor.enterprise.guestmobileapp.ui.cart

import android.view.View
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication
import com.lanbelor.enterprise.guestmobileapp.data.repositories.analytics.IAnalyticsProvider
import com.lanbelor.enterprise.guestmobileapp.databinding.PaymentMethodBottomSheetBinding
import com.lanbelor.enterprise.guestmobileapp.domain.PaymentUniqueAddressesInfo
import com.lanbelor.enterprise.guestmobileapp.ui.base.BaseBottomSheetDialogFragmentNetworkCheck
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.model.AddPaymentAddressInfo
import com.lanbelor.enterprise.guestmobileapp.ui.main.PopulateStateListener
import com.lanbelor.enterprise.guestmobileapp.utils.CountryCodeRetriever
import com.lanbelor.enterprise.guestmobileapp.utils.getCardName
import com.lanbelor.enterprise.guestmobileapp.utils.setCardIcon
import com.lanbelor.enterprise.guestmobileapp.utils.setCvvMaxLength
import com.lanbelor.enterprise.guestmobileapp.utils.SpiritSnackbar
import com.lanbelor.enterprise.guestmobileapp.utils.UtilityMethods
import java.lang.reflect.Type

class PaymentMethodBottomSheet : BaseBottomSheetDialogFragmentNetworkCheck(),
    PopulateStateListener {

    private lateinit var bottomSheetBinding: PaymentMethodBottomSheetBinding
    private var isDefaultCard: Boolean = false
    private var isEditCard: Boolean = false
    private var storedPaymentsListSize = 0
    private var isUSACanadaCountrySelected: Boolean = false
    private var selectedCountryCode: String? = null
    var paymentMethodCode: String = ""
    private var cardNumber: String = ""
    private var storedPaymentKey: String? = null
    private var personAddressKey: String? = null
    private var storedAddressList: List<PaymentUniqueAddressesInfo> = emptyList()
    private var cardType:String=""
    private val retriever = CountryCodeRetriever()



    /**
     * Auto-populated addresses hide both address groups and fill the fields. Otherwise the fields
     * reset to the US defaults, and saved addresses show only if the user is logged in and has
     * some.
     */
    private fun applyAutoAddressDataAndUi(addressInfo: AddPaymentAddressInfo) {
        if (paymentMethodViewModel.isAutoPopulatedAddress) {
            bottomSheetBinding.billingDetailsGroup.visibility = View.GONE
            bottomSheetBinding.savedAddressesGroup.visibility = View.GONE

            populateAddressFields(addressInfo)
        } else {
            bottomSheetBinding.billingDetailsGroup.visibility = View.VISIBLE
            setSavedAddressGroupVisibility()

            resetAddressFields()
        }
    }



    private fun populateAddressFields(addressInfo: AddPaymentAddressInfo) {
        with(bottomSheetBinding) {
            billingAddressInput.etValue.setText(addressInfo.lineOne)
            aptUnitInput.etValue.setText("")
            cityInput.etValue.setText(addressInfo.city)
            stateInput.idButton.text = addressInfo.provinceState
            zipPostalInput.etValue.setText(addressInfo.postalCode)
            countryInput.etValue.setText(
                UtilityMethods.getCountryName(context, addressInfo.countryCode)
            )
        }

        // Store country code for ZIP/State enable logic
        selectedCountryCode = addressInfo.countryCode
        // Only the exact uppercase codes "US" and "CA" count here, unlike the case-insensitive
        // check used when loading a stored card.
        isUSACanadaCountrySelected =
            (selectedCountryCode == "US" || selectedCountryCode == "CA")

        enableDisableStateAndZip()
    }




    /**
     * Clears the billing fields and defaults the country to US, which leaves state and ZIP
     * enabled.
     */
    private fun resetAddressFields() {
        with(bottomSheetBinding) {
            billingAddressInput.etValue.setText("")
            aptUnitInput.etValue.setText("")
            cityInput.etValue.setText("")
            zipPostalInput.etValue.setText("")
            stateInput.idButton.text = ""
            isUSACanadaCountrySelected = true
            savedBillingAddressSelection.etValue.hint =
                resources.getString(R.string.select_saved_address)
            selectedCountryCode = "US"
            countryInput.etValue.setText(
                UtilityMethods.getCountryName(context, selectedCountryCode)
            )
            isUSACanadaCountrySelected = true


            enableDisableStateAndZip()

            // The state index is set to -1 together with clearing the state text.
            paymentMethodViewModel.setStateIndex(-1)

        }
    }
    /**
     * ZIP and state are editable only for US or Canada. Any other country disables both.
     */
    private fun enableDisableStateAndZip() {
        with(bottomSheetBinding) {
            // Postal/ZIP
            zipPostalInput.etValue.isEnabled = isUSACanadaCountrySelected

            // State dropdown
            stateInput.idButton.isEnabled = isUSACanadaCountrySelected
        }
    }





    /**
     * An edit is signalled only by a non-empty accNumber argument. isEditCard is read in
     * onLoadPreExistingCard, so this must run first for the edit-only CVV length to apply.
     */
    private fun triggerScreenCall() {
        if (arguments != null && arguments?.containsKey("accNumber") == true){
            val accNumber = arguments?.getString("accNumber")
            if (!accNumber.isNullOrEmpty()){
                isEditCard= true
                (SpiritMobileApplication.getInstance().segmentAnalyticsManager as IAnalyticsProvider).screen(
                    getString(R.string.screen_event_edit_payment_method)
                )
            }else{
                (SpiritMobileApplication.getInstance().segmentAnalyticsManager as IAnalyticsProvider).screen(
                    getString(R.string.screen_event_add_payment_title)
                )
            }
        }else{
            (SpiritMobileApplication.getInstance().segmentAnalyticsManager as IAnalyticsProvider).screen(
                getString(R.string.screen_event_add_payment_title)
            )
        }

    }

    private fun onLoadPreExistingCard() {
        // The default card icon is set first, so it stays when no paymentMethodCode argument is
        // given.
        bottomSheetBinding.cardNumberInput.etValue.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_card_icons_default, 0,0,0)
        // Load the values from the arguments
        if(arguments !=null){
            // A missing key yields 0 for the int and "" for the string lookups.
            storedPaymentsListSize = arguments?.getInt("storedPaymentsListSize") ?: 0
            storedPaymentKey= arguments?.getString("storedPaymentKey") ?:""
            val methodCode =arguments?.getString("paymentMethodCode") ?:""
            // cardType stays empty when getCardName finds no match for the code.
            cardType = getCardName(methodCode)?.cardType ?:""
            // getString with a "" default plus toString() gives "" instead of null when the key is
            // absent.
            cardNumber= arguments?.getString("accNumber","").toString()
            val formattedCardNumber= arguments?.getString("formattedCardNumber","").toString()

            if(cardNumber.isNotEmpty()) {

                // Four characters are taken as the last four digits and shown through the
                // masked_star format. Longer numbers use the formatted version when one was
                // passed, else the raw number.
                if(cardNumber.length==4){
                    bottomSheetBinding.cardNumberInput.etValue.setText(
                        String.format(
                            getString(R.string.masked_star),
                            cardNumber
                        ))
                }else{
                    if(formattedCardNumber.isNullOrEmpty().not()){
                        bottomSheetBinding.cardNumberInput.etValue.setText(
                            formattedCardNumber
                        )
                    }else{
                        bottomSheetBinding.cardNumberInput.etValue.setText(
                            cardNumber
                        )
                    }
                }
                bottomSheetBinding.cardHolderNameInput.etValue.setText(arguments?.getString("accountName"))
                bottomSheetBinding.cvvInput.etValue.setText(arguments?.getString("cvv"))

                bottomSheetBinding.billingAddressInput.etValue.setText(arguments?.getString("address1"))
                bottomSheetBinding.aptUnitInput.etValue.setText(arguments?.getString("address2"))
                bottomSheetBinding.cityInput.etValue.setText(arguments?.getString("city"))
                bottomSheetBinding.zipPostalInput.etValue.setText( arguments?.getString("postal_code"))
                bottomSheetBinding.stateInput.idButton.setText(arguments?.getString("state"))

                bottomSheetBinding.expiryDateInput.idButton.setText(arguments?.getString("expiryDate"))
                isDefaultCard = arguments?.getBoolean("isDefault") ?: false
                              if(!arguments?.getString("countryCode").isNullOrEmpty()) {
                    val countryCode = arguments?.getString("countryCode")
                    // The countryCode argument may hold either a code or a full country name, so
                    // both forms are matched, ignoring case.
                    isUSACanadaCountrySelected = countryCode.equals("US", ignoreCase = true) ||
                            countryCode.equals("United States of America", ignoreCase = true) ||
                            countryCode.equals("CA", ignoreCase = true) || countryCode.equals("Canada", ignoreCase = true)
                    val country= UtilityMethods.getCountryName(activity,countryCode)
                    bottomSheetBinding.countryInput.etValue.setText(country)
                      retriever.getCountryCodeForCountryName(requireContext(),country?:"")

                }
                if (!arguments?.getString("storedPaymentKey").isNullOrEmpty()){
                    storedPaymentKey = arguments?.getString("storedPaymentKey").toString()
                }
                if (!arguments?.getString("personAddressKey").isNullOrEmpty()){
                    personAddressKey = arguments?.getString("personAddressKey").toString()
                }
                // The brand icon and CVV setup run only when a payment method code was passed.
                if (!arguments?.getString("paymentMethodCode").isNullOrEmpty()){
                    paymentMethodCode = arguments?.getString("paymentMethodCode").toString()
                    setCardIcon(bottomSheetBinding.cardNumberInput.etValue, paymentMethodCode,featureFlags) // Sets the card brand icon
                    enableCVVOnCartType()
                }
                // CVV max length is set only for edits, from the stored card number and payment
                // method code.
                if (isEditCard) {
                    setCvvMaxLength(
                        bottomSheetBinding.cvvInput.etValue,
                        cardNumber,
                        paymentMethodCode
                    )
                }
            }
            // The address list arrives as a JSON string and is parsed by Gson into a list.
            // Malformed JSON makes Gson throw.
            if (arguments?.getString("userAddressList").isNullOrEmpty()
                .not()
            ) {
                val addressList = arguments?.getString("userAddressList").toString()
                val listType: Type =
                    TypeToken.getParameterized(
                        ArrayList::class.java,
                        PaymentUniqueAddressesInfo::class.java
                    ).type
                storedAddressList = Gson().fromJson(addressList, listType)
            }
            setSavedAddressGroupVisibility()
        }
    }

    /**
     * This only ever shows the group and never hides it, so callers that need it hidden set GONE
     * themselves.
     */
    private fun setSavedAddressGroupVisibility(){
        if (session.isLoggedIn() && storedAddressList.isNotEmpty()){
            bottomSheetBinding.savedAddressesGroup.visibility = View.VISIBLE
        }
    }

    /**
     * Uses the same non-empty accNumber rule as triggerScreenCall to pick the edit or add title
     * for the snackbar.
     */
    fun showGenericError(){
        if (arguments != null && arguments?.containsKey("accNumber") == true){
            val accNumber = arguments?.getString("accNumber")
            if (!accNumber.isNullOrEmpty()){
                SpiritSnackbar.create(this, getString(R.string.generic_error_msg), R.drawable.failure,
                    getString(R.string.screen_event_edit_payment_method)).show()
            }else{
                SpiritSnackbar.create(this, getString(R.string.generic_error_msg), R.drawable.failure,getString(R.string.screen_event_add_payment_title)).show()
            }
        }else{
            SpiritSnackbar.create(this, getString(R.string.generic_error_msg), R.drawable.failure,getString(R.string.screen_event_add_payment_title)).show()
        }

    }



}
