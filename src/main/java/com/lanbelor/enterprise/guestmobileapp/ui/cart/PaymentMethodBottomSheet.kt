/*
 * Bottom-sheet form for adding, editing or deleting a payment card and its billing address. Fields
 * are filled from fragment arguments and checked locally before anything is sent. onViewCreated
 * fixes the order: triggerScreenCall decides edit mode, initializeVariables reads the navigation
 * flags and session, onLoadPreExistingCard fills the fields and the saved-address list,
 * onUIHandling configures every input, observerData subscribes to results, and the auto-populate
 * checkbox is set up last. On save, a logged-in user's card goes to the activity-scoped
 * CartViewModel and returns through addPaymentResponseData. A guest's card goes straight to the
 * listener as a PaymentSubstitution map. selectedCountryCode and isUSACanadaCountrySelected
 * together control whether the state and ZIP inputs are enabled and validated.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.cart

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.text.method.DigitsKeyListener
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import com.fullstory.FS
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication
import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.data.repositories.analytics.IAnalyticsProvider
import com.lanbelor.enterprise.guestmobileapp.databinding.CustomButtonRightErrorBinding
import com.lanbelor.enterprise.guestmobileapp.databinding.CustomEdittextRightErrorBinding
import com.lanbelor.enterprise.guestmobileapp.databinding.PaymentMethodBottomSheetBinding
import com.lanbelor.enterprise.guestmobileapp.databinding.SpiritPickerBinding
import com.lanbelor.enterprise.guestmobileapp.databinding.SpiritSinglePickerBinding
import com.lanbelor.enterprise.guestmobileapp.domain.PaymentUniqueAddressesInfo
import com.lanbelor.enterprise.guestmobileapp.domain.model.Body
import com.lanbelor.enterprise.guestmobileapp.network.BookingTimeoutException
import com.lanbelor.enterprise.guestmobileapp.network.UnauthorizedException
import com.lanbelor.enterprise.guestmobileapp.network.legacy.api.StatesModel
import com.lanbelor.enterprise.guestmobileapp.support.IFeatureFlags
import com.lanbelor.enterprise.guestmobileapp.support.featureFlagsProvider
import com.lanbelor.enterprise.guestmobileapp.ui.alertdialogs.CustomAlertDialog
import com.lanbelor.enterprise.guestmobileapp.ui.alertdialogs.SpiritPicker
import com.lanbelor.enterprise.guestmobileapp.ui.base.BaseBottomSheetDialogFragmentNetworkCheck
import com.lanbelor.enterprise.guestmobileapp.ui.cart.model.CartViewModel
import com.lanbelor.enterprise.guestmobileapp.ui.cart.model.PaymentSubstitution
import com.lanbelor.enterprise.guestmobileapp.ui.expresscart.ExpressCartViewModel
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.model.AddPaymentAddressInfo
import com.lanbelor.enterprise.guestmobileapp.ui.main.CountrySearchActivity
import com.lanbelor.enterprise.guestmobileapp.ui.main.PopulateStateListener
import com.lanbelor.enterprise.guestmobileapp.ui.payment.model.AddPaymentResponseInfo
import com.lanbelor.enterprise.guestmobileapp.ui.widgets.genericErrorDialogModal.GenericErrorDialogModal
import com.lanbelor.enterprise.guestmobileapp.utils.AppConstants
import com.lanbelor.enterprise.guestmobileapp.utils.CountryCodeRetriever
import com.lanbelor.enterprise.guestmobileapp.utils.DataManager
import com.lanbelor.enterprise.guestmobileapp.utils.LuhnsCreditCardValidationAnalytics
import com.lanbelor.enterprise.guestmobileapp.utils.MMYYYToServer
import com.lanbelor.enterprise.guestmobileapp.utils.PaymentCardType
import com.lanbelor.enterprise.guestmobileapp.utils.SessionManagement
import com.lanbelor.enterprise.guestmobileapp.utils.SpiritSnackbar
import com.lanbelor.enterprise.guestmobileapp.utils.UtilityMethods
import com.lanbelor.enterprise.guestmobileapp.utils.Validation
import com.lanbelor.enterprise.guestmobileapp.utils.checkIfAmexOrJCB
import com.lanbelor.enterprise.guestmobileapp.utils.ellipsizeStringArray
import com.lanbelor.enterprise.guestmobileapp.utils.addPaymentAddressInfo
import com.lanbelor.enterprise.guestmobileapp.utils.getCardName
import com.lanbelor.enterprise.guestmobileapp.utils.getCardNameWithInt
import com.lanbelor.enterprise.guestmobileapp.utils.getOfflineText
import com.lanbelor.enterprise.guestmobileapp.utils.handlingEditTextActions
import com.lanbelor.enterprise.guestmobileapp.utils.isAmexCode
import com.lanbelor.enterprise.guestmobileapp.utils.logger
import com.lanbelor.enterprise.guestmobileapp.utils.onHandlingRequiredFieldFocusChangeListener
import com.lanbelor.enterprise.guestmobileapp.utils.removeAccents
import com.lanbelor.enterprise.guestmobileapp.utils.removeAllSpaces
import com.lanbelor.enterprise.guestmobileapp.utils.setCardIcon
import com.lanbelor.enterprise.guestmobileapp.utils.setCvvMaxLength
import com.lanbelor.enterprise.guestmobileapp.utils.setMaxLength
import com.lanbelor.enterprise.guestmobileapp.utils.showBookingTimeoutErrorDialog
import com.lanbelor.enterprise.guestmobileapp.utils.showErrorDialog
import com.lanbelor.enterprise.guestmobileapp.utils.toUserFlow
import com.lanbelor.enterprise.guestmobileapp.utils.toggleErrorOff
import com.lanbelor.enterprise.guestmobileapp.utils.toggleErrorOn
import java.lang.reflect.Type
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale

/**
 * Implements PopulateStateListener so another component can push a chosen state code through
 * populateState. Network changes arrive through onChange.
 */
