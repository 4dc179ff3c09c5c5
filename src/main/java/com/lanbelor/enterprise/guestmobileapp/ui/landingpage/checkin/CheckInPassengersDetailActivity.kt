/*
 * Drives the check-in passenger review screen: it reads the journey's intent extras, loads the
 * origin and destination stations, then fetches temporary stay review data and turns each
 * passenger into a JSON string that CheckInPassengerAdapter renders. The steps are chained through
 * observers, so the station result sets originRes and destinationRes before the temp stay request
 * that builds the list. On the check-in tap the passenger JSON is scanned for missing documents,
 * and a complete list is routed to the hazardous, bags, seat map, cart or hazmat screen.
 * DataManager is the state shared with the bottom sheets and later screens, holding the passenger
 * list, journey key and booking response.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.fullstory.FS
import com.google.gson.Gson
import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication
import com.lanbelor.enterprise.guestmobileapp.provideSpiritDataStore
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.StationEntity
import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.databinding.ActivityPessangersDetailBinding
import com.lanbelor.enterprise.guestmobileapp.domain.booking.model.SegmentsItem
import com.lanbelor.enterprise.guestmobileapp.domain.checkIn.BookingReviewTempStayInfo
import com.lanbelor.enterprise.guestmobileapp.domain.checkIn.TravelDocumentsBookingReviewTempStayInfo
import com.lanbelor.enterprise.guestmobileapp.domain.model.Body
import com.lanbelor.enterprise.guestmobileapp.ui.bags.BagsActivity
import com.lanbelor.enterprise.guestmobileapp.ui.base.InsetViews
import com.lanbelor.enterprise.guestmobileapp.ui.base.restore.BaseRestoreActivity
import com.lanbelor.enterprise.guestmobileapp.ui.cart.CartActivity
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.JourneyDetails
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.seatmap.PassengerSeatViewModel
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.adapter.CheckInPassengerAdapter
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.model.PassportIntentDataModel
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.model.ReturnDatePassengerInfo
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.model.ReturnDateRequestInfo
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.viewholder.CheckinPassengerViewHolder
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.BalanceDueDialogFragment
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.SeatMapActivity
import com.lanbelor.enterprise.guestmobileapp.ui.widgets.alertdialogs.genericDatePicker.DatePickerData
import com.lanbelor.enterprise.guestmobileapp.ui.widgets.alertdialogs.genericDatePicker.DatePickerListener
import com.lanbelor.enterprise.guestmobileapp.ui.widgets.alertdialogs.genericDatePicker.GenericDatePickerDialog
import com.lanbelor.enterprise.guestmobileapp.ui.widgets.alertdialogs.genericDatePicker.SetDateOnPicker
import com.lanbelor.enterprise.guestmobileapp.ui.widgets.genericErrorDialogModal.GenericErrorDialogModal
import com.lanbelor.enterprise.guestmobileapp.utils.AnalyticsUtilities
import com.lanbelor.enterprise.guestmobileapp.utils.AppConstants
import com.lanbelor.enterprise.guestmobileapp.utils.DataManager
import com.lanbelor.enterprise.guestmobileapp.utils.SessionManagement
import com.lanbelor.enterprise.guestmobileapp.utils.SpiritBusinessHelper
import com.lanbelor.enterprise.guestmobileapp.utils.UtilityMethods
import com.lanbelor.enterprise.guestmobileapp.utils.getSavedPassenger
import com.lanbelor.enterprise.guestmobileapp.utils.getTimeInMillisecondsFromDateString
import com.lanbelor.enterprise.guestmobileapp.utils.createSpannableStringForRealIDContentDialog
import com.lanbelor.enterprise.guestmobileapp.utils.getOfflineText
import com.lanbelor.enterprise.guestmobileapp.utils.isGreaterThan
import com.lanbelor.enterprise.guestmobileapp.utils.isUSDestination
import com.lanbelor.enterprise.guestmobileapp.utils.logger
import com.lanbelor.enterprise.guestmobileapp.utils.showBookingTimeoutErrorDialog
import com.lanbelor.enterprise.guestmobileapp.utils.showErrorDialog
import com.lanbelor.enterprise.guestmobileapp.utils.showServerGenericError
import com.lanbelor.enterprise.guestmobileapp.utils.travelerHasLapInfant
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

/**
 * Implements ReviewPassengerFragmentListener so the adapter rows, dialogs and bottom sheets opened
 * from here can call back into this screen to store edited numbers, open the date picker, show the
 * balance dialog or reload the list after a sheet closes.
 */
