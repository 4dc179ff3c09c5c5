/*
 * Bottom-sheet form that adds, edits or deletes a payment card together with its billing address.
 * onViewCreated runs a fixed sequence: it records the screen with Segment, builds the BlinkCard
 * recognizer, the Places adapter and the view model, prefills the fields from the fragment
 * arguments, wires the field rules and listeners, and then subscribes to the view-model results.
 * Input reaches the form by typing, the card scanner, the country search activity, Google Places
 * autocomplete, a stored-address picker and the expiry and state pickers. Each source writes into
 * the shared binding and into string fields such as selectedCountryCode and stateCode. onSaveClick
 * validates every field, then either sends the card to the view model for a logged-in user or
 * hands an Intent of card data to the host listener; the view-model observers report results
 * through addPaymentListener and close the sheet.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.cart

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.InputType
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.DigitsKeyListener
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import androidx.lifecycle.ViewModelProvider

import com.apptimize.Apptimize
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.microblink.blinkcard.entities.recognizers.Recognizer
import com.microblink.blinkcard.entities.recognizers.RecognizerBundle
import com.microblink.blinkcard.entities.recognizers.blinkcard.BlinkCardRecognizer
import com.microblink.blinkcard.uisettings.ActivityRunner
import com.microblink.blinkcard.uisettings.BlinkCardUISettings
import com.segment.analytics.Analytics
import com.segment.analytics.Properties
import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.databinding.CustomButtonRightErrorBinding
import com.lanbelor.enterprise.guestmobileapp.databinding.CustomEdittextRightErrorBinding
import com.lanbelor.enterprise.guestmobileapp.databinding.PaymentMethodBottomSheetBinding
import com.lanbelor.enterprise.guestmobileapp.databinding.SpiritPickerBinding
import com.lanbelor.enterprise.guestmobileapp.databinding.SpiritSinglePickerBinding
import com.lanbelor.enterprise.guestmobileapp.network.legacy.api.StatesModel
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.UniqueAddresses
import com.lanbelor.enterprise.guestmobileapp.repository.network.APIEndPoint
import com.lanbelor.enterprise.guestmobileapp.repository.network.Body
import com.lanbelor.enterprise.guestmobileapp.network.legacy.RestClientHandler
import com.lanbelor.enterprise.guestmobileapp.ui.alertdialogs.CustomAlertDialog
import com.lanbelor.enterprise.guestmobileapp.ui.alertdialogs.SpiritPicker
import com.lanbelor.enterprise.guestmobileapp.ui.base.BaseBottomSheetDialogFragmentNetworkCheck
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.PlacesClickListener
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.adapter.PlacesAutoCompleteAdapter
import com.lanbelor.enterprise.guestmobileapp.ui.main.CountrySearchActivity
import com.lanbelor.enterprise.guestmobileapp.ui.main.PopulateStateListener
import com.lanbelor.enterprise.guestmobileapp.ui.widgets.genericErrorDialogModal.GenericErrorDialogModal
import com.lanbelor.enterprise.guestmobileapp.utils.AppConstants
import com.lanbelor.enterprise.guestmobileapp.utils.CountryCodeRetriever
import com.lanbelor.enterprise.guestmobileapp.utils.CustomToast
import com.lanbelor.enterprise.guestmobileapp.utils.DataManager
import com.lanbelor.enterprise.guestmobileapp.utils.MMYYYToServer
import com.lanbelor.enterprise.guestmobileapp.utils.SessionManagement
import com.lanbelor.enterprise.guestmobileapp.utils.UtilityMethods
import com.lanbelor.enterprise.guestmobileapp.utils.Validation
import com.lanbelor.enterprise.guestmobileapp.utils.getCardName
import com.lanbelor.enterprise.guestmobileapp.utils.getCardNameWithInt
import com.lanbelor.enterprise.guestmobileapp.utils.getOfflineText
import com.lanbelor.enterprise.guestmobileapp.utils.isAmexCode
import com.lanbelor.enterprise.guestmobileapp.utils.isDiscoverCode
import com.lanbelor.enterprise.guestmobileapp.utils.isLessThan
import com.lanbelor.enterprise.guestmobileapp.utils.isMasterCardCode
import com.lanbelor.enterprise.guestmobileapp.utils.isUATPCode
import com.lanbelor.enterprise.guestmobileapp.utils.isVisaCode
import com.lanbelor.enterprise.guestmobileapp.utils.logger
import com.lanbelor.enterprise.guestmobileapp.utils.removeAccents
import com.lanbelor.enterprise.guestmobileapp.utils.removeAllSpaces
import com.lanbelor.enterprise.guestmobileapp.utils.setMaxLength
import com.lanbelor.enterprise.guestmobileapp.utils.toggleErrorOff
import com.lanbelor.enterprise.guestmobileapp.utils.toggleErrorOn

import java.lang.reflect.Type
import java.util.Calendar
import java.util.Locale

/**
 * Implements PopulateStateListener, so a state code can be pushed in through populateState, and
 * PlacesClickListener, so a chosen autocomplete place fills the address fields through click. Most
 * state lives in the string fields below, which onSaveClick refreshes from the form before
 * buildCardIntent reads them.
 */
