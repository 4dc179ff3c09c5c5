/*
 * Merges a trips result stream and an upsell banner stream into one observable state for the My
 * Trips screen. The latest successful trips info and the latest banner are cached, and Success is
 * emitted only once both caches hold a value. Error, connection error and loading states from the
 * trips source are passed straight through, and the banner source never produces a failure state.
 * Clearing the caches makes the next Success wait for fresh values from both sources. A nested
 * factory builds the view model from the two source streams.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.mytrips

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication
import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.mytrips.model.MyTripsInfo
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.vacation.model.UpsellBannerMyTripInfo
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger

class MyTripAndUpsellBannerCombinedViewModel(myTripLiveData: LiveData<ObjResult<MyTripsViewModel.MyTripsUiState>>,
                                             upsellBannerMyTripLiveData: LiveData<UpsellBannerMyTripInfo>)
    : ViewModel() {

    /**
     * Starts as Loading in init; only the two sources added there write to it after that.
     */
    private val _combinedDataState = MediatorLiveData<ObjResult<CombinedMyTripsData>>()
    val combinedDataState: LiveData<ObjResult<CombinedMyTripsData>> get() = _combinedDataState

    /**
     * Latest values from each source; both must be non-null before Success is emitted.
     */
    private var tripsResult: MyTripsInfo? = null
    private var bannerResult: UpsellBannerMyTripInfo? = null

    data class CombinedMyTripsData( val myTripsInfo: MyTripsInfo,
                                    val upsellBannerInfo: UpsellBannerMyTripInfo)

    init {
        // Initialize the combined Loading state
        _combinedDataState.value = ObjResult.Loading

        // Observe myTripLiveData
        _combinedDataState.addSource(myTripLiveData) { result ->
            when (result) {
                is ObjResult.Success -> {
                    tripsResult = result.data.myTripsScreenViewModel
                    tryEmitCombinedData()
                }

                is ObjResult.Error -> {
                    // The cached trips value is kept here, so a later banner emission can still
                    // replace this error with Success.
                    _combinedDataState.value = ObjResult.Error(result.exception)
                }

                is ObjResult.ConnectionError -> {
                    _combinedDataState.value = ObjResult.ConnectionError
                }

                is ObjResult.Loading -> {
                    _combinedDataState.value = ObjResult.Loading
                }
            }
        }

        // Observe upsellBannerMyTripLiveData
        _combinedDataState.addSource(upsellBannerMyTripLiveData) { bannerData ->
            bannerResult = bannerData
            tryEmitCombinedData()
        }
    }

    /**
     * Does not change the emitted value; it only makes the next Success wait until both sources
     * emit again.
     */
    fun refreshTheData() {
        tripsResult = null
        bannerResult = null
    }

    /**
     * Combines the trip and banner data when both are available.
     */
    private fun tryEmitCombinedData() {
        // For example, if the banner arrives first, nothing is emitted; when the trips Success
        // follows, both fields are set and Success is emitted.
        if (tripsResult != null && bannerResult != null) {
            val combinedData = CombinedMyTripsData(tripsResult!!, bannerResult!!)
            _combinedDataState.value = ObjResult.Success(combinedData)
        }
    }

    class Factory(logger: ILogger,
                  spiritApp: SpiritMobileApplication,
                  private val myTripLiveData: LiveData<ObjResult<MyTripsViewModel.MyTripsUiState>>,
                  private val upsellBannerMyTripLiveData: LiveData<UpsellBannerMyTripInfo>)
        : ViewModelProvider.AndroidViewModelFactory(spiritApp) {

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Accepts only this view model type; any other class falls through to the exception.
            if (modelClass.isAssignableFrom(MyTripAndUpsellBannerCombinedViewModel::class.java)) {
                return MyTripAndUpsellBannerCombinedViewModel(myTripLiveData, upsellBannerMyTripLiveData) as T
            }

            throw IllegalArgumentException("Unable to create instance of unexpected view model class: ${modelClass.name}")
        }
    }
}
