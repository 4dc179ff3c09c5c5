/*
 * Keeps the state of one check-in flow: the launch data a caller stores and reads back later, and
 * the origin and destination stations loaded by code. getStationsPair feeds results from the use
 * case into a StateFlow. isInternationalJourney and navigateToReviewTravellers read the latest
 * pair from that flow, so they report false until a successful load has been applied. Factory
 * builds the view model with the same dependencies the constructor takes.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.stations

import android.content.Intent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.MyTripsJourneySegmentEntity
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.StationEntity
import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.data.repositories.config.IConfigRepo
import com.lanbelor.enterprise.guestmobileapp.domain.usecases.CheckInOriginDestinationStationsByCodeUseCase
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.CheckInAnalytics
import com.lanbelor.enterprise.guestmobileapp.utils.DataManager
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger
import com.lanbelor.enterprise.guestmobileapp.utils.isCIUpsellModalShown
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class CheckInFlowViewModel(
    private val logger: ILogger,
    private val stationsUseCase: CheckInOriginDestinationStationsByCodeUseCase,
    private val dataManager: DataManager,
    private val configRepo: IConfigRepo,
    private val checkInAnalytics: CheckInAnalytics? = null
) : ViewModel() {

    data class UiState(val stationsInfo: StationsInfo)

    data class StationsInfo(val stationsPair: Pair<StationEntity, StationEntity>?)

    data class LaunchCheckInFlowData(
        val origin: String?,
        val destination: String?,
        val finalOutstandingBalance: Double?,
        val currentActiveSegmentEntity: MyTripsJourneySegmentEntity?,
        val reviewPassengersIntent: Intent,
        val isFromUpsellModal: Boolean
    )

    /**
     * A plain field held outside the UI state, so observers are not told when it changes; it is
     * null until updateLaunchCheckInFlowData is called.
     */
    private var launchCheckInFlowData: LaunchCheckInFlowData? = null

    private val _uiState: MutableStateFlow<UiState> = MutableStateFlow(
        UiState(
            stationsInfo = StationsInfo(
                stationsPair = null
            )
        )
    )

    init {
        _uiState.launchIn(viewModelScope)
    }

    fun updateLaunchCheckInFlowData(data: LaunchCheckInFlowData?) {
        this.launchCheckInFlowData = data
    }

    fun getStationsPair(origin: String, destination: String) {
        viewModelScope.launch {
            logger.d(TAG, "getStationsPair")
            // Each emission replaces the pair, and any result other than Success sets it to null,
            // which clears a pair loaded earlier. Every call launches its own collection, so the
            // flows of overlapping calls can interleave and whichever emits last sets the pair.
            stationsUseCase.invoke(origin, destination).collect {
                _uiState.update { currentState ->
                    currentState.copy(
                        stationsInfo = currentState.stationsInfo.copy(
                            stationsPair = (it as? ObjResult.Success)?.data
                        )
                    )
                }
            }
        }
    }

    fun isInternationalJourney(): Boolean {
        // Reads the pair at call time; with no pair loaded the function falls through to false.
        _uiState.value.stationsInfo.stationsPair?.let {
            return it.first.isInternationalJourney(it.second)
        }
        return false
    }

    /**
     * Both arms must hold: for example, upsell shown true, config flag false and an international
     * pair give true, while a domestic or unloaded pair gives false whatever the flags are.
     */
    fun navigateToReviewTravellers() =
        (dataManager.isCIUpsellModalShown ||
                configRepo.isMoveReviewTravelerScreenForCheckIn) &&
                isInternationalJourney()


    /**
     * Evaluates to null when no analytics instance was supplied.
     */
    fun sendBeginCheckInAnalytics() =
        checkInAnalytics?.sendBeginCheckInAnalytics()

    fun getLaunchCheckInData() = launchCheckInFlowData

    companion object {
        private const val TAG = "StationsViewModel"
    }


    class Factory(
        private val logger: ILogger,
        private val stationsUseCase: CheckInOriginDestinationStationsByCodeUseCase,
        private val dataManager: DataManager,
        private val configRepo: IConfigRepo,
        private val checkInAnalytics: CheckInAnalytics? = null
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Accepts the requested class only when a CheckInFlowViewModel can be assigned to it;
            // any other class reaches the exception below.
            if (modelClass.isAssignableFrom(CheckInFlowViewModel::class.java)) {
                @Suppress("UNCHECKED_CAST")
                return CheckInFlowViewModel(
                    logger, stationsUseCase, dataManager, configRepo, checkInAnalytics
                ) as T
            }
            throw IllegalArgumentException("Unable to create instance of unexpected view model class: ${modelClass.name}")
        }
    }
}
