/*
 * Runs flight status searches and tracks the chosen origin and destination stations for the
 * landing page, publishing both as LiveData. A search request goes through the repository's flow,
 * and each emission passes through processFlightStatusSearchResult. That method forwards loading
 * and failure states unchanged. A success is regrouped by journey ID and also handed to
 * DataManager. Station codes are resolved through the stations repository. The originStation and
 * destinationStation setters then derive StationsUiState titles, and swapOriginDestination relies
 * on those same setters.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.flightstatus

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.StationEntity
import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.data.repositories.appconfig.stations.IStationsRepository
import com.lanbelor.enterprise.guestmobileapp.data.repositories.flightstatus.IFlightStatusRepository
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.flightstatus.domain.FlightStatusInfo
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.flightstatus.domain.FlightStatusSearchInfo
import com.lanbelor.enterprise.guestmobileapp.utils.DataManager
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger
import com.lanbelor.enterprise.guestmobileapp.utils.SessionManagement
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class FlightStatusViewModel(
    private val logger: ILogger,
    spiritApp: SpiritMobileApplication,
    private val repository: IFlightStatusRepository,
    private val stationsRepository: IStationsRepository,
    private val dataManager: DataManager,
    private val sessionManagement: SessionManagement
) : AndroidViewModel(spiritApp) {

    companion object {
        const val TAG = "FlightStatusViewModel"
    }

    /**
     * Builds the view model with its injected dependencies. The require fails with
     * IllegalArgumentException unless FlightStatusViewModel can be assigned to the requested
     * class.
     */
    class Factory(
        private val logger: ILogger,
        private val spiritApp: SpiritMobileApplication,
        private val repository: IFlightStatusRepository,
        private val stationsRepository: IStationsRepository,
        private val dataManager: DataManager,
        private val sessionManagement: SessionManagement
    ) : ViewModelProvider.AndroidViewModelFactory(spiritApp) {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            require(modelClass.isAssignableFrom(FlightStatusViewModel::class.java)) { "Unable to create instance of unexpected view model class: ${modelClass.name}" }
            @Suppress("UNCHECKED_CAST")
            return FlightStatusViewModel(
                logger, spiritApp, repository, stationsRepository, dataManager, sessionManagement
            ) as T
        }
    }

    /**
     * Carries the four search strings in the same order as performFlightStatusSearch receives
     * them. As a data class, its toString is what the search log line prints.
     */
    data class FlightStatusSearchInfoRequest(
        val departureStation: String,
        val arrivalStation: String,
        val flightNumber: String,
        val departureDate: String
    )

    /**
     * Each key is a journey ID, and its value is that journey's flights.
     */
    private val _flightStatusResponse: MutableLiveData<ObjResult<HashMap<Int, List<FlightStatusInfo>>>> = MutableLiveData()
    val flightStatusResponse: LiveData<ObjResult<HashMap<Int, List<FlightStatusInfo>>>> = _flightStatusResponse

    /**
     * The fields are var so that swapOriginDestination can exchange them in place on the current
     * instance. The station setters instead publish a modified copy.
     */
    data class StationsUiState(
        var originTitle: String? = null,
        var originSubtitle: String? = null,
        var destinationTitle: String? = null,
        var destinationSubtitle: String? = null
    ) {}
    /**
     * Starts with an empty state, so the setters' value?.copy always has an object to copy.
     */
    private var _stationsUiState: MutableLiveData<StationsUiState> = MutableLiveData(StationsUiState())
    val stationsUiState: LiveData<StationsUiState> = _stationsUiState

    /**
     * For a MAC station with a non-empty macStations list, the title is the full name and the
     * subtitle joins the member codes with ", ". For example, members with codes A and B give "A,
     * B". Any other station shows its code as title and its full name as subtitle. Assigning null
     * stores null but leaves the previous titles in place.
     */
    var originStation: StationEntity? = null
        set(value) {
            field = value
            value?.let { station ->
                if (station.isMac && (station.macStations?.isNotEmpty() == true)) {
                    _stationsUiState.value = _stationsUiState.value?.copy(
                        originTitle = station.fullName,
                        originSubtitle = station.macStations.joinToString { it.stationCode }
                    )
                } else {
                    _stationsUiState.value = _stationsUiState.value?.copy(
                        originTitle = station.stationCode,
                        originSubtitle = station.fullName
                    )
                }
            }
        }

    /**
     * Mirrors originStation, but fills only the destination fields of the UI state.
     */
    var destinationStation: StationEntity? = null
        set(value) {
            field = value
            value?.let{ station ->
                if (station.isMac && (station.macStations?.isNotEmpty() == true)) {
                    _stationsUiState.value = _stationsUiState.value?.copy(
                        destinationTitle = station.fullName,
                        destinationSubtitle = station.macStations.joinToString { it.stationCode }
                    )
                } else {
                    _stationsUiState.value = _stationsUiState.value?.copy(
                        destinationTitle = station.stationCode,
                        destinationSubtitle = station.fullName
                    )
                }
            }
        }

    private var searchJob: Job? = null

    fun performFlightStatusSearch(departure: String, arrival: String,
                                  flight_number: String, beginDate: String) {
        val request = FlightStatusSearchInfoRequest(departure, arrival,
            flight_number, beginDate)
        // Each call starts a new collection and cancels the earlier one, so only the latest
        // search reaches the LiveData.
        searchJob?.cancel()
        // Collects every emission of the repository flow, typically a loading state before the
        // outcome. Each emission replaces the LiveData value on the main-thread scope.
        searchJob = viewModelScope.launch {
            repository.fetchFlightStatusInfo(request)
                .onEach { response ->
                    logger.d(TAG, "fetchFlightStatusSearchNumber called with request $request")
                    processFlightStatusSearchResult(response)
                }.collect()
        }
    }

    /**
     * Loading, Error and ConnectionError pass straight through. Only Success is transformed.
     */
    private fun processFlightStatusSearchResult(result: ObjResult<FlightStatusSearchInfo>) {
        when(result) {
            is ObjResult.Loading -> _flightStatusResponse.value = ObjResult.Loading
            is ObjResult.Error -> _flightStatusResponse.value = result
            is ObjResult.ConnectionError -> _flightStatusResponse.value = ObjResult.ConnectionError
            is ObjResult.Success<FlightStatusSearchInfo> -> {
                val hashMap = HashMap<Int, List<FlightStatusInfo>>()
                // groupBy keeps first-seen order within each group. For example, flights with
                // journey IDs 1, 1, 2 become {1: [first, second], 2: [third]}.
                result.data.flightInfoList.groupBy { it.journeyID }.forEach { (key, value) ->
                    hashMap[key] = value
                }
                // The same map instance goes to DataManager before observers are notified, so it
                // is already stored when they react.
                dataManager.setFlightStatusMap(hashMap)
                _flightStatusResponse.value = ObjResult.Success(hashMap)
            }
        }
    }

    fun isUserOffline() =
        !sessionManagement.connected

    /**
     * Returns an empty string when no station is selected or has been resolved yet.
     */
    fun getOriginCode(): String = originStation?.stationCode ?: ""

    fun getDestinationCode(): String = destinationStation?.stationCode ?: ""

    /**
     * Each call starts its own collection in viewModelScope, and nothing cancels an earlier
     * lookup. A successful lookup sets originStation, which refreshes the UI state through its
     * setter. Loading and failure results are only logged, so the previous station stays selected.
     */
    fun setOriginCode(code: String) {
        stationsRepository.getStation(code)
            .onEach { result ->
                when(result) {
                    ObjResult.Loading -> {
                        logger.d(TAG, "setOriginCode loading station with code $code")
                    }
                    is ObjResult.Success -> {
                        logger.d(TAG, "setOriginCode found station ${result.data} for code $code")
                        originStation = result.data
                    }
                    else -> {
                        logger.d(TAG, "setOriginCode failed to get station with code $code")
                    }
                }
            }.launchIn(viewModelScope)
    }

    /**
     * Works like setOriginCode, but assigns destinationStation and so refreshes the destination
     * fields.
     */
    fun setDestinationCode(code: String) {
        stationsRepository.getStation(code)
            .onEach { result ->
                when(result) {
                    ObjResult.Loading -> {
                        logger.d(TAG, "setDestinationCode loading station with code $code")
                    }
                    is ObjResult.Success -> {
                        logger.d(TAG, "setDestinationCode found station ${result.data} for code $code")
                        destinationStation = result.data
                    }
                    else -> {
                        logger.d(TAG, "setDestinationCode failed to get station with code $code")
                    }
                }
            }.launchIn(viewModelScope)
    }

    /**
     * Exits only when both titles are null or empty, so one selected side is enough to swap.
     */
    fun swapOriginDestination() {
        // make sure you have a valid origin or destination to swap
        if (stationsUiState.value?.originTitle.isNullOrEmpty() &&
            stationsUiState.value?.destinationTitle.isNullOrEmpty()) {
            return
        }
        // These in-place edits change the object the LiveData already holds without emitting a new
        // value. Observers see a change only when a station setter below assigns a fresh copy,
        // which happens only for non-null stations.
        stationsUiState.value?.let { stationsUiState ->
            val tempOriginTitle = stationsUiState.originTitle
            val tempOriginSubtitle = stationsUiState.originSubtitle
            stationsUiState.originTitle = stationsUiState.destinationTitle
            stationsUiState.originSubtitle = stationsUiState.destinationSubtitle
            stationsUiState.destinationTitle = tempOriginTitle
            stationsUiState.destinationSubtitle = tempOriginSubtitle
        }

        // Exchanges the stations themselves through their setters. Each non-null station
        // recomputes its side's titles and emits, overwriting the swapped text with values derived
        // from the station.
        val tempOriginStation = originStation
        originStation = destinationStation
        destinationStation = tempOriginStation
    }
}
