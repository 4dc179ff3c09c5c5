/*
 * Collects and checks a passenger's passport or US residency card details in a bottom sheet, then
 * creates or updates that document through PassportInformationBottomSheetViewModel. The arguments
 * choose the mode through isResidency and prefill the form, and the validity flags they set are
 * checked again in onContinueBtnClick. That method either focuses the first invalid field or runs
 * the six-month expiry check, then sends a POST or a PUT depending on isPut. Request results
 * arrive through LiveData observers, and on success putBookingInfo is handed this fragment as its
 * listener. The PassportInformationListener overrides here then handle the follow-up: dismissing
 * progress, showing errors, and choosing between the non-US passport flow, the temporary stay
 * sheet or a fragment result.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.StationEntity
import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.data.repositories.legacy.PassportInformationListener
import com.lanbelor.enterprise.guestmobileapp.data.repositories.legacy.PassportRepository
import com.lanbelor.enterprise.guestmobileapp.data.repositories.ValidateDocumentRepoImpl
import com.lanbelor.enterprise.guestmobileapp.data.repositories.analytics.AnalyticsManager
import com.lanbelor.enterprise.guestmobileapp.provideSpiritDataStore
import com.lanbelor.enterprise.guestmobileapp.databinding.CustomButtonRightErrorBinding
import com.lanbelor.enterprise.guestmobileapp.databinding.CustomEdittextRightErrorBinding
import com.lanbelor.enterprise.guestmobileapp.databinding.FragmentPassportInformationBottomsheetDialogBinding
import com.lanbelor.enterprise.guestmobileapp.databinding.SpiritDatePickerBinding
import com.lanbelor.enterprise.guestmobileapp.databinding.SpiritSinglePickerBinding
import com.lanbelor.enterprise.guestmobileapp.domain.checkIn.PassportScanInfo
import com.lanbelor.enterprise.guestmobileapp.network.PassportException
import com.lanbelor.enterprise.guestmobileapp.support.IFeatureFlags
import com.lanbelor.enterprise.guestmobileapp.support.featureFlagsProvider
import com.lanbelor.enterprise.guestmobileapp.ui.base.BaseBottomSheetDialogFragmentNetworkCheck
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.model.PassportIntentDataModel
import com.lanbelor.enterprise.guestmobileapp.ui.main.CountrySearchActivity
import com.lanbelor.enterprise.guestmobileapp.ui.validatedocument.model.DocumentDataInfo
import com.lanbelor.enterprise.guestmobileapp.ui.alertdialogs.CustomAlertDialog
import com.lanbelor.enterprise.guestmobileapp.ui.alertdialogs.SpiritPicker
import com.lanbelor.enterprise.guestmobileapp.ui.widgets.bottomSheetBehavior.LockableBottomSheetBehavior
import com.lanbelor.enterprise.guestmobileapp.ui.widgets.genericErrorDialogModal.GenericErrorDialogModalCloseListener
import com.lanbelor.enterprise.guestmobileapp.utils.AppConstants
import com.lanbelor.enterprise.guestmobileapp.utils.DataManager
import com.lanbelor.enterprise.guestmobileapp.utils.applyDisabledStyle
import com.lanbelor.enterprise.guestmobileapp.utils.setFormFieldRules
import com.lanbelor.enterprise.guestmobileapp.utils.toggleErrorOff
import com.lanbelor.enterprise.guestmobileapp.utils.toggleErrorOn
import com.lanbelor.enterprise.guestmobileapp.utils.SessionManagement
import com.lanbelor.enterprise.guestmobileapp.utils.getOfflineText
import com.lanbelor.enterprise.guestmobileapp.utils.SpiritBusinessHelper
import com.lanbelor.enterprise.guestmobileapp.utils.SpiritSnackbar
import com.lanbelor.enterprise.guestmobileapp.utils.isValidNonNullString
import com.lanbelor.enterprise.guestmobileapp.utils.isNotEmptyNullOrContainsNull
import com.lanbelor.enterprise.guestmobileapp.utils.lowerCaseAndCapitaliseFirstChar
import com.lanbelor.enterprise.guestmobileapp.utils.isUSDestination
import com.lanbelor.enterprise.guestmobileapp.utils.isDomestic
import com.lanbelor.enterprise.guestmobileapp.utils.UtilityMethods
import com.lanbelor.enterprise.guestmobileapp.utils.Validation
import com.lanbelor.enterprise.guestmobileapp.utils.showErrorDialog
import com.lanbelor.enterprise.guestmobileapp.utils.showErrorMessage
import com.lanbelor.enterprise.guestmobileapp.utils.showServerGenericError
import com.lanbelor.enterprise.guestmobileapp.utils.showBookingTimeoutErrorDialog
import com.lanbelor.enterprise.guestmobileapp.utils.showSpiritSnackBarMessage
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.net.HttpURLConnection
import java.util.Calendar
import java.util.Locale
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Acts as the PassportInformationListener passed to the view model's putBookingInfo, so its
 * overrides (dismissDialog, showErrorDialog, tempStayOrResidencyCardNavigation, finishActivity,
 * the analytics hooks) carry on after a save. As GenericErrorDialogModalCloseListener, closing the
 * generic error modal ends the sheet through finishActivity.
 */
class PassportInformationBottomSheetDialogFragment : BaseBottomSheetDialogFragmentNetworkCheck(), PassportInformationListener, GenericErrorDialogModalCloseListener {

  /**
   * The public keys form the fragment-result contract that finishActivity sends. The private keys
   * name argument entries, and the same names are reused in the bundle that tempStayHandler builds
   * for TemporaryStayBottomSheet, so both sheets must agree on them.
   */
  companion object {
    const val BUNDLE_KEY_SUCCESS = "bundleKeySuccess"
    const val REQUEST_KEY_TEMP_STAY_UPDATED = "requestKeyTempStayUpdated"
    const val BOTTOM_INFORMATION_MESSAGE = "bottomInformationMessage"
    const val CAMERA_CLOSE_WARNING = "cameraCloseWarning"
    const val HEADER_TITLE = "headerTitle"
    const val TAG = "PassportInformationBottomSheetDialogFragment"
    private const val EXPIRATION_DATE = "expirationDate"
    private const val TEMP_STAY_DOCS = "tempStayDocs"
    private const val PASSPORT_AUTHORITY = "passportAuthority"
    private const val PASSENGER_INDEX = "passengerIndex"
    private const val DESTINATION = "destination"
    private const val ORIGIN = "origin"
    private const val PASSENGER_KEY = "passengerKey"
    const val SHOW_SCAN_PASSPORT_SCAN_DIALOG_TAG = "show_scan_passport_scan_dialog_tag"
  }

  private lateinit var binding: FragmentPassportInformationBottomsheetDialogBinding
  private lateinit var mDataManager: DataManager
  private lateinit var mSession: SessionManagement

  /**
   * Validity flags are set by argument prefill, the date picker and the country search result.
   * onContinueBtnClick reads them to decide which fields show errors, and it recomputes the expiry
   * flag itself before reading it.
   */
  private var validPassportExpiryDates: Boolean = false
  private var validBirthDate: Boolean = false
  private var mValidCountryCitizenShip: Boolean = false
  private var validIssuingCountry: Boolean = false
  /**
   * Decides which field the next CountrySearchActivity result fills: true means citizenship, false
   * means issuing authority. The two click handlers set it just before launching the search.
   */
  private var currentlyCountryOfCitizenship: Boolean = false
  private var isTextWatcherSet: Boolean = false
  /**
   * Becomes true once the updatePassportInfoResult observer is attached, so later PUT submissions
   * reuse that observer instead of adding another.
   */
  private var isUpdateResultObserved: Boolean = false
  private var isResidency: Boolean = false
  /**
   * Comes from "isPassportAvailable" or "isResidencyAvailable" in the arguments. When it is true,
   * sendPassport sends an update (PUT) instead of a create (POST).
   */
  private var isPut: Boolean = false
  private var isLapInfant = false
  private var fromScanner: Boolean = false
  private var mProgressDialog: CustomAlertDialog? = null
  private val featureFlags: IFeatureFlags by featureFlagsProvider()
  private val piSharedViewModel: PassportInformationSharedViewModel by activityViewModels()
  /**
   * The factory wires the application's shared logger, repositories, configuration, data store and
   * analytics into the view model. Because of viewModels, the instance is scoped to this fragment.
   */
  private val viewModel: PassportInformationBottomSheetViewModel by viewModels {
    val app = SpiritMobileApplication.getInstance()
    PassportInformationBottomSheetViewModel.Factory(
      app.logger, app, app.checkInRepository, app.passengerPassportRepository, app.stationsRepository,
      PassportRepository.getInstance(app), DataManager.getInstance(),
      ValidateDocumentRepoImpl(app.logger, app.clientService, app.provideSpiritDataStore()),
      app.configRepo, app.provideSpiritDataStore(), AnalyticsManager.getInstance()
    )
  }

  private var passengerKeyValue = ""
  private var issuingAuthorityCode = ""
  private var nationalityCode = ""
  private val defaultIssuingDate = "2019-10-01T10:00:00"
  private var mPassengerTravelDocKey = ""
  private var origin = ""
  private var destination = ""
  /**
   * Four-digit birth year kept apart from the displayed date text. The prefill paths set it, and
   * getPassengerDob rebuilds a date from the first two displayed parts plus this value.
   */
  private var year = ""
  /**
   * The trimmed form values below are captured by onContinueBtnClick. postRequestPassport and
   * putRequestPassport read these fields, not the views.
   */
  private var firstNameString = ""
  private var mMiddleNameString = ""
  private var lastNameString = ""
  private var suffixString = ""
  private var titleString = ""
  private var mPassportString = ""

