/*
 * Drives BagsViewModel directly against one journey of bag data built in place. bagsScreen wires
 * the view model to the running application's services, feeds a GetBagsInfo in through _bagsData,
 * journeyItemsList and handleBagsData in that order, and returns it ready for selections. Each
 * test then calls handleItemSelection with a count, an item kind and indexes. It reads back the
 * derived state: how many checked-bag prices a traveller is still offered, the bag count and
 * total, or a pet traveller's maximum. The tests expect totals in hundredths of the values given
 * as cents.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.bags

import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication
import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.data.repositories.analytics.AnalyticsManager
import com.lanbelor.enterprise.guestmobileapp.domain.bags.BagLimitsPetPolicyBottomsheet
import com.lanbelor.enterprise.guestmobileapp.domain.bags.Bicycles
import com.lanbelor.enterprise.guestmobileapp.domain.bags.CheckedBags
import com.lanbelor.enterprise.guestmobileapp.domain.bags.CheckedItems
import com.lanbelor.enterprise.guestmobileapp.domain.bags.DataItem
import com.lanbelor.enterprise.guestmobileapp.domain.bags.GetBagsInfo
import com.lanbelor.enterprise.guestmobileapp.domain.bags.ItemPricesItem
import com.lanbelor.enterprise.guestmobileapp.domain.bags.Loyalty
import com.lanbelor.enterprise.guestmobileapp.domain.bags.PassengersItem
import com.lanbelor.enterprise.guestmobileapp.domain.bags.PetInCabin
import com.lanbelor.enterprise.guestmobileapp.domain.bags.Surfboards
import com.lanbelor.enterprise.guestmobileapp.domain.bags.UiConfig
import com.lanbelor.enterprise.guestmobileapp.domain.usecases.BookingInStateBalanceDueUseCase
import com.lanbelor.enterprise.guestmobileapp.start.FromTheStart
import com.lanbelor.enterprise.guestmobileapp.utils.DataManager
import org.junit.Assert.assertEquals
import org.junit.Test

/** The bags screen's counts and prices: checked bags, bicycles and surfboards share one limit a traveller; each bag has its own price. */
class BagCountRulesTest : FromTheStart() {

    /**
     * Builds one traveller whose item prices are the given values in order, numbered from 1 by
     * position, so the maximum they may take equals the number of prices. For example,
     * traveller(4000, 5000) offers two items, the first at 4000 and the second at 5000. key tells
     * travellers apart when one list holds several.
     */
    private fun traveller(vararg cents: Int, key: String = "PK~1") = PassengersItem(
        applySameSelectionFailed = false, numberOfItemsSelected = 0, passengerKey = key,
        itemPrices = cents.mapIndexed { i, c -> ItemPricesItem(null, i + 1, c, 99) }, loyalty = Loyalty(null, false, false),
        name = "Ana Lopez", isMilitary = false, maximumNumberOfItems = cents.size, minimumNumberOfItems = 0, unavailableMessage = null,
    )

    /**
     * bicycles defaults to one traveller with one price, so passing null gives a journey with no
     * bicycle offer; pets defaults to none. The checked bags offer this traveller five prices.
     */
    private fun bagsScreen(
        bicycles: Bicycles? = Bicycles("", "", null, listOf(traveller(7500))), pets: PetInCabin? = null,
    ): BagsViewModel {
        // The view model is built from the running application's own logger, repositories,
        // preferences, feature flags and analytics.
        val app = SpiritMobileApplication.getInstance()
        DataManager.getInstance().userFlow = 0 // the booking flow, as the Book tab sets it
        return BagsViewModel(
            app.logger, app, app.bagsRepository, app.spiritPrefHelper, BagsAnalytics(app.segmentAnalyticsManager),
            DataManager.getInstance(), BookingInStateBalanceDueUseCase(app.bookingRepository), app.featureFlags,
            app.bookingRepository, BagsAdobeAnalytics(AnalyticsManager.getInstance()),
        ).apply {
            // init runs first. The bag data then goes in through both _bagsData and
            // journeyItemsList before handleBagsData(null) turns it into the per-traveller state
            // the tests read.
            init()
            // the bags of one journey as callGetBags takes them in
            val info = GetBagsInfo(listOf(DataItem(
                designator = null, analytics = null, cartBenefitAdjustments = null, isCheckedBagExtrasAvailable = true,
                petInCabin = pets, carryOnBags = null,
                checkedItems = CheckedItems(
                    CheckedBags("", "", null, listOf(traveller(4000, 5000, 9000, 9000, 9000))), 5,
                    Surfboards("", "", null, listOf(traveller(7500))), bicycles,
                ),
                uiConfig = UiConfig(BagLimitsPetPolicyBottomsheet("", "", "", emptyList())),
            )), null)
            _bagsData.value = ObjResult.Success(info)
            journeyItemsList = info.data
            handleBagsData(null)
        }
    }

