/*
 * Keeps the traveler selection state. It loads saved traveler profiles from the repository and
 * flags each one as lap infant or child relative to departureLocalDate. From those profiles and
 * the passengers in travelersState it derives one row per passenger and the list shown in the
 * picker. Each repository emission reruns updateTravellers, updateProfile and updatePickerList in
 * that order. UI actions arrive through sendEvent, which updates the state flows and emits
 * one-shot events on uiEvents for the screen.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.travelerinformation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.lanbelor.enterprise.guestmobileapp.data.repositories.legacy.TravelerInformationRepositoryI
import com.lanbelor.enterprise.guestmobileapp.domain.passengers.TravellerProfile
import com.lanbelor.enterprise.guestmobileapp.domain.passengers.toUid
import com.lanbelor.enterprise.guestmobileapp.domain.passengers.update
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.model.pax.BasePassenger
import com.lanbelor.enterprise.guestmobileapp.utils.DataManager
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger
import com.lanbelor.enterprise.guestmobileapp.utils.isChildTypeTraveler
import com.lanbelor.enterprise.guestmobileapp.utils.isInfantTypeTraveler
import java.time.LocalDate
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Passenger type codes; filterTravellers matches the same values written as literals.
 */
const val CHILD = "CHD"

const val INFANT = "INF"

/**
 * Holds the traveler selection state: the saved traveler profiles, the passengers being
 * filled in and the list offered in the profile picker.
 */