class PaymentMethodBottomSheet : BaseBottomSheetDialogFragmentNetworkCheck(),
    PopulateStateListener {

    /**
     * A new dialog is created on each showProgressDialog call. Because it is lateinit,
     * dismissProgressDialog checks isInitialized first, so a result that arrives before any dialog
     * was shown does not throw.
     */
    private lateinit var progressDialog: CustomAlertDialog
    /**
     * True when the billing country is the US or Canada. It enables the state picker and ZIP field
     * and switches on their validation in onSaveClick. The retriever observer updates only
     * selectedCountryCode and leaves this flag as it was.
     */
    private var isUSACanadaCountrySelected = true
    /**
     * Two-letter code sent with the card, used to look up state lists and to pick ZIP rules. It
     * starts as "US", matching the default country text that onUIHandling writes into an empty
     * country field.
     */
    private var selectedCountryCode: String = "US"

    private lateinit var bottomSheetBinding: PaymentMethodBottomSheetBinding

    /**
     * Set only by the member newInstance. It receives list refreshes after an add, update or
     * delete, and the flag that an API error occurred. When null, those notices are skipped.
     */
    private var addPaymentListener: AddPaymentMethodBottomSheetListener? = null
    /**
     * Set by either newInstance. onAttach replaces it when the host context implements the
     * interface. It receives the guest card, the entered email and API error messages.
     */
    private var paymentBottomSheetListener: PaymentBottomSheetListener? = null

    /**
     * Only controls whether the back arrow (ivBackModal) is shown. Tapping the arrow dismisses the
     * sheet.
     */
    private var secondaryBottomSheet: Boolean = false
    /**
     * Scoped to the activity, so its LiveData results outlive this sheet. This is why
     * onDestroyView nulls both result streams.
     */
    private val paymentMethodViewModel by activityViewModels<CartViewModel> {
        CartViewModel.Factory(logger(), SpiritMobileApplication.getInstance(),
            SpiritMobileApplication.getInstance().cartRepository, SpiritMobileApplication.getInstance().beEncryptionProvider,
            CartAnalytics(SpiritMobileApplication.getInstance().logger,
                SpiritMobileApplication.getInstance().segmentAnalyticsManager), SpiritMobileApplication.getInstance().boaRepository,
            SpiritMobileApplication.getInstance().paymentMethodRepository, SpiritMobileApplication.getInstance().environmentProvider,
            requireActivity(), LuhnsCreditCardValidationAnalytics(SpiritMobileApplication.getInstance().logger, SpiritMobileApplication.getInstance().segmentAnalyticsManager), SpiritMobileApplication.getInstance().spiritPrefHelper)
    }
    /**
     * Also activity-scoped. Only its addPaymentScreenResponse is read, for the restricted-card
     * inline message.
     */
    private val expressCartViewModel by activityViewModels<ExpressCartViewModel>(factoryProducer = ExpressCartFactoryProvider)
    private var storedPaymentsListSize = 0
    /**
     * Card brand acronym. onSaveClick sets it from the first digit, and the cardTypeCode getter
     * rewrites it as a side effect. It is internal, so code elsewhere in the module can read it
     * after a save attempt.
     */
    internal var paymentMethodCode = ""
    /**
     * Digits without spaces. In logged-in edit mode it keeps the value from the accNumber
     * argument, which can be just four characters, because onSaveClick does not re-read the
     * disabled field.
     */
    private var cardNumber = ""
    /**
     * These copies, like cvvNumber and the address fields below, are written by onSaveClick while
     * it validates and read by buildCardIntent. A card sent on always reflects the last save
     * attempt.
     */
    private var cardHolderName = ""
    private var cvvNumber = ""
    private var billingAddress = ""
    private var aptAddress = ""
    private var stateCode = ""
    private var zipCode = ""
    private var city = ""
    /**
     * Server key of the stored card. Deletion runs only when it is not blank, and it is passed
     * back unchanged on an update.
     */
    private var storedPaymentKey = ""
    private var personAddressKey = ""
    /**
     * Set only when the expiry picker's OK button is pressed. A card loaded for editing leaves it
     * empty unless the date is picked again.
     */
    private var serverFormatExpiryDate = ""
    /**
     * Month labels for the expiry picker. Index 0 is January, so the printed month is the picker
     * value plus one.
     */
    private val MONTHS = arrayOf(
        "Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul",
        "Aug", "Sep", "Oct", "Nov", "Dec"
    )
    /**
     * Parsed from the userAddressList JSON argument. Its order matches the rows of the address
     * picker, so one picker index addresses both.
     */
    private var storedAddressList = listOf<PaymentUniqueAddressesInfo>()
    /**
     * Decides where a successful add goes. 0 hands the card to the cart and 1 refreshes the
     * payment list. Any other value, including the default -1, is handled as an error.
     */
    private var addPaymentNavigation: Int? = -1
    private var cardType = ""
    private var warningDialog: GenericErrorDialogModal? = null
    /**
     * Inline message shown under the card number when a valid number belongs to a card type that
     * is switched off.
     */
    private var discoverErrorMessage: String? = ""
    private var isEmailAdded = true
    /**
     * Sent with the card as cardDefault. onUIHandling makes a new card default for a logged-in
     * user, and the checkbox listener keeps it in step afterwards.
     */
    private var isDefaultCard = false
    /**
     * Set only by triggerScreenCall, when the accNumber argument is non-empty.
     * onLoadPreExistingCard, onUIHandling and onSaveClick all read it, so triggerScreenCall must
     * run first.
     */
    private var isEditCard = false
    /**
     * When true, the default-card checkbox stays hidden, and the API call is made with edit mode
     * off even for a card being edited.
     */
    private var isWifiAddedToCart = false
    private lateinit var dataManager: DataManager
    val featureFlags: IFeatureFlags by featureFlagsProvider()
    /**
     * Looks up a country code from a country name. Its countryCode LiveData, observed in
     * observerData, overwrites selectedCountryCode when a result arrives.
     */
    private val retriever = CountryCodeRetriever()

    companion object {
        // Creates a sheet with only the payment listener. addPaymentListener stays null, so list
        // refreshes and API-error flags are not delivered.
        @JvmStatic
        fun newInstance(paymentBottomSheetListener: PaymentBottomSheetListener) =
            PaymentMethodBottomSheet().apply {
                this.paymentBottomSheetListener = paymentBottomSheetListener
            }

        const val TAG = "PaymentMethodBottomSheet"
        // Bundle keys. initializeVariables and buildCardIntent use the same literals directly, so
        // a renamed key must be changed there too.
        const val ADD_PAYMENT_NAVIGATION_KEY = "addPaymentNavigation"
        const val COUNTRY_CODE_KEY = "countryCode"
        const val EMAIL_ADDRESS_VAL = "emailAddressVal"
    }

    /**
     * A member function, so the caller needs an existing instance, yet it returns a new sheet.
     * secondaryBottomSheet is asserted non-null, so passing null throws NullPointerException.
     */
    fun newInstance(secondaryBottomSheet: Boolean?, addPaymentListener: AddPaymentMethodBottomSheetListener, paymentBottomSheetListener: PaymentBottomSheetListener) =
        PaymentMethodBottomSheet().apply {
            this.secondaryBottomSheet = secondaryBottomSheet!!
            this.addPaymentListener = addPaymentListener
            this.paymentBottomSheetListener = paymentBottomSheetListener
        }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        bottomSheetBinding =
            PaymentMethodBottomSheetBinding.inflate(inflater, container, false)
        return bottomSheetBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters. triggerScreenCall sets isEditCard. initializeVariables creates the
        // session and DataManager that later steps read. onLoadPreExistingCard fills the card
        // field, which onUIHandling then uses to pick the title.
        triggerScreenCall()
        initializeVariables()
        // Sentence capitalisation for the free-text address fields.
        bottomSheetBinding.cityInput.etValue.inputType = InputType.TYPE_CLASS_TEXT or
                InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
        bottomSheetBinding.billingAddressInput.etValue.inputType =
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
        onLoadPreExistingCard()
        onUIHandling()
        observerData()
        // Runs last, so an auto-populated address overwrites anything loaded earlier and hides the
        // saved-address group again.
        setAutoPopulateAddressCheckBox()
    }

    /**
     * Offers the address stored in DataManager as a one-tap billing address. This happens only for
     * a new card, when the user flow is 0 and an address exists. isAutoPopulatedAddress is forced
     * true here, so the address is applied at once whatever the checkbox's starting state. Each
     * later toggle either re-applies the address or clears the fields.
     */
    private fun setAutoPopulateAddressCheckBox() {
        if (!isEditCard) {
            if (dataManager.getUserFlow() == 0) {
                val addressInfo = dataManager.addPaymentAddressInfo
                if (addressInfo != null) {
                    paymentMethodViewModel.isAutoPopulatedAddress = true
                    applyAutoAddressDataAndUi(addressInfo)
                    bottomSheetBinding.cbAutoPopulateAddress.visibility = View.VISIBLE
                    bottomSheetBinding.cbAutoPopulateAddress.text = paymentMethodViewModel.buildAddressString(requireContext(), addressInfo)
                    bottomSheetBinding.cbAutoPopulateAddress.setOnCheckedChangeListener { _, isChecked ->
                        paymentMethodViewModel.isAutoPopulatedAddress = isChecked
                        applyAutoAddressDataAndUi(addressInfo)
                    }
                }
            }
        }
    }

    /**
     * Installed on the billing address field by onSelectStoredAddressClick. When the field gains
     * focus it restores the generic saved-address hint, so the label of a picked address
     * disappears once the user edits by hand. It then runs the shared required-field focus
     * handling.
     */
    private var onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
        if (hasFocus) {
            bottomSheetBinding.savedBillingAddressSelection.etValue.hint = resources.getString(R.string.select_saved_address)
        }
        onHandlingRequiredFieldFocusChangeListener(
            hasFocus, bottomSheetBinding.billingAddressInput, requireContext()
        )
    }

    /**
     * When the address is auto-populated, both manual address groups are hidden but the fields are
     * still filled, so onSaveClick validates the copied values. Otherwise the groups are shown
     * again and every address field is cleared, which loses anything the user typed.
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

    /**
     * Copies the auto address into the hidden inputs and always blanks the apartment field. The
     * country code then decides whether state and ZIP are enabled: "CA" enables both, while any
     * code other than "US" or "CA" disables both.
     */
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
        isUSACanadaCountrySelected =
            (selectedCountryCode == "US" || selectedCountryCode == "CA")

        enableDisableStateAndZip()
    }

    /**
     * Returns the address part of the form to its default: empty fields, US as the country, state
     * and ZIP enabled. stateIndex is set to -1 so the state picker opens with no row preselected.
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

            paymentMethodViewModel.stateIndex = -1

        }
    }

    /**
     * Changes only the enabled flags. Both views keep whatever background drawable they had
     * before.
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
     * Reports an edit screen to analytics when a non-empty accNumber argument exists, and an add
     * screen otherwise. In the edit case it also sets isEditCard.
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

    /**
     * Fills the form for a stored card. Card and address fields are written only when accNumber is
     * non-empty, but the saved-address list is parsed whenever arguments exist. The default card
     * icon is set first so a number without a known brand still shows an icon.
     */
    private fun onLoadPreExistingCard() {
        bottomSheetBinding.cardNumberInput.etValue.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_card_icons_default, 0,0,0)
        // Load the values from the arguments
        if(arguments !=null){
            storedPaymentsListSize = arguments?.getInt("storedPaymentsListSize") ?: 0
            storedPaymentKey= arguments?.getString("storedPaymentKey") ?:""
            val methodCode =arguments?.getString("paymentMethodCode") ?:""
            // cardType is the brand name later inserted into the delete warning text.
            cardType = getCardName(methodCode)?.cardType ?:""
            cardNumber= arguments?.getString("accNumber","").toString()
            val formattedCardNumber= arguments?.getString("formattedCardNumber","").toString()

            if(cardNumber.isNotEmpty()) {

                // A four-character number is taken as the last four digits and shown through the
                // masked format. A longer number shows formattedCardNumber when one is given, and
                // the raw digits otherwise.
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
                              // Both codes and full names are accepted, so "ca" and "Canada" each
                              // enable state and ZIP, ignoring case.
                              if(!arguments?.getString("countryCode").isNullOrEmpty()) {
                    val countryCode = arguments?.getString("countryCode")
                    isUSACanadaCountrySelected = countryCode.equals("US", ignoreCase = true) ||
                            countryCode.equals("United States of America", ignoreCase = true) ||
                            countryCode.equals("CA", ignoreCase = true) || countryCode.equals("Canada", ignoreCase = true)
                    val country= UtilityMethods.getCountryName(activity,countryCode)
                    bottomSheetBinding.countryInput.etValue.setText(country)
                      // Only the country name is set here. The code arrives later through
                      // retriever.countryCode, and selectedCountryCode stays "US" until then.
                      retriever.getCountryCodeForCountryName(requireContext(),country?:"")

                }
                if (!arguments?.getString("storedPaymentKey").isNullOrEmpty()){
                    storedPaymentKey = arguments?.getString("storedPaymentKey").toString()
                }
                if (!arguments?.getString("personAddressKey").isNullOrEmpty()){
                    personAddressKey = arguments?.getString("personAddressKey").toString()
                }
                // Sets the brand icon, then enableCVVOnCartType clears and locks the CVV field
                // when the number is a UATP card.
                if (!arguments?.getString("paymentMethodCode").isNullOrEmpty()){
                    paymentMethodCode = arguments?.getString("paymentMethodCode").toString()
                    bottomSheetBinding.cardNumberInput.etValue.setCardIcon(paymentMethodCode,featureFlags) // Sets the card brand icon
                    enableCVVOnCartType()
                }
                // Only in edit mode is the CVV length limited from the stored number and brand.
                if (isEditCard) {
                    bottomSheetBinding.cvvInput.etValue.setCvvMaxLength(
                        cardNumber,
                        paymentMethodCode
                    )
                }
            }
            // Gson needs the parameterised ArrayList type because generic types are erased at
            // runtime. Malformed JSON makes fromJson throw.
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
            // Shows the saved-address picker for logged-in users who have stored addresses.
            setSavedAddressGroupVisibility()
        }
    }

    /**
     * Only ever makes the group visible. Hiding it is done by applyAutoAddressDataAndUi.
     */
    private fun setSavedAddressGroupVisibility(){
        if (session.isLoggedIn() && storedAddressList.isNotEmpty()){
            bottomSheetBinding.savedAddressesGroup.visibility = View.VISIBLE
        }
    }

    /**
     * Uses the same add/edit test as triggerScreenCall, so the snackbar is labelled with the
     * matching screen name.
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

    /**
     * The observers use the fragment itself as lifecycle owner. onDestroyView nulls both result
     * LiveData so that a later sheet sharing the activity view model does not receive an old
     * result again; the null case is ignored below.
     */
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
                  // Booking-timeout and unauthorized errors show the timeout dialog and keep the
                  // sheet open. Any other error is passed on as a snackbar message with a fallback
                  // text, flagged to the add listener, and closes the sheet.
                  if (result.exception !is BookingTimeoutException && result.exception !is UnauthorizedException) {
                      val message = result.exception.message ?: getString(R.string.generic_payment_error)
                      paymentBottomSheetListener?.showErrorMsgOnSnackBar(message)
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
              else -> {} // null: the result onDestroyView cleared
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
                    // A success whose delete flag is false leaves the sheet open and shows no
                    // message.
                    if (result.data.deletePaymentMethodResponse) {
                        addPaymentListener?.refreshPaymentList(PaymentSubstitution(), true, false)
                        dismiss()
                    }
                }
                else -> {} // null: the result onDestroyView cleared
            }
        }

        // A null code becomes an empty string, which then matches neither "US" nor "CA" in the
        // state and ZIP checks.
        retriever.countryCode.observe(this) {
                selectedCountryCode = it ?: ""
        }
        // This and the next observer write the same field, so whichever emits last decides the
        // inline message.
        paymentMethodViewModel.discoverCardError.observe(this){
            discoverErrorMessage = it?.restrictedCreditCardInlineMessage
        }
        expressCartViewModel.addPaymentScreenResponse.observe(this){
            discoverErrorMessage = it?.restrictedCreditCardInlineMessage
        }
    }

    /**
     * Clears the cached card list first. An add then branches on addPaymentNavigation, while an
     * update always refreshes the list with the stored payment key attached. If neither response
     * flag is set, only the cache is cleared and the sheet stays open.
     */
    private fun processAddPaymentResponse(responseInfo: AddPaymentResponseInfo) {
        clearPaymentMethod()
        if (responseInfo.addOrUpdatePaymentResponse.addStoredPayment){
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
            // Update results carry the storedPaymentKey argument in addition to the fields that
            // buildCardIntent sets.
            cardIntent.map?.put("storedPaymentKey", arguments?.getString("storedPaymentKey"))
            addPaymentListener?.refreshPaymentList(cardIntent, false, true)
            dismiss()
        }
    }

    /**
     * Used for guests after validation, and for logged-in adds when navigation is 0. The brand for
     * analytics is computed again from the current field text rather than taken from
     * paymentMethodCode. The event name depends on isEditCard.
     */
    private fun sendCardDetailsToCart() {
        val cardIntent = buildCardIntent()
        val paymentMethodCode= getCardNameWithInt(bottomSheetBinding.cardNumberInput.etValue.text.toString().removeAllSpaces())
        val analyticsPaymentParam = mapOf(
            "credit_card_type" to paymentMethodCode,
            "country" to bottomSheetBinding.countryInput.etValue.text.toString()
        )
        if(isEditCard==false){
            SpiritMobileApplication.getInstance().getSegmentAnalyticsManager().track("Payment Added", analyticsPaymentParam)
        }else {
            SpiritMobileApplication.getInstance().getSegmentAnalyticsManager().track("Payment Updated", analyticsPaymentParam)
        }
        paymentBottomSheetListener?.onPaymentMethodAvailable(cardIntent)
        paymentBottomSheetListener?.setEmailAddress(bottomSheetBinding.inputEmail.etValue.text.toString().trim())
        dismiss()
    }

    /**
     * Packs the values captured by the last onSaveClick into a PaymentSubstitution map. If the map
     * is null, every put is skipped and an empty substitution is returned. expiryDate, country and
     * formattedCardNumber are read live from the views, not from the cached fields.
     */
    private fun buildCardIntent(): PaymentSubstitution {
        val cardIntent = PaymentSubstitution()
        cardIntent.map?.put("emailAddressVal",bottomSheetBinding.inputEmail.etValue.text.toString().trim())
        cardIntent.map?.put("cardDefault",  isDefaultCard.toString())
        cardIntent.map?.put("accNumber", cardNumber)
        // Locale.ENGLISH keeps upper-casing independent of the device language, so "i" always
        // becomes "I".
        cardIntent.map?.put("accountName", cardHolderName.trim().uppercase(Locale.ENGLISH).removeAccents())
        cardIntent.map?.put("paymentMethodCode", paymentMethodCode)
        cardIntent.map?.put("expiryDate", bottomSheetBinding.expiryDateInput.idButton.text.toString())
        cardIntent.map?.put("cvv", cvvNumber)
        cardIntent.map?.put("address1", billingAddress.removeAccents())
        cardIntent.map?.put("address2", aptAddress.removeAccents())
        cardIntent.map?.put("city", city.removeAccents())
        cardIntent.map?.put("postal_code", zipCode)
        cardIntent.map?.put("country", bottomSheetBinding.countryInput.etValue.text.toString())
        cardIntent.map?.put("countryCode", selectedCountryCode)
        cardIntent.map?.put("state", stateCode)
        cardIntent.map?.put("expiryDateServer", serverFormatExpiryDate)
        cardIntent.map?.put("formattedCardNumber", bottomSheetBinding.cardNumberInput.etValue.text.toString())
        return cardIntent
    }

    /**
     * Must run before anything reads session or dataManager. Missing keys default to navigation
     * -1, no Wi-Fi in the cart, and an email already on file.
     */
    private fun initializeVariables() {
        dataManager = DataManager.getInstance()
        session = SessionManagement(context)

        arguments?.let {
            addPaymentNavigation = it.getInt("addPaymentNavigation", -1)
            isWifiAddedToCart = it.getBoolean("IS_WIFI_ADDED_TO_CART", false)
            isEmailAdded=it.getBoolean("IS_EMAIL_ADDED",true)
        }
    }

    /**
     * Configures every input after the fields have been loaded. The title is chosen from the card
     * number text that onLoadPreExistingCard may have set.
     */
    private fun onUIHandling(
    ) {
        val binding = bottomSheetBinding
        // The email field appears only when the caller says no email is on file, and it is
        // prefilled from emailAddressVal when that argument exists.
        if (!isEmailAdded) {
            binding.emailGroup.visibility = View.VISIBLE
            if (arguments?.getString("emailAddressVal") != null) {
                binding.inputEmail.etValue.setText(arguments?.getString("emailAddressVal"))
            }
        }
        setCardDataForEdit(bottomSheetBinding)
        binding.cancelPaymentMethod.setOnClickListener { onCancelClick() }
        binding.savePaymentMethod.setOnClickListener { onSaveClick() }
        binding.deleteSavedCard.setOnClickListener { onDeleteClick() }
        binding.idParentView.setOnClickListener { hideKeyboard(); clearAllFieldsFocus() }
        // Default-card checkbox, shown only for logged-in users with no Wi-Fi in the cart. A card
        // that is already default stays checked and locked. A new card starts checked and default.
        // An edited non-default card starts unchecked.
        if (session.isLoggedIn) {
            if (!isWifiAddedToCart) {
                binding.defaultPaymentCheckbox.visibility = View.VISIBLE
                if (isDefaultCard) {
                    binding.defaultPaymentCheckbox.isChecked = true
                    binding.defaultPaymentCheckbox.isEnabled = false
                } else {
                    if (!isEditCard) {
                        binding.defaultPaymentCheckbox.isChecked = true
                        binding.defaultPaymentCheckbox.isEnabled = true
                        isDefaultCard = true
                    } else {
                        binding.defaultPaymentCheckbox.isChecked = false
                        binding.defaultPaymentCheckbox.isEnabled = true
                    }
                }
                // The flag follows the box whenever it is checked or unchecked.
                binding.defaultPaymentCheckbox.setOnCheckedChangeListener { _, isChecked ->
                    isDefaultCard = isChecked
                }
            }
        }
        binding.cardNumberInput.apply {
            etValue.setMaxLength(19)
            etValue.keyListener = DigitsKeyListener.getInstance("0123456789")
            // The numeric password variation with a null transformation method gives a digit
            // keyboard while the digits stay visible.
            etValue.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
            etValue.transformationMethod = null
            etValue.setAutofillHints(View.AUTOFILL_HINT_CREDIT_CARD_NUMBER)
            etValue.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_YES
            etValue.addTextChangedListener(
                CardNumberTextWatcher(
                    binding,
                    this,
                    this@PaymentMethodBottomSheet,
                    19
                )
            )
            handlingEditTextActions(this, requireContext())
        }
        // The expiry field is a non-focusable button, so the only way to set it is the month/year
        // picker.
        binding.expiryDateInput.apply {
            idButton.hint = getString(R.string.select_date)
            idButton.isFocusable = false
            idButton.setCompoundDrawablesWithIntrinsicBounds(
                0, 0, R.drawable.ic_chevron_down_black_24dp, 0
            )
            idButton.setOnClickListener { onExpiryDatePickerClick() }
        }

        binding.cardHolderNameInput.apply {
            etValue.setMaxLength(64)
            etValue.setAutofillHints(View.AUTOFILL_HINT_NAME)
            etValue.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_YES
            etValue.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS
            // Assigning filters replaces any input filter set earlier on this field, leaving only
            // the alphabet filter.
            val filters1: Array<InputFilter> = arrayOf(Validation.filterToOnlyAllowAlphabets)
            etValue.filters = filters1
            handlingEditTextActions(this, requireContext())
        }
        binding.cvvInput.apply {
            etValue.keyListener = DigitsKeyListener.getInstance("0123456789")
            etValue.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
            etValue.transformationMethod = null
            etValue.setAutofillHints(View.AUTOFILL_HINT_CREDIT_CARD_SECURITY_CODE)
            etValue.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_YES
            handlingEditTextActions(this, requireContext())
        }
        // Not focusable. A tap opens CountrySearchActivity, and its answer is handled in
        // onActivityResult.
        binding.countryInput.apply {
            etValue.hint = getString(R.string.select_issuing_citizenship)
            etValue.setCompoundDrawablesWithIntrinsicBounds(
                0, 0, R.drawable.ic_chevron_down_black_24dp, 0
            )
            // This second call replaces all four drawables set by the first, so only the left
            // search icon remains.
            etValue.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.search, 0, 0, 0
            )
            // An empty country field defaults to the US text, matching the initial
            // selectedCountryCode.
            if (etValue.text.isEmpty()) {
                etValue.setText(getString(R.string.US))
            }
            etValue.isFocusable = false
            etValue.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO
            etValue.setOnClickListener { onSelectCountryClick() }
        }

        binding.billingAddressInput.apply {
            etValue.setMaxLength(50)
            handlingEditTextActions(this, requireContext())
            etValue.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO
        }
        // The apartment, city and ZIP fields share one pattern. Focus restores the saved-address
        // hint and runs the required-field focus handler, and a tap clears the field's error
        // state.
        binding.aptUnitInput.apply {
            etValue.setMaxLength(32)
            etValue.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    bottomSheetBinding.savedBillingAddressSelection.etValue.hint =
                        resources.getString(R.string.select_saved_address)
                }
                onHandlingRequiredFieldFocusChangeListener(
                    hasFocus, this, requireContext()
                )
            }
            etValue.setOnClickListener { setEditTextStatus(binding.aptUnitInput, "", false) }
            etValue.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO
        }
        binding.cityInput.apply {
            etValue.setMaxLength(30)
            etValue.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    bottomSheetBinding.savedBillingAddressSelection.etValue.hint =
                        resources.getString(R.string.select_saved_address)
                }
                onHandlingRequiredFieldFocusChangeListener(
                    hasFocus, this, requireContext()
                )
            }
            etValue.setOnClickListener { setEditTextStatus(binding.cityInput, "", false) }
            etValue.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO
        }
        binding.stateInput.apply {
            idButton.hint = resources.getString(R.string.label_select_state)
            idButton.isFocusable = false
            idButton.setCompoundDrawablesWithIntrinsicBounds(
                0, 0, R.drawable.ic_chevron_down_black_24dp, 0
            )
            idButton.setOnClickListener { onSelectStateClick() }
            idButton.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO
            idButton.isEnabled = isUSACanadaCountrySelected
        }
        binding.zipPostalInput.apply {
            etValue.imeOptions = EditorInfo.IME_ACTION_DONE
            etValue.setMaxLength(10)
            etValue.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    bottomSheetBinding.savedBillingAddressSelection.etValue.hint =
                        resources.getString(R.string.select_saved_address)
                }
                onHandlingRequiredFieldFocusChangeListener(
                    hasFocus, this, requireContext()
                )
            }
            etValue.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO
            etValue.setOnClickListener { setEditTextStatus(binding.zipPostalInput, "", false) }
            // Enabled and styled from the country flag computed in onLoadPreExistingCard. The
            // field uses numeric input until a country result sets text input for Canada.
            etValue.isEnabled = isUSACanadaCountrySelected
            etValue.inputType = InputType.TYPE_CLASS_NUMBER
            etValue.setMaxLength(10)
            if (etValue.isEnabled) etValue.background =
                context?.getDrawable(R.drawable.ic_gray_border_white_solid_curve)
            else etValue.background =
                context?.getDrawable(R.drawable.ic_gray_border_gray_solid_curve)
        }
        // A non-empty card number at this point means onLoadPreExistingCard filled it from
        // arguments, so the edit title is shown.
        binding.tvTitle.text = getString(
            when {
                bottomSheetBinding.cardNumberInput.etValue.text.toString().isNotEmpty() -> R.string.edit_payment_title
                else -> R.string.add_payment_title
            }
        )
        // The saved-address selector is not focusable and opens a picker. Its hint later shows the
        // picked address.
        binding.savedBillingAddressSelection.apply {
            etValue.isFocusable = false
            etRightImage.visibility = View.VISIBLE
            etValue.hint = resources.getString(R.string.select_saved_address)
            etValue.setHintTextColor(resources.getColor(R.color.gunmetal, null))
            etValue.setCompoundDrawablesWithIntrinsicBounds(
                0, 0, R.drawable.ic_chevron_down_black_24dp, 0
            )
            etValue.setOnClickListener { onSelectStoredAddressClick() }
        }
        binding.ivBackModal.visibility = if (secondaryBottomSheet) View.VISIBLE else View.GONE
        binding.ivBackModal.setOnClickListener {
            dismiss()
        }
        // Replaces any focus listener set on this field earlier in this method and scrolls it into
        // view on focus. onSelectStoredAddressClick later swaps in onFocusChangeListener.
        bottomSheetBinding.billingAddressInput.etValue.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                bottomSheetBinding.svPaymentMethod.scrollTo(0, bottomSheetBinding.billingAddressInput.root.y.toInt())
            }
        }

    }

  // UATP cards ("TP") have no CVV, so the field is cleared and locked for them
  fun enableCVVOnCartType() {
    // Reading cardTypeCode also overwrites paymentMethodCode with the brand taken from the field's
    // first digit.
    if (cardTypeCode.equals("TP", true)) {
      bottomSheetBinding.cvvInput.etValue.setText("")
      bottomSheetBinding.cvvInput.etValue.isEnabled = false
      bottomSheetBinding.cvvInput.etValue.background = context?.let {
        FS.Resources_getDrawable(it, R.drawable.ic_gray_border_gray_solid_curve)
      }
    } else {
      bottomSheetBinding.cvvInput.etValue.isEnabled = true
      bottomSheetBinding.cvvInput.etValue.background = context?.let {
        FS.Resources_getDrawable(it, R.drawable.ic_gray_border_white_solid_curve)
      }
    }
  }

  /**
   * For a logged-in user editing a stored card, the number, name and expiry are locked and greyed,
   * and the delete button is shown. In every other case they are editable and delete is hidden.
   * Because these fields are disabled, onSaveClick skips their checks.
   */
  private fun setCardDataForEdit(bottomSheetBinding: PaymentMethodBottomSheetBinding) {
    if (session.isLoggedIn() && isEditCard) {
      bottomSheetBinding.cardNumberInput.etValue.isEnabled = false
      bottomSheetBinding.cardHolderNameInput.etValue.isEnabled = false
      bottomSheetBinding.expiryDateInput.idButton.isEnabled = false
      bottomSheetBinding.cardNumberInput.etValue.background = context?.let {
        FS.Resources_getDrawable(it, R.drawable.ic_gray_border_gray_solid_curve)
      }
      bottomSheetBinding.cardHolderNameInput.etValue.background = context?.let {
        FS.Resources_getDrawable(it, R.drawable.ic_gray_border_gray_solid_curve)
      }
      bottomSheetBinding.expiryDateInput.idButton.background = context?.let {
        FS.Resources_getDrawable(it, R.drawable.ic_gray_border_gray_solid_curve)
      }
      bottomSheetBinding.deleteSavedCard.visibility = View.VISIBLE
    } else {
      bottomSheetBinding.cardNumberInput.etValue.isEnabled = true
      bottomSheetBinding.cardHolderNameInput.etValue.isEnabled = true
      bottomSheetBinding.expiryDateInput.idButton.isEnabled = true
      bottomSheetBinding.cardNumberInput.etValue.background = context?.let {
        FS.Resources_getDrawable(it, R.drawable.ic_gray_border_white_solid_curve)
      }
      bottomSheetBinding.cardHolderNameInput.etValue.background = context?.let {
        FS.Resources_getDrawable(it, R.drawable.ic_gray_border_white_solid_curve)
      }
      bottomSheetBinding.expiryDateInput.idButton.background = context?.let {
        FS.Resources_getDrawable(it, R.drawable.ic_gray_border_white_solid_curve)
      }
      bottomSheetBinding.deleteSavedCard.visibility = View.GONE
    }
  }

  /**
   * Works out the brand from the first digit of the field text with spaces removed, and stores it
   * in paymentMethodCode. An empty field leaves the previous code. Unknown first digits fall back
   * to the paymentMethodCode argument; when that argument is absent, toString gives the text
   * "null".
   */
  val cardTypeCode: String? get() {
    val cardNumber=bottomSheetBinding.cardNumberInput.etValue.text?.toString()?.removeAllSpaces()?:""
    if(cardNumber.isNotEmpty()) {
      cardNumber.let {
        when (it[0]) {
          PaymentCardType.Visa.prefix -> paymentMethodCode = PaymentCardType.Visa.acronym

          PaymentCardType.AmericanExpress.prefix -> paymentMethodCode = performCheckIfAmexOrJCB(cardNumber).orEmpty()

          PaymentCardType.Mastercard.prefix -> paymentMethodCode = PaymentCardType.Mastercard.acronym

          PaymentCardType.Discover.prefix -> paymentMethodCode = PaymentCardType.Discover.acronym

          PaymentCardType.UATP.prefix -> paymentMethodCode = PaymentCardType.UATP.acronym

          else -> paymentMethodCode = arguments?.getString("paymentMethodCode").toString()
        }
      }
    }
    return paymentMethodCode
  }

  /**
   * Amex and JCB share a first digit, so checkIfAmexOrJCB decides between them. When it returns
   * null, the paymentMethodCode argument is used, subject to the same "null" text rule as in
   * cardTypeCode.
   */
  private fun performCheckIfAmexOrJCB(cardNumber: String): String? {
    val paymentCardType = checkIfAmexOrJCB(cardNumber)
    val paymentMethodCode: String? = paymentCardType?.acronym ?: run {
      arguments?.getString("paymentMethodCode").toString()
    }
    return paymentMethodCode
  }

  /**
   * Strips spaces, X and * from the shown number for the warning text, so "XXXX XXXX XXXX 1234"
   * becomes "1234". If nothing is left, no dialog appears. Confirming deletes only when
   * storedPaymentKey is not blank.
   */
  private fun onDeleteClick() {
    val validationHandlers =
        View.OnClickListener {
          if(!storedPaymentKey.isNullOrBlank()){
            deletePaymentMethod()
          }
        }
    val cardNumber = bottomSheetBinding.cardNumberInput.etValue.text.toString().removeAllSpaces()
        .replace("X", "")
        .replace("*", "")
    if (cardNumber.isNotEmpty()) {
      warningDialog =
          GenericErrorDialogModal(
              getString(R.string.delete_payment_method_title),
              Body(getString(R.string.payment_method_delete_warning, cardType, cardNumber)),
              getString(R.string.action_delete),
              getString(R.string.action_cancel),
              validationHandlers,
              null,
              getString(R.string.screen_event_delete_payment_model),false
          )
      warningDialog?.show(childFragmentManager, "GenericErrorDialogModal")
    }
  }

  private fun deletePaymentMethod() {
    showProgressDialog()
    // The progress dialog stays open until deletePaymentResponseData reports back.
    paymentMethodViewModel.deletePaymentMethod(storedPaymentKey)

  }

  private fun onCancelClick() {
    dismiss()
  }

    /**
     * Checks every field in screen order and marks each failing field. The first field that can
     * take focus is remembered and focused at the end. Only a fully valid form is submitted, to
     * the API for logged-in users or to the listener for guests.
     */
    private fun onSaveClick() {
        clearAllFieldsFocus()

        var viewToFocusOn: View? = null
        // Cleared by any failing field, including those that do not take focus
        var isFormValid = true

        bottomSheetBinding.apply {

            // In logged-in edit mode the field is disabled and may show only masked text, so the
            // number from the arguments is kept.
            if (!isEditCard || !session.isLoggedIn) {
                cardNumber = cardNumberInput.etValue.text.toString().removeAllSpaces()
            }

            // Set when a JCB or Discover number is valid but that card type is switched off
            var isCardTypeDisabled = false
            // A disabled field passes. Otherwise the first digit picks the brand and its length
            // rule, and isValidCreditCard must return nonzero: UATP and Amex need 15 digits, Visa,
            // Mastercard and Discover need 16, and JCB needs 16 to 19. An empty number fails. A
            // first digit matching no brand passes without any length or checksum test.
            val isValidCreditCard: Boolean = when {
                cardNumberInput.etValue.isEnabled -> when {
                    cardNumber.isNotEmpty() -> when (cardNumber[0]) {
                        PaymentCardType.UATP.prefix -> {
                            paymentMethodCode = PaymentCardType.UATP.acronym
                            cardNumber.length == 15 &&
                                    paymentMethodViewModel.isValidCreditCard(cardNumber) != 0
                        }
                        PaymentCardType.AmericanExpress.prefix ->
                            if (performCheckIfAmexOrJCB(cardNumber) != PaymentCardType.JCB.acronym) {
                                paymentMethodCode = PaymentCardType.AmericanExpress.acronym
                                cardNumber.length == 15 &&
                                        paymentMethodViewModel.isValidCreditCard(cardNumber) != 0
                            } else {
                                paymentMethodCode = PaymentCardType.JCB.acronym
                                // A valid JCB number is rejected when
                                // featureFlags.disableDiscoverCreditCard is set, the same flag as
                                // the Discover branch. isCardTypeDisabled then selects the
                                // restricted-card message.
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

            // A disabled card type shows discoverErrorMessage. Any other failure shows the generic
            // card-number error.
            if (isValidCreditCard) {
                setEditTextStatus(cardNumberInput, "", false)
            } else {
                isFormValid = false
                if (isCardTypeDisabled) {
                    toggleErrorOn(cardNumberInput, discoverErrorMessage,
                        context?.let { FS.Resources_getDrawable(it, R.drawable.ic_red_border_white_solid_curve) }
                    )
                } else {
                    toggleErrorOn(cardNumberInput, resources.getString(R.string.add_payment_cardnumber_error),
                        context?.let { FS.Resources_getDrawable(it, R.drawable.ic_red_border_white_solid_curve) }
                    )
                }
                viewToFocusOn = cardNumberInput.etValue
                cardNumberInput.etValue.tag = "hardFocus"
            }

            cardHolderName = cardHolderNameInput.etValue.text.toString()
            // The name is checked only while editable. A blank name or one rejected by
            // Validation.isCardHolder fails.
            if (
                cardHolderNameInput.etValue.isEnabled &&
                (cardHolderName.isBlank() ||
                        !Validation.isCardHolder(cardHolderName, true))
            ) {
                isFormValid = false
                toggleErrorOn(cardHolderNameInput, resources.getString(R.string.add_payment_cardholder_error),
                    context?.let { FS.Resources_getDrawable(it, R.drawable.ic_red_border_white_solid_curve) }
                )
                if (viewToFocusOn == null) {
                    viewToFocusOn = cardHolderNameInput.etValue
                    cardHolderNameInput.etValue.tag = "hardFocus"
                }
            } else {
                setEditTextStatus(cardHolderNameInput, "", false)
            }

            // Checked only while the field is enabled; UATP cards lock it. Amex codes need exactly
            // 4 digits and every other brand exactly 3, so "123" passes for Visa and "1234" passes
            // only for Amex.
            if (cvvInput.etValue.isEnabled) {
                cvvNumber = cvvInput.etValue.text.toString()

                if (cvvNumber.isBlank() ||
                    cvvNumber.length < 3 ||
                    paymentMethodCode.isAmexCode() && cvvNumber.length != 4 ||
                    !paymentMethodCode.isAmexCode() && cvvNumber.length != 3
                ) {
                    isFormValid = false
                    toggleErrorOn(cvvInput, resources.getString(R.string.add_payment_cvv_error),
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

            // Checked only while the expiry button is enabled. An empty text, text shorter than 7
            // characters or the placeholder text fails.
            if (expiryDateInput.idButton.isEnabled) {
                val expireDate = expiryDateInput.idButton.text.toString()
                if (
                    expireDate.isBlank() ||
                    expireDate.length < 7 ||
                    expireDate == "Select Date"
                ) {
                    isFormValid = false
                    toggleErrorOn(expiryDateInput, resources.getString(R.string.add_payment_exp_date_error),
                        context?.let { FS.Resources_getDrawable(it, R.drawable.ic_red_border_white_solid_curve) }
                    )

                    if (viewToFocusOn == null) {
                        viewToFocusOn = expiryDateInput.idButton
                        expiryDateInput.idButton.tag = "hardFocus"
                        svPaymentMethod.scrollTo(0, expiryDateInput.root.y.toInt())
                    }
                } else {
                    // Extract month and year from the selected date as String
                    val list = expireDate.split("/")
                    // The text comes from the picker as "MM/YYYY", so the two parts are the month
                    // number and the four-digit year.
                    val m = list[0].toInt() //Month
                    val y = list[1].toInt() //Year
                    // Get the current date as Calendar object
                    val calendar = Calendar.getInstance()
                    val currentYear = calendar.get(Calendar.YEAR)
                    // Convert zero-based index of Month value to one-based
                    val currentMonth = calendar.get(Calendar.MONTH) + 1

                    // Past or impossible dates fail. With the current month 5, "04" of the current
                    // year fails and "05" passes. This failure returns from onSaveClick at once,
                    // so later fields keep their previous error state and nothing is submitted.
                    if (y < currentYear || m > 12 || m < 1 || y == currentYear && m < currentMonth) {
                        val message = resources.getString(R.string.add_payment_exp_date_error)
                        return setTextViewStatus(expiryDateInput, message, true)
                    }

                    setTextViewStatus(
                        expiryDateInput,
                        isError = false
                    )
                }
            }

            // The email is checked only when the field is shown, which happens when no email is on
            // file.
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

            // A blank country fails without moving focus.
            if (countryInput.etValue.text.toString().isBlank()) {
                setEditTextStatus(
                    countryInput,
                    resources.getString(R.string.add_payment_country_error),
                    true
                )
                isFormValid = false
            } else setEditTextStatus(countryInput, "", false)

            // The address is trimmed before it is checked and stored, and must pass
            // Validation.isAddress.
            billingAddress = billingAddressInput.etValue.text.toString().trim()
            if (billingAddress.isBlank() || !Validation.isAddress(billingAddress, true)) {
                isFormValid = false
                toggleErrorOn(billingAddressInput, resources.getString(R.string.add_payment_billing_address_error),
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
                toggleErrorOn(cityInput, resources.getString(R.string.enter_a_city),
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

            // The state is required only when the picker is enabled and the code is US or CA. A
            // failure here does not move focus.
            stateCode = stateInput.idButton.text.toString()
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

            // ZIP is checked only while enabled. US and CA codes use their own validators. For any
            // other country the field is disabled, so it is never checked here.
            zipCode = zipPostalInput.etValue.text.toString().trim()
            if (
                zipPostalInput.etValue.isEnabled &&
                (zipCode.isBlank() ||
                        (selectedCountryCode == "US" && !Validation.isZipPostalUS(zipCode, true)) ||
                        (selectedCountryCode == "CA" && !Validation.isZipPostalCA(zipCode, true)))
            ) {
                toggleErrorOn(zipPostalInput, resources.getString(R.string.enter_a_valid_zip),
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

            // The apartment line is optional and is only captured, never validated.
            aptAddress = aptUnitInput.etValue.text.toString().trim()

            // The auto-populate analytics are tracked before the submit branch, so guests are
            // tracked too.
            if (isFormValid) {
                //Track General Information
                paymentMethodViewModel.trackCbAutoPopulateAddress(
                    getCardName(paymentMethodCode)?.cardType ?: "",
                    dataManager.userFlow.toUserFlow(),
                    cbAutoPopulateAddress.isChecked
                )

                //Add or Edit payment method in the API
                if (session.isLoggedIn) {
                    showProgressDialog()
                    // Edit mode is requested only when editing with no Wi-Fi in the cart. The
                    // result returns through addPaymentResponseData, which closes the progress
                    // dialog.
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
                // Focuses the first failing field that was remembered. Country and state failures
                // never set it.
                viewToFocusOn?.requestFocus()
            }
        }
    }

    private fun onSelectCountryClick() {
        val intent = Intent(context, CountrySearchActivity::class.java)
        intent.putExtra("sender", "Countries")
        // The chosen country comes back through onActivityResult, which compares
        // COUNTRY_REQUEST_CODE.
        startActivityForResult(intent, AppConstants.COUNTRY_REQUEST_CODE)
    }

    /**
     * Builds a month/year picker in an alert dialog. OK writes the date, stores the server format
     * and clears the error. Cancel leaves the field unchanged.
     */
    private fun onExpiryDatePickerClick() {
        val spiritPickerBinding =
            SpiritPickerBinding.bind(
                layoutInflater.inflate(
                    R.layout.spirit_picker, null
                )
            )
        val alertDialog = AlertDialog.Builder(context)
        // A freshly inflated root normally has no parent. The check only detaches it before
        // setView in case it already has one.
        if (spiritPickerBinding.root.parent != null) {
            (spiritPickerBinding.root.parent as ViewGroup).removeView(spiritPickerBinding.root)
        }
        alertDialog.setView(spiritPickerBinding.root as View)
        setUpView(spiritPickerBinding)
        val dialog = alertDialog.create()
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val view = SpiritPickerBinding.bind(spiritPickerBinding.root)
        view.btnOk.setOnClickListener {
            // Month value 2 gives "03/" followed by the year, the seven-character shape that
            // onSaveClick expects.
            bottomSheetBinding.expiryDateInput.idButton.text = String.format(
                "%02d/%d", spiritPickerBinding.month.value + 1,
                spiritPickerBinding.year.value
            )
            serverFormatExpiryDate = bottomSheetBinding.expiryDateInput
                .idButton.text.toString().MMYYYToServer()
            val expiryDateError = bottomSheetBinding.expiryDateInput
            setTextViewStatus(expiryDateError, isError = false)
            dialog.dismiss()
        }

        view.btnCancel.setOnClickListener {
            dialog.dismiss()
        }

        dialog.setCancelable(false)
        dialog.show()
    }

    /**
     * Starts at the current month and year. Years run from the current year to 20 years ahead, and
     * any month may be chosen, so a past month of the current year is rejected only later by
     * onSaveClick.
     */
    private fun setUpView(spiritPickerBinding: SpiritPickerBinding) {
        val currentMonth = Calendar.getInstance().get(Calendar.MONTH)
        spiritPickerBinding.month.displayedValues = MONTHS
        spiritPickerBinding.month.minValue = 0
        spiritPickerBinding.month.maxValue = 11
        spiritPickerBinding.month.value = currentMonth
        val currentYear = Calendar.getInstance().get(Calendar.YEAR)
        spiritPickerBinding.year.minValue = currentYear
        spiritPickerBinding.year.maxValue = currentYear + 20
        spiritPickerBinding.year.value = currentYear
    }

    /**
     * Shows a picker with the states of the selected country.
     * */

    private fun onSelectStateClick() {
        val pickerBinding = SpiritSinglePickerBinding.bind(
            layoutInflater.inflate(
                R.layout.spirit_single_picker, null
            )
        )

        // Picker rows are the state names in list order, so a picker value indexes statesModels
        // directly.
        val statesModels: List<StatesModel> = UtilityMethods.getStateModelsForCountry(context, selectedCountryCode)
        val statesArrayList: MutableList<String> = ArrayList()
        for (model in statesModels) {
            statesArrayList.add(model.name)
        }

        // When editing, the row whose code matches the current button text becomes the preselected
        // index. The last match wins, and no match keeps the previous index.
        if (isEditCard) {
            if (bottomSheetBinding.cardNumberInput.etValue.text.toString().isNotEmpty()) {
                for (model in statesModels) {
                    if (model.provinceStateCode
                        == bottomSheetBinding.stateInput.idButton.getText().toString()) {
                        paymentMethodViewModel.stateIndex = statesModels.indexOf(model)
                    }
                }
            }
        }

        val selectPicker = SpiritPicker().initAndCreateSinglePicker(
            pickerBinding,
            resources.getString(R.string.select_state),
            paymentMethodViewModel.stateIndex,
            statesArrayList.toTypedArray(),
            ViewGroup.FOCUS_BLOCK_DESCENDANTS
        )

        val statePickerDialog = selectPicker.create()
        statePickerDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        pickerBinding.btnOk.setOnClickListener {
            // The button shows the state code, not the name. The chosen index is kept so the
            // picker reopens on it.
            bottomSheetBinding.stateInput.idButton.text = statesModels[pickerBinding.singlePicker.value].provinceStateCode
            toggleErrorOff(bottomSheetBinding.stateInput, context?.let {
                ContextCompat.getDrawable(
                    it,
                    R.drawable.ic_gray_border_white_solid_curve
                )
            })
            paymentMethodViewModel.stateIndex = pickerBinding.singlePicker.value
            statePickerDialog.dismiss()
        }
        pickerBinding.btnCancel.setOnClickListener { statePickerDialog.dismiss() }
        statePickerDialog.show()
    }

    /**
     * Lists stored addresses by their display text. OK copies the chosen address into the form,
     * and Cancel only closes the dialog.
     */
    private fun onSelectStoredAddressClick() {
        val addressPickerBinding = SpiritSinglePickerBinding.bind(
            layoutInflater.inflate(
                R.layout.spirit_single_picker, null
            )
        )

        // Extract addresses from the storedAddressList
        val addressStrings: ArrayList<String> = ArrayList()
        for (address in storedAddressList) {
            addressStrings.add(address.address)
        }

        val selectAddressPicker = SpiritPicker().initAndCreateSinglePicker(
            addressPickerBinding,
            resources.getString(R.string.select_address),
            0,
            addressStrings.toTypedArray(),
            ViewGroup.FOCUS_BLOCK_DESCENDANTS
        )

        val addressPickerDialog = selectAddressPicker.create()
        addressPickerDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        addressPickerBinding.btnOk.setOnClickListener {
            onSelectStoredAddressConfirm(addressPickerBinding, addressStrings, addressPickerDialog, it)
        }

        addressPickerBinding.btnCancel.setOnClickListener {
            onSelectStoredAddressCancel(addressPickerDialog, it)
        }

        // Shorten long addresses to the picker's width once the dialog is laid out
        addressPickerDialog.setOnShowListener { _ ->
            val npInput: EditText = addressPickerBinding.singlePicker.findViewById(
                Resources.getSystem().getIdentifier(
                    "numberpicker_input", "id", "android"
                )
            )
            // The picker's width is known only after the dialog is laid out. The platform's
            // numberpicker_input view gives the paint used to measure the text.
            val ellipsizedAddressStrings = ellipsizeStringArray(
                addressStrings.toTypedArray(),
                npInput.paint,
                addressPickerBinding.singlePicker.width
            )
            addressPickerBinding.singlePicker.displayedValues = ellipsizedAddressStrings
        }

        // Clears focus, then swaps in the billing field's focus listener, so editing after a pick
        // restores the generic hint.
        clearAllFieldsFocus()

        bottomSheetBinding.billingAddressInput.etValue.onFocusChangeListener = onFocusChangeListener

        addressPickerDialog.show()
    }

    private fun onSelectStoredAddressCancel(dialog: AlertDialog, v: View?) {
        dialog.dismiss()
    }

    private fun onSelectStoredAddressConfirm(dialogBinding: SpiritSinglePickerBinding,
            storedAddressStringsList: ArrayList<String>,
            dialog: AlertDialog, v: View?) {

        // The picker value indexes both the display list and storedAddressList, which share their
        // order.
        val valuePositionIndex = dialogBinding.singlePicker.value
        val selectedOption = storedAddressStringsList[valuePositionIndex]

        bottomSheetBinding.savedBillingAddressSelection.etValue.hint = selectedOption
        bottomSheetBinding.billingAddressInput.etValue.setText(storedAddressList[valuePositionIndex].lineOne)
        bottomSheetBinding.aptUnitInput.etValue.setText(storedAddressList[valuePositionIndex].lineTwo)
        bottomSheetBinding.cityInput.etValue.setText(storedAddressList[valuePositionIndex].city)
        bottomSheetBinding.stateInput.idButton.text = storedAddressList[valuePositionIndex].provinceState

        // The address's country decides the zip and state rules, as a country chosen by hand does.
        selectedCountryCode = storedAddressList[valuePositionIndex].countryCode
        isUSACanadaCountrySelected = selectedCountryCode == "US" || selectedCountryCode == "CA"
        enableDisableStateAndZip()

        // States are looked up for the address's country. stateIndex keeps its previous value
        // when no state code matches, and the last match wins.
        val states: List<StatesModel> =
                UtilityMethods.getStateModelsForCountry(context, selectedCountryCode)
        for (state in states) {
            if (state.provinceStateCode.equals(storedAddressList[valuePositionIndex].provinceState)) {
                paymentMethodViewModel.stateIndex = states.indexOf(state)
            }
        }

        bottomSheetBinding.zipPostalInput.etValue.setText(storedAddressList[valuePositionIndex].postalCode)
        bottomSheetBinding.countryInput.etValue.setText(
                UtilityMethods.getCountryName(context, storedAddressList[valuePositionIndex].countryCode))
        dialog.dismiss()
    }

    /**
     * Shows or clears the error state of a button field
     */
    private fun setTextViewStatus(customEditText: CustomButtonRightErrorBinding,
            errorMessage: String = "",
            isError: Boolean) {
        // Error state uses the red border and shows the message. Clearing it restores a white or
        // grey border depending on whether the button is enabled, and hides the message.
        if (isError) {
            customEditText.idButton.background = context?.let {
                FS.Resources_getDrawable(it, R.drawable.ic_red_border_white_solid_curve)
            }
            customEditText.idErrorMessage.text = errorMessage
            customEditText.idErrorMessage.visibility = View.VISIBLE
        } else {
            customEditText.idButton.background = if (customEditText.idButton.isEnabled) {
                context?.let { FS.Resources_getDrawable(it, R.drawable.ic_gray_border_white_solid_curve) }
            } else context?.let { FS.Resources_getDrawable(it, R.drawable.ic_gray_border_gray_solid_curve) }
            customEditText.idErrorMessage.visibility = View.GONE
        }
    }

    /**
     * Same as setTextViewStatus but for text fields. Clearing never touches the field's text.
     */
    private fun setEditTextStatus(customEditText: CustomEdittextRightErrorBinding,
            errorMessage: String, isError: Boolean) {
        if (isError) {
            customEditText.etValue.background = context?.let {
                FS.Resources_getDrawable(it, R.drawable.ic_red_border_white_solid_curve)
            }
            customEditText.etErrorMessage.text = errorMessage
            customEditText.etErrorMessage.visibility = View.VISIBLE
        } else {
            customEditText.etValue.background = if (customEditText.etValue.isEnabled) {
                context?.let { FS.Resources_getDrawable(it, R.drawable.ic_gray_border_white_solid_curve) }
            } else context?.let { FS.Resources_getDrawable(it, R.drawable.ic_gray_border_gray_solid_curve) }
            customEditText.etErrorMessage.visibility = View.GONE
        }
    }

    /**
     * Error state goes through toggleErrorOn. Clearing picks the border from the enabled state, so
     * a disabled state picker turns grey.
     */
    private fun setButtonStatus(customButton: CustomButtonRightErrorBinding, errorMessage: String,
            isError: Boolean) {
        if (isError) {
            toggleErrorOn(customButton, errorMessage, context?.let {
                FS.Resources_getDrawable(it, R.drawable.ic_red_border_white_solid_curve)
            })
        } else {
            customButton.idButton.background = if (customButton.idButton.isEnabled) {
                context?.let { FS.Resources_getDrawable(it, R.drawable.ic_gray_border_white_solid_curve) }
            } else context?.let { FS.Resources_getDrawable(it, R.drawable.ic_gray_border_gray_solid_curve) }
            customButton.idErrorMessage.visibility = View.GONE
        }
    }

    /**
     * Branches on resultCode and reacts only when it equals COUNTRY_REQUEST_CODE and data is
     * present. It sets the country text and code, then enables or disables state and ZIP.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val views = bottomSheetBinding
        when (resultCode) {
            // Result of the country chooser
            AppConstants.COUNTRY_REQUEST_CODE -> {
                if (null != data) {
                    val countryName = data.getStringExtra("name")
                    val countryCode = data.getStringExtra("code")
                    views.countryInput.etValue.setText(countryName)
                    selectedCountryCode = countryCode ?: ""
                    isUSACanadaCountrySelected = "US" == countryCode || "CA" == countryCode
                    views.zipPostalInput.etValue.isEnabled = isUSACanadaCountrySelected
                    views.stateInput.idButton.isEnabled = isUSACanadaCountrySelected
                    if (isUSACanadaCountrySelected) {

                        selectedCountryCode = countryCode ?: ""
                        views.zipPostalInput.etValue.background = context?.let {
                            FS.Resources_getDrawable(it, R.drawable.ic_gray_border_white_solid_curve)
                        }
                        views.stateInput.idButton.background = context?.let {
                            FS.Resources_getDrawable(it, R.drawable.ic_gray_border_white_solid_curve)
                        }
                    } else {

                        // Outside the US and Canada the state and ZIP values are cleared along
                        // with their errors, so stale values are not sent.
                        views.zipPostalInput.etValue.setText("")
                        views.stateInput.idButton.text = ""

                        setEditTextStatus(views.zipPostalInput, "", false)
                        setButtonStatus(views.stateInput, "", false)
                    }

                    // US ZIPs use numeric input up to 10 characters. Canadian postal codes need
                    // letters, so they use text input up to 7 characters.
                    with(views.zipPostalInput) {
                        if (selectedCountryCode == "US") {
                            with(views.zipPostalInput.etValue) {
                                inputType = InputType.TYPE_CLASS_NUMBER
                                setMaxLength(10)
                            }
                        } else if (selectedCountryCode == "CA") {
                            with(views.zipPostalInput.etValue) {
                                inputType = InputType.TYPE_CLASS_TEXT
                                setMaxLength(7)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Writes the code to both the button and stateCode and clears the error. A null code makes the
     * cast throw.
     */
    override fun populateState(code: String?) {
        val views = bottomSheetBinding
        views.stateInput.idButton.text = code
        stateCode = code as String
        setButtonStatus(views.stateInput, "", false)
    }

    /**
     * Empties the shared DataManager card list before an add or update result is handled.
     */
    private fun clearPaymentMethod() {
        if (dataManager.listCreditCard != null) {
            dataManager.listCreditCard.clear()
        }
    }

    // addressComponents holds state (0), city (1), zip/postal code (2) and country (3)
    private fun setPlaceComponentTextFields(addressComponent: String?, addressComponents: List<String?>) {
        // The address line is always written. The country, state, city and ZIP are written only
        // when their components are non-empty.
        bottomSheetBinding.billingAddressInput.etValue.setText(addressComponent)
        if (!TextUtils.isEmpty(addressComponents[3])) {
            val countryName = addressComponents[3]
            bottomSheetBinding.countryInput.etValue.setText(countryName)
            // "UNITED STATES", in any case, is shown as the app's own US label instead of the raw
            // name.
            if (countryName.equals("UNITED STATES", ignoreCase = true)) {
                bottomSheetBinding.countryInput.etValue.setText(resources.getString(R.string.usa_label))
            }
            countryName?.let {
                setEditTextStatus(bottomSheetBinding.countryInput, "", false)

                isUSACanadaCountrySelected = countryName.equals("UNITED STATES", ignoreCase = true) || countryName.equals("CANADA", ignoreCase = true)
                bottomSheetBinding.zipPostalInput.etValue.isEnabled = isUSACanadaCountrySelected
                bottomSheetBinding.stateInput.idButton.isEnabled = isUSACanadaCountrySelected

                // The code for other countries arrives asynchronously through
                // retriever.countryCode. US and Canada also get their code directly below.
                retriever.getCountryCodeForCountryName(requireContext(), it)

                if (!isUSACanadaCountrySelected) {
                    bottomSheetBinding.zipPostalInput.etValue.setText("")
                    bottomSheetBinding.stateInput.idButton.text = ""
                    setEditTextStatus(bottomSheetBinding.zipPostalInput, "", false)
                    setButtonStatus(bottomSheetBinding.stateInput, "", false)
                } else {
                    if (it.equals("UNITED STATES", ignoreCase = true))  {
                        selectedCountryCode = "US"
                        bottomSheetBinding.zipPostalInput.etValue.inputType = InputType.TYPE_CLASS_NUMBER
                        bottomSheetBinding.zipPostalInput.etValue.setMaxLength(10)
                    } else if (it.equals("CANADA", ignoreCase = true)) {
                        selectedCountryCode = "CA"
                        bottomSheetBinding.zipPostalInput.etValue.inputType = InputType.TYPE_CLASS_TEXT
                        bottomSheetBinding.zipPostalInput.etValue.setMaxLength(7)
                    }
                }

            }
        }

        // Example: state "TX" with a US country sets the button and stateCode, and stores the
        // index of the matching state so the picker opens on it.
        if (isUSACanadaCountrySelected && !TextUtils.isEmpty(addressComponents[0])) {
            bottomSheetBinding.stateInput.idButton.text = addressComponents[0]
            stateCode = addressComponents[0] ?: ""
            val statesModelsForCountry: List<StatesModel> = UtilityMethods.getStateModelsForCountry(context, selectedCountryCode)

            for (state: StatesModel in statesModelsForCountry) {
                if (state.provinceStateCode == stateCode)
                    paymentMethodViewModel.stateIndex = statesModelsForCountry.indexOf(state)
            }
            setButtonStatus(bottomSheetBinding.stateInput, "", false)
        }

        if (!TextUtils.isEmpty(addressComponents[1])) {
            bottomSheetBinding.cityInput.etValue.setText(addressComponents[1])
            setEditTextStatus(bottomSheetBinding.cityInput, "", false)
        }

        if (isUSACanadaCountrySelected && !TextUtils.isEmpty(addressComponents[2])) {
            bottomSheetBinding.zipPostalInput.etValue.setText(addressComponents[2])
            setEditTextStatus(bottomSheetBinding.zipPostalInput, "", false)
        }
    }

    fun showProgressDialog() {
        // The dialog cannot be cancelled by the user and stays up until the observers or onChange
        // dismiss it.
        progressDialog = CustomAlertDialog(activity as Context?, 5)
        progressDialog.progressHelper.setBarColor(requireActivity().getColor(R.color.colorPrimary))
        progressDialog.setTitleText(getString(R.string.please_wait))
        progressDialog.setCancelable(false)
        progressDialog.show()
    }

    fun dismissProgressDialog() {
        // Safe to call before any dialog exists, or after it has closed.
        if (this::progressDialog.isInitialized && progressDialog.isShowing)
            progressDialog.dismiss()
    }

    private fun hideKeyboard() {
        // Returns without doing anything when no view in the activity has focus.
        val view: View = activity?.currentFocus?: return
        val inputMethodManager = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Clears focus from the card and address inputs. The email and saved-address fields are not
     * included.
     */
    private fun clearAllFieldsFocus() {
        bottomSheetBinding.cardNumberInput.etValue.clearFocus()
        bottomSheetBinding.cardHolderNameInput.etValue.clearFocus()
        bottomSheetBinding.expiryDateInput.idButton.clearFocus()
        bottomSheetBinding.cvvInput.etValue.clearFocus()
        bottomSheetBinding.billingAddressInput.etValue.clearFocus()
        bottomSheetBinding.aptUnitInput.etValue.clearFocus()
        bottomSheetBinding.cityInput.etValue.clearFocus()
        bottomSheetBinding.stateInput.idButton.clearFocus()
        bottomSheetBinding.zipPostalInput.etValue.clearFocus()
        bottomSheetBinding.countryInput.etValue.clearFocus()
    }

    /**
     * A host context that implements PaymentBottomSheetListener replaces any listener passed to
     * newInstance, since attaching happens after construction.
     */
    override fun onAttach(context: Context) {
        if (context is PaymentBottomSheetListener)
            paymentBottomSheetListener = context
        super.onAttach(context)
    }

    override fun onResume() {
        super.onResume()
        // Shows or hides the offline banner to match the current connection when the sheet becomes
        // visible again.
        if (session.connected) {
            setOnlineView(context?.let { getOfflineText(it, bottomSheetBinding.errorOffline) }, bottomSheetBinding.errorOffline, false)
        } else setOfflineView(bottomSheetBinding.errorOffline, false)
    }

    /**
     * Losing the connection also dismisses the progress dialog.
     */
    override fun onChange(connected: Boolean) {
        if (!connected) {
            dismissProgressDialog()
            setOfflineView(bottomSheetBinding.errorOffline, false)
        } else
            setOnlineView(context?.let { getOfflineText(it, bottomSheetBinding.errorOffline) }, bottomSheetBinding.errorOffline, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Nulls the shared results so the observers of the next sheet see null and ignore it,
        // instead of replaying this sheet's outcome.
        paymentMethodViewModel.addPaymentResponseData.value = null
        paymentMethodViewModel.deletePaymentResponseData.value = null
    }
}
