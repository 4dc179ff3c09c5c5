/*
 * Holds the parameters of a flight availability search and builds them from per-passenger lists.
 * The factory reduces the passenger lists to counts through FlightPassengersTypeList, turns route
 * and dates into criteria through FlightAvailabilityCriteria, fixes the currency and gathers birth
 * dates. The secondary constructor takes only a promotion code and fills the other fields with
 * empty lists, an empty currency and MonetaryOnly.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model

import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.FlightDataManager
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.model.pax.AdultData
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.model.pax.ChildData
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.model.pax.InfantData

/**
 * The route and date fields default to empty strings but accept null, and bookingTypesSearch is
 * the only var, so it can be reassigned after construction.
 */
data class FlightAvailabilityData constructor(
        val origin: String? = "",
        val destination: String? = "",
        val beginDate: String? = "",
        val endDate: String? = "",
        val passengers: List<FlightPassengersTypeList>,
        val criteria: List<FlightAvailabilityCriteria>,
        val currencyCode: String,
        val birthDates: List<String>,
        val isUnaccompaniedMinor: Boolean? = false,
        var bookingTypesSearch: FlightDataManager.BookingTypeSearch,
        val promotionCode: String = "") {

    companion object {
        const val TAG = "FlightAvailabilityData"
        /**
         * The factory sets this currency on every object it builds; it takes no currency argument.
         */
        private const val USD_CURRENCY = "USD"
        /**
         * Counts go in the order adults, children, seat infants, lap infants, so 2 adults, 1 child
         * and 1 lap infant give (2, 1, 0, 1). isRoundTrip and both MACS flags reach only the
         * criteria list.
         */
        fun createFlightAvailabilityData(
            origin: String,
            destination: String,
            beginDate: String,
            endDate: String,
            isRoundTrip: Boolean,
            adultPassengers: List<AdultData>,
            seatInfantPassengers: List<InfantData>,
            childPassengers: List<ChildData>,
            lapInfantPassengers: List<InfantData>,
            unaccompaniedMinor: Boolean,
            bookingTypesSearch: FlightDataManager.BookingTypeSearch,
            promotionCode: String = "",
            searchOriginMacs: Boolean = false,
            searchDestinationMacs: Boolean = false,
        ) = FlightAvailabilityData(
            origin = origin,
            destination = destination,
            beginDate = beginDate,
            endDate = endDate,
            passengers = FlightPassengersTypeList.createFlightPassengersTypeList(
                adultPassengers.size, childPassengers.size, seatInfantPassengers.size, lapInfantPassengers.size),
            criteria = FlightAvailabilityCriteria.createFlightSearchCriteriaList(origin, destination, beginDate, endDate, isRoundTrip, searchOriginMacs, searchDestinationMacs),
            currencyCode = USD_CURRENCY,
            birthDates = retrieveBirthDates(childPassengers, lapInfantPassengers),
            isUnaccompaniedMinor = unaccompaniedMinor,
            bookingTypesSearch = bookingTypesSearch,
            promotionCode = promotionCode)


        /**
         * Only children and lap infants give dates; seat infants give none. Children [A, B] and
         * lap infant [C] give [A, B, C], and empty lists give an empty result.
         */
        private fun retrieveBirthDates(childPassengerDataList: List<ChildData>, lapInfantPassengerDataList: List<InfantData>): List<String> {
            val dateList: MutableList<String> = ArrayList()
            for (child in childPassengerDataList) {
                dateList.add(child.utcFormattedDobDate)
            }
            for (infant in lapInfantPassengerDataList) {
                dateList.add(infant.utcFormattedDobDate)
            }
            return dateList
        }
    }

    /**alternate constructor for promo code only, won't construct a proper object*/
    constructor(promotionCode: String = "") : this(
        passengers = emptyList(),
        criteria = emptyList(),
        currencyCode = "",
        birthDates = emptyList(),
        isUnaccompaniedMinor = null,
        bookingTypesSearch = FlightDataManager.BookingTypeSearch.MonetaryOnly,
        promotionCode = promotionCode
    )
}
