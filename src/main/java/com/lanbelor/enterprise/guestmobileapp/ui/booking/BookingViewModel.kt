/*
 * Holds the flight search form state for the Book tab and turns user input, deep links,
 * notification taps and device location into LiveData that the screen observes. Origin and
 * destination changes go through the station property setters. These rewrite titles, subtitles and
 * colors and then call validateFieldsForSearchEnabled, so isSearchEnabled is refreshed after each
 * change. Station codes are resolved through stationsRepository flows launched in viewModelScope,
 * while dates and passenger counts are written directly into start, end, dateDisplayString and the
 * pax LiveData, with counts mirrored into dataManager. setInitialValues must run first, because it
 * supplies the resource values and the lateinit base calendar that the date helpers clone. A
 * search then builds availability criteria in flightDataManager, stores a recent search and sends
 * analytics built from the same state.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.booking

import android.app.Application
import android.location.Location
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.RecentAirportModal
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.StationEntity
import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.data.repositories.analytics.AnalyticsManager
import com.lanbelor.enterprise.guestmobileapp.data.repositories.analytics.AnalyticsUtils
import com.lanbelor.enterprise.guestmobileapp.data.repositories.analytics.DeepLinkAnalyticsData
import com.lanbelor.enterprise.guestmobileapp.data.repositories.analytics.EventType
import com.lanbelor.enterprise.guestmobileapp.data.repositories.appconfig.stations.IStationsRepository
import com.lanbelor.enterprise.guestmobileapp.data.repositories.bundle.IBundleRepository
import com.lanbelor.enterprise.guestmobileapp.data.repositories.recentstationsearch.IRecentSearchStationsRepository
import com.lanbelor.enterprise.guestmobileapp.deeplink.spirit.publicdl.SearchParameters
import com.lanbelor.enterprise.guestmobileapp.ui.base.BaseViewModel
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.FlightDataManager
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.IFlightDataManager
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.FlightAvailabilityData
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.JourneyInfo
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.toFareOption
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.model.pax.AdultData
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.model.pax.BasePassenger
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.points.IPointsDataManager
import com.lanbelor.enterprise.guestmobileapp.utils.DataManager
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger
import com.lanbelor.enterprise.guestmobileapp.utils.SingleLiveEvent
import com.lanbelor.enterprise.guestmobileapp.utils.SpiritBusinessHelper
import com.lanbelor.enterprise.guestmobileapp.utils.UtilityMethods
import com.lanbelor.enterprise.guestmobileapp.utils.getFormattedDateInProvidedFormat
import com.lanbelor.enterprise.guestmobileapp.utils.isDomestic
import com.lanbelor.enterprise.guestmobileapp.utils.toLocalDate
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * ViewModel for booking screens in the Book tab.
 */

