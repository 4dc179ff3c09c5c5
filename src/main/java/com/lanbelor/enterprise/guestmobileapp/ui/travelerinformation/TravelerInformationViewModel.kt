/*
 * Backs the traveler details screen of the booking flow. It keeps an ordered list of travelers,
 * checks their required fields, and turns them and the chosen fares into a TripRequestDto that it
 * posts through the repository. retrieveAndOrderTravelers must run before validData, postTripData
 * or getPassengers can work, because all of them read travelers. The fields identifier and
 * travelerInfoToSave pick out the one traveler being edited. After a successful post, returned
 * passengers are matched back onto travelers by name to set passengerKey, the response is
 * published, and a begin-checkout analytics event is sent with bundle price and points filled in.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.travelerinformation

import android.app.Application
import androidx.collection.ArrayMap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.BundleSelectedOnBookingEntity
import com.lanbelor.enterprise.guestmobileapp.data.local.SpiritPrefHelper
import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.data.repositories.analytics.AnalyticsManager
import com.lanbelor.enterprise.guestmobileapp.data.repositories.analytics.EventType
import com.lanbelor.enterprise.guestmobileapp.data.repositories.appconfig.countries.ICountriesRepository
import com.lanbelor.enterprise.guestmobileapp.data.repositories.authentication.SpiritAuthenticationManager
import com.lanbelor.enterprise.guestmobileapp.data.repositories.booking.IBookingRepository
import com.lanbelor.enterprise.guestmobileapp.data.repositories.bundle.IBundleRepository
import com.lanbelor.enterprise.guestmobileapp.data.repositories.config.IConfigRepo
import com.lanbelor.enterprise.guestmobileapp.data.repositories.legacy.TravelerInformationRepositoryI
import com.lanbelor.enterprise.guestmobileapp.domain.booking.model.BookingPassenger
import com.lanbelor.enterprise.guestmobileapp.domain.booking.model.BookingResponse
import com.lanbelor.enterprise.guestmobileapp.domain.booking.model.Document
import com.lanbelor.enterprise.guestmobileapp.domain.booking.model.NameInfo
import com.lanbelor.enterprise.guestmobileapp.domain.booking.model.PostValidateFsnNumber
import com.lanbelor.enterprise.guestmobileapp.domain.booking.model.ProgramInfo
import com.lanbelor.enterprise.guestmobileapp.domain.booking.model.ResidencyInfo
import com.lanbelor.enterprise.guestmobileapp.domain.booking.model.ValidateFsnResponse
import com.lanbelor.enterprise.guestmobileapp.domain.model.AddTravellerIdDetailsUIConfigInfo
import com.lanbelor.enterprise.guestmobileapp.domain.model.AlertData
import com.lanbelor.enterprise.guestmobileapp.domain.model.GuatemalaRequestDataFromViewToSaveInPreference
import com.lanbelor.enterprise.guestmobileapp.network.legacy.api.bags.PrimaryPassengerContactInfo
import com.lanbelor.enterprise.guestmobileapp.network.legacy.api.trip.AddressDto
import com.lanbelor.enterprise.guestmobileapp.network.legacy.api.trip.ContactDto
import com.lanbelor.enterprise.guestmobileapp.network.legacy.api.trip.DocumentTypeCode
import com.lanbelor.enterprise.guestmobileapp.network.legacy.api.trip.Gender
import com.lanbelor.enterprise.guestmobileapp.network.legacy.api.trip.InfantDto
import com.lanbelor.enterprise.guestmobileapp.network.legacy.api.trip.JourneysDto
import com.lanbelor.enterprise.guestmobileapp.network.legacy.api.trip.KeyDto
import com.lanbelor.enterprise.guestmobileapp.network.legacy.api.trip.NameDto
import com.lanbelor.enterprise.guestmobileapp.network.legacy.api.trip.PassengerDataDto
import com.lanbelor.enterprise.guestmobileapp.network.legacy.api.trip.PassengerDto
import com.lanbelor.enterprise.guestmobileapp.network.legacy.api.trip.PassengerInfoDto
import com.lanbelor.enterprise.guestmobileapp.network.legacy.api.trip.ProgramDto
import com.lanbelor.enterprise.guestmobileapp.network.legacy.api.trip.SpecialServiceRequestDto
import com.lanbelor.enterprise.guestmobileapp.network.legacy.api.trip.TravelDocumentDto
import com.lanbelor.enterprise.guestmobileapp.network.legacy.api.trip.TripRequestDto
import com.lanbelor.enterprise.guestmobileapp.ui.base.BaseViewModel
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.FlightDataManager
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.IFlightDataManager
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.toBookingTypeSearch
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.FlightPriceInfo
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.IFarePriceInfo
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.model.pax.AdultData
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.model.pax.BasePassenger
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.model.pax.ChildData
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.model.pax.InfantData
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.model.AddPaymentAddressInfo
import com.lanbelor.enterprise.guestmobileapp.utils.DataManager
import com.lanbelor.enterprise.guestmobileapp.utils.isUSOrCanadaCountrySelected
import com.lanbelor.enterprise.guestmobileapp.utils.findWordWithRegexAndReplaceWithText
import com.lanbelor.enterprise.guestmobileapp.utils.addPaymentAddressInfo
import com.lanbelor.enterprise.guestmobileapp.utils.SessionManagement
import com.lanbelor.enterprise.guestmobileapp.utils.UtilityMethods
import com.lanbelor.enterprise.guestmobileapp.utils.formatDOBToYyyyMmDd
import com.lanbelor.enterprise.guestmobileapp.utils.sanitizeTitle
import com.lanbelor.enterprise.guestmobileapp.utils.toGenderCode
import com.lanbelor.enterprise.guestmobileapp.utils.trimTrailingPeriod
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.launch

/**
 * The internal constructor properties and LiveData backing fields can be reached by other code in
 * the same module, such as CountryNameLookup, which is handed this instance; Factory below
 * supplies every dependency.
 */