    @Test
    fun aBicycleAndASurfboardTakeCheckedBagPlacesAndEachBagAddsItsOwnPrice() {
        val bags = bagsScreen()
        assertEquals(5, bags.getItemPrices("Checked-Bag", 0)!!.size)
        bags.handleItemSelection(1, "Bicycle", 0, 0)
        bags.handleItemSelection(1, "Surfboard", 0, 0)
        // Five checked-bag prices less one for the bicycle and one for the surfboard leaves three.
        assertEquals(3, bags.getItemPrices("Checked-Bag", 0)!!.size)

        // two checked bags: the first bag's price and the second's
        bags.handleItemSelection(2, "Checked-Bag", 0, 0)
        // A bicycle, a surfboard and two checked bags make four items.
        assertEquals(4, bags.bagsCount.value)
        // 75 each for the bicycle and surfboard, plus 40 and 50 for the first two checked-bag
        // prices, gives 240: the cents given to traveller come back as dollars.
        assertEquals(75.0 + 75.0 + 40.0 + 50.0, bags.bagsTotalPrice.value!!, 0.0)
        // back to one: the second bag's price comes off
        bags.handleItemSelection(1, "Checked-Bag", 0, 2)
        assertEquals(3, bags.bagsCount.value)
        // 190 is 240 less the second bag's 50.
        assertEquals(190.0, bags.bagsTotalPrice.value!!, 0.0)
    }

    @Test
    fun aSurfboardTakesACheckedBagPlaceOnAFlightThatTakesNoBicycles() {
        val bags = bagsScreen(bicycles = null)
        bags.handleItemSelection(1, "Surfboard", 0, 0)
        // With no bicycle offer on the journey, a surfboard still takes one of the five
        // checked-bag places, leaving four.
        assertEquals(4, bags.getItemPrices("Checked-Bag", 0)!!.size)
    }

    @Test
    fun aTravellerShutOutAtTheSixPetsCapMayAddAPetOnceTheCountDrops() {
        // PK~1 may take up to six pets and PK~2 one; each price is 1, since only the counts matter
        // here.
        val pets = PetInCabin("", "", null, mutableListOf(traveller(1, 1, 1, 1, 1, 1, key = "PK~1"), traveller(1, key = "PK~2")), null, null)
        val bags = bagsScreen(pets = pets)
        bags.handleItemSelection(6, "Pet", 0, 0)
        // the screen tells the pet rows of each change: twice at the cap
        bags.petCBagPickerDataChanged()
        bags.petCBagPickerDataChanged()
        // Index 1 reads PK~2, whose maximum the first traveller's six pets have brought down to
        // zero.
        assertEquals(0, bags.getPassenger("Pet", 1)!!.maximumNumberOfItems)
        bags.handleItemSelection(5, "Pet", 0, 6)
        bags.petCBagPickerDataChanged()
        // Dropping from six pets to five frees a place, and after one more change notice PK~2's
        // maximum is back to one.
        assertEquals(1, bags.getPassenger("Pet", 1)!!.maximumNumberOfItems)
    }
}
