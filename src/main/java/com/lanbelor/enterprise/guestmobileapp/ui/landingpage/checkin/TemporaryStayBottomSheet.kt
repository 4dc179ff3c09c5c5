/*
 * Shows a bottom-sheet form where one passenger enters a temporary stay address, a contact phone,
 * an emergency phone and an email, and saves it through PassengerTemporaryStayViewModel. On view
 * creation, initializeVariables reads the passenger key, route and index from the arguments and
 * the PNR from DataManager, because the analytics call and the load both use them. The load's
 * Success result is passed to prefillTempStay, which fills the fields, sets the valid* flags and
 * sets the all-travelers checkbox state. Pressing Save runs checkValidData, which marks each bad
 * field and gives focus to one of them. If every field passes, getTempStayAddressRequest builds
 * the request, posts it, publishes a fragment result and dismisses the sheet. Focus and touch
 * handlers clear a field's error styling using a "hardFocus" tag that the validation step sets.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.InputType
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.DigitsKeyListener
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication
import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.data.repositories.legacy.PassportInformationListener
import com.lanbelor.enterprise.guestmobileapp.databinding.CustomButtonRightErrorBinding
import com.lanbelor.enterprise.guestmobileapp.databinding.CustomEdittextRightErrorBinding
import com.lanbelor.enterprise.guestmobileapp.databinding.SpiritSinglePickerBinding
import com.lanbelor.enterprise.guestmobileapp.databinding.TemporaryStayScreenBinding
import com.lanbelor.enterprise.guestmobileapp.network.legacy.api.StatesModel
import com.lanbelor.enterprise.guestmobileapp.support.featureFlagsProvider
import com.lanbelor.enterprise.guestmobileapp.support.IFeatureFlags
import com.lanbelor.enterprise.guestmobileapp.ui.base.BaseBottomSheetDialogFragmentNetworkCheck
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.viewmodel.PassengerTemporaryStayViewModel
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.model.PassengerTemporaryStayRequestInfo
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.model.TempStayDataInfo
import com.lanbelor.enterprise.guestmobileapp.ui.main.PopulateStateListener
import com.lanbelor.enterprise.guestmobileapp.ui.alertdialogs.SpiritPicker
import com.lanbelor.enterprise.guestmobileapp.ui.widgets.bottomSheetBehavior.LockableBottomSheetBehavior
import com.lanbelor.enterprise.guestmobileapp.utils.addDashesToPhoneNumber
import com.lanbelor.enterprise.guestmobileapp.utils.fillCountryCodes
import com.lanbelor.enterprise.guestmobileapp.utils.getOfflineText
import com.lanbelor.enterprise.guestmobileapp.utils.hideKeyboard
import com.lanbelor.enterprise.guestmobileapp.utils.DataManager
import com.lanbelor.enterprise.guestmobileapp.utils.isGreaterThan
import com.lanbelor.enterprise.guestmobileapp.utils.setFormFieldRules
import com.lanbelor.enterprise.guestmobileapp.utils.setMaxLength
import com.lanbelor.enterprise.guestmobileapp.utils.showBookingTimeoutErrorDialog
import com.lanbelor.enterprise.guestmobileapp.utils.showErrorDialog
import com.lanbelor.enterprise.guestmobileapp.utils.showServerGenericError
import com.lanbelor.enterprise.guestmobileapp.utils.SessionManagement
import com.lanbelor.enterprise.guestmobileapp.utils.SpiritBusinessHelper
import com.lanbelor.enterprise.guestmobileapp.utils.SpiritSnackbar
import com.lanbelor.enterprise.guestmobileapp.utils.UtilityMethods
import com.lanbelor.enterprise.guestmobileapp.utils.Validation
import com.lanbelor.enterprise.guestmobileapp.utils.toggleErrorOff
import com.lanbelor.enterprise.guestmobileapp.utils.toggleErrorOn
import okhttp3.ResponseBody
import retrofit2.Response
import java.util.Locale

/**
 * Overrides prefillTempStay, populateState, showErrorDialog, finishActivity, dismissDialog and
 * onChange, and reports closes to reviewListener when one is set.
 */
