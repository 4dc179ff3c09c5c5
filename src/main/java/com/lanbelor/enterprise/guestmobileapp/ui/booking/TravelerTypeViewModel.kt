/*
 * Drives a booking screen where the guest picks how many adults, children, lap infants and seat
 * infants travel, and collects dates of birth for the child and infant rows. Two state flows feed
 * the UI: travelerCountState holds the count for each type and its plus and minus enable flags,
 * while uiState merges traveler and unaccompanied-minor content observed from the DataStore with a
 * group booking read from the repository. The UI posts everything through sendEvent: add and
 * remove change counts in place, ShowError flags rows, and the other events go back out once on
 * uiEvents. Counts must first be seeded with updateTravelerCountState, and updateDataManager later
 * turns counts and dates into passenger lists on the shared DataManager.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.booking

import android.app.Application
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication
import com.lanbelor.enterprise.guestmobileapp.cms.data.repositories.IGroupBookingRepository
import com.lanbelor.enterprise.guestmobileapp.cms.domain.ChildDateInfo
import com.lanbelor.enterprise.guestmobileapp.cms.domain.GroupBooking
import com.lanbelor.enterprise.guestmobileapp.cms.domain.TravelerData
import com.lanbelor.enterprise.guestmobileapp.cms.domain.TravelerType
import com.lanbelor.enterprise.guestmobileapp.cms.domain.UnaccompaniedMinorData
import com.lanbelor.enterprise.guestmobileapp.data.local.SpiritDataStore
import com.lanbelor.enterprise.guestmobileapp.data.local.SpiritDataStoreI
import com.lanbelor.enterprise.guestmobileapp.ui.base.BaseViewModel
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.model.pax.AdultData
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.model.pax.BasePassenger
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.model.pax.ChildData
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.model.pax.InfantData
import com.lanbelor.enterprise.guestmobileapp.ui.widgets.alertdialogs.genericDatePicker.DatePickerData
import com.lanbelor.enterprise.guestmobileapp.ui.widgets.alertdialogs.genericDatePicker.SetDateOnPicker
import com.lanbelor.enterprise.guestmobileapp.utils.DataManager
import com.lanbelor.enterprise.guestmobileapp.utils.isDomestic
import java.util.Calendar
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The Application goes to BaseViewModel, and the DataStore is used only to build the two observed
 * flows below.
 */
