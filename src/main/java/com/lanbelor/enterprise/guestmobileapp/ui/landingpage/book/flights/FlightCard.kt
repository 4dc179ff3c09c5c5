/*
 * Turns one Flight into the data for a flight result card. Schedule and amenity values are copied
 * from the flight when the card is built, while city, station and operated-by values are read from
 * the first or last segment on each access. flightTypeMembershipList picks at most two fare
 * buttons from the search's booking type, the previously selected fare type and the Savers Club
 * flag, then maps them to view models. The companion builds one card per flight, all sharing the
 * same search settings.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights

import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.CashFarePriceInfo
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.Flight
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.IFarePriceInfo

/**
 * bookingTypeSearch, previousSelectedFlightType and isSaversClub only affect
 * flightTypeMembershipList. Because this is a data class, the mutable isExpanded is part of equals
 * and hashCode.
 */
data class FlightCard(
    val flight: Flight,
    private val bookingTypeSearch: FlightDataManager.BookingTypeSearch,
    private val previousSelectedFlightType: FlightDataManager.SelectedFlightType?,
    private val isSaversClub: Boolean,
    var isExpanded: Boolean = false,
) : IFlightCard {
    /**
     * These five values are copied once at construction, so later changes inside flight.scheduling
     * are not seen by the card.
     */
    override val departureTime: String = flight.scheduling.departs
    override val arrivalTime: String = flight.scheduling.arrives
    override val nextDay: Boolean = flight.scheduling.nextDay
    override val stops: String = flight.scheduling.stops
    override val totalTime: String = flight.scheduling.duration
    /**
     * Taken from the last segment; with no segments it falls back to an empty string rather than
     * null.
     */
    override val operatedByText: String
        get() = flight.details.segments.lastOrNull()?.operatedByText ?: ""

    /**
     * Copied at construction, like the scheduling values, and exposed through a read-only
     * override.
     */
    private val diningAvailable: Boolean = flight.isInFlightServiceAvailable
    override val isDiningAvailable: Boolean
        get() = diningAvailable

    private val wifiServiceAvailable: Boolean = flight.isWifiAvailable
    override val isWifiServiceAvailable: Boolean
        get() = wifiServiceAvailable

    override val arrivalCity: String
        get() = flight.details.segments.lastOrNull()?.arrivalStationName ?: ""
    override val arrivalStationCode: String
        get() = flight.details.segments.lastOrNull()?.arrivalStation ?: ""

    /**
     * Departure values come from the first segment and arrival values from the last, so a
     * multi-stop flight shows its overall origin and destination.
     */
    override val departureCity: String
        get() = flight.details.segments.firstOrNull()?.departureStationName ?: ""

    override val departureStationCode: String
        get() = flight.details.segments.firstOrNull()?.departureStation ?: ""

    @Suppress("ReturnCount")
    override val flightTypeMembershipList: List<FlightCardMembershipViewModel> get() {
        val pointsFlights = mutableListOf<FlightCardMembershipViewModel>()

        // Later assignments overwrite earlier ones, so the standard block further down can replace
        // what the Savers Club block put in the same slot.
        var cashFlight: ButtonPropertiesGroupUI? = null
        var pointsWithCashFlight: ButtonPropertiesGroupUI? = null

        if (bookingTypeSearch == FlightDataManager.BookingTypeSearch.MonetaryOnly) {
            if (flight.saversClub?.isVisible == true) {
                // A reprice value is attached only for a Savers Club member when a standard fare
                // exists. For example, with isSaversClub true and both fares present, the Savers
                // Club button also carries the standard cash fare.
                val standardAvailableFare = if (flight.standard != null && isSaversClub) {
                    flight.standard?.cashFarePriceInfo?.fare
                } else {
                    null
                }

                cashFlight = ButtonPropertiesGroupUI(
                    cashPoints = flight.saversClub?.cashFarePriceInfo,
                    buttonLabel = flight.saversClub?.buttonLabel,
                    flightType = FlightDataManager.SelectedFlightType.SAVERS_CLUB_CASH,
                    repriceFareValue = standardAvailableFare,
                )
            }

            // A member who has a Savers Club fare on this flight gets no standard cash button. A
            // non-member, or any flight with a null saversClub, shows the standard button when it
            // is visible.
            if (flight.standard?.isVisible == true &&
                (!isSaversClub || flight.saversClub == null)
            ) {
                pointsWithCashFlight = ButtonPropertiesGroupUI(
                    cashPoints = flight.standard?.cashFarePriceInfo,
                    buttonLabel = flight.standard?.buttonLabel,
                    flightType = FlightDataManager.SelectedFlightType.STANDARD_CASH,
                )
            }
        } else {
            // Points-only selections keep showing points fares; any other previous selection shows points with cash
            val flightToDisplayPerSelection = when (previousSelectedFlightType) {
                // With no previous selection, neither POINTS nor POINTS_WITH_CASH applies, so the
                // else branches below fill both slots.
                null -> null
                FlightDataManager.SelectedFlightType.STANDARD_POINTS,
                FlightDataManager.SelectedFlightType.SAVERS_CLUB_POINTS,
                -> FlightToDisplayPerSelection.POINTS
                else -> FlightToDisplayPerSelection.POINTS_WITH_CASH
            }

            if (flight.saversClub?.isVisible == true) {
                when (flightToDisplayPerSelection) {
                    FlightToDisplayPerSelection.POINTS -> {
                        when (flight.saversClub?.pointsFarePriceInfo) {
                            // When Savers Club has no points fare, the standard points fare is
                            // used as long as flight.standard is non-null, whatever its isVisible
                            // flag.
                            null -> {
                                flight.standard?.let { standard ->
                                    cashFlight = ButtonPropertiesGroupUI(
                                        cashPoints = standard.pointsFarePriceInfo,
                                        buttonLabel = standard.buttonLabel,
                                        flightType = FlightDataManager.SelectedFlightType.STANDARD_POINTS,
                                    )
                                }
                            }
                            else -> {
                                cashFlight = ButtonPropertiesGroupUI(
                                    cashPoints = flight.saversClub?.pointsFarePriceInfo,
                                    buttonLabel = flight.saversClub?.buttonLabel,
                                    flightType = FlightDataManager.SelectedFlightType.SAVERS_CLUB_POINTS,
                                )
                            }
                        }
                    }
                    FlightToDisplayPerSelection.POINTS_WITH_CASH -> {
                        when (flight.saversClub?.pointsWithCashFarePriceInfo) {
                            // Same fallback as the points case, applied to the points-with-cash
                            // slot.
                            null -> {
                                flight.standard?.let { standard ->
                                    pointsWithCashFlight = ButtonPropertiesGroupUI(
                                        cashPoints = standard.pointsWithCashFarePriceInfo,
                                        buttonLabel = standard.buttonLabel,
                                        flightType = FlightDataManager.SelectedFlightType.STANDARD_POINTS_WITH_CASH,
                                    )
                                }
                            }
                            else -> {
                                pointsWithCashFlight = ButtonPropertiesGroupUI(
                                    cashPoints = flight.saversClub?.pointsWithCashFarePriceInfo,
                                    buttonLabel = flight.saversClub?.buttonLabel,
                                    flightType = FlightDataManager.SelectedFlightType.SAVERS_CLUB_POINTS_WITH_CASH,
                                )
                            }
                        }
                    }
                    else -> {
                        // With no previous selection, each Savers Club fare fills its slot only if
                        // its price info is non-null; otherwise that slot stays empty.
                        flight.saversClub?.pointsFarePriceInfo?.let {
                            cashFlight = ButtonPropertiesGroupUI(
                                cashPoints = flight.saversClub?.pointsFarePriceInfo,
                                buttonLabel = flight.saversClub?.buttonLabel,
                                flightType = FlightDataManager.SelectedFlightType.SAVERS_CLUB_POINTS,
                            )
                        }
                        flight.saversClub?.pointsWithCashFarePriceInfo?.let {
                            pointsWithCashFlight = ButtonPropertiesGroupUI(
                                cashPoints = flight.saversClub?.pointsWithCashFarePriceInfo,
                                buttonLabel = flight.saversClub?.buttonLabel,
                                flightType = FlightDataManager.SelectedFlightType.SAVERS_CLUB_POINTS_WITH_CASH,
                            )
                        }
                    }
                }
            }

            // This runs after the Savers Club block, so a visible standard fare takes over the
            // same slot. For example, with a previous STANDARD_POINTS selection and both fares
            // visible, cashFlight ends up as STANDARD_POINTS, not SAVERS_CLUB_POINTS.
            if (flight.standard?.isVisible == true) {
                when (flightToDisplayPerSelection) {
                    FlightToDisplayPerSelection.POINTS -> {
                        cashFlight = ButtonPropertiesGroupUI(
                            cashPoints = flight.standard?.pointsFarePriceInfo,
                            buttonLabel = flight.standard?.buttonLabel,
                            flightType = FlightDataManager.SelectedFlightType.STANDARD_POINTS,
                        )
                    }
                    FlightToDisplayPerSelection.POINTS_WITH_CASH -> {
                        pointsWithCashFlight = ButtonPropertiesGroupUI(
                            cashPoints = flight.standard?.pointsWithCashFarePriceInfo,
                            buttonLabel = flight.standard?.buttonLabel,
                            flightType = FlightDataManager.SelectedFlightType.STANDARD_POINTS_WITH_CASH,
                        )
                    }
                    else -> {
                        // Unlike the Savers Club case, both standard slots are set without
                        // checking whether their price info is null, so a button may have a null
                        // fare.
                        cashFlight = ButtonPropertiesGroupUI(
                            cashPoints = flight.standard?.pointsFarePriceInfo,
                            buttonLabel = flight.standard?.buttonLabel,
                            flightType = FlightDataManager.SelectedFlightType.STANDARD_POINTS,
                        )

                        pointsWithCashFlight = ButtonPropertiesGroupUI(
                            cashPoints = flight.standard?.pointsWithCashFarePriceInfo,
                            buttonLabel = flight.standard?.buttonLabel,
                            flightType = FlightDataManager.SelectedFlightType.STANDARD_POINTS_WITH_CASH,
                        )
                    }
                }
            }
        }

        // Only this first entry passes repriceFareValue through. It is non-null only on the
        // monetary Savers Club path.
        cashFlight?.let {
            // The original monetary fare is set only for cash price info. Points and
            // points-with-cash fares get null here.
            val originalFare = getOriginalFareIfMonetary(it.cashPoints)
            val pointsFlight = FlightCardMembershipViewModel(
                selectedFlightType = it.flightType,
                fareValue = it.cashPoints?.fare,
                repriceFareValue = it.repriceFareValue,
                membershipButtonText = it.buttonLabel,
                numberOfFaresLeft = it.cashPoints?.numberOfFaresLeft,
                taxesAndFeesLabelText = it.cashPoints?.taxesAndFeesLabel,
                originalFareMonetaryOnly = originalFare,
            )
            pointsFlights.add(pointsFlight)
        }

        // The second entry never carries a reprice value, even in the monetary path.
        pointsWithCashFlight?.let {
            val originalFare = getOriginalFareIfMonetary(it.cashPoints)
            val pointsWithCashFlight = FlightCardMembershipViewModel(
                selectedFlightType = it.flightType,
                fareValue = it.cashPoints?.fare,
                membershipButtonText = it.buttonLabel,
                numberOfFaresLeft = it.cashPoints?.numberOfFaresLeft,
                taxesAndFeesLabelText = it.cashPoints?.taxesAndFeesLabel,
                originalFareMonetaryOnly = originalFare,
            )
            pointsFlights.add(pointsWithCashFlight)
        }

        // Entries stay in slot order: the cash or points button first, then the standard cash or
        // points-with-cash button.
        return pointsFlights
    }

    /**
     * Selected by runtime type, so any IFarePriceInfo other than CashFarePriceInfo, and null, give
     * null.
     */
    private fun getOriginalFareIfMonetary(cashPoints: IFarePriceInfo?): String? = when (cashPoints) {
        is CashFarePriceInfo -> cashPoints.originalFareMonetaryOnly
        else -> null
    }

    /**
     * Holds one slot's choice until the view model is built. flightType is the only argument with
     * no default.
     */
    private class ButtonPropertiesGroupUI(
        var cashPoints: IFarePriceInfo? = null,
        var buttonLabel: String? = null,
        var flightType: FlightDataManager.SelectedFlightType,
        var repriceFareValue: String? = null,
    )

    /**
     * The suffix depends on the card's own nextDay, not on the arrives argument. For example,
     * "10:05" with suffix "+1" gives "10:05 +1" on a next-day flight and "10:05" otherwise.
     */
    fun getArrivalTimeTitleForFlight(arrives: String, oneDay: String): String {
        return when (nextDay) {
            true -> "$arrives $oneDay"
            else -> "$arrives"
        }
    }

    companion object {
        /**
         * Keeps the input order and size. Every card starts collapsed because isExpanded is left
         * at its default.
         */
        fun fromFlightList(
            flights: List<Flight>,
            bookingTypeSearch: FlightDataManager.BookingTypeSearch,
            previousSelectedFlightType: FlightDataManager.SelectedFlightType?,
            isSaversClub: Boolean,
        ): List<FlightCard> =
            flights.map {
                FlightCard(
                    flight = it,
                    bookingTypeSearch = bookingTypeSearch,
                    previousSelectedFlightType = previousSelectedFlightType,
                    isSaversClub = isSaversClub,
                )
            }
    }

    /**
     * Decides which fare slot a previous selection keeps showing. A null result means no previous
     * selection, and both slots are then filled.
     */
    enum class FlightToDisplayPerSelection {
        POINTS,
        POINTS_WITH_CASH,
    }
}