class TemporaryStayBottomSheet : BaseBottomSheetDialogFragmentNetworkCheck(), PopulateStateListener,
    PassportInformationListener {
    private lateinit var binding: TemporaryStayScreenBinding
    private lateinit var dataManager: DataManager
    /**
     * Provides the load stream (getTemporaryStay) and the save stream (postTemporaryStay), and
     * both are observed with this fragment as lifecycle owner.
     */
    private val passengerTemporaryStayViewModel: PassengerTemporaryStayViewModel by _temporaryStayViewModels()
    /**
     * Copy of the loaded record's applyToAllPax. Ticking the checkbox disables the fields only
     * when this is true.
     */
    private var allPax: Boolean = false
    private val featureFlags: IFeatureFlags by featureFlagsProvider()
    var bundle: Bundle? = null
    private var isAddressPrePopulated = false
    /**
     * Called by the Cancel button, onCancel and finishActivity. onAttach sets it when the host
     * context implements the interface, and because it is public it can also be assigned from
     * outside.
     */
    var reviewListener: ReviewPassengerFragmentListener? = null
    /**
     * Stays -1 until a state is confirmed in the state picker, and is then passed back as the
     * picker's starting index.
     */
    private var stateIndex = -1
    /**
     * Starting index for the country code picker. It keeps its last value when no entry matches
     * countryCode.
     */
    private var phoneCountrycodeIndex = -1
    /**
     * countryCodeClick compares this with each entry's countryCode. Within this class it is only
     * assigned, in setPlacesFields, the +1 label.
     */
    private var countryCode: String = ""
    private var origin: String = ""
    private var destination: String = ""
    private var passengerKey = ""
    private var pnr: String = ""
    /**
     * prefillTempStay sets these flags when a loaded value is present, and checkValidData resets
     * all of them to false before it checks the fields.
     */
    private var validStreet = false
    private var validCity = false
    private var validState = false
    private var validZip = false
    private var validPrimaryPhone = false
    private var validEmergencyPhone = false
    private var validEmail = false
    /**
     * Country whose state list stateClicked shows. setPlacesFields switches it between "US" and
     * "CA".
     */
    private var selectedCountryCode = "US"
    /**
     * Stays -1 when "passengerIndex" is missing from the arguments. The residency switch uses it
     * to index dataManager.passengerArrayList, so it must be a valid position there.
     */
    private var paxIndex = -1
    private var passportExpirationDate: String = ""
    /**
     * Read from the arguments on every access, and empty when the key is absent. The value "US"
     * hides the residency switch.
     */
    private val passportAuthority: String
        get() = arguments?.getString("passportAuthority").orEmpty()

    /**
     * False when the "isLapInfant" argument is absent.
     */
    private val isLapInfant: Boolean
        get() = arguments?.getBoolean("isLapInfant") ?: false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = TemporaryStayScreenBinding.inflate(inflater, container, false)
        // The cast throws if the layout gives the sheet a behavior of another type, so the layout
        // must use LockableBottomSheetBehavior.
        val sheetBehavior =
            BottomSheetBehavior.from(binding.idCustomBottomSheet) as LockableBottomSheetBehavior<*>

        // Asks for the soft keyboard to show when the sheet's window opens.
        dialog?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
        )
        // Opens fully expanded rather than in the peek state.
        sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        return binding.root
    }

    /**
     * Creates the view
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initializeVariables must run first, because triggerAnalytics needs pnr and
        // prePopulateEdits needs passengerKey.
        initializeVariables()
        triggerAnalytics()
        setupUITextForms()
        prePopulateEdits()
        handleFeatureFlags()
    }

    /**
     * Runs after setupUITextForms and sets both country code buttons to the +1 label and shows
     * covidGroup in all cases.
     */
    private fun handleFeatureFlags() {
        binding.emergencyCountryCodeInput.idButton.text = resources.getString(R.string.plus_one_label)
        binding.yourContactInfoCountryCodeInput.idButton.text = resources.getString(R.string.plus_one_label)
        binding.covidGroup.visibility = View.VISIBLE
    }

    override fun onResume() {
        super.onResume()
        // The checkbox listener is attached only while the sheet is resumed. Unticking always
        // re-enables the fields, but ticking disables them only when the loaded record had
        // applyToAllPax set.
        binding.checkAllTravelersInfo.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                if (allPax) {
                    turnOffAllViews()
                }
            } else {
                turnOnAllViews()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Removed when paused, so changes to the checkbox while paused do not toggle the fields.
        binding.checkAllTravelersInfo.setOnCheckedChangeListener(null)
    }

    /**
     * Sends the screen analytics event when view is initialized
     */
    private fun triggerAnalytics() {
        // For example, "abc123" is sent as "ABC123". An empty PNR is sent as the literal text
        // "null".
        val pnrValue = if (pnr.isNotEmpty()) pnr.uppercase(Locale.ROOT) else "null"
        val params = mapOf(
            "pnr" to pnrValue,
            "is_domestic" to false
        )
        // Sends a screen event with the PNR and is_domestic set to false.
        SpiritMobileApplication.getInstance().segmentAnalyticsManager.screen(binding.root.context.getString(R.string.screen_event_us_address), params )
    }

    /**
     * Initializes the variables
     * SessionManagement : class instance sets manager
     * dataManager: get an instance of dm
     * origin, destination, passengerKey, passportExpirationDate, passengerIndex: read from arguments
     * pnr: read from the journey details
     */
    private fun initializeVariables() {
        // Builds a new SessionManagement from the current context every time the view is created.
        session = SessionManagement(context)
        dataManager = DataManager.getInstance()
        // Each argument is copied only when its key is present and not null. Otherwise the field
        // keeps its default empty string.
        if (arguments?.containsKey("origin") == true) {
            arguments?.getString("origin")?.let { origin = it }
        }
        if (arguments?.containsKey("destination") == true) {
            arguments?.getString("destination")?.let { destination = it }
        }
        if (arguments?.containsKey("passengerKey") == true) {
            arguments?.getString("passengerKey")?.let { passengerKey = it }
        }
        if (arguments?.containsKey("passportExpirationDate") == true) {
            arguments?.getString("passportExpirationDate")
                ?.let { passportExpirationDate = it }
        }
        // If no journey details are loaded, pnr stays empty, which triggerAnalytics sends as
        // "null".
        if (dataManager.getmJourneyDetails() != null && dataManager.getmJourneyDetails().pnr != null) {
            pnr = dataManager.getmJourneyDetails().pnr ?: ""
        }
        // When the key is present, an int read defaults to 0. When the key is absent, paxIndex
        // stays -1.
        if (arguments?.containsKey("passengerIndex") == true) {
            paxIndex = arguments?.getInt("passengerIndex", 0) ?: -1
        }
    }

    private fun prePopulateEdits() {
        // Loads the saved temporary stay for passengerKey. While the request runs, the progress
        // dialog is shown, and every terminal result dismisses it before showing an error or
        // filling the form.
        val observable = passengerTemporaryStayViewModel.getTemporaryStay(passengerKey)
        observable.observe(this) {
            when (it) {
                is ObjResult.ConnectionError -> {
                    dismissBaseProgressDialog()
                    showServerGenericError()
                }
                is ObjResult.Loading -> {
                    showBaseProgressDialog()
                }
                is ObjResult.Error -> {
                    dismissBaseProgressDialog()
                    showErrorDialog(it.exception)
                }
                is ObjResult.Success -> {
                    dismissBaseProgressDialog()
                    prefillTempStay(it.data.tempStayData)
                }
            }
        }
    }

    /**
     * Fills each field from the loaded record, using an empty string for a null value. A field's
     * valid flag becomes true only when its value is present, except the street flag, which is set
     * in all cases.
     */
    override fun prefillTempStay(data: TempStayDataInfo) {

        // Records that a street line came from the server. setPlacesFields sets the same flag.
        if (data.lineOne?.isNotEmpty() == true) {
            isAddressPrePopulated = true
        }
        // Formatting with "%s" gives back lineOne unchanged, or an empty string when it is null.
        binding.streetAddressInput.etValue.setText(
            java.lang.String.format(
                "%s", data.lineOne ?: ""
            )
        )
        validStreet = true
        binding.cityInput.etValue.setText(data.city ?: "")
        if (binding.cityInput.etValue.text.isNotEmpty()) {
            validCity = true
        }
        binding.stateInput.idButton.text = data.provinceState ?: ""
        if (binding.stateInput.idButton.text.isNotEmpty()) {
            validState = true
        }
        binding.zipInput.etValue.setText(data.postalCode ?: "")
        if (binding.zipInput.etValue.text.isNotEmpty()) {
            validZip = true
        }

        // Phone fields are filled only while attached. A null phone passes null to setText, which
        // leaves the field empty, so its valid flag stays false.
        if (context != null) {
            binding.yourContactInfoPhoneNumberInput.etValue.setText(
                data.phone?.addDashesToPhoneNumber()
            )
            if (binding.yourContactInfoPhoneNumberInput.etValue.text.isNotEmpty()) {
                validPrimaryPhone = true
            }
            binding.emergencyPhoneNumberInput.etValue.setText(
                data.emergencyPhoneNo?.addDashesToPhoneNumber()
            )
            if (binding.emergencyPhoneNumberInput.etValue.text.isNotEmpty()) {
                validEmergencyPhone = true
            }
        }
        // Uses "+1" when the record has no emergency international code.
        binding.emergencyCountryCodeInput.idButton.text = data.emergencyIntrnlCode ?: "+1"

        // The contact country code is always shown as the +1 label, greyed and disabled, so this
        // field cannot be edited.
        binding.yourContactInfoCountryCodeInput.idButton.text = context?.getString(
            R.string.plus_one_label
        )
        binding.yourContactInfoCountryCodeInput.idButton.background = if(context != null) ContextCompat.getDrawable(requireContext(), R.drawable.ic_gray_border_gray_solid_curve) else null
        binding.yourContactInfoCountryCodeInput.idButton.isEnabled = false

        binding.emailInput.etValue.setText(data.emailAddress ?: "")
        if (binding.emailInput.etValue.text.isNotEmpty()) {
            validEmail = true
        }
        // The apply-to-all checkbox appears only when the booking has more than one passenger. For
        // a single passenger it is hidden and keeps its default checked state.
        if (dataManager.passengerArrayList.size > 1 || dataManager.passengerArrayList?.size.isGreaterThan(
                1
            )
        ) {
            binding.checkAllTravelersInfo.isChecked = data.applyToAllPax
            binding.checkAllTravelersInfo.visibility = View.VISIBLE
        } else {
            binding.checkAllTravelersInfo.visibility = View.GONE
        }
        // Whatever the checkbox shows, the loaded applyToAllPax flag decides whether the fields
        // start disabled.
        allPax = data.applyToAllPax
        if (data.applyToAllPax) {
            turnOffAllViews()
        } else {
            turnOnAllViews()
        }
        // Save is enabled only after a successful load.
        binding.btnSave.isEnabled = true
    }

    /**
     * Sets up the form fields, their input rules and listeners
     * Returns void
     */

    private fun setupUITextForms() {
        // A tap on empty form space hides the keyboard.
        binding.formViewLayout.setOnClickListener {
            context?.hideKeyboard(it)
        }

        //set streetInput launch config & actions
        setFormFieldRules(binding.streetAddressInput.etValue, 
            50, InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS
        )
        // Each text field is given its length and input type by setFormFieldRules, then
        // handlingEditTextActions attaches its focus and click handlers. The lengths are street
        // 50, city 30, zip 10, each phone 15 and email 58.
        binding.streetAddressInput.handlingEditTextActions()

        //set cityInput launch config & actions
        setFormFieldRules(binding.cityInput.etValue, 
            30,
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS
        )
        binding.cityInput.handlingEditTextActions()

        //set zipInput launch config & actions
        setFormFieldRules(binding.zipInput.etValue, 
            10,
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS
        )
        binding.zipInput.handlingEditTextActions()

        //set primaryPhoneInput launch config & actions
        setFormFieldRules(binding.yourContactInfoPhoneNumberInput.etValue, 
            15,
            InputType.TYPE_CLASS_NUMBER,
            "phoneNational"
        )
        binding.yourContactInfoPhoneNumberInput.handlingEditTextActions()

        //set emergencyPhoneInput launch config & actions
        setFormFieldRules(binding.emergencyPhoneNumberInput.etValue, 
            15,
            InputType.TYPE_CLASS_NUMBER,
            "phoneNational"
        )
        binding.emergencyPhoneNumberInput.handlingEditTextActions()

        //set emailInput launch config & actions
        setFormFieldRules(binding.emailInput.etValue, 
            58,
            InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS,
            "username"
        )
        binding.emailInput.handlingEditTextActions()

        //set stateInput launch config & actions
        binding.stateInput.idButton.hint = resources.getString(R.string.label_select_state)
        // The state button opens the state picker on touch release and does not take typed input.
        binding.stateInput.onHandlingButtonActions { stateClicked() }
        binding.stateInput.idButton.setCompoundDrawablesWithIntrinsicBounds(
            0, 0, R.drawable.ic_chevron_down_black_24dp, 0
        )

        // The same chevron image is used on both country code buttons.
        val closeDropIcon = R.drawable.ic_chevron_down_black_24dp

        //set up emergency contact country code button
        binding.emergencyCountryCodeInput.apply {
            idButton.text = resources.getString(R.string.plus_one_label)
            etRightImage.setImageResource(closeDropIcon)
            onHandlingButtonActions { countryCodeClick() }
        }

        binding.yourContactInfoCountryCodeInput.apply {
            idButton.text = resources.getString(R.string.plus_one_label)
            etRightImage.setImageResource(closeDropIcon)
            // Starts greyed and disabled. prefillTempStay applies the same look again after a
            // load.
            idButton.background = if(context != null) ContextCompat.getDrawable(requireContext(), R.drawable.ic_gray_border_gray_solid_curve) else null
            idButton.isEnabled = false
        }

        // Save validates first and sends nothing if any field fails.
        binding.btnSave.setOnClickListener {
            saveTempStayInfo()
        }

        // Cancel tells the listener before dismissing, because dismiss() alone does not call
        // onCancel.
        binding.btnCancel.setOnClickListener {
            reviewListener?.onBottomSheetDismiss()
            dialog?.dismiss()
        }

        // US passport holders don't get the residency form option
        if (passportAuthority == "US".toString()) {
            binding.usResidentGroup.visibility = View.GONE
        }
        // Swaps this sheet for the passport/residency sheet for the same passenger. The arguments
        // are built from the passenger at paxIndex plus this sheet's route and passengerKey.
        binding.tvLabelSwitchToResidencyForm.setOnClickListener {
            val fragment = PassportInformationBottomSheetDialogFragment()

            val bundle = SpiritBusinessHelper.getBundleForResidencyInformation(
                dataManager.passengerArrayList[paxIndex],
                origin, destination
            )

            bundle.putString("passengerKey", passengerKey)
            fragment.arguments = bundle
            // The new sheet is shown on the parent fragment manager before this sheet dismisses
            // itself.
            fragment.show(
                parentFragmentManager,
                "PassportInformationBottomSheetDialogFragment"
            )
            dismiss()
        }
    }


    /**
     * Shows the emergency contact country code picker
     */
    @SuppressLint("InflateParams")
    private fun countryCodeClick() {

        // Inflated with a null parent because the view becomes the content of a picker dialog,
        // which is why the lint warning is suppressed.
        val stateDialogBinding =
            SpiritSinglePickerBinding.bind(layoutInflater.inflate(R.layout.spirit_single_picker, null))
        // The picker's positions match the order of this list, so the chosen picker value is used
        // directly as an index into countryCodes.
        val countryCodes = fillCountryCodes(resources)
        val countryCodeNames: ArrayList<String> = arrayListOf()

        // Finds the position of the entry whose countryCode equals the stored countryCode, so the
        // picker opens on it. With no match, the previous index is kept.
        countryCodes.forEach {
            countryCodeNames.add(it.name)
            if (countryCode == it.countryCode) {
                phoneCountrycodeIndex = countryCodes.indexOf(it)
            }
        }

        val spiritPicker = SpiritPicker()
        val stateAlertDialog = spiritPicker.initAndCreateSinglePicker(
            stateDialogBinding,
            resources.getString(R.string.select_country_code),
            phoneCountrycodeIndex,
            countryCodeNames.toTypedArray(),
            ViewGroup.FOCUS_BLOCK_DESCENDANTS
        ).create()

        // The transparent window background lets the layout's own shape show instead of the
        // default dialog frame.
        stateAlertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // OK writes the chosen entry's value, formatted with countryCodeFormat, into the emergency
        // country code button, clears any error with a grey border and remembers the index for
        // next time.
        stateDialogBinding.btnOk.setOnClickListener {
            binding.emergencyCountryCodeInput.idButton.text = String.format(
                getString(R.string.countryCodeFormat),
                countryCodes[stateDialogBinding.singlePicker.value].value
            )
            toggleErrorOff(binding.emergencyCountryCodeInput, if(context != null) ContextCompat.getDrawable(requireContext(),
                R.drawable.ic_gray_border_white_solid_curve) else null)
            phoneCountrycodeIndex = stateDialogBinding.singlePicker.value
            stateAlertDialog.dismiss()
        }

        stateDialogBinding.btnCancel.setOnClickListener {
            stateAlertDialog.dismiss()
        }

        stateAlertDialog.show()
    }

    /**
     * Focus and click handling for the required text fields
     */
    private fun CustomEdittextRightErrorBinding.handlingEditTextActions() {

        // Applies the focus rule in onHandlingRequiredFieldFocusChangeListener to this field.
        etValue.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            onHandlingRequiredFieldFocusChangeListener(
                hasFocus,
                this
            )
        }

        // Tapping a field clears its error and shows the blue focused border.
        etValue.setOnClickListener {
            toggleErrorOff(this, if(context != null) ContextCompat.getDrawable(requireContext(), R.drawable.ic_blue_border_white_solid_curve) else null)
        }
    }

    /**
     * Functionality for state and country buttons
     * Runs the action on ACTION_UP
     */
    private fun CustomButtonRightErrorBinding.onHandlingButtonActions(actionClick: () -> Unit) {
        // The action runs only on ACTION_UP, after the error is cleared with a blue border.
        this.idButton.setOnTouchListener { _, event ->

            when (event.action) {
                MotionEvent.ACTION_UP -> {
                    toggleErrorOff(this, if(context != null) ContextCompat.getDrawable(requireContext(), R.drawable.ic_blue_border_white_solid_curve) else null)
                    actionClick()
                }
            }
            // Returning false leaves the touch unconsumed, so the button still handles it
            // normally, including taking focus.
            false
        }

        // The button's focus changes follow the same "hardFocus" rule as the text fields.
        this.idButton.setOnFocusChangeListener { _, hasFocus ->
            onHandlingBtnFocusChangeListener(
                hasFocus,
                this
            )
        }
    }

    /**
     * Uses the same three-way rule as onHandlingRequiredFieldFocusChangeListener, but applied to a
     * picker button.
     */
    private fun onHandlingBtnFocusChangeListener(
        hasFocus: Boolean,
        binding: CustomButtonRightErrorBinding
    ) {
        // a "hardFocus" tag keeps the error shown once and is then cleared
        if (hasFocus && binding.idButton.tag != "hardFocus") {
            // When the button gains focus normally, its error is cleared and it gets the blue
            // border.
            toggleErrorOff(binding, if(context != null) ContextCompat.getDrawable(requireContext(), R.drawable.ic_blue_border_white_solid_curve) else null)
        } else if (binding.idButton.tag == "hardFocus") {
            // This branch handles the first focus change after validation focused this button. It
            // removes the tag but leaves the red error showing, so the user sees why focus moved
            // there.
            binding.idButton.tag = ""
        } else {
            toggleErrorOff(binding, if(context != null) ContextCompat.getDrawable(requireContext(), R.drawable.ic_gray_border_white_solid_curve) else null)
        }
    }

    /**
     * When checkValidData fails on, say, the city, it tags the city field "hardFocus" and requests
     * focus. This handler then sees the tag, clears it and keeps the error. When the user later
     * leaves the field, the last branch clears the error with a grey border. Failing fields that
     * did not get focus keep their tag until their next focus change.
     */
    private fun onHandlingRequiredFieldFocusChangeListener(
        hasFocus: Boolean,
        binding: CustomEdittextRightErrorBinding,
    ) {
        // a "hardFocus" tag keeps the error shown once and is then cleared
        if (hasFocus && binding.etValue.tag != "hardFocus") {
            // Gaining focus without the tag clears the error and shows the blue focused border.
            toggleErrorOff(binding, if(context != null) ContextCompat.getDrawable(requireContext(), R.drawable.ic_blue_border_white_solid_curve) else null)
        } else if (binding.etValue.tag == "hardFocus") {
            binding.etValue.tag = ""
        } else {
            // Losing focus clears the error and shows the grey resting border.
            toggleErrorOff(binding, if(context != null) ContextCompat.getDrawable(requireContext(), R.drawable.ic_gray_border_white_solid_curve) else null)
        }
    }


    /**
     * Shows actual alert dialog popup
     * Returns when the state button is clicked
     * Returns void
     */
    @SuppressLint("InflateParams")
    private fun stateClicked() {

        // Builds the state picker in the same way as countryCodeClick, using the state list for
        // selectedCountryCode.
        val stateDialogBinding =
            SpiritSinglePickerBinding.bind(layoutInflater.inflate(R.layout.spirit_single_picker, null))
        val countryCode = selectedCountryCode
        // Picker positions match this list's order, so the OK handler uses the picker value as an
        // index into states.
        val states = UtilityMethods.getStateModelsForCountry(context, countryCode)
        val stateNames: ArrayList<String> = arrayListOf()

        states.forEach {
            stateNames.add(it.name)
        }

        val spiritPicker = SpiritPicker()
        val stateAlertDialog = spiritPicker.initAndCreateSinglePicker(
            stateDialogBinding,
            resources.getString(R.string.select_state),
            stateIndex,
            stateNames.toTypedArray(),
            ViewGroup.FOCUS_BLOCK_DESCENDANTS
        ).create()

        stateAlertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        stateDialogBinding.btnOk.setOnClickListener {
            // The button shows the state's full name. getTempStayAddressRequest later matches that
            // name back to its code.
            binding.stateInput.idButton.text = states[stateDialogBinding.singlePicker.value].name
            toggleErrorOff(binding.stateInput, if(context != null) ContextCompat.getDrawable(requireContext(), R.drawable.ic_gray_border_white_solid_curve) else null)
            // Remembered so that the next time the picker opens, it starts on this state.
            stateIndex = stateDialogBinding.singlePicker.value
            stateAlertDialog.dismiss()
        }

        stateDialogBinding.btnCancel.setOnClickListener {
            stateAlertDialog.dismiss()
        }

        stateAlertDialog.show()

    }

    /**
     * Writes codes.value, formatted with countryCodeFormat, into the given button. No method in
     * this class calls it.
     */
    fun populateCountry(codes: CountryCodes, button: Button) {

        button.text = String.format(
            getString(R.string.countryCodeFormat),
            codes.value
        )
    }

    /**
     * Populate state button
     * PopulateStateListener
     * Returns void
     */
    override fun populateState(code: String?) {
        // Clears the state error with a grey border, then shows the given text as the state. A
        // null code leaves the button empty.
        toggleErrorOff(binding.stateInput, if(context != null) ContextCompat.getDrawable(requireContext(), R.drawable.ic_gray_border_white_solid_curve) else null)
        binding.stateInput.idButton.text = code
    }

    /**
     * Set edit texts and country code button
     * addr String
     * compArr: state, city, zip and country
     */
    private fun setPlacesFields(addr: String?, compArr: List<String>) {
        // compArr must hold at least four entries, in the order state, city, zip, country, or
        // indexing throws. Each later entry is applied only when it is not empty.
        isAddressPrePopulated = true
        binding.streetAddressInput.etValue.setText(addr)

        //Area Phone Country Code
        if (!TextUtils.isEmpty(compArr[3])) {
            val cntry: Any = compArr[3]
            // Any non-empty country sets countryCode to the +1 label, including countries other
            // than the US and Canada.
            countryCode = getString(R.string.plus_one_label)
            // Country names match without regard to case. For "Canada", selectedCountryCode
            // becomes "CA", the zip field accepts letters, digits and space, and its length limit
            // is 7. Any other country keeps the previous key listener and selectedCountryCode.
            if ((cntry as String).equals("United States", ignoreCase = true)) {

                selectedCountryCode = "US"

                //Set ZIP code Number Pad
                binding.zipInput.etValue.keyListener =
                    DigitsKeyListener.getInstance("0123456789-")

                //Set ZIP max length
                binding.zipInput.etValue.setMaxLength(10)

            } else if ((cntry).equals("CANADA", ignoreCase = true)) {

                selectedCountryCode = "CA"

                //Set Alpha-Numeric Pad
                binding.zipInput.etValue.keyListener =
                    DigitsKeyListener.getInstance("ABCDEFGHIJKLMNOPQRSTUVWXYZ1234567890abcdefghijklmnopqrstuvwxyz ")

                //Set ZIP max length
                binding.zipInput.etValue.setMaxLength(7)
            }

            // A country change clears zip and state errors, empties the zip field and re-enables
            // the zip field and state button.
            toggleErrorOff(binding.zipInput, if(context != null) ContextCompat.getDrawable(requireContext(), R.drawable.ic_gray_border_white_solid_curve) else null)
            toggleErrorOff(binding.stateInput, if(context != null) ContextCompat.getDrawable(requireContext(), R.drawable.ic_gray_border_white_solid_curve) else null)

            // The zip is cleared here, before compArr[2] is applied below, so a zip in the same
            // result still ends up in the field.
            binding.zipInput.etValue.setText("")
            binding.zipInput.etValue.isEnabled = true
            binding.stateInput.idButton.hint = getString(R.string.select_state)
            binding.stateInput.idButton.isEnabled = true
        }

        //if statement: when values are not empty
        if (!TextUtils.isEmpty(compArr[0])) {
            // Each non-empty component overwrites its field and clears that field's error with a
            // grey border.
            binding.stateInput.idButton.text = compArr[0]
            toggleErrorOff(binding.stateInput, if(context != null) ContextCompat.getDrawable(requireContext(), R.drawable.ic_gray_border_white_solid_curve) else null)
        }
        if (!TextUtils.isEmpty(compArr[1])) {
            binding.cityInput.etValue.setText(compArr[1])
            toggleErrorOff(binding.cityInput, if(context != null) ContextCompat.getDrawable(requireContext(), R.drawable.ic_gray_border_white_solid_curve) else null)
        }
        if (!TextUtils.isEmpty(compArr[2])) {
            binding.zipInput.etValue.setText(compArr[2])
            toggleErrorOff(binding.zipInput, if(context != null) ContextCompat.getDrawable(requireContext(), R.drawable.ic_gray_border_white_solid_curve) else null)
        }
    }

    /**
     * A request is built and posted only when every check in checkValidData passes.
     */
    private fun saveTempStayInfo() {
        if (checkValidData()) {
            getTempStayAddressRequest()
        }
    }

    /**
     * Copies the form into a new request. Fields skipped by the checks below keep
     * PassengerTemporaryStayRequestInfo's own defaults.
     */
    private fun getTempStayAddressRequest() {
        val info = PassengerTemporaryStayRequestInfo()
        // Street line one is copied only when the state button has text. Lines two and three are
        // then set to empty strings.
        if (!TextUtils.isEmpty(binding.stateInput.idButton.text.toString())) {
            info.lineOne = binding.streetAddressInput.etValue.text.toString()
            info.lineTwo = ""
            info.lineThree = ""
        }
        if (!TextUtils.isEmpty(binding.cityInput.etValue.text.toString())) {
            info.city = binding.cityInput.etValue.text.toString()

        }
        // The station code is the destination read from the arguments, and is left unset when that
        // is empty.
        if (!TextUtils.isEmpty(destination)) {
            info.stationCode = destination
        }
        // Country and status are fixed values, whatever country the user picked.
        info.countryCode = "US"
        info.status = "InCountry"
        info.companyName = "Spirit"
        info.phone = binding.yourContactInfoPhoneNumberInput.etValue.text.toString()
        info.emergencyPhoneNo = binding.emergencyPhoneNumberInput.etValue.text.toString()
        info.emailAddress = binding.emailInput.etValue.text.toString()
        // passengerKey is sent only when the apply-to-all box is unticked, and is left unset when
        // it is ticked.
        if (!binding.checkAllTravelersInfo.isChecked) {
            info.passengerKey = passengerKey
        }
        if (!TextUtils.isEmpty(binding.zipInput.etValue.text.toString())) {
            info.postalCode = binding.zipInput.etValue.text.toString()
        }
        // Both international codes are sent as the exact text on their buttons.
        info.emergencyInternationalCode = binding.emergencyCountryCodeInput.idButton.text.toString()
        info.internationalCode = binding.yourContactInfoCountryCodeInput.idButton.text.toString()


        // Look up the selected state to send its code
        var stateSelected: StatesModel? = null
        // The state list used here is always the US list, so a state name from another country's
        // list finds no match and provinceState is left unset.
        val states: List<StatesModel>? =
            UtilityMethods.getStateListForCountry(context, "US")

        if (states != null && !states.isEmpty()) {
            // The first match wins. For example, a button showing "texas" matches the entry named
            // "Texas" by name ignoring case, and "TX" matches by exact code, so either way the
            // code is sent.
            outerLoop@ for (statesModel in states) {
                if (statesModel != null && !TextUtils.isEmpty(statesModel.name)) {
                    // The button may hold either the state name or the state code
                    if (!TextUtils.isEmpty(binding.stateInput.idButton.toString())) {
                        if (statesModel.name.equals(
                                binding.stateInput.idButton.text.toString(),
                                ignoreCase = true
                            ) || statesModel.provinceStateCode == binding.stateInput.idButton.text.toString()
                        ) {
                            stateSelected = statesModel
                            break@outerLoop
                        }
                    }
                }
            }
        }

        // When nothing matches, provinceState is not set.
        if (stateSelected != null) {
            info.provinceState = stateSelected.provinceStateCode
        }

        // A new LiveData and observer are created for each Save press.
        val obsUpdateTemporaryStay =
            passengerTemporaryStayViewModel.postTemporaryStay(info)
        obsUpdateTemporaryStay.observe(this) {
            when (it) {
                is ObjResult.ConnectionError -> {
                    dismissBaseProgressDialog()
                    showServerGenericError()
                }
                is ObjResult.Loading -> {
                    showBaseProgressDialog()
                }
                is ObjResult.Error -> {
                    dismissBaseProgressDialog()
                    showErrorDialog(it.exception)
                }
                is ObjResult.Success -> {
                    // On success, the result with REQUEST_KEY_TEMP_STAY_UPDATED, success true and
                    // the passengerKey is published before the sheet dismisses.
                    setFragmentResult(
                        REQUEST_KEY_TEMP_STAY_UPDATED,
                        bundleOf(
                            BUNDLE_KEY_SUCCESS to true,
                            "passengerKey" to passengerKey
                        )
                    )
                    // The sheet is dismissed before the progress dialog is hidden.
                    dismiss()
                    dismissBaseProgressDialog()
                }
            }
        }
    }

    /**
     * Checks the form fields for valid input
     * Returns true or false
     */
    private fun checkValidData(): Boolean {
        // Clearing focus first makes the focused field's focus-lost handler run now, so it cannot
        // later clear the error that is set below.
        val currentFocus = activity?.currentFocus
        currentFocus?.clearFocus()
        // Each failing check overwrites focusView, so the last failing field in code order gets
        // focus. For example, if both city and email fail, email gets focus.
        var focusView: View? = null
        var cancel = false

        // The flags set by a prefilled load are cleared here, so the field checks below always run
        // on the current values.
        validStreet = false
        validCity = false
        validState = false
        validZip = false
        validPrimaryPhone = false
        validEmergencyPhone = false
        validEmail = false
        if (!this.validCity || !this.validState ||
            !this.validStreet || !this.validZip || !this.validPrimaryPhone ||
            !this.validEmergencyPhone || !this.validEmail
        ) {
            // The street shows an error only when it fails Validation.isAddress and is also empty.
            // A non-empty street that fails the check does not stop the save.
            if (!Validation.isAddress(binding.streetAddressInput.etValue.text.toString(), true)) {
                if (binding.streetAddressInput.etValue.text.isEmpty()) {
                    toggleErrorOn(binding.streetAddressInput, resources.getString(R.string.enter_an_address), if(context != null) ContextCompat.getDrawable(requireContext(), R.drawable.ic_red_border_white_solid_curve) else null)
                        focusView = binding.streetAddressInput.etValue
                        binding.streetAddressInput.etValue.tag = "hardFocus"

                    cancel = true
                }
            }
            // The city fails when Validation.isCity rejects it or it is empty.
            if (!Validation.isCity(binding.cityInput.etValue.text.toString(), true) || binding.cityInput.etValue.text.isEmpty()) {
                toggleErrorOn(binding.cityInput, resources.getString(R.string.enter_a_city), if(context != null) ContextCompat.getDrawable(requireContext(), R.drawable.ic_red_border_white_solid_curve) else null)
                    focusView = binding.cityInput.etValue
                    binding.cityInput.etValue.tag = "hardFocus"

                cancel = true
            }
            if (binding.stateInput.idButton.text.isEmpty()) {
                toggleErrorOn(binding.stateInput, resources.getString(R.string.select_a_state), if(context != null) ContextCompat.getDrawable(requireContext(), R.drawable.ic_red_border_white_solid_curve) else null)
                    focusView = binding.stateInput.idButton
                    binding.stateInput.idButton.tag = "hardFocus"

                cancel = true
            }
            // Because && binds more tightly than ||, this reads as (invalid and non-empty) or
            // empty, so the zip fails whenever it is empty or rejected by
            // Validation.isPassengerInfoZip.
            if (!Validation.isPassengerInfoZip(binding.zipInput.etValue.text.toString(), true) && binding.zipInput.etValue.text.toString() != "" || binding.zipInput.etValue.text.toString().isEmpty()) {
                toggleErrorOn(binding.zipInput, resources.getString(R.string.enter_a_valid_zip), if(context != null) ContextCompat.getDrawable(requireContext(), R.drawable.ic_red_border_white_solid_curve) else null)
                    focusView = binding.zipInput.etValue
                    binding.zipInput.etValue.tag = "hardFocus"

                cancel = true
            }
            // Each phone fails when Validation.isTempStayPhone rejects it or it is empty.
            if (!Validation.isTempStayPhone(binding.emergencyPhoneNumberInput.etValue.text.toString()) || TextUtils.isEmpty(
                    binding.emergencyPhoneNumberInput.etValue.text.toString()
                )) {
                toggleErrorOn(binding.emergencyPhoneNumberInput, resources.getString(R.string.enter_a_valid_phone), if(context != null) ContextCompat.getDrawable(requireContext(), R.drawable.ic_red_border_white_solid_curve) else null)
                    focusView = binding.emergencyPhoneNumberInput.etValue
                    binding.emergencyPhoneNumberInput.etValue.tag = "hardFocus"

                cancel = true
            }
            if (!Validation.isTempStayPhone(binding.yourContactInfoPhoneNumberInput.etValue.text.toString()) || TextUtils.isEmpty(
                    binding.yourContactInfoPhoneNumberInput.etValue.text.toString()
                )) {
                toggleErrorOn(binding.yourContactInfoPhoneNumberInput, resources.getString(R.string.enter_a_valid_phone), if(context != null) ContextCompat.getDrawable(requireContext(), R.drawable.ic_red_border_white_solid_curve) else null)
                    focusView = binding.yourContactInfoPhoneNumberInput.etValue
                    binding.yourContactInfoPhoneNumberInput.etValue.tag = "hardFocus"

                cancel = true
            }
            if (!Validation.isEmailAddress(binding.emailInput.etValue.text.toString(), true) || TextUtils.isEmpty(
                    binding.emailInput.etValue.text.toString()
                )) {
                toggleErrorOn(binding.emailInput, resources.getString(R.string.enter_a_valid_email), if(context != null) ContextCompat.getDrawable(requireContext(), R.drawable.ic_red_border_white_solid_curve) else null)
                    focusView = binding.emailInput.etValue
                    binding.emailInput.etValue.tag = "hardFocus"
                cancel = true
            }
            // The country code buttons are marked with an empty message, so only the red border
            // shows.
            if (binding.yourContactInfoCountryCodeInput.idButton.text.isEmpty()) {
                toggleErrorOn(binding.yourContactInfoCountryCodeInput, "", if(context != null) ContextCompat.getDrawable(requireContext(), R.drawable.ic_red_border_white_solid_curve) else null)
                focusView = binding.yourContactInfoCountryCodeInput.idButton
                binding.yourContactInfoCountryCodeInput.idButton.tag = "hardFocus"
                cancel = true
            }

            if (binding.emergencyCountryCodeInput.idButton.text.isEmpty()) {
                toggleErrorOn(binding.emergencyCountryCodeInput, "", if(context != null) ContextCompat.getDrawable(requireContext(), R.drawable.ic_red_border_white_solid_curve) else null)
                focusView = binding.emergencyCountryCodeInput.idButton
                binding.emergencyCountryCodeInput.idButton.tag = "hardFocus"
                cancel = true
            }

        }

        // Focus is moved only when at least one check failed, and it goes to the field chosen
        // above.
        if (cancel) focusView?.requestFocus()

        // Returns true when nothing failed.
        return !cancel
    }

    /**
     * Disables all views
     * Returns void
     *
     */
    private fun turnOffAllViews() {
        // Greys out and disables the address fields, the email field and both country code
        // buttons. Both phone number fields keep their current state.
        binding.streetAddressInput.etValue.disabledIfChecked()
        binding.cityInput.etValue.disabledIfChecked()
        binding.stateInput.idButton.disabledIfChecked()
        binding.zipInput.etValue.disabledIfChecked()
        binding.yourContactInfoCountryCodeInput.idButton.disabledIfChecked()
        binding.emergencyCountryCodeInput.idButton.disabledIfChecked()
        binding.emailInput.etValue.disabledIfChecked()
    }

    /**
     * Enables all views
     * Returns void
     *
     */
    private fun turnOnAllViews() {
        // Re-enables the address fields, email, both phone numbers and the emergency country code.
        // The contact country code button keeps its disabled state.
        binding.streetAddressInput.etValue.enabledIfNotChecked()
        binding.cityInput.etValue.enabledIfNotChecked()
        binding.stateInput.idButton.enabledIfNotChecked()
        binding.zipInput.etValue.enabledIfNotChecked()
        binding.yourContactInfoPhoneNumberInput.etValue.enabledIfNotChecked()
        binding.emergencyCountryCodeInput.idButton.enabledIfNotChecked()
        binding.emergencyPhoneNumberInput.etValue.enabledIfNotChecked()
        binding.emailInput.etValue.enabledIfNotChecked()
    }

    /**
     * EditText extensions that update customized edit text styling
     */
    private fun EditText.disabledIfChecked() {
        // Inside a View extension, a plain `context` would refer to the view's own context, so the
        // fragment's context is named explicitly to check that the fragment is still attached.
        background = if(this@TemporaryStayBottomSheet.context != null) ContextCompat.getDrawable(requireContext(), R.drawable.ic_gray_border_gray_solid_curve) else null
        isEnabled = false
    }

    private fun EditText.enabledIfNotChecked() {
        background = if(this@TemporaryStayBottomSheet.context != null) ContextCompat.getDrawable(requireContext(), R.drawable.ic_gray_border_white_solid_curve) else null
        // Also allows touch focus again, so a re-enabled field can be tapped into.
        isFocusableInTouchMode = true
        isEnabled = true
    }

    /**
     * Button extensions that update customized button styling
     */
    private fun Button.disabledIfChecked() {
        // Same styling as the EditText version, applied to picker buttons.
        background = if(this@TemporaryStayBottomSheet.context != null) ContextCompat.getDrawable(requireContext(), R.drawable.ic_gray_border_gray_solid_curve) else null
        isEnabled = false
    }

    /**
     * Makes the button touch-focusable as well as enabled, so the focus listeners from
     * onHandlingButtonActions can run again.
     */
    private fun Button.enabledIfNotChecked() {
        background = if(this@TemporaryStayBottomSheet.context != null) ContextCompat.getDrawable(requireContext(), R.drawable.ic_gray_border_white_solid_curve) else null
        isFocusableInTouchMode = true
        isEnabled = true
    }

    /**
     * NetworkCallbackListener
     * When network changes
     * onChange method checks
     * for available connections
     */
    override fun onChange(connected: Boolean) {
        // Called with the new connection state. Offline shows the offline view in errorOffline.
        // Online restores it, with a message built only while the fragment is attached and null
        // otherwise.
        if (!connected) {
            setOfflineView(binding.errorOffline, false)
        } else {
            var offlineText: SpannableString? = null
            if (context != null) {
                offlineText = getOfflineText(requireContext(), binding.errorOffline)
            }
            setOnlineView(
                offlineText,
                binding.errorOffline,
                false
            )
        }
    }

    override fun showErrorDialog(response: Response<ResponseBody>) {
        // Status 401 or 440 shows the booking-timeout dialog. Any other status shows a failure
        // snackbar with the message from parseApiError.
        if (response?.code() == 401 || response?.code() == 440) {
            showBookingTimeoutErrorDialog(true)
        } else {
            SpiritSnackbar.create(
                requireActivity(),
                SpiritBusinessHelper.parseApiError(response),
                R.drawable.failure
            ).show()
        }
    }

    /**
     * Only notifies the listener and dismisses this sheet's dialog. The host activity is not
     * finished here.
     */
    override fun finishActivity() {
        reviewListener?.onBottomSheetDismiss()
        dialog?.dismiss()
    }

    /**
     * The host becomes reviewListener only if it implements ReviewPassengerFragmentListener.
     * Otherwise any listener assigned from outside is kept.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is ReviewPassengerFragmentListener) {
            reviewListener = context
        }
    }

    override fun dismissDialog() {
        dismissBaseProgressDialog()
    }

    /**
     * Covers back-press or outside-tap cancels, which do not go through the Cancel button's
     * handler.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        reviewListener?.onBottomSheetDismiss()
    }

    companion object {
        /**
         * Tag string for showing this sheet, identifying it in a fragment manager.
         */
        const val TAG: String = "TemporaryStayBottomSheet"
        /**
         * Key in the result bundle that is true after a successful save. The same bundle also
         * carries "passengerKey".
         */
        const val BUNDLE_KEY_SUCCESS: String = "bundleKeySuccess"
        /**
         * Request key under which a successful save is published with setFragmentResult.
         */
        const val REQUEST_KEY_TEMP_STAY_UPDATED: String = "requestKeyTempStayUpdated"
    }


}