class PaymentMethodBottomSheet : BaseBottomSheetDialogFragmentNetworkCheck(), PopulateStateListener,
    PlacesClickListener {

    /**
     * Set only by newInstance; when true, onUIHandling shows the ivBackModal arrow, which
     * dismisses this sheet.
     */
    private var secondaryBottomSheet = false
    private var storedPaymentsListSize = 0

    /**
     * Assigned in initializeVariables from DataManager.getInstance(). clearPaymentMethod empties
     * its cached card list, and onSaveClick stores the entered card number in it.
     */
    private lateinit var dataManager: DataManager

    /** Barcode Scanner  */
    private val SCAN_CARD_REQUEST_CODE = 100
    /**
     * The recognizer is wrapped by mRecognizerBundle in initializeVariables. onActivityResult
     * reloads that bundle from the scanner's result Intent before reading mRecognizer.getResult(),
     * so both must stay the same pair for the whole session.
     */
    private lateinit var mRecognizer: BlinkCardRecognizer
    private lateinit var mRecognizerBundle: RecognizerBundle

    /**
     * Assigned in onAttach only when the hosting context implements PaymentBottomSheetListener.
     * sendCardDetailsToCart calls it without a check, so that path requires such a host.
     */
    private lateinit var listener: PaymentBottomSheetListener
    lateinit var bottomSheetBinding: PaymentMethodBottomSheetBinding
    private lateinit var paymentMethodRepository: PaymentMethodRepository
    private lateinit var paymentMethodViewModel: PaymentMethodViewModel
    lateinit var autoCompleteAdapter: PlacesAutoCompleteAdapter
    /**
     * Reset to false at the start of every save attempt and set to true only when validation has
     * found an error, just before focus moves to the first failing field.
     */
    var isHardFocus = false
    /** Payment Methods API Data  */
    private var isUSACanadaCountrySelected = true
    /**
     * Country code sent to the server and used to choose the state list and the zip rules. It
     * starts as US, and the country field defaults to the R.string.US text when empty. The country
     * search result, a stored address, a Places selection and the retriever observer all overwrite
     * it.
     */
    private var selectedCountryCode = "US"
    /**
     * Two-letter network code. getCardTypeCode and onSaveClick derive it from the first digit of
     * the card number: 1 gives TP, 3 AX, 4 VI, 5 MC and 6 DS. For a stored card it comes from the
     * arguments, and setCvvMaxLength and the CVV check read it.
     */
    private var paymentMethodCode = ""
    /**
     * Values from here down to zipCode are captured from the form in onSaveClick, and
     * buildCardIntent reads them back. An intent built before any save therefore carries the
     * prefilled or empty values.
     */
    private var cardNumber = ""
    private var cardHolderName = ""
    private var cvvNumber = ""
    private var billingAddress = ""
    private var aptAddress = ""
    private var stateCode = ""
    private var zipCode = ""
    private var city = ""
    /**
     * Server keys for the stored payment and its address, taken from the arguments and passed
     * unchanged to addEditPaymentMethod. A non-blank storedPaymentKey is also required before
     * deletion runs.
     */
    private var storedPaymentKey = ""
    private var personAddressKey = ""
    /**
     * Recomputed from the expiry button text both when the date picker confirms and in
     * buildCardIntent, so it always follows the displayed MM/YYYY text.
     */
    private var serverFormatExpiryDate = ""
    /**
     * Labels for the month picker. Index 0 is Jan, so the picker value plus one gives the
     * two-digit month written into the expiry button.
     */
    val MONTHS = arrayOf<String>(
        "Jan",
        "Feb",
        "Mar",
        "Apr",
        "May",
        "Jun",
        "Jul",
        "Aug",
        "Sep",
        "Oct",
        "Nov",
        "Dec"
    )
    /**
     * Loaded from the isDefault argument and then updated by the default checkbox. A card that is
     * already the default keeps the checkbox checked and disabled, so it cannot be unset here.
     */
    private var isDefaultCard = false
    /**
     * Set only in triggerScreenCall, when a non-empty accNumber argument exists. It must be set
     * before onLoadPreExistingCard, onUIHandling and onSaveClick run, because all of them branch
     * on it.
     */
    private var isEditCard = false

    /**
     * Parsed from the userAddressList JSON argument. It stays empty without that argument, and
     * then the saved-address selector group remains hidden.
     */
    private var listStoredAddresses: List<UniqueAddresses> = emptyList()

    /**
     * Read from the arguments in initializeVariables. After a successful add, 0 sends the card to
     * the host listener, 1 refreshes the payment list, and any other value, including the default
     * -1, is reported as an API error.
     */
    private var addPaymentNavigation: Int ?= -1

    /**
     * Display name of the card network, looked up from the paymentMethodCode argument and inserted
     * into the delete confirmation text.
     */
    private var cardType = ""
    private var warningDialog: GenericErrorDialogModal? = null

    private var addPaymentListener: AddPaymentMethodBottomSheetListener? = null

    /**
     * Resolves a country name to a code asynchronously. observerData copies each result into
     * selectedCountryCode and keeps the old code when the result is null.
     */
    private val retriever = CountryCodeRetriever()


    companion object {
        const val TAG = "PaymentMethodBottomSheet"
    }

    /**
     * Instance method used as a factory, so it needs an existing PaymentMethodBottomSheet to be
     * called on. A null secondaryBottomSheet throws because of the !! assertion. The fragment
     * arguments are not set here.
     */
    fun newInstance(
        secondaryBottomSheet: Boolean?,
        addPaymentListener: AddPaymentMethodBottomSheetListener
    ): PaymentMethodBottomSheet {
        val paymentMethodBottomSheet = PaymentMethodBottomSheet()
        paymentMethodBottomSheet.secondaryBottomSheet = secondaryBottomSheet!!
        paymentMethodBottomSheet.addPaymentListener = addPaymentListener
        return paymentMethodBottomSheet
    }

    /**
     * Created anew by every showProgressDialog call. dismissProgressDialog checks isInitialized
     * first, because a result or a disconnect can arrive before any dialog has been shown.
     */
    lateinit var progressDialog: CustomAlertDialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        bottomSheetBinding = PaymentMethodBottomSheetBinding.inflate(inflater, container, false)
        return bottomSheetBinding.root
    }

    /**
     * The call order matters. triggerScreenCall sets isEditCard; initializeVariables creates
     * session, the view model and addPaymentNavigation; onLoadPreExistingCard reads isEditCard and
     * session; onUIHandling styles fields using the prefilled text; observerData needs the view
     * model.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        triggerScreenCall()
        initializeVariables()
        // City and billing address capitalise the first letter of each sentence. Both are set
        // before onUIHandling adds length limits and listeners to the same fields.
        bottomSheetBinding.cityInput.etValue.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
        bottomSheetBinding.billingAddressInput.etValue.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
        onLoadPreExistingCard()
        onUIHandling()
        observerData()
    }

    private fun triggerScreenCall() {
        // An edit is recognised only by a non-empty accNumber argument, and the tracked screen
        // name differs between edit and add.
        if (arguments?.containsKey("accNumber") == true && !arguments?.getString("accNumber").isNullOrEmpty()) {
            isEditCard = true
            Analytics.with(activity).screen("Edit a Payment Method")
        } else {
            Analytics.with(activity).screen(getString(R.string.add_payment_title))
        }
    }

    private fun onLoadPreExistingCard() {
        // Starts with the generic card icon; setCardIcon replaces it when a paymentMethodCode
        // argument is present.
        bottomSheetBinding.cardNumberInput.etValue.setCompoundDrawablesWithIntrinsicBounds(
            R.drawable.ic_card_icons_default,
            0,
            0,
            0
        )
        if (arguments != null) {
            // These three are read whenever arguments exist, even for an add that has no
            // accNumber.
            storedPaymentsListSize = arguments?.getInt("storedPaymentsListSize") ?: 0
            storedPaymentKey = arguments?.getString("storedPaymentKey") ?: ""
            // getCardName maps the argument code to an entry; its cardType, or an empty string
            // when there is no entry, becomes the label used in the delete dialog.
            cardType = getCardName(arguments?.getString("paymentMethodCode") ?: "")?.cardType ?: ""
            // Uses an empty default, so a missing key leaves cardNumber empty and skips the whole
            // prefill block below.
            cardNumber = arguments?.getString("accNumber", "").toString()
            if (cardNumber.isNotEmpty()) {
                // A stored card supplies only its last four digits, which are shown through the
                // masked_star format. Any other length is shown as given, for example a full
                // number from a guest's earlier entry.
                if (cardNumber.length == 4) {
                    bottomSheetBinding.cardNumberInput.etValue.setText(String.format(this.getString(R.string.masked_star), cardNumber))
                } else {
                    bottomSheetBinding.cardNumberInput.etValue.setText(cardNumber)
                }
                bottomSheetBinding.cardHolderNameInput.etValue
                    .setText(arguments?.getString("accountName"))
                bottomSheetBinding.cvvInput.etValue.setText(arguments?.getString("cvv"))
                bottomSheetBinding.billingAddressInput.etValue
                    .setText(arguments?.getString("address1"))
                bottomSheetBinding.aptUnitInput.etValue.setText(arguments?.getString("address2"))
                bottomSheetBinding.cityInput.etValue
                    .setText(arguments?.getString("city"))
                bottomSheetBinding.zipPostalInput.etValue
                    .setText(arguments?.getString("postal_code"))
                bottomSheetBinding.stateInput.idButton
                    .setText(arguments?.getString("state"))
                bottomSheetBinding.expiryDateInput.idButton
                    .setText(arguments?.getString("expiryDate"))
                // Only read inside the prefill block, so an add without accNumber always starts
                // non-default.
                isDefaultCard = arguments?.getBoolean("isDefault") ?: false

                if (!arguments?.getString("country").isNullOrEmpty()){
                    // The country argument may be a code or a full name. Both spellings of the
                    // United States and Canada are compared case-insensitively, so ca and Canada
                    // both set the flag. The field then shows the name that
                    // UtilityMethods.getCountryName returns.
                    val countryName = arguments?.getString("country")
                    isUSACanadaCountrySelected = countryName.equals("US", true) || countryName.equals("United States of America", true)
                            || countryName.equals("CA", true) || countryName.equals("Canada", true)
                    bottomSheetBinding.countryInput.etValue.setText(
                        UtilityMethods.getCountryName(activity, countryName)
                    )
                }


                // Repeats the earlier storedPaymentKey read, but assigns only when the value is
                // non-empty.
                if (!arguments?.getString("storedPaymentKey").isNullOrEmpty()) {
                    storedPaymentKey = arguments?.getString("storedPaymentKey").toString()
                }
                if (!arguments?.getString("personAddressKey").isNullOrEmpty()) {
                    personAddressKey = arguments?.getString("personAddressKey").toString()
                }
                // setCardIcon picks the logo, and enableCVVOnCartType then locks the CVV for TP.
                // enableCVVOnCartType recomputes the code from the first character of the
                // card-number text and falls back to this argument when that character is not 1,
                // 3, 4, 5 or 6.
                if (!arguments?.getString("paymentMethodCode").isNullOrEmpty()) {
                    paymentMethodCode =
                        arguments?.getString("paymentMethodCode").toString()
                    setCardIcon(paymentMethodCode, bottomSheetBinding.cardNumberInput.etValue)
                    enableCVVOnCartType()
                }
                // Only edits set the CVV limit here: 4 characters when paymentMethodCode is AX and
                // 3 otherwise. For new cards the field has no limit set in this method.
                if(isEditCard) setCvvMaxLength(
                    cardNumber,
                    bottomSheetBinding.cvvInput.etValue
                )
            }
            // The address list arrives as a JSON string. TypeToken.getParameterized builds the
            // ArrayList<UniqueAddresses> type, so Gson produces typed elements instead of generic
            // maps.
            if (!arguments?.getString("userAddressList").isNullOrEmpty()) {
                val userAddressListString =
                    arguments?.getString("userAddressList").toString()
                val gson = Gson()
                val listType: Type =
                    TypeToken.getParameterized(
                        ArrayList::class.java,
                        UniqueAddresses::class.java
                    ).type
                listStoredAddresses = gson.fromJson(userAddressListString, listType)
            }
            /** Show saved addresses selection if user is logged in and there are saved addresses */
            if (session.isLoggedIn() && listStoredAddresses.isNotEmpty()) bottomSheetBinding.savedAddressesGroup.visibility =
                View.VISIBLE
        }
    }

    /**
     * Every observer uses this fragment as lifecycle owner, so the callbacks stop once the
     * fragment is destroyed. The add/update, error and delete results all come from calls made in
     * onSaveClick or deletePaymentMethod.
     */
    private fun observerData() {

        paymentMethodViewModel.getAddPaymentApiResponse()?.observe(
            this@PaymentMethodBottomSheet
        ) { addPaymentResponse ->
            clearPaymentMethod()

            // The addStoredPayment and updateStoredPayment flags select the branch. A response
            // with neither flag only clears the cache and the progress dialog and leaves the sheet
            // open.
            if (addPaymentResponse?.data?.addStoredPayment == true) {
                // Navigation 0 tracks analytics and passes the card to the host; navigation 1
                // passes the intent to addPaymentListener with both flags false, meaning not a
                // delete and not an update.
                if(addPaymentNavigation?.equals (0) == true){
                    sendCardDetailsToCart()

                } else if(addPaymentNavigation?.equals (1) == true){
                    val intent = buildCardIntent()
                    addPaymentListener?.refreshPaymentList(intent, false, false)
                    dismiss()
                }else {
                        addPaymentListener?.isErrorFromApi(true)
                        dismiss()
                        CustomToast.showError(activity, resources.getString(R.string.generic_payment_error))
                }
            }
            else if(addPaymentResponse?.data?.updateStoredPayment == true){
                // An update also carries the original storedPaymentKey argument, and its third
                // refreshPaymentList argument is true, unlike the add branch.
                val intent = buildCardIntent()
                intent.putExtra("storedPaymentKey",arguments?.getString("storedPaymentKey"))
                addPaymentListener?.refreshPaymentList(intent, false, true)
                dismiss()

            }
            // Runs for every response, so the progress dialog is closed even after the sheet has
            // been dismissed above.
            dismissProgressDialog()
        }

        paymentMethodViewModel.getAddPaymentApiErrorResponse()?.observe(
            this@PaymentMethodBottomSheet
        ) { responseError ->
            dismissProgressDialog()
            // The message is chosen in order: the first error's rawMessage, then its message when
            // rawMessage is empty, otherwise the generic text. Example: errors [{rawMessage empty,
            // message Declined}] gives Declined, and an empty errors list keeps the generic text.
            var errorMessage: String? = getString(R.string.generic_payment_error)
            if (responseError?.errors != null && responseError.errors?.isNotEmpty() == true) {
                errorMessage = responseError.errors?.get(0)?.rawMessage
                if (errorMessage.isNullOrEmpty() && responseError.errors?.get(0)?.message
                    ?.isNotEmpty() == true
                ) {
                    errorMessage = responseError.errors?.get(0)?.message
                }
            }
            // The failure is reported to the listener, the sheet is dismissed, and then the toast
            // is shown through the activity.
            addPaymentListener?.isErrorFromApi(true)
            dismiss()
            CustomToast.showError(activity, errorMessage)

        }

        paymentMethodViewModel.getDeletePaymentMethodsData()?.observe(
            this@PaymentMethodBottomSheet
        ) { responseBody ->
            dismissProgressDialog()
            // Only a true deletePaymentMethodResponse refreshes the list, with the delete flag set
            // and an empty Intent. Any other response just closes the progress dialog and leaves
            // the sheet open.
            if (responseBody != null && responseBody.deletePaymentMethodResponse == true) {
                addPaymentListener?.refreshPaymentList(Intent(), true, false)
                dismiss()
            }
        }

        // A Places selection starts the retriever lookup. Its code arrives later and overwrites
        // selectedCountryCode, including the US or CA that setPlaceComponentTextFields assigns
        // synchronously.
        retriever.countryCode.observe(this) { isoCode ->
            selectedCountryCode = isoCode ?: selectedCountryCode
        }

    }

    /**
     * Tracks Payment Added or Payment Updated, according to isEditCard, with the card type and the
     * country text. It then hands the card intent to the host listener and closes the sheet.
     * Guests reach it from onSaveClick; logged-in users reach it after a successful add with
     * navigation 0.
     */
    private fun sendCardDetailsToCart() {
            val intent = buildCardIntent()
        // Segment Properties is itself a map, so it is filled through a MutableMap view and cast
        // back for track.
        val extraParamsMap = Properties() as MutableMap<String, Any>
        // The card type comes from the raw card-number text through getCardNameWithInt, or is
        // empty when there is no match.
        extraParamsMap["credit_card_type"] = getCardNameWithInt(bottomSheetBinding.cardNumberInput.etValue.text.toString())
            ?.cardType ?: ""
        extraParamsMap["country"] = bottomSheetBinding.countryInput.etValue.text.toString()
        if (! isEditCard)
            Analytics.with(context).track("Payment Added", extraParamsMap as Properties )
        else
            Analytics.with(context).track("Payment Updated", extraParamsMap as Properties )

        listener.onPaymentMethodAvailable(intent)
        dismiss()
    }

    /**
     * Packs the last captured form values into extras. The holder name is trimmed and upper-cased
     * with the English locale before removeAccents, so ' ann lee ' is sent as ANN LEE. Both
     * address lines and the city also go through removeAccents; zip and state are sent as
     * captured.
     */
    private fun buildCardIntent() : Intent {
        val intent = Intent()
        intent.putExtra("cardDefault", isDefaultCard)
        intent.putExtra("accNumber", cardNumber)
        intent.putExtra("accountName",
          cardHolderName.trim().uppercase(Locale.ENGLISH).removeAccents())
        intent.putExtra("paymentMethodCode", paymentMethodCode)
        // expiryDate carries the displayed MM/YYYY text, and expiryDateServer below carries the
        // MMYYYToServer form of the same text.
        intent.putExtra("expiryDate", bottomSheetBinding.expiryDateInput.idButton.text.toString())
        intent.putExtra("cvv", cvvNumber)
        intent.putExtra("address1", billingAddress.removeAccents())
        intent.putExtra("address2", aptAddress.removeAccents())
        intent.putExtra("city", city.removeAccents())
        intent.putExtra("postal_code", zipCode)
        intent.putExtra("country", bottomSheetBinding.countryInput.etValue.text.toString())
        intent.putExtra("countryCode", selectedCountryCode)
        intent.putExtra("state", stateCode)
        // serverFormatExpiryDate is derived from the shown expiry text, so a prefilled or scanned
        // expiry is converted as well.
        serverFormatExpiryDate = bottomSheetBinding.expiryDateInput.idButton.text.toString().MMYYYToServer()
        intent.putExtra("expiryDateServer", serverFormatExpiryDate)
        return intent
    }

