/*
 * Builds the display state for one flight result card: times, stops, duration, amenity flags, the
 * first and last stations, and up to two fare buttons. The scheduling and amenity values are read
 * from the Flight once, when the object is built, and the station getters read the flight's
 * segment list. getFlightTypeMembershipList picks the fare buttons from the booking search type,
 * the fare type picked on an earlier flight, and whether the guest is a Savers Club member. It
 * fills a private primary/secondary pair and then turns each filled slot into a
 * FlightCardMembershipViewModel. fromFlightList builds one card per flight, all sharing the same
 * search context.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights

import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.CashFarePriceInfo
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.Flight
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.FlightPriceInfo
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.IFarePriceInfo
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.Segments

/**
 * As a data class, equality and hashCode use all four constructor values, so two cards for the
 * same flight differ if their search context differs.
 */
data class FlightCardViewModel(
    val flight: Flight,
    private val bookingTypeSearch: FlightDataManager.BookingTypeSearch,
    private val previousSelectedFlightType: FlightDataManager.SelectedFlightType?,
    private val isSaversClub: Boolean
) : IFlightCardViewModel {

    /**
     * These are property initializers, so they hold the values the Flight had when this card was
     * built.
     */
    override val departureTime = flight.scheduling.departs
    override val arrivalTime = flight.scheduling.arrives
    override val nextDay = flight.scheduling.nextDay
    override val stops = flight.scheduling.stops
    override val totalTime = flight.scheduling.duration
    override val isDiningAvailable = flight.isInFlightServiceAvailable
    override val isWifiServiceAvailable = flight.isWifiAvailable

    /**
     * Reads the last segment, so on a multi-leg trip it shows the final leg's operator text; an
     * empty segment list or a null field gives "".
     */
    override fun getOperatedByText(): String {
        return flight.details.segments.lastOrNull()?.operatedByText ?: ""
    }

    override fun getArrivalCity(): String {
        return flight.details.segments.lastOrNull()?.arrivalStationName ?: ""
    }

    override fun getArrivalStationCode(): String {
        return flight.details.segments.lastOrNull()?.arrivalStation ?: ""
    }

    /**
     * Departure data comes from the first segment and arrival data from the last, so a connecting
     * trip shows only its outer endpoints.
     */
    override fun getDepartureCity(): String {
        return flight.details.segments.firstOrNull()?.departureStationName ?: ""
    }

    override fun getDepartureStationCode(): String {
        return flight.details.segments.firstOrNull()?.departureStation ?: ""
    }

    /**
     * Returns zero, one or two entries, with the primary entry always ahead of the secondary one,
     * and builds a new list on each call.
     */
    override fun getFlightTypeMembershipList(): List<FlightCardMembershipViewModel> {
        val membershipList = mutableListOf<FlightCardMembershipViewModel>()

        var primaryButtonGroup: ButtonPropertiesGroupUI? = null
        var secondaryButtonGroup: ButtonPropertiesGroupUI? = null


        when(bookingTypeSearch) {
            FlightDataManager.BookingTypeSearch.MonetaryOnly -> {
                // In a cash-only search, Savers Club takes the primary slot and standard takes the
                // secondary slot.
                if (flight.saversClub?.isVisible == true) {
                    val repriceFare =
                        flight.standard?.cashFarePriceInfo?.takeIf { isSaversClub }?.fare
                    primaryButtonGroup = ButtonPropertiesGroupUI(
                        cashPoints = flight.saversClub.cashFarePriceInfo,
                        buttonLabel = flight.saversClub.buttonLabel,
                        flightType = FlightDataManager.SelectedFlightType.SAVERS_CLUB_CASH,
                        repriceFareValue = repriceFare
                    )
                }
                if (flight.standard?.isVisible == true) {
                    // A member who also has a Savers Club offer gets no standard cash button, even
                    // when the standard fare is visible.
                    if (!isSaversClub || flight.saversClub == null) {
                        secondaryButtonGroup = ButtonPropertiesGroupUI(
                            cashPoints = flight.standard.cashFarePriceInfo,
                            buttonLabel = flight.standard.buttonLabel,
                            flightType = FlightDataManager.SelectedFlightType.STANDARD_CASH
                        )
                    }
                }
            }
            else -> {
                // Maps the earlier pick to a display mode: either points type gives POINTS, no
                // earlier pick gives null (show both kinds), and any other type gives
                // POINTS_WITH_CASH.
                val priceToDisplayPerSelection = when (previousSelectedFlightType) {
                    FlightDataManager.SelectedFlightType.STANDARD_POINTS,
                    FlightDataManager.SelectedFlightType.SAVERS_CLUB_POINTS -> {
                        FlightToDisplayPerSelection.POINTS
                    }
                    null -> { null }
                    else -> { FlightToDisplayPerSelection.POINTS_WITH_CASH }
                }

                // This Savers Club block runs before the standard block below, so a visible
                // standard fare then overwrites whichever slot this block set for the same mode.
                if (flight.saversClub?.isVisible == true) {
                    when (priceToDisplayPerSelection) {
                        FlightToDisplayPerSelection.POINTS -> {
                            // When Savers Club has no points price, this falls back to the
                            // standard points fare, and it does so even if the standard fare is
                            // not visible.
                            primaryButtonGroup = flight.saversClub.pointsFarePriceInfo?.let {
                                ButtonPropertiesGroupUI(
                                    cashPoints = it,
                                    buttonLabel = flight.saversClub.buttonLabel,
                                    flightType = FlightDataManager.SelectedFlightType.SAVERS_CLUB_POINTS,
                                )
                            } ?: flight.standard?.let {
                                // Fallback
                                ButtonPropertiesGroupUI(
                                    cashPoints = it.pointsFarePriceInfo,
                                    buttonLabel = it.buttonLabel,
                                    flightType = FlightDataManager.SelectedFlightType.STANDARD_POINTS,
                                )
                            }
                        }

                        FlightToDisplayPerSelection.POINTS_WITH_CASH -> {
                            // If Savers Club has no points-with-cash price, the standard
                            // points-with-cash fare is placed in the secondary slot instead.
                            secondaryButtonGroup = flight.saversClub.pointsWithCashFarePriceInfo?.let {
                                ButtonPropertiesGroupUI(
                                    cashPoints = it,
                                    buttonLabel = flight.saversClub.buttonLabel,
                                    flightType = FlightDataManager.SelectedFlightType.SAVERS_CLUB_POINTS_WITH_CASH,
                                )
                            }
                            // This runs only when Savers Club has no points-with-cash price; it
                            // also gives null when there is no standard fare.
                            if (secondaryButtonGroup == null) {
                                // Fallback
                                secondaryButtonGroup = flight.standard?.let {
                                    ButtonPropertiesGroupUI(
                                        cashPoints = it.pointsWithCashFarePriceInfo,
                                        buttonLabel = it.buttonLabel,
                                        flightType = FlightDataManager.SelectedFlightType.STANDARD_POINTS_WITH_CASH,
                                    )
                                }
                            }
                        }

                        else -> {
                            // With no earlier pick, both Savers Club prices are offered, and
                            // either slot stays null when its price is missing.
                            primaryButtonGroup = flight.saversClub.pointsFarePriceInfo?.let {
                                ButtonPropertiesGroupUI(
                                    cashPoints = it,
                                    buttonLabel = flight.saversClub.buttonLabel,
                                    flightType = FlightDataManager.SelectedFlightType.SAVERS_CLUB_POINTS,
                                )
                            }
                            secondaryButtonGroup = flight.saversClub.pointsWithCashFarePriceInfo?.let {
                                ButtonPropertiesGroupUI(
                                    cashPoints = it,
                                    buttonLabel = flight.saversClub.buttonLabel,
                                    flightType = FlightDataManager.SelectedFlightType.SAVERS_CLUB_POINTS_WITH_CASH,
                                )
                            }
                        }
                    }
                }

                // With no earlier pick and standard visible, both slots are replaced by standard
                // fares, so no Savers Club button is left.
                if (flight.standard?.isVisible == true) {
                    when (priceToDisplayPerSelection) {
                        FlightToDisplayPerSelection.POINTS -> {
                            primaryButtonGroup = ButtonPropertiesGroupUI(
                                cashPoints = flight.standard.pointsFarePriceInfo,
                                buttonLabel = flight.standard.buttonLabel,
                                flightType = FlightDataManager.SelectedFlightType.STANDARD_POINTS,
                            )
                        }
                        FlightToDisplayPerSelection.POINTS_WITH_CASH -> {
                            secondaryButtonGroup = ButtonPropertiesGroupUI(
                                cashPoints = flight.standard.pointsWithCashFarePriceInfo,
                                buttonLabel = flight.standard.buttonLabel,
                                flightType = FlightDataManager.SelectedFlightType.STANDARD_POINTS_WITH_CASH,
                            )
                        }
                        else -> {
                            primaryButtonGroup = ButtonPropertiesGroupUI(
                                cashPoints = flight.standard.pointsFarePriceInfo,
                                buttonLabel = flight.standard.buttonLabel,
                                flightType = FlightDataManager.SelectedFlightType.STANDARD_POINTS,
                            )
                            secondaryButtonGroup = ButtonPropertiesGroupUI(
                                cashPoints = flight.standard.pointsWithCashFarePriceInfo,
                                buttonLabel = flight.standard.buttonLabel,
                                flightType = FlightDataManager.SelectedFlightType.STANDARD_POINTS_WITH_CASH
                            )
                        }
                    }
                }
            }
        }

        // Only the primary entry passes repriceFareValue on; it is set only in the cash-only
        // Savers Club path.
        primaryButtonGroup?.let {
            val originalFare = getOriginalFareIfMonetary(it.cashPoints)
            membershipList.add(
                FlightCardMembershipViewModel(
                    selectedFlightType = it.flightType,
                    fareValue = it.cashPoints?.fare,
                    repriceFareValue = it.repriceFareValue,
                    membershipButtonText = it.buttonLabel,
                    numberOfFaresLeft = it.cashPoints?.numberOfFaresLeft,
                    taxesAndFeesLabelText = it.cashPoints?.taxesAndFeesLabel,
                    originalFareMonetaryOnly = originalFare
                )
            )
        }
        // The secondary entry never carries a reprice value, so it uses the view model's default
        // for that field.
        secondaryButtonGroup?.let {
            val originalFare = getOriginalFareIfMonetary(it.cashPoints)
            membershipList.add(
                FlightCardMembershipViewModel(
                    selectedFlightType = it.flightType,
                    fareValue = it.cashPoints?.fare,
                    membershipButtonText = it.buttonLabel,
                    numberOfFaresLeft = it.cashPoints?.numberOfFaresLeft,
                    taxesAndFeesLabelText = it.cashPoints?.taxesAndFeesLabel,
                    originalFareMonetaryOnly = originalFare
                )
            )
        }
        return membershipList
    }

    /**
     * The original fare is only found on cash fare info; points and points-with-cash info, or a
     * null input, give null.
     */
    private fun getOriginalFareIfMonetary(cashPoints: IFarePriceInfo?): String? {
        return if (cashPoints is CashFarePriceInfo) {
            cashPoints.originalFareMonetaryOnly
        } else {
            null
        }
    }

    /**
     * Adds the next-day marker only when the flight lands the next day; for example, "10:30" and
     * "+1" give "10:30 +1", and without the flag the result is "10:30".
     */
    fun getArrivalTimeTitleForFlight(arrives: String, oneDay: String): String =
        if(nextDay) "$arrives $oneDay" else arrives

    /**
     * A null value of this type is used by getFlightTypeMembershipList to mean that no fare type
     * was picked earlier.
     */
    enum class FlightToDisplayPerSelection {
        POINTS, POINTS_WITH_CASH
    }

    /**
     * Scratch holder for one button slot while the fare logic runs. cashPoints may be null, and
     * the mapped entry then has null fare, fares-left and taxes fields.
     */
    private class ButtonPropertiesGroupUI(
        var cashPoints: IFarePriceInfo? = null,
        var buttonLabel: String? = null,
        var flightType: FlightDataManager.SelectedFlightType,
        var repriceFareValue: String? = null
    )

    companion object {
        /**
         * Keeps input order, gives an empty list for empty input, and passes the same booking
         * type, earlier pick and membership flag to every card.
         */
        fun fromFlightList(
            flights: List<Flight>,
            bookingTypeSearch: FlightDataManager.BookingTypeSearch,
            previousSelectedFlightType: FlightDataManager.SelectedFlightType?,
            isSaversClub: Boolean
        ): List<FlightCardViewModel> {
            return flights.map {
                FlightCardViewModel(
                    flight = it,
                    bookingTypeSearch = bookingTypeSearch,
                    previousSelectedFlightType = previousSelectedFlightType,
                    isSaversClub = isSaversClub
                )
            }
        }
    }

}
