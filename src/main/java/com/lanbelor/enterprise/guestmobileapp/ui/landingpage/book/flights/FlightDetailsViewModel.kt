/*
 * Exposes the flight details LiveData held by the application's shared flight data manager and
 * lets the screen clear it. The view model keeps no state of its own: observers see whatever
 * setSelectedFlightDetails posts, and the Factory builds only this class.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication
import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import kotlinx.coroutines.launch

class FlightDetailsViewModel(spiritApp: SpiritMobileApplication) : AndroidViewModel(spiritApp) {
    companion object {
        private const val TAG = "FlightDetailsViewModel"
    }

    /**
     * Taken from the application singleton rather than the constructor argument, so screens share
     * the same selection state.
     */
    private val flightDataManager: IFlightDataManager = SpiritMobileApplication.getInstance().flightDataManager

    val selectedFlightDetails: LiveData<ObjResult<FlightDataManager.FlightDetailsData?>> =
        flightDataManager.selectedFlightDetails


    /** Clears the selected flight details held by the flight data manager */
    fun clearSelectedFlight() {
        // Launched in viewModelScope because setSelectedFlightDetails suspends; with null it sets
        // Success(null) at once.
        viewModelScope.launch {
            flightDataManager.setSelectedFlightDetails(null)
        }
    }

    class Factory(private val spiritApp: SpiritMobileApplication) : ViewModelProvider.AndroidViewModelFactory(spiritApp) {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Only FlightDetailsViewModel or one of its supertypes passes isAssignableFrom; any
            // other class throws.
            return if (modelClass.isAssignableFrom(FlightDetailsViewModel::class.java)) {
                @Suppress("UNCHECKED_CAST")
                FlightDetailsViewModel(spiritApp) as T
            } else {
                throw IllegalArgumentException("Unable to create instance of unexpected view model class: ${modelClass.name}")
            }
        }
    }
}