class CheckInPassengersDetailActivity : BaseRestoreActivity(),
    ReviewPassengerFragmentListener {

    /**
     * Shared singleton assigned in onAppActivityCreate before setupObservers runs; it carries the
     * passenger list, journey key, standby state and booking response that later screens read.
     */
    private lateinit var mDataManager: DataManager
    /**
     * Read in onResume to hide the offline banner when the session reports a connection.
     */
    private var mSession: SessionManagement? = null
    /**
     * Assigned by DataBindingUtil in onAppActivityCreate; every observer and click handler reads
     * it, so nothing that touches the views may run before that assignment.
     */
    internal lateinit var binding: ActivityPessangersDetailBinding
    /**
     * Origin, destination and pnr come straight from the intent extras and stay null when an extra
     * is missing; origin and destination are shown in the sub-header and passed on to the seat map
     * and bottom sheets.
     */
    private var origin: String? = null
    private var destination: String? = null
    private var pnr: String? = null
    /**
     * Defaults to 0.0 when the extra is absent. Any value above zero blocks check-in on
     * international journeys and sends express check-in to the cart.
     */
    private var outstandingBalance: Double = 0.0
    /**
     * Stays null until the temp stay review succeeds, so every call on it goes through safe access
     * and does nothing before the list exists.
     */
    private var mAdapter: CheckInPassengerAdapter? = null
    /**
     * Expected as two station codes joined by " - ", for example "AAA - BBB", which setupObservers
     * splits into the origin and destination lookups.
     */
    private var originDestination: String? = null
    /**
     * Key of the journey being checked in, used to request temp stay review data at startup and
     * again after a temp stay sheet reports success.
     */
    private var journeyKey: String? = null
    /**
     * Origin and destination stations are null until the station lookup succeeds; the domestic,
     * international and consent checks all read them.
     */
    private var originRes: StationEntity? = null
    private var destinationRes: StationEntity? = null
    /**
     * Departure date from the temp stay review, parsed in launchDatePickerDialog to bound the
     * return date picker.
     */
    private var departDateOfJourney: String? = null
    private var nonUsPassportModal: GenericErrorDialogModal? = null

    /**
     * Round-trip flag, first taken from the passport popup model and then overwritten from
     * DataManager whenever the list is rebuilt; checkData passes it to the temp stay rule.
     */
    private var isRoundTrip: Boolean = false

    /**
     * Seat view model: its seat table is cleared on create, and it performs the origin and
     * destination station lookup whose result starts the load chain.
     */
    private val passengerSeatViewModel by viewModels<PassengerSeatViewModel> {
        SpiritMobileApplication.getInstance().let { application ->
            PassengerSeatViewModel.Factory(logger, application, application.passengerSeatRepository)
        }
    }
    /**
     * Screen view model exposed as internal; it loads journey, passport and temp stay data, posts
     * return dates and reports the express check-in and hazardous-screen decisions.
     */
    internal val viewModel by viewModels<CheckInPassengerDetailsViewModel> {
        SpiritMobileApplication.getInstance().let { application ->
            CheckInPassengerDetailsViewModel.Factory(logger, application, application.passengerDetailsRepository,
                application.returnDateRepository ,application.configRepo,  DataManager.getInstance(),
                application.provideSpiritDataStore()
            )
        }
    }
    /**
     * Handed to the adapter so a passenger row can open the temporary stay sheet with the
     * arguments it builds itself.
     */
    private val checkinPassengerListener = object : CheckinPassengerListener{
        // The row supplies the full argument bundle; this only attaches it and shows the sheet
        // under a fixed tag.
        override fun launchTempStayBottomSheet(args: Bundle){
            val temporaryStayBottomSheet = TemporaryStayBottomSheet()
            temporaryStayBottomSheet.arguments = args
            temporaryStayBottomSheet.show(supportFragmentManager , "TemporaryStayBottomSheet")
        }
    }

    /**
     * Shared with the passport sheets; its popupLiveDate emission opens the non-US passport
     * dialog.
     */
    private val passportInformationSharedViewModel by viewModels<PassportInformationSharedViewModel> {
        SpiritMobileApplication.getInstance().let { application ->
            PassportInformationSharedViewModel.Factory(logger, application)
        }
    }

    /**
     * Bound to the check-in button. It stores the adapter's passengers in DataManager, finds the
     * first incomplete passenger and only moves on when the consent checkbox is hidden or checked
     * and no passenger is missing documents.
     */
    @Throws(JSONException::class)
    fun onCheckInClick(view: View) {
        // With a balance, for example 25.0, on a journey into or out of the US only the balance
        // dialog appears; a domestic journey with a balance continues and may later be sent to the
        // cart.
        if (outstandingBalance > 0.0 && isInternationalJourney()) {
            showBalanceDueWarningDialog()
        } else {
            val journeyDetails = JourneyDetails()
            journeyDetails.passengerArrayList = mAdapter?.passengerData
            mDataManager.setJourneyInCheckInState(true)
            mDataManager.setUserFlow(2)
            // An empty or missing passenger list skips validation and navigation entirely.
            if (mAdapter?.passengerData?.size.isGreaterThan(0)) {
                mDataManager.passengerArrayList = mAdapter?.passengerData
                // -1 means every passenger is complete; any other value is the adapter position of
                // the first incomplete passenger.
                val errorPosition = checkData()
                // The adapter receives the error position, including -1, so it can update the
                // rows' error state.
                mAdapter?.setCheckForErrors(errorPosition)
                // The consent checkbox is GONE unless shouldShowCheckBox held when the stations
                // loaded; a visible unchecked box blocks navigation here even when all documents
                // are present.
                if (binding.confirmInfoAccurateCheckbox.visibility != View.GONE &&
                    !binding.confirmInfoAccurateCheckbox.isChecked
                ) {
                    // Highlight the unchecked consent checkbox
                    binding.confirmInfoAccurateCheckbox.buttonTintList =
                        ContextCompat.getColorStateList(this, R.color.error_red)
                    // Cards are only marked and scrolled to when there is a missing document; an
                    // unchecked box alone just turns red.
                    if (errorPosition >= 0) {
                        checkPaxHavePassportAndTempStayData()
                        binding.passengerList.layoutManager?.scrollToPosition(errorPosition)
                    }
                } else if (errorPosition < 0) {
                    checkNonRevenuePassengerFlow()
                } else {
                    checkPaxHavePassportAndTempStayData()
                    binding.passengerList.layoutManager?.scrollToPosition(errorPosition)
                }
                // Return dates are sent only when no passenger is missing documents, and only when
                // the adapter reports at least one return date.
                if (errorPosition < 0) {
                    val returnDateOfPax: ArrayList<ReturnDatePassengerInfo>? = mAdapter?.getReturnDateOfPax()
                    if (!returnDateOfPax.isNullOrEmpty()) {
                        viewModel.postReturnDate(ReturnDateRequestInfo(returnDateOfPax))
                    }
                }
            }
        }
    }

    /**
     * Chooses the next screen by passenger type: types the business helper treats as non-revenue
     * space-available go to the hazardous or standby path, all others go through the revenue
     * booking check.
     */
    private fun checkNonRevenuePassengerFlow() {
        if (SpiritBusinessHelper.isPassengerNonRevSpaceAvailable(mDataManager.passengerTypeCode)) {
            showProgressDialog()
            // Only the positive space subtype marks the session as standby; the type code is
            // uppercased before this comparison but not for the first one.
            if (SpiritBusinessHelper.isPassengerNonRevSpacePositive(mDataManager.passengerTypeCode.uppercase())) {
                mDataManager.setStandByPassengerState(true)
            }
            // In both branches the hazardous screen, when the view model asks for it, takes
            // precedence over the next screen.
            if (viewModel.isMoveToHazardousScreen()) {
                launchCheckInHazardousActivity()
            } else {
                triggerStandbyPaxNextScreen()
            }
        } else {
            showProgressDialog()
            methodToCheckRevPassengers()
        }
    }

    /**
     * Marks the cards of passengers whose required passport or temporary stay details are missing.
     */
    private fun checkPaxHavePassportAndTempStayData() {
        // Works on view holders, so only rows currently laid out are restyled; off-screen rows
        // return a null holder and are skipped.
        mAdapter?.passengerData?.indices?.forEach { index ->
            try {
                // Each entry is a passenger JSON string; a parse failure is logged and the loop
                // moves on to the next passenger.
                val passengerJson = JSONObject(mAdapter?.passengerData?.get(index))
                // Passengers for whom hasProvidedDocuments is false are left untouched.
                if (SpiritBusinessHelper.hasProvidedDocuments(originRes, destinationRes, passengerJson)) {
                    val holder =
                        binding.passengerList.findViewHolderForAdapterPosition(index) as CheckinPassengerViewHolder?
                    if (holder != null) {
                        val passengerCard = holder.itemReviewPassengerBinding.passengerCardLayout
                        // && binds tighter than ||: the card turns red when the passport is
                        // missing while its required label is shown, or the temp stay is missing
                        // while its label is shown; otherwise the grey border is restored.
                        if (!SpiritBusinessHelper.travelerHasAddedPassportDetails(passengerJson) &&
                            passengerCard.imageLabelPassportRequired.visibility == View.VISIBLE ||
                            !SpiritBusinessHelper.travelerHasAddedTempStayDetails(passengerJson) &&
                            passengerCard.imageLabelTempstayRequired.visibility == View.VISIBLE
                        ) {
                            passengerCard.passengerCardLayoutRootView.background =
                                getDrawable(R.drawable.ic_red_border_white_solid_curve_ten_radius)
                        } else {
                            passengerCard.passengerCardLayoutRootView.background =
                                getDrawable(R.drawable.ic_grey_border_white_solid_curve)
                        }
                        // The infant card is only ever set to red here, never reset, and only when
                        // the card is visible and the infant passport is missing.
                        val infantCard = holder.itemReviewPassengerBinding.infantPassengerCard
                        if (infantCard.infantPassengerCardRootView.visibility == View.VISIBLE &&
                            !SpiritBusinessHelper.travelerHasAddedInfantPassportDetails(passengerJson)
                        ) {
                            infantCard.infantPassengerCardRootView.background =
                                getDrawable(R.drawable.ic_red_border_white_solid_curve_ten_radius)
                        }
                    }
                }
            } catch (e: JSONException) {
                logger.e(TAG, e, "Error parsing JSON")
            }
        }
    }

    @Throws(JSONException::class)
    private fun getKtnRedressCount(data: List<String>, key: String): Int {
        var count = 0
        for (index in data.indices) {
            if (JSONObject(data[index]).has(key)) {
                count++
            }
        }
        return count
    }

    @Throws(JSONException::class)
    private fun getFreeSpirits(data: List<String>): Int {
        var count = 0
        for (index in data.indices) {
            val passengerJson = JSONObject(data[index])
            if (passengerJson.optJSONObject("program")?.has("number") == true) {
                count++
            }
        }
        return count
    }

    /**
     * Returns the position of the first passenger missing required passport or temporary stay
     * details, or -1 when every passenger is complete.
     */
    private fun checkData(): Int {
        try {
            val passengerData = mAdapter?.passengerData
            if (passengerData != null) {
                for (index in passengerData.indices) {
                    // Entries are parsed in list order, so the first incomplete passenger wins;
                    // for three passengers where only the second lacks a passport on an
                    // international route, the result is 1 and the third is never checked.
                    val passengerJson = JSONObject(mAdapter?.passengerData?.get(index))
                    val hasPassport = SpiritBusinessHelper.travelerHasAddedPassportDetails(passengerJson)
                    val hasInfantPassport = SpiritBusinessHelper.travelerHasAddedInfantPassportDetails(passengerJson)
                    val hasLapInfant = passengerJson.travelerHasLapInfant()
                    // A passenger fails when their own passport is missing, or when they carry a
                    // lap infant whose passport is missing.
                    if (!hasPassport || hasLapInfant && !hasInfantPassport) {
                        // On a domestic journey the missing passport is ignored and the temp stay
                        // check below still runs.
                        if (!SpiritBusinessHelper.isDomesticJourney(
                                originRes?.locationDetails?.countryCode,
                                destinationRes?.locationDetails?.countryCode
                            )
                        ) {
                            return index
                        }
                    }
                    // Only documents with type code P, compared ignoring case, are checked against
                    // the temp stay rule, using their issuing code and the round-trip flag.
                    val travelDocuments = passengerJson.optJSONArray("travelDocuments")
                    if (travelDocuments != null && travelDocuments.length() != 0) {
                        for (documentIndex in 0 until travelDocuments.length()) {
                            val document = travelDocuments.optJSONObject(documentIndex)
                            if (document != null && document.optString("documentTypeCode").equals("P", ignoreCase = true)) {
                                val issuedByCode = document.optString("issuedByCode")
                                document.optString("nationality")
                                if (SpiritBusinessHelper.contactTracingShowTempStay(
                                        issuedByCode, originRes, destinationRes, isRoundTrip
                                    ) && !SpiritBusinessHelper.travelerHasAddedTempStayDetails(passengerJson)
                                ) {
                                    return index
                                }
                            }
                        }
                    }
                }
            }
        } catch (e: JSONException) {
            // A JSON failure is logged and falls through to -1, so the list is then treated as
            // complete.
            FS.log_e(TAG, "checkData: ", e.cause)
        }
        return -1
    }

    /**
     * Toolbar and root view that the base activity pads for system insets.
     */
    override fun getToolbarAndContainerViewsForInsets(): InsetViews {
        return InsetViews(binding.activityPassengersDetailToolbar.layoutToolbar, binding.root)
    }

    /**
     * Order matters: view model data is cleared before the binding is created, the binding and
     * DataManager are set before setupObservers, and the journey load is started last.
     */
    override fun onAppActivityCreate() {
        viewModel.clearPassportInfo()
        passengerSeatViewModel.clearPassengerSeatTable()
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pessangers_detail)
        mSession = SessionManagement(this)
        mDataManager = DataManager.getInstance()

        // Result of the temporary stay sheet: the passenger key is stored even on failure, while
        // the review data is refetched only when the sheet reports success.
        supportFragmentManager.setFragmentResultListener("requestKeyTempStayUpdated", this) { _, bundle ->
            val result = bundle.getBoolean("bundleKeySuccess")
            val passengerKey = bundle.getString("passengerKey")
            viewModel.setCurrentPaxKey(passengerKey)
            if (result) {
                journeyKey?.let { key -> viewModel.getBookingReviewTempStay(key) }
            }
        }
        binding.activityPassengersDetailToolbar.tvTitleToolbar.visibility = View.VISIBLE
        binding.activityPassengersDetailToolbar.tvTitleToolbar.text = getString(R.string.review_passengers)
        binding.activityPassengersDetailToolbar.ivBackToolbar.setOnClickListener { backButton(it) }
        // Only a non-empty extra replaces the field; otherwise it stays null and the station
        // lookup receives empty codes.
        if (!TextUtils.isEmpty(intent.getStringExtra("originDestination"))) {
            originDestination = intent.getStringExtra("originDestination")
        }
        journeyKey = intent.getStringExtra("journeyKey") as String?
        origin = intent.getStringExtra("origin") as String?
        destination = intent.getStringExtra("destination") as String?
        pnr = intent.getStringExtra("pnr") as String?
        outstandingBalance = intent.getDoubleExtra("outstandingBalance", 0.0)
        mDataManager.setJourneyInCheckInState(true)
        // Registers the station, passport, popup and temp stay observers before any data is
        // requested.
        setupObservers()

        SpiritMobileApplication.getInstance().segmentAnalyticsManager.screen(getString(R.string.screen_event_review_passengers))
        // Collecting uiState with no action keeps its flow active only while the screen is at
        // least STARTED; repeatOnLifecycle cancels the collection on stop and restarts it on
        // start.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect()
            }
        }

        // Initiate data loading process
        viewModel.getJourneyInfo(journeyKey)
    }
    /**
     * Starts the load chain: station lookup, then sub-header, consent checkbox and temp stay
     * request, then the passenger list.
     */
    private fun setupObservers() {
        // For "AAA - BBB" the array is ["AAA", "BBB"]; a null originDestination makes both lookup
        // codes empty strings.
        val stationArray = originDestination?.split(" - ")?.toTypedArray()
        logger.d(TAG, "setupObservers() called: " + stationArray)
        passengerSeatViewModel.getOriginDestination(stationArray?.get(0) ?: "", stationArray?.get(1) ?: "")

        passengerSeatViewModel.checkInOriginDestinationStationsByUseCase.observe(this) { result ->
            when {
                result is ObjResult.Error || result is ObjResult.ConnectionError -> {
                    dismissProgressDialog()
                    showServerGenericError()
                }
                result is ObjResult.Loading -> {
                    showProgressDialog()
                }
                // The stations must be stored before the checkbox is set up and before the temp
                // stay request, because the adapter and the domestic check read originRes and
                // destinationRes.
                result is ObjResult.Success -> {
                    dismissProgressDialog()
                    originRes = result.data.first
                    destinationRes = result.data.second
                    populateSubHeaderLabels()
                    setupConsentCheckbox()
                    viewModel.getBookingReviewTempStay(journeyKey)
                }
            }
        }

        // Only failures are handled here; loading and success states of the passport document
        // request have no branch in this observer.
        viewModel.passportDocumentResponse.observe(this) { result ->
            when {
                result is ObjResult.ConnectionError -> {
                    dismissProgressDialog()
                    showServerGenericError()
                }
                result is ObjResult.Error -> {
                    dismissProgressDialog()
                    showErrorDialog(result.exception)
                }
            }
        }

        // Stores the popup's round-trip flag before showing the dialog, since checkData and the
        // temp stay rule read it.
        passportInformationSharedViewModel.popupLiveDate.observe(this) { passportIntentDataModel ->
            isRoundTrip = passportIntentDataModel.isRoundTrip
            showNonUsPassportDialog(passportIntentDataModel)
        }

        viewModel.reviewTempStayResponse.observe(this) { result ->
            when (result) {
                is ObjResult.ConnectionError -> {
                    dismissProgressDialog()
                    showServerGenericError()
                }
                is ObjResult.Error -> {
                    dismissProgressDialog()
                    showErrorDialog(result.exception)
                }
                is ObjResult.Loading -> {
                    showProgressDialog()
                }
                is ObjResult.Success -> {
                    dismissProgressDialog()
                    // The returned passengers are handed to the view model's verification key
                    // check before the list is rebuilt from the same response.
                    viewModel.checkAndClearVerificationKeyIfPassportDetailsChanged(this, result.data.bookingReviewTempStayDataInfo.passengers)
                    val updatedPassengerList = getPassengersWithPassportStatus(result)
                    // The rebuilt list replaces DataManager's copy, which onBottomSheetDismiss
                    // later reloads into the adapter.
                    mDataManager.passengerArrayList = updatedPassengerList
                    // A new adapter is created on every successful response, carrying the
                    // response's showReturnDate flag.
                    setupRecyclerView(updatedPassengerList, result.data.bookingReviewTempStayDataInfo.showReturnDate)
                    departDateOfJourney = result.data.bookingReviewTempStayDataInfo.departureDate
                }
            }
        }
    }

    /**
     * Builds the passengers' JSON list from the review temp stay result. On an inbound or second leg,
     * passports of the passenger and of the lap infant that were not saved this session are dropped.
     */
    private fun getPassengersWithPassportStatus(
        result: ObjResult.Success<BookingReviewTempStayInfo>
    ): ArrayList<String> {
        val bookingReviewTempStayDataInfo = result.data.bookingReviewTempStayDataInfo
        val passengersJsonList = ArrayList<String>()

        // passengers is a map; its values are emitted in the map's iteration order, and a null map
        // yields an empty list.
        bookingReviewTempStayDataInfo.passengers?.values?.forEach { passenger ->
            val savedPassenger = mDataManager.getSavedPassenger(passenger.passengerKey)
            // Both flags default to false when no passenger was saved under this key or the saved
            // JSON lacks them.
            val isPassportSavedForPassenger =
                savedPassenger?.optBoolean(KEY_IS_PASSPORT_SAVED_THIS_SESSION) ?: false
            val isPassportSavedForInfantInLap =
                savedPassenger?.optBoolean(KEY_IS_PASSPORT_SAVED_FOR_INFANT_IN_LAP_THIS_SESSION) ?: false

            // Example: on an inbound or second leg with no passport saved this session, documents
            // with type code P are removed; on a first outbound leg every document is kept.
            val shouldileteTraveDocforThisSession =
                bookingReviewTempStayDataInfo.isInboundOrSecondLeg && !isPassportSavedForPassenger
            val shouldileteTraveDocforInfantThisSession =
                bookingReviewTempStayDataInfo.isInboundOrSecondLeg && !isPassportSavedForInfantInLap

            val passengerTravelDocuments: List<TravelDocumentsBookingReviewTempStayInfo>? =
                if (shouldileteTraveDocforThisSession) {
                    passenger.travelDocuments?.let { travelDocument ->
                        removePassport(travelDocument)
                    }
                } else {
                    passenger.travelDocuments
                }

            // Infant documents follow the same rule with the infant flag; a passenger without an
            // infant yields null here.
            val infantDocuments: List<TravelDocumentsBookingReviewTempStayInfo>? =
                if (shouldileteTraveDocforInfantThisSession) {
                    passenger.infant?.let { infant ->
                        infant.travelDocuments?.let { infantTravelDocuments ->
                            removePassport(infantTravelDocuments)
                        }
                    }
                } else {
                    passenger.infant?.travelDocuments
                }

            // copy keeps every other field; no infant stays null.
            val updatedInfant = passenger.infant?.copy(travelDocuments = infantDocuments)
            val updatedPassenger = passenger.copy(
                travelDocuments = passengerTravelDocuments,
                infant = updatedInfant
            )

            // Serialized with Gson, then both session flags are written into the JSON so the
            // adapter and later rebuilds can read them.
            val updatedPassengerJson = JSONObject(Gson().toJson(updatedPassenger)).apply {
                put(KEY_IS_PASSPORT_SAVED_THIS_SESSION, isPassportSavedForPassenger)
                put(KEY_IS_PASSPORT_SAVED_FOR_INFANT_IN_LAP_THIS_SESSION, isPassportSavedForInfantInLap)
            }.toString()

            passengersJsonList.add(updatedPassengerJson)
        }
        return passengersJsonList
    }

    /**
     * Returns a new list without documents whose type code is exactly "P"; the comparison is
     * case-sensitive and the input list is not modified.
     */
    private fun removePassport(travelDocuments: List<TravelDocumentsBookingReviewTempStayInfo>):
            List<TravelDocumentsBookingReviewTempStayInfo> {
        return travelDocuments.filter {
            travelDoc -> travelDoc.documentTypeCode != "P"
        }
    }

    /**
     * Asks where a non-US passport holder lives: the resident button opens the residency sheet,
     * the other button goes through the temp stay handler. Outside touches do not close it, and a
     * residency screen event is recorded when it opens.
     */
    private fun showNonUsPassportDialog(passportIntentDataModel: PassportIntentDataModel) {
        nonUsPassportModal = GenericErrorDialogModal(
            titleString = getString(R.string.non_us_modal_title),
            body = Body(
                text = getString(R.string.non_us_modal_body)
            ),
            closeContinueDeleteButtonDescription = getString(R.string.non_us_us_resident),
            additionalOrCancelButtonDescription = getString(R.string.non_us_outside_us),
            closeContinueDeleteClickListener = {
                launchResidencyBottomSheet(passportIntentDataModel)
            },
            additionalOrCancelButtonClickListener = {
                tempStayHandler(
                    origin = origin,
                    destination = destination,
                    isRoundTrip = passportIntentDataModel.isRoundTrip,
                    tempStayDocs = passportIntentDataModel.tempStayDocs,
                    passengerKeyValue = passportIntentDataModel.passengerKeyValue,
                    combinedExpiryDate = passportIntentDataModel.combinedExpiryDate,
                    paxIndex = passportIntentDataModel.paxIndex,
                    issuingAuthorityCode = passportIntentDataModel.issuingAuthorityCode,
                    nationalityCode = passportIntentDataModel.nationalityCode
                )
            },
            analyticsScreenCallDescription = getString(R.string.non_us_passport_analytics),
            dismissOnOutsideTouch = false
        )
        nonUsPassportModal?.show(supportFragmentManager, "GenericErrorDialogModal")
        SpiritMobileApplication.getInstance().segmentAnalyticsManager.screen(
            getString(R.string.residency_information)
        )
    }

    /**
     * Opens the temporary stay sheet only when the temp stay rule applies; otherwise it reloads
     * the list from DataManager through onBottomSheetDismiss.
     */
    private fun tempStayHandler(
        origin: String?,
        destination: String?,
        isRoundTrip: Boolean,
        tempStayDocs: String?,
        passengerKeyValue: String?,
        combinedExpiryDate: String?,
        paxIndex: Int,
        issuingAuthorityCode: String?,
        nationalityCode: String?
    ) {
        val shouldLaunchTempStay = shouldLaunchTempStay(
            tempStayDocs = tempStayDocs,
            issuingAuthorityCode = issuingAuthorityCode,
            nationalityCode = nationalityCode,
            isRoundTrip = isRoundTrip
        )

        if (!shouldLaunchTempStay) {
            onBottomSheetDismiss()
            return
        }

        val temporaryStayBottomSheet = TemporaryStayBottomSheet()
        // The sheet reads these keys back from its arguments; the passenger index is stored as an
        // Int and the rest as strings.
        val args = Bundle().apply {
            putString("passengerKey", passengerKeyValue)
            putString("expirationDate", combinedExpiryDate)
            putString("tempStayDocs", tempStayDocs)
            putString("origin", origin)
            putString("destination", destination)
            putInt("passengerIndex", paxIndex)
            putString("passportAuthority", issuingAuthorityCode)
        }
        temporaryStayBottomSheet.arguments = args
        temporaryStayBottomSheet.show(supportFragmentManager, "TemporaryStayBottomSheet")
    }

    /**
     * Decides through contactTracingShowTempStay using the issuing authority code, this activity,
     * its own origin and destination strings and the round-trip flag.
     */
    private fun shouldLaunchTempStay(
        tempStayDocs: String?,
        issuingAuthorityCode: String?,
        nationalityCode: String?,
        isRoundTrip: Boolean
    ) = SpiritBusinessHelper.contactTracingShowTempStay(issuingAuthorityCode, this,
        origin, destination, isRoundTrip)

    /**
     * Builds a fresh adapter on each temp stay success from the passenger JSON list, the stations,
     * the domestic flag, the scan info and the Real ID dialog callback.
     */
    private fun setupRecyclerView(passengerArrayList:  ArrayList<String>, showReturnDate: Boolean) {
        // Inside this method journeyKey is the pnr extra, or an empty string when there are no
        // extras.
        val journeyKey: String = intent?.extras?.getString("pnr", "").orEmpty()
        // The round-trip flag from DataManager overrides the one set by the passport popup.
        isRoundTrip = mDataManager.isRoundTrip
        binding.passengerList.layoutManager = LinearLayoutManager(this)
        mAdapter = CheckInPassengerAdapter(
            passengerArrayList, originDestination,
            this, journeyKey, outstandingBalance, checkinPassengerListener,
            isDomesticFlight(), isRoundTrip, originRes, destinationRes, showReturnDate,
            viewModel.getPassportScanInfo(),
            ::showRealIdModalDialog
        )
        // Stable ids let the RecyclerView keep rows matched to passengers across the
        // notifyDataSetChanged calls in onResume and onActivityResult.
        mAdapter?.setHasStableIds(true)
        binding.passengerList.adapter = mAdapter
    }

    /**
     * The checkbox is needed for an international-to-US journey, or when the booking's last
     * journey is flagged internationalToDomestic.
     */
    private fun shouldShowCheckBox(): Boolean {
        return SpiritBusinessHelper.isIntlToUSJourney(originRes, destinationRes) ||
                (mDataManager.bookingResponse.bookingInfo.journeys?.last()
                    ?.internationalToDomestic == true)
    }

    /**
     * Shows the consent checkbox only when shouldShowCheckBox holds; after the check-in tap has
     * tinted it red, the next toggle restores the grey tint and text color.
     */
    private fun setupConsentCheckbox() {
        when (shouldShowCheckBox()) {
            true -> {
                binding.confirmInfoAccurateCheckbox.visibility = View.VISIBLE
                binding.confirmInfoAccurateCheckbox.setOnCheckedChangeListener { _, _ ->
                    val isChecked = binding.confirmInfoAccurateCheckbox.isChecked
                    // ColorStateList equality tells whether onCheckInClick has marked the box as
                    // an error.
                    if (binding.confirmInfoAccurateCheckbox.buttonTintList ==
                        ContextCompat.getColorStateList(this, R.color.error_red))
                    {
                        binding.confirmInfoAccurateCheckbox.buttonTintList =
                            ContextCompat.getColorStateList(this, R.color.unselected_gray)

                        binding.confirmInfoAccurateCheckbox.setTextColor(
                            resources.getColor(R.color.text_gray, null)
                        )
                    }
                    binding.confirmInfoAccurateCheckbox.isChecked = isChecked
                }
            }
            else -> { /* No action needed */ }
        }
    }

    /**
     * Refreshes the rows on each return, since sheets and other screens may have changed
     * DataManager's passengers, then syncs the offline banner with a fresh session check.
     */
    override fun onResume() {
        super.onResume()
        mAdapter?.notifyDataSetChanged()
        if (mSession != null && mSession!!.connected) {
            hideConnectivityViews(binding.activityPassengersDetailToolbar.errorOffline)
        }
        val mSession = SessionManagement(this)
        if (!mSession.connected) {
            dismissProgressDialog()
            setOfflineView(binding.activityPassengersDetailToolbar.errorOffline, false)
        } else {
            binding.activityPassengersDetailToolbar.errorOffline.root.visibility = View.GONE
        }
    }


    /**
     * Closes any progress dialog when the screen leaves the foreground, including after navigating
     * onward.
     */
    override fun onPause() {
        super.onPause()
        dismissProgressDialog()
    }

    /**
     * With a stored booking JSON the journeys decide standby; without it the calling class is
     * recorded and the next screen is picked in the order hazardous, standby, seat check.
     */
    private fun methodToCheckRevPassengers() {
        if (mDataManager.responseJSONBooking != null) {
            getJsonDataForRevPax()
        } else {
            dismissProgressDialog()
            mDataManager.setCallClassPassengersFromCheckInFlow("CheckInPassengersDetail")
            mDataManager.setGetCallingClass("CheckInPassengersDetailActivity")
            if (viewModel.isMoveToHazardousScreen()) {
                launchCheckInHazardousActivity()
            } else if (mDataManager.isStandByPassengerState) {
                triggerStandbyPaxNextScreen()
            } else {
                checkIfSeatsAvailablePerPAXPerSegment()
            }
        }
    }

    private fun getJsonDataForRevPax() {
        try {
            // Sets waiverAccepted from each journey matching DataManager's journey key; with
            // several matches the last one wins.
            mDataManager.bookingResponse.bookingInfo.journeys?.let { journeys ->
                journeys.filter {
                    it?.journeyKey == mDataManager.journeyKey
                }.map {
                    mDataManager.waiverAccepted = it?.acceptedHealthAcknowledgment == true
                }
            }

            val bookingInfoStatus = mDataManager.bookingResponse.bookingInfo.info?.status ?: 0
            // Defaulting to 0 if status is null

            mDataManager.bookingResponse.bookingInfo.journeys?.forEach { journey ->
                val lJourneyKey = journey?.journeyKey
                val segmentList: List<SegmentsItem?>? = journey?.segments
                journeyIsStandBy(bookingInfoStatus, lJourneyKey, segmentList)
            }
        } catch (e: JSONException) {
            FS.log_e(TAG, "ExceptionOnCatch", e)
        }
    }

    /**
     * Acts only when DataManager's journey key equals this journey's key ignoring case, the
     * booking status equals 2 and there is at least one segment; standby state is taken from the
     * first segment.
     */
    private fun journeyIsStandBy(
        passengerStatus: Int,
        lJourneyKey: String?,
        segmentList: List<SegmentsItem?>?
    ) {
        if (!TextUtils.isEmpty(mDataManager.journeyKey) && mDataManager.journeyKey.equals(lJourneyKey, ignoreCase = true)
            && passengerStatus == 2 && !segmentList.isNullOrEmpty()
        ) {
            mDataManager.setStandByPassengerState(segmentList[0]?.isStandby == true)
            // Standby passengers go to the hazardous or standby path; others to the hazardous or
            // seat path, the hazardous screen winning in both.
            if (mDataManager.isStandByPassengerState) {
                dismissProgressDialog()
                if (viewModel.isMoveToHazardousScreen()) {
                    launchCheckInHazardousActivity()
                } else {
                    triggerStandbyPaxNextScreen()
                }
            } else {
                if (viewModel.isMoveToHazardousScreen()) {
                    launchCheckInHazardousActivity()
                } else {
                    checkIfSeatsAvailablePerPAXPerSegment()
                }
            }
        }
    }
    /**
     * Passes the sender and the international flag computed from the loaded stations to the
     * hazardous screen.
     */
    private fun launchCheckInHazardousActivity() {
        val dfwJourneyIntent = Intent(baseContext, CheckInHazardousActivity::class.java).apply {
            putExtra("sender", "checkin")
            putExtra("isInternationalJourney", isInternationalJourney())
        }
        startActivity(dfwJourneyIntent)
    }

    /**
     * Express check-in is checked first; only when it is disabled does the bags screen open with
     * DataManager's journey key.
     */
    private fun triggerStandbyPaxNextScreen() {
        checkIfExpressCheckInEnabledAndNavigate {
            Intent(this, BagsActivity::class.java).apply {
                putExtra("sender", "checkin")
                putExtra("journeyKey", mDataManager.journeyKey)
            }.also { intent ->
                startActivity(intent)
            }
        }
    }

    /**
     * True when the business helper reports the trip as either international-to-US or
     * US-to-international; with stations not yet loaded the result depends on how the helper
     * treats nulls.
     */
    private fun isInternationalJourney(): Boolean {
        return SpiritBusinessHelper.isIntlToUSJourney(
            originRes,
            destinationRes
        ) || SpiritBusinessHelper.isUsToIntlJourney(
            originRes,
            destinationRes
        )
    }

    /**
     * The same express check-in gate applies; when it is off the seat map opens with origin,
     * destination and the check-in sender.
     */
    private fun checkIfSeatsAvailablePerPAXPerSegment() {
        checkIfExpressCheckInEnabledAndNavigate {
            val intent = Intent(this, SeatMapActivity::class.java)
            startActivity(
                intent.putExtra("origin", origin).putExtra("sender", "checkin")
                    .putExtra("destination", destination)
            )
        }
    }

    private fun redirectToReviewCartScreenInBalanceDue() {
        val checkInProceed = Intent(this, CartActivity::class.java)
        checkInProceed.putExtra("sender", AppConstants.INTENT_SENDER_CHECK_IN)
        startActivity(checkInProceed)
    }

    /**
     * Enabled express check-in skips the screen supplied by the caller: a positive balance goes to
     * the cart, otherwise the hazmat intent is built with the negated waiverAccepted flag.
     * Example: enabled with balance 0.0 opens the hazmat screen.
     */
    private fun checkIfExpressCheckInEnabledAndNavigate(onExpressCheckInDisabled: () -> Unit) {
        if (viewModel.getIsExpressCheckInEnabled()) {
            if (outstandingBalance > 0) {
                redirectToReviewCartScreenInBalanceDue()
            } else {
                startActivity(
                    SpiritBusinessHelper.getHazmatIntent(this, !mDataManager.waiverAccepted)
                )
            }
        } else {
            onExpressCheckInDisabled()
        }
    }

    /**
     * Called from the edit dialog to store the returned numbers on the passenger at listPos; a
     * JSON failure is logged and the list is left as it was.
     */
    override fun updateValues(spirit: String, knownTraveller: String, reDress: String, listPos: Int) {
        try {
            mAdapter?.addKorNumber(listPos, spirit, knownTraveller, reDress)
        } catch (e: JSONException) {
            logger().e(TAG, e, "Error while updateValues:  ${e.message}")
        }
    }

    /**
     * Opens the edit dialog pre-filled from the card's visible text, with the "--" placeholder
     * stripped to an empty string.
     */
    override fun launchFragment(
        journeyKey: String,
        position: Int,
        holder: CheckinPassengerViewHolder,
        reviewListener: ReviewPassengerFragmentListener
    ) {
        // findViewHolderForPosition returns null for an off-screen row, and a null holder makes
        // isFrontImagePassportNeeded true since null is never VISIBLE.
        val holderPos: CheckinPassengerViewHolder? =
            binding.passengerList.findViewHolderForPosition(position) as CheckinPassengerViewHolder?
        val isFrontImagePassportNeeded: Boolean =
            holderPos?.itemReviewPassengerBinding?.passengerCardLayout?.layoutPassport?.visibility != View.VISIBLE
        val name: String =
            holder?.itemReviewPassengerBinding?.passengerCardLayout?.tvPassengerName?.text.toString()
        val spiritNumber: String =
            holder?.itemReviewPassengerBinding?.passengerCardLayout?.tvSpiritNumberValue?.text.toString().replace("--", "")
        val ktn: String =
            holder?.itemReviewPassengerBinding?.passengerCardLayout?.tvKnownTravellerValue?.text.toString().replace("--", "")
        val redress: String? =
            holder?.itemReviewPassengerBinding?.passengerCardLayout?.tvReddressValue?.text?.toString()?.replace("--", "")
        EditPassengerDetailsDialogFragment.getInstance(
            journeyKey,
            position,
            name,
            spiritNumber,
            ktn,
            redress,
            isFrontImagePassportNeeded,
            false,
            reviewListener
        ).show(supportFragmentManager)
    }

    /**
     * Returns from the temp stay and passport update screens redraw the rows; other request codes
     * are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == AppConstants.TEMP_STAY_REQUEST_CODE || requestCode == AppConstants.UPDATE_PASSPORT_REQUEST_CODE) {
            mAdapter?.notifyDataSetChanged()
        }
    }

    private fun populateSubHeaderLabels() {
        binding.fromTv.text = origin
        binding.toTv.text = destination
        // getSafeString guards the pnr, which is null when the extra was missing.
        binding.pnrTextview.text = getString(R.string.conf, UtilityMethods.getSafeString(pnr))
    }

   /**
    * The base handling runs first; for a deep-link sender the trip details flow is then opened and
    * this screen finished.
    */
   override fun onBackPressed() {
        super.onBackPressed()
        val extras = this.intent.extras
        if (SpiritBusinessHelper.isDeepLinkSender(extras?.getString("sender", ""))) {

            SpiritBusinessHelper.openTripDetailsDeepLinkFlow(this)
            this.finish()
        }
    }

    /**
     * Toolbar back arrow: runs the same back handling, then hides the keyboard.
     */
    fun backButton(view: View) {
        onBackPressed()
        UtilityMethods.hideKeyboard(this)
    }

    /**
     * Records the CTA tap, then opens the balance dialog asking it to launch trip details.
     */
    private fun showBalanceDueWarningDialog() {
        trackCTABalanceDueAnalytics()
        val fragment = BalanceDueDialogFragment()
        fragment.arguments = Bundle().apply {
            putBoolean("launchTripsDetails", true)
        }
        fragment.show(supportFragmentManager, "fragment_balance_due")
    }
    /**
     * Listener entry so rows and sheets can show the same balance dialog.
     */
    override fun showPendingBalanceDialog() {
        showBalanceDueWarningDialog()
    }

    private fun trackCTABalanceDueAnalytics() {
        val appMeasurement = SpiritMobileApplication.getInstance().segmentAnalyticsManager
        appMeasurement.track(
            "CTA Tapped",
            AnalyticsUtilities.getTrackCtaAnalytics(getString(R.string.balance_due_uppercase))
        )
    }

    /**
     * Reloads the adapter from DataManager, which the sheets update, and redraws every row.
     */
    override fun onBottomSheetDismiss() {
        mAdapter?.setData(mDataManager.getPassengerArrayList())
        mAdapter?.notifyDataSetChanged()
    }

    /**
     * Bounds the picker with the departure time in milliseconds and preselects the passenger's
     * current return date; if parsing throws, the dialog still opens with null data.
     */
    override fun launchDatePickerDialog(position: Int, itemData: String) {
        val dataPickerData = try {
            val spinnerRange = departDateOfJourney?.let { date ->
                date.getTimeInMillisecondsFromDateString("yyyy-MM-dd'T'HH:mm:ss")
            }
            DatePickerData(spinnerRange, setDateOnPicker = getDateToSetOnDatePicker(itemData))
        } catch (runtimeException: RuntimeException) {
            logger.e(TAG,  runtimeException,"Exception in launchDatePickerDialog()")
            null
        } catch (exception: Exception) {
            logger.e(TAG,  exception,"Exception in launchDatePickerDialog()")
            null
        }
        GenericDatePickerDialog(this, dateSelectorData = dataPickerData, listener = object :
            DatePickerListener {
            override fun onDateSelected(
                selectedYear: Int,
                selectedMonth: Int,
                selectedDay: Int,
            ) {
                mAdapter?.setReturnDate(
                    position,
                    "$selectedYear-${"%02d".format(selectedMonth + 1)}-${"%02d".format(selectedDay)}",
                    true
                )
            }
        })()
    }

    /**
     * Converts the passenger's stored return date, written year-month-day, into picker values;
     * month 03 becomes index 2. Without both keys, or with a malformed date, it returns null.
     */
    private fun getDateToSetOnDatePicker(itemData: String): SetDateOnPicker? {
        return try {
            with(JSONObject(itemData)) {
                when {
                    has(RETURN_DATE) && has(IS_RETURN_DATE_UPDATE_REQUIRED) -> {
                        val activeReturnDate = getString(RETURN_DATE)
                        activeReturnDate.split("-").run {
                            SetDateOnPicker(
                                year = get(0).toInt(),
                                month = get(1).toInt() - 1,
                                dayOfMonth = get(2).toInt()
                            )
                        }
                    }

                    // If JSON doesn't contain both RETURN_DATE and IS_RETURN_DATE_UPDATE_REQUIRED,
                    // return null
                    else -> null
                }
            }
        } catch (runtimeException: RuntimeException) {
            logger.e(TAG,  runtimeException,"Exception in getDateToSetOnDatePicker()")
            null
        } catch (exception: Exception) {
            logger.e(TAG,  exception, "Exception in getDateToSetOnDatePicker()")
            null
        }
    }


    /**
     * Timeout and unauthorized errors both lead to the same booking timeout dialog.
     */
    public override fun onBookingTimeOutException() {
        logger.d(TAG, "onBookingTimeOutException() called")
        showTimeoutDialog()
    }

    public override fun onUnauthorizedException() {
        logger.d(TAG, "onUnauthorizedException() called")
        showTimeoutDialog()
    }

    private fun showTimeoutDialog() {
        showBookingTimeoutErrorDialog()
    }

    /**
     * Connectivity callback: going offline also closes the progress dialog, and coming back
     * replaces the banner with the online view.
     */
    public override fun onChange(connected: Boolean) {
        if (!connected) {
            dismissProgressDialog()
            setOfflineView(binding.activityPassengersDetailToolbar.errorOffline, false)
        } else {
            setOnlineView(
                getOfflineText(this, binding.activityPassengersDetailToolbar.errorOffline),
                binding.activityPassengersDetailToolbar.errorOffline, false, true
            )
        }
    }

    /**
     * Both country codes must pass isUSDestination; a station not yet loaded yields an empty code.
     */
    private fun isDomesticFlight(): Boolean {
        val departureCountry = originRes?.locationDetails?.countryCode.orEmpty()
        val arrivalCountry = destinationRes?.locationDetails?.countryCode.orEmpty()
        return departureCountry.isUSDestination() && arrivalCountry.isUSDestination()
    }

    /**
     * Informational Real ID dialog opened from a row; the close button has no listener of its own.
     */
    private fun showRealIdModalDialog() {
        val realIdModalDialog = GenericErrorDialogModal(
            titleString = getString(R.string.real_id_requirement_dialog_title),
            body = createSpannableStringForRealIDContentDialog(),
            closeContinueDeleteButtonDescription = getString(R.string.close_button_description),
            closeContinueDeleteClickListener = null,
            analyticsScreenCallDescription = getString(R.string.real_id_requirement_analytics_screen)
        )
        realIdModalDialog.show(supportFragmentManager, getString(R.string.real_id_requirement_dialog_title))
    }

    /**
     * Collects the passenger's name fields, date of birth and stations into the residency
     * arguments, then opens them in the passport information sheet.
     */
    private fun launchResidencyBottomSheet(passportIntentDataModel: PassportIntentDataModel) {
        val args = Bundle().apply {
            putBoolean("isResidency", true)
            putBoolean("isLapInfant", passportIntentDataModel.isLapInfant)
            putString("passengerKey", passportIntentDataModel.passengerKeyValue)
            putString("title", passportIntentDataModel.title)
            putString("dob", passportIntentDataModel.dob)
            putString("firstname", passportIntentDataModel.firstName)
            putString("middlename", passportIntentDataModel.middleName)
            putString("lastname", passportIntentDataModel.lastName)
            putString("suffix", passportIntentDataModel.suffix)
            putString("origin", origin)
            putString("destination", destination)
        }
        launchPassportInformationBottomSheet(args)
    }

    /**
     * Listener entry for opening the passport information sheet in residency mode from a row; it
     * shows the same sheet as launchPassportInformationBottomSheet.
     */
    override fun launchResidencyBottomSheet(args: Bundle) {
        val passportInformationBottomSheet = PassportInformationBottomSheetDialogFragment()
        passportInformationBottomSheet.arguments = args
        passportInformationBottomSheet.show(
            supportFragmentManager, "PassportInformationBottomSheetDialogFragment"
        )
    }

    override fun launchPassportInformationBottomSheet(args: Bundle) {
        val passportInformationBottomSheet = PassportInformationBottomSheetDialogFragment()
        passportInformationBottomSheet.arguments = args
        passportInformationBottomSheet.show(
            supportFragmentManager, "PassportInformationBottomSheetDialogFragment"
        )
    }

    companion object {
        const val PASSENGER_KEY = "passengerKey"
        private const val TAG = "CheckInPassengersDetailActivity"
        const val RETURN_DATE = "returnDate"
        /**
         * Keys of the per-session passport flags written into each passenger's JSON by
         * getPassengersWithPassportStatus.
         */
        const val KEY_IS_PASSPORT_SAVED_THIS_SESSION = "key_is_passport_saved_this_session"
        const val KEY_IS_PASSPORT_SAVED_FOR_INFANT_IN_LAP_THIS_SESSION = "key_is_passport_saved_for_infant_in_lap_this_session"
        const val PASSPORT_SCAN_UI_CONFIG = "passport_scan_ui_config"
        private const val ORIGIN = "origin"
        private const val DESTINATION = "destination"
        private const val TEMP_STAY_DOCS = "tempStayDocs"
        private const val EXPIRATION_DATE = "expirationDate"
        private const val PASSPORT_AUTHORITY = "passportAuthority"
        private const val PASSENGER_INDEX = "passengerIndex"
        /**
         * Together with RETURN_DATE, must be present in a passenger's JSON for the picker to be
         * preset.
         */
        const val IS_RETURN_DATE_UPDATE_REQUIRED = "isReturnDateUpdateRequired"
   }
}
