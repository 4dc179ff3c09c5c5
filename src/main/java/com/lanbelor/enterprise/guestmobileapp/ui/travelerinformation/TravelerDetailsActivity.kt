/*
 * Collects and saves one traveler's booking details: names, title, suffix, date of birth, loyalty
 * and traveler ID numbers, and, for a primary traveler who is not an infant, the contact address,
 * phone and e-mail. onCreate loads the trip and passengers from DataManager into
 * TravelerInformationViewModel, sets the field rules, prefills from the signed-in session or the
 * traveler's stored data, and only then attaches the watcher that unchecks the contact check box
 * on edits. A save copies the form into viewModel.travelerInfoToSave and validates it, may wait
 * for the server to check the Free Spirit number, writes the result onto the traveler, and then
 * either runs the booking date validation or finishes. The login sheet, the pickers and the
 * country search report back through listener callbacks and onActivityResult, and two login flags
 * record which check box asked for the login.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.travelerinformation

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.SpannableString
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.activity.viewModels

import com.dynatrace.android.callback.Callback
import com.segment.analytics.Properties
import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication
import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.databinding.CustomButtonRightErrorBinding
import com.lanbelor.enterprise.guestmobileapp.databinding.CustomEdittextRightErrorBinding
import com.lanbelor.enterprise.guestmobileapp.databinding.SpiritDatePickerBinding
import com.lanbelor.enterprise.guestmobileapp.databinding.SpiritSinglePickerBinding
import com.lanbelor.enterprise.guestmobileapp.databinding.TravelerDetailsLayoutBinding
import com.lanbelor.enterprise.guestmobileapp.domain.cart.MiniCartFlightsInfo
import com.lanbelor.enterprise.guestmobileapp.network.legacy.api.StatesModel
import com.lanbelor.enterprise.guestmobileapp.network.legacy.api.bags.PrimaryPassengerContactInfo
import com.lanbelor.enterprise.guestmobileapp.support.IFeatureFlags
import com.lanbelor.enterprise.guestmobileapp.support.featureFlagsProvider
import com.lanbelor.enterprise.guestmobileapp.ui.alertdialogs.SpiritPicker
import com.lanbelor.enterprise.guestmobileapp.ui.base.BaseActivityViewBindingNetworkCheck
import com.lanbelor.enterprise.guestmobileapp.ui.base.BottomSheetDestroyedListener
import com.lanbelor.enterprise.guestmobileapp.ui.base.InsetViews
import com.lanbelor.enterprise.guestmobileapp.ui.booking.ValidateBookingViewModel
import com.lanbelor.enterprise.guestmobileapp.ui.cart.mini.MiniCartAnalytics
import com.lanbelor.enterprise.guestmobileapp.ui.cart.mini.MiniCartCollapsedView
import com.lanbelor.enterprise.guestmobileapp.ui.cart.mini.MiniCartFragment
import com.lanbelor.enterprise.guestmobileapp.ui.cart.mini.MiniCartViewModel
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.SpecialRequestActivity
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.model.pax.BasePassenger
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.CountryCodes
import com.lanbelor.enterprise.guestmobileapp.ui.login.LoginBottomSheet
import com.lanbelor.enterprise.guestmobileapp.ui.login.LoginBottomSheetListener
import com.lanbelor.enterprise.guestmobileapp.ui.main.CountrySearchActivity
import com.lanbelor.enterprise.guestmobileapp.ui.traveler_information.HandlingButtonFocusListener
import com.lanbelor.enterprise.guestmobileapp.ui.traveler_information.HandlingButtonTouchListener
import com.lanbelor.enterprise.guestmobileapp.ui.traveler_information.HandlingEditTextFocusListener
import com.lanbelor.enterprise.guestmobileapp.ui.traveler_information.TravelerDetailsApiListener
import com.lanbelor.enterprise.guestmobileapp.ui.traveler_information.ValidatedResponseObserver
import com.lanbelor.enterprise.guestmobileapp.utils.AnalyticsUtilities
import com.lanbelor.enterprise.guestmobileapp.utils.AppConstants
import com.lanbelor.enterprise.guestmobileapp.utils.BookingDataDeparture
import com.lanbelor.enterprise.guestmobileapp.utils.CountryCodeRetriever
import com.lanbelor.enterprise.guestmobileapp.utils.DataManager
import com.lanbelor.enterprise.guestmobileapp.utils.SessionManagement
import com.lanbelor.enterprise.guestmobileapp.utils.SpiritSnackbar
import com.lanbelor.enterprise.guestmobileapp.utils.UtilityMethods
import com.lanbelor.enterprise.guestmobileapp.utils.Validation
import com.lanbelor.enterprise.guestmobileapp.utils.checkChildInfantUnder5
import com.lanbelor.enterprise.guestmobileapp.utils.fillCountryCodes
import com.lanbelor.enterprise.guestmobileapp.utils.getOfflineText
import com.lanbelor.enterprise.guestmobileapp.utils.getPhoneNumber
import com.lanbelor.enterprise.guestmobileapp.utils.hideKeyboard
import com.lanbelor.enterprise.guestmobileapp.utils.removeAccents
import com.lanbelor.enterprise.guestmobileapp.utils.setFormFieldRules
import com.lanbelor.enterprise.guestmobileapp.utils.setMaxLength
import com.lanbelor.enterprise.guestmobileapp.utils.toggleErrorOff
import com.lanbelor.enterprise.guestmobileapp.utils.toggleErrorOn
import java.util.Calendar
import java.util.Locale

/**
 * Implements TravelerDetailsApiListener through onResponseComplete, LoginBottomSheetListener
 * through onLoginSuccessful, and BottomSheetDestroyedListener through bottomSheetListener and
 * bottomSheetCloseButtonPressed. Every lifecycle override except onResume also reports to the
 * Dynatrace Callback.
 */
