/*
 * Contract for the flight selection state of the booking flow. It loads journeys as a Flow of
 * results and adds or removes chosen flights along with their fare type. It also exposes selection
 * details as LiveData, plus flags about the current search and selection.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights

import androidx.lifecycle.LiveData
import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.FlightDataManager.FlightDetailsData
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.FlightDataManager.SelectedFlightType
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.Flight
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.FlightAvailabilityData
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.JourneyInfo
import kotlinx.coroutines.flow.Flow

interface IFlightDataManager {
    /**
     * This is a suspend function, so it must be called from a coroutine; the selected flight may
     * be null.
     */
    suspend fun setSelectedFlightDetails(selectedFlight: Flight?)
    fun getTotalPointsRequired(preselectPoints: Int) : Int
    fun availablePointsForJourneys(): Int
    /**
     * Each result arrives wrapped in ObjResult, so collectors must handle every outcome; refresh
     * defaults to false.
     */
    fun retrieveFlights(refresh: Boolean = false): Flow<ObjResult<JourneyInfo>>
    fun addFlightToCurrentSelection(
        journeyIndex: Int,
        selectedFlight: Flight,
        selectedFlightType: SelectedFlightType
    )

    fun removeFlightFromCurrentSelection()

    fun clearPreviousFlightSelections()
    fun clearFlightSelectionData()
    fun isJourneyTheLast(journeyIndex: Int) : Boolean
    fun isFlightValidToSelect(flight: Flight, selectedJourneyIndex: Int) : Boolean

    var currentJourneyInfo: JourneyInfo?
    var searchFlightAvailabilityDataCriteria: FlightAvailabilityData?
    val selectedFlightDetails: LiveData<ObjResult<FlightDetailsData?>>
    val selectedFlightType: SelectedFlightType
    /**
     * Each chosen flight is paired with the fare type it was selected under.
     */
    val selectedFlights: List<Pair<Flight, SelectedFlightType>>
    val isPromoCodeValid: Boolean
    val areJourneysRoundTrip: Boolean
    val areAnyFlightsAvailableOnSelection: Boolean
    val isSaversClubFlightSelection: Boolean
    var isDomesticFlight: Boolean

    val countOfAllBillablePax: Int
}
