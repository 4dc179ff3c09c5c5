/*
 * Hooks that the flight search result list uses to reach its host. They cover opening the
 * itinerary, flight detail and seat map screens; showing error, login and date-validation prompts;
 * reporting an added product's price and code; and returning the chosen departure or return as a
 * result before finishing.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.adapter

import android.view.View

import com.lanbelor.enterprise.guestmobileapp.repository.model.api.flightsearch.SearchOriginDestMapping
import com.lanbelor.enterprise.guestmobileapp.repository.network.PassengerValidation

import java.util.ArrayList

interface FlightSearchResultListAdapterCallback {
    fun startItineraryActivity()
    fun fireProductAdded(price: Double,productCode:String)
    fun startFlightDetailActivity(
        mappings: SearchOriginDestMapping,
        productClass: String,
        fareCode: String
    )
    fun showError(msg:String)
    fun openLoginBottomSheet()
    fun showDateDialogError(passengerValidation: PassengerValidation)
    /**
     * Passes the tapped view and its position, with the trip type, whether the return is selected,
     * the popular-fare strings and two date strings.
     */
    fun onFlightSelected(
        view: View,
        position: Int,
        trip_type: String,
        is_return_selected: Boolean,
        outDatePopularFare: String,
        retDatePopularFare: String, jDate1: String, jDate2: String
    )

    fun setReturnAsResultAndFinish()
    fun setDepartureAsResultAndFinish()
    fun startSeatMapPagerActivity(flightNumber: ArrayList<String>,journeyKey : String)
}