class TravelerInformationViewModel(
    private val application: Application,
    internal val repository: TravelerInformationRepositoryI,
    private val bookingRepository: IBookingRepository,
    private val session: SessionManagement,
    internal val dataManager: DataManager,
    private val flightDataManager: IFlightDataManager,
    internal val bundleRepository: IBundleRepository,
    private val prefHelper: SpiritPrefHelper,
    private val configRepo: IConfigRepo,
    internal val countriesRepository: ICountriesRepository
) : BaseViewModel(application) {

    /**
     * Receives the ObjResult.Error when sendTrip in postTripData ends in an error; successes go to
     * _bookingFlow instead.
     */
    internal val _tripError = MutableLiveData<ObjResult.Error>()
    val tripError: LiveData<ObjResult.Error> = _tripError

    /**
     * Set to true just before each sendTrip call and back to false after its result is handled,
     * once for every bundle value collected in postTripData.
     */
    internal val _loading = MutableLiveData(false)
    val loading: LiveData<Boolean> = _loading

    /**
     * Holds the last successful trip response, after assignPassengerKey has run on it; it is
     * exposed only through getTripResponse.
     */
    private val _bookingFlow = MutableLiveData<BookingResponse>()
    /**
     * Gets every value emitted by repository.fsnValidation for the request built in
     * buildFsnValidationRequest.
     */
    internal val _validateFsnResponse = MutableLiveData<ObjResult<ValidateFsnResponse>>()
    val validateFsnResponse: LiveData<ObjResult<ValidateFsnResponse>> = _validateFsnResponse

    private val _showSSRRestrictedAlert = MutableLiveData<Boolean>()
    val showSSRRestrictedAlert: LiveData<Boolean> = _showSSRRestrictedAlert

    /**
     * Fed by retrieveBookingInState for as long as bookingRepository.getBookingInState keeps
     * emitting.
     */
    internal val _bookingResponse = MutableLiveData<ObjResult<BookingResponse>>()
    val bookingResponse: LiveData<ObjResult<BookingResponse>> = _bookingResponse

    /**
     * Written by both postTripData and getSelectedBundleCodeOnBookingFlow. calculateBundlePrice
     * and calculateBundlePoints read bundleSelected from it, so while it holds no value they
     * return an empty string.
     */
    internal val _selectedBundleCodeOnBookingFlow = MutableLiveData<BundleSelectedOnBookingEntity>()
    val selectedBundleCodeOnBookingFlowLiveData: LiveData<BundleSelectedOnBookingEntity> = _selectedBundleCodeOnBookingFlow

    val firstMiddleAndLastNameChangeLiveData: MutableLiveData<Pair<String, String>> = MutableLiveData()

    /**
     * Rebuilt by retrieveAndOrderTravelers. validData treats index 0 as the slot of the primary
     * passenger, and getPassengers relies on each lap infant directly following its adult.
     */
    var travelers: ArrayList<BasePassenger> = arrayListOf()

    /**
     * Starts with the initial empty list. retrieveAndOrderTravelers assigns travelers a new list,
     * so collectors only see it once the flow value is set again, either there or in
     * updateTravellerState.
     */
    private val _travelersState = MutableStateFlow<List<BasePassenger>>(travelers)
    val travelersState = _travelersState.asStateFlow()

    /**
     * Used as nationality and resident country in the FSN request on domestic flights, as the
     * nationality of that request's documents, and as the fifth argument of every
     * TravelDocumentDto built by getDocument.
     */
    var countryCode = ""
    var phoneCountryCodeIndex = -1

    var suffixIndex = -1

    var titleIndex = -1

    /**
     * Compared with BasePassenger.identifier. isPaxPrimaryTraveler compares it with Adult0 or
     * Child0, and the substrings adult, child and infant pick the passenger type code in
     * buildFsnValidationRequest.
     */
    var identifier = ""
    /**
     * These three fill the ProgramDto of a logged-in primary passenger whose
     * isUsingLoginTravelerInfo is set; all other travelers use their own programKeyNumber.
     */
    var primaryPaxLevelCode = ""
    var primaryPaxCode = ""
    var programKeyNumber = ""
    /**
     * Traveler whose data buildFsnValidationRequest sends and whose residence code
     * setCountryOfResidenceInput sets. It is nullable, and every read of it falls back to empty
     * strings or US.
     */
    var travelerInfoToSave: BasePassenger? = BasePassenger()
    var isErrorEnabledForPaxDates = false
    /**
     * These four fields are returned as they are by the getStartDate, getEndDate,
     * getDestinationCode and getOriginCode overrides.
     */
    var departureDate: String = ""
    var end: String = ""
    var origin: String = ""
    var destination: String = ""

    internal val _countryOfResidence = MutableLiveData<String>()
    val countryOfResidence: LiveData<String> = _countryOfResidence
    val guatemalaDisplayStateLiveData = MutableLiveData<GuatemalaDisplayData>()

    /**
     * Each step of the config chain is nullable, so the result is null if the current journey info
     * or any level below it is missing.
     */
    fun getDisqualifyingSSRSelectionMessage(): AlertData? {
        return flightDataManager.currentJourneyInfo?.uiConfigInfo?.travelerDetailScreen?.disqualifyingSSRSelectionMessage
    }

    /**
     * Reads the stored Guatemala document data. getPassengers calls this for each passenger, and a
     * non-null value sends every passenger into the document-building branch.
     */
    fun getDocumentGuatemalaTax(): GuatemalaRequestDataFromViewToSaveInPreference?  = prefHelper.getGuatemalaDataFromPreference()

    fun setDocumentGuatemalaTax(guatemalaRequestDataToSaveInPreference: GuatemalaRequestDataFromViewToSaveInPreference?)  {
        prefHelper.setGuatemalaDataFromPreference(guatemalaRequestDataToSaveInPreference)
    }

    /**
     * Stores the code on the edited traveler, then starts an asynchronous country name lookup. If
     * travelerInfoToSave is null, only the lookup runs.
     */
    fun setCountryOfResidenceInput(code: String?){
        travelerInfoToSave?.countryCodeOfResidence = code
        getCountryNameFromCountryCode(code)
    }

    /**
     * A missing analytics string becomes an empty string, so the event is still sent with whatever
     * replaceTextInJsonString makes of it.
     */
    internal fun sendBeginCheckoutAnalyticsEvent(data: BookingResponse, screenName: String) {
        val analyticsDtoString = data.bookingInfo.analytics?.analyticsString ?:""
        val updatedAnalyticsDto = replaceTextInJsonString(analyticsDtoString, screenName)
        AnalyticsManager.getInstance()
            .sendEvent(EventType.BEGIN_CHECKOUT, updatedAnalyticsDto)
    }

    /**
     * Replaces the screen type, bundle price and bundle points placeholder texts in the analytics JSON string
     * and then strips the remaining matches with [findWordWithRegexAndReplaceWithText].
     *
     * @param jsonString The JSON string to replace text in.
     * @param screenText The new string to replace the screen type placeholder text.
     * @return           The modified JSON string.
     */
    private fun replaceTextInJsonString(
        jsonString: String, screenText: String,
    ): String {
        // The price and points placeholders include their own quotes, so a quoted token becomes a
        // bare number: "BUNDLE_PRICE_PLACEHOLDER_TEXT" with a price of 45.0 becomes 45.0. The
        // screen placeholder has no quotes, so the screen name is written inside the quotes
        // already around it.
        val bundlePrice = "\"BUNDLE_PRICE_PLACEHOLDER_TEXT\""
        val bundlePoints ="\"BUNDLE_POINTS_PLACEHOLDER_TEXT\""
        val screenTypePlaceholderText = "SCREEN_TYPE_PLACEHOLDER_TEXT"

        // All three replacements finish before the regex pass, so that pass only removes whatever
        // text is still left.
        val updatedString = jsonString
            .replace(screenTypePlaceholderText, screenText)
            .replace(bundlePrice, calculateBundlePrice())
            .replace(bundlePoints, calculateBundlePoints())
        return updatedString.findWordWithRegexAndReplaceWithText("")
    }

    /**
     * Keys are assigned before the response is published, so observers of getTripResponse see
     * travelers that already carry a passengerKey. A null passenger map leaves the existing keys
     * as they are.
     */
    internal fun handleTripRequestSuccess(bookingFlowResponse: BookingResponse) {
        bookingFlowResponse.bookingInfo.passengersArrayMap?.let {
            assignPassengerKey(it)
        }
        _bookingFlow.value = bookingFlowResponse
    }

    override fun getStartDate(): String {
        return departureDate
    }

    override fun getEndDate(): String {
        return end
    }

    override fun getDestinationCode(): String {
        return destination
    }

    override fun getOriginCode(): String {
        return origin
    }

    override fun getAdultCount(): Int {
        return dataManager.getAdultPassengerCount()
    }

    /**
     * Children first, then infants, both taken from dataManager rather than from the ordered
     * travelers list.
     */
    override fun getNATravelers(): List<BasePassenger> {
        val data = mutableListOf<BasePassenger>()
        data.addAll(dataManager.getChildPassengerDataList())
        data.addAll(dataManager.getInfantPassengerDataList())
        return data
    }

    override fun getIsRoundTrip(): Boolean {
        return dataManager.isRoundTrip()
    }

    /**
     * Stays true after the membership is opted until updateSaversClubToastMessageSelection marks
     * the toast as shown.
     */
    fun shouldShowSaversClubMemberShipAdded() = dataManager.isOptedMembership() &&
            !dataManager.isMembershipToastShown()

    fun updateSaversClubToastMessageSelection() {
        dataManager.setMembershipToastShown(true)
    }

    fun isDomesticFlight() = flightDataManager.isDomesticFlight

    /**
     * Returns the first traveler whose identifier exactly equals the identifier field. If none
     * matches, it returns a new BasePassenger that is not in travelers, so changes made to it
     * never reach the list.
     */
    fun getTravelerByIdentifier(): BasePassenger {
        return travelers.filter {
            it.identifier == identifier
        }.run {
            if (isEmpty()) BasePassenger() else get(0)
        }
    }

    /**
     * Returns an empty string when no traveler matches or the matching traveler has no dob.
     */
    fun getDateOfBirth(): String {
        return getTravelerByIdentifier().dob ?: ""
    }
    /**
     * Returns the launched Job. The lookup runs asynchronously in viewModelScope, so its result is
     * not ready when this call returns.
     */
    fun getCountryNameFromCountryCode(countryCode: String?) = viewModelScope.launch {
        CountryNameLookup(countryCode, this@TravelerInformationViewModel).lookup()
    }

    /**
     * Orders the travelers: each adult followed by its lap infant, then the children,
     * then the infants that have their own seat.
     */
    fun retrieveAndOrderTravelers(adults: List<AdultData>, children: List<ChildData>, infants: List<InfantData>) {
        // Replaces the list instead of clearing it, so anything still holding the old list keeps
        // the old travelers.
        travelers = ArrayList<BasePassenger>()
        // Lap infants are infants without a seat. The infant at index i is paired with the adult
        // at index i.
        val lapInfants = infants.filter {
            !it.isSeatSelected()
        }
        adults.forEachIndexed { index, adultData ->
            travelers.add(adultData)
            // Example: adults A0 and A1 with one lap infant I0 give [A0, I0, A1], then the
            // children, then any seated infants.
            if (lapInfants.isNotEmpty() && lapInfants.size > index && !lapInfants[index].isSeatSelected()) {
                // getPassengers reads both flags to nest this infant inside its adult's
                // PassengerDto instead of sending it as a separate passenger.
                lapInfants[index].isLapInfant = true
                adultData.hasInfant = true
                travelers.add(lapInfants[index])
            }
        }
        children.forEach {
            travelers.add(it)
        }
        // Seated infants come last and travel as passengers of their own.
        infants.forEach{
            if(it.isSeatSelected()){
                travelers.add(it)
            }
        }
        // Publishes the new list instance to the collectors of travelersState.
        _travelersState.value = travelers
    }
    /**
     * The primary traveler is Adult0 when present, otherwise Child0. This also marks that traveler
     * isPrimaryPassenger as a side effect, and the result says whether the edited traveler is that
     * one.
     */
    fun isPaxPrimaryTraveler(): Boolean {
        val travellerType = if (travelers.filter { it.identifier == "Adult0" }.size > 0 ) {
            "adult0"
        } else {
            "child0"
        }

        travelers.filter {
            it.identifier.equals(travellerType,ignoreCase = true)
        }.getOrNull(0)?.run {
            // The flag is only ever set here, never cleared, so it stays on for this traveler
            // object.
            isPrimaryPassenger = true
        }

        return identifier.equals(travellerType,true)
    }

    /**
     * Matches the substring anywhere in identifier, ignoring case.
     */
    fun isInfantPassenger(): Boolean {
        return identifier.contains("infant", true)
    }

    fun isChildPassenger(): Boolean {
        return identifier.contains("child", true)
    }

    /**
     * Copies loyalty, military and program data from the booking passenger stored under the
     * traveler's passengerKey. Travelers with no match, or any traveler when the map is null, keep
     * their own values. assignPassengerKey sets passengerKey after a successful trip post.
     */
    fun setLoyaltyInformation(bookingResponse: BookingResponse) {
        travelers.forEach {
            val traveler = bookingResponse.bookingInfo
                .passengersArrayMap
                ?.run {
                    if (get(it.passengerKey) != null) {
                        get(it.passengerKey)
                    }else{
                        null
                    }
                }

            if(traveler != null){
                with(it){
                    loyalty = traveler.loyalty
                    isMilitary = traveler.isMilitary
                    program = traveler.program
                }
            }
        }
    }

    /**
     * Returns the indices of travelers that fail the checks, and an empty list when all pass. An
     * index can appear twice: traveler 0 failing both the general and the primary checks, plus
     * traveler 2 failing, gives [0, 0, 2].
     */
    fun validData(): List<Int> {
        val invalidFields = mutableListOf<Int>()
        // Country of residence is required only on international flights; name, title and dob are
        // always required.
        travelers.forEachIndexed { index, traveler ->
            // General Passenger Field Validation
            if((traveler.firstName.isNullOrEmpty()) ||
                (traveler.lastName.isNullOrEmpty()) ||
                (traveler.title.isNullOrEmpty()) ||
                (traveler.dob.isNullOrEmpty()) ||
                (!isDomesticFlight() && traveler.countryCodeOfResidence.isNullOrEmpty())
                ) {
                invalidFields.add(index)
            }

            // Primary Passenger validation
            if (index == 0 && travelers[0].isPrimaryPassenger) {
                travelers[0].primaryPassengerContactInfo?.run {
                    if (
                        (firstName.isNullOrBlank()) ||
                        (lastName.isNullOrBlank()) ||
                        (country.isNullOrBlank()) ||
                        (address.isNullOrBlank()) ||
                        (city.isNullOrBlank()) ||
                        (phoneNumber.isNullOrBlank()) ||
                        (countryCode.isNullOrBlank()) ||
                        (email.isNullOrBlank()) ||
                        checkCountryStateZipData(this)
                    ) {
                        invalidFields.add(index)
                    }
                } ?: invalidFields.add(index)
            }
        }
        return invalidFields
    }

    /**
     * Returns true when the state and zip data make the contact info invalid.
     */
    private fun checkCountryStateZipData(primaryPassengerContactInfo: PrimaryPassengerContactInfo): Boolean {
        // Example: Canada with a zip but a blank state returns true. Any country that
        // isUSOrCanadaCountrySelected rejects returns false whatever the zip and state are. A null
        // country is handled like US or Canada, so zip and state are then required.
        val country = primaryPassengerContactInfo.country
        if (country != null && !country.isUSOrCanadaCountrySelected()) {
            // for any other country other then US and Canada, state and zip is not mandatory.
            return false
        } else if (!primaryPassengerContactInfo.zip.isNullOrBlank() && !primaryPassengerContactInfo.state.isNullOrBlank()) {
            // for  US and Canada, state and zip is  mandatory.
            return false
        }

        return true
    }

    /**
     * Every bundle value the repository flow emits starts a new trip post, so the request runs
     * again if the selection changes while this coroutine is alive.
     */
    fun postTripData(screenName:String) = viewModelScope.launch {
        bundleRepository.getSelectedBundleCodeOnBookingFlow().collect { bundleSelectedOnBooking ->
            _selectedBundleCodeOnBookingFlow.value = bundleSelectedOnBooking
            _loading.value = true
            // A null bundle entity sends an empty bundle code. last() waits for the sendTrip flow
            // to complete and takes its final value, and it throws NoSuchElementException if the
            // flow completes without emitting.
            when (val result = repository.sendTrip(createTripAndStorePrimaryAddress(), dataManager.bookingDataDeparture.origin, bundleSelectedOnBooking?.bundleSelected ?: "").last()) {
                is ObjResult.Success -> {
                    handleTripRequestSuccess(result.data)
                    sendBeginCheckoutAnalyticsEvent(result.data, screenName)
                }
                is ObjResult.Error -> _tripError.value = result
                else -> Unit
            }
            _loading.value = false
        }
    }

    /**
     * Uses the first traveler flagged primary. With none, the contact fields are null and the
     * payment address fields are empty strings. As a side effect it stores the payment address in
     * dataManager.
     */
    internal fun createTripAndStorePrimaryAddress(): TripRequestDto {
        val primaryPassenger = travelers.find {
            it.isPrimaryPassenger
        }

        val primaryContactInfo = primaryPassenger?.primaryPassengerContactInfo

        // Here we store address that will be sent for add payment card.
        val addPaymentAddressInfo = AddPaymentAddressInfo(
            lineOne = primaryContactInfo?.address ?: "",
            countryCode = primaryContactInfo?.countryCode ?: "",
            city = primaryContactInfo?.city ?: "",
            provinceState = primaryContactInfo?.state ?: "",
            postalCode = primaryContactInfo?.zip ?: ""
        )
        dataManager.addPaymentAddressInfo = addPaymentAddressInfo

        // Unlike AddPaymentAddressInfo, AddressDto keeps null values instead of replacing them
        // with empty strings.
        val address = AddressDto(
            city = primaryContactInfo?.city,
            countryCode = primaryContactInfo?.countryCode,
            lineOne = primaryContactInfo?.address,
            postalCode = primaryContactInfo?.zip,
            provinceState = primaryContactInfo?.state
        )
        // First and last name come from the contact info, not from the traveler; only the title
        // comes from the primary traveler, with empty middle name and suffix.
        val name = NameDto(
            first = primaryContactInfo?.firstName,
            last = primaryContactInfo?.lastName,
            middle = "",
            suffix = "",
            title = primaryPassenger?.title?.sanitizeTitle()
        )
        val contactDto = ContactDto(
            address = address,
            emailAddress = primaryContactInfo?.email,
            name = name,
            homePhone = primaryContactInfo?.phoneNumber
        )
        // One KeyDto for the departure leg, plus one for the return leg on round trips.
        val journeyDto = JourneysDto(getKeys(dataManager))
        val passengerDtoList = getPassengers()

        // Only the departure fare type decides this. STANDARD_POINTS gives PointsOnly,
        // SAVERS_CLUB_POINTS_WITH_CASH gives PointsAndMonetary, and any other type gives
        // MonetaryOnly. The enum name is what gets sent.
        val isUsingClubMembership = when(dataManager.getBookingDataDeparture().fareType) {
            "SAVERS_CLUB_POINTS_WITH_CASH", "STANDARD_POINTS_WITH_CASH" ->
                FlightDataManager.Loyalty.PointsAndMonetary
            "SAVERS_CLUB_POINTS", "STANDARD_POINTS" ->
                FlightDataManager.Loyalty.PointsOnly
            else -> FlightDataManager.Loyalty.MonetaryOnly
        }

        return TripRequestDto(
            loyalty = isUsingClubMembership.name,
            promotionCode = dataManager.getPromotionCode(),
            saversClubPurchased = dataManager.isOptedMembership(),
            contact = contactDto,
            journeys = journeyDto,
            passengers = passengerDtoList,
        )
    }

    /**
     * Builds one PassengerDto for each traveler that is not a lap infant; lap infants go inside
     * the entry of the adult carrying them.
     */
    private fun getPassengers(): List<PassengerDto> {
        val lapInfants = travelers.filter { it.isLapInfant }
        val travelerList = travelers.filter { !it.isLapInfant }
        // Lap infants are handed out in order to the passengers that carry one
        var lapInfantIndex = 0
        return travelerList.map { passenger ->
            val name =
                NameDto(
                    first = passenger.firstName,
                    last = passenger.lastName,
                    middle = passenger.middleName ?: "",
                    suffix = passenger.suffix?.trimTrailingPeriod() ?: "",
                    title = passenger.title?.sanitizeTitle()
                )
            var lapInfant: InfantDto? = null
            // Example: travelers [A0, I0, A1, I1] with both adults flagged hasInfant give A0 with
            // I0 and A1 with I1. The pairing depends on the order built by
            // retrieveAndOrderTravelers.
            if (passenger.hasInfant && lapInfantIndex < lapInfants.size) {
                val infantData = lapInfants[lapInfantIndex]
                lapInfantIndex++

                val lapInfantName =
                    NameDto(
                        first = infantData.firstName,
                        last = infantData.lastName,
                        middle = infantData.middleName ?: "",
                        suffix = infantData.suffix.trimTrailingPeriod() ?: "",
                        title = infantData.title.sanitizeTitle() ?: ""
                    )

                // Infant nationality and residence use the same domestic and international rule as
                // adults, with US when the lookup gives null.
                lapInfant = InfantDto(
                    dateOfBirth = infantData.dob.formatDOBToYyyyMmDd(),
                    gender = infantData.title.toGenderCode(),
                    name = lapInfantName,
                    nationality = getCountryOfResidenceAndNationality(infantData) ?: "US",
                    residentCountry = getCountryOfResidenceAndNationality(infantData) ?: "US"
                )
            }

            // Travelers whose lookup finds no country code get US for both nationality and
            // resident country.
            val passengerInfoDto = PassengerInfoDto(
                dateOfBirth = passenger.dob.formatDOBToYyyyMmDd(),
                gender = passenger.title?.toGenderCode(),
                nationality = getCountryOfResidenceAndNationality(passenger) ?: "US",
                residentCountry = getCountryOfResidenceAndNationality(passenger) ?: "US"
            )

            val passengerTypeCode =
                getPassengerTypeCodeForInfantSeatSelection(passenger)

            // Three cases. A logged-in primary passenger using login info sends the stored program
            // fields. Otherwise a typed programKeyNumber is sent with code NK and an empty level.
            // Otherwise no program is sent.
            val program = if (session.isLoggedIn() && passenger.isPrimaryPassenger && passenger.isUsingLoginTravelerInfo) {
                ProgramDto(
                    programKeyNumber,
                    primaryPaxCode,
                    primaryPaxLevelCode
                )
            } else if (!passenger.programKeyNumber.isNullOrEmpty()) {
                ProgramDto(passenger.programKeyNumber.toString() ?: "", "NK", "")
            } else {
                null
            }
            // The list is built when any of redress, KTN or stored Guatemala data exists. The
            // Guatemala document is added only for the traveler whose identifier matches the
            // stored one, so other travelers can still end up with an empty list.
            val documents =
                if (passenger.redressNumber.isNullOrEmpty() &&
                    passenger.ktnNumber.isNullOrEmpty() &&
                    getDocumentGuatemalaTax() == null
                ) {
                    emptyList()
                } else {
                    val travelDocumentList = arrayListOf<TravelDocumentDto>()
                    if (!passenger.redressNumber.isNullOrEmpty()) {
                        travelDocumentList.add(
                            getDocument(
                                DocumentTypeCode.REDRESS_NUMBER.value, name,
                                passenger
                            )
                        )
                    }
                    if (!passenger.ktnNumber.isNullOrEmpty()) {
                        travelDocumentList.add(
                            getDocument(
                                DocumentTypeCode.KNOWN_TRAVELER_NUMBER.value, name,
                                passenger
                            )
                        )
                    }
                        handleDocumentForGuatemalaTax(passenger, name)?.let {
                            travelDocumentList.add(it)
                        }
                    travelDocumentList
                }
            PassengerDto(
                PassengerDataDto(
                    passengerInfoDto,
                    name,
                    passengerTypeCode,
                    lapInfant,
                    program,
                    documents,
                    "",
                    getSpecialServiceRequests(passenger.ssrList)
                )
            )
        }
    }

    /**
     * Domestic flights use the country code from the traveler's contact info; international
     * flights use the residence country set for each traveler. A null result makes callers use US.
     */
    private fun getCountryOfResidenceAndNationality(passenger: BasePassenger): String? {
        return if (isDomesticFlight()) {
            passenger.primaryPassengerContactInfo?.countryCode
        } else {
            passenger.countryCodeOfResidence
        }
    }

    /**
     * Returns a document only when stored Guatemala data exists and its identifier equals this
     * traveler's. The document carries the stored type, number, issuing country and passport
     * expiration.
     */
    private fun handleDocumentForGuatemalaTax(
        passenger: BasePassenger,
        name: NameDto
    ): TravelDocumentDto? {
        getDocumentGuatemalaTax()?.let {
          return  if (passenger.identifier == it.identifier) {
                getDocument(
                    it.documentTypeCode, name,
                    passenger,
                    passportOrNationalIdNumber = it.number,
                    issuedByCode = it.countryCode,
                    expirationDate = it.expirationDateForPassport,
                )
            } else {
                null
            }
        }
        return null

    }

    /**
     * This method validates passenger type selected for traveler and return PassengerTypeCode ADT, CHD,INF
     * @param basePassenger  Indicates  traveler.
     */
    private fun getPassengerTypeCodeForInfantSeatSelection(basePassenger: BasePassenger): String {
        // Example: a seated InfantData or a car seat child gives CHD. Lap infants never get here
        // because getPassengers filters them out. Any other traveler uses paxType, or ADT when
        // paxType is empty.
        val selected = basePassenger is InfantData && basePassenger.isSeatSelected()
        val value = when {
            // A car seat child or an infant with a seat selected gets passenger type
            // code CHD instead of ADT
            basePassenger.isCarSeatChild() || selected -> {
                "CHD"
            }
            else -> {
                basePassenger.paxType.ifEmpty {
                    "ADT"
                }
            }
        }

        return value
    }

    /**
     * Defaults fill in what the caller leaves out: issuing country US, fixed expiration and issue
     * timestamps, and the number from ktnNumber for the known traveler number type or from
     * redressNumber for any other type.
     */
    private fun getDocument(
        documentType: String,
        name: NameDto,
        passenger: BasePassenger,
        passportOrNationalIdNumber: String? = null,
        issuedByCode: String? = null,
        expirationDate: String? = null
    ): TravelDocumentDto {
        // Only a title equal to mr., ignoring case, gives MALE. Any other title, or a null title,
        // gives FEMALE.
        val gender =
            if (passenger.title.equals("mr.", true)
            ) {
                Gender.MALE
            } else {
                Gender.FEMALE
            }
        val code = issuedByCode ?: "US"

        val docExpirationDate = expirationDate ?: "2021-08-11T18:14:36.025Z"
        // Arguments are positional. Nationality is the view model's countryCode field, not a value
        // from the passenger, and the dob is converted by UtilityMethods.
        return TravelDocumentDto(
            documentType,
            "US",
            code,
            name,
            countryCode,
            docExpirationDate,
            passportOrNationalIdNumber ?: if (documentType == DocumentTypeCode.KNOWN_TRAVELER_NUMBER.value) passenger.ktnNumber else passenger.redressNumber,
            "2019-08-11T18:14:36.025Z",
            gender,
            UtilityMethods.convertDateToYyyyMmDdT(passenger.dob)
        )
    }

    /**
     * One request for each SSR code, in list order; an empty list gives no requests.
     */
    private fun getSpecialServiceRequests(ssrList: List<String>): List<SpecialServiceRequestDto> {
        return ssrList.map { code ->
            SpecialServiceRequestDto(code)
        }
    }

    /**
     * Each leg picks its standard and club price info from its own fare type, so the return leg
     * can use a different price variant than the departure leg.
     */
    private fun getKeys(dataManager: DataManager): List<KeyDto> {
        val keys = arrayListOf<KeyDto>()
        val departureKeyDto = dataManager.getBookingDataDeparture().let {
            val standardPriceInfo: IFarePriceInfo? = farePriceInfoBasedOnTravellerSelection(it.fareType, it.standardPriceInfo)
            val clubPriceInfo: IFarePriceInfo? = farePriceInfoBasedOnTravellerSelection(it.fareType, it.clubPriceInfo)
            KeyDto(
                journeyKey = it.getJourneyKey(),
                fareAvailabilityKey = it.getFareAvailabilityKey(),
                standardKey = standardPriceInfo?.fareAvailabilityKey,
                standardFareAmount = standardPriceInfo?.fareAmount,
                clubKey = clubPriceInfo?.fareAvailabilityKey,
                clubFareAmount = clubPriceInfo?.fareAmount,
                clubClassOfService = clubPriceInfo?.clubClassOfService
            )
        }
        keys.add(departureKeyDto)
        if (dataManager.isRoundTrip()) {
            val returnKeyDto = dataManager.getBookingDataReturn().let {
                val standardPriceInfo: IFarePriceInfo? = farePriceInfoBasedOnTravellerSelection(it.fareType, it.standardPriceInfo)
                val clubPriceInfo: IFarePriceInfo? = farePriceInfoBasedOnTravellerSelection(it.fareType, it.clubPriceInfo)

                KeyDto(
                    journeyKey = it.getJourneyKey(),
                    fareAvailabilityKey = it.getFareAvailabilityKey(),
                    standardKey = standardPriceInfo?.fareAvailabilityKey,
                    standardFareAmount = standardPriceInfo?.fareAmount,
                    clubKey = clubPriceInfo?.fareAvailabilityKey,
                    clubFareAmount = clubPriceInfo?.fareAmount,
                    clubClassOfService = clubPriceInfo?.clubClassOfService,
                )
            }
            keys.add(returnKeyDto)
        }
        return keys
    }

    /**
     * The method takes a fare type and flight price info as parameters and returns an IFarePriceInfo object.
     * The fare type value is based on customer selection.
     *
     * @param fareType the fare type value
     * @param flightPriceInfo the flight price info
     * @return an IFarePriceInfo object based on the fare type and flight price info
     */
    private fun farePriceInfoBasedOnTravellerSelection(fareType: String, flightPriceInfo: FlightPriceInfo?): IFarePriceInfo? {
        // Example: SAVERS_CLUB_POINTS returns pointsFarePriceInfo, an unlisted type returns
        // cashFarePriceInfo, and a null flightPriceInfo returns null.
        return when (fareType) {
            "SAVERS_CLUB_POINTS_WITH_CASH", "STANDARD_POINTS_WITH_CASH" -> flightPriceInfo?.pointsWithCashFarePriceInfo
            "SAVERS_CLUB_POINTS", "STANDARD_POINTS" -> flightPriceInfo?.pointsFarePriceInfo
            else -> flightPriceInfo?.cashFarePriceInfo
        }
    }

    fun getTripResponse(): LiveData<BookingResponse> {
        return _bookingFlow
    }

    /**
     * Builds a validation request for travelerInfoToSave alone and posts it. Each emission from
     * fsnValidation goes to validateFsnResponse, and collectLatest cancels handling of an older
     * value when a newer one arrives.
     */
    fun buildFsnValidationRequest() {
        val residencyInfo = ResidencyInfo().run {
            dateOfBirth = UtilityMethods.convertDateToYyyyMmDdT(travelerInfoToSave?.dob)
            // Gender is 1 only for a title of mr., ignoring case, and 2 for any other title or a
            // null title.
            gender = if (travelerInfoToSave?.title.equals("mr.",true)
            ) 1 else 2
            // Domestic flights use the countryCode field; international flights use the traveler's
            // residence code, or US when it is null.
            nationality = if (isDomesticFlight()) countryCode else travelerInfoToSave?.countryCodeOfResidence?:"US"

            residentCountry = if (isDomesticFlight()) countryCode else travelerInfoToSave?.countryCodeOfResidence?:"US"
            this
        }

        val programInfo = ProgramInfo().run {
            code = ""
            number = travelerInfoToSave?.programKeyNumber ?: ""
            levelCode = ""
            this
        }

        val nameInfo = NameInfo().run {
            first = travelerInfoToSave?.firstName?:""
            last = travelerInfoToSave?.lastName?:""
            middle = travelerInfoToSave?.middleName?:""
            // Every period is removed, so Mrs. becomes Mrs and Jr. becomes Jr.
            title = travelerInfoToSave?.title?.replace(".", "")?:""
            suffix = travelerInfoToSave?.suffix?.replace(".", "")?:""
            this
        }

        val listTravelDocument = ArrayList<Document>()
        // A single Document is filled once and reused. The redress entry is added as a copy, so
        // setting the KTN type and number afterwards does not change it.
        val document = Document()
        if (!travelerInfoToSave?.redressNumber.isNullOrEmpty() || !travelerInfoToSave?.ktnNumber.isNullOrEmpty()) {
            document.birthCountry = "US"
            document.issuedByCode = "US"
            document.name = nameInfo
            document.nationality = countryCode
            document.expirationDate = "2021-08-11T18:14:36.025Z"
            document.issuedDate = "2019-08-11T18:14:36.025Z"
            document.gender = if (travelerInfoToSave?.title.equals("mr.",true)
                ) 1 else 2
            document.dateOfBirth = UtilityMethods.convertDateToYyyyMmDdT(travelerInfoToSave?.dob)
            if (!travelerInfoToSave?.redressNumber.isNullOrEmpty()) {
                // R marks the redress number and K the known traveler number; with both present,
                // the list holds two documents in that order.
                document.documentTypeCode = "R"
                document.number = travelerInfoToSave?.redressNumber ?: ""
                listTravelDocument.add(document.copy())
            }
            if (!travelerInfoToSave?.ktnNumber.isNullOrEmpty()) {
                document.documentTypeCode = "K"
                document.number = travelerInfoToSave?.ktnNumber ?: ""
                listTravelDocument.add(document)
            }
        }

        val postValidateFsnNumber = PostValidateFsnNumber().run {
            // When neither number is set, travelDocuments keeps its default value.
            if (!travelerInfoToSave?.redressNumber.isNullOrEmpty()
                || !travelerInfoToSave?.ktnNumber.isNullOrEmpty()
            ) {
                travelDocuments = listTravelDocument
            }
            info = residencyInfo
            name = nameInfo
            program = programInfo
            // The first matching substring wins, checked in the order adult, child, infant; no
            // match gives an empty code.
            passengerTypeCode = when {
                identifier.contains("adult", true) -> "ADT"
                identifier.contains("child", true) -> "CHD"
                identifier.contains("infant", true) -> "INF"
                else -> ""
            }
            this
        }

        viewModelScope.launch {
            repository.fsnValidation(
                postValidateFsnNumber
            ).collectLatest {
                _validateFsnResponse.value = it
            }
        }
    }

    /**
     * Gives each returned passenger's key to the first traveler with the same first, middle and
     * last name, ignoring case. When two travelers share a name, both keys go to the first of
     * them, and the later key overwrites the earlier one.
     */
    private fun assignPassengerKey(passengersArrayMap: ArrayMap<String, BookingPassenger>) {
        passengersArrayMap.forEach { (key: String?, passenger: BookingPassenger?) ->
            travelers.find {
                it.firstName.equals(passenger?.name?.first, true) &&
                        it.middleName.equals(passenger?.name?.middle
                            ?: "", true) &&
                        it.lastName.equals(passenger?.name?.last, true)
            }?.run {
                passengerKey = key
            }
        }
    }

    /**
     * Collects for the life of viewModelScope, so each new booking state that is emitted is
     * published again.
     */
    fun retrieveBookingInState() {
        viewModelScope.launch {
            bookingRepository.getBookingInState().collect {
                _bookingResponse.value = it
            }
        }
    }


    /**
     * Null when no flight is selected or the first flight has no value for this flag.
     */
    fun skipBundlePage(): Boolean? = flightDataManager.selectedFlights.firstOrNull()?.first?.isGridBundlesAvailable

    /**
     * Finds the bundle of the first selected flight whose code equals that flight's
     * selectedBundleCode and returns its disqualifying SSR list. The result is null when there is
     * no flight or no such bundle.
     */
    fun getSSRRestrictionsList(): List<String?>? {
        val flight = flightDataManager.selectedFlights.firstOrNull()?.first
        return flight?.bundleData
            ?.find { it.bundleCode.equals(flight.selectedBundleCode) }
            ?.disqualifyingSSRList
    }

    /**
     * Each call starts another collector that writes to the same LiveData that postTripData also
     * writes.
     */
    fun getSelectedBundleCodeOnBookingFlow() {
        viewModelScope.launch {
            bundleRepository.getSelectedBundleCodeOnBookingFlow().collect {
                _selectedBundleCodeOnBookingFlow.value = it
            }
        }
    }

    /**
     * Clears an opted membership only when the toggle is switched off; switching it on does
     * nothing here.
     */
    fun updateSaversClubToggleUIAndResetLastFlight(isSaversClubOn: Boolean) {
        if (dataManager.isOptedMembership() && !isSaversClubOn) {
            dataManager.clearOptedMembership()
        }
    }
    /**
     * Sets the chosen bundle on every selected flight and adds each one again at its own index,
     * with a flight type based on the primary passenger's membership. The callback runs once,
     * after the loop.
     */
    fun updateFlightListOnCart(bundleSelectedOnBooking:BundleSelectedOnBookingEntity,initializeMinCartVariables: () -> Unit){
        val flights = flightDataManager.selectedFlights

        for (i in flights.indices) {
            flights.get(i).first.selectedBundleCode = bundleSelectedOnBooking.bundleSelected
            flightDataManager.addFlightToCurrentSelection(
                i, flights[i].first,
                flights[i].second.getSelectedFlightTypeDependUpOnPrimaryPax(
                    bundleSelectedOnBooking.isPrimaryPaxSaversClubMember
                )
            ) // Added Selected flights to Journey Objects Arraylist with flight information
        }

        initializeMinCartVariables()
    }
    /**
     * Sets the login location only when the application is an instance of SpiritMobileApplication;
     * otherwise nothing happens.
     */
    fun setLoginLocationForAnalytics() {
        if (application is SpiritMobileApplication) {
            application.authenticationManager.loginLocation = SpiritAuthenticationManager.LoginLocation.TRAVELLER_DETAILS
        }
    }

    // Bundle price for the analytics event
    private fun calculateBundlePrice(): String {
        // Points bookings report a price of 0. With no bundle selected or no selected flights, the
        // placeholder is replaced with an empty string.
        if(flightDataManager.selectedFlightType.toBookingTypeSearch() == "Points") return "0"
        val bundleCode = _selectedBundleCodeOnBookingFlow.value?.bundleSelected ?: return ""
        // Get the selected flights
        val selectedFlights = flightDataManager.selectedFlights

        // Check if no flights are selected
        if (selectedFlights.isEmpty()) return ""

        // Get the departure and return bundle data
        val departureBundleData =
            selectedFlights[0].first.bundleData?.singleOrNull { it.bundleCode == bundleCode }
        // singleOrNull gives null when zero or several bundles have the code, and orZero then
        // counts that leg as 0. Example: a departure standard price of 25.5 and no return flight
        // give "25.5".
        val returnBundleData =
            if (selectedFlights.size > 1) selectedFlights[1].first.bundleData?.singleOrNull { it.bundleCode == bundleCode } else null

        // Return the total bundle price based on the flight type
        return if (flightDataManager.selectedFlightType.isSaversClub) {
            (departureBundleData?.saverActualPricePerPax
                .orZero() + returnBundleData?.saverActualPricePerPax
                .orZero()).toString()
        } else {
            (departureBundleData?.standardActualPricePerPax
                .orZero() + returnBundleData?.standardActualPricePerPax
                .orZero()).toString()
        }
    }

    /**
     * Null or non-numeric text becomes 0.0: "abc" gives 0.0 and "12" gives 12.0.
     */
    private fun String?.orZero(): Double {
        return this?.toDoubleOrNull() ?: 0.0
    }

    // Bundle points for the analytics event
    private fun calculateBundlePoints(): String {
        // Works like calculateBundlePrice but sums loyalty points, and returns 0 for cash-only
        // bookings.
        if(flightDataManager.selectedFlightType.toBookingTypeSearch() == "MonetaryOnly") return "0"
        val bundleCode = _selectedBundleCodeOnBookingFlow.value?.bundleSelected ?: return ""
        // Get the selected flights
        val selectedFlights = flightDataManager.selectedFlights

        // Check if no flights are selected
        if (selectedFlights.isEmpty()) return ""

        // Get the departure and return bundle data
        val departureBundleData =
            selectedFlights[0].first.bundleData?.singleOrNull { it.bundleCode == bundleCode }
        val returnBundleData =
            if (selectedFlights.size > 1) selectedFlights[1].first.bundleData?.singleOrNull { it.bundleCode == bundleCode } else null

        // Return the total bundle points based on the flight type
        return if (flightDataManager.selectedFlightType.isSaversClub) {
            (departureBundleData?.saversTotalLoyaltyPointsPerPax
                .orZero() + returnBundleData?.saversTotalLoyaltyPointsPerPax
                .orZero()).toString()
        } else {
            (departureBundleData?.standardTotalLoyaltyPointsPerPax
                .orZero() + returnBundleData?.standardTotalLoyaltyPointsPerPax
                .orZero()).toString()
        }
    }

    fun getTravellerIdDetail(): AddTravellerIdDetailsUIConfigInfo? {
        return flightDataManager.currentJourneyInfo?.uiConfigInfo?.travelerDetailScreen?.addTravellerIdDetailsUIConfig
    }

    fun isSaveAndSelectTravelerProfile() = configRepo.saveAndSelectTravelerProfile()

    fun updateTravellerState() {
        _travelersState.value= travelers
    }

    /**
     * Passes the same dependencies on to the view model. Only TravelerInformationViewModel or one
     * of its supertypes can be requested.
     */
    class Factory(
        private val application: Application,
        private val repository: TravelerInformationRepositoryI,
        private val bookingRepository: IBookingRepository,
        private val session: SessionManagement,
        private val dataManager: DataManager,
        private val flightDataManager: IFlightDataManager,
        private val bundleRepository: IBundleRepository,
        private val prefHelper: SpiritPrefHelper,
        private val configRepo: IConfigRepo,
        private val countriesRepository: ICountriesRepository,
    ) : ViewModelProvider.AndroidViewModelFactory(application) {
        @Suppress("unchecked_cast")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(TravelerInformationViewModel::class.java)) {
                return TravelerInformationViewModel(
                    application,
                    repository,
                    bookingRepository,
                    session,
                    dataManager,
                    flightDataManager,
                    bundleRepository,
                    prefHelper,
                    configRepo,
                    countriesRepository
                     ) as T
            }
            // Any other class fails here instead of falling back to the base factory.
            throw IllegalArgumentException("Unable to create instance of unexpected class ${modelClass.name}")
        }
    }

    /**
     * Clears the stored travel guard opt-in id by setting it to null.
     */
    fun clearTravelGuard(){
        prefHelper.setTravelGuardOptedId(null)
    }
}
