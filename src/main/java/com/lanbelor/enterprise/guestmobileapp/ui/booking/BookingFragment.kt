/*
 * Runs the flight search form: it binds the booking view model's LiveData to labels, colors and
 * fonts, and turns taps into view model calls or launches of the airport, traveler and
 * availability-grid screens, whose results come back through onActivityResult. A search goes from
 * the search button to validateBookingRequest, then through the observer into
 * handleBookingValidation, which may show a warning dialog, then into
 * performFlightAvailabilityRequest, and on success into openSearchActivity, which launches the
 * grid with request code 300. Form state is copied into cache fields on BookingViewModel in
 * onPause and restored in onResume through fillCachedData. The argument flags "resetData",
 * "updatedCache" and "booking_complete" decide whether onResume resets or restores. Passenger
 * lists live in the shared DataManager singleton, which this screen reads, rebuilds and resets.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.booking

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.location.Location
import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import androidx.core.app.ActivityCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.fullstory.FS
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication
import com.lanbelor.enterprise.guestmobileapp.data.database.AppDatabase
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.RecentAirportModal
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.StationEntity
import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.data.repositories.analytics.AnalyticsManager
import com.lanbelor.enterprise.guestmobileapp.data.repositories.analytics.EventType
import com.lanbelor.enterprise.guestmobileapp.databinding.FragmentBookingBinding
import com.lanbelor.enterprise.guestmobileapp.deeplink.spirit.publicdl.SearchParameters
import com.lanbelor.enterprise.guestmobileapp.domain.booking.model.ValidatedResponse
import com.lanbelor.enterprise.guestmobileapp.network.NoAvailabilityForSeasonalException
import com.lanbelor.enterprise.guestmobileapp.support.featureFlagsProvider
import com.lanbelor.enterprise.guestmobileapp.support.IFeatureFlags
import com.lanbelor.enterprise.guestmobileapp.ui.base.BaseFragmentViewBindingNetworkCheck
import com.lanbelor.enterprise.guestmobileapp.ui.booking.calendar.collectAvailableDates
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.FlightAvailabilityGridActivity
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.FlightDataManager
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.logger
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.model.pax.BasePassenger
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.model.pax.ChildData
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.model.pax.InfantData
import com.lanbelor.enterprise.guestmobileapp.ui.main.AirportSearchActivity
import com.lanbelor.enterprise.guestmobileapp.ui.widgets.DollarPointsRadioGroup
import com.lanbelor.enterprise.guestmobileapp.ui.widgets.genericErrorDialogModal.GenericErrorDialogModal
import com.lanbelor.enterprise.guestmobileapp.utils.AnalyticsUtilities
import com.lanbelor.enterprise.guestmobileapp.utils.AppConstants
import com.lanbelor.enterprise.guestmobileapp.utils.DataManager
import com.lanbelor.enterprise.guestmobileapp.utils.SessionManagement
import com.lanbelor.enterprise.guestmobileapp.utils.SpiritSnackbar
import com.lanbelor.enterprise.guestmobileapp.utils.UtilityMethods
import com.lanbelor.enterprise.guestmobileapp.utils.getFormattedDateInProvidedFormat
import com.lanbelor.enterprise.guestmobileapp.utils.logger
import com.lanbelor.enterprise.guestmobileapp.utils.setSafeOnClickListener
import com.lanbelor.enterprise.guestmobileapp.utils.showSpiritSnackBarMessage
import java.io.Serializable
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BookingFragment : BaseFragmentViewBindingNetworkCheck() {
    /**
     * Scoped to this fragment, so the cache fields written in onPause are kept only as long as
     * this fragment's view model.
     */
    internal val viewModel: BookingViewModel by viewModels { BookingViewModelFactoryProvider() }
    private val validateBookingViewModel: ValidateBookingViewModel by viewModels { ValidateBookingViewModelFactoryProvider() }
    /**
     * Scoped to the activity, so the calendar screen and this form share one available-dates flow.
     */
    private val calendarViewModel: CalendarViewModel by activityViewModels { BookingCalendarViewModelFactory() }

    private val prefHelper = SpiritMobileApplication.getInstance().spiritPrefHelper
    lateinit var dataManager: DataManager
    private lateinit var binding: FragmentBookingBinding
    /**
     * Empty means no airport picker has been opened since the last onResume. onPause only
     * snapshots the form while it is empty, and the two picker launchers set it before they start.
     */
    private var sender = ""
    /**
     * Both start empty and are passed unchanged to onSearchClick, the traveler screen and the
     * flight-search analytics.
     */
    var deptCountry = ""
    var arrCountry = ""
    /**
     * Initialised only when location permission is already granted, so it is never read outside
     * checkPermission.
     */
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    /**
     * Kept in a field so openSearchActivity can dismiss a validation dialog that is still showing
     * before it leaves the screen.
     */
    private var warningErrorDialog: GenericErrorDialogModal? = null

    /**
     * Set in onAttach when the host implements the interface, and cleared in onDestroy.
     */
    private var dateSelectionListener: CalendarDateSelectionListener? = null

    private val featureFlags: IFeatureFlags by featureFlagsProvider()

    override fun onPause() {
        super.onPause()
        // The snapshot is skipped while an airport picker is open, so the fields restored later
        // are the ones from the last plain pause.
        if (sender == "") {
            // fillCachedData reads this color back: WHITE re-selects round trip and BLACK
            // re-selects one-way. Any other value leaves the trip type untouched.
            val textColor = binding.btnRoundTrip.currentTextColor
            val originCode = binding.tvOriginCode.text.toString()
            val originName = binding.tvOriginName.text.toString()
            val destCode = binding.tvDestinationCode.text.toString()
            val destName = binding.tvDestinationName.text.toString()
            // Missing LiveData values are stored as "" or 0, which fillCachedData treats as
            // nothing to restore.
            val startDate = viewModel.start.value ?: ""
            val endDate = viewModel.end.value ?: ""

            viewModel.run {
                cacheRoundTripButtonTextColor = textColor
                cacheOriginCode = originCode
                cacheOriginName = originName
                cacheDestinationCode = destCode
                cacheDestinationName = destName
                cacheStartDate = startDate
                cacheEndDate = endDate
                // Display strings are derived from the raw cached dates, so they always match the
                // dates cached in the same pause.
                cacheDisplayFirstDate = UtilityMethods.convertDateFormat(cacheStartDate)
                cacheDisplayLastDate = UtilityMethods.convertDateFormat(cacheEndDate)
                cacheTripType = viewModel.tripType.value ?: ""
                cacheAdults = viewModel.adults.value ?: 0
                cacheChildren = viewModel.childCountLiveData.value ?: 0
                cacheInfants = viewModel.infantCountLiveData.value ?: 0
                cacheIsUMNR = viewModel.isUMNR
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // dataManager is lateinit and is assigned here, so listeners and lifecycle callbacks may
        // use it only after the view has been created.
        dataManager = DataManager.getInstance()
        binding = FragmentBookingBinding.inflate(inflater, container, false)
        session = SessionManagement(activity)

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs on every onDestroy, including recreations where the view model outlives the
        // fragment. The restored form therefore never carries over to a new instance.
        clearCachedData()
        dateSelectionListener = null
    }

    /**
     * Resets every cache field to the values that fillCachedData ignores. A null color matches
     * neither WHITE nor BLACK, adults 0 with UMNR false skips the passenger restore, and an empty
     * start date skips the date restore.
     */
    private fun clearCachedData() {
        viewModel.apply {
            cacheIsRoundTrip = null
            cacheRoundTripButtonTextColor = null
            cacheOriginCode = ""
            cacheOriginName = ""
            cacheDestinationCode = ""
            cacheDestinationName = ""
            cacheStartDate = ""
            cacheEndDate = ""
            cacheDisplayFirstDate = ""
            cacheDisplayLastDate = ""
            cacheTripType = ""
            cacheAdults = 0
            cacheChildren = 0
            cacheInfants = 0
            cacheIsUMNR = false
            childInfantList = listOf()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        session = SessionManagement(context)
        // Observers are registered before the listeners. initObservers ends with setInitialValues,
        // so the first values already reach views that are being observed.
        initObservers()
        initListeners()
        // Looks up the nearest airport only when no origin was cached, so a restored origin is not
        // replaced by the device location.
        if (viewModel.cacheOriginCode == "" && viewModel.cacheOriginName == "") {
            checkPermission()
        }
        // Sends the screen event with an offline flag taken from the current session connection
        // state.
        SpiritMobileApplication.getInstance().segmentAnalyticsManager.screen(
            getString(R.string.screen_event_book_your_trip),
            mapOf("is_offline" to !session.connected)
        )

        // Selects the dollar fare on every view creation, whatever fare was chosen before.
        viewModel.onFareToggleGroupFareClicked(binding.btnDollars.id)

        // The preference is reset with force each time this screen's view is created.
        prefHelper.setBoaIceShownWithForce(false)
        handlePrefilledDataFromNotification()
    }

    private fun handlePrefilledDataFromNotification() {
        // Prefills origin and destination from a recent trip passed in the arguments
        if (arguments?.containsKey("arg_prefill_recent_trip_data") == true) {
            val prefillData: RecentAirportModal? = arguments?.getParcelable("arg_prefill_recent_trip_data")
            // Clearing the cache first leaves the following onResume's fillCachedData with nothing
            // to restore, so cached dates, passengers and trip type don't mix with the route from
            // the notification.
            prefillData?.let {
                // this data comes from the Local Notification hence refresh the Cache data
                clearCachedData()
                viewModel.setOriginDestinationFromNotification(it)
            }
        }

        // need to track analytics from local notification part
        arguments?.getString("local_trip_reminder_")?.let {
            // The value stored under the reminder key is turned into deep-link analytics by the
            // view model.
            AnalyticsManager.getInstance()
                .sendEvent(
                    EventType.DEEP_LINK,
                    viewModel.createLocalNotificationAnalyticData(it)
                )
        }
    }

    private fun checkPermission() {
        // There is no permission request here. Without a grant the origin simply stays as the view
        // model set it.
        if (ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // Permission already granted, get the location
            fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireContext())
            val lastLocation = fusedLocationClient.lastLocation
            // The last known location can be null when the device has no fix, and null is passed
            // on to the nearest-airport lookup.
            lastLocation.addOnSuccessListener { location: Location? ->
                handleLocation(location)
            }
        }
    }

    @Suppress("DEPRECATION")
    private fun handleLocation(location: Location?) {
        // A public deep link that names an origin takes precedence over location. Without a deep
        // link, or with one that has a null origin, the nearest airport is looked up.
        val deeplinkData = arguments?.getSerializable("BookYourTripPublicDeepLink")

        if (deeplinkData != null) {
            if ((deeplinkData as SearchParameters).origin == null)
                getNearestAirport(location)
        } else {
            getNearestAirport(location)
        }
    }

    private fun getNearestAirport(location: Location?) {
        // Null coordinates are forwarded as they are. The station list is read from the local
        // database on the thread that delivers the location callback.
        viewModel.setNearestAirport(
            location?.latitude,
            location?.longitude,
            AppDatabase.getInstance(activity).stationsDao().getAllStations()
        )
    }

    private fun initListeners() {
        binding.btnDates.setOnClickListener {
            viewModel.run {
                // Missing stations and dates become empty strings. Results come back through
                // collectAvailableDates, wired in initObservers, which shows and dismisses
                // progress around the fetch.
                calendarViewModel.fetchAvailableDates(
                    originStation?.stationCode ?: "",
                    destinationStation?.stationCode ?: "",
                    tripType.value ?: "",
                    start.value ?: "",
                    end.value ?: ""
                )
            }
        }

        binding.btnTravelers.setOnClickListener {
            openPassengerTypeActivity()
        }

        binding.btnFrom.setOnClickListener {
            showDepartureAirportsListScreen()
        }

        binding.btnTo.setOnClickListener {
            showArrivalAirportsListScreen()
        }

        binding.btnSearch.setSafeOnClickListener {
            // Progress is shown before anything else. Every branch below, or the validation and
            // availability observers, must dismiss it.
            showProgressDialog()
            viewModel.sendFlightSearchAnalytics()
            dataManager.userFlow = 0
            // The titles are read on the main thread before switching to the IO dispatcher.
            val originCode = viewModel.originTitle.value;
            val destCode = viewModel.destinationTitle.value;
            lifecycleScope.launch(Dispatchers.IO) {
                runSearchRequest(originCode, destCode)
            }
            // shouldExitFunction is read right after onSearchClick. When it is true, the only
            // action taken is dismissing progress.
            viewModel.onSearchClick(deptCountry, arrCountry)

            if (!viewModel.shouldExitFunction) {
                // When offline, the method stops after the snackbar, so no validation request is
                // sent.
                if (!session.connected) {
                    dismissProgressDialog()
                    SpiritSnackbar.create(
                        requireActivity(),
                        resources.getString(R.string.offline_error_on_cta),
                        R.drawable.failure,
                        getString(R.string.screen_event_book_your_trip)
                    ).show()
                    return@setSafeOnClickListener
                } else {
                    viewModel.run {
                        // paxList is rebuilt as all children followed by all infants from
                        // DataManager before the validation request is built from it.
                        this.paxList.clear()
                        this.paxList.addAll(dataManager.childPassengerDataList)
                        this.paxList.addAll(dataManager.infantPassengerDataList)
                        UtilityMethods.resetData(requireContext())
                        // The result arrives through observeValidateBookingResponse, not as a
                        // return value.
                        validateBookingViewModel.validateBookingRequest(
                            getValidateBookingRequestData(
                                "booking"
                            )
                        )
                    }
                }
            } else {
                dismissProgressDialog()
            }

            // Clearing cached Guatemala data after click on search button
            prefHelper.setGuatemalaDataFromPreference(null)
        }

        binding.ivSwapCities.setOnClickListener {
            // The swap is skipped only when both sides still show their placeholder text. With one
            // side filled, the animation still runs.
            if (binding.tvOriginCode.text.equals("From") && binding.tvDestinationCode.text.equals(
                    "To"
                )
            )
                return@setOnClickListener
            // Fades all four labels out over 1000 ms with an accelerating curve. The actual swap
            // is done by the listener when the animation ends.
            val anim: Animation = AlphaAnimation(1.0f, 0.0f)
            anim.interpolator = AccelerateInterpolator()
            anim.duration = 1000
            anim.setAnimationListener(OriginDestinationSwapListener(this@BookingFragment))
            binding.run {
                tvOriginCode.startAnimation(anim)
                tvOriginName.startAnimation(anim)
                tvDestinationCode.startAnimation(anim)
                tvDestinationName.startAnimation(anim)
            }
        }

        // Checked-id changes from the one-way/round-trip group are forwarded to the view model.
        // clickOneWayButton and clickRoundTripButton reach it through performClick.
        binding.toggleGroupTop.setOnCheckedChangeListener { _, checkedId ->
            viewModel.onOwRtToggleGroupClicked(checkedId)
        }

        binding.toggleGroupFare.setOnCheckedChangeListener { _, checkedId ->
            viewModel.onFareToggleGroupFareClicked(checkedId)
        }

        // The direct button clicks and the grid radio group both write
        // currentScreenBookingTypeSearch, and the last one to fire wins.
        binding.btnDollars.setOnClickListener {
            viewModel.currentScreenBookingTypeSearch = FlightDataManager.BookingTypeSearch.MonetaryOnly
        }

        binding.btnPoints.setOnClickListener {
            viewModel.currentScreenBookingTypeSearch = FlightDataManager.BookingTypeSearch.Points
        }

        binding.etPromoValue.apply {
            // Filters run in order, each one receiving the previous one's output. For example,
            // pasting "SAVE 1234" (9 characters) into an empty field becomes "SAVE 1234" after
            // AllCaps, "SAVE 123" after the 8-character limit, and "SAVE123" after the whitespace
            // filter. Spaces count toward the limit before they are removed.
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
            filters = arrayOf(
                InputFilter.AllCaps(),
                InputFilter.LengthFilter(8),
                InputFilter { source, _, _, _, _, _ ->
                    val result = StringBuilder()
                    // Iterates the whole source and returns the result even when nothing was
                    // removed.
                    for (char in source) {
                        if (!char.isWhitespace()) {
                            result.append(char)
                        }
                    }
                    result
                }
            )
        }

        // Runs last, so it overrides the fare toggle's visibility set by the layout.
        handleSwitchForGrid()
    }

    private fun handleSwitchForGrid() {
        // INVISIBLE keeps the old fare toggle's space in the layout while the three-way dollar,
        // points and points-plus-cash group takes over.
        binding.toggleGroupFare.visibility = View.INVISIBLE
        binding.layoutToggleGrid.visibility = View.VISIBLE
        binding.layoutToggleGrid.setOnCheckedChangeListener(object :
            DollarPointsRadioGroup.IDollarPointsRadioGroupListener {
            override fun radioButtonSelected(radioButton: DollarPointsRadioGroup.RadioButtonSelected) {
                when (radioButton) {
                    DollarPointsRadioGroup.RadioButtonSelected.DOLLAR ->
                        viewModel.currentScreenBookingTypeSearch = FlightDataManager.BookingTypeSearch.MonetaryOnly

                    DollarPointsRadioGroup.RadioButtonSelected.POINTS ->
                        viewModel.currentScreenBookingTypeSearch = FlightDataManager.BookingTypeSearch.Points

                    DollarPointsRadioGroup.RadioButtonSelected.POINTS_CASH ->
                        viewModel.currentScreenBookingTypeSearch = FlightDataManager.BookingTypeSearch.PointsAndMonetary
                }
            }
        })
    }

    private fun initObservers() {
        // The listener is passed as a value now. onAttach runs before onViewCreated, so a listener
        // from the host is already set here.
        collectAvailableDates(
            calendarViewModel,
            dateSelectionListener,
            { showProgressDialog() },
            { dismissProgressDialog() }
        )
        viewModel.dateDisplayString.observe(viewLifecycleOwner) {
            binding.tvDateValue.text = it
        }

        viewModel.paxDisplayString.observe(viewLifecycleOwner) {
            binding.tvTravelersValue.text = it
        }

        viewModel.originTitle.observe(viewLifecycleOwner) { binding.tvOriginCode.text = it }
        viewModel.originSubtitle.observe(viewLifecycleOwner) { binding.tvOriginName.text = it }
        viewModel.destinationTitle.observe(viewLifecycleOwner) {
            binding.tvDestinationCode.text = it
        }
        viewModel.destinationSubtitle.observe(viewLifecycleOwner) {
            binding.tvDestinationName.text = it
        }
        observeValidateBookingResponse()

        viewModel.textColorOriginName.observe(viewLifecycleOwner) {
            binding.tvOriginName.setTextColor(it)
        }
        viewModel.textColorOriginCode.observe(viewLifecycleOwner) {
            binding.tvOriginCode.setTextColor(it)
        }
        viewModel.textColorDestinationName.observe(viewLifecycleOwner) {
            binding.tvDestinationName.setTextColor(it)
        }
        viewModel.textColorDestinationCode.observe(viewLifecycleOwner) {
            binding.tvDestinationCode.setTextColor(it)
        }
        viewModel.textColorDollarButton.observe(viewLifecycleOwner) {
            binding.btnDollars.setTextColor(it)
        }
        viewModel.textColorPointsButton.observe(viewLifecycleOwner) {
            binding.btnPoints.setTextColor(it)
        }
        viewModel.textColorOneWay.observe(viewLifecycleOwner) {
            binding.btnOneWay.setTextColor(it)
        }
        viewModel.textColorRoundTrip.observe(viewLifecycleOwner) {
            binding.btnRoundTrip.setTextColor(it)
        }
        viewModel.imageResSwapCities.observe(viewLifecycleOwner) {
            // The image resource is set through the session-recording library's wrapper rather
            // than directly on the view.
            FS.Resources_setImageResource(binding.ivSwapCities, it)
        }

        viewModel.errorFontValueOrigin.observe(viewLifecycleOwner) {
            // Resolves a font resource id from the view model. With no context attached, the
            // typeface is set to null.
            binding.tvOriginName.typeface =
                context?.let { context -> ResourcesCompat.getFont(context, it) }
        }
        viewModel.errorFontValueDestination.observe(viewLifecycleOwner) {
            binding.tvDestinationName.typeface =
                context?.let { context -> ResourcesCompat.getFont(context, it) }
        }

        // The same calendar, colors, ids and resources are passed in resetData, so both paths
        // start the view model from identical inputs.
        val cal = Calendar.getInstance(Locale.US)
        val errorColor: Int = resources.getColor(R.color.errorRed, activity?.theme)
        val normalColor: Int = resources.getColor(R.color.white, activity?.theme)
        val selectedColor: Int = resources.getColor(R.color.black, activity?.theme)
        // Passes the points button id and the one-way button id so the view model can tell which
        // toggle children these are.
        val idGet = binding.btnPoints.id
        val idOW = binding.btnOneWay.id
        viewModel.setInitialValues(
            cal,
            errorColor,
            normalColor,
            selectedColor,
            idGet,
            idOW,
            R.drawable.ic_arrow_right,
            R.drawable.round_trip_arrow,
            R.font.sourcesanspro_bold,
            R.font.sourcesanspro_regular
        )
    }


    private fun openPassengerTypeActivity() {
        // The result is handled under REQUEST_CODE_PASSENGER_COUNT in handleActivityResult. The
        // child/infant list is sent as null when the list is not Serializable.
        Intent(activity, TravelerTypeActivity::class.java).let {
            startActivityForResult(
                it.putExtra("adult", viewModel.adults.value)
                    .putExtra("child", viewModel.childCountLiveData.value)
                    .putExtra("dob", session.dob)
                    .putExtra("infant", viewModel.infantCountLiveData.value)
                    .putExtra("origin", viewModel.originStation?.stationCode ?: "")
                    .putExtra("beginDate", viewModel.start.value)
                    .putExtra("endDate", viewModel.end.value)
                    .putExtra("originCountry", deptCountry)
                    .putExtra("destinationCountry", arrCountry)
                    .putExtra("destination", viewModel.destinationStation?.stationCode ?: "")
                    .putExtra("child/infant list", viewModel.childInfantList as? Serializable)
                , AppConstants.REQUEST_CODE_PASSENGER_COUNT
            )
        }
    }

    /**
     * Station extras are added only when a station is set. Promotion code, currency "USD" and
     * loyalty filter are fixed values, and passenger counts default to 0.
     */
    private fun putExtrasIntoIntent(): Intent =
        Intent(
            activity,
            FlightAvailabilityGridActivity::class.java
        ).also { intent: Intent ->
            intent.putExtra("sender", "BookFragment")
            viewModel.originStation?.let {
                intent.putExtra("origin", it.stationCode)
                intent.putExtra("deptCityGFullName", it.fullName)
            }
            viewModel.destinationStation?.let {
                intent.putExtra("destination", it.stationCode)
                intent.putExtra("arrvCityFullName", it.fullName)
            }
            intent.putExtra("beginDate", viewModel.start.value)
            intent.putExtra("endDate", viewModel.end.value)
            intent.putExtra("promotionCode", "")
            intent.putExtra("currencyCode", "USD")
            intent.putExtra(
                "loyaltyFilter",
                ""
            )
            intent.putExtra("is_return_selected", viewModel.isReturnSelected.value ?: false)
            intent.putExtra("adult_count", viewModel.adults.value ?: 0)
            intent.putExtra("child_count", viewModel.childCountLiveData.value ?: 0)
            intent.putExtra("infant_count", viewModel.infantCountLiveData.value ?: 0)
            intent.putExtra(
                "unaccompanied_minor",
                viewModel.isUMNR
            )
        }

    private fun openSearchActivity(origin: String, destination: String) {
        setDataManagerValuesBeforeOpeningSearchActivity()

        // Dismisses a validation dialog only if it is still visible.
        warningErrorDialog?.takeIf { it.isVisible }?.dismiss()

        // A child under 15 as primary passenger with zero adults marks every child in DataManager
        // with the uppercase "UMNR" service code before the grid opens.
        if (viewModel.isPrimaryPaxIsChildUnder15.value == true) {
            if (viewModel.adults.value == 0) {
                for (child in dataManager.childPassengerDataList) {
                    child.setSSR("umnr".uppercase())
                }
            }
        }

        // Request code 300 is the one handleRestartBooking checks for the restart result.
        startActivityForResult(putExtrasIntoIntent(), 300)
        SpiritMobileApplication.getInstance()
            .segmentAnalyticsManager
            .track(
                "Flight Searched",
                AnalyticsUtilities.getOpenFlightSearchClickProperties(
                    viewModel.originStation?.stationCode ?: "",
                    viewModel.destinationStation?.stationCode ?: "",
                    origin,
                    destination,
                    viewModel.isPointsFare.value ?: false,
                    viewModel.adults.value ?: 0,
                    viewModel.childCountLiveData.value ?: 0,
                    viewModel.infantCountLiveData.value ?: 0,
                    DataManager.getInstance().lapInfantPassengers.size,
                    viewModel.tripType.value
                ).also {
                    // Adds the MAC flags for both stations to the analytics map, defaulting to
                    // false when a station is missing.
                    it[ANALYTICS_KEY_IS_MAC_ARRIVAL] = viewModel.destinationStation?.isMac ?: false
                    it[ANALYTICS_KEY_IS_MAC_DEPARTURE] = viewModel.originStation?.isMac ?: false
                }
            )
        // This is where the progress shown by the search button is dismissed on the success path.
        dismissProgressDialog()
    }

    private fun setDataManagerValuesBeforeOpeningSearchActivity() {
        // Sets the flow back to 0, stores the current trip type and clears any journey details
        // before the grid starts.
        dataManager.userFlow = 0
        dataManager.setTripTypeBooking(viewModel.tripType.value)
        dataManager.setmJourneyDetails(null)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Marks the cache as needing restore, so the next onResume after a view recreation calls
        // fillCachedData.
        arguments?.putBoolean("updatedCache", true)
    }

    override fun onResume() {
        super.onResume()
        sender = ""
        // arguments must be set, because it is force-unwrapped. "resetData" defaults to true, so
        // the first resume resets the form and resetData then stores false.
        val resetData = arguments!!.getBoolean("resetData", true)
        val bookingComplete = arguments!!.getBoolean("booking_complete", false)
        if (resetData) {
            resetData()
        }
        // Membership choice, its toast flag and passenger data in DataManager are reset on every
        // resume, before cache or deep-link data are applied.
        dataManager.apply {
            clearOptedMembership()
            setMembershipToastShown(false)
            resetPaxData()
        }
        viewModel.clearFlightSelectionData()
        val deeplinkData = arguments?.getSerializable("BookYourTripPublicDeepLink")
        // Deep-link parameters win over the cache. A deep-linked resume never calls
        // fillCachedData.
        if (deeplinkData != null) {
            // the screen has been opened through a public deep link
            processDeeplinkData(deeplinkData)
        } else {
            // Restores only when "updatedCache" is true, which is also the default, and no booking
            // was completed. Both flags are then cleared, so the restore runs once per view
            // recreation.
            if (arguments!!.getBoolean("updatedCache", true) && !bookingComplete) {
                fillCachedData()
                arguments?.putBoolean("updatedCache", false)
                arguments?.putBoolean("booking_complete", false)
            }
        }
    }

    private fun fillCachedData() {
        // Trip type is re-selected before passengers and dates, so setDates below sees the
        // restored trip type.
        if (viewModel.cacheRoundTripButtonTextColor == Color.WHITE) {
            clickRoundTripButton()
        }
        if (viewModel.cacheRoundTripButtonTextColor == Color.BLACK) {
            clickOneWayButton()
        }
        // With adults cached, the counts are restored using the view model's current isUMNR value.
        // With zero adults and the UMNR flag set, for example children 2 and infants 0, the adult
        // list is cleared and setPaxCounts(0, 2, 0, true) is called. Zero adults without UMNR
        // restores nothing.
        if (viewModel.cacheAdults != 0) {
            viewModel.setPaxCounts(
                viewModel.cacheAdults,
                viewModel.cacheChildren,
                viewModel.cacheInfants,
                viewModel.isUMNR
            )
        } else if (viewModel.cacheIsUMNR == true) {
            dataManager.adultPassengerDataList.clear()
            viewModel.setPaxCounts(
                0,
                viewModel.cacheChildren,
                viewModel.cacheInfants,
                viewModel.cacheIsUMNR
            )
        }

        // Dates are restored only when a start date was cached. The end date may be "" for a
        // one-way trip.
        if (viewModel.cacheStartDate != "") {
            viewModel.setDates(
                viewModel.cacheStartDate,
                viewModel.cacheEndDate,
                viewModel.cacheDisplayFirstDate,
                viewModel.cacheDisplayLastDate,
                viewModel.cacheTripType
            )
        }
    }

    private fun resetData() {
        // Cleared first, so later resumes skip the reset until something sets the flag again.
        arguments?.putBoolean("resetData", false)
        val cal: Calendar = Calendar.getInstance(Locale.US)
        val errorColor: Int = resources.getColor(R.color.errorRed, activity?.theme)
        val normalColor: Int = resources.getColor(R.color.white, activity?.theme)
        val selectedColor: Int = resources.getColor(R.color.black, activity?.theme)
        val idGet = binding.btnPoints.id
        val idOW = binding.btnOneWay.id

        viewModel.setInitialValues(
            cal,
            errorColor,
            normalColor,
            selectedColor,
            idGet,
            idOW,
            R.drawable.ic_arrow_right,
            R.drawable.round_trip_arrow,
            R.font.sourcesanspro_bold,
            R.font.sourcesanspro_regular
        )
        // Defaults to round trip, one adult, no children or infants, and no UMNR.
        binding.toggleGroupTop.check(R.id.btn_round_trip)
        viewModel.childInfantList = listOf()
        viewModel.setPaxCounts(1, 0, 0, false)
        viewModel.setInitialDataManagerPax()
    }

    private fun showDepartureAirportsListScreen() {
        // Setting sender makes the onPause caused by the picker skip the cache snapshot. onResume
        // empties it again.
        sender = "Departure Airport"
        val intent = Intent(requireContext(), AirportSearchActivity::class.java)
        intent.putExtra("sender", sender)
        // The already chosen arrival station is passed along, and it is omitted when none is set.
        viewModel.destinationStation?.let {
            intent.putExtra("arrivalCode", it.stationCode)
        }
        startActivityForResult(intent, AppConstants.REQUEST_CODE_DEPARTURE)
    }

    private fun showArrivalAirportsListScreen() {
        sender = "Arrival Airport"
        val intent = Intent(requireContext(), AirportSearchActivity::class.java)
        intent.putExtra("sender", sender)
        // The already chosen departure station is passed along, and it is omitted when none is
        // set.
        viewModel.originStation?.let {
            intent.putExtra("departureCode", it.stationCode)
        }
        startActivityForResult(intent, AppConstants.REQUEST_CODE_ARRIVAL)
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results without data skip station, recent-search and passenger handling. The restart
        // check below still runs.
        data?.let { intent ->
            handleActivityResult(requestCode, resultCode, intent, {
                clickOneWayButton()
            }, {
                clickRoundTripButton()
            })
        }

        handleRestartBooking(requestCode, resultCode)

        // Request code 1001 returning no data reopens the departure airport picker.
        if (data == null && requestCode == 1001) {
            showDepartureAirportsListScreen()
        }
    }

    fun clickOneWayButton() {
        // Goes through performClick so selection runs through the same click handling as a user
        // tap.
        binding.btnOneWay.performClick()
    }

    fun clickRoundTripButton() {
        binding.btnRoundTrip.performClick()
    }

    private fun handleActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent,
        clickOneWayButton: () -> Unit,
        clickRoundTripButton: () -> Unit
    ) {
        when (requestCode) {
            AppConstants.REQUEST_CODE_DEPARTURE -> {
                // Choosing a recent search replaces trip type, dates and route together, whichever
                // picker it came from.
                if (resultCode == AppConstants.RESPONSE_CODE_RECENT_SEARCH) {
                    setDatesOriginDestination(data, clickOneWayButton, clickRoundTripButton)
                } else {
                    // A plain station pick clears the recent-search flag and replaces only this
                    // side. A missing extra leaves the current station in place.
                    viewModel.isRecentSearchSelected = false
                    data.getParcelableExtra<StationEntity>("originStation")?.let {
                        viewModel.originStation = it
                    }
                }
            }

            AppConstants.REQUEST_CODE_ARRIVAL -> {
                if (resultCode == AppConstants.RESPONSE_CODE_RECENT_SEARCH) {
                    setDatesOriginDestination(data, clickOneWayButton, clickRoundTripButton)
                } else {
                    viewModel.isRecentSearchSelected = false
                    data.getParcelableExtra<StationEntity>("destinationStation")?.let {
                        viewModel.destinationStation = it
                    }
                }
            }

            AppConstants.REQUEST_CODE_PASSENGER_COUNT -> {
                // Missing extras default to 0 and false. The list is cast without a type check,
                // and anything other than a List becomes an empty list.
                val adults = data.getIntExtra("adult", 0)
                val childCount = data.getIntExtra("child", 0)
                val infantCount = data.getIntExtra("infant", 0)
                val isUMNR = data.getBooleanExtra("umnr", false)
                viewModel.setPaxCounts(adults, childCount, infantCount, isUMNR)

                @Suppress("UNCHECKED_CAST")
                viewModel.childInfantList = (data.getSerializableExtra("child/infant list")
                    as? List<BasePassenger>) ?: listOf()
                for (child in viewModel.childInfantList) {
                    logger.d("PAXTEST", "paxType: ${child.paxType} isSeatRequired: ${child.isSeatRequired}")
                }
            }
        }
    }

    private fun handleRestartBooking(requestCode: Int, resultCode: Int) {
        // Only the grid launched with code 300 can ask for a restart, and only with the restart
        // return code.
        if (requestCode == 300 && resultCode == AppConstants.RESTART_BOOKING_RETURN_CODE) {
            viewModel.restartBooking()
        }
    }

    // Rebuilds the child and infant passenger lists with fresh identifiers.
    private fun updatePassengersBasedOnDepartureDate() {
        // Snapshots both lists before clearing them in DataManager. Each entry is re-created with
        // an index-based identifier, so two infants become "Infant0" and "Infant1". Infant copies
        // keep pax type, date of birth, lap and seat flags. Child copies keep only pax type and
        // date of birth, and any other field takes a new ChildData's default.
        val childs = ArrayList<ChildData>()
        val infants = ArrayList<InfantData>()
        childs.addAll(dataManager.childPassengerDataList)
        infants.addAll(dataManager.infantPassengerDataList)
        dataManager.infantPassengerDataList.clear()
        infants.forEachIndexed { index, infant ->
            val localInfant = InfantData()
            localInfant.apply {
                paxType = infant.paxType
                dob = infant.dob
                identifier = "Infant$index"
                isLapInfant = infant.isLapInfant
                isSeatRequired = infant.isSeatRequired
                setSeatSelected(infant.isSeatRequired)
            }
            dataManager.infantPassengerDataList.add(localInfant)
        }
        dataManager.childPassengerDataList.clear()
        childs.forEachIndexed { index, child ->
            val localChild = ChildData()
            localChild.apply {
                paxType = child.paxType
                dob = child.dob
                identifier = "Child$index"
            }
            dataManager.childPassengerDataList.add(localChild)
        }
    }

    private fun setDatesOriginDestination(
        data: Intent,
        clickOneWayButton: () -> Unit,
        clickRoundTripButton: () -> Unit
    ) {
        // Falls back to the current trip type when the result carries none. Only "round trip"
        // selects round trip, and any other value selects one-way.
        val tripType = data.getStringExtra("tripType") ?: viewModel.tripType.value
        val startDate = data.getStringExtra("departureDate")
        val endDate = data.getStringExtra("arrivalDate")
        val displayFirstDate = UtilityMethods.convertDateFormat(startDate)
        val displayLastDate = UtilityMethods.convertDateFormat(endDate)

        if (tripType == "round trip") {
            clickRoundTripButton()
        } else {
            clickOneWayButton()
        }

        // The recent flag is set and the cache is filled before setDates, so a later pause or
        // restore keeps these dates.
        viewModel.isRecentSearchSelected = true
        viewModel.populateCacheDates(startDate, endDate, displayFirstDate, displayLastDate, tripType)
        viewModel.setDates(startDate, endDate, displayFirstDate, displayLastDate, tripType)

        // Each code is applied only when present, so a result with just one code changes only that
        // side.
        data.getStringExtra("originCode")?.let { viewModel.setOriginCode(it) }
        data.getStringExtra("destinationCode")?.let { viewModel.setDestinationCode(it) }
    }

    @Suppress("DEPRECATION")
    private fun processDeeplinkData(deeplinkData: Serializable) {
        // Trip type and promo code are applied here, and everything else in the parameters is left
        // to the view model.
        val searchParams = deeplinkData as SearchParameters
        if (searchParams.tripType == "round trip") {
            clickRoundTripButton()
        } else {
            clickOneWayButton()
        }
        setPromoCode(searchParams.promoCode ?: "")
        viewModel.handleBookYourTripDeeplinkParams(searchParams)
    }

    private fun observeValidateBookingResponse() {
        // Success goes to validation handling and Loading shows progress. Any other result shows
        // the generic error and dismisses progress.
        validateBookingViewModel.bookingValidationLiveData.observe(viewLifecycleOwner) { res ->
            if (res is ObjResult.Success)
                handleBookingValidation(res.data)
            else if (res is ObjResult.Loading)
                showProgressDialog()
            else {
                showGenericError()
                dismissProgressDialog()
            }
        }
    }

    private fun handleBookingValidation(response: ValidatedResponse) {
        // Only the first validation entry is used. isError decides whether the dialog's primary
        // button may continue the search.
        val isError = response.passengerValidation?.getOrNull(0)?.isError ?: false
        val availabilityFunc = {
            performFlightAvailabilityRequest()
        }

        // Without any entry, or with an entry whose title is empty, the search continues straight
        // to availability with progress still showing.
        if (response.passengerValidation.isNullOrEmpty() ||
            response.passengerValidation.getOrNull(0)?.title.isNullOrEmpty()
        ) {
            availabilityFunc.invoke()
            return
        }

        val validationData = response.passengerValidation.getOrNull(0)
        dismissProgressDialog()

        // For an error entry the primary button has no listener, so the user can't continue the
        // search from this dialog. For a warning it runs the availability request.
        warningErrorDialog = GenericErrorDialogModal(
            titleString = validationData?.title ?: "",
            body = validationData?.body,
            closeContinueDeleteButtonDescription = validationData?.primaryButtonText ?: "",
            additionalOrCancelButtonDescription = validationData?.secondaryButtonText ?: "",
            closeContinueDeleteClickListener = if (isError) {
                null
            } else {
                View.OnClickListener {
                    performFlightAvailabilityRequest()
                }
            },
            additionalOrCancelButtonClickListener = null,
            analyticsScreenCallDescription = validationData?.analytics ?: "",
            true,
            false
        )

        warningErrorDialog?.show(childFragmentManager, validationData?.title)
    }

    private fun performFlightAvailabilityRequest() {
        // Each call observes a new LiveData tied to the view lifecycle, so the result is dropped
        // if the view is destroyed first.
        viewModel.retrieveFlightsBasedOnCurrentSearch(getPromoCode()).observe(
            viewLifecycleOwner
        ) { result ->
            when (result) {
                ObjResult.ConnectionError -> {
                    dismissProgressDialog()
                    logger().e(TAG, null, "There was a connection error trying to search for flights.")
                }

                is ObjResult.Error -> {
                    dismissProgressDialog()

                    // A seasonal no-availability error is shown with a warning icon. Every other
                    // error uses the failure snackbar, and both fall back to the generic message.
                    when (result.exception) {
                        is NoAvailabilityForSeasonalException -> {
                            showSpiritSnackBarMessage(result.exception.message
                                ?: getString(R.string.generic_error_message), R.drawable.warning_amber)
                        }
                        else -> {
                            SpiritSnackbar.create(
                                context,
                                result.exception.message ?: getString(R.string.generic_error_message),
                                R.drawable.failure,
                                getString(R.string.screen_event_book_your_trip)
                            )
                                .show()
                        }
                    }
                }

                ObjResult.Loading -> {
                    showProgressDialog()
                }

                is ObjResult.Success -> {
                    // The search is saved as recent before leaving for the grid. Progress is
                    // dismissed at the end of openSearchActivity.
                    viewModel.addRecentAirportSearch()
                    openSearchActivity(deptCountry, arrCountry)
                }
            }
        }
    }

    private fun getPromoCode(): String {
        // Surrounding whitespace is trimmed. Spaces inside the code never reach the field because
        // of its input filter.
        return binding.etPromoValue.text.toString().trim()
    }

    private fun setPromoCode(promoCode: String) {
        // Setting the text directly skips the input filters, so a deep-link code keeps its case
        // and length.
        binding.etPromoValue.text =
            SpannableStringBuilder(promoCode)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The listener is picked up only when the host context implements the calendar interface.
        if (context is CalendarDateSelectionListener) {
            dateSelectionListener = context
        }
    }

    // Applies the dates selected in the calendar to the booking screen
    fun updateSelectedDates(departureCalendar: Calendar, arrivalCalendar: Calendar?) {
        // The raw date uses yyyy-MM-dd, and the display string comes from the view model's
        // formatter.
        val startDateFirst = departureCalendar.getFormattedDateInProvidedFormat("yyyy-MM-dd")
        val endDateFirst = viewModel.getFormattedDateForBookScreenUI(departureCalendar)

        val startDateLast: String
        val endDateLast: String

        // tripType must be non-null. The return date is used only for "round trip" with an arrival
        // date, and otherwise both return strings are "".
        if (viewModel.tripType.value!!.equals("round trip") && arrivalCalendar != null) {
            startDateLast = arrivalCalendar.getFormattedDateInProvidedFormat("yyyy-MM-dd")
            endDateLast = viewModel.getFormattedDateForBookScreenUI(arrivalCalendar)
        } else {
            startDateLast = ""
            endDateLast = ""
        }
        // The cache is filled before setDates, matching the order used for recent searches.
        viewModel.populateCacheDates(
            startDateFirst, startDateLast, endDateFirst, endDateLast, viewModel.tripType.value!!
        )
        viewModel.setDates(
            startDateFirst,
            startDateLast,
            endDateFirst,
            endDateLast,
            viewModel.tripType.value!!
        )

        // Passenger lists are rebuilt after the dates change.
        updatePassengersBasedOnDepartureDate()
    }

    private fun showGenericError() {
        // Shown for any validation result that is neither Success nor Loading.
        SpiritSnackbar.create(
            context,
            getString(R.string.generic_error_msg),
            R.drawable.failure,
            getString(R.string.screen_event_book_your_trip)
        ).show()
    }

    /**
     * Connectivity changes are ignored here, and the search button checks session.connected
     * itself.
     */
    override fun onChange(connected: Boolean) {
        /* Not needed */
    }

    companion object {
        /**
         * TAG labels connection-error log lines. The two private keys add the MAC station flags to
         * the flight-search analytics map.
         */
        const val TAG = "BookingFragment"
        private const val ANALYTICS_KEY_IS_MAC_ARRIVAL = "is_mac_arrival"
        private const val ANALYTICS_KEY_IS_MAC_DEPARTURE = "is_mac_departure"
    }
}
