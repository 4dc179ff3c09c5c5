/*
 * Shows the hazardous-materials policy screen in the check-in flow and, when the user acknowledges
 * it, submits check-in for the current journey and moves on to the next screen. On creation it
 * reads journey, segment and passenger state from the DataManager singleton, sets up two item
 * lists and records a screen view. The acknowledge handler builds a CheckInRequest through the
 * view model, and getCheckInDetail posts it with Retrofit. The callback parses the JSON reply into
 * checked-in and not-checked-in passenger lists, and these decide whether the screen shows a
 * snackbar or opens trip details or the landing screen. A check-in completion analytics event is
 * built and sent after each reply that carries a data field.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin

import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.fullstory.FS
import com.google.gson.Gson
import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication
import com.lanbelor.enterprise.guestmobileapp.provideSpiritDataStore
import com.lanbelor.enterprise.guestmobileapp.data.repositories.analytics.AnalyticsManager
import com.lanbelor.enterprise.guestmobileapp.data.repositories.analytics.CheckInCompletionAnalyticsData
import com.lanbelor.enterprise.guestmobileapp.data.repositories.analytics.EventType
import com.lanbelor.enterprise.guestmobileapp.data.repositories.checkIn.toCheckInRequestDto
import com.lanbelor.enterprise.guestmobileapp.databinding.ActivityHazardousBinding
import com.lanbelor.enterprise.guestmobileapp.domain.checkIn.CheckInRequest
import com.lanbelor.enterprise.guestmobileapp.network.NetworkDataProvider
import com.lanbelor.enterprise.guestmobileapp.network.legacy.APIEndPoint
import com.lanbelor.enterprise.guestmobileapp.network.legacy.RestClientHandler
import com.lanbelor.enterprise.guestmobileapp.ui.base.InsetViews
import com.lanbelor.enterprise.guestmobileapp.ui.base.restore.BaseRestoreActivity
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.model.pax.BasePassenger
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.adapter.CarryOnItemAdapter
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.adapter.ForbiddenItemsAdapter
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.model.BoardingPassRequestModel
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.tripdetails.TripDetailsActivity
import com.lanbelor.enterprise.guestmobileapp.ui.main.LandingActivity
import com.lanbelor.enterprise.guestmobileapp.utils.AnalyticsUtilities
import com.lanbelor.enterprise.guestmobileapp.utils.BeEncryptionProvider
import com.lanbelor.enterprise.guestmobileapp.utils.DataManager
import com.lanbelor.enterprise.guestmobileapp.utils.SessionManagement
import com.lanbelor.enterprise.guestmobileapp.utils.SpiritBusinessHelper
import com.lanbelor.enterprise.guestmobileapp.utils.SpiritSnackbar
import com.lanbelor.enterprise.guestmobileapp.utils.UtilityMethods
import com.lanbelor.enterprise.guestmobileapp.utils.getOfflineText
import com.lanbelor.enterprise.guestmobileapp.utils.isCIUpsellModalShown
import com.lanbelor.enterprise.guestmobileapp.utils.showBookingTimeoutErrorDialog
import com.lanbelor.enterprise.guestmobileapp.utils.showSpiritSnackBarErrorMessage
import java.io.IOException
import okhttp3.ResponseBody
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Setup runs from onAppActivityCreate rather than onCreate. Most state comes from the shared
 * DataManager instead of intent extras, so this screen depends on earlier check-in screens having
 * filled that singleton.
 */