  /**
   * tempStayOrResidencyCardNavigation stores the temporary stay documents here. The "switch to
   * temporary stay" link passes this value to tempStayHandler.
   */
  private var mTempStayDocs = ""
  /**
   * Only titleClick changes this, taking GENDER_LIST at the picked index. Prefilled titles leave
   * it as it is, and only residency requests send it.
   */
  private var gender = "Male"
  /**
   * Stays -1 when there are no arguments; with arguments, a missing key gives 0. It is forwarded
   * to the temporary stay sheet and to PassportIntentDataModel.
   */
  private var paxIndex = -1

  /**
   * Notified when the sheet closes through cancel, finishActivity or tempStayHandler. onAttach
   * sets it when the host activity implements the interface.
   */
  var reviewListener: ReviewPassengerFragmentListener? = null

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = FragmentPassportInformationBottomsheetDialogBinding.inflate(inflater, container, false)
    // Observers are attached here, before onViewCreated parses arguments. The next line opens the
    // sheet fully expanded and needs the layout's behavior to be a LockableBottomSheetBehavior, or
    // the cast throws.
    setupObservers()
    (BottomSheetBehavior.from(binding.idCustomBottomSheet) as LockableBottomSheetBehavior<*>).state = BottomSheetBehavior.STATE_EXPANDED
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // These are set before arguments are handled, because onHandlingArguments and the prefill
    // helpers read journey details from mDataManager.
    mDataManager = DataManager.getInstance()
    mSession = SessionManagement(activity)
    arguments?.also { onHandlingArguments(it) }
    // isResidency is known only after the arguments are parsed, so the analytics screen name is
    // picked here and not earlier.
    val capturedFragmentScreen = if (isResidency) getString(R.string.residency_information) else getString(R.string.screen_event_passport_information)
    SpiritMobileApplication.getInstance().segmentAnalyticsManager.screen(capturedFragmentScreen)

    // Starts the station lookup whose LiveData tempStayOrResidencyCardNavigation reads later. It
    // uses origin and destination from the arguments, before initUI falls back to journey details.
    viewModel.getStationEntityDetails(origin, destination)