class TravelerTypeViewModel(
    spiritApp: Application,
    private val groupBookingRepository: IGroupBookingRepository,
    internal val travelerTypeAnalytics: TravelerTypeAnalytics,
    private val dataManager: DataManager,
    spiritDataStore: SpiritDataStore
) : BaseViewModel(spiritApp) {
    companion object {
        private const val TAG = "TravelerTypeViewModel"
        /**
         * Upper bound on the traveler total used by isAddEnabled; updateTravelerCountState
         * compares against the literal 9 instead of this constant.
         */
        private const val MAX_TRAVELER_COUNT = 9
    }

    /**
     * Represents a single UI event that triggers a state update or navigation.
     */
    sealed class UiEvent {
        data class Add(val travelerType: TravelerType) : UiEvent()
        data class Remove(val travelerType: TravelerType) : UiEvent()
        /**
         * Handled inside the view model by flagging main traveler rows; it is not re-emitted on
         * uiEvents.
         */
        object ShowError : UiEvent()
        data class OpenUrl(val url: String?) : UiEvent()
        /**
         * index addresses childDateList; sendEvent clears that row's accepted flag before the
         * event is forwarded.
         */
        data class OpenDatePickerDialog(val index: Int) : UiEvent()
        object UnaccompaniedBottomSheetDeclined : UiEvent()
        data class UnaccompaniedBottomSheetAccept(
            val dobList: List<ChildDateInfo>
        ) : UiEvent()
    }

    /**
     * Represents a single traveler row.
     *
     * @param type        Traveler classification (ADULT, CHILD, LAP_INFANT, SEAT_INFANT)
     * @param count       Currently selected number of this traveler.
     * @param addEnabled  Whether the “+” button is enabled.
     * @param removeEnabled Whether the “–” button is enabled.
     */
    data class TravelerCount(
        val type: TravelerType,
        val count: Int = 0,
        val addEnabled: Boolean = true,
        val removeEnabled: Boolean = false
    )

    /**
     * Screen content merged from three sources: the two DataStore flows and the group booking
     * repository. Each source replaces only its own property.
     */
    data class UiState(
        val travelers: TravelerData = TravelerData(),
        val unaccompaniedMinor: UnaccompaniedMinorData = UnaccompaniedMinorData(),
        val groupBooking: GroupBooking = GroupBooking()
    )
    /**
     * Kept apart from UiState so counter changes do not rewrite content that comes from the
     * DataStore or the repository.
     */
    data class TravelerCountState(
        val travelerList: List<TravelerCount>
    )

    /**
     * The store passed in must implement SpiritDataStoreI, otherwise this cast throws
     * ClassCastException while the view model is constructed.
     */
    val travelerDataFlow = (spiritDataStore as SpiritDataStoreI).observe(
        "TRAVELER_TYPE_INFO",
        TravelerData.serializer()
    )

    val unaccompaniedMinorDataFlow = (spiritDataStore as SpiritDataStoreI).observe(
        "UNACCOMPANIED_MINOR_INFO",
        UnaccompaniedMinorData.serializer()
    )

    //one time event
    internal val _uiEvents = MutableSharedFlow<UiEvent>()
    /**
     * With no replay and no buffer, an event emitted while nothing collects is dropped, and emit
     * suspends until each active collector has taken it.
     */
    val uiEvents = _uiEvents.asSharedFlow()

    // Internal mutable UI state
    internal val _uiState = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = _uiState

    // Internal mutable state for travelerCountState with an initial list
    internal val _travelerCountState = MutableStateFlow(
        TravelerCountState(travelerList = emptyList())
    )
    val travelerCountState: StateFlow<TravelerCountState> = _travelerCountState

    /**
     * Expected as year-month-day with numeric parts, because the date of birth picker bounds are
     * computed by splitting it on '-'. A non-blank value also lets setAvailableData set the trip
     * type.
     */
    var departureDate: String = ""
    /**
     * Return date; when it is non-blank together with departureDate, setAvailableData sets the
     * trip to round trip.
     */
    var end: String = ""
    var origin: String = ""
    var destination: String = ""
    var tripType: String = ""
    /**
     * Child and infant passengers handed out by getNATravelers. setAvailableData appends to it,
     * while updateTravelers clears and rebuilds it as children, then lap infants, then seat
     * infants, lining up with childDateList.
     */
    var childInfantTravelers: ArrayList<BasePassenger> = arrayListOf()
    var internationalFlight: Boolean = false

    /** True while the group booking is being read from the CMS cache. */
    var isLoading: Boolean = false
        private set

    private fun setIsLoading(loading: Boolean) {
        isLoading = loading
    }

    /**
     * The three collectors run concurrently in viewModelScope and stop when the view model is
     * cleared; each one rewrites only its own part of uiState.
     */
    init {
        // Observe the DataStore flow for traveler data
        viewModelScope.launch {
            travelerDataFlow.collectLatest { data ->
                data?.let {
                    _uiState.update { state ->
                        state.copy(travelers = it)
                    }
                }
            }
        }

        viewModelScope.launch {
            unaccompaniedMinorDataFlow.collectLatest { data ->
                data?.let {
                        _uiState.update { state ->
                        state.copy(unaccompaniedMinor= it)
                    }
                }
            }
        }

        viewModelScope.launch {
            // onStart raises the loading flag before the repository flow starts. catch logs the
            // failure, clears the flag and completes the flow, so groupBooking stays at its
            // default value.
            val groupBookingFlow = groupBookingRepository.fetchGroupBooking()
                .onStart { setIsLoading(true) }
                .catch {
                    Log.e(TAG, "fetchGroupBookings failed with $it")
                    setIsLoading(false)
                }

            groupBookingFlow.collectLatest { groupBooking ->
                setIsLoading(false)
                _uiState.update {
                    it.copy(
                        groupBooking = groupBooking
                    )
                }
            }
        }
    }

    /**
     * Public entry point – the UI sends all of its events through here.
     */
    fun sendEvent(event: UiEvent) {
        // Handling runs in a coroutine, so the state changes made here land after sendEvent has
        // returned.
        viewModelScope.launch {
            when (event) {
                is UiEvent.Add,
                is UiEvent.Remove -> {
                    handleAddOrRemove(event)
                }

                is UiEvent.ShowError -> {
                    updateShowError(isShow = true)
                }

                is UiEvent.OpenDatePickerDialog -> {
                    //clear temp date
                    val childDateList = uiState.value.unaccompaniedMinor.childDateList
                    // event.index must lie inside childDateList, otherwise get throws inside this
                    // coroutine. Clearing isDateAcceptedOnAcceptClick marks whatever is picked
                    // next as unconfirmed, so removeTemporaryDate resets it to the placeholder if
                    // the sheet is dismissed without accepting.
                    val updatedList = childDateList.toMutableList().apply {
                        this[event.index] = get(event.index).copy(isDateAcceptedOnAcceptClick = false)
                    }.toList()
                    _uiState.update { state ->
                        state.copy(unaccompaniedMinor = uiState.value.unaccompaniedMinor.copy(childDateList = updatedList))
                    }
                    // Forwarded only after the state change, so the dialog opens on the updated
                    // row.
                    _uiEvents.emit(event)
                }

                else -> _uiEvents.emit(event)

            }
        }

    }

    /**
     * Works on a mutable copy and publishes once, so collectors never see a half-applied change.
     * The count changes first, the enable flags are then derived from the new counts, and
     * resetCounts runs last, overriding the flags of the infant rows when no adult remains.
     */
    internal fun handleAddOrRemove(e: UiEvent) {
        // Before updateTravelerCountState has seeded it, this list is empty, so any add or remove
        // finds no row and changes nothing.
        val current = _travelerCountState.value.travelerList
        val currentList = current.toMutableList()
        applyTravelerEvent(e, currentList)

        // Update enable flags for all traveler rows
        updateEnableStates(currentList)
        resetCounts(currentList)
        // Emit a new immutable list
        _travelerCountState.update { s -> s.copy(currentList) }
    }

    private fun applyTravelerEvent(e: UiEvent, currentList: MutableList<TravelerCount>) {
        // Only Add and Remove carry a type; every other event maps to null and returns without
        // touching the list.
        val isAdd = e is UiEvent.Add
        val type: TravelerType = when (e) {
            is UiEvent.Add -> e.travelerType
            is UiEvent.Remove -> e.travelerType
            is UiEvent.OpenUrl, // not required for add/remove
            is UiEvent.ShowError,
            is UiEvent.OpenDatePickerDialog,
            is UiEvent.UnaccompaniedBottomSheetAccept,
            is UiEvent.UnaccompaniedBottomSheetDeclined-> null
        } ?: return                                            // unknown event

        // Find the traveler row whose type matches this event
        val index = currentList.indexOfFirst { it.type == type }
        if (index == -1) return                                // type not present

        // Get the row and compute the new count
        val original = currentList[index]
        // The count moves by exactly one with no clamp here; the limits come from the enable flags
        // that gate the buttons.
        val newCount = if (isAdd) original.count + 1 else original.count - 1

        // Build the updated TravelerCount object
        val updated = when (e) {
            is UiEvent.Add    -> original.copy(count = newCount)
            is UiEvent.Remove -> original.copy(count = newCount)
            else              -> original
        }
        currentList[index] = updated
    }

    /**
     * Example: removing the last adult while one lap infant is selected sets that row to count 0
     * with both buttons off, even though the infant row was not the one tapped.
     */
    private fun resetCounts(currentList: MutableList<TravelerCount>) {
        // If adult count becomes 0, reset infants
        if (currentList.adultCount() == 0) {
            val lapInfantIndex =
                currentList.indexOfFirst { it.type == TravelerType.LAP_INFANT }
            if (lapInfantIndex != -1) {
                currentList[lapInfantIndex] = currentList[lapInfantIndex].copy(
                    count = 0,
                    addEnabled = false,
                    removeEnabled =false
                )
            }

            val seatInfantIndex =
                currentList.indexOfFirst { it.type == TravelerType.SEAT_INFANT }
            if (seatInfantIndex != -1) {
                currentList[seatInfantIndex] = currentList[seatInfantIndex].copy(
                    count = 0,
                    addEnabled = false,
                    removeEnabled =false
                )
            }
        }
    }

    /**
     * For each info whose type is in MAIN_TRAVELER_TYPES, the fifth constructor property is set to
     * isShow and the first four are copied unchanged; other rows pass through as they are.
     */
    internal fun updateShowError(isShow: Boolean) {
        _uiState.update { state ->
            val updatedInfo = state.travelers.travelerInfo.map { info ->
                if (MAIN_TRAVELER_TYPES.contains(info.type)) {
                    // Only the last property changes
                    info.copy(info.component1(), info.component2(), info.component3(), info.component4(), isShow)
                } else {
                    info
                }
            }
            // The rebuilt list goes into the first constructor property of TravelerData.
            state.copy(travelers = state.travelers.copy(updatedInfo))
        }
    }

    /**
     * Recomputes the `addEnabled` and `removeEnabled` flags for every in‑memory list row.
     */
    private fun updateEnableStates(list: MutableList<TravelerCount>) {
        // Each row's flags are computed from the whole list after the count change, so one tap can
        // switch the plus button on every row.
        for (i in list.indices) {
            val tc = list[i]
            list[i] = tc.copy(
                addEnabled = isAddEnabled(tc, list),
                removeEnabled = tc.count > 0
            )
        }
    }

    /** Central business rules for deciding if a “+” button is enabled. */
    private fun isAddEnabled(tc: TravelerCount, list: List<TravelerCount>): Boolean {
        // Example: with total() at MAX_TRAVELER_COUNT every plus button is off; once a removal
        // brings it below, all rows can add again, but the infant rows only if adultCount() is
        // above zero.
        return when (tc.type) {
            // Add Infant only if there is at least one adult and we’re below the traveler limit
            TravelerType.LAP_INFANT,
            TravelerType.SEAT_INFANT  -> list.adultCount() > 0 && list.total() < MAX_TRAVELER_COUNT

            // Generic Adult/Child rule – only limit is `MAX_TRAVELER_COUNT`
            else                      -> list.total() < MAX_TRAVELER_COUNT
        }
    }

    /**
     * Appends to childInfantTravelers without clearing it first, children before infants. The
     * dataManager parameter is read here, not the constructor's.
     */
    fun setAvailableData(dataManager: DataManager, originCountry: String, destinationCountry: String) {
        dataManager.childPassengerDataList.forEach {
            val passenger = BasePassenger()
            passenger.dob = it.dob
            passenger.paxType = "CHD"
            childInfantTravelers.add(passenger)
        }
        dataManager.infantPassengerDataList.forEach {
            val passenger = BasePassenger()
            passenger.dob = it.dob
            passenger.isLapInfant = it.isLapInfant
            passenger.paxType = "INF"
            // Any infant that is not a lap infant is marked as needing a seat.
            if(!passenger.isLapInfant) {
                passenger.isSeatRequired = true
            }
            childInfantTravelers.add(passenger)
        }
        // International only when both countries are non-blank and isDomestic reports false for
        // the pair; a blank country gives false.
        internationalFlight = !(originCountry.isBlank()
                || destinationCountry.isBlank()
                || originCountry.isDomestic(
            destinationCountry
        )
                )
        // tripType keeps its previous value when departureDate is blank.
        if(departureDate.isNotBlank()) {
            tripType = if(end.isNotBlank())  "round trip" else "one way"
        }
    }

    /**
     * Positions in childInfantTravelers whose date of birth is still empty; the adapter marks
     * those rows in error.
     */
    fun validData(): List<Int> = childInfantTravelers.indices.filter { childInfantTravelers[it].dob.isNullOrEmpty() }

    /**
     * updateTravelers runs first, so childInfantTravelers is rebuilt from the current counts, with
     * the dates of birth of childDateList (children first, then lap and seat infants). Identifiers
     * are zero-based, e.g. Adult0, Adult1.
     */
    fun updateDataManager(){
        val state = travelerCountState.value

        val numberOfAdults = state.travelerList.firstOrNull {
            TravelerType.ADULT == it.type
        }?.count ?: 0

        val adultData = ArrayList<AdultData>()
        val childData = ArrayList<ChildData>()
        val data = ArrayList<InfantData>()


        // Adults carry only an identifier and a pax type; no dates are gathered for them on this
        // screen.
        for (i in 0 until numberOfAdults){
            val adult = AdultData()
            adult.identifier = "Adult" + i
            adult.paxType = "ADT"
            adultData.add(adult)
        }

        // Must run before the filters below, so they read passengers built from the current counts
        // and dates rather than whatever setAvailableData appended.
        updateTravelers()
        val infantPassengers: List<BasePassenger> = this.childInfantTravelers.filter { it.paxType == "INF" }
        if (infantPassengers.isNotEmpty()) {
            infantPassengers.forEachIndexed { index, infantPassenger ->
                val infantData = InfantData()
                infantData.identifier = "Infant" + index
                // isSeatSelected is derived from the lap flag: true for a seat infant, false for a
                // lap infant.
                infantData.isSeatSelected = !infantPassenger.isLapInfant
                infantData.isSeatRequired = infantPassenger.isSeatRequired
                infantData.isLapInfant = infantPassenger.isLapInfant
                infantData.dob = infantPassenger.dob
                // bookingDob starts equal to dob; the same holds for children below.
                infantData.bookingDob = infantData.dob
                infantData.paxType = infantPassenger.paxType
                data.add(infantData)
            }
        }

        val childPassengers: List<BasePassenger> = this.childInfantTravelers.filter { it.paxType == "CHD" }
        if (childPassengers.isNotEmpty()) {
            childPassengers.forEachIndexed{ index, childPassenger ->
                val childPassengerData = ChildData()
                childPassengerData.identifier = "Child" + index
                childPassengerData.paxType = childPassenger.paxType
                childPassengerData.dob = childPassenger.dob
                childPassengerData.bookingDob = childPassengerData.dob
                childData.add(childPassengerData)
            }
        }


        // The old infant and child lists are cleared and then replaced by the new ones.
        // setPassengerCounts takes the adult count from the counters and the child and infant
        // counts from the lists just built.
        with(dataManager) {
            infantPassengerDataList.clear()
            infantPassengerDataList = data
            adultPassengerDataList = adultData
            childPassengerDataList.clear()
            childPassengerDataList = childData
            setPassengerCounts(numberOfAdults, childData.size, data.size)
            setPassengers("")
        }
    }

    /**
     * Example: 2 children, 1 lap infant and 1 seat infant read childDateList rows 0 and 1 for the
     * children, row 2 for the lap infant and row 3 for the seat infant. Rows past the end of
     * childDateList give an empty dob.
     */
    fun updateTravelers(){
        val state = travelerCountState.value
        val childDateInfoList = uiState.value.unaccompaniedMinor.childDateList.toMutableList()
        childInfantTravelers.clear()
        // Get the number of children
        val numberOfChildren = state.travelerList.firstOrNull {
            TravelerType.CHILD == it.type
        }?.count ?: 0

        // Get the number of lap infants
        val numberOfLapInfants = state.travelerList.firstOrNull {
            TravelerType.LAP_INFANT == it.type
        }?.count ?: 0

        // Get the number of seat infants
        val numberOfSeatInfants = state.travelerList.firstOrNull {
            TravelerType.SEAT_INFANT == it.type
        }?.count ?: 0



        // Create Child Infant Travelers and fill dob from childDateInfoList if available
        for (i in 0 until numberOfChildren) {
            val basePassenger = BasePassenger().apply {
                isLapInfant = false
                isSeatRequired = false
                paxType = "CHD"
                // Set dob if childDateInfoList has a valid entry
                dob = if (i < childDateInfoList.size && !childDateInfoList[i].date.equals("Date of Birth", ignoreCase = true)) {
                    childDateInfoList[i].date
                } else {
                    ""
                }
            }
            childInfantTravelers.add(basePassenger)
        }


        // Create Lap Infant Travelers
        for (i in 0 until numberOfLapInfants) {
            val basePassenger = BasePassenger().apply {
                isLapInfant = true
                paxType = "INF"
                // Lap infant rows start right after the children in childDateList, and seat infant
                // rows follow the lap infants.
                dob = childDateInfoList.getOrNull(numberOfChildren + i)?.takeIf { it.isDateSelected() }?.date.orEmpty()
            }
            childInfantTravelers.add(basePassenger)
        }

        // Create Seat Infant Travelers
        for (i in 0 until numberOfSeatInfants) {
            val basePassenger = BasePassenger().apply {
                isLapInfant = false
                isSeatRequired = true
                paxType = "INF"
                dob = childDateInfoList.getOrNull(numberOfChildren + numberOfLapInfants + i)?.takeIf { it.isDateSelected() }?.date.orEmpty()
            }
            childInfantTravelers.add(basePassenger)
        }
    }

    /**
     * Zero when the ADULT row is absent, as it is before updateTravelerCountState has run.
     */
    override fun getAdultCount(): Int {
        return travelerCountState.value.travelerList.firstOrNull {
            TravelerType.ADULT == it.type
        }?.count ?: 0
    }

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

    /**
     * Returns the live list, so later rebuilds by updateTravelers show through the returned
     * reference.
     */
    override fun getNATravelers(): ArrayList<BasePassenger> {
        return this.childInfantTravelers
    }

    /**
     * Matches only the exact text that setAvailableData writes.
     */
    override fun getIsRoundTrip(): Boolean = tripType == "round trip"

    /**
     * Builds one row per TravelerType in declaration order; the when below covers ADULT, CHILD,
     * LAP_INFANT and SEAT_INFANT without an else, so those are all its constants. Types absent
     * from the input get count 0, and for a repeated type only the first pair sets the count while
     * every pair adds to the total. Unlike handleAddOrRemove, infant counts are kept even when
     * there is no adult. Example: ADULT 2 and CHILD 7 total 9, so every plus is off and minus is
     * on for the adult and child rows.
     */
    fun updateTravelerCountState(adults: List<Pair<TravelerType, Int>>){
        val totalTravelers = adults.sumOf { it.second }
        val adultsTravelers = adults.firstOrNull {
                it.first == TravelerType.ADULT
            }?.second ?: 0
        val newList = TravelerType.values().map { type ->
            val count = adults.firstOrNull { it.first == type }?.second ?: 0

            val addEnabled = when (type) {

                TravelerType.ADULT,
                TravelerType.CHILD -> totalTravelers < 9
                TravelerType.LAP_INFANT, TravelerType.SEAT_INFANT ->
                    totalTravelers < 9 && adultsTravelers > 0
            }
            val removeEnabled = count > 0
            TravelerCount(type, count, addEnabled, removeEnabled)
        }
        _travelerCountState.update { s ->
            s.copy(newList)
        }
    }

    /**
     * Any row whose picked date was not confirmed, with isDateAcceptedOnAcceptClick false, goes
     * back to a placeholder ChildDateInfo('Date of Birth'). The bottom sheet is hidden in the same
     * update.
     */
    fun removeTemporaryDate(){
        val childDateList = uiState.value.unaccompaniedMinor.childDateList
        val updatedList =childDateList.map { date ->
            if (!date.isDateAcceptedOnAcceptClick) {
                ChildDateInfo("Date of Birth")
            } else {
                date
            }
        }
        _uiState.update { state ->
            state.copy(unaccompaniedMinor = state.unaccompaniedMinor.copy(showBottomSheet = false, childDateList = updatedList))
        }
    }

    /**
     * Checks every row instead of stopping at the first failure, so each row shows its own
     * message. Unselected rows get dobRequiredErrorMsg. Selected rows pass only when
     * isAgeMoreThanTenYears() holds, else they get ageLimitationErrorMsg, and passing rows have
     * their message cleared. An empty list returns true.
     */
    fun checkValidationOnAcceptClickForUnaccompaniedMinor():Boolean {
        var validationFailed = false
        val unaccompaniedMinor = uiState.value.unaccompaniedMinor
        val dobList = unaccompaniedMinor.childDateList

        dobList.forEachIndexed{ index, item ->

            if(!item.isDateSelected()) {
                updateErrorMessage(index, unaccompaniedMinor.unaccompaniedMinorInfo.dobRequiredErrorMsg)
                validationFailed = true
            }else {
                if (item.isAgeMoreThanTenYears()) {
                    updateErrorMessage(index)
                } else {
                    updateErrorMessage(index, unaccompaniedMinor.unaccompaniedMinorInfo.ageLimitationErrorMsg)
                    validationFailed = true
                }
            }
        }

        return !validationFailed
    }

    /**
     * Reads the current state on each call, so messages written for earlier rows in the same
     * validation pass are kept. A null errorMsg clears the row's message, and an index outside the
     * list changes nothing.
     */
    private fun updateErrorMessage(element:Int,errorMsg:String?=null){

        val list = uiState.value.unaccompaniedMinor.childDateList
        val updatedList = list.mapIndexed { index, item ->
            if (index == element) item.copy(errorMsg = errorMsg)
            else item
        }
        _uiState.update { state ->
            state.copy(unaccompaniedMinor = state.unaccompaniedMinor.copy( childDateList = updatedList))
        }

    }

    fun handleUnaccompaniedMinorBottomSheet(show:Boolean){
        _uiState.update { state ->
            state.copy(unaccompaniedMinor = state.unaccompaniedMinor.copy(showBottomSheet = show))
        }
    }

    /**
     * A null list leaves state untouched. Each passenger becomes one row holding its dob, or the
     * placeholder when the dob is empty, with the second constructor property true only when a dob
     * is present. The whole list is replaced and the sheet is hidden.
     */
    fun updateChildDateListOnComingFromPreviousScreen(childList: List<BasePassenger>?){
        childList?.let {
            val updatedList = childList.map { child -> ChildDateInfo(child.dob.ifEmpty { "Date of Birth" }, child.dob.isNotEmpty()) }
            _uiState.update { state ->
                state.copy(
                    unaccompaniedMinor = state.unaccompaniedMinor.copy(
                        showBottomSheet = false,
                        childDateList = updatedList
                    )
                )
            }
        }

    }

    /**
     * departureDate is read as year-month-day split on '-'. A missing trailing part falls back to
     * today's value, and a non-numeric part makes toInt throw. The result keeps the current time
     * of day, since only the year, month and day are set.
     */
    private fun getStartAndEndDateForPicker(yearDiff:Int,removeOneDayForMinDate:Boolean): Long {
        val instance = Calendar.getInstance()
        val dateSplit = departureDate.split("-")
        val year = dateSplit.getOrElse(0) {
            instance.get(Calendar.YEAR).toString()
        }
        val month = dateSplit.getOrElse(1) {
            (instance.get(Calendar.MONTH) + 1).toString()
        }

        val day = dateSplit.getOrElse(2) {
            instance.get(Calendar.DAY_OF_MONTH).toString()
        }

        instance.set(Calendar.YEAR, year.toInt())
        // Calendar months are zero-based, hence the minus one.
        instance.set(Calendar.MONTH, month.toInt()-1)
        instance.set(Calendar.DAY_OF_MONTH, day.toInt())
        instance.add(Calendar.YEAR, -yearDiff)
        // The added day makes the bound exclude the date lying exactly yearDiff years before
        // departure.
        if (removeOneDayForMinDate)
            instance.add(Calendar.DAY_OF_MONTH, 1)
        return instance.timeInMillis
    }


    /**
     * Throws if index is outside childDateList. The earliest allowed DOB is endDate (15 years
     * before departure plus one day) and the latest is startDate (2 years before departure); they
     * are passed in that order. An infant's row takes 2 years before departure plus one day to the
     * departure date.
     */
    fun getMinMaxDateForChildDobPicker(index: Int): DatePickerData {
        val item = uiState.value.unaccompaniedMinor.childDateList[index]
        // an infant's row: under two on the day of departure
        val isInfant = childInfantTravelers.getOrNull(index)?.paxType == "INF"
        val startDate = getStartAndEndDateForPicker(if (isInfant) 0 else 2, false)
        val endDate = getStartAndEndDateForPicker(if (isInfant) 2 else 15, true)
        val previouslySetDate = if (item.isDateSelected()){
            // Example: '3/15/Y' with year Y becomes SetDateOnPicker(Y, 2, 15), with the month in
            // the zero-based form Calendar uses. Text that does not split into three numbers sets
            // no previous date.
            val dob = item.date.split("/").map { it.toIntOrNull() }
            if(dob.size == 3 && dob.all { it != null }) {
                // Date is stored as month/day/year
                SetDateOnPicker(
                    dob[2]!!,
                    (dob[0]!!- 1),
                    dob[1]!!
                )
            } else null
        }else null
        return DatePickerData(
            endDate,
            startDate,
            previouslySetDate
        )
    }


    /**
     * Example: with 2 rows, count 4 appends 2 default ChildDateInfo rows and count 1 keeps only
     * the first; the rows kept retain their dates and flags. A negative count makes take throw.
     */
    fun updateChildCountList(count: Int) {
        val currentList = uiState.value.unaccompaniedMinor.childDateList

        val updatedList = if (count > currentList.size) {
            // Add empty items up to count
            currentList + List(count - currentList.size) { ChildDateInfo() }
        } else {
            // Trim list down to 'count'
            currentList.take(count)
        }

        _uiState.update { state ->
            state.copy(
                unaccompaniedMinor = state.unaccompaniedMinor.copy(
                    childDateList = updatedList
                )
            )
        }
    }

    fun updateDobAtIndex(index: Int, dob: String) {
        val currentList = uiState.value.unaccompaniedMinor.childDateList

        if (index !in currentList.indices) return  // safety check

        // dob, false and null replace the first three constructor properties of the row at index,
        // positionally; the other rows are untouched.
        val updatedList = currentList.mapIndexed { i, item ->
            if (i == index) item.copy(dob, false, null)
            else item
        }

        _uiState.update { state ->
            state.copy(
                unaccompaniedMinor = state.unaccompaniedMinor.copy(
                    childDateList = updatedList
                )
            )
        }
    }

    /**
     * Builds a new view model from the stored dependencies each time create is called.
     */
    class Factory(
        private val spiritApp: SpiritMobileApplication,
        private val groupBookingRepository: IGroupBookingRepository,
        private val travelerTypeAnalytics: TravelerTypeAnalytics,
        private val dataManager: DataManager,
        private val spiritDataStore: SpiritDataStore
    ) : ViewModelProvider.AndroidViewModelFactory(spiritApp) {

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // isAssignableFrom also accepts a supertype such as ViewModel itself; any unrelated
            // class throws.
            if (!modelClass.isAssignableFrom(TravelerTypeViewModel::class.java)) {
                throw IllegalArgumentException(
                    "Unable to create instance of unexpected view model class: ${modelClass.name}"
                )
            }
            @Suppress("UNCHECKED_CAST")
            return TravelerTypeViewModel(
                spiritApp,
                groupBookingRepository,
                travelerTypeAnalytics,
                dataManager,
                spiritDataStore
            ) as T
        }
    }
}