class CheckInHazardousActivity : BaseRestoreActivity() {
    companion object {
        private const val TAG = "CheckInHazardousActivity"
        /**
         * Session key passed to ifCheckInFlowInitiated; its result picks trip details or the
         * landing screen after check-in.
         */
        private const val TRIP_DETAILS_KEY = "tripDetails"
    }
    private var binding: ActivityHazardousBinding? = null
    /**
     * Read from the segment JSON in initializeSegmentAndStandBy and passed into the request built
     * by the view model. It stays false when no segment data is found or parsing fails.
     */
    private var isStandBy = false
    /**
     * Each entry is a whole passenger JSON object stored as a string, not just a key.
     */
    private var checkedInList: ArrayList<String>? = null
    private var nonCheckedInList: ArrayList<String>? = null
    private var boardingPassRequestModel: BoardingPassRequestModel? = null
    private var passengerArrayList: ArrayList<String>? = null
    private var journeyKey: String? = null
    private var segmentKey: String? = null
    /**
     * Filled from the reply's androidBoardingPassesLink. Only its emptiness is checked, when no
     * passenger ended up checked in.
     */
    private var androidPayBoardingPass: String? = null
    private var mSession: SessionManagement? = null
    /**
     * Holds the message shown in error snackbars. It is overwritten by the first server
     * rawMessage, so a later fallback reuses the last message shown.
     */
    private var errorMsg = "The operation is unauthorized based on session permissions.\nPlease try again."
    /**
     * Created lazily on first access, here in onAppActivityCreate, through a factory that injects
     * the application logger and data store.
     */
    private val viewModel: CheckInHazardousViewModel by viewModels {
        CheckInHazardousViewModel.Factory(
            SpiritMobileApplication.getInstance().logger,
            SpiritMobileApplication.getInstance().provideSpiritDataStore()
        )
    }
    /**
     * Singleton holding state shared across the booking and check-in screens. Journey key, segment
     * data and passenger lists are read from it rather than from the intent.
     */
    private var mDataManager: DataManager = DataManager.getInstance()
    private var analyticsUtilities: AnalyticsUtilities? = null
    private var isDomestic = false

    /** Click listener for the acknowledge button */
    fun acknowledgeClicked(view: View?) {
        // The dialog is dismissed inside getCheckInDetail, either right away when journeyKey is
        // null or from the Retrofit callbacks.
        showProgressDialog()
        getCheckInDetail(viewModel.getCheckInRequestModel(isStandBy, passengerArrayList))
    }

    override fun getToolbarAndContainerViewsForInsets(): InsetViews {
        return InsetViews(
            binding?.activityHazardousToolbar?.layoutToolbar,
            binding?.root
        )
    }

    override fun onAppActivityCreate() {
        // Must run first: it calls setContentView and assigns binding, which initializeViews and
        // the snackbar helpers rely on. It also fills journeyKey and the segment fields.
        initializeVariables()
        initializeViews()
        showPendingErrorMessagesFromPreviousFlowIfAvailable()
        // Also sets isDomestic, which createAnalyticsData reads later when check-in completes.
        initializeAnalytics()
        clearCIBundleUpsellFlag()
        // The intent extra defaults to false when absent, so a missing flag is treated as a
        // non-international journey.
        viewModel.clearPassportInfo(intent.getBooleanExtra("isInternationalJourney", false))
    }

    private fun clearCIBundleUpsellFlag() {
        // Resets the upsell-modal flag stored on the shared DataManager, so later check-in screens
        // see it as not yet shown.
        mDataManager.isCIUpsellModalShown = false
    }

    /**
     * Initialize the views
     */
    private fun initializeViews() {
        binding?.activityHazardousToolbar?.tvTitleToolbar?.text = resources.getString(R.string.hazardous_material_policy)
        binding?.activityHazardousToolbar?.tvTitleToolbar?.visibility = View.VISIBLE
        binding?.activityHazardousToolbar?.ivBackToolbar?.visibility = View.VISIBLE
        // Forbidden items RV
        binding?.forbiddenItems?.layoutManager = LinearLayoutManager(this)
        binding?.forbiddenItems?.adapter = ForbiddenItemsAdapter()
        // Nested scrolling is turned off so both lists scroll with the outer page instead of
        // inside themselves.
        binding?.forbiddenItems?.isNestedScrollingEnabled = false

        // Carry on items RV
        binding?.carryOnItems?.layoutManager = LinearLayoutManager(this)
        binding?.carryOnItems?.adapter = CarryOnItemAdapter()
        binding?.carryOnItems?.isNestedScrollingEnabled = false
    }