    initUI()
  }

  /**
   * Copies the arguments into fields and fills the form. Residency and passport modes use
   * different prefill helpers and different key names, such as "dob" against
   * "dobday"/"dobmonth"/"dobyear".
   */
  private fun onHandlingArguments(extras: Bundle) {
    origin = extras.getString(ORIGIN, "")
    destination = extras.getString(DESTINATION, "")
    isResidency = extras.getBoolean("isResidency")
    fromScanner = extras.getBoolean("fromScanner")
    // Unlike the field's initial -1, a missing index here becomes 0.
    paxIndex = extras.getInt(PASSENGER_INDEX, 0)
    if (isResidency) {
      setupResidencyPreFilledFields(extras)
    } else {
      setupPassportPreFilledFields(extras)
      // Writes false back into the arguments bundle, so a recreated fragment no longer reads the
      // earlier scanner flag in passport mode.
      extras.putBoolean("fromScanner", false)
    }
    isLapInfant = extras.getBoolean("isLapInfant", false)
    passengerKeyValue = extras.getString(PASSENGER_KEY) ?: ""
    // Runs only when the key is present. If its value is empty and a passenger key is known, the
    // travel document key is looked up in the journey's passenger JSON strings instead.
    if (extras.getString("passengerTravelDocumentKey") != null) {
      mPassengerTravelDocKey = extras.getString("passengerTravelDocumentKey") ?: ""
      if (mPassengerTravelDocKey.isEmpty() && passengerKeyValue.isNotEmpty()) {
        val passengersArray = mDataManager.getmJourneyDetails()?.passengerArrayList
        // Each entry whose passengerKey matches and that has a travelDocuments object overwrites
        // the key, so the last match wins. Entries that fail to parse are logged and skipped.
        passengersArray?.forEach { paxDetailsString ->
          try {
            with(JSONObject(paxDetailsString)) {
              if (this.optString("passengerKey") == passengerKeyValue && this.optJSONObject("travelDocuments") != null) {
                mPassengerTravelDocKey = this.optJSONObject("travelDocuments").optString("passengerTravelDocumentKey")
              }
            }
          } catch (e: JSONException) {
            Log.e("PassportInformationBottomSheetDialogFragment", "onHandlingArguments: ", e)
          }
        }
      }
    }
  }

  private fun initUI() {
    // The temporary-stay switch group shows only in residency mode on an international-to-US
    // journey. The check uses the origin and destination from the arguments, because the
    // journey-details fallback further down runs after it.
    binding.notUsResidentGroup.visibility = if (isResidency && SpiritBusinessHelper.isIntlToUSJourney(
        UtilityMethods.getStationModel(context, origin),
        UtilityMethods.getStationModel(context, destination)
      )
    ) {
      // The click listener is attached as a side effect inside the visibility expression, so it
      // exists only when the group is visible. It opens the temporary stay path and closes this
      // sheet.
      binding.tvLabelSwitchToTempstay.setOnClickListener {
        tempStayHandler(origin, destination, mTempStayDocs)
        dismiss()
      }
      View.VISIBLE
    } else {
      View.GONE
    }

    binding.passportNumberTxt.text = if (isResidency) getString(R.string.residency_card_number) else getString(R.string.passport_number)

    with(binding.fragmentPassportInformationBottomsheetDialogToolbar) {
      tvTitleToolbar.visibility = View.VISIBLE
      tvTitleToolbar.text = if (isResidency) getString(R.string.residency_information) else getString(R.string.passport_information)
      ivBackToolbar.visibility = View.GONE
      toolbar.background = requireActivity().getDrawable(R.drawable.bottom_sheet_dialog_toolbar_style)
    }

    binding.passportEditTxt.apply {
      etRightImage.visibility = View.GONE
      // Residency card numbers use the value 9 with a numeric input type; passport numbers use 30
      // with the default input type.
      if (isResidency) setFormFieldRules(etValue, 9, InputType.TYPE_CLASS_NUMBER) else setFormFieldRules(etValue, 30)
      handlingEditTextActions(this)
    }

    binding.dateExpInput.apply {
      idButton.hint = getString(R.string.select_date)
      etRightImage.setImageResource(R.drawable.ic_chevron_down_black_24dp)
      etRightImage.visibility = View.VISIBLE
      // The expiry field is a button, so the picker opens on touch-up through
      // onHandlingButtonActions and not from typing.
      onHandlingButtonActions(this) { dateOfExpirationClick() }
    }

    binding.firstNameEditTxt.apply {
      setFormFieldRules(etValue, 32, InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS, "personGivenName")
      // Assigning filters replaces the whole filter array with the alphabet-only filter. Middle
      // and last names below get the same treatment.
      etValue.filters = arrayOf(Validation.filterToOnlyAllowAlphabets)
      handlingEditTextActions(this)
    }

    binding.middleNameEditTxt.apply {
      setFormFieldRules(etValue, 32)
      etValue.filters = arrayOf(Validation.filterToOnlyAllowAlphabets)
      handlingEditTextActions(this)
    }

    binding.lastNameEditTxt.apply {
      setFormFieldRules(etValue, 32, InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS, "personFamilyName")
      etValue.filters = arrayOf(Validation.filterToOnlyAllowAlphabets)
      handlingEditTextActions(this)
    }

    // No picker is attached to the birth date in this file, so only argument or scanned-document
    // prefill fills it. It starts with the gray-on-gray style.
    toggleErrorOff(binding.dobEdittext, requireActivity().getDrawable(R.drawable.ic_gray_border_gray_solid_curve))
    binding.passportCountryGroup.visibility = if (isResidency) View.GONE else View.VISIBLE

    // Citizenship and issuing authority are hidden in residency mode, so their search launchers
    // are wired only for passports. Residency requests send "US" as the issuer.
    if (isResidency.not()) {
      binding.countryOfCitizenshipEditTxt.apply {
        onHandlingButtonActions(this) { countryOfCitizenshipTxtClick() }
        idButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.search, 0, 0, 0)
      }

      binding.issuingAuthorityEditTxt.apply {
        onHandlingButtonActions(this) { issuingAuthorityTxtClick() }
        idButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.search, 0, 0, 0)
      }
    }

    binding.titleBtn.etRightImage.setImageResource(R.drawable.ic_chevron_down_black_24dp)
    binding.titleBtn.etRightImage.visibility = View.VISIBLE
    binding.suffixBtn.etRightImage.setImageResource(R.drawable.ic_chevron_down_black_24dp)
    binding.suffixBtn.etRightImage.visibility = View.VISIBLE

    // Falls back to the journey's origin and destination only when the arguments supplied neither.
    // This affects the later expiry and temporary-stay steps, but not the visibility check above.
    if (mDataManager.getmJourneyDetails() != null && origin.isEmpty() &&
      destination.isEmpty()
    ) {
      origin = mDataManager.getmJourneyDetails()?.origin ?: ""
      destination = mDataManager.getmJourneyDetails()?.destination ?: ""
    }

    binding.btnSave.isEnabled = true

    // Saving does not send at once. It validates every field first, and only a fully valid form
    // goes on to checkPassportWarning.
    binding.btnSave.setOnClickListener {
      onContinueBtnClick()
    }
    // The listener is told before the dialog is dismissed, so the host can react to the sheet
    // closing.
    binding.btnCancel.setOnClickListener {
      reviewListener?.onBottomSheetDismiss()
      this.dismiss()
    }

    binding.titleBtn.idButton.setOnClickListener { titleClick() }
    binding.suffixBtn.idButton.setOnClickListener { suffixClick() }
    this.setupPassportScanButton()
  }

  private fun setupPassportScanButton() {

    // The scan link shows only when the view model enables passport scanning and the arguments
    // carry a PassportScanInfo with confirmation alert info; otherwise it stays hidden.
    val scanInfo = arguments?.getParcelable<PassportScanInfo?>("passport_scan_ui_config")
    when {
      this.viewModel.shouldEnablePassportScan && scanInfo != null && scanInfo.confirmationAlertInfo != null -> {
        binding.tvScanPassport.visibility = View.VISIBLE
        binding.tvScanPassport.setOnClickListener {
          showScanYourPassportAlert(scanInfo)
        }
      }

      else -> binding.tvScanPassport.visibility = View.GONE
    }
  }

  /**
   * Opens a date picker limited to dates from today up to 15 years ahead. If the field already
   * holds a date, the picker starts there. On OK it writes the date and immediately checks it
   * against the departure.
   */
  fun dateOfExpirationClick() {
    val dateExpInput = binding.dateExpInput
    with(SpiritDatePickerBinding.bind(layoutInflater.inflate(R.layout.spirit_date_picker, null))) {
      val picker = SpiritPicker()
      val builder = picker.create(root)
      val datePicker = datePicker
      val today = Calendar.getInstance()
      // The minimum is the current instant. The same Calendar is then moved forward 15 years to
      // give the maximum.
      datePicker.minDate = today.time.time

      today.add(Calendar.YEAR, 15)
      datePicker.maxDate = today.timeInMillis
      val btnOk = btnOk
      val btnCancel = btnCancel
      val calendar = Calendar.getInstance()
      // Expects month/day/year numbers, such as "3/7/2030". That becomes year 2030, Calendar month
      // 2 (March) and day 7, because Calendar months start at zero. Text in any other shape makes
      // the split or toInt calls throw.
      if (dateExpInput.idButton.text.isNotEmpty()) {
        val stringDate = dateExpInput.idButton.text
        val date = stringDate.split("/")
        val mon = date[0]
        val day = date[1]
        val year = date[2]
        calendar.set(Calendar.YEAR, year.toInt())
        calendar.set(Calendar.MONTH, mon.toInt() - 1)
        calendar.set(Calendar.DAY_OF_MONTH, day.toInt())
        datePicker.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
      }
      val dialog = builder.create()
      dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
      btnOk.setOnClickListener {
        // Writes unpadded month/day/year, converting the picker's zero-based month back, so March
        // 7 2030 becomes "3/7/2030". checkPassportWarning and isExpiredDocument later split this
        // same format.
        val selectedDate = String.format("%s/%s/%s", datePicker.month + 1, datePicker.dayOfMonth, datePicker.year)
        dateExpInput.idButton.setText(selectedDate)
        validPassportExpiryDates = true
        // The flag is set to true first and then overwritten by displayPassportWarning with the
        // result of the departure-based check.
        displayPassportWarning()
        dialog.dismiss()
      }

      btnCancel.setOnClickListener {
        dialog.dismiss()
      }

      dialog.show()
    }
  }

  /**
   * Wires a button-style field: touch-up clears any error to the blue focus style and runs the
   * action. Focus changes go to onHandlingBtnFocusChangeListener.
   */
  private fun onHandlingButtonActions(btnLayout: CustomButtonRightErrorBinding, actionClick: () -> Unit) {
    btnLayout.idButton.setOnTouchListener { _, motionEvent ->
      if (motionEvent.action == MotionEvent.ACTION_UP) {
        toggleErrorOff(btnLayout, requireActivity().getDrawable(R.drawable.ic_blue_border_white_solid_curve))
        actionClick()
      }
      // Returning false leaves the touch unconsumed, so the button's normal click and focus
      // handling still run after the action.
      false
    }

    btnLayout.idButton.setOnFocusChangeListener { _, hasFocus ->
      onHandlingBtnFocusChangeListener(hasFocus, btnLayout)
    }
  }

  /**
   * The "hardFocus" tag marks focus that onContinueBtnClick moved to an invalid field. That focus
   * event only clears the tag and keeps the red error style. Other focus gains turn the border
   * blue, and other focus losses turn it gray.
   */
  private fun onHandlingBtnFocusChangeListener(hasFocus: Boolean, btnLayout: CustomButtonRightErrorBinding) {
    if (hasFocus && btnLayout.idButton.tag != "hardFocus") {
      toggleErrorOff(btnLayout, requireActivity().getDrawable(R.drawable.ic_blue_border_white_solid_curve))
    } else if (btnLayout.idButton.tag == "hardFocus") btnLayout.idButton.tag = "" else {
      toggleErrorOff(btnLayout, requireActivity().getDrawable(R.drawable.ic_gray_border_white_solid_curve))
    }
  }

  /**
   * Text fields get the same focus styling, plus a click handler that restores the blue style when
   * a field with an error is tapped again.
   */
  private fun handlingEditTextActions(editTextLayout: CustomEdittextRightErrorBinding) {
    editTextLayout.etValue.setOnFocusChangeListener { _, hasFocus ->
      onHandlingRequiredFieldFocusChangeListener(hasFocus, editTextLayout)
    }

    editTextLayout.etValue.setOnClickListener {
      toggleErrorOff(editTextLayout, requireActivity().getDrawable(R.drawable.ic_blue_border_white_solid_curve))
    }
  }

  /**
   * Like the button version, with one more rule: losing focus keeps the red border while the
   * field's error message is visible, so the gray style doesn't hide a validation error.
   */
  private fun onHandlingRequiredFieldFocusChangeListener(hasFocus: Boolean, editTextLayout: CustomEdittextRightErrorBinding) {
    if (hasFocus && editTextLayout.etValue.tag != "hardFocus") {
      toggleErrorOff(editTextLayout, requireActivity().getDrawable(R.drawable.ic_blue_border_white_solid_curve))
    } else if (editTextLayout.etValue.tag == "hardFocus") editTextLayout.etValue.tag = "" else {
      if (editTextLayout.etErrorMessage.isVisible) return
      toggleErrorOff(editTextLayout, requireActivity().getDrawable(R.drawable.ic_gray_border_white_solid_curve))
    }
  }

  /**
   * Registered as a property initializer, so the registration happens while the fragment is
   * constructed, before it is created. An OK result carrying "scanned_passport_mrz" goes to
   * validateMRZ; an OK result without it shows the generic error.
   */
  internal val activityLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
    if (result.resultCode == Activity.RESULT_OK) {
      val scannedMrz = result.data?.getStringExtra("scanned_passport_mrz")
      if (scannedMrz != null) {
        viewModel.validateMRZ(scannedMrz)
      } else {
        showServerGenericError()
      }
    } else {
      // Any result other than OK, such as the user backing out of the scanner, only clears the
      // view model's showPassportInfoBottomSheet flag.
      viewModel.showPassportInfoBottomSheet = false
    }
  }

  private fun countryOfCitizenshipTxtClick() {
    currentlyCountryOfCitizenship = true
    makeActivity()
  }

  private fun issuingAuthorityTxtClick() {
    currentlyCountryOfCitizenship = false
    makeActivity()
  }

  /**
   * CountrySearchActivity is started with the legacy request-code API. Its reply arrives in
   * onActivityResult under COUNTRY_REQUEST_CODE, and currentlyCountryOfCitizenship says where it
   * goes.
   */
  private fun makeActivity() {
    val intent = Intent(context, CountrySearchActivity::class.java)
    intent.putExtra("sender", "Countries")
    startActivityForResult(intent, AppConstants.COUNTRY_REQUEST_CODE)
  }

  /**
   * Validates the whole form in a fixed order: number, birth date, expiry, title, first, middle
   * and last name, then citizenship and issuing authority for passports. Each failure shows its
   * error. Focus goes to the first failing field, tagged "hardFocus" so its focus listener keeps
   * the red style.
   */
  private fun onContinueBtnClick() {
    // Clearing focus first lets the focused field's listener restyle it before the validation
    // styles below are applied.
    activity?.currentFocus?.clearFocus()
    // The trim predicate removes spaces and control characters at both ends.
    firstNameString = binding.firstNameEditTxt.etValue.text.toString().trim { it <= ' ' }
    mMiddleNameString = binding.middleNameEditTxt.etValue.text.toString().trim { it <= ' ' }
    lastNameString = binding.lastNameEditTxt.etValue.text.toString().trim { it <= ' ' }
    // Periods are removed from suffix and title, so "Jr." is sent as "Jr" and "Mr." as "Mr".
    suffixString = binding.suffixBtn.idButton.text.toString()
      .trim { it <= ' ' }.replace(".", "")
    titleString = binding.titleBtn.idButton.text.toString()
      .trim { it <= ' ' }.replace(".", "")
    mPassportString = binding.passportEditTxt.etValue.text.toString().trim { it <= ' ' }
    // The expiry flag is recomputed from the current date text against the departure. A date that
    // passed when it was picked is therefore checked again at save time.
    validPassportExpiryDates = isExpiredDocument()

    var focusView: View? = null
    var cancel = false

    // The number check reads the untrimmed field text, while the request later sends the trimmed
    // mPassportString.
    val isPassportValid = if (isResidency) Validation.isValidResidencyNumber(binding.passportEditTxt.etValue.text.toString(), true)
    else Validation.isValidPassportNumber(binding.passportEditTxt.etValue.text.toString(), true)

    if (!isPassportValid) {
      if (isResidency) {
        toggleErrorOn(binding.passportEditTxt,
          resources.getString(R.string.valid_residency_card_number),
          requireActivity().getDrawable(R.drawable.ic_red_border_white_solid_curve)
        )
      } else {
        toggleErrorOn(binding.passportEditTxt,
          resources.getString(R.string.valid_passport),
          requireActivity().getDrawable(R.drawable.ic_red_border_white_solid_curve)
        )
      }
      focusView = binding.passportEditTxt.etValue
      // Only this first check sets the focus target unconditionally, because no earlier field can
      // already have claimed it.
      binding.passportEditTxt.etValue.tag = "hardFocus"
      cancel = true
    } else {
      toggleErrorOff(binding.passportEditTxt, requireActivity().getDrawable(R.drawable.ic_gray_border_white_solid_curve))
    }

    if (!validBirthDate) {
      val message = resources.getString(R.string.valid_dob)
      toggleErrorOn(binding.dobEdittext, message, requireActivity().getDrawable(R.drawable.ic_red_border_white_solid_curve))
      if (focusView == null) {
        focusView = binding.dobEdittext.idButton
        binding.dobEdittext.idButton.tag = "hardFocus"
      }
      cancel = true
    } else {
      toggleErrorOff(binding.dobEdittext, requireActivity().getDrawable(R.drawable.ic_gray_border_gray_solid_curve))
    }

    if (binding.dateExpInput.idButton.text.isEmpty() || !validPassportExpiryDates) {
      val message = resources.getString(R.string.valid_passport_expiry)
      toggleErrorOn(binding.dateExpInput, message, requireActivity().getDrawable(R.drawable.ic_red_border_white_solid_curve))
      if (focusView == null) {
        focusView = binding.dateExpInput.idButton
        binding.dateExpInput.idButton.tag = "hardFocus"
      }
      cancel = true
    } else {
      toggleErrorOff(binding.dateExpInput, requireActivity().getDrawable(R.drawable.ic_gray_border_white_solid_curve))
    }

    // The title check sets the button's error text and red background directly instead of calling
    // toggleErrorOn.
    if (titleString.isEmpty()) {
      binding.titleBtn.idErrorMessage.error = resources.getString(R.string.valid_select_title)
      binding.titleBtn.idButton.setBackgroundResource(R.drawable.ic_red_border_white_solid_curve)
      if (focusView == null) {
        focusView = binding.titleBtn.idButton
        binding.titleBtn.idButton.tag = "hardFocus"
      }
      cancel = true
    } else {
      toggleErrorOff(binding.titleBtn, activity?.getDrawable(R.drawable.ic_gray_border_white_solid_curve))
    }

    if (firstNameString.isEmpty() || !Validation.isName(firstNameString, true)) {

      toggleErrorOn(binding.firstNameEditTxt, resources.getString(R.string.please_enter_your_first_name), requireActivity().getDrawable(R.drawable.ic_red_border_white_solid_curve))

      if (focusView == null) {
        focusView = binding.firstNameEditTxt.etValue
        binding.firstNameEditTxt.etValue.tag = "hardFocus"
      }
      cancel = true
    } else {
      toggleErrorOff(binding.firstNameEditTxt, requireActivity().getDrawable(R.drawable.ic_gray_border_white_solid_curve))
    }
    // The middle name is optional: it fails only when something was entered and Validation.isName
    // rejects it.
    if (mMiddleNameString.isNotEmpty() && !Validation.isName(mMiddleNameString, true)) {
      toggleErrorOn(binding.middleNameEditTxt, resources.getString(R.string.please_enter_your_middle_name), requireActivity().getDrawable(R.drawable.ic_red_border_white_solid_curve))
      if (focusView == null) {
        focusView = binding.middleNameEditTxt.etValue
        binding.middleNameEditTxt.etValue.tag = "hardFocus"
      }
      cancel = true
    } else {
      toggleErrorOff(binding.middleNameEditTxt, requireActivity().getDrawable(R.drawable.ic_gray_border_white_solid_curve))
    }
    if (lastNameString.isEmpty() || !Validation.isName(lastNameString, true)) {

      toggleErrorOn(binding.lastNameEditTxt, resources.getString(R.string.please_enter_your_last_name), requireActivity().getDrawable(R.drawable.ic_red_border_white_solid_curve))

      if (focusView == null) {
        focusView = binding.lastNameEditTxt.etValue
        binding.lastNameEditTxt.etValue.tag = "hardFocus"
      }
      cancel = true
    } else {
      toggleErrorOff(binding.lastNameEditTxt, requireActivity().getDrawable(R.drawable.ic_gray_border_white_solid_curve))
    }

    // Residency mode has no citizenship or issuing-authority fields, so it skips both checks.
    if (!isResidency) {
      if (!mValidCountryCitizenShip) {
        val message = resources.getString(R.string.valid_nationality)
        toggleErrorOn(binding.countryOfCitizenshipEditTxt, message, requireActivity().getDrawable(R.drawable.ic_red_border_white_solid_curve))
        if (focusView == null) {
          focusView = binding.countryOfCitizenshipEditTxt.idButton
          binding.countryOfCitizenshipEditTxt.idButton.tag = "hardFocus"
        }
        cancel = true
      } else {
        toggleErrorOff(binding.countryOfCitizenshipEditTxt, requireActivity().getDrawable(R.drawable.ic_gray_border_white_solid_curve))
      }

      if (!validIssuingCountry) {
        val message = resources.getString(R.string.valid_issuing_authority)
        toggleErrorOn(binding.issuingAuthorityEditTxt, message, requireActivity().getDrawable(R.drawable.ic_red_border_white_solid_curve))
        if (focusView == null) {
          focusView = binding.issuingAuthorityEditTxt.idButton
          binding.issuingAuthorityEditTxt.idButton.tag = "hardFocus"
        }
        cancel = true
      } else {
        toggleErrorOff(binding.issuingAuthorityEditTxt, requireActivity().getDrawable(R.drawable.ic_gray_border_white_solid_curve))
      }
    }

    // Any failure stops here with focus on the first bad field. A clean form continues to the
    // expiry warning check and then to sending.
    if (cancel) {
      focusView?.requestFocus()
    } else

      checkPassportWarning()
  }

  /**
   * Handles only country search replies that carry data. The result code is not checked. The label
   * goes to the chosen field, and the code is stored for the request, with null becoming an empty
   * string.
   */
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    if (data != null) {

      if (requestCode == AppConstants.COUNTRY_REQUEST_CODE) {
        val label = data.getStringExtra("name")
        val code = data.getStringExtra("code")
        // Picking a country from the search also marks that field valid and clears its error
        // style.
        if (currentlyCountryOfCitizenship) {
          binding.countryOfCitizenshipEditTxt.idButton.text = label
          toggleErrorOff(binding.countryOfCitizenshipEditTxt,
            requireActivity().getDrawable(R.drawable.ic_gray_border_white_solid_curve)
          )
          nationalityCode = code ?: ""
          mValidCountryCitizenShip = true
        } else {
          binding.issuingAuthorityEditTxt.idButton.text = label
          toggleErrorOff(binding.issuingAuthorityEditTxt,
            requireActivity().getDrawable(R.drawable.ic_gray_border_white_solid_curve)
          )
          issuingAuthorityCode = code ?: ""
          validIssuingCountry = true
        }
      }
    }
  }

  /**
   * The progress dialog is created once, reused on later calls, and shown as not cancelable.
   * dismissDialog hides it.
   */
  internal fun showProgressDialog() {
    if (mProgressDialog == null) {
      mProgressDialog = CustomAlertDialog(activity, 5)
    }
    mProgressDialog?.progressHelper?.setBarColor(requireActivity().getColor(R.color.colorPrimary))
    mProgressDialog?.setTitleText(getString(R.string.please_wait))
    mProgressDialog?.setCancelable(false)
    mProgressDialog?.show()
  }

  /**
   * Currently selected indexes into TITLE_LIST and SUFFIX_LIST, where -1 means none. They are
   * passed to the picker as its starting position.
   */
  private var titleIndex = -1
  private var suffixIndex = -1

  private fun titleClick() {
    with(SpiritSinglePickerBinding.bind(layoutInflater.inflate(R.layout.spirit_single_picker, null))) {
      val picker = SpiritPicker()
      // The picker's value indexes TITLE_LIST for the shown text and GENDER_LIST for gender, so
      // both lists must have the same order and length.
      val dialog = picker.initAndCreateSinglePicker(this, resources.getString(R.string.select_title), titleIndex, AppConstants.TITLE_LIST, ViewGroup.FOCUS_BLOCK_DESCENDANTS).create()
      dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
      val btnOk = btnOk
      val btnCancel = btnCancel
      btnOk.setOnClickListener {
        binding.titleBtn.idButton.text = AppConstants.TITLE_LIST[singlePicker.value]
        gender = AppConstants.GENDER_LIST[singlePicker.value]
        toggleErrorOff(binding.titleBtn, activity?.getDrawable(R.drawable.ic_gray_border_white_solid_curve))
        titleIndex = singlePicker.value
        dialog.dismiss()
      }
      btnCancel.setOnClickListener {
        dialog.dismiss()
      }

      dialog.show()
    }
  }

  private fun suffixClick() {
    with(SpiritSinglePickerBinding.bind(layoutInflater.inflate(R.layout.spirit_single_picker, null))) {
      val picker = SpiritPicker()
      val dialog = picker.initAndCreateSinglePicker(this, resources.getString(R.string.select_suffix), suffixIndex, AppConstants.SUFFIX_LIST, ViewGroup.FOCUS_BLOCK_DESCENDANTS).create()
      dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
      val btnOk = btnOk
      val btnCancel = btnCancel
      btnOk.setOnClickListener {
        binding.suffixBtn.idButton.text = AppConstants.SUFFIX_LIST[singlePicker.value]
        toggleErrorOff(binding.suffixBtn, activity?.getDrawable(R.drawable.ic_gray_border_white_solid_curve))
        suffixIndex = singlePicker.value
        dialog.dismiss()
      }

      btnCancel.setOnClickListener {
        dialog.dismiss()
      }

      dialog.show()
    }
  }

  /**
   * Prefills passport mode from bundle strings. The literal string "null" is treated as missing
   * for middle name, suffix, title and nationality. Each country code found marks its field valid
   * so the save validation passes.
   */
  private fun setupPassportPreFilledFields(passengerExtra: Bundle) {
    if (passengerExtra.getString("firstname").isNullOrEmpty().not()) {
      binding.firstNameEditTxt.etValue.setText(passengerExtra.getString("firstname"))
    }

    // The middle name skips only an exact "null"; suffix and title below ignore case when doing
    // the same check.
    if (passengerExtra.getString("middlename").isNullOrEmpty().not() && passengerExtra.getString("middlename") != "null") {
      binding.middleNameEditTxt.etValue.setText(passengerExtra.getString("middlename"))
    }

    if (passengerExtra.getString("lastname").isNullOrEmpty().not()) {
      binding.lastNameEditTxt.etValue.setText(passengerExtra.getString("lastname"))
    }

    // A missing suffix clears the text and shows the hint, so the button falls back to its
    // placeholder.
    val suffixName = passengerExtra.getString("suffix")
    if (!suffixName.isNullOrEmpty() && !suffixName.equals("null", true)) {
      setSuffix(suffixName)
    } else {
      binding.suffixBtn.idButton.text = ""
      binding.suffixBtn.idButton.hint = resources.getText(R.string.select_suffix)
    }

    val titleName = passengerExtra.getString("title")
    if (!titleName.isNullOrEmpty() && !titleName.equals("null", true)) {
      setTitle(titleName)
    } else {
      binding.titleBtn.idButton.text = ""
      binding.titleBtn.idButton.hint = resources.getText(R.string.select_title)
    }

    // The birth date is filled only when day, month and year are all present and non-empty. It is
    // formatted with R.string.date_format, converted for display, and the year is kept separately.
    if (passengerExtra["dobday"] != null && passengerExtra.getString("dobday").isNullOrEmpty().not() && passengerExtra["dobmonth"] != null &&
      passengerExtra.getString("dobmonth").isNullOrEmpty().not() && passengerExtra["dobyear"] != null && passengerExtra.getString("dobyear").isNullOrEmpty().not()
    ) {
      binding.dobEdittext.idButton.text = UtilityMethods.convertMmmDdYyyyToMmDdYy(
        String.format(
          getString(R.string.date_format),
          passengerExtra.getString("dobmonth"),
          passengerExtra.getString("dobday"),
          passengerExtra.getString("dobyear")
        )
      )
      year = passengerExtra.getString("dobyear") ?: ""
      validBirthDate = true
    }

    if (passengerExtra.getString("passportNumber").isNullOrEmpty().not()) {
      binding.passportEditTxt.etValue.setText(passengerExtra.getString("passportNumber"))
    }

    if (passengerExtra.getString("expirationDate").isNullOrEmpty().not()) {
      // setExpirationDate needs a "yyyy-MM-dd" value that contains a "T" part; see that method.
      setExpirationDate(passengerExtra.getString("expirationDate")!!)
    }

    val countryCodeOfCitizenShip = passengerExtra.getString("nationality") ?: ""
    // The citizenship button shows the country name that viewModel.getCountry returns for the
    // code, while nationalityCode keeps the code itself for the request.
    if (countryCodeOfCitizenShip.equals("null", true).not() && countryCodeOfCitizenShip.isEmpty()
        .not()
    ) {
      binding.countryOfCitizenshipEditTxt.idButton.text = viewModel.getCountry(requireContext(), countryCodeOfCitizenShip)
      nationalityCode = countryCodeOfCitizenShip
      mValidCountryCitizenShip = true
    } else {
      binding.countryOfCitizenshipEditTxt.idButton.text = resources.getString(R.string.select_nationality)
      mValidCountryCitizenShip = false
    }

    val codeOfIssuingAuthority = passengerExtra.getString("issuedBy")
    if (codeOfIssuingAuthority.isNullOrEmpty().not()) {
      binding.issuingAuthorityEditTxt.idButton.text = viewModel.getCountry(requireContext(), codeOfIssuingAuthority!!)
      issuingAuthorityCode = codeOfIssuingAuthority
      validIssuingCountry = true
    } else {
      binding.issuingAuthorityEditTxt.idButton.text = resources.getString(R.string.select_issuing_authority)
      validIssuingCountry = false
    }
    // An existing passport on the passenger makes sendPassport update instead of create.
    isPut = passengerExtra.getBoolean("isPassportAvailable", false)
    isLapInfant = passengerExtra.getBoolean("isLapInfant", false)
  }

  /**
   * Prefills from validated document data. Each filled field is passed through applyDisabledStyle.
   * Fields the document lacks, except title, citizenship and issuing authority, keep what they
   * already held.
   */
  internal fun setupPassportPreFilledFields(documentData: DocumentDataInfo) {
    documentData.firstName?.takeIf { it.isValidNonNullString() }?.let {
      binding.firstNameEditTxt.etValue.setText(it)
      binding.firstNameEditTxt.etValue.applyDisabledStyle()
    }

    documentData.middleName?.takeIf { it.isValidNonNullString() }?.let {
      binding.middleNameEditTxt.etValue.setText(it)
      binding.middleNameEditTxt.etValue.applyDisabledStyle()
    }

    documentData.lastName?.takeIf { it.isValidNonNullString() }?.let {
      binding.lastNameEditTxt.etValue.setText(it)
      binding.lastNameEditTxt.etValue.applyDisabledStyle()
    }

    documentData.title?.takeIf { it.isValidNonNullString() }?.let {
      setTitle(it)
      binding.titleBtn.idButton.applyDisabledStyle()
    } ?: run {
      binding.titleBtn.idButton.text = ""
      binding.titleBtn.idButton.hint = resources.getText(R.string.select_title)
    }

    viewModel.formatDateOfBirth(documentData.dateOfBirth)?.let {
      binding.dobEdittext.idButton.text = it
      // Takes the last four characters of the formatted birth date as the year, so this relies on
      // formatDateOfBirth ending its text with the year.
      year = it.takeLast(4)
      validBirthDate = true
      binding.dobEdittext.idButton.applyDisabledStyle()
    }

    documentData.documentNumber?.takeIf { it.isValidNonNullString() }?.let {
      binding.passportEditTxt.etValue.setText(it)
      binding.passportEditTxt.etValue.applyDisabledStyle()
    }

    viewModel.formatExpiryDate(documentData.expiryDate)?.let {
      binding.dateExpInput.idButton.text = it
      validPassportExpiryDates = true
      binding.dateExpInput.idButton.applyDisabledStyle()
    }

    (documentData.nationality ?: "").let {
      // The document's nationality fills citizenship here and also issuing authority below, so
      // both codes sent with the request are the same value.
      if (it.isValidNonNullString()) {
        binding.countryOfCitizenshipEditTxt.idButton.text = viewModel.getCountry(requireContext(), it)
        nationalityCode = it
        mValidCountryCitizenShip = true
        binding.countryOfCitizenshipEditTxt.idButton.applyDisabledStyle()
      } else {
        binding.countryOfCitizenshipEditTxt.idButton.text = resources.getString(R.string.select_issuing_citizenship)
        mValidCountryCitizenShip = false
      }
    }

    // With no usable nationality, issuing authority returns to its placeholder and is marked
    // invalid, so saving asks for it.
    documentData.nationality?.takeIf { it.isValidNonNullString() }?.let {
      binding.issuingAuthorityEditTxt.idButton.text = viewModel.getCountry(requireContext(), it)
      issuingAuthorityCode = it
      validIssuingCountry = true
      binding.issuingAuthorityEditTxt.idButton.applyDisabledStyle()
    } ?: run {
      binding.issuingAuthorityEditTxt.idButton.text = resources.getString(R.string.select_issuing_authority)
      validIssuingCountry = false
    }
  }

  /**
   * Prefills residency mode. It reads the passenger and travel-document keys itself and takes
   * birth date from a single "dob" string. Citizenship and issuing authority are not touched
   * because they are hidden in this mode.
   */
  private fun setupResidencyPreFilledFields(extras: Bundle) {
    passengerKeyValue = extras.getString(PASSENGER_KEY) ?: ""
    mPassengerTravelDocKey = extras.getString("passengerTravelDocumentKey") ?: ""
    // Keeps only digits of the stored number, so "A12-345 678" becomes "12345678". This fits the
    // numeric residency field.
    val passportNumber = extras.getString("passportNumber", "").filter { it.isDigit() }
    val expirationDate = extras.getString(EXPIRATION_DATE, "")
    val title = extras.getString("title", "")
    val firstName = extras.getString("firstname", "")
    val middleName = extras.getString("middlename", "")
    val lastName = extras.getString("lastname", "")
    val suffix = extras.getString("suffix", "")
    val dob = extras.getString("dob", "")
    // An existing residency card makes sendPassport update instead of create.
    isPut = extras.getBoolean("isResidencyAvailable", false)

    if (passportNumber.isNotEmptyNullOrContainsNull()) {
      binding.passportEditTxt.etValue.setText(passportNumber)
      mPassportString = passportNumber
    }
    if (expirationDate.isNotEmptyNullOrContainsNull()) {
      setExpirationDate(expirationDate)
    }
    if (title.isNotEmptyNullOrContainsNull()) {
      setTitle(title)
    } else {
      binding.titleBtn.idButton.text = ""
      binding.titleBtn.idButton.hint = resources.getText(R.string.select_title)
    }

    if (firstName.isNotEmptyNullOrContainsNull()) {
      binding.firstNameEditTxt.etValue.setText(firstName)
    }

    if (middleName.isNotEmptyNullOrContainsNull()) {
      binding.middleNameEditTxt.etValue.setText(middleName)
    }

    if (lastName.isNotEmptyNullOrContainsNull()) {
      binding.lastNameEditTxt.etValue.setText(lastName)
    }

    if (suffix.isNotEmptyNullOrContainsNull()) {
      setSuffix(suffix)
    } else {
      binding.suffixBtn.idButton.text = ""
      binding.suffixBtn.idButton.hint = resources.getText(R.string.select_suffix)
    }

    if (dob.isNotEmptyNullOrContainsNull()) {
      setDob(dob)
    }
  }

  /**
   * Periods are removed before the R.string.title_with_period format adds its own, and the text is
   * then recased. suffixIndex is set only when the final text exactly matches an entry in
   * SUFFIX_LIST.
   */
  private fun setSuffix(suffix: String) {
    val stringSuffix = String.format(resources.getString(R.string.title_with_period), suffix.replace(".", ""))
    val formattedSuffix = stringSuffix.lowerCaseAndCapitaliseFirstChar()
    binding.suffixBtn.idButton.text = formattedSuffix
    for (selectedSuffix in AppConstants.SUFFIX_LIST) {
      if (selectedSuffix == formattedSuffix) {
        suffixIndex = AppConstants.SUFFIX_LIST.indexOf(selectedSuffix)
      }
    }
  }

  private var titleSelection = ""
  /**
   * Formats the title like setSuffix for display, but matches the raw input against TITLE_LIST.
   * The picker index is set only when the stored title already equals a list entry; gender is not
   * changed here.
   */
  private fun setTitle(title: String) {
    val stringTitle = String.format(resources.getString(R.string.title_with_period), title.replace(".", ""))
    val formattedTitle = stringTitle.lowerCaseAndCapitaliseFirstChar()
    binding.titleBtn.idButton.text = String.format(formattedTitle)
    titleSelection = title
    for (selectedTitle in AppConstants.TITLE_LIST) {
      if (selectedTitle == title) {
        titleIndex = AppConstants.TITLE_LIST.indexOf(selectedTitle)
      }
    }
  }

  private fun setExpirationDate(expirationDate: String) {
    var expirationDateWithoutTime = expirationDate
    // The input must contain "T", because substring(lastIndexOf("T")) is taken unguarded. For
    // "2030-03-07T00:00:00" the tail "T00:00:00" is removed, leaving "2030-03-07", which is split
    // into year, month and day.
    val timeToTrim = expirationDate.substring(expirationDate.lastIndexOf("T"))
    if (!TextUtils.isEmpty(timeToTrim)) {
      if (expirationDate.contains(timeToTrim)) {
        expirationDateWithoutTime = timeToTrim.toRegex().replace(expirationDate, "")
      }
    }
    val expDate = expirationDateWithoutTime.split("-".toRegex()).toTypedArray()
    // Shows viewModel.monthNumToString of the month part, then day and year separated by slashes.
    // Setting the flag marks the prefilled expiry as valid until save rechecks it.
    binding.dateExpInput.idButton.text = viewModel.monthNumToString(expDate[1]) + "/" + expDate[2] + "/" + expDate[0]
    validPassportExpiryDates = true
  }

  /**
   * Unlike setExpirationDate, this checks for "T" first. A birth date without a time part is shown
   * exactly as given, and either way it is marked valid.
   */
  private fun setDob(dobDateParam: String) {
    if (dobDateParam.contains("T")) {
      var dobDate = dobDateParam
      val timeToTrim = dobDateParam.substring(dobDateParam.lastIndexOf("T"))
      if (!TextUtils.isEmpty(timeToTrim)) {
        if (dobDateParam.contains(timeToTrim)) {
          dobDate = timeToTrim.toRegex().replace(dobDateParam, "")
        }
      }
      val date = dobDate.split("-".toRegex()).toTypedArray()
      binding.dobEdittext.idButton.text = viewModel.monthNumToString(date[1]) + "/" + date[2] + "/" + date[0]
    } else binding.dobEdittext.idButton.text = dobDateParam
    validBirthDate = true
  }

  /**
   * Passports go through the six-month expiry check against the departure; residency cards are
   * sent directly. This runs only after onContinueBtnClick validated the date, because index 1 is
   * read without a size check.
   */
  private fun checkPassportWarning() {
    val stringDate = binding.dateExpInput.idButton.text
    val dateArray: List<String> = stringDate.split("/")
    if (dateArray.isNotEmpty() && !isResidency) {
      // The displayed month/day/year is reordered to day/month/year for the check, so "3/7/2030"
      // is passed as "7/3/2030". On failure the warning modal opens, and its button still sends
      // the document.
      if (UtilityMethods.checkSixMonthsExpiryDate(dateArray[1] + "/" + dateArray[0] + "/" + dateArray[2], getDeparture())) sendPassport()
      else showPassportExpiryWarningModal()
    } else {
      sendPassport()
    }
  }

  /**
   * Checks a newly picked expiry against the departure. A failure shows the expiry error at once,
   * and the flag records the result either way.
   */
  private fun displayPassportWarning() {
    val stringDate = binding.dateExpInput.idButton.text
    val dateArray: List<String> = stringDate.split("/")
    if (dateArray.isNotEmpty()) {
      val isValidPassport = UtilityMethods.checkValidPassport(dateArray[1] + "/" + dateArray[0] + "/" + dateArray[2], getDeparture())
      if (!isValidPassport) {
        val message = resources.getString(R.string.valid_passport_expiry)
        toggleErrorOn(binding.dateExpInput, message, ContextCompat.getDrawable(requireActivity(), R.drawable.ic_red_border_white_solid_curve))
      }
      validPassportExpiryDates = isValidPassport
    }
  }

  /**
   * Reads the departure of the first journey segment from the journey details JSON. If the array
   * is empty, the keys are missing or parsing fails, it returns an empty string.
   */
  private fun getDeparture(): String {
    try {
      val journeyArray = JSONArray(mDataManager.getmJourneyDetails()?.journeyArrayAsString)
      if (journeyArray.length() > 0) {
        val jObject = journeyArray.getJSONObject(0)
        if (jObject.has("designator") && jObject.getJSONObject("designator").has("departure")) {
          return jObject.getJSONObject("designator").getString("departure")
        }
      }
    } catch (e: JSONException) {
      logger.e(TAG, e, "Error parsing JSON")
    }
    return ""
  }

  /**
   * Builds a create request. Residency cards use type code "A", issuer "US", and send birth date
   * and gender. Passports use "P", the searched issuing authority and the nationality code.
   */
  private fun postRequestPassport() {
    this.showProgressDialog()
    val middleName = PassportName(
      first = firstNameString,
      suffix = suffixString,
      last = lastNameString,
      middle = mMiddleNameString,
      title = titleString
    )
    val cedentialParameters = PassportResidencyRequestInfo(
      name = middleName,
      documentTypeCode = if (isResidency) "A" else "P",
      expirationDate = getCombinedExpiryDate(),
      number = mPassportString,
      issuedByCode = if (isResidency) "US" else issuingAuthorityCode,
      nationality = if (!isResidency) nationalityCode else null,
      dateOfBirth = if (isResidency) getDob() else null,
      gender = if (isResidency) gender else null
    )
    postPassportInfo(cedentialParameters, passengerKeyValue, getDob())
  }

  /**
   * Returns the first two parts of the displayed birth date joined with the stored year, or an
   * empty string when the birth date isn't valid or has fewer than two parts.
   */
  private fun getPassengerDob(): String {
    var dobText: String = ""
    if (validBirthDate) {

      if (binding.dobEdittext.idButton.text.isNotEmpty()) {
        val stringDate = binding.dobEdittext.idButton.text
        val dateArray = stringDate.split("/")
        if (dateArray.size > 1) {
          dobText = "${dateArray[0]}/${dateArray[1]}/$year"
        }
      }
    }
    return dobText
  }
  private fun isPassengerInfant() = UtilityMethods.isAgeUnder2StandardDate(getPassengerDob(), Calendar.getInstance())

  /**
   * The update request leaves documentTypeCode null. Everything else is built the same way as in
   * postRequestPassport.
   */
  private fun putRequestPassport() {
    val cedentialParameters = PassportResidencyRequestInfo(
      name = PassportName(
        first = firstNameString,
        suffix = suffixString,
        last = lastNameString,
        middle = mMiddleNameString,
        title = titleString
      ),
      documentTypeCode = null,
      expirationDate = getCombinedExpiryDate(),
      number = mPassportString,
      issuedByCode = if (!isResidency) issuingAuthorityCode else "US",
      nationality = if (!isResidency) nationalityCode else null,
      dateOfBirth = if (isResidency) getDob() else null,
      gender = if (isResidency) gender else null
    )
    putPassportInfo(cedentialParameters, passengerKeyValue, isResidency, getDob())
  }

  /**
   * Converts the displayed expiry text with UtilityMethods.convertMMMDateToYyyyMmDdT. The
   * requests, the temporary stay bundle, the non-US model and analytics all use this form.
   */
  private fun getCombinedExpiryDate(): String = UtilityMethods.convertMMMDateToYyyyMmDdT(binding.dateExpInput.idButton.text.toString())

  private fun getDob(): String = UtilityMethods.convertMMMDateToYyyyMmDdT(binding.dobEdittext.idButton.text.toString())

  /**
   * With an empty passenger key nothing is sent. Otherwise the infant status is worked out from
   * the journey's passenger list and passed to the view model with the birth date.
   */
  private fun postPassportInfo(model: PassportResidencyRequestInfo, passengerKey: String, dob: String) {
    if (TextUtils.isEmpty(passengerKey)) return
    val isInfantPax = passengerKey.isPaxInfant()
    viewModel.postPassportInfo(model, passengerKey, isInfantPax, dob)
  }

  /**
   * True when a passenger entry with this key has passengerTypeCode "INFT". For example, "K1" is
   * an infant if its entry reads passengerTypeCode "INFT". It is also true once any entry parses
   * while isLapInfant is set. Empty keys and missing lists give false.
   */
  private fun String.isPaxInfant(): Boolean {
    if (this.isNotEmpty()) {
      val passengersArray = mDataManager.getmJourneyDetails()?.passengerArrayList
      passengersArray?.forEach { paxDetailsString ->
        try {
          with(JSONObject(paxDetailsString)) {
            if ((this.optString("passengerKey") == this@isPaxInfant && this.optString("passengerTypeCode") == "INFT") || isLapInfant) return true
          }
        } catch (e: JSONException) {
          Log.e("PassportInformationBottomSheetDialogFragment", "onHandlingArguments: ", e)
        }
      }
    }
    return false
  }

  /**
   * Sends an update request and, on the first call only, attaches an observer to
   * updatePassportInfoResult with the fragment as owner. Progress appears only when Loading is
   * emitted.
   */
  private fun putPassportInfo(model: PassportResidencyRequestInfo, passengerKey: String, isResidency: Boolean, dob: String? = null) {
    if (TextUtils.isEmpty(passengerKey)) {
      return
    }
    val isInfantPax = passengerKey.isPaxInfant()
    viewModel.updatePassportInfo(passengerKey, mPassengerTravelDocKey, model, isInfantPax, dob)
    if (isUpdateResultObserved) return
    isUpdateResultObserved = true
    // Success continues to putBookingInfo with this fragment as listener. A connection error
    // dismisses progress and shows the generic server error.
    viewModel.updatePassportInfoResult.observe(this) { result ->
      when (result) {
        is ObjResult.ConnectionError -> {
          dismissDialog()
          showServerGenericError()
        }

        is ObjResult.Loading -> {
          showProgressDialog()
        }

        is ObjResult.Error -> {
          dismissDialog()
          // PassportException messages are shown while the sheet stays open for correction. Any
          // other error closes the sheet before showing the error.
          if (result.exception is PassportException) {
            showErrorMessage(result.exception.message ?: getString(R.string.generic_error_message))
          } else {
            dismiss()
            showErrorDialog(result.exception)
          }
        }

        is ObjResult.Success -> {
          viewModel.putBookingInfo(this, passengerKeyValue, isResidency, passengerKeyValue.isPaxInfant())
        }
      }
    }
  }

  /**
   * Warns about the passport expiring relative to the departure. The dialog cannot be cancelled,
   * so its single button, which also sends the document, is the only way out.
   */
  private fun showPassportExpiryWarningModal() {
    val mView = layoutInflater.inflate(R.layout.passport_dialog, null)
    val dialog = AlertDialog.Builder(activity).setView(mView).create()
    // The window feature has to be requested before the dialog's content is shown, which is why
    // this comes before show().
    dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
    val insetDrawable = InsetDrawable(ColorDrawable(Color.TRANSPARENT), 24, 0, 24, 0)
    dialog.window?.setBackgroundDrawable(insetDrawable)
    dialog.setCancelable(false)
    dialog.show()
    SpiritMobileApplication.getInstance().segmentAnalyticsManager.screen("Expiring Passport Modal")

    val bttnPassportOk = mView.findViewById<Button>(R.id.dialogButton)

    bttnPassportOk.setOnClickListener {
      dialog.dismiss()
      sendPassport()
    }
  }

  private fun sendPassport() {
    if (!isPut) postRequestPassport()
    else putRequestPassport()
    // The update analytics event is tracked as soon as the request starts, not when the response
    // comes back.
    trackPassportUpdatedAnalytics()
  }

  /**
   * Refreshes the passenger's travel document from the cached passport, looked up by the passenger
   * key combined with the upper-case PNR, then hides the progress dialog if it is showing. The
   * refresh is skipped once the fragment has no activity.
   */
  override fun dismissDialog() {
    if (context != null) {
      val pnrWithUpperCase = mDataManager.getmJourneyDetails().pnr?.uppercase(Locale.ROOT)
      viewModel.updateTravelerDocument(passengerKeyValue, UtilityMethods.getCachedPassport(UtilityMethods.passengerKeyPnrAdder(passengerKeyValue, pnrWithUpperCase), context), isLapInfant)
    }
    mProgressDialog?.let {
      if (it.isShowing) it.dismiss()
    }
  }

  override fun showErrorDialog(response: Response<ResponseBody>) {
    // A 401 or a 440 response shows the booking timeout dialog; any other response shows a
    // snackbar with the parsed API error.
    if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED || response.code() == 440) {
      showBookingTimeoutErrorDialog(true)
    } else
      SpiritSnackbar.create(
        requireActivity(),
        SpiritBusinessHelper.parseApiError(response),
        R.drawable.failure
      ).show()
  }

  fun showErrorDialog(errorMessage: String) {
    showSpiritSnackBarMessage(errorMessage, R.drawable.failure)
  }

  /**
   * Tells the caller through the fragment result that the update succeeded for this passenger,
   * notifies the listener, then closes the dialog.
   */
  override fun finishActivity() {
    setFragmentResult(
      REQUEST_KEY_TEMP_STAY_UPDATED,
        bundleOf(
            BUNDLE_KEY_SUCCESS to true,
            PASSENGER_KEY to passengerKeyValue
        )
    )
    reviewListener?.onBottomSheetDismiss()
    dialog?.dismiss()
  }

  /**
   * Opens TemporaryStayBottomSheet when the view model allows it, passing the passenger, expiry,
   * documents, route, index and issuing authority under the shared keys. The new sheet is shown
   * only while this fragment is added. Otherwise this sheet just closes.
   */
  override fun tempStayHandler(origin: String, destination: String, tempStayDocs: String?) {
    if (shouldLaunchTempStay()) {
      val tempStayDialogFragment = TemporaryStayBottomSheet()
      val bundle = Bundle()
      bundle.putString(PASSENGER_KEY, passengerKeyValue)
      bundle.putString(EXPIRATION_DATE, getCombinedExpiryDate())
      bundle.putString(TEMP_STAY_DOCS, tempStayDocs)
      bundle.putString(ORIGIN, origin)
      bundle.putString(DESTINATION, destination)
      bundle.putInt(PASSENGER_INDEX, paxIndex)
      bundle.putString(PASSPORT_AUTHORITY, issuingAuthorityCode)
      tempStayDialogFragment.arguments = bundle
      if (isAdded) {
        tempStayDialogFragment.show(parentFragmentManager, "TemporaryStayBottomSheet")
      }
      dismiss()
    } else {
      dialog?.dismiss()
      reviewListener?.onBottomSheetDismiss()
    }
  }

  /**
   * Shows the non-US passport UI, launches temporary stay,
   * or finishes with the updated result.
   *
   * @param tempStayDocs temporary stay document, used to determine UI navigation
   * @param isResidencyInfoAvailable whether residency card info is available
   */
  override fun tempStayOrResidencyCardNavigation(
    origin: String,
    destination: String,
    tempStayDocs: String?,
    isResidencyInfoAvailable: Boolean
  ) {
    // A null value is stored as the string "null" here, while the checks below use the original
    // argument.
    mTempStayDocs = tempStayDocs.toString()
    val isIssuingCountryNotUS = !issuingAuthorityCode.isUSDestination()
    val isRoundTrip = DataManager.getInstance().isRoundTrip()
    val atlEntityLiveData = viewModel.stationEntityOriginDestinationLiveData.value
    // Index 1 of the station list is read as the destination station. If the station lookup hasn't
    // produced a value yet, this is null and only the round-trip rule can choose the non-US
    // passport flow.
    val destinationRes = atlEntityLiveData?.originDestinationStationEntity?.get(1)
    // Checked in order: non-US passport flow first, then the temporary stay sheet, and otherwise a
    // success result through finishActivity.
    when {
      shouldShowNonUSPassport(origin, destination, isIssuingCountryNotUS, isResidencyInfoAvailable, isRoundTrip, destinationRes) -> launchNonUSPassportUI(tempStayDocs, isRoundTrip)

      shouldShowTempStayBottomSheet(tempStayDocs.orEmpty(), isIssuingCountryNotUS) -> tempStayHandler(origin, destination, tempStayDocs)

      else -> finishActivity()
    }
  }

  /**
   * One-way eligibility needs a non-US issuer, a US destination station, no residency information
   * and a non-domestic route. Round trips drop the destination requirement, so a non-US passport
   * on a non-domestic round trip without residency information qualifies.
   */
  private fun shouldShowNonUSPassport(
    origin: String,
    destination: String,
    isIssuingCountryNotUS: Boolean,
    isResidencyInfoAvailable: Boolean,
    isRoundTrip: Boolean,
    destinationRes: StationEntity?
  ): Boolean {
    val isOriginDestinationSame = origin.isDomestic(destination)
    val isDestinationRegionUS = destinationRes?.locationDetails?.countryCode?.isUSDestination() ?: false
    val isEligibleOneWay = isIssuingCountryNotUS && isDestinationRegionUS && !isResidencyInfoAvailable && !isOriginDestinationSame
    val isEligibleRoundTrip = isRoundTrip && isIssuingCountryNotUS && !isResidencyInfoAvailable && !isOriginDestinationSame
    return isEligibleOneWay || isEligibleRoundTrip
  }

  /**
   * Applies only when no temporary stay documents exist. A non-US issuer also needs
   * shouldLaunchTempStay. A US issuer qualifies directly, although tempStayHandler may still only
   * close the sheet.
   */
  private fun shouldShowTempStayBottomSheet(
    tempStayDocs: String,
    isIssuingCountryNotUS: Boolean
  ): Boolean {
    val isEligibleToTempStay = tempStayDocs.isEmpty() && shouldLaunchTempStay() && isIssuingCountryNotUS
    val isUsResident = tempStayDocs.isEmpty() && !isIssuingCountryNotUS
    return isEligibleToTempStay || isUsResident
  }

  /**
   * Passes the displayed, untrimmed field text plus the stored codes to the activity-scoped shared
   * view model, so the host activity can start the non-US passport flow after this sheet closes.
   */
  private fun launchNonUSPassportUI(tempStayDocs: String?, isRoundTrip: Boolean) {
    val title = binding.titleBtn.idButton.text.toString()
    val dob = binding.dobEdittext.idButton.text.toString()
    val firstName = binding.firstNameEditTxt.etValue.text.toString()
    val middleName = binding.middleNameEditTxt.etValue.text.toString()
    val lastName = binding.lastNameEditTxt.etValue.text.toString()
    val suffix = binding.suffixBtn.idButton.text.toString()
    val expirationDate = getCombinedExpiryDate()
    val passportIntentDataModel = PassportIntentDataModel(
      isRoundTrip,
      tempStayDocs,
      passengerKeyValue,
      isLapInfant,
      title,
      dob,
      firstName,
      middleName,
      lastName,
      suffix,
      expirationDate,
      paxIndex,
      issuingAuthorityCode,
      nationalityCode
    )
    piSharedViewModel.sendDataToHostActivity(passportIntentDataModel)
    dismiss()
  }

  /**
   * The view model decides from the issuing authority code and whether the trip is a round trip.
   */
  private fun shouldLaunchTempStay(): Boolean {
    val isRoundTrip = mDataManager.isRoundTrip()
    return viewModel.contactTracingShowTempStay(issuingAuthorityCode, isRoundTrip)
  }

  /**
   * Sends the displayed field text, the converted expiry and the gender derived from the title.
   * The domestic and scan properties are fixed to false.
   */
  override fun trackPassportUpdatedAnalytics() {
    val properties = mapOf(
      "birth_date" to binding.dobEdittext.idButton.text.toString(),
      "country_of_citizenship" to binding.countryOfCitizenshipEditTxt.idButton.text.toString(),
      "expiration_date" to getCombinedExpiryDate(),
      "gender" to UtilityMethods.getGenderFromTitle(binding.titleBtn.idButton.text.toString()),
      "is_domestic" to false,
      "is_scan" to false,
      "is_scan_edit" to false,
      "is_scan_successful" to false,
      "issuing_authority" to binding.issuingAuthorityEditTxt.idButton.text.toString(),
      "pnr" to mDataManager.getmJourneyDetails().pnr?.uppercase(Locale.ROOT)
    )
    SpiritMobileApplication.getInstance().segmentAnalyticsManager.track("Passport Info Updated", properties)
  }

  /**
   * The residency event has no citizenship field and reports a fixed issuing authority, matching
   * the "US" code that residency requests send.
   */
  override fun trackResidencyInfoUpdatedAnalytics() {
    val properties = mapOf(
      "birth_date" to binding.dobEdittext.idButton.text.toString(),
      "expiration_date" to getCombinedExpiryDate(),
      "gender" to UtilityMethods.getGenderFromTitle(binding.titleBtn.idButton.text.toString()),
      "is_scan_edit" to false,
      "is_scan_successful" to false,
      "issuing_authority" to "United States of America",
      "pnr" to mDataManager.getmJourneyDetails().pnr?.uppercase(Locale.ROOT)
    )
    SpiritMobileApplication.getInstance().segmentAnalyticsManager.track("Residency Info Updated", properties)
  }

  /**
   * Shows the offline banner when connectivity is lost and restores its online text when it
   * returns.
   */
  override fun onChange(connected: Boolean) {
    if (!connected) {
      setOfflineView(binding.errorOffline, false)
    } else {
      val text = context?.let { getOfflineText(it, binding.errorOffline) }
      setOnlineView(text, binding.errorOffline, false)
    }
  }

  /**
   * Every context lookup in this fragment, including requireContext and the null check in
   * dismissDialog, goes through the activity.
   */
  override fun getContext(): Context? = activity

  /**
   * isTextWatcherSet ensures the shared watcher is added to the four text fields only once; its
   * callbacks are empty.
   */
  private fun setTextWatcher() {
    if (!isTextWatcherSet) {
      isTextWatcherSet = true
      val textWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable) {}
      }
      binding.passportEditTxt.etValue.addTextChangedListener(textWatcher)
      binding.firstNameEditTxt.etValue.addTextChangedListener(textWatcher)
      binding.middleNameEditTxt.etValue.addTextChangedListener(textWatcher)
      binding.lastNameEditTxt.etValue.addTextChangedListener(textWatcher)
    }
  }

  private fun setupObservers() {
    // Results from the create request are observed with the view as lifecycle owner.
    // passengerKeyValue is read when a result arrives, after the arguments have been parsed.
    this.viewModel.updatePassengerPassportResponse.observe(viewLifecycleOwner) {
      logger.d(TAG, "viewModel.postPassportInfo() called with result: $it")
      // Both ConnectionError and Error dismiss progress, but in this create path a connection
      // error is only logged. PassportException messages keep the sheet open; other errors close
      // it before showing the error.
      when (it) {
        is ObjResult.ConnectionError -> {
          dismissDialog()
          logger.w(TAG, "There was a connection error attempting to receive the response.")
        }

        is ObjResult.Error -> {
          dismissDialog()
          val errorMessage = it.exception.message ?: getString(R.string.generic_error_message)
          if (it.exception is PassportException) {
            showErrorMessage(errorMessage)
          } else {
            dismiss()
            showErrorDialog(it.exception)
          }
        }

        is ObjResult.Loading -> {
          showProgressDialog()
        }

        is ObjResult.Success -> viewModel.putBookingInfo(this, passengerKeyValue, isResidency, passengerKeyValue.isPaxInfant())
      }
    }
    // Attaches the document-validation observers defined for this fragment, using the same
    // binding, view model and logger.
    this.observeValidateDocument(binding, this.viewModel, this.logger)
  }

  /**
   * The listener is taken from the host activity only when it implements
   * ReviewPassengerFragmentListener; otherwise it keeps whatever was set on the public property.
   */
  override fun onAttach(context: Context) {
    super.onAttach(context)
    if (context is ReviewPassengerFragmentListener) {
      reviewListener = context
    }
  }

  /**
   * Returns UtilityMethods.checkValidPassport for the displayed expiry, reordered like the other
   * checks: "3/7/2030" becomes "7/3/2030". Text with fewer than three slash parts returns false,
   * so an empty field fails validation.
   */
  private fun isExpiredDocument(): Boolean {
    val stringDate = binding.dateExpInput.idButton.text
    val dateArray = stringDate.split("/")

    if (dateArray.isNotEmpty() && dateArray.size > 2) {
      return UtilityMethods.checkValidPassport(dateArray[1] + "/" + dateArray[0] + "/" + dateArray[2], getDeparture())
    }
    return false
  }

  /**
   * Runs the interface's default close action first, then ends the sheet with a success result
   * through finishActivity.
   */
  override fun dialogClosedAction() {
    super<GenericErrorDialogModalCloseListener>.dialogClosedAction()
    finishActivity()
  }
}
