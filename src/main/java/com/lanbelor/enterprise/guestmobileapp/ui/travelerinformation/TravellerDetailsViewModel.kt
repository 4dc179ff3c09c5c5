/*
 * Keeps the traveller-details screen state: saved traveller profiles from the repository, the
 * primary-traveller picker and the profile being edited or selected. Each repository emission is
 * tagged with child or lap-infant flags against departureLocalDate, those profiles are dropped,
 * and the rest feed updatePickerList, which writes the pickable list into travellerInfoInternal.
 * UI events passed to sendEvent update that state, send analytics, and are echoed as one-shot
 * events on uiEvents. departureLocalDate should be set before profiles arrive; otherwise every
 * profile gets both flags false and is kept.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.travelerinformation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.lanbelor.enterprise.guestmobileapp.cms.domain.InfantOnLapInlineAgeValidationErrorData
import com.lanbelor.enterprise.guestmobileapp.data.local.SpiritDataStore
import com.lanbelor.enterprise.guestmobileapp.data.repositories.config.IConfigRepo
import com.lanbelor.enterprise.guestmobileapp.data.repositories.legacy.TravelerInformationRepositoryI
import com.lanbelor.enterprise.guestmobileapp.domain.passengers.TravellerProfile
import com.lanbelor.enterprise.guestmobileapp.domain.passengers.toTravellerProfile
import com.lanbelor.enterprise.guestmobileapp.domain.passengers.toUid
import com.lanbelor.enterprise.guestmobileapp.domain.passengers.update
import com.lanbelor.enterprise.guestmobileapp.domain.passengers.updateAddress
import com.lanbelor.enterprise.guestmobileapp.network.legacy.api.bags.PrimaryPassengerContactInfo
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.logger
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.model.pax.BasePassenger
import com.lanbelor.enterprise.guestmobileapp.utils.SessionManagement
import com.lanbelor.enterprise.guestmobileapp.utils.isChildTypeTraveler
import com.lanbelor.enterprise.guestmobileapp.utils.isInfantTypeTraveler

import java.time.LocalDate
import java.time.format.DateTimeFormatter

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class TravellerDetailsViewModel
constructor(
    internal val repository: TravelerInformationRepositoryI,
    private val configRepo: IConfigRepo,
    private val sessionManagement: SessionManagement,
    private val travelersAnalytics: TravelersAnalytics,
    spiritDataStore: SpiritDataStore,
) : ViewModel() {
  companion object {
    const val TAG = "TravellerDetailsViewModel"
  }

  // Saved profiles with children and lap infants already removed; the source for both the picker
  // and id lookups.
  private val _savedTravellersProfiles: MutableStateFlow<List<TravellerProfile>> =
      MutableStateFlow(listOf())
  val savedTravellersProfiles = _savedTravellersProfiles.asStateFlow()

  // Single screen state; every change goes through update with copy, so readers see one consistent
  // snapshot.
  private val travellerInfoInternal = MutableStateFlow(TravellerState())
  val travellerInfoState = travellerInfoInternal.asStateFlow()

  // No replay buffer, so events emitted while nothing collects are lost.
  private val _uiEvents = MutableSharedFlow<UiEvent>()
  val uiEvents = _uiEvents.asSharedFlow()

  // Read once by fetchDobTitle, which forwards each value to dobTitleData.
  val infantOnLapInlineAgeValidationErrorFlow =
      spiritDataStore.observe<InfantOnLapInlineAgeValidationErrorData>(
          "infantOnLapInlineAgeValidationError",
          InfantOnLapInlineAgeValidationErrorData.serializer()
      )
  // Read on each profile emission and by isDateValidForLapInfant; while null, no profile counts as
  // child or infant and date checks return false.
  var departureLocalDate: LocalDate? = null
  // Fed with postValue because it is written from a coroutine.
  private val _dobTitleData = MutableLiveData<InfantOnLapInlineAgeValidationErrorData>()
  val dobTitleData: LiveData<InfantOnLapInlineAgeValidationErrorData> = _dobTitleData

  // Both calls start long-lived collectors on viewModelScope when the view model is built.
  init {
    fetchSavedTravellers()
    fetchDobTitle()
  }

  // Each branch runs in its own coroutine, so emitted events reach collectors after the caller
  // returns.
  fun sendEvent(event: UiEvent) {
    viewModelScope.launch {
      when (event) {
        is UiEvent.OnProfileItemPickForPrimaryTraveller -> {
          // itemId indexes the filtered picker list, not the saved list; an index out of range
          // throws inside the coroutine.
          val selectedTraveller = travellerInfoState.value.travelersList[event.itemId]
          travellerInfoInternal.update {
            it.copy(
                selectedPrimaryTraveller = selectedTraveller,
                showDeleteProfile = true,
            )
          }

          travelersAnalytics.sendTravelerListSelectComponentEvent(
              paxCount = travellerInfoInternal.value.travelersList.size,
              location = "Traveler details",
          )
          // Rebuilding after selection removes the chosen traveller from the picker, because its
          // uid now counts as selected.
          updatePickerList()
          _uiEvents.emit(UiEvent.OnProfileItemPickForPrimaryTraveller(event.itemId))
        }
        is UiEvent.DeleteProfile -> {
          // Deletion launches its own coroutine, so Close is emitted without waiting for the
          // repository.
          deleteTravellerProfile()
          _uiEvents.emit(UiEvent.Close)
        }
        is UiEvent.OpenDeleteProfileDialog -> {
          _uiEvents.emit(UiEvent.OpenDeleteProfileDialog)
        }
        is UiEvent.FreeSpiritAccountCheckBoxClicked -> {
          onFreeSpiritAccountCheckBoxClicked(event.isChecked)
        }
        is UiEvent.SelectProfileForPrimaryTraveller -> {
          // With no saved profiles the picker is not opened and no event is emitted.
          if (savedTravellersProfiles.value.isNotEmpty()) {
            travelersAnalytics.sendTravelerListViewComponentEvent(
                paxCount = savedTravellersProfiles.value.size,
                location = "Traveler details",
            )
            updatePickerList()
            _uiEvents.emit(UiEvent.SelectProfileForPrimaryTraveller)
          }
        }
        else -> Unit
      }
    }
  }

  // Checking the box clears the selected profile, so showDeleteProfile then depends on
  // editTravellerId. isDeleteProfile reads the state from before this update; with isChecked true
  // it returns false anyway.
  private fun onFreeSpiritAccountCheckBoxClicked(isFreeSpiritAccountChecked: Boolean) {
    travellerInfoInternal.update {
      it.copy(
          isFreeSpiritAccountSelected = isFreeSpiritAccountChecked,
          selectedPrimaryTraveller = if (isFreeSpiritAccountChecked) null else it.selectedPrimaryTraveller,
          showDeleteProfile = isDeleteProfile(isFreeSpiritAccountChecked, it.editTravellerId),
      )
    }
    updatePickerList()
  }

  // Saving stops early when a signed-in user enters a passenger with no matching profile while
  // some profile holds a Free Spirit number, when the save-and-select flag is off, or when paxType
  // is INF or CHD.
  fun saveTravellerProfile(
      travelerInfoToSave: BasePassenger,
      isSignedWithFreeSpiritAccount: Boolean,
      primaryPassengerContactInfo: PrimaryPassengerContactInfo?
  ) {
    viewModelScope.launch {
      val isChildOrInfant = listOf("INF", "CHD").contains(travelerInfoToSave.paxType)
      logger.d(TAG, "saveTravellerProfile: isChildOrInfant: $isChildOrInfant")
      if (isFreeSpiritAccountAvailable(isSignedWithFreeSpiritAccount, travelerInfoToSave)) return@launch

      if (!isSaveAndSelectTravelerProfile() || isChildOrInfant) return@launch
      // A matched profile with an id is updated from the entered passenger. Otherwise the resolved
      // profile is saved as it is, including a new one built from the passenger.
      val travellerProfile = filterTravellerProfile(travelerInfoToSave)
      val travellerNewInfo =
          if (travellerProfile.travelerId != null) {
            travellerProfile.update(travelerInfoToSave)
          } else {
            travellerProfile
          }
      val updatedTravellerProfile =
          travellerNewInfo.updateAddress(primaryPassengerContactInfo)
      repository.saveTravellerProfile(updatedTravellerProfile)
    }
  }

  /**
   * Returns true when the user is signed in, the passenger has no saved profile yet and
   * some saved profile carries a Free Spirit number.
   */
  private fun isFreeSpiritAccountAvailable(
      isSignedWithFreeSpiritAccount: Boolean,
      basePassenger: BasePassenger
  ): Boolean {
    if (isSignedWithFreeSpiritAccount.not()) return false
    // Matching is by uid, so an entered passenger that already has a saved profile never triggers
    // the early return.
    for (traveller in savedTravellersProfiles.value) {
      if (traveller.toUid() == basePassenger.toUid()) {
        return false
      }
    }

    val isFreeSpiritNumberAvailable =
        savedTravellersProfiles.value.any { it.freeSpiritNumber.isNullOrEmpty().not() }
    return isFreeSpiritNumberAvailable
  }

  // The id is chosen in order: the profile with the same uid, then the selected primary traveller,
  // then the edit id. If no saved profile has that id, a new profile is built from the passenger.
  // Example: no uid match but B is selected, so B's saved profile is returned.
  private fun filterTravellerProfile(passenger: BasePassenger): TravellerProfile {
    val existingTravelerProfile =
        savedTravellersProfiles.value.find { it.toUid() == passenger.toUid() }

    val id =
        existingTravelerProfile?.travelerId
            ?: travellerInfoInternal.value.selectedPrimaryTraveller?.travelerId
            ?: travellerInfoState.value.editTravellerId

    return savedTravellersProfiles.value.find { it.travelerId == id } ?: passenger.toTravellerProfile()
  }

  // selectTravellers holds uids already taken by other passengers; updatePickerList removes them
  // from the picker.
  fun updateTravellersData(
      travellerId: String?,
      selectTravellers: List<String>?,
      isSignedWithFreeSpiritAccount: Boolean
  ) {
    travellerInfoInternal.update {
      it.copy(
          selectedProfilesList = selectTravellers,
          editTravellerId = travellerId,
          showDeleteProfile = isDeleteProfile(isSignedWithFreeSpiritAccount, travellerId),
      )
    }
    updatePickerList()
  }

  // True only when the config flag is on, the user is not signed in with Free Spirit, and there is
  // an edit id or a current selection.
  private fun isDeleteProfile(
      isSignedWithFreeSpiritAccount: Boolean,
      travellerId: String?
  ): Boolean {
    return isSaveAndSelectTravelerProfile() && isSignedWithFreeSpiritAccount.not() &&
        (!travellerId.isNullOrEmpty() ||
            travellerInfoState.value.selectedPrimaryTraveller != null)
  }

  fun deleteTravellerProfile() {
    viewModelScope.launch {
      // The selected primary traveller wins over the edit id; with neither, nothing is deleted.
      val id =
          travellerInfoInternal.value.selectedPrimaryTraveller?.travelerId
              ?: travellerInfoState.value.editTravellerId
      if (id != null) repository.deleteTravellerProfile(id)
    }
  }

  fun fetchSavedTravellers() {
    viewModelScope.launch {
      // Runs for the lifetime of viewModelScope; each emission recomputes the flags and rebuilds
      // the derived state.
      repository.getTravellersProfile().collect { profiles ->
        logger.d(TAG, "fetchSavedTravellers: $profiles")
        val updatedProfiles =
            profiles.map {
              // A missing dob or a missing departure date leaves the flag false.
              val isInfant =
                  it.dob?.let { dob ->
                    departureLocalDate?.let { date -> date.isInfantTypeTraveler(dob) }
                  } ?: false
              val isChild =
                  it.dob?.let { dob ->
                    departureLocalDate?.let { date -> date.isChildTypeTraveler(dob) }
                  } ?: false
              it.copy(isLapInfant = isInfant, isChildPax = isChild)
            }
        // Children and lap infants are not offered as saved profiles
        _savedTravellersProfiles.value =
            updatedProfiles.filter { !it.isChildPax && !it.isLapInfant }
        // The picker is rebuilt before the selection is refreshed, and OnLoadData is emitted only
        // after both.
        updatePickerList()
        updateSelectedPrimaryTraveller()
        _uiEvents.emit(UiEvent.OnLoadData)
      }
    }
  }

  private fun fetchDobTitle() {
    viewModelScope.launch {
      // collectLatest drops unfinished work for an old value when a new one arrives.
      infantOnLapInlineAgeValidationErrorFlow.collectLatest { data ->
        _dobTitleData.postValue(data)
      }
    }
  }

  // Replaces the selection with the fresh copy that has the same id; if that profile is gone or
  // filtered out, the selection becomes null.
  private fun updateSelectedPrimaryTraveller() {
    if (travellerInfoInternal.value.selectedPrimaryTraveller == null) return
    travellerInfoInternal.update { it.copy(selectedPrimaryTraveller = getSelectedTraveller()) }
  }

  private fun getSelectedTraveller(): TravellerProfile? {
    val selectedId = travellerInfoInternal.value.selectedPrimaryTraveller?.travelerId
    return savedTravellersProfiles.value.find { it.travelerId == selectedId }
  }

  // Example: saved A, B, C, B selected as primary, and C's uid in selectedProfilesList gives a
  // picker of just A with selection enabled.
  fun updatePickerList() {
    val selectedUids = getSelectedProfileList()
    val filteredList = savedTravellersProfiles.value.filter { selectedUids.contains(it.toUid()).not() }

    travellerInfoInternal.update {
      it.copy(
          travelersList = filteredList,
          isSelectPrimaryPaxEnabled = filteredList.isNotEmpty(),
      )
    }
  }

  private fun getSelectedProfileList(): List<String> {
    val currentState = travellerInfoInternal.value

    // The signed-in primary traveller's uid is excluded only while the Free Spirit checkbox is
    // selected.
    val primaryTraveler =
        if (currentState.isFreeSpiritAccountSelected)
            sessionManagement.returnPrimaryTraveler()?.toUid().orEmpty()
        else ""
    val travellerProfile = currentState.selectedPrimaryTraveller?.toUid()
    val list =
        listOfNotNull(primaryTraveler, travellerProfile) + currentState.selectedProfilesList.orEmpty()
    return list
  }

  // Read from the config repository on each call; the value is never cached.
  fun isSaveAndSelectTravelerProfile() = configRepo.saveAndSelectTravelerProfile()

  // Prefers the selected primary traveller and falls back to the saved profile with the edit id.
  fun getEditTraveller(): TravellerProfile? {
    val editTraveller = travellerInfoState.value.selectedPrimaryTraveller
    val travellerId = travellerInfoState.value.editTravellerId
    val travellerProfile =
        editTraveller
            ?: savedTravellersProfiles.value.firstOrNull { it.travelerId == travellerId }
    return travellerProfile
  }

  // After the reset nothing is selected, so the picker again lists every saved profile.
  fun resetTravellerInfoInternal() {
    travellerInfoInternal.update { TravellerState() }
    updatePickerList()
  }

  // Immutable snapshot. travelersList and isSelectPrimaryPaxEnabled are derived by
  // updatePickerList; the other fields come from callers.
  data class TravellerState(
      internal val isFreeSpiritAccountSelected: Boolean = false,
      internal val editTravellerId: String? = null,
      internal val showDeleteProfile: Boolean = false,
      internal val selectedPrimaryTraveller: TravellerProfile? = null,
      internal val isSelectPrimaryPaxEnabled: Boolean = false,
      internal val selectedProfilesList: List<String>? = null,
      internal val travelersList: List<TravellerProfile> = emptyList(),
  )

  // Used both as commands into sendEvent and as one-shot outputs on uiEvents; OnLoadData and Close
  // are only emitted.
  sealed class UiEvent {
    object OnLoadData : UiEvent()

    object SelectProfileForPrimaryTraveller : UiEvent()

    class OnProfileItemPickForPrimaryTraveller(val itemId: Int) : UiEvent()

    object DeleteProfile : UiEvent()

    object OpenDeleteProfileDialog : UiEvent()

    object Close : UiEvent()

    class FreeSpiritAccountCheckBoxClicked(val isChecked: Boolean) : UiEvent()
  }

  // Passes its dependencies straight into the view model's constructor.
  class Factory(
      internal val repository: TravelerInformationRepositoryI,
      private val configRepo: IConfigRepo,
      private val sessionManagement: SessionManagement,
      private val travelersAnalytics: TravelersAnalytics,
      private val spiritDataStore: SpiritDataStore,
  ) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
      // Any other requested class throws IllegalArgumentException.
      if (modelClass.isAssignableFrom(TravellerDetailsViewModel::class.java)) {
        @Suppress("UNCHECKED_CAST")
        return TravellerDetailsViewModel(
            repository,
            configRepo,
            sessionManagement,
            travelersAnalytics,
            spiritDataStore,
        )
            as T
      }
      throw IllegalArgumentException("Unable to create instance of unexpected class ${modelClass.name}")
    }
  }

  // Requires MM/dd/yyyy. An input such as 2024-01-05 fails to parse and gives false, as does a
  // null departure date.
  fun isDateValidForLapInfant(dob: String): Boolean {
    val formatter = DateTimeFormatter.ofPattern("MM/dd/yyyy")
    val dobLocalDate =
        try {
          LocalDate.parse(dob, formatter)
        }catch (e: Exception){
            return false
        }
    val depLocalDate = departureLocalDate ?: return false
    return depLocalDate.isInfantTypeTraveler(dobLocalDate)
  }
}
