/*
 * Builds and submits booking requests from the travelers entered on the traveler information
 * screen. Travelers are first put in a fixed order: adults, each followed by its lap infant, then
 * children, then seated infants. Their profile and contact data are filled in from the session,
 * validated, and converted into a TripRequest. After the trip response arrives, each traveler is
 * matched to its passenger key by name, and that key is later used to copy loyalty data from the
 * booking response. The shared state is the travelers list plus the identifier of the traveler
 * being edited, which most of the methods read.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.traveler_information

import android.app.Application
import android.text.TextUtils

import androidx.lifecycle.MutableLiveData

import com.lanbelor.enterprise.guestmobileapp.repository.model.api.bags.Document
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.bags.PostValidateFsnNumber
import com.lanbelor.enterprise.guestmobileapp.network.legacy.api.bags.PrimaryPassengerContactInfo
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.booking.BookingFlowResponse
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.booking.BundleResponse
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.booking.ValidateFsnResponse
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.trip.Address
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.trip.Contact
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.trip.Infant
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.trip.Info
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.trip.Journeys
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.trip.Key
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.trip.Name
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.trip.Passenger
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.trip.PassengerData
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.trip.PhoneNumber
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.trip.Program
import com.lanbelor.enterprise.guestmobileapp.network.legacy.api.trip.Ssr
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.trip.TravelDocument
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.trip.TripRequest
import com.lanbelor.enterprise.guestmobileapp.repository.network.TravelerInformationRepository
import com.lanbelor.enterprise.guestmobileapp.repository.network.ValidatedResponse
import com.lanbelor.enterprise.guestmobileapp.ui.base.BaseViewModel
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.model.pax.AdultData
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.model.pax.BasePassenger
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.model.pax.ChildData
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.model.pax.InfantData
import com.lanbelor.enterprise.guestmobileapp.utils.DataManager
import com.lanbelor.enterprise.guestmobileapp.utils.isUSOrCA
import com.lanbelor.enterprise.guestmobileapp.utils.SessionManagement
import com.lanbelor.enterprise.guestmobileapp.utils.UtilityMethods

class TravelerInformationViewModel(application: Application) : BaseViewModel(application) {

    var repository: TravelerInformationRepository? = null
    /**
     * Ordered passenger list set by retrieveAndOrderTravelers; index 0 is treated as the primary
     * passenger slot by updatePrimaryPaxInfo, checkPrimaryPaxIsLoggedInUser and validData.
     */
    var travelers: ArrayList<BasePassenger> = ArrayList()
    var countryCode: String = ""
    var phoneCountrycodeIndex: Int = -1
    var suffixIndex: Int = -1
    var titleIndex: Int = -1
    /**
     * Identifier of the traveler currently being edited; getTravelerByIdentifier,
     * isInfantPassenger, isChildPassenger, isPaxPrimaryTraveler and the FSN request's passenger
     * type all read it.
     */
    var identifier: String = ""
    /**
     * These three values go into the Program of the primary passenger only when that passenger is
     * logged in and uses the login traveler info; otherwise each traveler's own programKeyNumber
     * is used.
     */
    var primaryPaxLevelCode = ""
    var primaryPaxCode = ""
    var programKeyNumber = ""
    /**
     * Single traveler used as the source for buildFsnValidationRequest, independent of the
     * travelers list.
     */
    var travelerInfoToSave: BasePassenger? = BasePassenger()
    /**
     * Returned unchanged by the getStartDate, getEndDate, getOriginCode and getDestinationCode
     * overrides at the end of the class.
     */
    var departureDate = ""
    var end = ""
    var origin = ""
    var destination = ""
    var tempCountryCode = MutableLiveData<String>()

    fun initializeRepository(repository: TravelerInformationRepository) {
        this.repository = repository
    }

    // first traveler matching the current identifier
    fun getTravelerByIdentifier(): BasePassenger {
        // Throws IndexOutOfBoundsException when no traveler has this identifier, so identifier
        // must name an existing traveler before this is called.
        return travelers.filter { it.identifier == this@TravelerInformationViewModel.identifier }[0]
    }

    /**
     * Example: adults A0 and A1, a child C0, lap infant I0 and seated infant I1 give [A0, I0, A1,
     * C0, I1]. The k-th lap infant is paired with the k-th adult, and getPassengerData depends on
     * that pairing order.
     */
    fun retrieveAndOrderTravelers(adults: List<AdultData>, children: List<ChildData>, infants: List<InfantData>) {
        val items = ArrayList<BasePassenger>()

        // infants without a seat travel on an adult's lap
        val lapInfants = infants.filter { !it.isSeatSelected }

        adults.forEachIndexed { index, adultData ->
            items.add(adultData)
            // Lap infants beyond the number of adults are not added, so two lap infants with one
            // adult leave the second one out of travelers.
            if (lapInfants.isNotEmpty() && lapInfants.count() > index)
                if (lapInfants[index].isSeatSelected.not()) {
                    lapInfants[index].isLapInfant = true
                    adultData.hasInfant = true
                    items.add(lapInfants[index])
                }
        }

        children.forEach { child ->
            items.add(child)
        }

        // Seated infants go last and are sent as standalone passengers rather than attached to an
        // adult.
        infants.forEach { infant ->
            if (infant.isSeatSelected) {
                items.add(infant)
            }
        }

        this.travelers = items
    }

    /**
     * Requires a non-empty travelers list and a non-null session country, since both are
     * dereferenced without checks; only traveler 0 is updated.
     */
    fun updatePrimaryPaxInfo(session: SessionManagement) {
        countryCode = session.getKeyUserCountry()!!

        val paxInfo: BasePassenger = travelers[0]
        // set profile data
        if (paxInfo.isUsingLoginTravelerInfo) {
            paxInfo.isPrimaryPassenger = true
            paxInfo.firstName = session.getFirstName()
            paxInfo.lastName = session.getLastName()
            paxInfo.middleName = session.getMiddleName()
            paxInfo.dob = UtilityMethods.convertDateToMmDdYyyy(session.getDOB())
            paxInfo.programKeyNumber = session.getKeyProgramNumber()
            paxInfo.title = session.getTitle()
            paxInfo.ktnNumber = session.getKeyKtnNumber()
            paxInfo.redressNumber = session.getKeyRedressNumber()
        }

        // set contact data
        if (paxInfo.isUsingLoginContactInfo) {
            val contact = PrimaryPassengerContactInfo().apply {
                address = session.getKeyUserAddress()
                firstName = session.getFirstName()
                lastName = session.getLastName()
                city = session.getKeyUserCity()
                country = session.getKeyUserCountry()
                email = session.getKeyUserEmail()
                state = session.getKeyUserState()
                phoneNumber = session.getKeyUserPhoneNumber()
                zip = session.getKeyUserPostalCode()
                // Falls back to "US" when the session country is blank, so
                // checkCountryStateZipData then applies the state and zip requirement.
                this.countryCode = if (this@TravelerInformationViewModel.countryCode.isBlank()) "US" else this@TravelerInformationViewModel.countryCode
            }
            paxInfo.primaryPassengerContactInfo = contact
        }
    }

    /**
     * Returns true and sets isUsingLoginTravelerInfo on traveler 0 either when that adult has no
     * date of birth yet, or when its date of birth equals the session DOB after conversion.
     */
    fun checkPrimaryPaxIsLoggedInUser(session: SessionManagement?): Boolean {

        if (travelers.isEmpty()) {
            return false
        }

        // no date of birth entered yet for the first adult: use the logged-in user's info
        if (travelers[0].dob.isEmpty() && travelers[0].identifier.contains("Adult"))
        {
            travelers[0].isUsingLoginTravelerInfo = true
            return true
        }

        // the first traveler's date of birth must match the logged-in user's
        val isLoggedInUser = if (travelers.size > 0)
            // With a null session the comparison is against the converted empty string.
            travelers[0].dob == UtilityMethods.convertDateToMmDdYyyy(session?.getDOB() ?: "")
        else
            false

        // Only clears the flag; a match leaves whatever value was set earlier.
        if (isLoggedInUser == false) {
            travelers[0].isUsingLoginTravelerInfo = false
        }

        return isLoggedInUser
    }

    /**
     * Has a side effect: it marks the first "adult0" traveler as primary, or "child0" when no
     * traveler is exactly "Adult0", and that happens even when the current identifier is
     * different. It then returns whether the current identifier is that primary slot.
     */
    fun isPaxPrimaryTraveler(): Boolean {
        var type = ""
        val adult0 = travelers.filter { it.identifier == "Adult0" }
        (if (adult0.size > 0) "adult0" else "child0").apply {
            type = this
            travelers.filter { it.identifier.equals(type, true) }.getOrNull(0)?.isPrimaryPassenger = true
        }
        return identifier.equals(type, true)
    }

    fun getPrimaryPassengerContactInformation(): PrimaryPassengerContactInfo {
        // Throws if no traveler is marked primary or that traveler has no contact info; getContact
        // calls this repeatedly.
        val item = travelers.filter { it.isPrimaryPassenger }
        return item[0].primaryPassengerContactInfo!!
    }

    fun isInfantPassenger(): Boolean {
        return identifier.contains("infant", true)
    }

    fun isChildPassenger(): Boolean {
        return identifier.contains("child", true)
    }

    fun getDateOfBirth(): String {
        return getTravelerByIdentifier().dob ?: ""
    }

    /**
     * passengerKey is set only by assignPassengerKey here, so that must run after the trip
     * response and before this, or no traveler matches an entry.
     */
    fun setLoyaltyInformation(){
        if(getBookingResponse()?.value != null){
            for (adult in travelers){
                val passengerInfo = getBookingResponse()?.value?.data?.passengersArrayMap?.get(adult.passengerKey)
                if(passengerInfo != null) {
                    adult.loyalty = passengerInfo.loyalty
                    adult.isMilitary = passengerInfo.isMilitary
                    adult.program = passengerInfo.program
                }
            }
        }
    }

    /**
     * Returns the indexes of incomplete travelers. Index 0 can appear twice when both its personal
     * fields and its primary contact fields are incomplete, and an empty list means all checks
     * passed.
     */
    fun validData(): MutableList<Int> {
        val list = ArrayList<Int>()
        travelers.forEachIndexed { index, paxItem ->
            if ((paxItem.firstName.isNullOrEmpty() || paxItem.lastName.isNullOrEmpty() || paxItem.title.isNullOrEmpty() || paxItem.dob.isNullOrEmpty())) {
                list.add(index)
            }

            // Contact fields are checked only when the first traveler is the primary passenger.
            if ((index == 0 && paxItem.isPrimaryPassenger)) {
                val data: PrimaryPassengerContactInfo? = paxItem.primaryPassengerContactInfo
                if (data?.country.isNullOrBlank() || (data?.firstName.isNullOrBlank()) || (data?.lastName.isNullOrBlank()) ||
                            (data?.address.isNullOrBlank()) || (data?.city.isNullOrBlank()) || (data?.phoneNumber.isNullOrBlank()) ||
                            (data?.countryCode.isNullOrBlank()) || (data?.email.isNullOrBlank()) || checkCountryStateZipData(data!!)) {
                    list.add(index)
                }
            }
        }
        return list
    }

    /**
     * Returns true when contact data is missing. Example: country code "US" with zip "12345" and a
     * blank state returns true. Any code that is neither US nor CA returns false with no state or
     * zip needed.
     */
    fun checkCountryStateZipData(data: PrimaryPassengerContactInfo): Boolean {
        if (data.countryCode == null || data.countryCode!!.isUSOrCA()) {
            if (!(data.zip.isNullOrBlank() || (data.state.isNullOrBlank()))) {
                return false
            }
        } else {
            return false
        }
        return true
    }

    /**
     * getContact needs a primary passenger with contact info, so the primary flag must be set
     * first, for example by isPaxPrimaryTraveler or updatePrimaryPaxInfo, or building the request
     * throws.
     */
    fun postTripData(dataManager : DataManager, isLoggedIn : Boolean, listener: TravelerInfoListener) {
        val request = TripRequest().apply {
            residentCountry = ""
            currencyCode = "USD"
            promotionCode = ""
            sourceOrganization = ""

            journeys = Journeys().apply {
                preventOverlap = true
                suppressPassengerAgeValidation = true
                keys = getKeyData(dataManager)
            }

            passengers = getPassengerData(dataManager, isLoggedIn)

            contact = getContact()

            saversClubPurchased = dataManager.isOptedMembership
        }

        // The result is not returned here; it is delivered through the listener and the
        // repository's tripResponse LiveData.
        repository?.postTripData(request, dataManager.bookingDataDeparture.origin, listener)
    }

    /**
     * Each field is read through getPrimaryPassengerContactInformation, which re-filters travelers
     * on every call; the name title is fixed to "Mr" regardless of the traveler's title.
     */
    private fun getContact(): Contact {
        return Contact().apply {
            emailAddress = getPrimaryPassengerContactInformation().email
            cultureCode = ""

            phoneNumbers = ArrayList<PhoneNumber>().apply {
                add(
                        PhoneNumber().apply {
                            number = getPrimaryPassengerContactInformation().phoneNumber
                            type = "Other"
                        }
                )
            }

            address = Address().apply {
                city = getPrimaryPassengerContactInformation().city
                countryCode = getPrimaryPassengerContactInformation().countryCode
                lineOne = getPrimaryPassengerContactInformation().address
                lineTwo = ""
                lineThree = ""
                postalCode = getPrimaryPassengerContactInformation().zip
                provinceState = getPrimaryPassengerContactInformation().state
            }

            name = Name().apply {
                first = getPrimaryPassengerContactInformation().firstName
                last = getPrimaryPassengerContactInformation().lastName
                middle = ""
                title = "Mr"
                suffix = ""
            }
        }
    }

    /**
     * Lap infants are not sent as passengers of their own; they are nested under the adult whose
     * hasInfant is set. Matching goes by order, so the n-th adult with an infant gets the n-th lap
     * infant in travelers.
     */
    private fun getPassengerData(dataManager: DataManager, isLoggedIn: Boolean): ArrayList<Passenger> {
        val passengers = ArrayList<Passenger>()
        var infantIndex = 0
        val infants = travelers.filter { it.isLapInfant }

        travelers.forEach { paxInfo ->
            if  (!paxInfo.isLapInfant) {
                val passengerUI = Passenger().apply {
                    discountCode = ""

                    passenger = PassengerData().apply {
                        // Any identifier without "adult", including a seated infant, is sent as
                        // "CHD".
                        passengerTypeCode = if (paxInfo.identifier.contains("adult", true)) "ADT" else "CHD"

                        name = Name().apply {
                            first = paxInfo.firstName
                            last = paxInfo.lastName
                            middle = paxInfo.middleName
                            // Periods are stripped, so "Mr." becomes "Mr"; the gender below
                            // compares against the title before stripping.
                            title = paxInfo.title.replace(".", "")
                            suffix = paxInfo.suffix.replace(".", "")
                        }

                        info = Info().apply {
                            this.dateOfBirth = UtilityMethods.convertDateToYyyyMmDdT(paxInfo.dob)
                            // Gender is "1" only for the title "mr." in any case and "2" for every
                            // other title.
                            this.gender = if (paxInfo.title.equals("mr.", true)) "1" else "2"
                            this.nationality = "US"
                            this.residentCountry = "US"
                        }

                        program = Program().apply {

                            // Session program values are used only for a logged-in primary
                            // passenger who uses the login profile; everyone else gets "NK" as the
                            // code when they entered a number, and an empty code when they did
                            // not.
                            if (paxInfo.isPrimaryPassenger && isLoggedIn && paxInfo.isUsingLoginTravelerInfo) {
                                code = primaryPaxCode
                                number = programKeyNumber
                                levelCode = primaryPaxLevelCode
                            } else {
                                number = paxInfo.programKeyNumber
                                code = if (paxInfo.programKeyNumber.isNullOrEmpty() == false) "NK" else ""
                                levelCode = ""
                            }
                        }
                        // An empty program number removes the program from the request entirely.
                        if (program!!.number!!.isEmpty()) {
                            program = null
                        }

                        // Redress and KTN each become a separate travel document that shares the
                        // passenger's Name instance.
                        if (!TextUtils.isEmpty(paxInfo.redressNumber) || !TextUtils.isEmpty(paxInfo.ktnNumber)) {
                            val docs = ArrayList<TravelDocument>()
                            if (!TextUtils.isEmpty(paxInfo.redressNumber)) {
                                val redress = getDocument("R", name!!, paxInfo)
                                docs.add(redress)
                            }
                            if (!TextUtils.isEmpty(paxInfo.ktnNumber)) {
                                val ktnNumber = getDocument("K", name!!, paxInfo)
                                docs.add(ktnNumber)
                            }
                            this.travelDocuments = docs
                        }

                        // infantIndex advances only when an infant is attached, keeping the
                        // pairing in step with retrieveAndOrderTravelers.
                        if (paxInfo.hasInfant && infantIndex < infants.size) {
                            this.infant = Infant().apply {
                                name = Name().apply {
                                    first = infants[infantIndex].firstName
                                    last = infants[infantIndex].lastName
                                    middle = infants[infantIndex].middleName
                                    title = infants[infantIndex].title.replace(".", "")
                                    suffix = infants[infantIndex].suffix.replace(".", "")
                                }
                                // Infants take nationality and residence from countryCode, while
                                // adult and child info is fixed to "US".
                                this.nationality = countryCode
                                this.residentCountry = countryCode
                                this.gender = if (infants[infantIndex].title.equals("mr.", true)) "1" else "2"
                                this.dateOfBirth = UtilityMethods.convertDateToYyyyMmDdT(infants[infantIndex].dob)
                            }
                            infantIndex += 1
                        }
                    }

                    // Left unset when there are no SSRs, rather than sent as an empty list.
                    val ssrs = getSsrs(paxInfo, dataManager)
                    if (ssrs.isNotEmpty()) {
                        this.ssrs = ssrs
                    }
                }
                passengers.add(passengerUI)
            }
        }
        return passengers
    }

    /**
     * The number is chosen by type: "K" takes the KTN and anything else takes the redress number.
     */
    private fun getDocument(type: String, name: Name, pax: BasePassenger): TravelDocument {
        return TravelDocument().apply {
            birthCountry = "US"
            issuedByCode = "US"
            this.name = name
            nationality = countryCode
            expirationDate = "2021-08-11T18:14:36.025Z"
            issuedDate = "2019-08-11T18:14:36.025Z"
            gender = if (pax.title.equals("mr.", true)) "1" else "2"
            dateOfBirth = UtilityMethods.convertDateToYyyyMmDdT(pax.dob)
            documentTypeCode = type
            number = if (type == "K") pax.ktnNumber else pax.redressNumber
        }
    }

    /**
     * "INFT" is skipped here, since lap infants are sent through the nested infant instead.
     * Example: codes ["X", "INFT"] on a round trip give two entries for "X", one per journey key.
     */
    private fun getSsrs(pax: BasePassenger, dataManager: DataManager): ArrayList<Ssr> {
        val ssrs = ArrayList<Ssr>()

        pax.ssrList.forEach { code ->
            if (code != "INFT") {
                ssrs.add(Ssr().apply {
                    count = "1"
                    journeyKey = dataManager.bookingDataDeparture.journeyKey
                    ssrCode = code
                    note = "ssr value"
                })

                // The trip type is compared to "round trip" ignoring case; any other value yields
                // only departure SSRs.
                if (dataManager.tripTypeBooking.equals("round trip", true)) {
                    ssrs.add(Ssr().apply {
                        count = "1"
                        journeyKey = dataManager.bookingDataReturn.journeyKey
                        ssrCode = code
                        note = "ssr value"
                    })
                }
            }
        }

        return ssrs
    }

    /**
     * One key for departure, and a second for return on a round trip; the key list follows the
     * same departure-then-return order.
     */
    private fun getKeyData(dataManager: DataManager): ArrayList<Key> {
        val keys = ArrayList<Key>()

        val dataD = dataManager.bookingDataDeparture
        Key().apply {
            // A fare type of "Standard" in any case uses the regular availability key; every other
            // fare type uses the saver club key.
            fareAvailabilityKey = if (dataD.fareType.equals("Standard", true)) dataD.fareAvailabilityKey else dataD.saverClubFareAvailabilityKey
            journeyKey = dataD.journeyKey
            inventoryControl = ""
            standbyPriorityCode = ""
        }.apply {
            keys.add(this)
        }

        if (dataManager.tripTypeBooking.equals("round trip", true)) {
            val dataR = dataManager.bookingDataReturn
            Key().apply {
                fareAvailabilityKey = if (dataR.fareType.equals("Standard", true)) dataR.fareAvailabilityKey else dataR.saverClubFareAvailabilityKey
                journeyKey = dataR.journeyKey
                inventoryControl = ""
                standbyPriorityCode = ""
            }.apply {
                keys.add(this)
            }
        }

        return keys
    }

    fun getTripResponse(): MutableLiveData<BookingFlowResponse>? {
        return repository?.tripResponse
    }

    fun triggerGetBooking() {
        repository?.getBooking()
    }

    fun getBookingResponse(): MutableLiveData<BookingFlowResponse>? {
        return repository?.bookingResponse
    }

    fun triggerBundleCall(listener: TravelerInfoListener) {
        repository?.requestBundleData(listener)
    }

    fun getBundleApiResponse(): MutableLiveData<BundleResponse>? {
        return repository?.bundleResponse
    }

    fun getFsnValidationApiResponse(): MutableLiveData<ValidateFsnResponse>? {
        return repository?.validateFsnResponse
    }

    /**
     * Builds the request from travelerInfoToSave alone. Unlike getPassengerData, gender is an Int
     * here and infants are typed "INF".
     */
    fun buildFsnValidationRequest(listener: TravelerDetailsApiListener) {
        val request = PostValidateFsnNumber()

        val fsnTravel = travelerInfoToSave
        val info = com.lanbelor.enterprise.guestmobileapp.repository.model.api.bags.Info().apply {
            dateOfBirth = UtilityMethods.convertDateToYyyyMmDdT(fsnTravel?.dob)
            // A null traveler or title gives gender 2.
            gender = if (fsnTravel?.title.equals("mr.", true)) 1 else 2
            nationality = countryCode
            residentCountry = countryCode
        }

        val program = com.lanbelor.enterprise.guestmobileapp.repository.model.api.bags.Program().apply {
            code = ""
            number = fsnTravel?.programKeyNumber ?: ""
            levelCode = ""
        }

        val name = com.lanbelor.enterprise.guestmobileapp.repository.model.api.bags.Name().apply {
            first = fsnTravel?.firstName ?: ""
            last = fsnTravel?.lastName ?: ""
            middle = fsnTravel?.middleName ?: ""
            title = fsnTravel?.title?.replace(".", "") ?: ""
            suffix = fsnTravel?.suffix?.replace(".", "") ?: ""
        }

        if (!TextUtils.isEmpty(fsnTravel?.redressNumber) || !TextUtils.isEmpty(fsnTravel?.ktnNumber)) {
            val docs = ArrayList<Document>()
            // each document type gets its own instance
            val newDocument = {
                Document().apply {
                    birthCountry = "US"
                    issuedByCode = "US"
                    this.name = name
                    nationality = countryCode
                    expirationDate = "2021-08-11T18:14:36.025Z"
                    issuedDate = "2019-08-11T18:14:36.025Z"
                    gender = if (fsnTravel?.title.equals("mr.", true)) 1 else 2
                    dateOfBirth = UtilityMethods.convertDateToYyyyMmDdT(fsnTravel?.dob)
                }
            }
            if (!TextUtils.isEmpty(fsnTravel?.redressNumber)) {
                val document = newDocument()
                document.documentTypeCode = "R"
                document.number = fsnTravel?.redressNumber ?: ""
                docs.add(document)
            }
            if (!TextUtils.isEmpty(fsnTravel?.ktnNumber)) {
                val document = newDocument()
                document.documentTypeCode = "K"
                document.number = fsnTravel?.ktnNumber ?: ""
                docs.add(document)
            }
            request.travelDocuments = docs
        }

        request.info = info
        request.name = name
        request.program = program
        // The checks run in order adult, child, infant, and the first one that matches in the
        // identifier wins; no match sends an empty code.
        request.passengerTypeCode =
            if (identifier.contains("adult", true)) "ADT" else if (identifier.contains("child", true)) "CHD" else if (identifier.contains("infant", true)) "INF" else ""

        repository?.fsnValidation(request, listener)
    }

    /**
     * Matches each response passenger to a traveler by first, middle and last name, ignoring case,
     * and treats a null middle name in the response as empty. Only the first matching traveler
     * gets the key, so travelers with identical names all resolve to the same one.
     */
    fun assignPassengerKey() {

        val tripData = repository?.tripResponse?.value
        tripData?.let { it ->
            val passengers = it.data?.passengersArrayMap
            passengers?.forEach { (key, data) ->
                val itemPax = travelers.filter {
                    (it.firstName.equals(data?.name?.first, ignoreCase = true))
                            && (it.middleName.equals(data?.name?.middle ?: "", ignoreCase = true))
                            && (it.lastName.equals(data?.name?.last, ignoreCase = true))
                }

                if (itemPax.isNotEmpty()) {
                    itemPax[0].passengerKey = key
                }
            }
        }
    }

    /**
     * Each call appends another "INFT" to every adult with an infant; getSsrs filters that code
     * out when building the trip request.
     */
    fun attachInfantSsrWithAdult() {
        val pax = travelers.filter { it.hasInfant == true }
        if (pax.isNotEmpty()) {
            pax.forEach {
                it.ssrList.add("INFT")
            }
        }
    }

    /**
     * Nothing is posted when buildForOnePax returns null.
     */
    fun postBookingValidateRequest(userFlow : String) {
        buildForOnePax(userFlow,travelers)?.also {
            repository?.postValidateRequest(it)
        }
    }

    fun getValidateBookingResponse(): MutableLiveData<ValidatedResponse>? {
        return repository?.getValidateResponse()
    }

    /**
     * These overrides return whatever the caller last assigned to the date and route fields, or
     * empty strings by default.
     */
    override fun getStartDate(): String {
        return this.departureDate
    }

    override fun getEndDate(): String {
        return this.end
    }

    override fun getDestinationCode(): String {
        return this.destination
    }

    override fun getOriginCode(): String {
        return this.origin
    }
}