class BookingViewModel(

    private val logger: ILogger,
    spiritApp: SpiritMobileApplication,
    private val flightDataManager: IFlightDataManager,
    private val pointsDataManager: IPointsDataManager,
    private val stationsRepository: IStationsRepository,
    private val recentSearchStationsRepository: IRecentSearchStationsRepository,
    private val bundleRepository: IBundleRepository,
    private val dataManager: DataManager
) : BaseViewModel(spiritApp) {

    ////////////////////////////////////////////////////////////////////////////
    //region // Constants / Properties
    ////////////////////////////////////////////////////////////////////////////

    companion object {
        /**
         * Tag passed to logger.d for every debug message in this class.
         */
        private const val TAG = "BookingViewModel"
    }

    /**
     * Snapshot of the start day, taken in setInitialValues. Every date helper clones it before
     * adding days, so it stays fixed at that day. Reading it before setInitialValues has run
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var calendarCurrentDayImmutable: Calendar

    // originStation and destinationStation reflect the current origin and destination selections by the user
    var originStation: StationEntity? = null
        set(value) {
            // The backing field is written first, so the comparison with destinationStation below
            // and validateFieldsForSearchEnabled both see the new origin.
            field = value

            // Clearing the origin blanks both texts rather than restoring the From placeholder;
            // swapOriginDestination writes the placeholder back afterwards.
            if (value == null) {
                originTitle.value = ""
                originSubtitle.value = ""
                validateFieldsForSearchEnabled()
            } else {
                val macStations = value.macStations

                // A MAC station with sub-stations shows its full name as title and its sub-station
                // codes as subtitle, joined with joinToString's default ", " separator. Any other
                // station shows its code over its full name.
                if (value.isMac && macStations?.isNotEmpty() == true) {
                    originTitle.value = value.fullName
                    originSubtitle.value = macStations.joinToString { it.stationCode }
                } else {
                    originTitle.value = value.stationCode
                    originSubtitle.value = value.fullName
                }

                // Picking an origin removes the red error coloring that onSearchClick may have
                // applied to the origin field. The colors are still -1 if setInitialValues has not
                // run yet.
                textColorOriginCode.value = colorResBlack
                textColorOriginName.value = colorResBlack

                // The destination field is recolored black only when it differs from the new
                // origin and no longer shows the "To" placeholder, so an identical pair keeps its
                // error coloring.
                if (originStation != destinationStation &&
                    !"To".equals(destinationTitle.value, ignoreCase = true)
                ) {
                    textColorDestinationCode.value = colorResBlack
                    textColorDestinationName.value = colorResBlack
                }

                validateFieldsForSearchEnabled()
            }
        }

    /**
     * Mirrors the origin setter, but also resets the destination error font to normal. The origin
     * error font is left alone here.
     */
    var destinationStation: StationEntity? = null
        set(value) {
            field = value

            if (value == null) {
                destinationTitle.value = ""
                destinationSubtitle.value = ""
                validateFieldsForSearchEnabled()
            } else {
                val macStations = value.macStations

                if (value.isMac && macStations?.isNotEmpty() == true) {
                    destinationTitle.value = value.fullName
                    destinationSubtitle.value = macStations.joinToString { it.stationCode }
                } else {
                    destinationTitle.value = value.stationCode
                    destinationSubtitle.value = value.fullName
                }

                textColorDestinationCode.value = colorResBlack
                textColorDestinationName.value = colorResBlack
                errorFontValueDestination.value = fontValueNormal

                // Same rule as in the origin setter with the sides reversed: the origin is
                // recolored only when the stations differ and the origin title is not the "From"
                // placeholder.
                if (originStation != destinationStation &&
                    !"From".equals(originTitle.value, ignoreCase = true)
                ) {
                    textColorOriginCode.value = colorResBlack
                    textColorOriginName.value = colorResBlack
                }

                validateFieldsForSearchEnabled()
            }
        }

    /**
     * Read only when analytics are built, where it becomes the recent-search flag of
     * FlightSearchInfo.
     */
    var isRecentSearchSelected = false

    /**
     * Written by setPaxCounts and passed unchanged into the flight availability criteria.
     */
    var isUMNR = false

    // Set to true when the search validation fails
    var shouldExitFunction = false

    /**
     * Adult count; it is set to 1 by setInitialValues and restartBooking. Readers treat a missing
     * value as 0.
     */
    var adults = MutableLiveData<Int>()

    val childCountLiveData = MutableLiveData<Int>()
    val infantCountLiveData = MutableLiveData<Int>()
    /**
     * Set to 0 in setInitialValues; no other code here writes to it.
     */
    val userSelectedAdultCount =
        MutableLiveData<Int>()

    // Variable to handle UMNR alert timing
    var isPrimaryPaxIsChildUnder15 = MutableLiveData<Boolean>()

    /**
     * getNATravelers returns this same list instance, so callers see later changes to it.
     */
    val paxList: ArrayList<BasePassenger> = ArrayList()
    /**
     * Reset to an empty list by restartBooking.
     */
    var childInfantList: List<BasePassenger> = emptyList()

    /**
     * Each title and subtitle pair holds one of three things: a station code over its name, a MAC
     * full name over its sub-station codes, or the From/To and "Select City" placeholders written
     * by swapOriginDestination.
     */
    val originTitle = MutableLiveData<String>()

    val originSubtitle = MutableLiveData<String>()

    val destinationTitle = MutableLiveData<String>()

    val destinationSubtitle = MutableLiveData<String>()

    val isReturnSelected = MutableLiveData<Boolean>()
    /**
     * start and end hold dates in yyyy-MM-dd form. setDates sets end to "" for any trip type that
     * is not a round trip.
     */
    val start = MutableLiveData<String>()
    val end = MutableLiveData<String>()

    /**
     * Holds the literal "round trip" or "one way". Several methods compare these exact strings, so
     * changing the spelling breaks the return-date, icon and analytics logic.
     */
    val tripType = MutableLiveData<String>()

    /**
     * Toggled by onFareToggleGroupFareClicked and set to false by setInitialValues.
     */
    val isPointsFare = MutableLiveData<Boolean>()

    /**
     * Shows "first - last" for a round trip and a single date otherwise.
     */
    val dateDisplayString = MutableLiveData<String>()
    val paxDisplayString = MutableLiveData<String>()

    /**
     * Recomputed only by validateFieldsForSearchEnabled.
     */
    var isSearchEnabled = MutableLiveData<Boolean>()

    // Event triggered when the user clicks on search and a dialog has to be shown.
    val dialogToOpenSearchEvents = SingleLiveEvent<Triple<String, String, String>>()

    /**
     * These LiveData hold the color, drawable and font values handed in through setInitialValues,
     * and the view applies them directly.
     */
    val textColorDollarButton = MutableLiveData<Int>()
    val textColorPointsButton = MutableLiveData<Int>()
    val textColorOriginName = MutableLiveData<Int>()
    val textColorOriginCode = MutableLiveData<Int>()
    val textColorDestinationName = MutableLiveData<Int>()
    val textColorDestinationCode = MutableLiveData<Int>()
    val textColorOneWay = MutableLiveData<Int>()
    val textColorRoundTrip = MutableLiveData<Int>()
    val imageResSwapCities = MutableLiveData<Int>()
    val errorFontValueOrigin = MutableLiveData<Int>()
    val errorFontValueDestination = MutableLiveData<Int>()

    /**
     * Filled by setInitialValues; they stay -1 until then, so a setter or toggle that runs earlier
     * emits -1.
     */
    private var colorResRed = -1
    private var colorResWhite = -1
    private var colorResBlack = -1
    private var idBtnPoints = -1
    private var idBtnOneWay = -1
    private var idIcArrowRight = -1
    private var idIcRoundTripArrow = -1
    private var fontValueError = -1
    private var fontValueNormal = -1

    /**
     * Passed into the availability criteria and converted with toFareOption for analytics.
     */
    var currentScreenBookingTypeSearch: FlightDataManager.BookingTypeSearch =
        FlightDataManager.BookingTypeSearch.MonetaryOnly

    //endregion // Constants / Properties


    ////////////////////////////////////////////////////////////////////////////
    //region // Helper functions
    ////////////////////////////////////////////////////////////////////////////

    fun setInitialValues(
        calendar: Calendar,
        colorRed: Int = 0,
        colorWhite: Int = 0,
        colorBlack: Int = 0,
        idBtnPoints: Int = 0,
        idBtnOneWay: Int = 0,
        idIcArrowRight: Int = 0,
        idIcRoundTripArrow: Int = 0,
        fontValueError: Int = 0,
        fontValueNormal: Int = 0

    ) {
        // The colors and font values are stored before setPaxCounts runs below, because that call
        // re-validates the form.
        colorResBlack = colorBlack
        colorResRed = colorRed
        colorResWhite = colorWhite
        this.idBtnPoints = idBtnPoints
        this.idBtnOneWay = idBtnOneWay
        this.idIcArrowRight = idIcArrowRight
        this.idIcRoundTripArrow = idIcRoundTripArrow
        // The calendar is cloned so that changes the caller later makes to its own calendar do not
        // move the base day.
        this.calendarCurrentDayImmutable = calendar.clone() as Calendar

        isPointsFare.value = false

        this.fontValueError = fontValueError
        this.fontValueNormal = fontValueNormal

        errorFontValueOrigin.value = fontValueNormal
        errorFontValueDestination.value = fontValueNormal

        // Starts with one adult and no children. infantCountLiveData has no value yet, and
        // setPaxCounts maps that null to 0.
        adults.value = 1
        childCountLiveData.value = 0
        userSelectedAdultCount.value = 0

        // Round trip is set before setSelectedDays, so the default display shows both a departure
        // and a return date.
        tripType.value = "round trip"

        setPaxCounts(adults.value, childCountLiveData.value, infantCountLiveData.value, isUMNR)
        setSelectedDays()
    }

    fun setNearestAirport(
        latitude: Double? = 0.0,
        longitude: Double? = 0.0,
        airports: List<StationEntity> = emptyList()
    ) {

        // Without both coordinates the origin is left untouched. The defaults of 0.0 apply only
        // when an argument is omitted.
        if (latitude == null || longitude == null)
            return

        var foundStation: StationEntity? = null

        for (airport in airports) {

            val coordinates = airport.locationDetails?.coordinates ?: continue

            val latitudeString = coordinates.latitude
            val longitudeString = coordinates.longitude

            if (TextUtils.isEmpty(latitudeString) || TextUtils.isEmpty(longitudeString))
                continue

            val airportLatitude = latitudeString.toDouble()
            val airportLongitude = longitudeString.toDouble()

            val results = FloatArray(1)

            // Location.distanceBetween writes the distance in meters into results[0].
            Location.distanceBetween(
                latitude, longitude, airportLatitude, airportLongitude, results
            )

            val distanceInMeters = results[0]

            // Find the first station that's within 40 miles (64373.8 meters) of the current
            // location.

            if (distanceInMeters <= 64373.8) {
                // The first airport in list order within range is chosen, even if a later one is
                // closer.
                foundStation = airport

                break
            }
        }

        // When no airport is within range, the current origin stays as it was.
        foundStation?.let {
            originStation = it
        }
    }

    fun populateCacheDates(
        cacheStartDate: String?,
        cacheEndDate: String?,
        cacheDisplayFirstDate: String?,
        cacheDisplayLastDate: String?,
        calendarTripType: String?
    ) {
        // Nulls become empty strings, so setTripType can test cacheEndDate with isNotEmpty.
        this.cacheStartDate = cacheStartDate ?: ""
        this.cacheEndDate = cacheEndDate ?: ""
        this.cacheDisplayFirstDate = cacheDisplayFirstDate ?: ""
        this.cacheDisplayLastDate = cacheDisplayLastDate ?: ""
        cacheTripType = calendarTripType ?: ""
    }

    fun setSelectedDays() {
        // Worked example: from base day D, departure is D+1 and return is D+4. Each date is
        // formatted twice, once as yyyy-MM-dd for the search and once as "E, MMM dd" for display.
        val calendar = calendarCurrentDayImmutable.clone() as Calendar

        // Locale.US keeps the day and month names fixed whatever the device language.
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        val formatDisplay = SimpleDateFormat("E, MMM dd", Locale.US)

        // Advance to tomorrow for the departure date
        calendar.add(Calendar.DATE, 1)

        val departureDate = calendar.time
        val departureDateString = format.format(departureDate)
        val departureDateDisplay = formatDisplay.format(departureDate)

        // Advance 3 more days for the return date
        calendar.add(Calendar.DATE, 3)

        val returnDate = calendar.time
        val returnDateString = format.format(returnDate)
        val returnDateDisplay = formatDisplay.format(returnDate)

        // tripType.value decides inside setDates whether the return date is kept.
        setDates(
            departureDateString,
            returnDateString,
            departureDateDisplay,
            returnDateDisplay,
            tripType.value
        )
    }

    fun setTripType(type: String? = "") {
        tripType.value = type
        // Round trip shows the round-trip arrow; any other value, including null, shows the single
        // right arrow.
        if (tripType.value == "round trip") {
            imageResSwapCities.value = idIcRoundTripArrow
        } else {
            imageResSwapCities.value = idIcArrowRight
        }

        // if a start date is already set, keep it
        if (!(start.value.isNullOrEmpty())) {
            // A start date that has already been chosen is kept. sdf.parse throws ParseException
            // if start is not in yyyy-MM-dd form.
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.US)
            val calendar: Calendar = calendarCurrentDayImmutable.clone() as Calendar

            calendar.time = sdf.parse(start.value)

            // A cached end date wins. Otherwise the return defaults to start plus 3 days, so start
            // day S gives S+3, and it is cached only for round trip. For one way the cache stays
            // "", so lastDate is "" and setDates discards it.
            val lastDate =
                if (cacheEndDate
                        .isNotEmpty()
                ) cacheEndDate else {
                    // otherwise advance 3 days from the start date
                    calendar.add(Calendar.DATE, 3)

                    if (type == "round trip") {
                        cacheEndDate = sdf.format(calendar.time)
                        cacheDisplayLastDate = UtilityMethods.convertDateFormat(cacheEndDate)
                    }

                    cacheEndDate
                }

            // The display strings are converted from the yyyy-MM-dd values with
            // UtilityMethods.convertDateFormat.
            setDates(
                start.value,
                lastDate,
                UtilityMethods.convertDateFormat(start.value),
                UtilityMethods.convertDateFormat(lastDate),
                tripType.value
            )
        } else {
            // With no start date yet, the form falls back to tomorrow and the day three days after
            // it.
            setSelectedDays()
        }

    }

    fun swapOriginDestination() {
        // With both sides empty there is nothing to swap; only the search button state is
        // refreshed.
        if (originTitle.value.isNullOrEmpty() && destinationTitle.value.isNullOrEmpty()) {
            validateFieldsForSearchEnabled()

            return
        }

        // The station assignments below run both setters, which rewrite all four texts from the
        // swapped stations.
        val tempTitle = originTitle.value
        val tempSubtitle = originSubtitle.value

        originTitle.value = destinationTitle.value
        originSubtitle.value = destinationSubtitle.value

        destinationTitle.value = tempTitle
        destinationSubtitle.value = tempSubtitle

        val tempStation = originStation

        originStation = destinationStation
        destinationStation = tempStation

        // A side left empty, or one carrying the other side's placeholder, gets its own
        // placeholder. For example, swapping with only an origin chosen leaves the origin blank,
        // so it becomes "From" / "Select City".
        if (originTitle.value.isNullOrEmpty() || originTitle.value.equals("To", ignoreCase = true)) {
            originTitle.value = "From"
            originSubtitle.value = "Select City"
        }

        if (destinationTitle.value.isNullOrEmpty()
            || destinationTitle.value.equals("From", ignoreCase = true)
        ) {
            destinationTitle.value = "To"
            destinationSubtitle.value = "Select City"
        }

        validateFieldsForSearchEnabled()
    }

    fun setOriginCode(code: String) {
        // The flow is collected in viewModelScope, so it stops when the ViewModel is cleared. Only
        // a Success emission changes state; Loading and any other result are just logged.
        stationsRepository.getStation(code).onEach { result ->
            when (result) {
                ObjResult.Loading -> {
                    logger.d(
                        TAG,
                        "setOriginCode loading station with code $code"
                    )
                }

                is ObjResult.Success -> {
                    logger.d(
                        TAG,
                        "setOriginCode found station ${result.data} for code $code"
                    )

                    // Assigning the station runs the origin setter, which updates the texts, the
                    // colors and isSearchEnabled.
                    originStation = result.data
                }

                else -> {
                    logger.d(
                        TAG,
                        "setOriginCode failed to get station with code $code"
                    )
                }
            }
        }.launchIn(viewModelScope); }

    fun setDestinationCode(code: String) {
        // Same flow handling as setOriginCode, applied to the destination.
        stationsRepository.getStation(code).onEach { result ->
            when (result) {
                ObjResult.Loading -> {
                    logger.d(
                        TAG,
                        "setDestinationCode loading station with code $code"
                    )
                }

                is ObjResult.Success -> {
                    logger.d(
                        TAG,
                        "setDestinationCode found station ${result.data} for code $code"
                    )

                    // Runs the destination setter and its UI updates.
                    destinationStation = result.data
                }

                else -> {
                    logger.d(
                        TAG,
                        "setDestinationCode failed to get station with code $code"
                    )
                }
            }
        }.launchIn(viewModelScope); }

    /**
     * Returns both fields to black text and the normal font, undoing the error styling from
     * onSearchClick.
     */
    fun removeErrorOnOriginDestinationFields() {
        textColorOriginCode.value = colorResBlack
        textColorOriginName.value = colorResBlack
        textColorDestinationCode.value = colorResBlack
        textColorDestinationName.value = colorResBlack
        errorFontValueOrigin.value = fontValueNormal
        errorFontValueDestination.value = fontValueNormal
    }

    fun setPaxCounts(
        adultCountNullable: Int? = 0,
        childCountNullable: Int? = 0,
        infantCountNullable: Int? = 0,
        umnrNullable: Boolean? = false
    ) {

        // Null counts are treated as 0.
        val adultCount: Int = adultCountNullable ?: 0
        val childCount: Int = childCountNullable ?: 0
        val infantCount: Int = infantCountNullable ?: 0

        adults.value = adultCount
        childCountLiveData.value = childCount
        infantCountLiveData.value = infantCount

        // A null UMNR flag is treated as false.
        isUMNR = umnrNullable ?: false

        // The primary passenger is a child when no adult is selected.
        isPrimaryPaxIsChildUnder15.value = adultCount <= 0

        // The counts are mirrored into dataManager, which retrieveFlightsBasedOnCurrentSearch
        // later reads.
        dataManager.setPassengerCounts(adultCount, childCount, infantCount)

        // Validation runs before the label update, so the label is built from the counts just
        // stored.
        validateFieldsForSearchEnabled()
        setPaxDisplayText()
    }

    private fun setPaxDisplayText() {
        val adultCount = adults.value ?: 0
        val childCount = childCountLiveData.value ?: 0
        val infantCount = infantCountLiveData.value ?: 0

        // Only an exact count of 1 is singular, so 0 reads as "0 Adults".
        val adultText = if (adultCount == 1) "Adult" else "Adults"
        val childText = if (childCount == 1) "Child" else "Children"
        val infantText = if (infantCount == 1) "Infant" else "Infants"

        // Example: 2 adults, 1 child and 1 infant give "2 Adults , 1 Child , 1 Infant".
        if (infantCount > 0 && adultCount > 0 && childCount > 0) {
            paxDisplayString.value = String.format(
                "%d %s , %d %s , %d %s",
                adultCount, adultText, childCount, childText, infantCount, infantText
            )
        } else if (infantCount <= 0 && childCount <= 0) {
            // Used when there are only adults; with all counts at 0 this also yields "0 Adults".
            paxDisplayString.value = String.format(
                "%d %s",
                adultCount, adultText
            )
        } else if (infantCount <= 0 && adultCount <= 0) {

            // Children only.
            paxDisplayString.value = String.format(
                "%d %s",
                childCount, childText
            )
        } else if (childCount <= 0 && adultCount <= 0) {

            // Infants only.
            paxDisplayString.value = String.format(
                "%d %s",
                infantCount, infantText
            )
        } else if (infantCount <= 0) {

            // Adults and children, no infants; for example 2 and 1 give "2 Adults , 1 Child".
            paxDisplayString.value = String.format(
                "%d %s , %d %s",
                adultCount, adultText, childCount, childText
            )
        } else if (childCount <= 0) {

            // Adults and infants, no children.
            paxDisplayString.value = String.format(
                "%d %s , %d %s",
                adultCount, adultText, infantCount, infantText
            )
        }
    }

    // startDate and endDate are yyyy-MM-dd
    fun setDates(
        startDate: String? = "",
        endDate: String? = "",
        displayFirstDate: String? = "",
        displayLastDate: String? = "",
        calendarTripType: String? = ""
    ) {
        // The start date is stored whatever the trip type.
        start.value = startDate

        // Fallback labels for tomorrow and the day three days after it, used when the display
        // strings are empty.
        val (first, second) = getDefaultDisplayDates()

        // SpiritBusinessHelper.isRoundTrip decides whether the end date and a second display date
        // are kept.
        if (SpiritBusinessHelper.isRoundTrip(calendarTripType)) {
            end.value = endDate

            // Only an empty display string is replaced by a default; a null one passes through as
            // null.
            val displayFirstDateFormatted =
                if (displayFirstDate != null && displayFirstDate.isEmpty()) first else displayFirstDate
            val displayLastDateFormatted =
                if (displayLastDate != null && displayLastDate.isEmpty()) second else displayLastDate

            dateDisplayString.value =
                String.format("%s - %s", displayFirstDateFormatted, displayLastDateFormatted)
        } else {
            // For one way, the end date and its cached values are cleared. A later switch back to
            // round trip in setTripType then computes start plus 3 days again.
            end.value = ""
            cacheDisplayLastDate = ""
            cacheEndDate = ""

            // Single date label; an empty display string falls back to tomorrow's label.
            if (displayFirstDate != null && displayFirstDate.isEmpty()) {
                dateDisplayString.value = first
            } else {

                dateDisplayString.value = displayFirstDate
            }
        }
    }

    fun onSearchClick(originCountry: String? = "", destinationCountry: String? = "") {

        // Cleared on each click, so an earlier failed validation does not block this attempt.
        shouldExitFunction = false

        //Perform basic validation before searching
        val originTitle = originTitle.value

        // A missing or placeholder origin is marked red with the error font.
        if ("From".equals(originTitle, ignoreCase = true) ||
                originTitle == null || originTitle.isEmpty()) {
            textColorOriginCode.value = colorResRed
            textColorOriginName.value = colorResRed

            errorFontValueOrigin.value = fontValueError
            shouldExitFunction = true
        }

        val destinationTitle = destinationTitle.value

        // The same check for the destination and its "To" placeholder.
        if ("To".equals(destinationTitle, ignoreCase = true) ||
                destinationTitle == null || destinationTitle.isEmpty()) {
            textColorDestinationCode.value = colorResRed
            textColorDestinationName.value = colorResRed

            errorFontValueDestination.value = fontValueError
            shouldExitFunction = true
        }

        // Identical titles on both sides, compared without case, mark both fields as errors.
        if (originTitle.equals(destinationTitle, ignoreCase = true)) {
            textColorOriginCode.value = colorResRed
            textColorOriginName.value = colorResRed
            textColorDestinationCode.value = colorResRed
            textColorDestinationName.value = colorResRed

            errorFontValueOrigin.value = fontValueError
            errorFontValueDestination.value = fontValueError

            shouldExitFunction = true
        }

        // All three checks run before this return, so every invalid field is colored in one click.
        if (shouldExitFunction) {
            return;
        }

        // Resources are needed only for the one-way international message below.
        val resources = getApplication<Application>().resources

        // Show the UMNR or proof of return dialog when no adult is travelling.

        if (isPrimaryPaxIsChildUnder15.value == true &&
            adults.value == 0) {

            // When no adult travels, one dialog event always fires: "umnr" normally, or
            // "proof_of_return" when isOneWayInternationalFlight is true. Either way, the method
            // returns afterwards.
            if (!isOneWayInternationalFlight(tripType.value ?: "",
                    originCountry ?: "", destinationCountry ?: "")) {
                dialogToOpenSearchEvents.value = Triple("umnr", originCountry ?: "" , destinationCountry ?: "")
                return
            }

            dialogToOpenSearchEvents.value =
                Triple("proof_of_return", originCountry ?: "", destinationCountry ?: "")
            return
        }

        // With adults on board, only a one-way international trip produces an event, carrying the
        // localized message. Otherwise no event is emitted.
        if (isOneWayInternationalFlight(tripType.value ?: "", originCountry ?: "", destinationCountry
                ?: "")) {
            dialogToOpenSearchEvents.value =
                Triple(resources.getString(R.string.msg_error_ow_intl_flight), originCountry ?: "",
                    destinationCountry ?: "")
        }

    }

    private fun isOneWayInternationalFlight(
        calendarTripType: String,
        originCountry: String,
        destinationCountry: String
    ): Boolean {

        // True only when all of these hold: the trip is one way, at least one country is
        // non-empty, the countries differ, and isDomestic returns true for the pair.
        if (calendarTripType == "one way" &&
            (!TextUtils.isEmpty(originCountry) ||
                    !TextUtils.isEmpty(destinationCountry)) &&
            (originCountry != destinationCountry) &&
            (originCountry.isDomestic(destinationCountry))

        ) {
            return true
        }
        return false
    }


    private fun validateFieldsForSearchEnabled() {
        // An unset LiveData compares unequal to 0, so a missing count does not make paxNotZero
        // false.
        val paxNotZero =
            !(adults.value == 0 && infantCountLiveData.value == 0 && childCountLiveData.value == 0)

        // Search is enabled when someone travels, the origin title is non-null and not "From", and
        // the destination title is non-null and not "To".
        val isValid =
            paxNotZero &&
                    originTitle.value != null &&
                    !("From".equals(
                        originTitle.value,
                        ignoreCase = true
                    ) || destinationTitle.value == null ||
                            "To".equals(destinationTitle.value, ignoreCase = true))

        isSearchEnabled.value = isValid
    }

    fun onFareToggleGroupFareClicked(fareGroupCheckedId: Int? = 0) {

        // The selected button gets white text and the other black. Any id other than the points
        // button, including null, selects dollars.
        if (idBtnPoints == fareGroupCheckedId) {
            textColorPointsButton.value = colorResWhite
            textColorDollarButton.value = colorResBlack
            isPointsFare.value = true
        } else {
            textColorPointsButton.value = colorResBlack
            textColorDollarButton.value = colorResWhite
            isPointsFare.value = false
        }
    }

    fun onOwRtToggleGroupClicked(owRtGroupCheckedId: Int? = 0) {

        // Any id other than the one-way button, including null, selects round trip. setTripType
        // recomputes the dates before the colors are set.
        if (idBtnOneWay == owRtGroupCheckedId) {
            setTripType("one way")

            textColorOneWay.value = colorResWhite
            textColorRoundTrip.value = colorResBlack

        } else {
            setTripType("round trip")

            textColorOneWay.value = colorResBlack
            textColorRoundTrip.value = colorResWhite

        }
    }

    fun getDefaultDisplayDates(): Pair<String, String> {
        // Uses the same offsets as setSelectedDays, giving +1 day and +4 days from the base day,
        // but returns only the display strings.
        val calendarImmutableDefault: Calendar = calendarCurrentDayImmutable.clone() as Calendar

        val formatDisplay = SimpleDateFormat("E, MMM dd", Locale.US)

        // Advance to tomorrow for picking departure date
        calendarImmutableDefault.add(Calendar.DATE, 1)

        val departureDate = calendarImmutableDefault.time
        val departureDateDisplay = formatDisplay.format(departureDate)

        // Advance 3 more date for picking the return date if its round trip
        calendarImmutableDefault.add(Calendar.DATE, 3)

        return Pair(departureDateDisplay, formatDisplay.format(calendarImmutableDefault.time))
    }
    //endregion // Helper functions


    ////////////////////////////////////////////////////////////////////////////
    //region // Methods to conform to the xxSelections interfaces so that there's only one single place to get those values
    ////////////////////////////////////////////////////////////////////////////

    override fun getAdultCount() = adults.value ?: 0

    override fun getChildCount() = childCountLiveData.value ?: 0

    override fun getInfantCount() = infantCountLiveData.value ?: 0

    /**
     * "" when no origin station is chosen; getDestinationCode behaves the same way for the
     * destination.
     */
    override fun getOriginCode() = originStation?.stationCode ?: ""

    override fun getDestinationCode() = destinationStation?.stationCode ?: ""

    override fun getStartDate(): String = start.value ?: ""

    override fun getEndDate(): String = end.value ?: ""

    /**
     * True only for the exact string "round trip".
     */
    override fun getIsRoundTrip() = tripType.value == "round trip"

    /**
     * Returns the live paxList, not a copy.
     */
    override fun getNATravelers(): List<BasePassenger> = paxList

    //endregion // Methods to conform to the xxSelections interfaces so that there's only one single place to get those values


    fun getFormattedDateForBookScreenUI(calendar: Calendar): String {
        // This pattern, "EEE, MMM d", has no leading zero on the day, unlike the "E, MMM dd"
        // labels used elsewhere.
        return calendar.getFormattedDateInProvidedFormat("EEE, MMM d")
    }

    fun retrieveFlightsBasedOnCurrentSearch(promoCode: String): LiveData<ObjResult<JourneyInfo>> {
        logger.d(TAG, "retrieveFlights() called")

        // When dataManager holds no passenger of any kind, one adult is seeded so the criteria
        // always include a traveler.
        if (dataManager.adultPassengerDataList.isEmpty() &&
                dataManager.childPassengerDataList.isEmpty() &&
                dataManager.infantPassengerDataList.isEmpty()
            ) {
            setInitialDataManagerPax()
        }

        val bookingTripType = tripType.value?.toString() ?: ""

        // The criteria are a snapshot of the current stations, dates, trip type, passengers, fare
        // type and promo code. Missing stations or dates are sent as "".
        flightDataManager.searchFlightAvailabilityDataCriteria = (
            FlightAvailabilityData
                .createFlightAvailabilityData(
                    originStation?.stationCode ?: "",
                    destinationStation?.stationCode ?: "",
                    start.value ?: "",
                    end.value ?: "",
                    SpiritBusinessHelper.isRoundTrip(bookingTripType),
                    dataManager.adultPassengerDataList,
                    dataManager.seatInfantPassengers,
                    dataManager.childPassengerDataList,
                    dataManager.lapInfantPassengers,
                    isUMNR,
                    currentScreenBookingTypeSearch,
                    promoCode,
                    originStation?.isMac ?: false,
                    destinationStation?.isMac ?: false
                )
        )

        // Clear previously selected flights if any.
        flightDataManager.clearPreviousFlightSelections()
        // Cached points are cleared along with the previous selections, so the new results are not
        // mixed with old ones.
        pointsDataManager.clearCachedPoints()

        // asLiveData collects the retrieveFlights(true) flow only while the LiveData has an active
        // observer.
        return flightDataManager.retrieveFlights(true)
            .asLiveData()
    }

    fun addRecentAirportSearch() {
        logger.d(TAG, "addRecentAirportSearch() called")
        val originCode = originStation?.stationCode ?: ""
        val destinationCode = destinationStation?.stationCode ?: ""
        val destinationLocation = destinationStation?.fullName ?: ""
        val originLocation = originStation?.fullName ?: ""
        val startDate = start.value ?: ""
        val endDate = end.value ?: ""
        val tripType = tripType.value ?: ""

        // A recent search is stored only when both codes, both names and the trip type are
        // non-empty. The dates may still be "".
        if (originCode.isNotEmpty()
            && originLocation.isNotEmpty()
            && destinationCode.isNotEmpty()
            && destinationLocation.isNotEmpty()
            && tripType.isNotEmpty()
        ) {
            val recentAirport = RecentAirportModal(
                originCode,
                originLocation,
                destinationCode,
                destinationLocation,
                tripType,
                startDate,
                endDate
            )
            // NonCancellable so that the insert is not cancelled together with the view model scope
            viewModelScope.launch(NonCancellable) {
                recentSearchStationsRepository.addRecentStationSearch(recentAirport)
            }
        }
    }

    fun clearFlightSelectionData() {
        flightDataManager.clearFlightSelectionData()
    }

    fun handleBookYourTripDeeplinkParams(searchData: SearchParameters) {
        val tripTypeParam = searchData.tripType
        val endDateParam = searchData.endDate
        val startDateParam = searchData.startDate
        // Dates are applied only when the deep link carries a start date. A null end date is
        // cached as "" by populateCacheDates.
        if (startDateParam != null) {
            val cacheDisplayFirstDate =
                startDateParam.let { UtilityMethods.convertDateFormat(it) }
            val cacheDisplayLastDate =
                endDateParam?.let { UtilityMethods.convertDateFormat(it) }
            populateCacheDates(
                startDateParam,
                endDateParam,
                cacheDisplayFirstDate,
                cacheDisplayLastDate,
                tripTypeParam
            )
            setDates(
                startDateParam,
                endDateParam,
                cacheDisplayFirstDate,
                cacheDisplayLastDate,
                tripTypeParam
            )
        }
        // Stations are resolved even when the deep link has no dates.
        setDepartureAndArrivalDetails(searchData)
    }

    private fun setDepartureAndArrivalDetails(searchData: SearchParameters) {
        // Returns early only when both codes are absent; one code alone is still resolved.
        if (searchData.origin == null && searchData.destination == null)
            return

        // The origin and destination lookups run as separate flows, so their results can arrive in
        // either order.
        searchData.origin?.let { origin ->
            stationsRepository.getStation(origin).onEach { result ->
                when (result) {
                    ObjResult.Loading -> {
                        logger.d(
                            TAG,
                            "setDepartureAndArrivalDetails loading origin station with code $origin"
                        )
                    }

                    is ObjResult.Success -> {
                        logger.d(
                            TAG,
                            "setDepartureAndArrivalDetails found origin station ${result.data} for code $origin"
                        )

                        // Runs the origin setter and its UI updates.
                        originStation = result.data
                    }

                    else -> {
                        logger.d(
                            TAG,
                            "setDepartureAndArrivalDetails failed to get origin station with code $origin"
                        )
                    }
                }
            }.launchIn(viewModelScope)
        }

        searchData.destination?.let { destination ->
            stationsRepository.getStation(destination).onEach { result ->
                when (result) {
                    ObjResult.Loading -> {
                        logger.d(
                            TAG,
                            "setDepartureAndArrivalDetails loading destination station with code $destination"
                        )
                    }

                    is ObjResult.Success -> {
                        logger.d(
                            TAG,
                            "setDepartureAndArrivalDetails found destination station ${result.data} for code $destination"
                        )

                        // Runs the destination setter and its UI updates.
                        destinationStation = result.data
                    }

                    else -> {
                        logger.d(
                            TAG,
                            "setDepartureAndArrivalDetails failed to get destination station with code $destination"
                        )
                    }
                }
            }.launchIn(viewModelScope)
        }
    }

    suspend fun clearPreviouslySelectedBundleFromDB() {
        // collect with no action runs the deletion flow to completion, so this call suspends until
        // it finishes.
        bundleRepository.deleteSelectedBundleCodeOnBookingFlow().collect()
    }

    //region >>>>>>>>>>>>> Local Notification Handler <<<<<<<<<<<<<<<<<<<<<

    /**
     * set cached origin and destination from deeplink or notification tap
     */
    fun setOriginDestinationFromNotification(data: RecentAirportModal) {

        // Each code starts its own asynchronous lookup, and each side is set when its flow emits
        // Success.
        data.originCode.let { setOriginCode(it) }

        data.destinationCode.let { setDestinationCode(it) }

    }

    /**
     * create DeeplinkAnalyticData when deeplink is activated
     */
    fun createLocalNotificationAnalyticData(campaign: String): DeepLinkAnalyticsData {
        // Notification traffic is tagged with medium "Local", an empty source and the given
        // campaign.
        return DeepLinkAnalyticsData(
            traffic_source = "",
            traffic_campaign = campaign,
            traffic_medium = "Local"
        )
    }
    //endregion <<<<<<<<<<<<< Local Notification Handler >>>>>>>>>>>>>>>>>>>>>


    internal fun setInitialDataManagerPax() {

        // If the first entry of adultPassengerDataList has an empty identifier,
        // clear the adultPassengerDataList

        if (dataManager.adultPassengerDataList.isNotEmpty() && dataManager.adultPassengerDataList
                .first().identifier?.isEmpty() == true
        ) {
            // A first adult entry with an empty identifier is dropped, so the block below replaces
            // it with a freshly named one.
            dataManager.adultPassengerDataList.clear()
        }

        if (dataManager.adultPassengerDataList.isEmpty()) {

            val adultDataList = arrayListOf<AdultData>();

            val adultData = AdultData()
            // The identifier is built from the adult count minus one: 1 adult gives "Adult0", and
            // a missing count gives "Adult-1".
            adultData.identifier = "Adult${(adults.value ?: 0) - 1}"
            adultDataList.add(adultData)

            // Replaces the list reference in dataManager instead of adding to the old list.
            dataManager.adultPassengerDataList = adultDataList

        }
    }

    // Method to reset the flow
    fun restartBooking() {

        // With all lists empty, the next retrieveFlightsBasedOnCurrentSearch seeds a fresh adult.
        dataManager.adultPassengerDataList.clear()
        dataManager.childPassengerDataList.clear()
        dataManager.infantPassengerDataList.clear()

        cacheAdults = 1
        cacheChildren = 0
        cacheInfants = 0

        childInfantList = emptyList()

        // Resets to one adult with UMNR off. The label becomes "1 Adult", the primary-child flag
        // becomes false and the search state is re-validated.
        setPaxCounts(1, 0, 0,false)

        // Previous flight selections are cleared through flightDataManager.
        clearFlightSelectionData()
    }

    //region >>>>>>>>>>>>> Analytics reporting <<<<<<<<<<<<<<<<<<<<<
    internal fun sendFlightSearchAnalytics() {
        // Pass the Flight Search data to Analytics on Flight search button press
        AnalyticsManager.getInstance()
            .sendEvent(EventType.FLIGHT_SEARCH, createFlightSearchAnalyticsData())

        //For App nav details analytics
        AnalyticsUtils.getInstance().flightSearchInfo = createFlightSearchAnalyticsData()
    }

    /**
     * Builds the analytics record from the current form state. It is called twice by
     * sendFlightSearchAnalytics, each call producing a separate object.
     */
    fun createFlightSearchAnalyticsData(): FlightSearchInfo {

        var departureDate: LocalDate? = null
        start.value?.let {
            // The yyyy-MM-dd start string is converted with toLocalDate; with no start value the
            // departure date stays null.
            departureDate = it.toLocalDate()
        }

        var arrivalCityCode: String? = null
        destinationStation?.let {
            arrivalCityCode = it.stationCode
        }

        var departureCityCode: String? = null
        originStation?.let {
            departureCityCode = it.stationCode
        }

        // ADULT & CHILD & INFANT COUNT
        var adultsCount: Int? = adults.value
        // The individual counts may stay null, but the total counts null as 0; for example 2
        // adults, 1 child and no infant value give 3.
        var childrenCount: Int? = childCountLiveData.value
        var infantsCount: Int? = infantCountLiveData.value
        var totalPassengers: Int = (adults.value ?: 0).plus(childCountLiveData.value ?: 0)
            .plus(infantCountLiveData.value ?: 0)

        var RETURN_DATE: LocalDate? = null

        // A return date is reported only for a round trip whose end date is non-empty.
        if (tripType.value == "round trip") {
            if ((!tripType.value.isNullOrEmpty()) && (!end.value.isNullOrEmpty())) {
                RETURN_DATE = end.value!!.toLocalDate()
            }
        }

        // Flights can be searched using Points or Dollars
        var selectedFareOption = currentScreenBookingTypeSearch.toFareOption()

        // OperationType can be oneway, RoundTrip
        var operationType = tripType.value

        var recentSearch = isRecentSearchSelected

        // Exactly one of the two flags is 1 for the known trip types; any other value sets both to
        // 0.
        var isOneway = if (tripType.value == "one way") 1 else 0
        var isRoundtrip = if (tripType.value == "round trip") 1 else 0

        // Always reported as 0.
        var isNonStop = 0

        // The arguments are positional, so their order must match the FlightSearchInfo
        // constructor.
        return FlightSearchInfo(
            departureDate,
            arrivalCityCode,
            departureCityCode,
            adultsCount,
            childrenCount,
            infantsCount,
            totalPassengers,
            RETURN_DATE,
            selectedFareOption,
            operationType,
            recentSearch,
            isOneway,
            isRoundtrip,
            isNonStop
        )
    }
    //endregion <<<<<<<<<<<<< Analytics reporting >>>>>>>>>>>>>>>>>>>>>


    /**
     * Factory that creates a BookingViewModel with its dependencies.
     */
    class Factory(
        private val logger: ILogger,
        private val spiritApp: SpiritMobileApplication,
        private val flightDataManager: IFlightDataManager,
        private val pointsDataManager: IPointsDataManager,
        private val stationsRepository: IStationsRepository,
        private val recentSearchStationsRepository: IRecentSearchStationsRepository,
        private val dataManager: DataManager

        ) : ViewModelProvider.AndroidViewModelFactory(spiritApp) {

        /**
         * The unchecked cast to T is backed by the isAssignableFrom check below.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(BookingViewModel::class.java)) {
                // The bundle repository is read from spiritApp rather than passed to the factory.
                val bundleRepo = spiritApp.bundleRepository
                return BookingViewModel(
                    logger,
                    spiritApp,
                    flightDataManager,
                    pointsDataManager,
                    stationsRepository,
                    recentSearchStationsRepository,
                    bundleRepo,
                    dataManager
                ) as T
            } else {
                // A request for any other ViewModel class ends in IllegalArgumentException.
                val errMsg = "Unable to create instance of unexpected view model class: ${modelClass.name}"
                throw IllegalArgumentException(errMsg)
            }
        }

    }
}
