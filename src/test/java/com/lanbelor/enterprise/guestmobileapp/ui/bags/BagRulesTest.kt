/*
 * Checks pure rules on PassengersItem lists and GetBagsInfo values, with no view model or
 * application behind them. The rules are the every-traveller gold and military checks, the
 * any-traveller savers check, and when a journey asks for tourist tax. pax and bags build the
 * inputs each rule reads, leaving the other fields null or empty.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.bags

import com.lanbelor.enterprise.guestmobileapp.domain.bags.BagLimitsPetPolicyBottomsheet
import com.lanbelor.enterprise.guestmobileapp.domain.bags.DataItem
import com.lanbelor.enterprise.guestmobileapp.domain.bags.GetBagsInfo
import com.lanbelor.enterprise.guestmobileapp.domain.bags.Loyalty
import com.lanbelor.enterprise.guestmobileapp.domain.bags.PassengersItem
import com.lanbelor.enterprise.guestmobileapp.domain.bags.TouristTaxInfo
import com.lanbelor.enterprise.guestmobileapp.domain.bags.UiConfig
import com.lanbelor.enterprise.guestmobileapp.utils.checkIfAllPassengerHasGoldBenefits
import com.lanbelor.enterprise.guestmobileapp.utils.checkIfAllPassengerHasMilitaryBenefits
import com.lanbelor.enterprise.guestmobileapp.utils.checkIfAnyPassengerIsSaversMember
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The rules the bags screen takes its benefit treatment and its next step from. */
class BagRulesTest {

    /**
     * Only the loyalty tier, the savers flag and the military flag vary. Every traveller shares
     * the key "P" and has no item prices.
     */
    private fun pax(tier: String? = null, savers: Boolean = false, military: Boolean = false) = PassengersItem(
        applySameSelectionFailed = false, numberOfItemsSelected = 0, passengerKey = "P", itemPrices = null,
        loyalty = Loyalty(tier, false, savers), name = "A B", isMilitary = military, unavailableMessage = null,
    )

    @Test
    fun benefitTreatmentNeedsEveryTravellerButClubPricingAnyOne() {
        // gold is read from the tier's first letter, in any case
        assertTrue(checkIfAllPassengerHasGoldBenefits(listOf(pax("GOLD"), pax("gold"))))
        // Gold needs every traveller: one SILVER tier is enough to fail the check.
        assertFalse(checkIfAllPassengerHasGoldBenefits(listOf(pax("GOLD"), pax("SILVER"))))
        assertFalse(checkIfAllPassengerHasMilitaryBenefits(listOf(pax(military = true), pax())))
        // Savers pricing needs only one member, so a list of one non-member and one member passes.
        assertTrue(listOf(pax(), pax(savers = true)).checkIfAnyPassengerIsSaversMember())
        assertFalse(listOf(pax(), pax()).checkIfAnyPassengerIsSaversMember())
    }

    /**
     * One journey whose showOptions and touristTaxInfo are the only inputs varied; checked items,
     * carry-ons and pets are null.
     */
    private fun bags(showOptions: Boolean, tax: TouristTaxInfo?) = GetBagsInfo(
        listOf(
            DataItem(
                designator = null, analytics = null, cartBenefitAdjustments = null, isCheckedBagExtrasAvailable = true,
                petInCabin = null, carryOnBags = null, checkedItems = null, showOptions = showOptions, touristTaxInfo = tax,
                uiConfig = UiConfig(BagLimitsPetPolicyBottomsheet("", "", "", emptyList())),
            )
        ),
        null,
    )

    @Test
    fun touristTaxIsAskedOnlyWhenTheOptionsScreenDoesNotComeNext() {
        val tax = TouristTaxInfo(taxAmount = "$10.00", passengerCount = 2, totalTaxAmount = "$20.00")
        // showTouristTaxInfo is true only with tax info present and showOptions false; changing
        // either turns it off.
        assertTrue(bags(showOptions = false, tax = tax).showTouristTaxInfo)
        assertFalse(bags(showOptions = true, tax = tax).showTouristTaxInfo)
        assertFalse(bags(showOptions = false, tax = null).showTouristTaxInfo)
        // the whole party's total is due only when the tax is applied
        assertEquals("$20.00", tax.balanceDue(true))
        assertNull(tax.balanceDue(false))
    }
}