    /**
     * Method used to initialize the variables
     */
    private fun initializeVariables() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_hazardous)
        mSession = SessionManagement(this)
        checkedInList = ArrayList()
        nonCheckedInList = ArrayList()
        boardingPassRequestModel = BoardingPassRequestModel()
        // Taken from DataManager once at creation. The acknowledge handler passes this same
        // reference to the view model.
        passengerArrayList = mDataManager.getPassengerArrayList()
        journeyKey = mDataManager.journeyKey
        analyticsUtilities = AnalyticsUtilities.getInstance()

        // Needs the DataManager values already loaded, so it runs after the fields above.
        initializeSegmentAndStandBy()
    }

    private fun showPendingErrorMessagesFromPreviousFlowIfAvailable() {
        val intent = intent
        if (intent != null) {
            val bundle = intent.extras
            if (bundle != null) {
                // An error left by an earlier screen under this extra key is shown once as a
                // snackbar when this screen opens.
                bundle.getString("tourist_tax_error_to_show_extra")?.let {
                    showSpiritSnackBarErrorMessage(it)
                }
            }
        }
    }

    /**
     * Gets segmentKey and isStandBy from one of two sources. If current-position JSON exists, that
     * single segment is used. Otherwise, in the check-in-all case, the first entry of the segment
     * array is used.
     */
    private fun initializeSegmentAndStandBy() {
        val segmentCurrentPosition: JSONObject
        try {
            // segmentData
            if (!TextUtils.isEmpty(mDataManager.segmentCurrentPositionData)) {
                val segmentData = mDataManager.segmentCurrentPositionData.toString()
                segmentCurrentPosition = JSONObject(segmentData)
                // optString with a null fallback leaves segmentKey null when the key is absent,
                // rather than setting it to text.
                segmentKey = segmentCurrentPosition.optString("segmentKey", null)
                isStandBy = segmentCurrentPosition.optBoolean("isStandby", false)
            } else { // check-in all
                if (mDataManager.segmentArray != null) {
                    val segmentDetailsArray = mDataManager.segmentArray.toString()
                    if (!TextUtils.isEmpty(segmentDetailsArray)) {
                        val segmentData = JSONArray(segmentDetailsArray)
                        // On an empty array getJSONObject(0) throws JSONException. The catch below
                        // logs it, and segmentKey stays null while isStandBy keeps its previous
                        // value.
                        if (segmentData.getJSONObject(0) != null) {
                            segmentKey =
                                segmentData.optJSONObject(0).optString("segmentKey", null)
                            isStandBy = segmentData.optJSONObject(0).optBoolean("isStandby", false)
                        }
                    }
                }
            }
        } catch (e: JSONException) {
            // Parse errors are only logged; the screen still opens with whatever segment values
            // were set before the failure.
            FS.log_e(TAG, "ExceptionOnCatch", e)
        }
    }

    private fun initializeAnalytics() {
        // LinkedHashMap keeps insertion order, so pnr, when present, comes before is_domestic in
        // the screen properties.
        val data: MutableMap<String, Any?> = LinkedHashMap()
        if (mDataManager.getmJourneyDetails() != null) {
            if (mDataManager.getmJourneyDetails()?.pnr != null) {
                data.put("pnr",
                    mDataManager.getmJourneyDetails()?.pnr?.uppercase())
            }
        }
        // Compares the origin and destination airport models. The result is stored in a field
        // because createAnalyticsData reuses it.
        isDomestic = UtilityMethods.isFlightDomestic(
            UtilityMethods.getAirportModel(this, mDataManager.getmJourneyDetails()?.origin),
            UtilityMethods.getAirportModel(this, mDataManager.getmJourneyDetails()?.destination)
        )

        data.put("is_domestic", isDomestic)

        trackScreenView(data)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from a later screen, so the shared travel-guard
        // amount is reset to the string "0" each time.
        mDataManager.travelGuardPolicyAmount = "0"
    }

    private fun startTripDetailsActivity() {
        val intent = Intent(this@CheckInHazardousActivity, TripDetailsActivity::class.java)
        // CLEAR_TOP with SINGLE_TOP reuses an existing TripDetailsActivity in the back stack. The
        // activities above it are finished and it gets the intent through onNewIntent instead of
        // being created again.
        intent.flags =
            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        intent.putExtra("updateMyTripsData", true)
        intent.putExtra("LAUNCH_IN_APP_REVIEW", true)
        startActivity(intent)
    }

    private fun startMyTrips() {
        // Opens the landing screen with flags telling it to show my trips, refresh trip data, and
        // treat check-in as successful. RELOAD_TRIPS is set to false.
        startActivity(
            Intent(this@CheckInHazardousActivity, LandingActivity::class.java)
                .putExtra("launchmytrips", true)
                .putExtra("updateMyTripsData", true)
                .putExtra("LAUNCH_IN_APP_REVIEW", true)
                .putExtra("CHECK_IN_SUCCESS", true)
                .putExtra("RELOAD_TRIPS", false)
        )
    }


    /**
     * Use this method to get check-in details
     */
    private fun getCheckInDetail(checkInRequestModel: CheckInRequest) {
        // Without a journey key the request cannot be addressed, so the progress dialog from
        // acknowledgeClicked is closed and nothing is sent.
        if (journeyKey == null) {
            dismissProgressDialog()
            return
        }
        // The encryption provider is built from the application logger and handed to
        // toCheckInRequestDto when the request DTO is made.
        val beEncryptionProvider = SpiritMobileApplication.getInstance().logger.let {
            BeEncryptionProvider(
                it
            )
        }
        val networkDataProvider = NetworkDataProvider(mDataManager)
        RestClientHandler.getClient(this,
            networkDataProvider,
            SpiritMobileApplication.getInstance().dynatraceManager).create(APIEndPoint::class.java)
            .checkInV1JourneyPassengers(
                journeyKey!!, checkInRequestModel.toCheckInRequestDto(
                    beEncryptionProvider
                )
            ).enqueue(object : Callback<ResponseBody> {
                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    // Session-expiry codes show the timeout dialog and return before any body is
                    // read.
                    if (response.code() == 401 || response.code() == 440) {
                        showBookingTimeoutErrorDialog(true)
                        return
                    }
                    try {
                        // Retrofit leaves body() null for non-2xx replies, so the error body is
                        // read instead. string() consumes the stream and may throw IOException,
                        // which the catch below handles.
                        val responseString: String? = if (response.body() != null) {
                            response.body()?.string()
                        } else {
                            response.errorBody()?.string()
                        }
                        // A missing body gives the text "null". That does not parse as an object,
                        // so JSONException is thrown and the generic error snackbar is shown.
                        val responseCode = JSONObject(responseString.toString())
                        // An errors key holding JSON null does not count as an error, so such a
                        // reply falls through to the data check.
                        if (responseCode.has("errors") && !responseCode.isNull(
                                "errors"
                            )
                        ) {
                            dismissProgressDialog()
                            val errorArray = responseCode.getJSONArray("errors")
                            // Only the first error's rawMessage is shown. An empty errors array
                            // throws here and ends up in the generic JSONException handler.
                            errorMsg = errorArray.getJSONObject(0)
                                .getString("rawMessage")
                            SpiritSnackbar.create(
                                this@CheckInHazardousActivity, errorMsg,
                                R.drawable.failure
                            )
                                .show()
                        } else if (responseCode.has("data")) {
                            // Runs before sendAnalyticsData, which later reads analyticsUtilities
                            // fields such as journeySegment and journeysLegTagJourneyWise.
                            analyticsUtilities?.populateValues(mDataManager.getResponseJSONBooking())
                            analyticsUtilities?.populateValuesJourneyWise(mDataManager.getResponseJSONBooking(), true, journeyKey)
                            var checkInSsrs: List<String> = emptyList()
                            var inhibitedCases: List<String> = emptyList()
                            val analyticsObj = responseCode.optJSONObject("analytics")
                            if(analyticsObj != null){
                                // The analytics block is optional. If present, it must hold both
                                // arrays, because getJSONArray throws on a missing key and that
                                // sends the reply to the generic error snackbar.
                                checkInSsrs = Gson().fromJson(analyticsObj.getJSONArray(
                                    "journey_legs_checkin_ssrs").toString(),
                                    Array<String>::class.java).toList()
                                inhibitedCases = Gson().fromJson(analyticsObj.getJSONArray(
                                    "journey_legs_inhibited_cases").toString(),
                                    Array<String>::class.java).toList()
                            }
                            // The lists are reused across acknowledge taps; without clearing, a
                            // retry would mix in passengers from the previous reply.
                            checkedInList?.clear()
                            nonCheckedInList?.clear()
                            val passengersArray = responseCode.optJSONArray("data")
                            if (passengersArray != null) {
                                for (i in 0 until passengersArray.length()) {
                                    val arrayData = passengersArray.optJSONObject(i)
                                    val isCheckedIn =
                                        arrayData.optBoolean("isCheckedIn")
                                    // A passenger not checked in with a checkInResponse lands in
                                    // neither list. Only its first error is shown. Example: data
                                    // with one checked-in passenger and one with errors shows the
                                    // error snackbar, then still navigates because checkedInList
                                    // has one entry.
                                    if (!isCheckedIn && !arrayData.isNull("checkInResponse")) {
                                        val checkInResponse =
                                            arrayData.optJSONObject("checkInResponse")
                                        if (checkInResponse != null && !checkInResponse.isNull("errors")) {
                                            dismissProgressDialog()
                                            val respErrors =
                                                checkInResponse.optJSONArray("errors")
                                            if (respErrors != null && respErrors.length() > 0) {
                                                // The fallback to the previous errorMsg applies only
                                                // when the first error entry is not an object; a
                                                // missing rawMessage gives optString's empty string
                                                // instead.
                                                errorMsg = respErrors.optJSONObject(0)
                                                    ?.optString("rawMessage") ?: errorMsg
                                                SpiritSnackbar.create(
                                                    this@CheckInHazardousActivity, errorMsg,
                                                    R.drawable.failure
                                                )
                                                    .show()
                                            }
                                        }
                                    } else if (isCheckedIn) {
                                        // These lists are fields created once in
                                        // initializeVariables and cleared before each response
                                        // is read.
                                        checkedInList?.add(arrayData.toString())
                                    } else {
                                        // Passengers with isCheckedIn false and no checkInResponse
                                        // land here. These drive the boarding-pass-link branch
                                        // below.
                                        nonCheckedInList?.add(arrayData.toString())
                                    }
                                }
                            }
                            // Both lists are logged through the session logging library at error
                            // level, with their full passenger JSON.
                            FS.log_e(
                                TAG,
                                checkedInList.toString()
                            )
                            FS.log_e(
                                TAG,
                                nonCheckedInList.toString()
                            )
                            androidPayBoardingPass = responseCode.optString("androidBoardingPassesLink")
                            // Priority order: any checked-in passenger wins. After that comes any
                            // not-checked-in passenger, and last the empty case. Each branch
                            // closes the progress dialog.
                            if (checkedInList != null && !checkedInList!!.isEmpty()) {
                                val boardingPassRequestModel = BoardingPassRequestModel()
                                val passengersKeysList = ArrayList<String>()
                                for (checkedInObject in checkedInList!!) {
                                    val jsonObject: JSONObject
                                    try {
                                        // Each stored string is parsed again to pull out
                                        // passengerKey; an entry without the key adds an empty
                                        // string.
                                        jsonObject = JSONObject(checkedInObject)
                                        val passengerKey =
                                            jsonObject.optString("passengerKey")
                                        passengersKeysList.add(passengerKey)
                                    } catch (e: JSONException) {
                                        FS.log_e(
                                            TAG,
                                            "onResponse: ",
                                            e.cause
                                        )
                                    }
                                }
                                // Removes duplicate keys by passing through a HashSet, which does
                                // not keep order. Example: keys A, B, A become A and B in either
                                // order.
                                val set = HashSet(passengersKeysList)
                                passengersKeysList.clear()
                                passengersKeysList.addAll(set)
                                // Assigned to the local model declared above, which shadows the
                                // field of the same name.
                                boardingPassRequestModel.passengerKeys = passengersKeysList
                                dismissProgressDialog()
                                startActivityBasedOnflow()
                            } else if (nonCheckedInList != null && !nonCheckedInList!!.isEmpty()) {
                                // optString yields an empty string when androidBoardingPassesLink
                                // is absent, so a reply without the link shows the
                                // unable-to-receive-boarding-pass snackbar and stays on this
                                // screen.
                                if (!androidPayBoardingPass.isNullOrEmpty()) {
                                    if (mSession != null && mSession!!.ifCheckInFlowInitiated(
                                            TRIP_DETAILS_KEY
                                        )
                                    ) {
                                        startTripDetailsActivity()
                                    } else {
                                        startMyTrips()
                                    }
                                } else {
                                    SpiritSnackbar.create(
                                        this@CheckInHazardousActivity,
                                        getString(R.string.unable_to_receive_boarding_pass),
                                        R.drawable.failure
                                    )
                                        .show()
                                }
                                dismissProgressDialog()
                            } else {
                                // A data array with no usable passengers, or with only error
                                // entries, still moves on the same way as a successful check-in.
                                dismissProgressDialog()
                                startActivityBasedOnflow()
                            }
                            // Sent for every reply that reaches the data branch, whichever
                            // navigation path was taken. When no analytics block came back, the
                            // two lists are empty.
                            sendAnalyticsData(checkInSsrs, inhibitedCases)
                        } else {
                            dismissProgressDialog()
                            SpiritSnackbar.create(
                                this@CheckInHazardousActivity,
                                SpiritBusinessHelper.parseApiError(response),
                                R.drawable.failure
                            ).show()
                        }
                    } catch (exception: JSONException) {
                        // Covers malformed JSON and any getJSONObject or getJSONArray lookup above
                        // that finds a missing key.
                        dismissProgressDialog()
                        SpiritSnackbar.create(
                            this@CheckInHazardousActivity,
                            getString(R.string.generic_error_msg),
                            R.drawable.failure
                        )
                            .show()
                    } catch (ex: IOException) {
                        dismissProgressDialog()
                        SpiritSnackbar.create(
                            this@CheckInHazardousActivity,
                            getString(R.string.generic_error_msg),
                            R.drawable.failure
                        )
                            .show()
                    }
                }

                // Called for transport failures, such as no connection or a timeout, where no HTTP
                // reply was received.
                override fun onFailure(call: Call<ResponseBody>, throwable: Throwable) {
                    dismissProgressDialog()
                    SpiritSnackbar.create(
                        this@CheckInHazardousActivity,
                        getString(R.string.unable_to_receive_boarding_pass),
                        R.drawable.failure
                    )
                        .show()
                }
            })
    }

    /** Builds the analytics data for the check-in completion event  */
    private fun createAnalyticsData(checkInSsrs: List<String>, inhibitedCases: List<String>): CheckInCompletionAnalyticsData {
        //Journey array details
        val origin = mDataManager.getmJourneyDetails()?.origin
        val destination = mDataManager.getmJourneyDetails()?.destination
        // Copies the DataManager passenger list into a new list for the loyalty-tier lookup below.
        val adultPassengerList = ArrayList(mDataManager.getPassengerListDetails() as List<BasePassenger>)
        val timeRemaining = analyticsUtilities?.getCheckinTimeRemaining(mSession)
        val pnr = mDataManager.getmJourneyDetails()?.pnr
        val arrivalAirportCode = mDataManager.getmJourneyDetails()?.destination
        val departureAirportCode = mDataManager.getmJourneyDetails()?.origin
        // Built from nullable values, so missing journey details give "null-null"; origin AAA and
        // destination BBB give "AAA-BBB".
        val routeFlown = "$origin-$destination"
        // Comma-joined without spaces; for example, codes X and Y become "X,Y".
        val checkInSsrCodesAvail = checkInSsrs.joinToString(",")
        // The value is the size of a collection held by analyticsUtilities, and is null when
        // analyticsUtilities is null.
        val numberOfSegmentSelected = analyticsUtilities?.journeysLegTagJourneyWise?.size?.toLong()
        val inhibitedPointCodes = inhibitedCases.joinToString(",")
        val segmentKeySeatViewed = analyticsUtilities?.journeySegment?.joinToString(",")
        val numberOfAdults = analyticsUtilities?.getNumberOfAdults(mDataManager.getPassengerListDetails())?.toLong()
        // The teen count is taken from getNumberOfChildren.
        val numberOfTeens = analyticsUtilities?.getNumberOfChildren(mDataManager.getPassengerListDetails())?.toLong()
        val numberOfInfants = analyticsUtilities?.getNumberOfLapInfants(mDataManager.getPassengerListDetails())?.toLong()
        val bookingSource = analyticsUtilities?.bookingSource
        // Carries the isDomestic value computed in initializeAnalytics; stays false if that method
        // has not run.
        val isInterLine = isDomestic
        val loyaltyProgramId = analyticsUtilities?.getAllLoyaltyTiers(adultPassengerList)?.joinToString(",")
        return CheckInCompletionAnalyticsData(timeRemaining, pnr, arrivalAirportCode,
            departureAirportCode, routeFlown, checkInSsrCodesAvail, numberOfSegmentSelected,
            inhibitedPointCodes, segmentKeySeatViewed, numberOfAdults, numberOfTeens,
            numberOfInfants, isInterLine, bookingSource, membership_tier = loyaltyProgramId)
    }

    /** Sends the check-in completion analytics event  */
    private fun sendAnalyticsData(checkInSsrs: List<String>, inhibitedCases: List<String>) {
        val analyticsData = createAnalyticsData(checkInSsrs, inhibitedCases)
        // Uses the shared AnalyticsManager instance; the event type marks this payload as check-in
        // completion.
        val analyticsManager = AnalyticsManager.getInstance()
        analyticsManager.sendEvent(EventType.CHECKIN_COMPLETE, analyticsData)
    }

    /**
     * Same session-based choice as the boarding-pass-link branch in getCheckInDetail: trip details
     * when the check-in flow began there, otherwise the landing screen.
     */
    private fun startActivityBasedOnflow() {
        if (mSession != null && mSession!!.ifCheckInFlowInitiated(TRIP_DETAILS_KEY)) {
            startTripDetailsActivity()
        } else {
            startMyTrips()
        }
    }

    private fun trackScreenView(properties: Map<String, Any?>) {
        // The screen name comes from a string resource, so the event name follows the resource
        // value.
        SpiritMobileApplication.getInstance()
            .getSegmentAnalyticsManager().screen(getString(R.string.screen_event_hazmat_policy), properties)
    }

    fun backButton(view: View?) {
        // Calls the base back behaviour directly, then hides any open keyboard for this activity.
        super.onBackPressed()
        UtilityMethods.hideKeyboard(this)
    } // End of backButton(View view)

    /**
     * Connectivity callback. Going offline closes any running progress dialog and shows the
     * offline banner in the toolbar. Coming back online passes the banner's current text to
     * setOnlineView.
     */
    override fun onChange(connected: Boolean) {
        if (!connected) {
            dismissProgressDialog()
            setOfflineView(
                binding?.activityHazardousToolbar?.errorOffline,
                true
            )
        } else {
            // Null when binding has not been set yet, in which case setOnlineView receives a null
            // text.
            val offlineString = binding?.activityHazardousToolbar?.let {
                getOfflineText(this, it.errorOffline)
            }
            setOnlineView(offlineString, binding?.activityHazardousToolbar?.errorOffline, true, true)
        }
    }
} // End of CheckInHazardousActivity.kt
