package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip

import com.lanbelor.enterprise.guestmobileapp.domain.book.seatmap.PassengersUnits
import com.lanbelor.enterprise.guestmobileapp.domain.book.seatmap.SeatAvailability
import com.lanbelor.enterprise.guestmobileapp.domain.book.seatmap.UnitsItem
import com.lanbelor.enterprise.guestmobileapp.domain.seats.isSeatAvailableForPax
import com.lanbelor.enterprise.guestmobileapp.domain.seats.isUpSellAvailableForPax
import com.lanbelor.enterprise.guestmobileapp.utils.SeatsUtility
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** A seat's price and availability are each traveller's own, as the seat map lists them per traveller. */
class SeatRulesTest {

    private val seat = UnitsItem(
        unitKey = "U~3A", designator = "3A",
        passengersUnits = listOf(
            PassengersUnits("PK~1", 2650.0, true, null),
            PassengersUnits("PK~2", 0.0, false, SeatAvailability.AVAILABLE_IN_BUNDLE_UPSELL),
        ),
    )

    @Test
    fun theFeeIsTheTravellersOwnPriceInDollars() {
        assertEquals(26.5, SeatsUtility.calculateFee(seat, "PK~1"), 0.0)
        assertEquals(26.5, SeatsUtility.calculateFee(seat, "pk~1"), 0.0)
        // a traveller the seat lists no price for pays nothing
        assertEquals(0.0, SeatsUtility.calculateFee(seat, "PK~9"), 0.0)
        assertEquals(0.0, SeatsUtility.calculateFee(seat, null), 0.0)
    }

    @Test
    fun aSeatIsOpenOnlyToTheTravellersItIsListedAvailableFor() {
        assertTrue(seat.isSeatAvailableForPax("PK~1"))
        // Ben can have it only by upgrading his bundle; a traveller it does not list can't have it
        assertFalse(seat.isSeatAvailableForPax("PK~2"))
        assertTrue(seat.isUpSellAvailableForPax("PK~2"))
        assertFalse(seat.isUpSellAvailableForPax("PK~1"))
        assertFalse(seat.isSeatAvailableForPax("PK~9"))
    }
}
