/*
 * Builds and keeps the state of a flight flex offer card, then turns user taps into analytics
 * events and a save request. invoke maps each flight flex journey to a TripItem and picks its
 * display state from the passengers' gold status, the bundle, the price and the 24-hour window. It
 * may fold a round trip into one row and stores the result in flightFlexCard. tripSelected,
 * handleAnalytics and getSelectedList then read and update that same card, so invoke has to run
 * before them; on the default card they change nothing or return an empty list.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.options

import com.lanbelor.enterprise.guestmobileapp.domain.pax.isGoldMember
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.OptionsAnalytics

/**
 * Analytics is optional; with null, handleAnalytics sends nothing.
 */
class FlightFlexUseCase(
    private val optionsAnalytics: OptionsAnalytics? = null
) {

    /**
     * Immutable snapshot shown by the card; updates replace it through copy rather than changing
     * it in place.
     */
    data class Card (
        val showCard: Boolean = false,
        val hatInfo: HatInfo = HatInfo.NONE,
        val tripItemList: List<TripItem> = emptyList(),
        val numberOfItemsSelected: Int = 0,
        val totalOfItemsSelected: Float = 0f,
        val isSaversClub: Boolean = false,
        val paxList: List<OptionsPassenger> = emptyList(),
        val paxListOnLoad: List<OptionsPassenger> = emptyList()
    )

    fun invoke(flexFlightOptions: FlightFlexOptions, userFlowType: Int) {
        // No journey on sale leaves the card hidden: the builders below need at least one.
        if (flexFlightOptions.flightFlex.none { it.isAvailable }) {
            flightFlexCard = Card()
            return
        }
        /**
         * Every journey is mapped, not only the available ones, so the list is non-empty here;
         * getTripItems relies on that for first().
         */
        val tripItemList = getTripItems(flexFlightOptions.flightFlex.map { getTripItem(flexFlightOptions, it) })
        /**
         * Savers club is read from the first passenger only, and an empty passenger list gives
         * false.
         */
        flightFlexCard = Card(
            showCard = true,
            hatInfo = getHatInfo(flexFlightOptions),
            tripItemList = tripItemList,
            numberOfItemsSelected = countSelectedItems(tripItemList),
            // as tripSelected counts it: the whole trip's price once it is selected
            totalOfItemsSelected = tripItemList.firstOrNull { it.isSelected }?.totalPrice ?: 0f,
            isSaversClub = flexFlightOptions.flightFlexPax.firstOrNull()?.loyalty?.saversClub == true,
            paxList = flexFlightOptions.flightFlexPax,
            paxListOnLoad = flexFlightOptions.flightFlexPax
        )
    }

    /**
     * On a one-item list, first and last are the same item, so exactly one of this and
     * bothJourneysOutside24hours is true.
     */
    private fun bothJourneysWithin24hours(items: List<TripItem>): Boolean =
        items.first().isWithin24Hours && items.lastOrNull()?.isWithin24Hours == true

    private fun bothJourneysOutside24hours(items: List<TripItem>): Boolean =
        items.first().isWithin24Hours.not() && items.lastOrNull()?.isWithin24Hours == false

    /**
     * Round trips fold into one double-arrow row when the passengers are all included or both
     * journeys fall on the same side of the 24-hour cutoff. A round trip with one journey inside
     * and one outside keeps both rows, for example an outbound within 24 hours and a return in
     * three days.
     */
    private fun getTripItems(
        tripList: List<TripItem>
    ): List<TripItem> =
        if (tripList.first().isRoundTrip){
            tripList.forEach { item ->
                if (
                    item.itemView == ItemView.ALL_INCLUDED_ONLY
                ) {
                   // The ALL_INCLUDED_ONLY case in getItemView does not depend on the journey, so
                   // one such item means every item has it.
                   return listOf(tripList.first().copy(showDoubleArrow = true))
                }
            }

            if (bothJourneysWithin24hours(tripList) || bothJourneysOutside24hours(tripList)) {
                listOf(tripList.first().copy(showDoubleArrow = true))
            } else {
                tripList
            }
        } else { // isOneWay
            tripList
        }

    /**
     * Price, bundle and passenger fields come from the shared options, so every journey row
     * carries the same totals; only the view, key, route, selection and 24-hour flag differ.
     * flightFlexPax must be non-empty because of first().
     */
    private fun getTripItem(
        flexFlightOptions: FlightFlexOptions,
        flightFlexOption: FlightFlexOption
    ) =
        flexFlightOptions.run {
            TripItem(
                itemView = getItemView(flexFlightOptions, flightFlexOption),
                journeyKey = flightFlexOption.journeyKey,
                origin = flightFlexOption.origin,
                destination = flightFlexOption.destination,
                bundle = bundle,
                pricePerPerson = pricePerPerson,
                totalPrice = totalPrice,
                totalPax = totalPax,
                hasLapInfant = hasLapInfant,
                isRoundTrip = isRoundTrip(),
                isSelected = flightFlexOption.isSelected,
                isSelectedOnLoad = flightFlexOption.isSelected,
                isWithin24Hours = flightFlexOption.isWithin24Hours,
                singlePaxName = flightFlexPax.first().toFullName(),
                passengerDetails = flightFlexPax.toNonGoldPassengerDetails().map {
                    // Each non-gold passenger is paired with the same per-person price.
                    Pair(it, pricePerPerson)
                },
                purchasedOrIncludedPassengerDetails = flightFlexPax.toPurchasedOrIncludedPassengerDetails(bundle),
                flightFlexJourneyList = flightFlex
            )
        }
    /**
     * GOLD needs every passenger to be gold, and one non-gold passenger returns NONE early; an
     * empty passenger list reaches GOLD because no passenger fails the check.
     */
    private fun getHatInfo(flexFlexOptions: FlightFlexOptions): HatInfo =
        if (flexFlexOptions.hasBundle) {
            HatInfo.BUNDLE
        } else {
            flexFlexOptions.flightFlexPax.forEach { pax ->
                if (pax.loyalty?.isGoldMember != true) {
                    return HatInfo.NONE
                }
            }
            HatInfo.GOLD
        }

    /**
     * Order decides the view: a journey within 24 hours with a bundle or all-gold passengers gets
     * ALL_INCLUDED_ONLY. Example: a gold and a non-gold passenger with a total of 30 give
     * SOME_PAX_PURCHASED_OR_INCLUDED outside 24 hours but NOT_AVAILABLE_WITHIN_24_HRS_BUT_INCLUDED
     * within them.
     */
    private fun getItemView(
        flexFlexOptions: FlightFlexOptions,
        flightFlexOption: FlightFlexOption
    ): ItemView =
        when {
            flexFlexOptions.allIncludedOnly() -> ItemView.ALL_INCLUDED_ONLY
            flexFlexOptions.notAvailableWithin24HrsButIncluded(flightFlexOption) ->
                ItemView.NOT_AVAILABLE_WITHIN_24_HRS_BUT_INCLUDED

            flightFlexOption.isWithin24Hours -> ItemView.NOT_AVAILABLE_WITHIN_24_HRS

            flexFlexOptions.somePaxPurchasedOrIncluded() -> ItemView.SOME_PAX_PURCHASED_OR_INCLUDED

            flexFlexOptions.flightFlexPax.isAllPurchasedOnly() -> ItemView.ALL_PURCHASED_ONLY

            else -> ItemView.NO_PURCHASE
        }

    /**
     * The trip counts as one product, so the result is 1 or 0 however many rows exist; an
     * all-included row counts even when its flag is false.
     */
    private fun countSelectedItems(tripItemList: List<TripItem>): Int =
        if (tripItemList.any { it.isSelected || it.itemView == ItemView.ALL_INCLUDED_ONLY }) {
            1
        } else {
            0
        }


    /**
     * Gold passengers come first, then purchased ones, so a gold passenger who is also purchased
     * appears in both parts.
     */
    private fun List<OptionsPassenger>.toPurchasedOrIncludedPassengerDetails(
        bundle: Bundle?,
    ): List<Pair<String, INCLUDEDTYPE>> = includedInFlightFlex.map {
        it.toPassengerPair(bundle)
    } + filter {
        it.isPurchased
    }.map {
        it.toPassengerPair(bundle)
    }

    private val List<OptionsPassenger>.includedInFlightFlex
        get() = filter {
            it.loyalty?.isGoldMember == true
        }

    /**
     * True only with at least one gold passenger and a total other than zero.
     */
    private fun FlightFlexOptions.somePaxPurchasedOrIncluded() = flightFlexPax.any {
        it.loyalty?.isGoldMember == true
    } && totalPrice != 0f

    // Either every passenger is a gold member or a bundle is present
    private fun FlightFlexOptions.allIncludedOnly() = flightFlexPax.all {
        // An empty passenger list makes all() true, so it also counts as all included.
        it.loyalty?.isGoldMember == true
    } || bundle != null

    private fun FlightFlexOptions.notAvailableWithin24HrsButIncluded(flightFlexOption: FlightFlexOption) = flightFlexOption.isWithin24Hours && flightFlexPax.any {
        it.loyalty?.isGoldMember == true
    }

    //region Handle User interaction
    /*These below methods will handle user interactions throughout the screen */

    fun tripSelected() {
        // Only NO_PURCHASE and SOME_PAX_PURCHASED_OR_INCLUDED rows can be toggled, and only the
        // first such row; rows with other views stay as they are.
        val tripToToggle = flightFlexCard.tripItemList.firstOrNull { tripItem ->
            tripItem.itemView == ItemView.NO_PURCHASE || tripItem.itemView == ItemView.SOME_PAX_PURCHASED_OR_INCLUDED
        }

        if (tripToToggle != null){
            val indexOfTrip = flightFlexCard.tripItemList.indexOf(tripToToggle)
            val newTripList: MutableList<TripItem> = flightFlexCard.tripItemList.toMutableList()
            val updatedTrip = tripToToggle.copy(isSelected = !tripToToggle.isSelected)
            newTripList[indexOfTrip] = updatedTrip

            // Count and total follow the toggled row alone, matching countSelectedItems and the
            // total set in invoke.
            flightFlexCard = flightFlexCard.copy(
                tripItemList = newTripList,
                numberOfItemsSelected = if (updatedTrip.isSelected) 1 else 0,
                totalOfItemsSelected = if (updatedTrip.isSelected) updatedTrip.totalPrice else 0f
            )

        }
    }

    /**
     * Compares the selectable row's current flag with its flag on load, which tripSelected never
     * changes. Off to on sends Product Added, on to off sends Product Removed, and no change sends
     * nothing.
     */
    fun handleAnalytics() {
        val selectedTrips = flightFlexCard.tripItemList.firstOrNull { it.itemView == ItemView.NO_PURCHASE || it.itemView == ItemView.SOME_PAX_PURCHASED_OR_INCLUDED
        }
        selectedTrips?.apply {
            if (isSelected || isSelectedOnLoad) {
                if (isSelected && !isSelectedOnLoad) {
                    optionsAnalytics?.trackFlightFlex(
                        pricePerPax = pricePerPerson,
                        eventName = "Product Added"
                    )
                }
                if (!isSelected && isSelectedOnLoad) {
                    optionsAnalytics?.trackFlightFlex(
                        pricePerPax = pricePerPerson,
                        eventName = "Product Removed"
                    )
                }
            }
        }
    }

    /**
     * Builds save entries from flightFlexJourneyList, which holds every journey even when the rows
     * were folded into one.
     */
    fun getSelectedList(): List<SaveOptionsJourney> {
        val selectedTrips = flightFlexCard.tripItemList.firstOrNull { it.itemView == ItemView.NO_PURCHASE || it.itemView == ItemView.SOME_PAX_PURCHASED_OR_INCLUDED
        }

        selectedTrips?.apply {
            // A journey within 24 hours is saved with zero items even when the row is selected.
            val isFirstJourneySelected = isSelected && !flightFlexJourneyList.first().isWithin24Hours
            val firstJourney = SaveOptionsJourney(
                numberOfItems = if (isFirstJourneySelected) 1 else 0,
                key = flightFlexJourneyList.first().journeyKey
            )
            // The return journey is added only for a round trip whose first journey got no item.
            // If selected with both journeys outside 24 hours, only the outbound is saved, with 1.
            // If selected with the outbound within 24 hours, the outbound gets 0 and the return 1.
            // If not selected, both are saved with 0.
            val secondJourney = if (isRoundTrip && !isFirstJourneySelected) {
                SaveOptionsJourney(
                    numberOfItems = if (isSelected && !flightFlexJourneyList.last().isWithin24Hours) 1 else 0,
                    key = flightFlexJourneyList.last().journeyKey
                )
            } else null

            return listOfNotNull(firstJourney, secondJourney)
        }
        // With no selectable row, including the default card before invoke, nothing is saved.
        return emptyList()
    }

    /**
     * Shared state written by invoke and tripSelected and read by handleAnalytics and
     * getSelectedList; it starts hidden and empty.
     */
    var flightFlexCard = Card()

}
