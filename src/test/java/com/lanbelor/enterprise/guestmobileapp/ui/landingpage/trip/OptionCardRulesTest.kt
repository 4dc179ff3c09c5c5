/*
 * Checks how the flight flex and shortcut boarding use cases build their mini cart cards from
 * fixed inputs. Each test builds options with the two helpers, passes them to the use case with a
 * flow type, and then reads the card's items, selected count and total. Within a test one use case
 * object is invoked again with new options, and the asserts expect a card that reflects only the
 * latest options. Flight flex turns bookable journeys into trip-wide items, while shortcut
 * boarding keeps one item per journey key.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip

import com.lanbelor.enterprise.guestmobileapp.constants.USER_FLOW_TYPE_BOOKING
import com.lanbelor.enterprise.guestmobileapp.constants.USER_FLOW_TYPE_MANAGE_TRAVEL
import com.lanbelor.enterprise.guestmobileapp.domain.options.Bundle
import com.lanbelor.enterprise.guestmobileapp.domain.options.FlightFlexOption
import com.lanbelor.enterprise.guestmobileapp.domain.options.FlightFlexOptions
import com.lanbelor.enterprise.guestmobileapp.domain.options.FlightFlexUseCase
import com.lanbelor.enterprise.guestmobileapp.domain.options.ItemView
import com.lanbelor.enterprise.guestmobileapp.domain.options.JourneyInfo
import com.lanbelor.enterprise.guestmobileapp.domain.options.JourneyItem
import com.lanbelor.enterprise.guestmobileapp.domain.options.OptionsPassenger
import com.lanbelor.enterprise.guestmobileapp.domain.options.ShortcutBoardingOptions
import com.lanbelor.enterprise.guestmobileapp.domain.options.ShortcutBoardingUseCase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

/** What the flight flex and shortcut boarding cards count and total for the mini cart. */
class OptionCardRulesTest {

    /**
     * Both option builders share these three travellers, so each boarding journey's 15 per person
     * becomes the 45 it carries.
     */
    private val pax = listOf("Ana", "Ben", "Eva").map { OptionsPassenger(firstName = it, lastName = "Lopez", loyalty = null) }
    private val info = JourneyInfo(false, false, false, false, false, true, 3)

    /**
     * Builds one flex option per flag, keyed JK~0, JK~1 and so on; each flag marks whether that
     * journey leaves within 24 hours, and available applies to every option alike.
     */
    private fun flexOptions(vararg within24Hours: Boolean, available: Boolean = true) = FlightFlexOptions(
        within24Hours.mapIndexed { i, late -> FlightFlexOption(null, "JK~$i", "FLL", "LAS", "RT", false, 3, 29f, 87f, late, available, false, false) },
        pax, info, 29f, 87f, 3,
    )

    /**
     * Builds two journeys, JK~0 and JK~1, each priced 15 per person and 45 for the three
     * travellers; a bundle, when given, is set on both.
     */
    private fun boardingOptions(bundle: Bundle? = null) = ShortcutBoardingOptions(
        listOf("JK~0", "JK~1").map { JourneyItem(bundle = bundle, journeyKey = it, origin = "FLL", destination = "LAS", pricePerPerson = 15f,
            isSelected = false, totalPrice = 45f, totalPax = 3, hasLapInfant = false, passengers = pax) },
        pax, info, false, null, null, null,
    )

    @Test
    fun flightFlexIsOnePriceForTheWholeTrip() {
        // A fresh use case whose card is read back after each invoke.
        val flex = FlightFlexUseCase()
        // a round trip whose journeys are both bookable is one item, bought once for every traveller
        flex.invoke(flexOptions(false, false), 0)
        // Two bookable journeys collapse into a single trip item, shown as not yet purchased.
        assertEquals(listOf(ItemView.NO_PURCHASE), flex.flightFlexCard.tripItemList.map { it.itemView })
        // Selecting the trip buys its one item.
        flex.tripSelected()
        // The card counts one item at 87, the trip price for all three travellers, and not a sum
        // over the two journeys.
        assertEquals(1 to 87f, flex.flightFlexCard.numberOfItemsSelected to flex.flightFlexCard.totalOfItemsSelected)
        // one journey leaves within 24 hours: two items, the other one still bookable
        flex.invoke(flexOptions(true, false), 0)
        // With JK~0 leaving late, the late journey and the still bookable one become separate
        // items, in journey order.
        assertEquals(listOf(ItemView.NOT_AVAILABLE_WITHIN_24_HRS, ItemView.NO_PURCHASE), flex.flightFlexCard.tripItemList.map { it.itemView })
        // not on sale on any journey: no card
        flex.invoke(flexOptions(false, available = false), 0)
        // With availability off for every option, nothing can be sold and the card is hidden.
        assertFalse(flex.flightFlexCard.showCard)
    }

    @Test
    fun shortcutBoardingIsBoughtPerJourney() {
        val boarding = ShortcutBoardingUseCase()
        // Invoked with flow type 0; no journey starts selected.
        boarding(boardingOptions(), 0)
        // Selects by journey key, so only JK~1 is bought and the card counts one item at that
        // journey's 45.
        boarding.journeySelected("JK~1")
        assertEquals(1 to 45f, boarding.shortcutBoardingCard.numberOfItemsSelected to boarding.shortcutBoardingCard.totalOfItemsSelected)
        // Items keep journey order, so the second item's identifier ends in 1.
        assertEquals("shortcut_boarding_1", boarding.shortcutBoardingCard.itemList[1].optionsIdentifier)
        // in a bundle: included, nothing to pay; a booking counts each journey, a trip being changed none
        boarding(boardingOptions(Bundle("Value")), USER_FLOW_TYPE_BOOKING)
        assertEquals(listOf(ItemView.ALL_INCLUDED_ONLY, ItemView.ALL_INCLUDED_ONLY), boarding.shortcutBoardingCard.itemList.map { it.itemView })
        // In a booking, both bundled journeys count as selected, with nothing added to the total.
        assertEquals(2 to 0f, boarding.shortcutBoardingCard.numberOfItemsSelected to boarding.shortcutBoardingCard.totalOfItemsSelected)
        boarding(boardingOptions(Bundle("Value")), USER_FLOW_TYPE_MANAGE_TRAVEL)
        // The same bundled options in the manage travel flow count no selected items.
        assertEquals(0, boarding.shortcutBoardingCard.numberOfItemsSelected)
    }
}