class SelectTravellersViewModel(
    internal val repository: TravelerInformationRepositoryI,
    private val logger:ILogger,
    travelersStateInternal: StateFlow<List<BasePassenger>>,
    dataManager: DataManager,
    private val travelersAnalytics: TravelersAnalytics
) :
    ViewModel() {
    companion object{
        private const val TAG = "SelectTravellersViewModel"
    }
    /**
     * Should be set before profiles arrive, because fetchSavedTravellers starts in init. While
     * this is null, every profile gets isLapInfant and isChildPax false, so every profile counts
     * as an adult.
     */
    var departureLocalDate: LocalDate?=null
    /**
     * Collection starts eagerly in viewModelScope, so .value follows the passenger list at once
     * and is an empty list until the source emits.
     */
    val travelersState = travelersStateInternal.stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        emptyList()
    )

    /**
     * replay = 0 delivers each event only to collectors present when it is emitted, so a collector
     * that subscribes again does not receive an earlier event.
     */
    internal val uiEventsInternal : MutableSharedFlow<UiEvent> = MutableSharedFlow(replay = 0)
    val uiEvents : SharedFlow<UiEvent> = uiEventsInternal.asSharedFlow()
    private val savedTravellersProfiles = MutableStateFlow<List<TravellerProfile>>(emptyList())   // list of all saved travelers
    internal val travellersListInternal = MutableStateFlow<List<TravellerProfile>>(emptyList())  // list of  savedTravellersProfiles with some filters
    val travellersList : StateFlow<List<TravellerProfile>> = travellersListInternal.asStateFlow()  // read-only view of travellersListInternal
    private val _travellerCount = dataManager.adultPassengerCount + dataManager.childPassengerCount + dataManager.infantPassengerCount  // number of passengers to select

    /**
     * Starts with one empty TravellerProfile row per passenger, taken from TravellerInfo's default
     * profileList.
     */
    internal val travellerInfoInternal = MutableStateFlow(TravellerInfo(_travellerCount))
    val travellerInfoState = travellerInfoInternal.asStateFlow()
    init{
        fetchSavedTravellers()
    }

    /**
     * Returns saved profiles of paxType's age class that are not assigned to any passenger. For
     * example, if one INF passenger is already linked to lap infant profile A, an INF passenger is
     * offered every other lap infant profile but not A.
     */
    private fun filterTravellers(
        paxType: String
    ) : List<TravellerProfile> {
        val selectedTravelers = travelersState.value.map { it.toUid() }
        return savedTravellersProfiles.value.filter { it.filterTravellers(paxType) }
            .filter { it.toUid() !in selectedTravelers }   // drop profiles already assigned to a passenger
    }
     /**
      * Rebuilds one row per passenger, in passenger order, so each row's position equals its
      * passenger's index.
      */
     fun updateProfile() {
        val newList = travelersState.value.mapIndexed { index, traveler -> updateProfileItem(index, traveler) }
        travellerInfoInternal.update { it.copy(profileList = newList) }
    }
    /**
     * Unlike filterTravellers, this ignores pax type: the picker list keeps every saved profile
     * not yet assigned, and selectedProfilesList records the uids of all passengers.
     */
    fun updatePickerList(){
         val selectedTravelers = travelersState.value.map { it.toUid() }
        val updatedTravellersList = savedTravellersProfiles.value.filter { it.toUid() !in selectedTravelers }
        travellersListInternal.update { updatedTravellersList }
        travellerInfoInternal.update { it.copy(selectedProfilesList = selectedTravelers, ) }
    }
    /**
     * use when profile is selected to update passenger data
     */
    fun updateTravellers(){
        travelersState.value.forEachIndexed { index, traveler ->
            val profile = savedTravellersProfiles.value.find { it.toUid() == traveler.toUid() }
            if (profile != null) {
                // Passengers with no saved profile of the same uid are left as they are.
                travelersState.value[index].update(profile)
            }
        }
    }
    private fun updateProfileItem(
        index: Int,
        passenger: BasePassenger
    ): TravellerProfile {
        // Matches by travelerId, not by toUid as elsewhere, and a passenger without a match gets
        // an empty TravellerProfile. editInfo is true only when the passenger has a non-empty dob.
        // selectProfileEnabled is true when at least one unassigned profile of the passenger's age
        // class exists.
        val profile = savedTravellersProfiles.value.find { it.travelerId == passenger.travelerId } ?: TravellerProfile()
        val isEditEnable = !passenger.dob.isNullOrEmpty()
        return profile.copy(
            position = index,
            editInfo = isEditEnable,
             selectProfileEnabled = filterTravellers(passenger.paxType).isNotEmpty()
        )
    }
    /**
     * Fetch all saved travelers
     */
    fun fetchSavedTravellers() {
        viewModelScope.launch {
            repository.getTravellersProfile().collect {
                logger.d(TAG,"fetchSavedTravellers: $it")
                // The picker list first receives the raw profiles, and updatePickerList below then
                // replaces them with the unassigned ones.
                travellersListInternal.value= it
                // mark infant and child profiles relative to the departure date
                savedTravellersProfiles.value = it.map { profile ->
                    profile.copy(  isLapInfant =   profile.dob?.let { dob -> departureLocalDate?.let { departure ->
                        departure.isInfantTypeTraveler(
                            dob
                        )
                    } } ?: false  , isChildPax =  profile.dob?.let { dob -> departureLocalDate?.let { departure ->
                        departure.isChildTypeTraveler(dob)
                    } } ?: false )
                }
                // Order matters: passengers are refreshed from the new profiles first, then rows
                // are rebuilt, and finally the picker list drops assigned profiles.
                updateTravellers()
                updateProfile()
                updatePickerList()
            }
        }
    }

    /**
     * INF accepts only lap infants, and CHD accepts children that are not lap infants. Any other
     * code accepts profiles flagged as neither.
     */
    private fun TravellerProfile.filterTravellers(paxType: String) = when (paxType) {
        "INF" -> isLapInfant
        "CHD" -> isChildPax && !isLapInfant
        else -> !isLapInfant && !isChildPax
    }
    /**
     * Each event is handled in a new coroutine in viewModelScope. With replay 0 and no buffer,
     * each emit suspends until every current uiEvents collector has taken the event.
     */
    fun sendEvent(event: UiEvent) {
        viewModelScope.launch {
            when(event){
                is UiEvent.EditProfile ->{
                    val pos= event.position
                    // Looks up the saved profile behind the passenger at pos by uid, and
                    // editProfile is null when there is none. pos must be a valid passenger index,
                    // or the lookup throws.
                    val  editedProfile = savedTravellersProfiles.value.find { it.toUid() == travelersState.value[pos].toUid() }
                    travellerInfoInternal.update {data ->
                        data.copy(  editProfile = editedProfile , editProfilePosition = pos)
                    }
                    uiEventsInternal.emit(UiEvent.EditProfile{event.position})
                }
                is UiEvent.SelectProfile ->{
                    // Narrows the picker list to this passenger's age class. The event is
                    // forwarded and analytics sent only when that list is not empty.
                    travellersListInternal.value= filterTravellers(travelersState.value[event.position].paxType)
                    if (travellersListInternal.value.isNotEmpty()) {
                        uiEventsInternal.emit(UiEvent.SelectProfile{event.position})
                        travelersAnalytics.sendTravelerListViewComponentEvent(travellersListInternal.value.size, "Who's Flying")
                    }
                }
                is UiEvent.OnProfileItemPick ->{
                    // itemId indexes the list set by the preceding SelectProfile event, so both
                    // events must refer to the same narrowed list. The picked profile is applied
                    // to the passenger at position, with true as the second argument.
                    val newTraveler  = travellersListInternal.value[event.itemId]
                    travelersState.value[event.position].update(newTraveler,true)
                    updateProfile()
                    uiEventsInternal.emit(UiEvent.OnProfileItemAdded(event.position))
                    // Counts the list still narrowed by SelectProfile, since updatePickerList is
                    // not called on this path.
                    travelersAnalytics.sendTravelerListSelectComponentEvent(travellersList.value.size , "Who's Flying")
                }
                is UiEvent.OnProfileItemAdded -> Unit
            }
        }
    }
    /**
     * _travellerCount only sizes the default profileList of empty rows, and copy calls keep it.
     */
    data class TravellerInfo (
        private val _travellerCount : Int = 0,
        internal val editProfile: TravellerProfile? = null ,
        internal val editProfilePosition: Int? = null,
        internal val selectedProfilesList: List<String>? = null,
        internal val profileList :List<TravellerProfile> = List(_travellerCount){TravellerProfile()},
    )
    /**
     * The first three events take their position as a lambda, which is read once in the
     * constructor, so the value is fixed when the event is created. OnProfileItemAdded takes a
     * plain Int.
     */
    sealed class UiEvent(val position: Int) {
        class EditProfile(position: () -> Int) : UiEvent(position())
        class SelectProfile(position: () -> Int) : UiEvent(position())
        class OnProfileItemPick(position: () -> Int , val itemId : Int  ) : UiEvent(position())
        class OnProfileItemAdded(position: Int ) : UiEvent(position)
    }
    class Factory(
        private val repository: TravelerInformationRepositoryI,
        private val logger:ILogger,private val travelers: StateFlow<List<BasePassenger>>,
        private val dataManager: DataManager,
        private val travelersAnalytics: TravelersAnalytics
    ) : ViewModelProvider.Factory {
        /**
         * Accepts SelectTravellersViewModel or any supertype of it, and any other class throws
         * IllegalArgumentException.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(SelectTravellersViewModel::class.java)) {
                @Suppress("UNCHECKED_CAST")
                return SelectTravellersViewModel(repository,logger, travelers , dataManager  ,travelersAnalytics) as T
            }
            throw IllegalArgumentException("Unable to create instance of unexpected class ${modelClass.name}")
        }
    }

}
