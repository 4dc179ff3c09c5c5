/*
 * Turns Flight models into FlightCardNew cards for a results grid. fromFlightList maps each Flight
 * to one card, taking times and stops from its scheduling and cities and station codes from its
 * first and last segments. It gets the fare cells from flightTypeMembershipListForGrid, which
 * builds a two-slot FareInfo list with standard first and savers club second. The savers club
 * reprice value is derived from the standard fare.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.flights

import com.lanbelor.enterprise.guestmobileapp.data.repositories.flights.getRepriceValue
import com.lanbelor.enterprise.guestmobileapp.data.repositories.flights.getStandardFare
import com.lanbelor.enterprise.guestmobileapp.data.repositories.flights.toFlightType
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.FlightDataManager
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.CashFarePriceInfo
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.Flight
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.IFarePriceInfo

/**
 * Always returns exactly two entries, index 0 for the standard fare and index 1 for the savers
 * club fare; a missing fare yields null in its slot so positions stay fixed for the grid.
 */
fun Flight.flightTypeMembershipListForGrid(
    bookingTypeSearch: FlightDataManager.BookingTypeSearch,
    isSaversClub: Boolean
) : List<FareInfo?>{
    val list = mutableListOf<FareInfo?>()

    // Null when the flight has no standard fare, which makes the next step add a null placeholder.
    val flightStandardUI = standard
        ?.let {
            ButtonPropertiesGroupUI(
                cashPoints = it.getStandardFare(bookingTypeSearch),
                buttonLabel = it.buttonLabel,
                flightType =  bookingTypeSearch.toFlightType(),
                repriceFareValue = null
            )
        }

    // list.add returns true, so the elvis branch runs only when flightStandardUI itself is null.
    flightStandardUI?.let {
        list.add(element =
            FareInfo(
                selectedFlightType = it.flightType,
                fareValue = it.cashPoints?.fare,
                farePoints = it.cashPoints?.farePoints,
                repriceFareValue = it.repriceFareValue,
                membershipButtonText = it.buttonLabel,
                numberOfFaresLeft = it.cashPoints?.numberOfFaresLeft,
                taxesAndFeesLabelText = it.cashPoints?.taxesAndFeesLabel,
                originalFareMonetaryOnly = getOriginalFareIfMonetary(it.cashPoints),
                isVisible = standard?.isVisible
            )
        )
    } ?: list.add(null)

    // Same mapping as the standard slot, except its reprice value is computed against the standard
    // fare for the same search type, passing null when there is no standard fare.
    val flightSaversClubUI = saversClub
        ?.let {
            ButtonPropertiesGroupUI(
                cashPoints = it.getStandardFare(bookingTypeSearch),
                buttonLabel = it.buttonLabel,
                flightType =  bookingTypeSearch.toFlightType(),
                repriceFareValue = getRepriceValue(bookingTypeSearch, standard?.let { standard -> standard.getStandardFare(bookingTypeSearch) })
            )
        }

    flightSaversClubUI?.let {
        list.add(element =
            FareInfo(
                selectedFlightType = it.flightType,
                fareValue = it.cashPoints?.fare,
                farePoints = it.cashPoints?.farePoints,
                repriceFareValue = it.repriceFareValue,
                membershipButtonText = it.buttonLabel,
                numberOfFaresLeft = it.cashPoints?.numberOfFaresLeft,
                taxesAndFeesLabelText = it.cashPoints?.taxesAndFeesLabel,
                originalFareMonetaryOnly = getOriginalFareIfMonetary(it.cashPoints),
                isVisible = saversClub?.isVisible
            )
        )
    } ?: list.add(null)

    return list
}

/**
 * Only cash fares carry an original monetary amount; any other IFarePriceInfo type, or null, gives
 * null.
 */
private fun getOriginalFareIfMonetary(cashPoints: IFarePriceInfo?) =
    (cashPoints as? CashFarePriceInfo)?.originalFareMonetaryOnly

/**
 * Appends the one-day marker only for next-day arrivals, e.g. arrives "10:30" with oneDay "+1"
 * gives "10:30 +1".
 */
fun FlightCardNew.getArrivalTimeTitleForFlight(arrives: String, oneDay: String): String {
    return if (this.nextDay) {
        "$arrives $oneDay"
    } else {
        arrives
    }
}

fun List<Flight>.fromFlightList(bookingTypeSearch: FlightDataManager.BookingTypeSearch, isSaversClub: Boolean): List<FlightCardNew> {
    // Capacity matches the input, since exactly one card is added per flight.
    val list = ArrayList<FlightCardNew>(size)
    this.forEach {
        // An empty segment list leaves the city and station fields as empty strings;
        // operatedByText falls back to the schedule's layover subtitle, then to an empty string.
        list.add(
            FlightCardNew(
                departureTime = it.scheduling.departs,
                arrivalTime = it.scheduling.arrives,
                nextDay = it.scheduling.nextDay,
                stops = it.scheduling.stops,
                totalTime = it.scheduling.duration,
                isDiningAvailable = it.isInFlightServiceAvailable,
                isWifiServiceAvailable = it.isWifiAvailable,
                flightTypeMembershipListForGrid = it.flightTypeMembershipListForGrid(bookingTypeSearch, isSaversClub),
                departureCity = it.details.segments.firstOrNull()?.departureStationName ?: "",
                departureStationCode = it.details.segments.firstOrNull()?.departureStation ?: "",
                arrivalCity = it.details.segments.lastOrNull()?.arrivalStationName ?: "",
                arrivalStationCode = it.details.segments.lastOrNull()?.arrivalStation ?: "",
                operatedByText = it.details.segments.lastOrNull()?.operatedByText ?: it.scheduling.layoverSubTitle ?: "",
                flight = it,
                bundleFeatureMapInfo = it.bundleFeaturesMapData,
                isGridBundlesAvailable = it.isGridBundlesAvailable,
                bogoOfferInfo = it.bogoOfferInfo
            )
        )
    }

    return list
}