/**
 * Creates session before any other step reads it, because onLoadPreExistingCard, onUIHandling and
 * the repository all use it. Places.initialize runs with the application context each time the
 * view is created.
 */
private fun initializeVariables() {

        dataManager = DataManager.getInstance()
        session = SessionManagement(context)
        /**
         * BlinkCard SDK
         */
        mRecognizer = BlinkCardRecognizer()
        // bundle recognizers into RecognizerBundle
        mRecognizerBundle = RecognizerBundle(mRecognizer)
        // initialize Places
        context?.applicationContext?.let { Places.initialize(it, AppConstants.GOOGLE_PLACE_KEY) }
        // Places autocomplete adapter
        autoCompleteAdapter = PlacesAutoCompleteAdapter(context, this, logger())

        /** View Model  */
        val guestServiceApiInterface: APIEndPoint =
            RestClientHandler.getClient(context).create(APIEndPoint::class.java)
        // The repository gets the REST endpoint and the session. ViewModelProvider(this) scopes
        // the view model to this fragment, and init then gives it the repository before any
        // observer or request uses it.
        paymentMethodRepository = PaymentMethodRepository(guestServiceApiInterface, session)
        paymentMethodViewModel =
            ViewModelProvider(this).get(PaymentMethodViewModel::class.java)
        paymentMethodViewModel.init(paymentMethodRepository)

        if (arguments != null) {
            // Defaults to -1 when the key is missing, which the add observer treats as the error
            // branch.
            addPaymentNavigation = arguments?.getInt("addPaymentNavigation", -1)
        }

    }

    /**
     * Sets each field's input rules, length limits, autofill hints, listeners and enabled state.
     * It runs after the prefill, so the title, the country default and the enabled state of zip
     * and state reflect the loaded values.
     */
    private fun onUIHandling() {
        // Locks or unlocks number, name and expiry first; later validation skips the fields it
        // disables.
        setCardDataForEdit(bottomSheetBinding)
        bottomSheetBinding.cancelPaymentMethod.setOnClickListener { onCancelClick() }
        bottomSheetBinding.savePaymentMethod.setOnClickListener { onSaveClick() }
        bottomSheetBinding.deleteSavedCard.setOnClickListener { onDeleteClick() }
        // A tap on the sheet's background goes to PlacesHideClickListener.
        bottomSheetBinding.idParentView.setOnClickListener(PlacesHideClickListener(bottomSheetBinding, this))
        val isLoggedIn = session.isLoggedIn()
        // Only logged-in users see the default checkbox; for guests isDefaultCard keeps its loaded
        // value.
        if (isLoggedIn) {
            bottomSheetBinding.defaultPaymentCheckbox.visibility = View.VISIBLE
            if (isDefaultCard) {
                bottomSheetBinding.defaultPaymentCheckbox.isChecked = true
                bottomSheetBinding.defaultPaymentCheckbox.isEnabled = false
            } else {
                bottomSheetBinding.defaultPaymentCheckbox.isChecked = false
                bottomSheetBinding.defaultPaymentCheckbox.isEnabled = true
            }
            // Both checking and unchecking are recorded in isDefaultCard.
            bottomSheetBinding.defaultPaymentCheckbox.setOnCheckedChangeListener { buttonView, isChecked ->
                isDefaultCard = isChecked
            }
        }

        /** Card Number Handling  */
        val cardNumberField = bottomSheetBinding.cardNumberInput
        // The camera icon starts the card scanner through ScanCardClickListener. With the
        // camera_code Apptimize flag on, it is hidden for logged-in edits, where the number field
        // is also disabled.
        cardNumberField.etRightImage.visibility = View.VISIBLE
        cardNumberField.etRightImage.setImageResource(R.drawable.ic_camera_alt_black_24dp)
        cardNumberField.etRightImage.setOnClickListener(ScanCardClickListener(bottomSheetBinding, this))
        if (Apptimize.isFeatureFlagOn("camera_code") && session.isLoggedIn() && isEditCard) {
            cardNumberField.etRightImage.visibility = View.GONE
        }
        // Card numbers take digits only, up to 16. The password number variation is combined with
        // a null transformation method, so the digits stay visible as typed.
        cardNumberField.etValue.setMaxLength(16)
        cardNumberField.etValue.keyListener = DigitsKeyListener.getInstance("0123456789")
        cardNumberField.etValue.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
        cardNumberField.etValue.setTransformationMethod(null)
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            cardNumberField.etValue.setAutofillHints("creditCardNumber")
            cardNumberField.etValue.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_YES
        }
        // Typing, focus changes and taps on the number field are handled by the separate
        // card-number listener classes, which receive the binding and this fragment.
        cardNumberField.etValue.addTextChangedListener(
            CardNumberTextWatcher(cardNumberField, bottomSheetBinding, this)
        )
        cardNumberField.etValue.onFocusChangeListener =
            CardNumberFocusChangeListener(bottomSheetBinding, this)
        cardNumberField.etValue.setOnClickListener(CardNumberClearClickListener(bottomSheetBinding, this))

        /** Expiry Date Handling  */
        val expiryDateField = bottomSheetBinding.expiryDateInput
        // The chevron marks the expiry field as a picker; a tap opens onExpiryDatePickerClick
        // instead of a keyboard.
        expiryDateField.idButton.setCompoundDrawablesWithIntrinsicBounds(
            0,
            0,
            R.drawable.ic_chevron_down_black_24dp,
            0
        )
        expiryDateField.idButton.setOnClickListener { onExpiryDatePickerClick() }

        /** Card Holder Name Handling  */
        val cardHolderNameField = bottomSheetBinding.cardHolderNameInput
        // Holder names are limited to 64 characters, and each word is capitalised on input.
        cardHolderNameField.etValue.setMaxLength(64)
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            cardHolderNameField.etValue.setAutofillHints("name")
            cardHolderNameField.etValue.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_YES
        }
        cardHolderNameField.etValue.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS
        cardHolderNameField.etValue.onFocusChangeListener = CardHolderNameFocusListener(bottomSheetBinding, this)
        cardHolderNameField.etValue.setOnClickListener(CardHolderNameClickListener(bottomSheetBinding, this))

        /** CVV Handling  */
        val cvvField = bottomSheetBinding.cvvInput
        // CVV is digits only with visible characters. Its length limit comes from setCvvMaxLength
        // and is checked again at save: 4 for AX, 3 otherwise.
        cvvField.etValue.keyListener = DigitsKeyListener.getInstance("0123456789")
        cvvField.etValue.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
        cvvField.etValue.setTransformationMethod(null)
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            cvvField.etValue.setAutofillHints("creditCardSecurityCode")
            cvvField.etValue.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_YES
        }
        cvvField.etValue.onFocusChangeListener = CvvFocusListener(bottomSheetBinding, this)
        cvvField.etValue.setOnClickListener(CvvClickListener(bottomSheetBinding, this))
        /** Country Handling  */
        val countryField = bottomSheetBinding.countryInput
        // The chevron set on the next line is replaced at once, because the second call sets all
        // four drawables and leaves only the search icon on the left.
        countryField.etValue.hint = getString(R.string.select_issuing_citizenship)
        countryField.etValue.setCompoundDrawablesWithIntrinsicBounds(
            0,
            0,
            R.drawable.ic_chevron_down_black_24dp,
            0
        )
        countryField.etValue.setCompoundDrawablesWithIntrinsicBounds(
            R.drawable.search,0,0,0)
        // The field defaults to the US text only when the prefill left it empty, which matches the
        // initial selectedCountryCode of US.
        if (countryField.etValue.text.length == 0) {
            countryField.etValue.setText(getString(R.string.US))
        }
        // Not focusable, so a tap reaches CountryClickListener instead of opening the keyboard;
        // autofill is also excluded.
        countryField.etValue.isFocusable = false
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            countryField.etValue.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO
        }
        countryField.etValue.setOnClickListener(CountryClickListener(bottomSheetBinding, this))

        /** Billing Address Field  */
        val billingAddressField = bottomSheetBinding.billingAddressInput
        // Billing address is limited to 50 characters, and every text change goes to
        // PlacesSearchTextWatcher, which uses the autocomplete adapter.
        billingAddressField.etValue.setMaxLength(50)
        billingAddressField.etValue.onFocusChangeListener =
            BillingAddressFocusListener(bottomSheetBinding, this)
        billingAddressField.etValue.setOnClickListener(BillingAddressClickListener(bottomSheetBinding, this))
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            billingAddressField.etValue.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO
        }

        billingAddressField.etValue.addTextChangedListener(PlacesSearchTextWatcher(bottomSheetBinding, this))

        /** Apt #, Unit etc. Field  */
        val aptUnitField = bottomSheetBinding.aptUnitInput
        // Apt or unit is limited to 32 characters and is never validated; onSaveClick copies it as
        // typed.
        aptUnitField.etValue.setMaxLength(32)
        aptUnitField.etValue.onFocusChangeListener = AptUnitFocusListener(bottomSheetBinding, this)

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            aptUnitField.etValue.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO
        }
        aptUnitField.etValue.setOnClickListener(AptUnitClickListener(bottomSheetBinding, this))

        /** City Field  */
        val cityField = bottomSheetBinding.cityInput
        // City is limited to 30 characters and is checked by Validation.isCity at save.
        cityField.etValue.setMaxLength(30)
        cityField.etValue.onFocusChangeListener = CityFocusListener(bottomSheetBinding, this)
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            cityField.etValue.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO
        }
        cityField.etValue.setOnClickListener(CityInputClearClickListener(bottomSheetBinding, this))

        /** State Field  */
        val stateField = bottomSheetBinding.stateInput
        // State is a non-focusable button; StateSelectClickListener opens the picker, and the
        // button is disabled outside the US and Canada.
        stateField.idButton.isFocusable = false
        stateField.idButton.setCompoundDrawablesWithIntrinsicBounds(
            0,
            0,
            R.drawable.ic_chevron_down_black_24dp,
            0
        )
        stateField.idButton.setOnClickListener(StateSelectClickListener(bottomSheetBinding, this))
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            stateField.idButton.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO
        }
        stateField.idButton.isEnabled = isUSACanadaCountrySelected

        /** Zip/Postal Code Field  */
        val zipPostalField = bottomSheetBinding.zipPostalInput
        // The keyboard shows Done on the last field of the form.
        zipPostalField.etValue.imeOptions = EditorInfo.IME_ACTION_DONE //Handling "Done" Button on Keyboard overlay
        zipPostalField.etValue.setMaxLength(10)
        zipPostalField.etValue.onFocusChangeListener = ZipPostalFocusChangeListener(bottomSheetBinding, this)
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            zipPostalField.etValue.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO
        }
        zipPostalField.etValue.setOnClickListener(ZipPostalClearClickListener(bottomSheetBinding, this))
        // Zip starts with the US rules, digits and hyphen up to 10 characters such as 12345-6789,
        // and is enabled only for the US or Canada.
        zipPostalField.etValue.isEnabled = isUSACanadaCountrySelected
        zipPostalField.etValue.keyListener = DigitsKeyListener.getInstance("0123456789-")
        zipPostalField.etValue.setMaxLength(10)

        // Any prefilled number, including the masked last four digits, switches the title to the
        // edit text.
        var modalTitle = bottomSheetBinding.tvTitle.resources.getString(R.string.add_payment_title)
        if (bottomSheetBinding.cardNumberInput.etValue.text.toString().isNotEmpty()) {
            modalTitle = bottomSheetBinding.tvTitle.resources.getString(R.string.edit_payment_title)
        }
        bottomSheetBinding.tvTitle.text = modalTitle

        // The saved-address selector is a non-focusable field whose hint shows the chosen address.
        // Its group's visibility was set in onLoadPreExistingCard.
        val savedBillingAddressField = bottomSheetBinding.savedBillingAddressSelection
        savedBillingAddressField.etValue.isFocusable = false
        savedBillingAddressField.etRightImage.visibility = View.VISIBLE
        savedBillingAddressField.etValue.hint = resources.getString(R.string.select_saved_address)
        savedBillingAddressField.etValue.setHintTextColor(resources.getColor(R.color.gunmetal, null))
        savedBillingAddressField.etValue.setCompoundDrawablesWithIntrinsicBounds(
            0,
            0,
            R.drawable.ic_chevron_down_black_24dp,
            0
        )
        savedBillingAddressField.etValue.setOnClickListener { onSelectStoredAddressClick() }


        if (secondaryBottomSheet) {
            bottomSheetBinding.ivBackModal.visibility = View.VISIBLE
        } else {
            bottomSheetBinding.ivBackModal.visibility = View.GONE
        }
        bottomSheetBinding.ivBackModal.setOnClickListener {
            dismiss()
        }

    }

    /**
     * Disables the CVV field for UATP (TP) cards.
     */
    fun enableCVVOnCartType() {
        // getCardTypeCode also updates paymentMethodCode as a side effect. For TP the CVV text is
        // cleared and greyed out, and because save validation checks the CVV only when it is
        // enabled, TP cards skip that check.
        if (getCardTypeCode().equals("TP", true)
        ) {
            bottomSheetBinding.cvvInput.etValue.setText("")
            bottomSheetBinding.cvvInput.etValue.isEnabled = false
            bottomSheetBinding.cvvInput.etValue.background = context?.getDrawable(R.drawable.ic_gray_border_gray_solid_curve)
        } else {
            bottomSheetBinding.cvvInput.etValue.isEnabled = true
            bottomSheetBinding.cvvInput.etValue.background = context?.getDrawable(R.drawable.ic_gray_border_white_solid_curve)
        }
    }

    /**
     * Logged-in edits lock number, name and expiry with grey backgrounds, hide the CVV and show
     * delete. Every other case unlocks those fields and hides delete. onSaveClick skips validation
     * of disabled fields.
     */
    private fun setCardDataForEdit(bottomSheetBinding: PaymentMethodBottomSheetBinding) {
        val isLoggedIn = session.isLoggedIn()
        if (isLoggedIn && isEditCard) {
            bottomSheetBinding.cardNumberInput.etValue.isEnabled = false
            bottomSheetBinding.cardHolderNameInput.etValue.isEnabled = false
            bottomSheetBinding.expiryDateInput.idButton.isEnabled = false
            bottomSheetBinding.cardNumberInput.etValue.background = context?.getDrawable(R.drawable.ic_gray_border_gray_solid_curve)
            bottomSheetBinding.cardHolderNameInput.etValue.background = context?.getDrawable(R.drawable.ic_gray_border_gray_solid_curve)
            bottomSheetBinding.expiryDateInput.idButton.background = context?.getDrawable(R.drawable.ic_gray_border_gray_solid_curve)
            bottomSheetBinding.cvvInput.root.visibility = View.GONE
            bottomSheetBinding.tvCvv.visibility = View.GONE
            bottomSheetBinding.deleteSavedCard.visibility = View.VISIBLE
        } else {
            bottomSheetBinding.cardNumberInput.etValue.isEnabled = true
            bottomSheetBinding.cardHolderNameInput.etValue.isEnabled = true
            bottomSheetBinding.expiryDateInput.idButton.isEnabled = true
            bottomSheetBinding.cardNumberInput.etValue.background = context?.getDrawable(R.drawable.ic_gray_border_white_solid_curve)
            bottomSheetBinding.cardHolderNameInput.etValue.background = context?.getDrawable(R.drawable.ic_gray_border_white_solid_curve)
            bottomSheetBinding.expiryDateInput.idButton.background = context?.getDrawable(R.drawable.ic_gray_border_white_solid_curve)
            bottomSheetBinding.cvvInput.root.visibility = View.VISIBLE
            bottomSheetBinding.tvCvv.visibility = View.VISIBLE
            bottomSheetBinding.deleteSavedCard.visibility = View.GONE
        }
    }

    /**
     * Sets up logo in Credit Card field depending on card type.
     */
    fun setCardIcon(paymentMethodCode: String?, etValue: EditText) {
        // Checks run in order: Visa, MasterCard, Amex, Discover, UATP. A null or unknown code
        // shows the default icon.
        if (paymentMethodCode?.isVisaCode() == true) {
            etValue.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_visa, 0, 0, 0)
        } else if (paymentMethodCode?.isMasterCardCode() == true) {
            etValue.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_mastercard, 0, 0, 0)
        } else if(paymentMethodCode?.isAmexCode() == true){
            etValue.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_american_express, 0, 0, 0)
        } else if (paymentMethodCode?.isDiscoverCode() == true) {
            etValue.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_discover, 0, 0, 0)
        } else if (paymentMethodCode?.isUATPCode() == true) {
            etValue.setCompoundDrawablesWithIntrinsicBounds(R.drawable.payment_icons_dark_uatp, 0, 0, 0)
        } else {
            etValue.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_card_icons_default, 0, 0, 0)
        }
    }

    /**
     * Changes length of CVV field if the card is AMEX
     */
    fun setCvvMaxLength(input: String?, cvvField: EditText) {
        // The length comes from the current paymentMethodCode, not from the input; the input only
        // has to be non-empty. Example: input 1234 with code AX gives 4, with VI gives 3, and
        // empty input gives 3.
        if (!TextUtils.isEmpty(input) && paymentMethodCode.equals("AX", true)) {
            cvvField.setMaxLength(4)
        } else {
            cvvField.setMaxLength(3)
        }
    }

    /**
     * Returns Card Type based on User Input Card Number field.  If field empty use paymentMethodCode from pre-existing Card
     */
    fun getCardTypeCode(): String {
        // With an empty field, the current paymentMethodCode is returned unchanged. Example: text
        // starting with 4 sets and returns VI, while text starting with any other character takes
        // the paymentMethodCode argument.
        if (bottomSheetBinding.cardNumberInput.etValue.text.toString().isNotEmpty()) {
            when (bottomSheetBinding.cardNumberInput.etValue.text.toString()[0]) {
                '1' -> paymentMethodCode = "TP"
                '3' -> paymentMethodCode = "AX"
                '4' -> paymentMethodCode = "VI"
                '5' -> paymentMethodCode = "MC"
                '6' -> paymentMethodCode = "DS"
                else -> paymentMethodCode = arguments?.getString("paymentMethodCode").toString()
            }
        }
        return paymentMethodCode
    }

    /**
     * handle delete card from modal.
     */
    fun onDeleteClick() {
        // Runs when the dialog's delete action is chosen; nothing happens without a stored key.
        val deleteCardClick = View.OnClickListener {
            if (storedPaymentKey.isNotBlank()) {
                deletePaymentMethod()
            }
        }

        var cardNumberVal = bottomSheetBinding.cardNumberInput.etValue.text.toString()
            .trim()
        // The mask characters X and * are removed, so ****1234 shows as 1234 in the warning. If
        // nothing is left, no dialog opens.
        cardNumberVal = cardNumberVal.replace("X", "")
        cardNumberVal = cardNumberVal.replace("*", "")
        if (cardNumberVal.isNotEmpty()) {

            warningDialog = GenericErrorDialogModal(
                getString(R.string.delete_payment_method_title),
                Body(getString(R.string.payment_method_delete_warning, cardType, cardNumberVal)),
                getString(R.string.action_delete),
                getString(R.string.action_cancel),
                deleteCardClick,
                null,
                "Delete Payment Method Modal",
                false
            )
            warningDialog?.show(childFragmentManager, "GenericErrorDialogModal")
        }
    }

    /**
     * The progress dialog stays up until the getDeletePaymentMethodsData observer receives the
     * result and closes it.
     */
    private fun deletePaymentMethod() {
        showProgressDialog()
        paymentMethodViewModel.deletePaymentMethod(storedPaymentKey)
    }


    /**
     * handle cancel click from modal.
     */
    private fun onCancelClick() {
        dismiss()
    }

    /**
     * handle save click from modal.
     */
    private
    /**
     * Checks fields from top to bottom, marking each one red or normal, and keeps the first
     * failing focusable field. Only a run with no errors submits: logged-in users go through the
     * view model behind a progress dialog, and guests pass the intent to the host directly.
     */
    fun onSaveClick() {
        var isError = false
        var isFocus = false
        var focusField: EditText? = null

        isHardFocus = false
        /** Card Number Validation */
        val cardNumberField = bottomSheetBinding.cardNumberInput.etValue
        // Stored cards edited by logged-in users keep their number
        if (!isEditCard || !session.isLoggedIn()) {
            cardNumber = cardNumberField.text.toString().trim()
        }
        var isAnyCardNumberError = false
        // A disabled number field, as on a logged-in edit, skips the length check completely.
        if (cardNumberField.isEnabled) {
            if (cardNumber.isNotEmpty()) {
                // The first digit picks the network and the required length: 1 and 3 need 15
                // digits, and 4, 5 and 6 need 16. Example: a 15-digit number starting with 4 is an
                // error. Any other first digit sets no code and passes this check.
                when (cardNumber[0]) {
                    '1' -> {
                        paymentMethodCode = "TP"
                        if ( cardNumber.length != 15) isAnyCardNumberError = true
                    }
                    '3' -> {
                        paymentMethodCode = "AX"
                        if ( cardNumber.length != 15) isAnyCardNumberError = true
                    }
                    '4' -> {
                        paymentMethodCode = "VI"
                        if ( cardNumber.length != 16) isAnyCardNumberError = true
                    }
                    '5' -> {
                        paymentMethodCode = "MC"
                        if ( cardNumber.length != 16) isAnyCardNumberError = true
                    }
                    '6' -> {
                        paymentMethodCode = "DS"
                        if ( cardNumber.length != 16) isAnyCardNumberError = true
                    }
                    else -> {}
                }
            } else {
                isAnyCardNumberError = true
            }
        }
        if (isAnyCardNumberError) {
            isError = true
            isFocus = true
            setEditTextStatus(
                bottomSheetBinding.cardNumberInput,
                resources.getString(R.string.add_payment_cardnumber_error), true
            )
            // The card number is checked first, so when it fails it always receives focus.
            focusField =  bottomSheetBinding.cardNumberInput.etValue
        } else {
            setEditTextStatus(
                bottomSheetBinding.cardNumberInput,
                "", false
            )
        }

        /** Card Holder name Validation  */
        cardHolderName = bottomSheetBinding.cardHolderNameInput.etValue.text.toString()
        // Skipped when the name field is disabled; otherwise blank text or a failed
        // Validation.isCardHolder is an error.
        if (bottomSheetBinding.cardHolderNameInput.etValue.isEnabled && (cardHolderName.isBlank() || !Validation.isCardHolder(
                cardHolderName,
                true
            ))
        ) {
            isError = true
            isFocus = true
            setEditTextStatus(
                bottomSheetBinding.cardHolderNameInput,
                resources.getString(R.string.add_payment_cardholder_error), true
            )
            // focusField keeps the earliest failing field, so focus goes to the topmost error.
            focusField = if(focusField == null) bottomSheetBinding.cardHolderNameInput.etValue else focusField
        } else {
            setEditTextStatus(
                bottomSheetBinding.cardHolderNameInput,
                "", false
            )
        }

        /** CVV Validation  */
        if (bottomSheetBinding.cvvInput.root.visibility == View.VISIBLE && bottomSheetBinding.cvvInput.etValue.isEnabled) {
            // CVV is checked only when visible and enabled, which excludes logged-in edits and TP
            // cards; in those cases cvvNumber keeps its previous value.
            cvvNumber = bottomSheetBinding.cvvInput.etValue.text.toString()
            // AX needs exactly 4 digits and every other code exactly 3. Example: 1234 fails for
            // VI, and 123 fails for AX.
            if (cvvNumber.isBlank() ||
                cvvNumber.length < 3 || (paymentMethodCode.isAmexCode() && cvvNumber.length != 4)
                || (!paymentMethodCode.isAmexCode() && cvvNumber.length != 3)
            ) {
                isError = true
                isFocus = true
                setEditTextStatus(
                    bottomSheetBinding.cvvInput,
                    resources.getString(R.string.add_payment_cvv_error), true
                )
                focusField = if(focusField == null) bottomSheetBinding.cvvInput.etValue else focusField
            } else {
                setEditTextStatus(bottomSheetBinding.cvvInput, "", false)
            }
        }

        /** Expiration Date Validation  */
        if (bottomSheetBinding.expiryDateInput.idButton.isEnabled) {
            // The text must have at least seven characters, as in MM/YYYY, and must not be the
            // Select Date placeholder.
            val expiryString = bottomSheetBinding.expiryDateInput.idButton.text.toString()
            if (expiryString.isBlank() || expiryString.length < 7 || expiryString == "Select Date") {
                isError = true
                isFocus = true
                setTextViewStatus(
                    bottomSheetBinding.expiryDateInput, resources.getString(
                        R.string.add_payment_exp_date_error
                    ), true
                )

            } else {
                // Splits MM/YYYY into numbers. The month must be from 1 to 12, the year no earlier
                // than the current one, and within the current year the month no earlier than the
                // current month. Example: 02 of this year is rejected once the current month is 3.
                val expiryArray = expiryString.split("/")
                val month = expiryArray[0].toInt()
                val year = expiryArray[1].toInt()

                //Year validation
                val calendarNow = Calendar.getInstance()
                val currentYear = calendarNow[Calendar.YEAR]
                // Calendar.MONTH counts from zero, so one is added before comparing with the
                // entered month.
                val currentMonth = calendarNow[Calendar.MONTH] + 1

                if ((year < currentYear || month > 12 || month < 1) || (year == currentYear && month < currentMonth)) {
                    setTextViewStatus(
                        bottomSheetBinding.expiryDateInput, resources.getString(
                            R.string.add_payment_exp_date_error
                        ), true
                    )
                    // Returns at once, before isError is set, so later fields are not validated
                    // and nothing is submitted on this attempt.
                    return

                } else {
                    setTextViewStatus(bottomSheetBinding.expiryDateInput, isError = false)
                }
            }
        }

        /** Country Validation  */
        val country = bottomSheetBinding.countryInput.etValue.text.toString()
        // Country and state errors mark their field but never set focusField, since neither field
        // takes focus.
        if (country.isBlank()) {
            isError = true
            setEditTextStatus(
                bottomSheetBinding.countryInput,
                resources.getString(R.string.add_payment_country_error), true
            )
        } else {
            setEditTextStatus(bottomSheetBinding.countryInput, "", false)
        }

        /** Billing Address Validation  */
        billingAddress = bottomSheetBinding.billingAddressInput.etValue.text.toString()
        // Billing address must be non-blank and pass Validation.isAddress.
        if (billingAddress.isBlank() || !Validation.isAddress(billingAddress, true)) {
            isError = true
            isFocus = true
            setEditTextStatus(
                bottomSheetBinding.billingAddressInput,
                resources.getString(R.string.add_payment_billing_address_error), true
            )
            focusField = if(focusField == null) bottomSheetBinding.billingAddressInput.etValue else focusField
        } else {
            setEditTextStatus(bottomSheetBinding.billingAddressInput, "", false)
        }

        /** City Validation  */
        city = bottomSheetBinding.cityInput.etValue.text.toString()
        if (city.isBlank() || !Validation.isCity(city, true)) {
            isError = true
            isFocus = true
            setEditTextStatus(
                bottomSheetBinding.cityInput,
                resources.getString(R.string.add_payment_city_error), true
            )
            focusField = if(focusField == null) bottomSheetBinding.cityInput.etValue else focusField
        } else {
            setEditTextStatus(bottomSheetBinding.cityInput, "", false)
        }
        /** State Validation  */
        stateCode = bottomSheetBinding.stateInput.idButton.text.toString()
        // State is required only when its button is enabled and the code is US or CA; stateCode
        // takes the button text either way.
        if (bottomSheetBinding.stateInput.idButton.isEnabled &&
            (selectedCountryCode == "US" || selectedCountryCode == "CA") && stateCode.isBlank()
        ) {
            isError = true
            setButtonStatus(
                bottomSheetBinding.stateInput,
                resources.getString(R.string.add_payment_state_error), true
            )
        } else {
            setButtonStatus(bottomSheetBinding.stateInput, "", false)
        }

        /** Zip Code Validation  */
        zipCode = bottomSheetBinding.zipPostalInput.etValue.text.toString().trim()
        // Zip is required when enabled. A US code must pass isZipPostalUS and a CA code
        // isZipPostalCA, while any other code only needs non-blank text.
        if (bottomSheetBinding.zipPostalInput.etValue.isEnabled &&
            (zipCode.isBlank() || (selectedCountryCode == "US" && !Validation.isZipPostalUS(
                zipCode,
                true
            )) || (selectedCountryCode == "CA" && !Validation.isZipPostalCA(
                zipCode,
                true
            )))
        ) {
            isError = true
            isFocus = true
            setEditTextStatus(
                bottomSheetBinding.zipPostalInput,
                resources.getString(R.string.add_payment_zip_error), true
            )
            focusField = if(focusField == null) bottomSheetBinding.zipPostalInput.etValue else focusField
        } else {
            setEditTextStatus(bottomSheetBinding.zipPostalInput, "", false)
        }

        /** Apt/Unit  */
        aptAddress = bottomSheetBinding.aptUnitInput.etValue.text.toString()

        // Any error blocks submission. Logged-in results come back to the observers in
        // observerData.
        if (!isError) {
            if (session.isLoggedIn()) {
                showProgressDialog()
                paymentMethodViewModel.addEditPaymentMethod(
                    session.getToken(),
                    isEditCard,
                    cardNumber,
                    0,
                    cardHolderName.trim(),
                    bottomSheetBinding.expiryDateInput.idButton.text.toString(),
                    paymentMethodCode,
                    isDefaultCard,
                    storedPaymentKey,
                    personAddressKey,
                    false,
                    billingAddress.removeAccents(),
                    selectedCountryCode,
                    stateCode,
                    city,
                    zipCode
                )
            } else {
                // Guests submit nothing to the server; the card goes straight to the host
                // listener.
                sendCardDetailsToCart()

            }
            // Runs after either submit path and stores the number captured above, which for a
            // logged-in edit is the number from the arguments.
            dataManager.setSaveUnmaskedCCNumber(cardNumber)
        } else {
            // Set before focus moves to the first failing field; country and state errors alone
            // set no focus field.
            isHardFocus = true
            if (isFocus) {
                focusField?.requestFocus()
            }
        }
    }

    /**
     * handle camera click from modal.
     */
    fun onScanCardClick() {
        // Starts the BlinkCard scanning activity for a result; because the bundle is shared,
        // onActivityResult can read what was recognised.
        val blinkCardUISettings = BlinkCardUISettings(mRecognizerBundle)
        ActivityRunner.startActivityForResult(this, SCAN_CARD_REQUEST_CODE, blinkCardUISettings)
    }

    /**
     * handle select country click from modal.
     */
    fun onSelectCountryClick() {
        // CountrySearchActivity returns name and code extras, which onActivityResult reads.
        val intent = Intent(context, CountrySearchActivity::class.java)
        intent.putExtra("sender", "Countries")
        startActivityForResult(intent, AppConstants.COUNTRY_REQUEST_CODE)
    }

    /**
     * handle expiry date click from modal.
     */
    private fun onExpiryDatePickerClick() {


        // A freshly inflated picker is built for each tap; if its root already has a parent it is
        // detached so setView can attach it.
        val dialogBinding = SpiritPickerBinding.bind(layoutInflater.inflate(R.layout.spirit_picker, null))
        val alertDialogBuilder = AlertDialog.Builder(context)
        if (dialogBinding.root.parent != null) {
            (dialogBinding.root.parent as ViewGroup).removeView(dialogBinding.root)
        }
        alertDialogBuilder.setView(dialogBinding.root)
        // Ranges and labels must be set before the dialog is created and shown.
        setUpView(dialogBinding)

        val dialog = alertDialogBuilder.create()
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Binding the same root again gives the same views as dialogBinding.
        val pickerBinding = SpiritPickerBinding.bind(dialogBinding.root)
        pickerBinding.btnOk.setOnClickListener {
            // The month picker counts from zero, so Jan (0) is written as 01. Example: Sep (8) and
            // year Y give 09/Y.
            bottomSheetBinding.expiryDateInput.idButton.text =
                (String.format("%02d/%d", pickerBinding.month.value + 1, pickerBinding.year.value))
            serverFormatExpiryDate =  bottomSheetBinding.expiryDateInput.idButton.text.toString().MMYYYToServer()
            setTextViewStatus(bottomSheetBinding.expiryDateInput, isError = false)
            dialog.dismiss()
        }
        pickerBinding.btnCancel.setOnClickListener(ExpiryDatePickerDismissListener(dialog))
        // Not cancelable, so only OK or Cancel closes it; Cancel is handled by
        // ExpiryDatePickerDismissListener.
        dialog.setCancelable(false)
        dialog.show()


    }

    /**
     * Years run from the current year to twenty years ahead and start on the current year, so a
     * past year cannot be picked. The month picker starts at its default value.
     */
    fun setUpView(binding: SpiritPickerBinding) {
        binding.month.apply {
            displayedValues = MONTHS
            minValue = 0
            maxValue = 11
        }
        val currentYear = Calendar.getInstance().get(Calendar.YEAR)
        binding.year.apply {
            minValue = currentYear
            maxValue = currentYear + 20
            value = currentYear

        }

    }

    /**
     * Populate and handles state click from modal.
     */
    fun onSelectStateClick() {

        val dialogBinding =
            SpiritSinglePickerBinding.bind(layoutInflater.inflate(R.layout.spirit_single_picker, null))
        // States come from selectedCountryCode, so the list follows the most recent country
        // change.
        val stateCodesArray = UtilityMethods.getStateModelsForCountry(context, selectedCountryCode)
        val stateCodeStringsList = ArrayList<String>()
        for (state in stateCodesArray) {
            stateCodeStringsList.add(state.name)
        }

        val picker = SpiritPicker()
        // The picker opens at paymentMethodViewModel.stateIndex, which lives in the view model and
        // is updated both by OK here and by a Places selection.
        val dialog: AlertDialog =
            picker.initAndCreateSinglePicker(dialogBinding, resources.getString(R.string.select_state),
                paymentMethodViewModel.stateIndex, stateCodeStringsList.toTypedArray(),
            ViewGroup.FOCUS_BLOCK_DESCENDANTS)
                .create()

        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val dialogOk = dialogBinding.btnOk
        val dialogCancel = dialogBinding.btnCancel
        dialogOk.setOnClickListener {
            // The button shows the state's provinceStateCode, not the name listed in the picker.
            bottomSheetBinding.stateInput.idButton.text = stateCodesArray[dialogBinding.singlePicker.value].provinceStateCode
            toggleErrorOff(bottomSheetBinding.stateInput,
                context?.getDrawable(R.drawable.ic_gray_border_white_solid_curve))
            paymentMethodViewModel.stateIndex = dialogBinding.singlePicker.value
            dialog.dismiss()
        }
        dialogCancel.setOnClickListener(SelectStateDismissListener(dialog))
        dialog.show()
    }

    /**
     * handle selection of previously entered addresses
     */
    private fun onSelectStoredAddressClick() {

        val dialogBinding =
            SpiritSinglePickerBinding.bind(layoutInflater.inflate(R.layout.spirit_single_picker, null))
        // The picker lists each stored address string in list order, so a picker index maps
        // directly to listStoredAddresses.
        val storedAddressStringsList = ArrayList<String>()
        for (addresses in listStoredAddresses) {
            storedAddressStringsList.add(addresses.address)
        }

        val picker = SpiritPicker()
        // Always opens at the first address.
        val alertDialogBuilder: AlertDialog =
            picker.initAndCreateSinglePicker(dialogBinding, resources.getString(R.string.select_address),
                0, storedAddressStringsList.toTypedArray(),
                ViewGroup.FOCUS_BLOCK_DESCENDANTS)
                .create()

        alertDialogBuilder.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val okBTN = dialogBinding.btnOk
        val cancelBTN = dialogBinding.btnCancel
        okBTN.setOnClickListener {
            val selectedPosition = dialogBinding.singlePicker.value
            // The selector hint shows the chosen address. Line one, city, state, zip and country
            // are copied from it, and the apt field is cleared instead of copied.
            bottomSheetBinding.savedBillingAddressSelection.etValue.hint = storedAddressStringsList[selectedPosition]
            bottomSheetBinding.billingAddressInput.etValue.setText(listStoredAddresses[selectedPosition].lineOne)
            bottomSheetBinding.aptUnitInput.etValue.setText("")
            bottomSheetBinding.cityInput.etValue.setText(listStoredAddresses[selectedPosition].city)
            bottomSheetBinding.stateInput.idButton.text = listStoredAddresses[selectedPosition].provinceState
            bottomSheetBinding.zipPostalInput.etValue.setText(listStoredAddresses[selectedPosition].postalCode)
            bottomSheetBinding.countryInput.etValue.setText(UtilityMethods.getCountryName(context, listStoredAddresses[selectedPosition].countryCode))
            // A null stored code keeps the previous selectedCountryCode, and the US/Canada flag is
            // then recomputed from the result.
            selectedCountryCode = listStoredAddresses[selectedPosition].countryCode ?: selectedCountryCode
            isUSACanadaCountrySelected = selectedCountryCode == "US" || selectedCountryCode == "CA"
            bottomSheetBinding.zipPostalInput.etValue.isEnabled = isUSACanadaCountrySelected
            bottomSheetBinding.stateInput.idButton.isEnabled = isUSACanadaCountrySelected
            // US zips accept digits and hyphen up to 10 characters; CA postal codes accept
            // letters, digits and space up to 7, as in A1A 1A1.
            if (selectedCountryCode == "US") {
                bottomSheetBinding.zipPostalInput.etValue.keyListener = DigitsKeyListener.getInstance("0123456789-")
                bottomSheetBinding.zipPostalInput.etValue.setMaxLength(10)
            } else if (selectedCountryCode == "CA") {
                bottomSheetBinding.zipPostalInput.etValue.keyListener = DigitsKeyListener.getInstance("ABCDEFGHIJKLMNOPQRSTUVWXYZ1234567890abcdefghijklmnopqrstuvwxyz ")
                bottomSheetBinding.zipPostalInput.etValue.setMaxLength(7)
            }
            setEditTextStatus(bottomSheetBinding.zipPostalInput, "", false)
            setButtonStatus(bottomSheetBinding.stateInput, "", false)
            alertDialogBuilder.dismiss()
        }
        cancelBTN.setOnClickListener(SelectStoredAddressDismissListener(alertDialogBuilder))
        alertDialogBuilder.show()
        // Replaces the focus listeners set in onUIHandling for these four fields, so from now on
        // focusing any of them only resets the selector hint.
        bottomSheetBinding.billingAddressInput.etValue.onFocusChangeListener = OnFocusChangeListener
        bottomSheetBinding.aptUnitInput.etValue.onFocusChangeListener = OnFocusChangeListener
        bottomSheetBinding.cityInput.etValue.onFocusChangeListener = OnFocusChangeListener
        bottomSheetBinding.zipPostalInput.etValue.onFocusChangeListener = OnFocusChangeListener
    }

    /**
     * Shared listener that only restores the default selector hint; it ignores both the view and
     * the focus state.
     */
    var OnFocusChangeListener =
        View.OnFocusChangeListener { v, hasFocus ->
            bottomSheetBinding.savedBillingAddressSelection.etValue.hint =
                resources.getString(R.string.select_saved_address)
        }

    /**
     * Sets the error or normal state of a text view field
     *
     * @param customEditText reference of CustomButtonRightErrorBinding
     * @param errorMessage   error message to show
     */
    private fun setTextViewStatus(
        customEditText: CustomButtonRightErrorBinding,
        errorMessage: String = "",
        isError: Boolean
    ) {
        if (isError) {
            customEditText.idButton.background = context?.getDrawable(R.drawable.ic_red_border_white_solid_curve)
            customEditText.idErrorMessage.text = errorMessage
            customEditText.idErrorMessage.visibility = View.VISIBLE

        } else {
            // A disabled button gets the grey-filled background when cleared, so locked fields
            // keep their look.
            customEditText.idButton.background = if (customEditText.idButton.isEnabled) {
                context?.getDrawable(R.drawable.ic_gray_border_white_solid_curve)
            } else {
                context?.getDrawable(R.drawable.ic_gray_border_gray_solid_curve)
            }
            customEditText.idErrorMessage.visibility = View.GONE
        }
    }

    /**
     * Sets the error or normal state of an edit text field
     *
     * @param customEditText reference of CustomEdittextRightErrorBinding
     * @param errorMessage   error message to show
     */
    fun setEditTextStatus(
        customEditText: CustomEdittextRightErrorBinding,
        errorMessage: String,
        isError: Boolean
    ) {
        if (isError) {
            customEditText.etValue.background = context?.getDrawable(R.drawable.ic_red_border_white_solid_curve)
            customEditText.etErrorMessage.text = errorMessage
            customEditText.etErrorMessage.visibility = View.VISIBLE

        } else {
            // Matches setTextViewStatus: a disabled field gets the grey-filled background when
            // cleared, so locked edit fields stay grey.
            customEditText.etValue.background = if (customEditText.etValue.isEnabled) {
                context?.getDrawable(R.drawable.ic_gray_border_white_solid_curve)
            } else {
                context?.getDrawable(R.drawable.ic_gray_border_gray_solid_curve)
            }
            customEditText.etErrorMessage.visibility = View.GONE
        }
    }

    /**
     * Sets the error or normal state of a button field
     *
     * @param customButton reference of CustomButtonRightErrorBinding
     * @param errorMessage error message to show
     */
    fun setButtonStatus(customButton: CustomButtonRightErrorBinding,
                        errorMessage: String, isError: Boolean) {
        // The error path goes through toggleErrorOn with the red drawable, while the clear path
        // styles the button directly.
        if (isError) {
            toggleErrorOn(customButton, errorMessage,
                context?.getDrawable(R.drawable.ic_red_border_white_solid_curve))

        } else {
            customButton.idButton.background = if (customButton.idButton.isEnabled) {
                context?.getDrawable(R.drawable.ic_gray_border_white_solid_curve)
            } else {
                context?.getDrawable(R.drawable.ic_gray_border_gray_solid_curve)
            }
            customButton.idErrorMessage.visibility = View.GONE
        }
    }



    /**
     * The country branch is chosen by comparing resultCode with COUNTRY_REQUEST_CODE, and the scan
     * branch by comparing requestCode with SCAN_CARD_REQUEST_CODE together with non-null data.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val binding = bottomSheetBinding
        if (resultCode == AppConstants.COUNTRY_REQUEST_CODE) {
            if (data != null) {
                val countryName = data.getStringExtra("name")
                val countryCode = data.getStringExtra("code")
                binding.countryInput.etValue.setText(countryName)
                // The code extra is asserted non-null, so a result without it throws.
                selectedCountryCode = countryCode!!
                isUSACanadaCountrySelected = countryCode == "US" || countryCode == "CA"
                binding.zipPostalInput.etValue.isEnabled = isUSACanadaCountrySelected
                binding.stateInput.idButton.isEnabled = isUSACanadaCountrySelected
                // For the US or Canada, zip and state get the enabled background. Any other
                // country clears both and resets their error state.
                if (isUSACanadaCountrySelected) {
                    selectedCountryCode = countryCode
                    binding.zipPostalInput.etValue.background = context?.getDrawable(
                        R.drawable.ic_gray_border_white_solid_curve)
                    binding.stateInput.idButton.background = context?.getDrawable(
                        R.drawable.ic_gray_border_white_solid_curve)
                } else {
                    binding.zipPostalInput.etValue.setText("")
                    binding.stateInput.idButton.text = ""
                    setEditTextStatus(
                        binding.zipPostalInput,
                        "", false
                    )
                    setButtonStatus(
                       binding.stateInput,
                        "", false
                    )
                }
                // Same zip rules as the stored-address path: US allows digits and hyphen up to 10,
                // CA letters, digits and space up to 7.
                if (selectedCountryCode == "US") {
                    binding.zipPostalInput.etValue.keyListener = DigitsKeyListener.getInstance("0123456789-")
                    binding.zipPostalInput.etValue.setMaxLength(10)

                } else if (selectedCountryCode == "CA") {
                    binding.zipPostalInput.etValue.keyListener = DigitsKeyListener.getInstance("ABCDEFGHIJKLMNOPQRSTUVWXYZ1234567890abcdefghijklmnopqrstuvwxyz ")
                    binding.zipPostalInput.etValue.setMaxLength( 7)
                }
            }
        }  else if (requestCode == SCAN_CARD_REQUEST_CODE && data != null) {
            // Loading the bundle from the intent fills mRecognizer's result, which is used only
            // when its state is Valid.
            mRecognizerBundle.loadFromIntent(data)
            val result = mRecognizer.getResult()
            if (result.getResultState() == Recognizer.Result.State.Valid) {
                bottomSheetBinding.cardNumberInput.etValue.setText(
                    result.cardNumber.removeAllSpaces())
               // Builds MM/YYYY from the scanned date and pads months below 10 with a zero, so
               // month 7 and year Y give 07/Y. When the date is missing, the string contains null
               // and the expiry button is left empty instead.
               val expiryDate = ((if (result.expiryDate.date?.month.isLessThan (10)) "0${result.expiryDate.date?.month}" else "${result.expiryDate.date?.month}") +
                        "/" + "${result.expiryDate.date?.year}")
                bottomSheetBinding.expiryDateInput.idButton.text =
                    ""+ if (!expiryDate.contains("null", ignoreCase = true)) expiryDate else ""
                // CVV and owner are copied as scanned. The number had its spaces removed so it
                // fits the digits-only, 16-character field.
                bottomSheetBinding.cvvInput.etValue.setText(result.cvv)
                bottomSheetBinding.cardHolderNameInput.etValue.setText(result.owner)
            }
        }
    }

    override fun populateState(code: String?) {
        bottomSheetBinding.stateInput.idButton.text = code
        // The cast throws on a null code; the button text and stateCode are always set together
        // here.
        stateCode = code as String
        setButtonStatus(bottomSheetBinding.stateInput,
            "", false)
    }

    private fun clearPaymentMethod() {
        // Guards against an uninitialized list on the shared DataManager before clearing it.
        if (dataManager.listCreditCard != null) {
            dataManager.listCreditCard.clear()
        }
    }

    /**
     * Hides the keyboard, splits the place into a street line and a component list, and fills the
     * form. A null place, or one without address components, changes nothing.
     */
    override fun click(place: Place?) {
        hideKeyboard()
        if (place != null && place.addressComponents != null) {
            val components = place.addressComponents?.asList()

            val addressLineZero: String =
                UtilityMethods.getStreetAddress(
                    place.address
                )
            val contentValues = UtilityMethods.getPlaceComponents(
                components
            )

            setPlaceComponentTextFields(addressLineZero, contentValues)
        }
    }

    /**
     * placeComponents is read by position: 0 is the state code, 1 the city, 2 the postal code and
     * 3 the country name, so it needs at least four entries. Empty entries leave the matching
     * fields untouched.
     */
    private fun setPlaceComponentTextFields(
        addressComponent: String, placeComponents: List<String>
    ) {
        bottomSheetBinding.billingAddressInput.etValue.setText(addressComponent)

        if (!TextUtils.isEmpty(placeComponents[3])) {
            val countryName = placeComponents[3]
            bottomSheetBinding.countryInput.etValue.setText(countryName)
            // A UNITED STATES result is shown as United States of America, the spelling
            // onLoadPreExistingCard also accepts.
            if (countryName.equals("UNITED STATES", ignoreCase = true)) {
                bottomSheetBinding.countryInput.etValue.setText(
                    "United States of America"
                )
            }
            setEditTextStatus(bottomSheetBinding.countryInput,"", false)
            isUSACanadaCountrySelected = (countryName.equals("UNITED STATES", ignoreCase = true)) ||
                    countryName.equals("CANADA", ignoreCase = true)
            bottomSheetBinding.zipPostalInput.etValue.isEnabled = isUSACanadaCountrySelected
            bottomSheetBinding.stateInput.idButton.isEnabled = isUSACanadaCountrySelected
            // Starts the asynchronous code lookup; its result arrives later through the retriever
            // observer.
            retriever.getCountryCodeForCountryName(requireContext(), countryName)
            if (!isUSACanadaCountrySelected) {
                bottomSheetBinding.zipPostalInput.etValue.setText("")
                bottomSheetBinding.stateInput.idButton.text = ""
                setEditTextStatus(bottomSheetBinding.zipPostalInput,"", false)
                setButtonStatus(bottomSheetBinding.stateInput,"", false)
            } else {
                if (countryName.equals("UNITED STATES", ignoreCase = true)) {
                    selectedCountryCode = "US"
                    bottomSheetBinding.zipPostalInput.etValue.apply {
                        keyListener = DigitsKeyListener.getInstance("0123456789-")
                        setMaxLength(10)
                    }
                } else if (countryName.equals("CANADA", ignoreCase = true)) {
                    selectedCountryCode = "CA"
                    bottomSheetBinding.zipPostalInput.etValue.apply  {
                        keyListener = DigitsKeyListener.getInstance("ABCDEFGHIJKLMNOPQRSTUVWXYZ1234567890abcdefghijklmnopqrstuvwxyz ")
                        setMaxLength(7)
                    }
                }
            }
        }
        // State and zip are filled only for the US or Canada, and the clean state keeps the button
        // free of any earlier error.
        if (isUSACanadaCountrySelected && !TextUtils.isEmpty(placeComponents[0])) {
            bottomSheetBinding.stateInput.idButton.text = placeComponents[0]
            stateCode = placeComponents[0]
            val stateModelsForCountry: List<StatesModel> =
                UtilityMethods.getStateModelsForCountry(context, selectedCountryCode)
            // Stores the list index of the matching state code so the state picker opens on it. If
            // no code matches, stateIndex keeps its old value.
            for (statesModel in stateModelsForCountry) {
                if (statesModel.provinceStateCode == stateCode) {
                    paymentMethodViewModel.stateIndex =
                        stateModelsForCountry.indexOf(statesModel)
                }
            }
            setButtonStatus(bottomSheetBinding.stateInput,"", false)
        }
        if (!TextUtils.isEmpty(placeComponents[1])) {
            bottomSheetBinding.cityInput.etValue.setText(placeComponents[1])
            setEditTextStatus(bottomSheetBinding.cityInput, "", false)
        }
        if (isUSACanadaCountrySelected && !TextUtils.isEmpty(placeComponents[2])) {
            bottomSheetBinding.zipPostalInput.etValue.setText(placeComponents[2])
            setEditTextStatus(bottomSheetBinding.zipPostalInput,"", false)
        }
    }

    fun showProgressDialog() {
        // Each call creates and shows a new non-cancelable dialog in the primary colour.
        progressDialog =
            CustomAlertDialog(activity, 5)
        progressDialog.progressHelper.setBarColor(requireActivity().getColor(
            R.color.colorPrimary))
        progressDialog.setTitleText(getString(R.string.please_wait))
        progressDialog.setCancelable(false)
        progressDialog.show()
    }

    /**
     * Safe to call repeatedly: it checks both initialization and whether the dialog is showing.
     */
    fun dismissProgressDialog() {
        if (this::progressDialog.isInitialized) {
            if (progressDialog.isShowing) {
                progressDialog.dismiss()
            }
        }
    }

    /**
     * Does nothing when no view in the activity has focus.
     */
    fun hideKeyboard() {
        val focusedView = activity?.currentFocus
        if (focusedView != null) {
            val inputMethodManager = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(focusedView.windowToken, 0)
        }
    }

    override fun onFailSnackBar(msg: String?) {}

    /**
     * Only the host context is checked, and listener is assigned before super.onAttach.
     */
    override fun onAttach(context: Context) {
        if (context is PaymentBottomSheetListener) {
            listener = context
        }
        super.onAttach(context)
    }

    /** Shows the network connectivity status  */
    override fun onResume() {
        // session.connected decides the initial banner; getOfflineText needs a context, and the
        // online banner gets null without one.
        super.onResume()
        if (session.connected) {
            val offlineText = context?.let {
                getOfflineText(it, bottomSheetBinding.errorOffline) } ?: run{null}
            setOnlineView(offlineText, bottomSheetBinding.errorOffline, false)
        } else {
            setOfflineView(bottomSheetBinding.errorOffline, false)
        }
    }

    /**
     * Going offline also dismisses the progress dialog, and coming back online shows the online
     * banner with getOfflineText's text.
     */
    override fun onChange(connected: Boolean) {
        if (!connected) {
            dismissProgressDialog()
            setOfflineView(bottomSheetBinding.errorOffline, false)
        } else {
            val offlineText = context?.let { getOfflineText(it, bottomSheetBinding.errorOffline) } ?: run{null}
            setOnlineView(offlineText, bottomSheetBinding.errorOffline, false)
        }
    }
}