@Suppress("deprecation", "SetTextI18n")
class TravelerDetailsActivity : BaseActivityViewBindingNetworkCheck(),
    TravelerDetailsApiListener, LoginBottomSheetListener,
    BottomSheetDestroyedListener {

    /**
     * Set in initializeVariables from DataManager.getInstance() and read again in
     * saveTravelerInfo(), so it cannot be used before onCreate has run that step.
     */
    internal lateinit var dataManager : DataManager
    /**
     * Assigned in onCreate before any other setup step. Every form method reads it, so anything
     * that reached the views before that assignment would throw on the lateinit.
     */
    internal lateinit var binding: TravelerDetailsLayoutBinding
    /**
     * Holds the passenger lists, the traveler picked by identifier, the contact country code and
     * the picker indexes. Both the prefill path and the save path read and write it.
     */
    internal val viewModel: TravelerInformationViewModel by viewModels(factoryProducer = TravelerInformationViewModelFactoryProvider)
    internal val travellerDetailsViewModel: TravellerDetailsViewModel by viewModels(factoryProducer = TravellerDetailsFactoryProvider)
    /**
     * Runs the booking date validation for the primary traveler. Its LiveData, observed in
     * setupObservers, drives the progress dialog and hands a success to ValidatedResponseObserver.
     */
    private val validateBookingViewModel: ValidateBookingViewModel by viewModels(factoryProducer = ValidateBookingViewModelFactoryProvider)
    private val featureFlags: IFeatureFlags by featureFlagsProvider()
    /**
     * Built in initializeMinCartVariables. That must happen before setupObservers, whose first
     * observer reads miniCartFragment.viewModel.
     */
    private lateinit var miniCartFragment: MiniCartFragment
    private lateinit var miniCartFlightsInfo: MiniCartFlightsInfo

    /**
     * A Free Spirit validation message must contain this text for the number field to get the red
     * inline error; the snackbar appears either way.
     */
    private var freeSpiritText: String = "Free Spirit"

    /**
     * True when the contact country is the US or Canada, and also before any country has been
     * chosen. It decides whether state and zip are prefilled and whether an empty state is an
     * error. handleStateZip sets it false for any other country.
     */
    var isUSACanadaCountrySelected = true
    /**
     * Becomes true once the user picks a phone country code. After that, a new contact country no
     * longer rewrites the code button, and countryCodeClick no longer preselects from
     * viewModel.countryCode.
     */
    private var isCountryCodeUserInput = false
    /**
     * Set to true whenever the contact section is filled from the signed-in profile.
     */
    var isAddressPrePopulated = false
    /**
     * True while the login sheet was opened by the contact check box. onLoginSuccessful or
     * bottomSheetListener then fills or unchecks the contact section and clears the flag.
     */
    var contactInfoCheckboxLogin = false
    /**
     * True while the login sheet was opened by the profile check box. The login callbacks handle
     * this flag before the contact flag, and whichever callback acts on it resets it.
     */
    var primaryCheckboxLogin = false

    // variables for date selection.
    var calendar: Calendar = Calendar.getInstance()
    /**
     * Copied from the intent extra isErrorEnabledForPaxDates. When true, the birth field shows the
     * booking's date of birth, the profile box starts unchecked, and ticking the box reruns the
     * date validation instead of filling the profile.
     */
    var showDisplayDateDialog = false

    /**
     * Read by the country-code observer and by handleStateZip. While it is null or empty, the
     * branches of both that depend on a country name do nothing.
     */
    var selectedCountry: String? = ""
    /**
     * Its countryCode LiveData, observed in setupObservers, overwrites viewModel.countryCode and
     * the session's user country every time it emits.
     */
    val retriever = CountryCodeRetriever()
    /**
     * The departure leg from DataManager. dobClicked parses its beginDate, and the birth field
     * setup passes the same date to checkChildInfantUnder5.
     */
    var bookingDataDeparture : BookingDataDeparture? = null

    /**
     * The steps must run in this order. The mini cart has to exist before setupObservers reads it,
     * and the field rules come before the prefill. The prefill must finish before the contact text
     * watcher is attached, because the watcher unchecks primaryTravelerCheckbox on every text
     * change, including text set in code.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        Callback.onCreate(this)
        super.onCreate(savedInstanceState)
        binding = TravelerDetailsLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // initialize variables
        initializeVariables()
        // setting up observers
        setupObservers()
        // set ui form elements
        setupUITextForms()
        // check for prefilled data
        loadDataIfAvailable()
        // add/remove listeners
        addRemoveManualTextWatcherListener(addListener = true)
        // saved traveller profiles: picker, delete and the profile checkbox
        handleTravellersState()
        setSelectPrimaryProfileView()
        observeCountryOfResidenceCode()
        // Runs only when the view model returns a traveler ID detail.
        viewModel.getTravellerIdDetail()?.let { handleGuatemalaViewAndData(it) }

        // Reports the screen view to Segment under the travelers_detail_analytics string.
        SpiritMobileApplication.getInstance().segmentAnalyticsManager.screen(getString(R.string.travelers_detail_analytics))
    }

    /**
     * Gives the base class the toolbar and the root view as the views that take the window insets.
     */
    override fun getToolbarAndContainerViewsForInsets(): InsetViews {
        return InsetViews(binding.activityTravelerDetailsToolbar.layoutToolbar, binding.root)
    }

    /**
     * Runs before the text watcher is attached, so filling the contact fields here leaves the
     * contact check box as the prefill set it.
     */
    private fun loadDataIfAvailable(){
        // pax different data
        passengerPreFilledInformation()
        // pax contact info
        passengerPreFilledContactInfo()

    }


    /*
    * Add analytics tracking for traveler's details activity here
    * */
    private fun trackAnalytics() {
        // Sends two booleans with each save from saveTravelerInfo(): whether this traveler is the
        // primary one, and whether the contact profile box is ticked.
        val properties = Properties()
        properties["is_primary_contact_info"] = viewModel.isPaxPrimaryTraveler()
        properties["is_use_my_profile"] = binding.primaryTravelerCheckbox.isChecked
        SpiritMobileApplication.getInstance().segmentAnalyticsManager.track("Traveler's Details Updated", properties)
    }

    /**
     * Attached to the seven typed contact fields. Any change there, whether typed or set in code,
     * unchecks primaryTravelerCheckbox, so the contact section stops counting as taken from the
     * profile. Prefill code removes the watcher first so the box stays checked.
     */
    private val manualTextWatcherListener = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // only make this check for primary passenger information
            binding.primaryTravelerCheckbox.isChecked = false
        }

        override fun afterTextChanged(s: Editable?) {
        }

    }

    /**
     * Copies the trip from DataManager into the view model: origin, destination, the departure
     * date and, when there is a return, its end date. Both dates are cut from
     * yyyy-MM-dd'T'HH:mm:ss down to yyyy-MM-dd. The identifier extra from the intent then picks
     * which passenger this form edits.
     */
    private fun initializeVariables() {

        binding.activityTravelerDetailsToolbar.tvTitleToolbar.text = getString(R.string.traveler_details)


        dataManager = DataManager.getInstance()
        viewModel.origin = dataManager.bookingDataDeparture.origin
        viewModel.destination = dataManager.bookingDataDeparture.destination
        viewModel.departureDate = UtilityMethods.convertDateFormat(dataManager.bookingDataDeparture.beginDate, "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd")
        // With no return leg the end date is the empty string, not null.
        viewModel.end = if (!dataManager.bookingDataReturn.endDate.isNullOrEmpty()) { UtilityMethods.convertDateFormat(dataManager.bookingDataReturn.endDate, "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd") } else { "" }
        // A missing extra gives an empty identifier. The traveler lookups and the prefill then
        // need a traveler whose identifier matches it.
        viewModel.identifier = intent.getStringExtra("identifier") ?: ""
        // Defaults to false when the extra is absent.
        showDisplayDateDialog = intent.getBooleanExtra("isErrorEnabledForPaxDates", false)


        bookingDataDeparture = dataManager.bookingDataDeparture
        // Passes the adult, child and infant lists to the view model ahead of the traveler checks
        // below.
        viewModel.retrieveAndOrderTravelers(dataManager.adultPassengerDataList, dataManager.childPassengerDataList, dataManager.infantPassengerDataList)

        // Only the primary traveler sees the contact section. For anyone else the profile rows and
        // both contact groups are hidden. This also turns off the contact checks in
        // validPassengerInfo, which run only while contactInfoGroupLessFirstlast is visible.
        if (viewModel.isPaxPrimaryTraveler()) {

            binding.contactInfoGroupLessFirstlast.visibility = View.VISIBLE
            binding.contactInfoGroupFirstlast.visibility = View.VISIBLE
        } else {
            binding.primaryPassenger.visibility = View.GONE
            binding.useProfileInfoCheckbox.visibility = View.GONE
            binding.contactInfoGroupLessFirstlast.visibility = View.GONE
            binding.contactInfoGroupFirstlast.visibility = View.GONE
        }
        // A lap infant gets no special assistance link.
        if(viewModel.getTravelerByIdentifier().isLapInfant==true){
            binding.requestSpecialAssistanceText.visibility=View.GONE
        }

        // An infant never shows the contact groups, even as the primary traveler, so its save
        // skips every contact check.
        if (viewModel.isInfantPassenger()) {
            binding.contactInfoGroupLessFirstlast.visibility = View.GONE
            binding.contactInfoGroupFirstlast.visibility = View.GONE


        }

        // Gives the phone country-code button an autofill hint.
        binding.countryCodeInput.idButton.setAutofillHints("phoneCountryCode")
        initializeMinCartVariables()
    }

    /**
     * Builds the mini cart's flight summary using the saver club price from the feature flags. It
     * then wires the fragment to this activity's MiniCartViewModel and analytics for the
     * travelers-information page. Called from initializeVariables, which runs before
     * setupObservers.
     */
    internal fun initializeMinCartVariables() {
        miniCartFlightsInfo =
            MiniCartFlightsInfo.gridCreate(
                dataManager,
                SpiritMobileApplication.getInstance().flightDataManager,
                featureFlags.saverClubPrice.toFloat()
            )

        miniCartFragment = MiniCartFragment.newInstance()
        miniCartFragment.miniCartAnalytics = miniCartAnalytics
        miniCartFragment.viewModel = miniCartViewModel
        miniCartFragment.viewModel?.selectedFlightsInfo = miniCartFlightsInfo
        miniCartFragment.viewModel?.miniCartPage = MiniCartViewModel.MiniCartPage.TravelersInformation
        miniCartFragment.viewModel?.initializeObservers(miniCartFlightsInfo)
    }

    /**
     * A single analytics instance shared by the fragment and the view-model factory. As a property
     * initializer it exists before onCreate runs.
     */
    private val miniCartAnalytics =
        MiniCartAnalytics(
            logger = SpiritMobileApplication.getInstance().logger,
            analyticsManager = SpiritMobileApplication.getInstance().segmentAnalyticsManager,
            dataManager = DataManager.getInstance(),
            analyticsUtilities = AnalyticsUtilities.getInstance(),
            sessionManagement = SessionManagement(SpiritMobileApplication.getInstance()),
            miniCartPage = MiniCartViewModel.MiniCartPage.TravelersInformation
        )
    /**
     * Created on first access, which is in initializeMinCartVariables.
     */
    private val miniCartViewModel: MiniCartViewModel by viewModels(
        factoryProducer = {
            MiniCartViewModel.Factory(
                SpiritMobileApplication.getInstance().logger,
                SpiritMobileApplication.getInstance(),
                DataManager.getInstance(),
                SpiritMobileApplication.getInstance().cartRepository,
                miniCartAnalytics
            )
        }
    )

    // The mini cart's action button saves this traveler; tapping the cart opens its details.
    private fun setupMiniCartUI(totalAmount: String?, totalAmountForMiniCart: String? = null) {
        // The item count text comes from getMiniCartTitle, and the action button is labelled with
        // the continue text.
        binding.miniCartCollapsedView.miniCartCollapsedViewState =
            MiniCartCollapsedView.MiniCartCollapsedViewState(
                itemsCountText = getMiniCartTitle(miniCartFlightsInfo),
                balanceAmountText = totalAmount,
                actionButtonText = getString(R.string.continue_btn_text),
                totalMiniCartAmount = totalAmountForMiniCart
            )
        // The mini cart's continue button runs the same save as saveTravelerInfo(view).
        binding.miniCartCollapsedView.actionButtonClickListener = {
            saveTravelerInfo(binding.miniCartCollapsedView)
        }
        // The isAdded check stops a second tap from showing the fragment twice.
        binding.miniCartCollapsedView.collapsedMiniCartClickListener = {
            if (!miniCartFragment.isAdded) {
                miniCartFragment.show(supportFragmentManager, "MiniCartFragment")
            }
        }
    }

    private fun setupObservers() {

        // Every new mini cart state redraws the collapsed view. When totalAmount is null, the
        // balance due is shown instead.
        miniCartFragment.viewModel?.miniCartUiStateLiveData?.observe(this) { state ->
            setupMiniCartUI(
                totalAmount = state.totalAmount ?: state.balanceDue,
                totalAmountForMiniCart = state.totalAmountForMiniCartCollapsedView
            )
        }

        // Every emitted code goes to the view model and to the session as the user country. A null
        // code becomes the empty string in the view model but reaches the session as it is.
        retriever.countryCode.observe(this) { countryCode ->
                viewModel.countryCode = countryCode ?: ""
                SessionManagement(this@TravelerDetailsActivity).setKeyUserCountry(countryCode)

                // Applies only when a country name has been chosen. United States forces US and
                // shows the long name on the button, Canada in any case forces CA, and any other
                // name keeps the emitted code.
                if (selectedCountry.isNullOrEmpty().not()) {
                    if (selectedCountry.equals("United States", ignoreCase = true)) {
                        binding.countryOfResidenceInput.idButton.setText("United States of America")
                        viewModel.countryCode = "US"
                    } else if (selectedCountry.equals("CANADA", ignoreCase = true)) {
                        viewModel.countryCode = "CA"
                    } else {
                        viewModel.countryCode = countryCode ?: ""
                    }

                }
        }


        // Loading results are skipped, so the progress dialog opened by saveTravelerInfo(view)
        // stays up until a final result arrives. A success with isValidatedFSNumber true continues
        // the save exactly like the branch that needs no validation. A failure, or a success
        // without that flag, scrolls to the top and shows the server's message.
        viewModel.validateFsnResponse.observe(this) { result ->
            if (result is ObjResult.Loading) return@observe
            onResponseComplete()
            val freeSpiritNumberValidateReponse = (result as? ObjResult.Success)?.data
            if (freeSpiritNumberValidateReponse?.isValidatedFSNumber == true) {
                setPassenger()
                if (viewModel.isPaxPrimaryTraveler()) {
                    performValidationDates()
                } else {
                    showDisplayDateDialog = false
                    saveTravelerInfo()
                }
            } else {
                scrollToTop()
                displayRedInlineErrorMessage(freeSpiritNumberValidateReponse?.fsValidationErrorMessage)
                // The snackbar shows in every failure case, even when the message is null.
                SpiritSnackbar.create(this, freeSpiritNumberValidateReponse?.fsValidationErrorMessage, R.drawable.failure).show()

            }
        }

        // Created once per setupObservers call and reused for every successful validation; it is
        // built with this activity.
        val validatedResponseObserver = ValidatedResponseObserver<Any>(this)
        // Loading shows the progress dialog. A success and any other result both dismiss it, and a
        // result that is not a success also shows the generic error snackbar.
        validateBookingViewModel.bookingValidationLiveData.observe(this) { result ->
            when (result) {
                is ObjResult.Loading -> showProgressDialog()
                is ObjResult.Success -> {
                    dismissProgressDialog()
                    validatedResponseObserver.onChanged(result.data)
                }
                else -> {
                    dismissProgressDialog()
                    SpiritSnackbar.create(this, getString(R.string.generic_error_msg), R.drawable.failure).show()
                }
            }
        }
    }


    /**
     * A null message does nothing, and a message that does not mention the Free Spirit text leaves
     * the field unmarked.
     */
    private fun displayRedInlineErrorMessage(fsValidationErrorMessage: String?) {
        fsValidationErrorMessage?.let {
            if (it.contains(freeSpiritText)) {
                toggleErrorOn(binding.freeSpiritInput, resources.getString(R.string.please_enter_a_valid_fsn), getDrawable(R.drawable.ic_red_border_white_solid_curve))
            }
        }
    }

    /**
     * Called before the Free Spirit error is shown, so the form is viewed from its start.
     */
    private fun scrollToTop() {
        binding.travelerInfoScrollview.scrollTo(0, 0)
    }

    /**
     * Must run after binding and viewModel are assigned, since these are read here. The
     * date-of-birth state is also read once here, so a later change to the passenger type does
     * not update it.
     */
    private fun setupUITextForms() {
        // Maximum lengths by field: first, last and middle names 32, street 50, city 30, zip 10,
        // phone 15, email 58. Free Spirit, known traveler and redress get 10 through setMaxLength.
        with(binding) {
            // Tapping the form background closes the keyboard.
            travelerFormView.setOnClickListener { v ->
                this@TravelerDetailsActivity.hideKeyboard(v)
            }
            //region first name input
            setFormFieldRules(
                firstNameInput.etValue,
                32,
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS,
                "personGivenName"
            )
            // handlingEditTextActions, defined near the end of the class, sets the focus listener
            // and a click that turns the field's border blue.
            firstNameInput.handlingEditTextActions()

            setFormFieldRules(
                contactInfoFirstNameInput.etValue,
                32,
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS,
                "name"
            )
            contactInfoFirstNameInput.handlingEditTextActions()
            //endregion

            //region  last name input
            setFormFieldRules(
                lastNameInput.etValue,
                32,
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS,
                "personFamilyName"
            )
            lastNameInput.handlingEditTextActions()

            setFormFieldRules(
                contactInfoLastNameInput.etValue,
                32,
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS,
                "name"
            )
            contactInfoLastNameInput.handlingEditTextActions()
            //endregion

            //region streetAddressInput
            setFormFieldRules(
                streetAddressInput.etValue,
                maxLength = 50,
                InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS
            )
            streetAddressInput.handlingEditTextActions()
            //endregion

            //region cityInput
            setFormFieldRules(
                cityInput.etValue,
                maxLength = 30,
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS
            )
            cityInput.handlingEditTextActions()
            //endregion

            //region zipInput
            setFormFieldRules(
                zipInput.etValue,
                maxLength = 10,
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS
            )
            zipInput.handlingEditTextActions()
            //endregion

            //region birthInput
            // infants and children get their date of birth preset in a disabled field
            birthInput.apply {
                // Infants and children cannot edit their date of birth here. It is preset from
                // getDateOfBirth in a gray, disabled button. The stroller check box appears only
                // when checkChildInfantUnder5 holds for the traveler's stored dob against the
                // departure begin date and the traveler is not a lap infant. setPassenger turns
                // that box into the infantSeat entry of ssrList.
                if (viewModel.isInfantPassenger() || viewModel.isChildPassenger()) {
                    idButton.text = viewModel.getDateOfBirth()
                    idButton.background =
                        getDrawable(R.drawable.ic_gray_border_gray_solid_curve)
                    idButton.isEnabled = false
                    if (checkChildInfantUnder5(
                            viewModel.getTravelerByIdentifier().dob ?: "",
                            bookingDataDeparture?.beginDate
                        )
                        && !viewModel.getTravelerByIdentifier().isLapInfant
                    ) {
                        binding.infantTravelerStroller.visibility = View.VISIBLE
                    }
                } else {
                    // Adults start with an empty button showing the select-date hint.
                    idButton.text = ""
                    idButton.hint = getString(R.string.select_date)
                    resources.getColor(R.color.gunmetal, null)
                }

                etRightImage.setImageResource(R.drawable.ic_chevron_down_black_24dp)
            }

            // The date picker action goes to both the touch listener and the focus listener of the
            // birth button.
            birthInput.onHandlingButtonActions {
                dobClicked()
            }
            //endregion birthInput

            //region countryInput
            countryOfResidenceInput.idButton.apply {
                hint =
                    resources.getString(
                        R.string.select_country_of_residence,
                    )
                setCompoundDrawablesWithIntrinsicBounds(R.drawable.search, 0, 0, 0)
            }
            countryOfResidenceInput.onHandlingButtonActions {
                countryClicked()
            }
            // The traveler's own country of residence, asked for on a trip that isn't domestic.
            if (!viewModel.isDomesticFlight()) {
                countryText.visibility = View.VISIBLE
                countryInput.root.visibility = View.VISIBLE
            }
            // Its result comes back under COUNTRY_OF_RESIDENCE_REQUEST_CODE and goes to
            // viewModel.setCountryOfResidenceInput, separate from the contact country.
            countryInput.onHandlingButtonActions {
                startActivityForResult(Intent(this@TravelerDetailsActivity, CountrySearchActivity::class.java)
                    .putExtra("sender", AppConstants.COUNTRY_OF_RESIDENCE), AppConstants.COUNTRY_OF_RESIDENCE_REQUEST_CODE)
            }
            //endregion countryInput

            //region suffix
            suffixBtn.apply {
                idButton.hint = resources.getString(R.string.select_suffix)
                // The suffix hint is drawn in gunmetal.
                idButton.setHintTextColor(resources.getColor(R.color.gunmetal, null))
                etRightImage.setImageResource(R.drawable.ic_chevron_down_black_24dp)
                suffixBtn.onHandlingButtonActions {
                    selectSuffixClick()
                }
            }
            //endregion suffix

            //region title
            titleBtn.apply {
                idButton.hint = resources.getString(R.string.select_title)
                titleBtn.onHandlingButtonActions {
                    titleClick()
                }
                etRightImage.setImageResource(R.drawable.ic_chevron_down_black_24dp)
            }
            //endregion title

            //region phoneNumber
            setFormFieldRules(
                phoneNumberInput.etValue,
                15,
                InputType.TYPE_CLASS_NUMBER,
                "phoneNational"
            )
            phoneNumberInput.handlingEditTextActions()

            //endregion phoneNumber

            //region emailAddress
            setFormFieldRules(
                emailAddressInput.etValue,
                58,
                InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS,
                "emailAddress"
            )

            emailAddressInput.handlingEditTextActions()
            //endregion emailAddress

            //region middleNameInput
            setFormFieldRules(
                middleNameInput.etValue,
                32
            )
            middleNameInput.handlingEditTextActions()
            //endregion middleNameInput

            //region free spirit
            freeSpiritInput.etValue.setMaxLength(10)
            freeSpiritInput.handlingEditTextActions()
            //endregion free spirit

            //region known traveler
            knownTravelerInput.etValue.setMaxLength(10)
            knownTravelerInput.handlingEditTextActions()
            //endregion knownTraveler

            //region Redress Input
            redressInput.etValue.setMaxLength(10)
            redressInput.handlingEditTextActions()
            //endregion redressInput

            //region State Input
            stateInput.apply {
                idButton.hint = resources.getString(R.string.label_select_state)
                stateInput.onHandlingButtonActions {
                    stateClicked()
                }
                // On the state button the chevron is set as an end compound drawable, not through
                // etRightImage.
                idButton.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_chevron_down_black_24dp,
                    0
                )
            }
            //endregion stateInput

            //region countryCode
            countryCodeInput.apply {
                // The phone country code starts as the plus-one label. The prefill, a contact
                // country result or the code picker may replace it later.
                idButton.setText(R.string.plus_one_label)
                etRightImage.setImageResource(R.drawable.ic_chevron_down_black_24dp)
                resources.getColor(R.color.gunmetal, null)
                countryCodeInput.onHandlingButtonActions {
                    countryCodeClick()
                }
            }
            //endregion countryCode

            // The check boxes and the special assistance link.
            useProfileInfoCheckbox.setOnClickListener { profileInfoClicked(it) }
            primaryTravelerCheckbox.setOnClickListener { primaryContactClicked(it) }
            requestSpecialAssistanceText.setOnClickListener { specialAssistanceClicked(it) }
            activityTravelerDetailsToolbar.ivBackToolbar.setOnClickListener { backButton(it) }
        }
    }

    // Handles the focus change behaviour of the form's button and text fields, and fills the
    // traveler details form from the stored profile for a logged-in primary traveler.
    fun onHandlingBtnFocusChangeListener(
        hasFocus: Boolean,
        customBtnBinding: CustomButtonRightErrorBinding
    ) {
        // Works with the hardFocus tag that validPassengerInfo puts on the first invalid field
        // before requesting focus. Gaining focus normally clears the error with a blue border.
        // Gaining focus while the tag is set only clears the tag, so the red error stays visible.
        // Losing focus without the tag clears the error with a gray border.
        if (hasFocus && customBtnBinding.idButton.tag != "hardFocus") {
            toggleErrorOff(
                customBtnBinding,
                getDrawable(R.drawable.ic_blue_border_white_solid_curve)
            )
        } else {
            if (customBtnBinding.idButton.tag == "hardFocus") {
                customBtnBinding.idButton.tag = ""
            } else {
                toggleErrorOff(
                    customBtnBinding,
                    getDrawable(R.drawable.ic_gray_border_white_solid_curve)
                )
            }
        }
    }

    /**
     * Same rule as the button version, but for text fields. The hardFocus tag on etValue spares
     * the red error once, when validPassengerInfo moves focus to the field.
     */
    fun onHandlingRequiredFieldFocusChangeListener(
        hasFocus: Boolean,
        customEtBinding: CustomEdittextRightErrorBinding
    ) {
        if (hasFocus && customEtBinding.etValue.tag != "hardFocus") {
            toggleErrorOff(
                customEtBinding,
                getDrawable(R.drawable.ic_blue_border_white_solid_curve)
            )
        } else {
            if (customEtBinding.etValue.tag == "hardFocus") {
                customEtBinding.etValue.tag = ""
            } else {
                toggleErrorOff(
                    customEtBinding,
                    getDrawable(R.drawable.ic_gray_border_white_solid_curve)
                )
            }
        }
    }

    /**
     * Fills the traveler fields straight from the session fields. First name, last name, birth
     * date and Free Spirit are locked in gray, disabled fields. Middle name, title, suffix,
     * redress and known traveler stay editable.
     */
    private fun prePopulateProfileInformation() {
        // Other travelers, and guests, keep an empty form.
        if (session.isLoggedIn && viewModel.isPaxPrimaryTraveler()) {
            binding.useProfileInfoCheckbox.isChecked = true
            binding.firstNameInput.etValue.setText(session.firstName ?: "")
            binding.lastNameInput.etValue.setText(session.lastName ?: "")
            binding.middleNameInput.etValue.setText(session.middleName ?: "")
            binding.freeSpiritInput.etValue.setText(session.keyProgramNumber)
            // The session dob goes through convertDateToMmDdYyyy before it is shown.
            binding.birthInput.idButton.text =
                UtilityMethods.convertDateToMmDdYyyy(session.dob)

            if (!session.title.isNullOrBlank()) {
                // The title is lowercased, its first letter capitalised, and the result put
                // through the title_with_period format.
                binding.titleBtn.idButton.text =
                    String.format(
                        resources.getString(R.string.title_with_period),
                        UtilityMethods.capitalizeFirstChar(
                            session.title.toString().lowercase(Locale.getDefault())
                        )
                    )
            }
            binding.suffixBtn.idButton.text = session.suffix ?: ""

            binding.redressInput.etValue.setText(session.keyRedressNumber)
            binding.knownTravelerInput.etValue.setText(session.keyKtnNumber)

            binding.firstNameInput.etValue.background =
                getDrawable(R.drawable.ic_gray_border_gray_solid_curve)
            binding.lastNameInput.etValue.background =
                getDrawable(R.drawable.ic_gray_border_gray_solid_curve)
            binding.birthInput.idButton.background =
                getDrawable(R.drawable.ic_gray_border_gray_solid_curve)
            binding.freeSpiritInput.etValue.background =
                getDrawable(R.drawable.ic_gray_border_gray_solid_curve)

            binding.firstNameInput.etValue.isEnabled = false
            binding.lastNameInput.etValue.isEnabled = false
            binding.birthInput.idButton.isEnabled = false
            binding.freeSpiritInput.etValue.isEnabled = false
        }
    }

    /**
     * Fills the traveler section when the form opens. Each field takes the signed-in traveler's
     * value when that value is non-blank and usingLoginInfo holds. Otherwise it takes the
     * traveler's own stored value when that is non-blank, and otherwise stays empty. For a
     * signed-in primary traveler who saved with profile info, the profile box is ticked unless
     * showDisplayDateDialog is set, and ticking it locks the four profile fields.
     */
    private fun passengerPreFilledInformation() {

        val passenger = session.returnPrimaryTraveler()

        if (session.isLoggedIn) {
            if (viewModel.isPaxPrimaryTraveler()) {

                if (viewModel.getTravelerByIdentifier().isUsingLoginTravelerInfo) {

                    binding.useProfileInfoCheckbox.isChecked = !showDisplayDateDialog

                    if (binding.useProfileInfoCheckbox.isChecked) {

                        binding.firstNameInput.etValue.background =
                            getDrawable(R.drawable.ic_gray_border_gray_solid_curve)
                        binding.firstNameInput.etValue.isEnabled = false

                        binding.lastNameInput.etValue.background =
                            getDrawable(R.drawable.ic_gray_border_gray_solid_curve)
                        binding.lastNameInput.etValue.isEnabled = false

                        binding.birthInput.idButton.background =
                            getDrawable(R.drawable.ic_gray_border_gray_solid_curve)
                        binding.birthInput.idButton.isEnabled = false

                        binding.freeSpiritInput.etValue.background =
                            getDrawable(R.drawable.ic_gray_border_gray_solid_curve)
                        binding.freeSpiritInput.etValue.isEnabled = false
                    }
                }
            }

        }
        // travelerByIdentifier[0] needs at least one traveler whose identifier matches
        // viewModel.identifier, ignoring case. With no match, the index access throws.
        var filter = viewModel.travelers
        val travelerByIdentifier = ArrayList<BasePassenger>()
        for (t in filter) {
            if (t.identifier.equals(viewModel.identifier, true)) {
                travelerByIdentifier.add(t)
            }
        }
        val passengerByIdentifier = travelerByIdentifier[0]
        // Unlike the block above, this does not check session.isLoggedIn. A stored
        // isUsingLoginTravelerInfo flag on the primary traveler is enough to prefer the session
        // traveler's values.
        val usingLoginInfo = viewModel.getTravelerByIdentifier().isUsingLoginTravelerInfo && viewModel.isPaxPrimaryTraveler()

        /**Prefill First Name**/
        if (!passenger.firstName.isNullOrBlank() && usingLoginInfo) {
            binding.firstNameInput.etValue.setText(passenger.firstName)
        } else if (!passengerByIdentifier.firstName.isNullOrBlank()) {
            binding.firstNameInput.etValue.setText(passengerByIdentifier.firstName ?: "")
        }
        /**Prefill Last Name**/
        if (!passenger.lastName.isNullOrBlank() && usingLoginInfo) {
            binding.lastNameInput.etValue.setText(passenger.lastName)
        } else if (!passengerByIdentifier.lastName.isNullOrBlank()) {
            binding.lastNameInput.etValue.setText(passengerByIdentifier.lastName ?: "")
        }
        /**Prefill Middle Name**/
        if (!passenger.middleName.isNullOrBlank() && usingLoginInfo) {
            binding.middleNameInput.etValue.setText(passenger.middleName)
        } else if (!passengerByIdentifier.middleName.isNullOrBlank()) {
            binding.middleNameInput.etValue.setText(passengerByIdentifier.middleName ?: "")
        }

        /**Prefill DOB**/
        if (showDisplayDateDialog) {
            // When date errors are flagged, the birth field shows bookingDob, ahead of both the
            // profile dob and the stored dob.
            binding.birthInput.idButton.setText(passengerByIdentifier.bookingDob)
        } else if (!passenger.dob.isNullOrBlank() && usingLoginInfo) {
            binding.birthInput.idButton.setText(passenger.dob)
        } else if (!passengerByIdentifier.dob.isNullOrBlank()) {
            binding.birthInput.idButton.setText(passengerByIdentifier.dob)
        }
        /**Prefill FS**/
        if (!passenger.programKeyNumber.isNullOrBlank() && usingLoginInfo) {
            binding.freeSpiritInput.etValue.setText(passenger.programKeyNumber)
        } else if (!passengerByIdentifier.programKeyNumber.isNullOrBlank()) {
            binding.freeSpiritInput.etValue.setText(passengerByIdentifier.programKeyNumber)
        }
        /**Prefill Title**/
        if (!passenger.title.isNullOrBlank() && usingLoginInfo) {
            // A title without a period is lowercased, capitalised and given a period, so MR
            // becomes Mr. A title that already has a period, such as Mrs., is shown as it is.
            if (!passenger.title!!.contains(".")) {
                binding.titleBtn.idButton.setText(passenger.title!!.lowercase().replaceFirstChar { it.uppercase() } + ".")
            } else {
                binding.titleBtn.idButton.setText(passenger.title)
            }
        } else if (!passengerByIdentifier.title.isNullOrBlank()) {
            if (!passengerByIdentifier.title!!.contains(".")) {
                binding.titleBtn.idButton.setText(
                    passengerByIdentifier.title!!.lowercase().replaceFirstChar { it.uppercase() } + "."
                )
            } else {
                binding.titleBtn.idButton.setText(passengerByIdentifier.title)
            }
        }
        /**Prefill Suffix**/
        if (!passenger.suffix.isNullOrBlank() && usingLoginInfo) {
            binding.suffixBtn.idButton.setText(passenger.suffix)
        } else if (!passengerByIdentifier.suffix.isNullOrBlank()) {
            binding.suffixBtn.idButton.setText(passengerByIdentifier.suffix ?: "")
        }
        /**Prefill Redress Number**/
        if (!passenger.redressNumber.isNullOrBlank() && usingLoginInfo) {
            binding.redressInput.etValue.setText(passenger.redressNumber)
        } else if (!passengerByIdentifier.redressNumber.isNullOrBlank()) {
            binding.redressInput.etValue.setText(passengerByIdentifier.redressNumber)
        }
        /**Prefill KTN Number**/

        if (!passenger.ktnNumber.isNullOrBlank() && usingLoginInfo) {
            binding.knownTravelerInput.etValue.setText(passenger.ktnNumber)
        } else if (!passengerByIdentifier.ktnNumber.isNullOrBlank()) {
            binding.knownTravelerInput.etValue.setText(passengerByIdentifier.ktnNumber)
        }
        /**Prefill Country of Residence**/
        if (!passengerByIdentifier.countryCodeOfResidence.isNullOrBlank()) {
            // Country of residence comes only from the stored traveler, never from the session.
            viewModel.setCountryOfResidenceInput(passengerByIdentifier.countryCodeOfResidence)
        }

    }

    /**
     * Fills the primary traveler's contact form, preferring the logged-in user's
     * saved contact details and falling back to the cached traveler details.
     */
    private fun passengerPreFilledContactInfo(){
        // Runs only for a primary traveler whose contact name group is visible. Every field
        // follows the same rule. If the session has no value, take the cached traveler value when
        // it is non-blank. If the session has a value, take it when isUsingLoginContactInfo is
        // true, else take the cached value when non-blank. For example, a session city with the
        // flag false and no cached city leaves the city field unchanged.
        if (viewModel.isPaxPrimaryTraveler()) {
            binding.apply {
                if (contactInfoGroupFirstlast.visibility == View.VISIBLE) {
                    val primaryPassengerContactInfo = session.returnPrimaryPassengerContactInfo()
                    val primaryPassengerCacheContactInfo =
                        viewModel.getTravelerByIdentifier().primaryPassengerContactInfo
                    val isUsingLoginContactInfo = viewModel.getTravelerByIdentifier().isUsingLoginContactInfo
                    // The checkbox is only ever set to true here, never cleared.
                    if (session.isLoggedIn) {
                        if (viewModel.isPaxPrimaryTraveler()){
                            if (isUsingLoginContactInfo) {
                                primaryTravelerCheckbox.isChecked = true
                            }
                        }
                    }
                    // Precondition: returnPrimaryPassengerContactInfo must return an object, since
                    // its fields are read without a null check.
                    if (primaryPassengerContactInfo.firstName.isNullOrBlank()) {
                        if (!primaryPassengerCacheContactInfo?.firstName.isNullOrBlank()) contactInfoFirstNameInput.etValue.setText(
                            primaryPassengerCacheContactInfo?.firstName ?: ""
                        )
                    } else {
                        if (isUsingLoginContactInfo) contactInfoFirstNameInput.etValue.setText(
                            primaryPassengerContactInfo?.firstName
                        )
                        else if (!primaryPassengerCacheContactInfo?.firstName.isNullOrBlank()) contactInfoFirstNameInput.etValue.setText(
                            primaryPassengerCacheContactInfo?.firstName ?: ""
                        )
                    }
                    if (primaryPassengerContactInfo.lastName.isNullOrBlank()) {
                        if (!primaryPassengerCacheContactInfo?.lastName.isNullOrBlank()) contactInfoLastNameInput.etValue.setText(
                            primaryPassengerCacheContactInfo?.lastName ?: ""
                        )
                    } else {
                        if (isUsingLoginContactInfo) contactInfoLastNameInput.etValue.setText(
                            primaryPassengerContactInfo?.lastName
                        )
                        else if (!primaryPassengerCacheContactInfo?.lastName.isNullOrBlank()) contactInfoLastNameInput.etValue.setText(
                            primaryPassengerCacheContactInfo?.lastName ?: ""
                        )
                    }
                    // The country block sets viewModel.countryCode and recomputes
                    // isUSACanadaCountrySelected. The state and zip blocks below read that value,
                    // so this block has to run before them.
                    if (primaryPassengerContactInfo.countryCode.isNullOrBlank()) {
                        if(!primaryPassengerCacheContactInfo?.countryCode.isNullOrBlank()){
                            val countryModel =
                                UtilityMethods.getCountryModel(
                                    this@TravelerDetailsActivity,
                                    primaryPassengerCacheContactInfo?.countryCode
                                )
                            // An unknown cached code shows an empty country name but still stores
                            // the code.
                            countryOfResidenceInput.idButton.text = countryModel?.name ?: ""
                            viewModel.countryCode = primaryPassengerCacheContactInfo?.countryCode ?: ""
                            isUSACanadaCountrySelected =
                                viewModel.countryCode == "US" || viewModel.countryCode == "CA"
                        }
                    } else {
                        if (isUsingLoginContactInfo) {
                            val countryModel =
                                UtilityMethods.getCountryModel(
                                    this@TravelerDetailsActivity,
                                    primaryPassengerContactInfo?.countryCode
                                )
                            countryOfResidenceInput.idButton.text = countryModel?.name
                            viewModel.countryCode = primaryPassengerContactInfo?.countryCode ?: ""
                            isUSACanadaCountrySelected =
                                viewModel.countryCode == "US" || viewModel.countryCode == "CA"
                        }else if(!primaryPassengerCacheContactInfo?.countryCode.isNullOrBlank()){
                            val countryModel =
                                UtilityMethods.getCountryModel(
                                    this@TravelerDetailsActivity,
                                    primaryPassengerCacheContactInfo?.countryCode
                                )
                            countryOfResidenceInput.idButton.text = countryModel?.name ?: ""
                            viewModel.countryCode = primaryPassengerCacheContactInfo?.countryCode ?: ""
                            isUSACanadaCountrySelected =
                                viewModel.countryCode == "US" || viewModel.countryCode == "CA"
                        }
                    }

                    if (primaryPassengerContactInfo.address.isNullOrBlank()) {
                        if (!primaryPassengerCacheContactInfo?.address.isNullOrBlank()) streetAddressInput.etValue.setText(
                            primaryPassengerCacheContactInfo?.address ?: ""
                        )
                    } else {
                        if (isUsingLoginContactInfo) streetAddressInput.etValue.setText(
                            primaryPassengerContactInfo?.address
                        )
                        else if (!primaryPassengerCacheContactInfo?.address.isNullOrBlank()) streetAddressInput.etValue.setText(
                            primaryPassengerCacheContactInfo?.address ?: ""
                        )
                    }

                    if (primaryPassengerContactInfo.city.isNullOrBlank()) {
                        if (!primaryPassengerCacheContactInfo?.city.isNullOrBlank()) cityInput.etValue.setText(
                            primaryPassengerCacheContactInfo?.city ?: ""
                        )
                    } else {
                        if (isUsingLoginContactInfo) cityInput.etValue.setText(
                            primaryPassengerContactInfo?.city
                        )
                        else if (!primaryPassengerCacheContactInfo?.city.isNullOrBlank()) cityInput.etValue.setText(
                            primaryPassengerCacheContactInfo?.city ?: ""
                        )
                    }
                    // For any country other than the US or Canada, state and zip stay unfilled.
                    if (isUSACanadaCountrySelected) {
                        if (primaryPassengerContactInfo.state.isNullOrBlank()) {
                            if (!primaryPassengerCacheContactInfo?.state.isNullOrBlank()) stateInput.idButton.setText(
                                primaryPassengerCacheContactInfo?.state ?: ""
                            )
                        } else {
                            if (isUsingLoginContactInfo) stateInput.idButton.setText(
                                primaryPassengerContactInfo?.state
                            )
                            else if (!primaryPassengerCacheContactInfo?.state.isNullOrBlank()) stateInput.idButton.setText(
                                primaryPassengerCacheContactInfo?.state ?: ""
                            )
                        }
                    }
                    if (isUSACanadaCountrySelected) {
                        if (primaryPassengerContactInfo.zip.isNullOrBlank()) {
                            if (!primaryPassengerCacheContactInfo?.zip.isNullOrBlank()) zipInput.etValue.setText(
                                primaryPassengerCacheContactInfo?.zip ?: ""
                            )
                        } else {
                            if (isUsingLoginContactInfo) zipInput.etValue.setText(
                                primaryPassengerContactInfo?.zip
                            )
                            else if (!primaryPassengerCacheContactInfo?.zip.isNullOrBlank()) zipInput.etValue.setText(
                                primaryPassengerCacheContactInfo?.zip ?: ""
                            )
                        }
                    }
                    // One stored phone string feeds two inputs: the number field and the
                    // country-code button, both from the same source value.
                    val resourceHelper = SpiritMobileApplication.getInstance().resourceHelper
                    // getPhoneNumber splits the single stored string, using the resource helper,
                    // into the number shown in the field and the code shown on the button.
                    if (primaryPassengerContactInfo.phoneNumber.isNullOrBlank()) {
                        if (!primaryPassengerCacheContactInfo?.phoneNumber.isNullOrBlank()) {
                            val phone = primaryPassengerCacheContactInfo?.phoneNumber.getPhoneNumber(resourceHelper)
                            phoneNumberInput.etValue.setText(phone.number)
                            countryCodeInput.idButton.setText(phone.countryCode)
                        }
                    } else {
                        if (isUsingLoginContactInfo) {
                            val phone = primaryPassengerContactInfo?.phoneNumber.getPhoneNumber(resourceHelper)
                            phoneNumberInput.etValue.setText(phone.number)
                            countryCodeInput.idButton.setText(phone.countryCode)
                        }
                        else if (!primaryPassengerCacheContactInfo?.phoneNumber.isNullOrBlank()) {
                            val phone = primaryPassengerCacheContactInfo?.phoneNumber.getPhoneNumber(resourceHelper)
                            phoneNumberInput.etValue.setText(phone.number)
                            countryCodeInput.idButton.setText(phone.countryCode)
                        }
                    }
                    if (primaryPassengerContactInfo.email.isNullOrBlank()) {
                        if (!primaryPassengerCacheContactInfo?.email.isNullOrBlank()) emailAddressInput.etValue.setText(
                            primaryPassengerCacheContactInfo?.email ?: ""
                        )
                    } else {
                        if (isUsingLoginContactInfo) emailAddressInput.etValue.setText(
                            primaryPassengerContactInfo?.email
                        )
                        else if (!primaryPassengerCacheContactInfo?.email.isNullOrBlank()) emailAddressInput.etValue.setText(
                            primaryPassengerCacheContactInfo?.email ?: ""
                        )
                    }
                    // handleStateZip then sets the zip key listener and length for the country
                    // shown, or disables state and zip.
                    handleStateZip()
                }
            }
        }
    }

    /**
     * Clears the profile information section of the traveler form.
     * Empties the input fields, restores the button hints, and resets the
     * name, birth date and Free Spirit fields to their enabled, error-free look.
     */
    fun clearProfileInformation() {
        binding.firstNameInput.etValue.setText("")
        binding.lastNameInput.etValue.setText("")
        binding.middleNameInput.etValue.setText("")
        // The hints are set again so the cleared buttons show their prompts.
        binding.birthInput.idButton.hint = resources.getString(R.string.select_date)
        binding.birthInput.idButton.text = ""
        binding.freeSpiritInput.etValue.setText("")
        binding.titleBtn.idButton.hint = resources.getString(R.string.select_title)
        binding.titleBtn.idButton.text = ""
        binding.suffixBtn.idButton.hint = resources.getString(R.string.select_suffix)
        binding.suffixBtn.idButton.text = ""
        binding.redressInput.etValue.setText("")
        binding.knownTravelerInput.etValue.setText("")

        binding.firstNameInput.etValue.background =
            getDrawable(R.drawable.ic_gray_border_white_solid_curve)
        binding.firstNameInput.etErrorMessage.visibility = View.GONE
        binding.firstNameInput.etValue.isEnabled = true

        binding.lastNameInput.etValue.background =
            getDrawable(R.drawable.ic_gray_border_white_solid_curve)
        binding.lastNameInput.etErrorMessage.visibility = View.GONE
        binding.lastNameInput.etValue.isEnabled = true

        binding.birthInput.idButton.background =
            getDrawable(R.drawable.ic_gray_border_white_solid_curve)
        binding.birthInput.idErrorMessage.visibility = View.GONE
        binding.birthInput.idButton.isEnabled = true

        binding.freeSpiritInput.etValue.background =
            getDrawable(R.drawable.ic_gray_border_white_solid_curve)
        binding.freeSpiritInput.etErrorMessage.visibility = View.GONE
        binding.freeSpiritInput.etValue.isEnabled = true
    }

    /**
     * Pre-populates the contact information fields from the logged-in user's session data,
     * then refreshes the state/zip fields.
     */
    private fun prePopulateContactInformation() {
        // The watcher comes off first, because the setText calls below would fire it and uncheck
        // the very box this method ticks. It goes back on at the end, even when the session is
        // signed out.
        addRemoveManualTextWatcherListener(false)
        // Only a signed-in session fills the fields. Otherwise the fields keep their contents,
        // but state/zip are still refreshed.
        if (session.isLoggedIn) {
            val info = buildContactInfoFromSession()
            // Filling from the session hides the contact name group. While it stays hidden,
            // validPassengerInfo skips the contact first and last name checks.
            binding.contactInfoGroupFirstlast.visibility = View.GONE
            binding.primaryTravelerCheckbox.isChecked = true
            binding.contactInfoFirstNameInput.etValue.setText(info.firstName)
            binding.contactInfoLastNameInput.etValue.setText(info.lastName)
            binding.countryOfResidenceInput.idButton.text = info.country
            binding.stateInput.idButton.text = info.state
            binding.streetAddressInput.etValue.setText(info.address)
            binding.cityInput.etValue.setText(info.city)
            val phone = info.phoneNumber.getPhoneNumber(SpiritMobileApplication.getInstance().resourceHelper)
            binding.phoneNumberInput.etValue.setText(phone.number)
            binding.countryCodeInput.idButton.text = phone.countryCode
            binding.emailAddressInput.etValue.setText(info.email)
            binding.zipInput.etValue.setText(info.zip)
            // A null session country becomes the empty string, which the zip check treats as a
            // country with no format rule.
            viewModel.countryCode = info.countryCode ?: ""
            isAddressPrePopulated = true
        }
        handleStateZip()
        addRemoveManualTextWatcherListener(true)
    }

    // Opens the title picker dialog
    private fun titleClick() {

        val dialogView = layoutInflater.inflate(R.layout.spirit_single_picker, null)
        val binding = SpiritSinglePickerBinding.bind(dialogView)

        val alertDialog = SpiritPicker().initAndCreateSinglePicker(
            binding,
            resources.getString(R.string.select_title),
            viewModel.titleIndex,
            AppConstants.TITLE_LIST,
            ViewGroup.FOCUS_BLOCK_DESCENDANTS
        ).create()
        alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val btnOk = binding.btnOk
        val btnCancel = binding.btnCancel

        btnOk?.setOnClickListener {
            with(binding)
            {
                this@TravelerDetailsActivity.binding.titleBtn.idButton.text =
                    AppConstants.TITLE_LIST[singlePicker.value]
                with(this@TravelerDetailsActivity.binding.titleBtn) {
                    toggleErrorOff(
                        this,
                        getDrawable(R.drawable.ic_gray_border_white_solid_curve)
                    )
                }

                viewModel.titleIndex = singlePicker.value
                alertDialog.dismiss()
            }
        }

        btnCancel?.setOnClickListener { alertDialog.dismiss() }
        alertDialog.show()
    }

    /**
     * Same picker flow as titleClick, over SUFFIX_LIST, remembering the choice in
     * viewModel.suffixIndex.
     */
    private fun selectSuffixClick() {

        val dialogView = layoutInflater.inflate(R.layout.spirit_single_picker, null)
        val binding = SpiritSinglePickerBinding.bind(dialogView)

        val alertDialog = SpiritPicker().initAndCreateSinglePicker(
            binding,
            resources.getString(R.string.select_suffix),
            viewModel.suffixIndex,
            AppConstants.SUFFIX_LIST,
            ViewGroup.FOCUS_BLOCK_DESCENDANTS
        ).create()
        alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val btnOk = binding.btnOk
        val btnCancel = binding.btnCancel

        btnOk?.setOnClickListener {
            with(binding)
            {
                this@TravelerDetailsActivity.binding.suffixBtn.idButton.text =
                    AppConstants.SUFFIX_LIST[singlePicker.value]
                with(this@TravelerDetailsActivity.binding.suffixBtn) {
                    toggleErrorOff(
                        this,
                        getDrawable(R.drawable.ic_gray_border_white_solid_curve)
                    )
                }
                viewModel.suffixIndex = singlePicker.value
                alertDialog.dismiss()
            }
        }

        btnCancel?.setOnClickListener { alertDialog.dismiss() }
        alertDialog.show()
    }

    /**
     * Starts a save, and also runs from the mini cart's continue button. The form is copied into
     * travelerInfoToSave and then validated; invalid input stops here with the errors shown. Valid
     * input either waits for the Free Spirit check or goes straight to setPassenger, followed by
     * the date validation for the primary traveler or saveTravelerInfo() for anyone else.
     */
    fun saveTravelerInfo(view: View) {
        setPassengerInfoModel()
        if (validPassengerInfo()) {
            // A Free Spirit number needs server-side validation before saving
            if ((viewModel.isPaxPrimaryTraveler() && !session.isLoggedIn &&
                        !binding.freeSpiritInput.etValue.text.isNullOrBlank()) ||
                (!viewModel.isPaxPrimaryTraveler() && !binding.freeSpiritInput.etValue.text.isNullOrBlank())
            ) {
                // A check is needed only when a number was typed and the traveler is not a
                // signed-in primary traveler. A guest primary, or any other traveler with a
                // number, waits for the server. A signed-in primary traveler goes straight on.
                showProgressDialog()
                // Saving continues from the validation response rather than here.
                viewModel.buildFsnValidationRequest()
            } else {
                setPassenger()
                if (viewModel.isPaxPrimaryTraveler()) {
                    performValidationDates()
                } else {
                    showDisplayDateDialog = false
                    saveTravelerInfo()
                }
            }
        }
    }

    /**
     * Copies travelerInfoToSave onto the traveler being edited. setPassengerInfoModel fills every
     * field copied here except countryCodeOfResidence, which keeps whatever travelerInfoToSave
     * already holds. Use of profile info is recorded only for a signed-in primary traveler.
     * Contact information is saved on every path; the early return only skips a second call.
     */
    private fun setPassenger(){
        viewModel.getTravelerByIdentifier().apply {
            this.firstName = viewModel.travelerInfoToSave?.firstName
            this.lastName = viewModel.travelerInfoToSave?.lastName
            this.programKeyNumber = viewModel.travelerInfoToSave?.programKeyNumber
            this.middleName = viewModel.travelerInfoToSave?.middleName
            this.dob = viewModel.travelerInfoToSave?.dob
            this.redressNumber = viewModel.travelerInfoToSave?.redressNumber
            this.ktnNumber = viewModel.travelerInfoToSave?.ktnNumber
            this.title = viewModel.travelerInfoToSave?.title
            this.suffix = viewModel.travelerInfoToSave?.suffix
            this.countryCodeOfResidence = viewModel.travelerInfoToSave?.countryCodeOfResidence

            val infantSeat = "CRSR"
            // The infantSeat code follows the stroller box only while the box is visible. Checked
            // adds it, unchecked removes it, and a hidden box leaves ssrList untouched.
            if(binding.infantTravelerStroller.visibility == View.VISIBLE &&
                binding.infantTravelerStroller.isChecked){
                this.ssrList.add(infantSeat)
            }else if(binding.infantTravelerStroller.visibility == View.VISIBLE &&
                !binding.infantTravelerStroller.isChecked){
                this.ssrList.remove(infantSeat)
            }

            if(session.isLoggedIn && viewModel.isPaxPrimaryTraveler() &&
                binding.useProfileInfoCheckbox.isChecked){
                this.isUsingLoginTravelerInfo = true
                saveContactInformation()
                return
            }else if(session.isLoggedIn && viewModel.isPaxPrimaryTraveler() &&
                !binding.useProfileInfoCheckbox.isChecked){
                this.isUsingLoginTravelerInfo = false
            }
        }
        saveContactInformation()
    }

    /**
     * First and last names are trimmed. The other text fields are stored as typed, and title,
     * suffix and birth date as the button text. If travelerInfoToSave is null, nothing is stored
     * and the checks in validPassengerInfo read nulls.
     */
    private fun setPassengerInfoModel(){
        viewModel.travelerInfoToSave?.firstName =
            binding.firstNameInput.etValue.text.toString().trim()
        viewModel.travelerInfoToSave?.lastName =
            binding.lastNameInput.etValue.text.toString().trim()
        viewModel.travelerInfoToSave?.programKeyNumber =  binding.freeSpiritInput.etValue.text.toString()
        viewModel.travelerInfoToSave?.middleName =  binding.middleNameInput.etValue.text.toString()
        // The birth date is kept as displayed, in month/day/year form when set by dobClicked.
        viewModel.travelerInfoToSave?.dob =  binding.birthInput.idButton.text.toString()
        viewModel.travelerInfoToSave?.redressNumber =  binding.redressInput.etValue.text.toString()
        viewModel.travelerInfoToSave?.ktnNumber =  binding.knownTravelerInput.etValue.text.toString()
        viewModel.travelerInfoToSave?.title =  binding.titleBtn.idButton.text.toString()
        viewModel.travelerInfoToSave?.suffix =  binding.suffixBtn.idButton.text.toString()
    }

    /**
     * Builds contact info from the session and maps the session country code to a country name,
     * which is empty when the code is unknown. For the primary traveler it also stores the result
     * on the traveler, so prePopulateContactInformation writes to the traveler as a side effect.
     */
    private fun buildContactInfoFromSession(): PrimaryPassengerContactInfo {
        val contactInfo = PrimaryPassengerContactInfo()
        contactInfo.firstName = session.firstName ?: ""
        contactInfo.lastName = session.lastName ?: ""
        contactInfo.countryCode = session.keyUserCountry
        contactInfo.country = UtilityMethods.getCountryModel(this, session.keyUserCountry)?.name ?: ""
        contactInfo.state = session.keyUserState
        contactInfo.address = session.keyUserAddress
        contactInfo.city = session.keyUserCity
        contactInfo.phoneNumber = session.keyUserPhoneNumber
        contactInfo.email = session.keyUserEmail
        contactInfo.zip = session.keyUserPostalCode
        if (viewModel.isPaxPrimaryTraveler())
            viewModel.getTravelerByIdentifier().primaryPassengerContactInfo = contactInfo
        return contactInfo
    }

    // Validates the passenger details form, marks every invalid field and focuses the first one
    internal fun validPassengerInfo(): Boolean {
        var valid = true
        // clearing focus on current view
        currentFocus?.clearFocus()

            var errView: View? = null

        // Title
        if (viewModel.travelerInfoToSave?.title.equals("", ignoreCase = true) || !Validation.isName(viewModel.travelerInfoToSave?.title, true)) {
            toggleErrorOn(binding.titleBtn, resources.getString(R.string.valid_select_title), getDrawable(R.drawable.ic_red_border_white_solid_curve))
            errView = binding.titleBtn.idButton
            binding.titleBtn.idButton.tag = "hardFocus"
            valid = false
        }
        //First Name
        if (!Validation.isName(viewModel.travelerInfoToSave?.firstName, true)) {
        toggleErrorOn(binding.firstNameInput, resources.getString(R.string.please_enter_your_first_name), getDrawable(R.drawable.ic_red_border_white_solid_curve))
            if(errView == null){
                errView = binding.firstNameInput.etValue
                binding.firstNameInput.etValue.tag = "hardFocus"
            }
            valid = false
        }
        //Last Name
        if (!Validation.isName(viewModel.travelerInfoToSave?.lastName, true)) {
        toggleErrorOn(binding.lastNameInput, resources.getString(R.string.please_enter_your_last_name), getDrawable(R.drawable.ic_red_border_white_solid_curve))
            if(errView == null){
                errView = binding.lastNameInput.etValue
                binding.lastNameInput.etValue.tag = "hardFocus"
            }
            valid = false
        }
        // Birth Date
        if (binding.birthInput.idButton.text.toString() == "") {
            toggleErrorOn(binding.birthInput, resources.getString(R.string.please_enter_your_birth_date), getDrawable(R.drawable.ic_red_border_white_solid_curve))
            if(errView == null){
                errView = binding.birthInput.idButton
                binding.birthInput.idButton.tag = "hardFocus"
            }
            valid = false
        }
        // Middle Name
        if (!viewModel.travelerInfoToSave?.middleName.isNullOrEmpty()) {
            if (!Validation.isName(viewModel.travelerInfoToSave?.middleName, true)) {
            toggleErrorOn(binding.middleNameInput, resources.getString(R.string.please_enter_your_middle_name), getDrawable(R.drawable.ic_red_border_white_solid_curve))
                if(errView == null){
                    errView = binding.middleNameInput.etValue
                    binding.middleNameInput.etValue.tag = "hardFocus"
                }
                valid = false
                }
        }

        // Free Spirit Number
        if (!viewModel.travelerInfoToSave?.programKeyNumber.isNullOrBlank()) {
            if (!Validation.isValidLoyaltyNumber(viewModel.travelerInfoToSave?.programKeyNumber, true)) {
                toggleErrorOn(binding.freeSpiritInput, resources.getString(R.string.please_enter_a_valid_fsn), getDrawable(R.drawable.ic_red_border_white_solid_curve))
                // A bad Free Spirit number is marked but never becomes errView, so it does not
                // take focus.
                valid = false
            }
        }
        //Traveler ID Section
        // Redress Number
        if (!viewModel.travelerInfoToSave?.redressNumber.isNullOrBlank()) {
            if (!Validation.isValidRedressOrKnowTravelerNumber(viewModel.travelerInfoToSave?.redressNumber, true)) {
                toggleErrorOn(binding.redressInput, resources.getString(R.string.please_enter_a_valid_redress), getDrawable(R.drawable.ic_red_border_white_solid_curve))
                if(errView == null){
                    errView = binding.redressInput.etValue
                    binding.redressInput.etValue.tag = "hardFocus"
                }
                valid = false
            }
        }
        // Known Traveler Number
        if (!viewModel.travelerInfoToSave?.ktnNumber.isNullOrBlank()) {
            if(!Validation.isValidRedressOrKnowTravelerNumber(viewModel.travelerInfoToSave?.ktnNumber, true)) {
                toggleErrorOn(binding.knownTravelerInput, resources.getString(R.string.please_enter_a_valid_ktn), getDrawable(R.drawable.ic_red_border_white_solid_curve))
                if(errView == null){
                    errView = binding.knownTravelerInput.etValue
                    binding.knownTravelerInput.etValue.tag = "hardFocus"
                }
                valid = false
            }
        }
        //Contact Information Section
        if (binding.contactInfoGroupLessFirstlast.visibility == View.VISIBLE) {
            //First name for contact info
            if (binding.contactInfoGroupFirstlast.visibility == View.VISIBLE) {
                // Contact names are trimmed before the check, matching how saveContactInformation
                // stores them.
                val cInfofn = binding.contactInfoFirstNameInput.etValue.text.toString()
                if (!Validation.isName(cInfofn.trim(), true)) {
                    toggleErrorOn(binding.contactInfoFirstNameInput, resources.getString(R.string.please_enter_your_first_name), getDrawable(R.drawable.ic_red_border_white_solid_curve))
                    if(errView == null){
                        errView = binding.contactInfoFirstNameInput.etValue
                        binding.contactInfoFirstNameInput.etValue.tag = "hardFocus"
                    }
                    valid = false
                }
            }
            //Last name for contact info
            if (binding.contactInfoGroupFirstlast.visibility == View.VISIBLE) {
                val cInfoLn = binding.contactInfoLastNameInput.etValue.text.toString()
                if (!Validation.isName(cInfoLn.trim(), true)) {
                    toggleErrorOn(binding.contactInfoLastNameInput, resources.getString(R.string.please_enter_your_last_name), getDrawable(R.drawable.ic_red_border_white_solid_curve))
                    if(errView == null){
                        errView = binding.contactInfoLastNameInput.etValue
                        binding.contactInfoLastNameInput.etValue.tag = "hardFocus"
                    }
                    valid = false
                }
            }
            //Country of Residence error
            if (binding.countryOfResidenceInput.idButton.text.toString().equals("", ignoreCase = true)) {
                toggleErrorOn(binding.countryOfResidenceInput, resources.getString(R.string.error_country_residence), getDrawable(R.drawable.ic_red_border_white_solid_curve))
                valid = false
                if(errView == null){
                    // The country and state errors take focus without the hardFocus tag, unlike
                    // the text fields.
                    errView = binding.countryOfResidenceInput.idButton
                }
            }
            //Street Address Error
            if (binding.streetAddressInput.etValue.text.isNullOrBlank()) {
                toggleErrorOn(binding.streetAddressInput, resources.getString(R.string.add_payment_billing_address_error), getDrawable(R.drawable.ic_red_border_white_solid_curve))
                valid = false
                if(errView == null){
                    errView = binding.streetAddressInput.etValue
                    binding.streetAddressInput.etValue.tag = "hardFocus"
                }
            }
            //City/Town Error
            if (!Validation.isCity((binding.cityInput.etValue.text.toString().removeAccents()), true)) {
                toggleErrorOn(binding.cityInput, resources.getString(R.string.add_payment_city_error), getDrawable(R.drawable.ic_red_border_white_solid_curve))
                valid = false
                if(errView == null){
                    errView = binding.cityInput.etValue
                    binding.cityInput.etValue.tag = "hardFocus"
                }
            }
            //State Error
            if(binding.stateInput.idButton.isEnabled) {
                if (binding.stateInput.idButton.text.toString().equals("", ignoreCase = true) && isUSACanadaCountrySelected) {
                    toggleErrorOn(binding.stateInput, resources.getString(R.string.select_a_state), getDrawable(R.drawable.ic_red_border_white_solid_curve))
                    valid = false
                    if (errView == null) {
                        errView = binding.stateInput.idButton
                    }
                }
            }
            //Postal Code Error
            if(binding.zipInput.etValue.isEnabled){
                var validPostalCode = true
                // A blank code always fails; format is checked only when the country code is "US"
                // or "CA", and for any other country a non-blank code keeps validPostalCode true.
                when {
                    binding.zipInput.etValue.text.isNullOrBlank() -> {
                        validPostalCode = false
                    }
                    viewModel.countryCode == "US" -> validPostalCode = Validation.isZipPostalUS(binding.zipInput.etValue.text.toString().trim(), true)
                    viewModel.countryCode == "CA" -> validPostalCode = Validation.isZipPostalCA(binding.zipInput.etValue.text.toString().trim(), true)
                }
                if (!validPostalCode) {
                    toggleErrorOn(binding.zipInput, resources.getString(R.string.add_payment_zip_error), getDrawable(R.drawable.ic_red_border_white_solid_curve))
                    valid = false
                    if(errView == null){
                        errView = binding.zipInput.etValue
                        binding.zipInput.etValue.tag = "hardFocus"
                    }
                }
            }
            //Phone validation
            if (!Validation.isValidTravelAndTempStayPhoneNumber(binding.phoneNumberInput.etValue.text.toString().trim(), true)) {
                toggleErrorOn(binding.phoneNumberInput, resources.getString(R.string.enter_a_valid_phone), getDrawable(R.drawable.ic_red_border_white_solid_curve))
                valid = false
                if(errView == null){
                    errView = binding.phoneNumberInput.etValue
                    binding.phoneNumberInput.etValue.tag = "hardFocus"
                }
            }
            //Email validation
            if (!Validation.isEmailAddress(binding.emailAddressInput.etValue.text.toString().trim(), true)) {
                toggleErrorOn(binding.emailAddressInput, resources.getString(R.string.enter_a_valid_email), getDrawable(R.drawable.ic_red_border_white_solid_curve))
                valid = false
                if(errView == null){
                    errView = binding.emailAddressInput.etValue
                    binding.emailAddressInput.etValue.tag = "hardFocus"
                }
            }
        }
        if (!valid) {
            if (errView != null) {
                errView.requestFocus()
            }
        }
        return valid
    }

    // Saves the traveler's contact information.
    private fun saveContactInformation() {
        // Only store the contact info as part of the model if this pax is the primary traveler.
        if (viewModel.isPaxPrimaryTraveler()) {
            val travelerInfo = viewModel.getTravelerByIdentifier()

            // Store the contact information

                val contactInfo = PrimaryPassengerContactInfo().apply {

                    // Names are trimmed. Country, address and city also go through removeAccents.
                    // The stored country is the button's display name, while countryCode comes
                    // from the view model.
                    firstName = binding.contactInfoFirstNameInput.etValue.text.toString().trim()
                    lastName = binding.contactInfoLastNameInput.etValue.text.toString().trim()
                    country = binding.countryOfResidenceInput.idButton.text.toString().removeAccents()
                    address = binding.streetAddressInput.etValue.text.toString().trim().removeAccents()
                    city = binding.cityInput.etValue.text.toString().trim().removeAccents()
                    state = binding.stateInput.idButton.text.toString()
                    zip = binding.zipInput.etValue.text.toString().trim()
                    countryCode = viewModel.countryCode
                    // The phone number is the code button's text without its plus sign, followed
                    // by the trimmed number, so +1 and 123 give 1123.
                    phoneNumber = StringBuilder()
                        .append(binding.countryCodeInput.idButton.text.toString().replace("+",""))
                        .append(
                            binding.phoneNumberInput.etValue.text.toString().trim()
                        )
                        .toString()
                    email = binding.emailAddressInput.etValue.text.toString().trim()
                }

                // Replaces any contact info already stored on the traveler, including one set by
                // buildContactInfoFromSession.
                travelerInfo.primaryPassengerContactInfo = contactInfo

                // If this is the primary traveler, set the extra flag to true or false if they used login info
                if (session.isLoggedIn && viewModel.isPaxPrimaryTraveler() && binding.primaryTravelerCheckbox.isChecked) {
                    travelerInfo.isUsingLoginContactInfo = true
                } else if (session.isLoggedIn && viewModel.isPaxPrimaryTraveler() && !binding.primaryTravelerCheckbox.isChecked) {
                    travelerInfo.isUsingLoginContactInfo = false
                }

           }
    }

    /**
     * Called when the Free Spirit check returns, and only dismisses the progress dialog.
     */
    override fun onResponseComplete() {
        dismissProgressDialog()
    }

    fun countryClicked() {
        // Opens the country search for the contact country; the result comes back under
        // COUNTRY_REQUEST_CODE.
        val intent = Intent(this, CountrySearchActivity::class.java)
        intent.putExtra("sender", "Countries")
        startActivityForResult(intent, AppConstants.COUNTRY_REQUEST_CODE)
    }

    /**
     * Clears the birth field's error, then opens a date picker that starts on the departure date
     * and can go no later than the same day fifteen years earlier. OK writes month/day/year
     * without zero padding, so picker month 2, day 5 writes 3/5/ followed by the year.
     */
    fun dobClicked() {
        toggleErrorOff(binding.birthInput, getDrawable(R.drawable.ic_gray_border_white_solid_curve))
        val view = SpiritDatePickerBinding.bind(layoutInflater.inflate(R.layout.spirit_date_picker, null))

        val spiritPicker = SpiritPicker()
        val builder = spiritPicker.create(view.root)
        val datePicker = view.datePicker
        val btnOk = view.btnOk
        val btnCancel = view.btnCancel

        // Needs bookingDataDeparture.beginDate with a T in it. Without a begin date the array is
        // empty and [0] throws, and the part before T must split on - into year, month and day.
        val departureDate = bookingDataDeparture?.beginDate?.split("T".toRegex())?.toTypedArray() ?: arrayOf()
        val dateComponents = departureDate[0].split("-".toRegex()).toTypedArray()

        var year = dateComponents[0]
        var month = dateComponents[1]
        var date = dateComponents[2]

        val cal = Calendar.getInstance()
        cal[Calendar.YEAR] = year.toInt()
        // Calendar months count from zero, hence month minus one here and plus one when the choice
        // is written back.
        cal[Calendar.MONTH] = month.toInt() - 1
        cal[Calendar.DAY_OF_MONTH] = date.toInt()

        // Travelers must be at least 15 years old at departure
        cal.add(Calendar.YEAR, -15)

        datePicker.updateDate(year.toInt(),month.toInt()-1,date.toInt())
        // Only the maximum is limited; there is no minimum date.
        datePicker.maxDate = cal.timeInMillis.toLong()

        val dialog = builder.create()
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        btnOk.setOnClickListener {
            binding.birthInput.idButton.text = String.format(
                "%s/%s/%s",
                datePicker.month + 1,
                datePicker.dayOfMonth,
                datePicker.year
            )
            dialog.dismiss()
        }

        btnCancel.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }

    /**
     * Returns the first entry of fillCountryCodes whose code matches, ignoring case, or null when
     * none does.
     */
    internal fun getCountryDataFromCountryCode(countryCode: String): CountryCodes? {
        return fillCountryCodes(resources).firstOrNull {
            it.countryCode.equals(countryCode, ignoreCase = true)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The traveler's own country of residence. A result without data is ignored.
        if (requestCode == AppConstants.COUNTRY_OF_RESIDENCE_REQUEST_CODE && data != null) {
            viewModel.setCountryOfResidenceInput(data.getStringExtra("code"))
        }
        // The contact's country (the traveler's own is above). The result must carry "code" and
        // "name" extras, and the code is stored even when the name turns out empty.
        if (requestCode == AppConstants.COUNTRY_REQUEST_CODE) {
            // Focus returns to the contact country button even when the search returned no data.
            binding.countryOfResidenceInput.idButton.requestFocus()
            if (data != null) {
                val countryName = data.getStringExtra("name")
                viewModel.countryCode = data.getStringExtra("code")!!
                if (countryName!!.isNotEmpty()) {
                    toggleErrorOff(
                        binding.countryOfResidenceInput,
                        getDrawable(R.drawable.ic_gray_border_white_solid_curve)
                    )
                    binding.countryOfResidenceInput.idButton.text = countryName
                    // If USA or Canada is selected, enable the state and ZIP inputs
                    isUSACanadaCountrySelected = viewModel.countryCode == "US" ||
                            viewModel.countryCode == "CA"
                    if(isUSACanadaCountrySelected){
                        toggleErrorOff(
                            binding.zipInput,
                            getDrawable(R.drawable.ic_gray_border_white_solid_curve)
                        )
                        toggleErrorOff(
                            binding.stateInput,
                            getDrawable(R.drawable.ic_gray_border_white_solid_curve)
                        )
                        binding.zipInput.etValue.setText("")
                        binding.zipInput.etValue.isEnabled = true
                        binding.stateInput.idButton.text = ""
                        binding.stateInput.idButton.hint = getString(R.string.select_state)
                        binding.stateInput.idButton.isEnabled = true
                    }else{
                        toggleErrorOff(
                            binding.zipInput,
                            getDrawable(R.drawable.ic_gray_border_gray_solid_curve)
                        )
                        toggleErrorOff(
                            binding.stateInput,
                            getDrawable(R.drawable.ic_gray_border_gray_solid_curve)
                        )
                        binding.zipInput.etValue.setText("")
                        binding.zipInput.etValue.isEnabled = false
                        binding.stateInput.idButton.text = ""
                        binding.stateInput.idButton.hint = getString(R.string.select_state)
                        binding.stateInput.idButton.isEnabled = false
                    }
                    // The phone code follows the country only until the user has picked a code in
                    // countryCodeClick.
                    if (!isCountryCodeUserInput) getCountryDataFromCountryCode(viewModel.countryCode)?.let {
                        binding.countryCodeInput.idButton.text =
                            String.format(getString(R.string.countryCodeFormat), it.value)
                    }

                }
                // The country button is not a watched field, so the contact box is unchecked here
                // directly. This happens even when the returned name is empty.
                binding.primaryTravelerCheckbox.isChecked = false
            }
        }
    }

    /**
     * Lists the states of viewModel.countryCode by name and opens at viewModel.stateIndex. OK
     * writes the chosen state's name, clears the error, remembers the index and unchecks the
     * contact profile box, since the state button is outside the text watcher.
     */
    private fun stateClicked() {
        val dialogBinding =
            SpiritSinglePickerBinding.bind(
                layoutInflater
                    .inflate(R.layout.spirit_single_picker, null)
            )
        val statesArray = UtilityMethods.getStateModelsForCountry(
            this,
            viewModel.countryCode
        )
        val stateNamesArray = ArrayList<String>()
        for (model: StatesModel in statesArray) {
            stateNamesArray.add(model.name)

        }
            val picker = SpiritPicker()
            val dialog = picker.initAndCreateSinglePicker(
                dialogBinding,
                resources.getString(R.string.select_state),
                viewModel.stateIndex,
                stateNamesArray.toTypedArray(),
                ViewGroup.FOCUS_BLOCK_DESCENDANTS
            ).create()
            if (dialog.window != null) {
                dialog.window!!.setBackgroundDrawable(
                    ColorDrawable(Color.TRANSPARENT)
                )
            }
            dialogBinding.btnOk.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    // Dynatrace's Callback brackets the click, and the finally block makes
                    // onClick_EXIT run even if the body throws.
                    Callback.onClick_ENTER(view)
                    try {
                        // The picker index maps straight into statesArray, because stateNamesArray
                        // was built from it in the same order.
                        binding.stateInput.idButton.text = statesArray.get(dialogBinding.singlePicker.value).name
                        toggleErrorOff(
                            binding.stateInput,
                            getDrawable(R.drawable.ic_gray_border_white_solid_curve)
                        )
                        viewModel.stateIndex = dialogBinding.singlePicker.value
                        binding.primaryTravelerCheckbox.isChecked = false
                        dialog.dismiss()
                    }finally {
                        Callback.onClick_EXIT()
                    }
                }
            })
            dialogBinding.btnCancel.setOnClickListener(StateClickedCancelListener(dialog))
            dialog.show()

        }

    /**
     * Only dismisses the state dialog it was given.
     */
    internal class StateClickedCancelListener(private val dialog: AlertDialog) :
        View.OnClickListener {
        override fun onClick(view: View) {
            dialog.dismiss()
        }
    }

    /**
     * Lists the country names from fillCountryCodes. Until the user picks a code, the entry whose
     * countryCode equals viewModel.countryCode is preselected, so CA selects the index of the
     * entry coded CA; with no match the previous index stays. OK shows that entry's value through
     * countryCodeFormat and marks the code as the user's own choice.
     */
    private fun countryCodeClick(){

        val dialogBinding = SpiritSinglePickerBinding.bind(layoutInflater.inflate(R.layout.spirit_single_picker, null))
        val countryCodesArr = fillCountryCodes(resources)
        val countryCodes = arrayListOf<String>()
        for(codes in countryCodesArr){
            countryCodes.add(codes.name)

            // Until the user picks a code, preselect the one stored in the view model.
            if(!isCountryCodeUserInput){
                if(viewModel.countryCode == codes.countryCode){
                    viewModel.phoneCountryCodeIndex = countryCodesArr.indexOf(codes)
                }
            }
        }
        val dialog = SpiritPicker().initAndCreateSinglePicker(
                dialogBinding,
                resources.getString(R.string.select_country_code),
                viewModel.phoneCountryCodeIndex, countryCodes.toTypedArray(),
                ViewGroup.FOCUS_BLOCK_DESCENDANTS
        ).create()


        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val btnOk: Button = dialogBinding.btnOk
        val btnCancel: Button = dialogBinding.btnCancel
        btnOk.setOnClickListener(View.OnClickListener {
           binding.countryCodeInput.idButton.text=String.format(getString(R.string.countryCodeFormat), countryCodesArr[dialogBinding.singlePicker.value].value)
            toggleErrorOff(binding.countryCodeInput, getDrawable(R.drawable.ic_gray_border_white_solid_curve))
            isCountryCodeUserInput = true
            viewModel.phoneCountryCodeIndex = dialogBinding.singlePicker.value
            // The code button is not watched, so the contact box is unchecked here directly.
            binding.primaryTravelerCheckbox.isChecked= false
            dialog.dismiss()
        })

        btnCancel.setOnClickListener { dialog.dismiss() }
        dialog.show()


    }

    /**
     * Sent to the login sheet as return_to.
     */
    protected fun getTag(): String = Companion.TAG

    /**
     * When date errors are flagged, ticking the profile box reruns the booking date validation.
     * Signed out, it opens the login sheet and records that the profile box asked, leaving the
     * rest to onLoginSuccessful or bottomSheetListener. Signed in, it clears the profile errors
     * and fills or clears the profile section to match the box.
     */
    fun profileInfoClicked(view: View) {
        if (showDisplayDateDialog) {
            performValidationDates()

        } else if(!session.isLoggedIn) {
            primaryCheckboxLogin=true
            openLoginBottomSheet()
        }else {
            clearErrorOnPrimaryTraveler()
            if(binding.useProfileInfoCheckbox.isChecked) {
                prePopulateProfileInformation()
            }
            else{
                clearProfileInformation()
            }
        }
    }
    /**
     * The contact box follows the same flow without the date branch: login when signed out,
     * otherwise fill or clear the contact section.
     */
    fun primaryContactClicked(view: View) {
        if(!session.isLoggedIn) {
            openLoginBottomSheet()
            contactInfoCheckboxLogin=true

        }
        else{
            clearErrorOnContactInformation()
            if(binding.primaryTravelerCheckbox.isChecked) {
                prePopulateContactInformation()
                // Also set inside prePopulateContactInformation, but only when signed in; here it
                // is set whenever this branch runs.
                isAddressPrePopulated = true
            }
            else{
                clearContactInformation()
            }
        }

    }

    /**
     * Unchecks the box, shows the contact name group again and empties the fields.
     * viewModel.countryCode and the enabled state of zip and state stay as they were.
     */
    private fun clearContactInformation() {
        binding.primaryTravelerCheckbox.isChecked= false
        binding.contactInfoGroupFirstlast.visibility= View.VISIBLE
        binding.contactInfoFirstNameInput.etValue.setText("")
        binding.contactInfoLastNameInput.etValue.setText("")
        binding.countryOfResidenceInput.idButton.setHint(R.string.select_country_of_residence)
        binding.countryOfResidenceInput.idButton.text=""
        binding.stateInput.idButton.setHint(R.string.select_state_hint)
        binding.stateInput.idButton.text=""
        binding.streetAddressInput.etValue.setText("")
        binding.cityInput.etValue.setText("")
        binding.phoneNumberInput.etValue.setText("")
        binding.emailAddressInput.etValue.setText("")
        binding.zipInput.etValue.setText("")
    }

    // The profile and the contact sections both go back to empty fields.
    internal fun clearProfileAndContactInformation() {
        clearProfileInformation()
        clearContactInformation()
    }

    /**
     * Passes the trimmed names, the suffix and the traveler identifier to SpecialRequestActivity.
     * The suffix is sent as empty while the button text still contains Select.
     */
    fun specialAssistanceClicked(view: View) {
        val intent = Intent(this, SpecialRequestActivity::class.java)
        intent.putExtra("firstName", binding.firstNameInput.etValue.text.toString().trim())
        intent.putExtra("lastName", binding.lastNameInput.etValue.text.toString().trim())
        intent.putExtra("middleName", binding.middleNameInput.etValue.text.toString().trim())
        intent.putExtra(
                "suffix",
                if (binding.suffixBtn.idButton.text.contains("Select")) "" else binding.suffixBtn.idButton.text.toString()
        )
        intent.putExtra("travelerId", viewModel.identifier)
        startActivity(intent)
    }
    /**
     * Returning to the screen while signed out unchecks both profile boxes. The offline banner
     * follows session.connected.
     */
    override fun onResume() {
        super.onResume()
        miniCartFragment.onHostResumed()
        if(!session.isLoggedIn){
            binding.primaryTravelerCheckbox.isChecked = false
            binding.useProfileInfoCheckbox.isChecked= false
        }
        if (session.connected) {
            binding.activityTravelerDetailsToolbar.errorOffline.root.visibility =  View.GONE
        } else {
            setOfflineView(binding.activityTravelerDetailsToolbar.errorOffline, true)
        }
    }

    /**
     * The toolbar's back arrow runs the normal back behaviour.
     */
    fun backButton(v: View?) {
        super.onBackPressed()
    }

    /**
     * Only the four fields that the profile can lock lose their errors; the optional fields keep
     * theirs.
     */
    internal fun clearErrorOnPrimaryTraveler(){
        toggleErrorOff(binding.firstNameInput, getDrawable(R.drawable.ic_gray_border_white_solid_curve))
        toggleErrorOff(binding.lastNameInput, getDrawable(R.drawable.ic_gray_border_white_solid_curve))
        toggleErrorOff(binding.birthInput, getDrawable(R.drawable.ic_gray_border_white_solid_curve))
        toggleErrorOff(binding.titleBtn, getDrawable(R.drawable.ic_gray_border_white_solid_curve))
    }

    /**
     * Clears every contact field's error with a white border, including state and zip.
     */
    internal fun clearErrorOnContactInformation(){
        toggleErrorOff(binding.contactInfoFirstNameInput, getDrawable(R.drawable.ic_gray_border_white_solid_curve))
        toggleErrorOff(binding.contactInfoLastNameInput, getDrawable(R.drawable.ic_gray_border_white_solid_curve))
        toggleErrorOff(binding.countryOfResidenceInput, getDrawable(R.drawable.ic_gray_border_white_solid_curve))
        toggleErrorOff(binding.streetAddressInput, getDrawable(R.drawable.ic_gray_border_white_solid_curve))
        toggleErrorOff(binding.cityInput, getDrawable(R.drawable.ic_gray_border_white_solid_curve))
        toggleErrorOff(binding.stateInput, getDrawable(R.drawable.ic_gray_border_white_solid_curve))
        toggleErrorOff(binding.zipInput, getDrawable(R.drawable.ic_gray_border_white_solid_curve))
        toggleErrorOff(binding.phoneNumberInput, getDrawable(R.drawable.ic_gray_border_white_solid_curve))
        toggleErrorOff(binding.emailAddressInput, getDrawable(R.drawable.ic_gray_border_white_solid_curve))
    }

    /**
     * Shared by every text field. The focus listener gets this binding and the activity, and a tap
     * turns the border blue, which clears any error.
     */
    private fun CustomEdittextRightErrorBinding.handlingEditTextActions(){
        this.etValue.onFocusChangeListener = HandlingEditTextFocusListener(this, this@TravelerDetailsActivity , this)
        this.etValue.setOnClickListener {
            toggleErrorOff(this, this@TravelerDetailsActivity.getDrawable(R.drawable.ic_blue_border_white_solid_curve))
        }
    }

    /**
     * Each button gets the action on touch and on focus change through the shared listeners.
     */
    private fun CustomButtonRightErrorBinding.onHandlingButtonActions(actionClick : () -> Unit){
        this.idButton.setOnTouchListener(HandlingButtonTouchListener(this, this@TravelerDetailsActivity,  actionClick))
        this.idButton.onFocusChangeListener = HandlingButtonFocusListener(this, this@TravelerDetailsActivity, actionClick)
    }

    /**
     * Builds a one-passenger request labelled travelerDetail from viewModel.travelers and sends
     * it. The result arrives in bookingValidationLiveData, observed in setupObservers.
     */
    private fun performValidationDates(){
        validateBookingViewModel.validateBookingRequest(viewModel.buildForOnePax("travelerDetail", viewModel.travelers))
    }

    /**
     * Last step of a save. The traveler's lowercased first and last name, joined by a space, is
     * added to changedPaxInfo when the contact profile box is unchecked and removed from it when
     * the box is checked. Then the traveler is saved as a profile and the screen finishes, opening
     * TravelerInformationActivity first unless callFrom is travelerinfo.
     */
    fun saveTravelerInfo() {
        trackAnalytics()
        if (!binding.primaryTravelerCheckbox.isChecked) {
            dataManager.changedPaxInfo.add("${binding.firstNameInput.etValue.text.toString().lowercase(Locale.getDefault())} ${binding.lastNameInput.etValue.text.toString().lowercase(Locale.getDefault())}")
        } else {
            dataManager.changedPaxInfo.remove("${binding.firstNameInput.etValue.text.toString().lowercase(Locale.getDefault())} ${binding.lastNameInput.etValue.text.toString().lowercase(Locale.getDefault())}")
        }
        // The traveler is kept as a saved profile when the profile feature is on.
        saveTraveller()
        // Opened from the flight results (not from the travelers list), the booking goes on to
        // the travelers list, which sells the trip; its result goes back to the results screen.
        if (intent.getStringExtra("callFrom") != "travelerinfo") {
            // All of this screen's extras are passed on to the travelers list.
            startActivity(
                Intent(this, TravelerInformationActivity::class.java)
                    .putExtras(intent)
                    .addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
            )
        }
        finish()
    }

    // Sets the zip input rules for the selected country; other countries disable zip and state.
    private fun handleStateZip() {
        if (binding.countryOfResidenceInput.idButton.text.toString()
                .equals("United States of America", true)
            or binding.countryOfResidenceInput.idButton.text.toString().isEmpty()
        ) {
            binding.zipInput.etValue.keyListener = DigitsKeyListener.getInstance("0123456789-")
            binding.zipInput.etValue.setMaxLength(10)
        } else if (binding.countryOfResidenceInput.idButton.text.toString()
                .equals("CANADA", true)
        ) {
            binding.zipInput.etValue.keyListener =
                DigitsKeyListener.getInstance("ABCDEFGHIJKLMNOPQRSTUVWXYZ1234567890abcdefghijklmnopqrstuvwxyz ")
            binding.zipInput.etValue.setMaxLength(7)
        } else {
            binding.zipInput.apply { toggleErrorOff(this, getDrawable(R.drawable.ic_gray_border_gray_solid_curve)) }
            binding.stateInput.apply { toggleErrorOff(this, getDrawable(R.drawable.ic_gray_border_gray_solid_curve)) }

            if (!selectedCountry.isNullOrEmpty()){
                binding.countryOfResidenceInput.idButton.text = selectedCountry
            }
            binding.zipInput.etValue.isEnabled = false
            binding.stateInput.idButton.isEnabled = false
            isUSACanadaCountrySelected = false
        }
    }


    /**
     * Back online, the banner switches to its online text. Offline, any progress dialog is
     * dismissed and the offline banner is shown.
     */
    override fun onChange(connected: Boolean) {
        if (connected) {
            setOnlineView(
                getOfflineText(
                    this,
                    binding.activityTravelerDetailsToolbar.errorOffline
                ), binding.activityTravelerDetailsToolbar.errorOffline, true, false
            )
        } else {
            dismissProgressDialog()
            setOfflineView(binding.activityTravelerDetailsToolbar.errorOffline, true)
        }

    }

    /**
     * Only the flag that opened the sheet is handled, and the profile flag is checked first. A
     * session that is still signed out unchecks that box; a signed-in session fills its section.
     */
    override fun onLoginSuccessful(isPasswordUpdated: Boolean) {
        if (primaryCheckboxLogin) {
            primaryCheckboxLogin = false
            // If the session is still signed out, the checkbox that asked for login is unchecked
            // again.
            if (!session.isLoggedIn) {
                binding.useProfileInfoCheckbox.isChecked = false
            } else {
                prePopulateProfileInformation()
            }
        } else if (contactInfoCheckboxLogin) {
            contactInfoCheckboxLogin = false
            if (!session.isLoggedIn) {
                binding.primaryTravelerCheckbox.isChecked = false
            } else {
                prePopulateContactInformation()
            }
        }
    }

    /**
     * Opens LoginBottomSheet with this screen's tag as return_to.
     */
    private fun openLoginBottomSheet() {
        val loginBtmSheet = LoginBottomSheet()
        val bundle = Bundle()
        bundle.putString("return_to", getTag())
        loginBtmSheet.arguments = bundle
        loginBtmSheet.show(supportFragmentManager, "LoginBottomSheet")
    }

    /**
     * When the sheet closes, the box that asked for the login shows whether the session is now
     * signed in, and its flag is cleared; negating a true flag sets it false. If onLoginSuccessful
     * has already handled the login, both flags are false and nothing changes.
     */
    override fun bottomSheetListener() {
        if (primaryCheckboxLogin) {
            binding.useProfileInfoCheckbox.isChecked = session.isLoggedIn
            primaryCheckboxLogin = !primaryCheckboxLogin
        }
        if (contactInfoCheckboxLogin) {
            binding.primaryTravelerCheckbox.isChecked = session.isLoggedIn
            contactInfoCheckboxLogin = !contactInfoCheckboxLogin
        }
    }

    // The login sheet's close button ends the login the same way as the sheet closing.
    override fun bottomSheetCloseButtonPressed() {
        // The close button reaches the same checkbox handling.
        bottomSheetListener()
    }

    /**
     * Only the seven typed contact fields are watched. The country, state and phone-code buttons
     * uncheck the contact box in their own handlers.
     */
    private fun addRemoveManualTextWatcherListener(addListener: Boolean) {
        if (addListener) {
            binding.contactInfoFirstNameInput.etValue.addTextChangedListener(manualTextWatcherListener)
            binding.contactInfoLastNameInput.etValue.addTextChangedListener(manualTextWatcherListener)
            binding.streetAddressInput.etValue.addTextChangedListener(manualTextWatcherListener)
            binding.cityInput.etValue.addTextChangedListener(manualTextWatcherListener)
            binding.phoneNumberInput.etValue.addTextChangedListener(manualTextWatcherListener)
            binding.emailAddressInput.etValue.addTextChangedListener(manualTextWatcherListener)
            binding.zipInput.etValue.addTextChangedListener(manualTextWatcherListener)
        } else {

            binding.contactInfoFirstNameInput.etValue.removeTextChangedListener(
                manualTextWatcherListener
            )
            binding.contactInfoLastNameInput.etValue.removeTextChangedListener(
                manualTextWatcherListener
            )
            binding.streetAddressInput.etValue.removeTextChangedListener(manualTextWatcherListener)
            binding.cityInput.etValue.removeTextChangedListener(manualTextWatcherListener)
            binding.phoneNumberInput.etValue.removeTextChangedListener(manualTextWatcherListener)
            binding.emailAddressInput.etValue.removeTextChangedListener(manualTextWatcherListener)
            binding.zipInput.etValue.removeTextChangedListener(manualTextWatcherListener)
        }
    }

    /**
     * These lifecycle overrides report to Dynatrace's Callback before calling super.
     */
    override fun onDestroy() {
        Callback.onDestroy(this)
        super.onDestroy()
    }

    override fun onPause() {
        Callback.onPause(this)
        super.onPause()
        // The mini cart is told about the pause after the activity's own onPause has run.
        miniCartFragment.onHostPaused()
    }

    override fun onPostCreate(bundle: Bundle?) {
        Callback.onPostCreate(this)
        super.onPostCreate(bundle)
    }

    override fun onPostResume() {
        Callback.onPostResume(this)
        super.onPostResume()
    }

    override fun onRestart() {
        Callback.onRestart(this)
        super.onRestart()
    }

    override fun onStart() {
        Callback.onStart(this)
        super.onStart()
    }

    override fun onStop() {
        Callback.onStop(this)
        super.onStop()
    }

    companion object {
        // The login sheet reports its close back to the screen it was opened from by this name.
        private const val TAG = "TravelerDetailsActivity"
    }
}
