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
import com.lanbelor.enterprise.guestmobileapp.domain.bags.Surfboards
import com.lanbelor.enterprise.guestmobileapp.domain.bags.UiConfig
import com.lanbelor.enterprise.guestmobileapp.domain.usecases.BookingInStateBalanceDueUseCase
import com.lanbelor.enterprise.guestmobileapp.start.FromTheStart
import com.lanbelor.enterprise.guestmobileapp.utils.DataManager
import org.junit.Assert.assertEquals
import org.junit.Test

/** The bags screen's counts and prices: checked bags, bicycles and surfboards share one limit a traveller; each bag has its own price. */
class BagCountRulesTest : FromTheStart() {

    private fun traveller(vararg cents: Int) = PassengersItem(
        applySameSelectionFailed = false, numberOfItemsSelected = 0, passengerKey = "PK~1",
        itemPrices = cents.mapIndexed { i, c -> ItemPricesItem(null, i + 1, c, 99) }, loyalty = Loyalty(null, false, false),
        name = "Ana Lopez", isMilitary = false, maximumNumberOfItems = cents.size, minimumNumberOfItems = 0, unavailableMessage = null,
    )

    private fun bagsScreen(): BagsViewModel {
        val app = SpiritMobileApplication.getInstance()
        DataManager.getInstance().userFlow = 0 // the booking flow, as the Book tab sets it
        return BagsViewModel(
            app.logger, app, app.bagsRepository, app.spiritPrefHelper, BagsAnalytics(app.segmentAnalyticsManager),
            DataManager.getInstance(), BookingInStateBalanceDueUseCase(app.bookingRepository), app.featureFlags,
            app.bookingRepository, BagsAdobeAnalytics(AnalyticsManager.getInstance()),
        ).apply {
            init()
            // the bags of one journey as callGetBags takes them in
            val info = GetBagsInfo(listOf(DataItem(
                designator = null, analytics = null, cartBenefitAdjustments = null, isCheckedBagExtrasAvailable = true,
                petInCabin = null, carryOnBags = null,
                checkedItems = CheckedItems(
                    CheckedBags("", "", null, listOf(traveller(4000, 5000, 9000, 9000, 9000))), 5,
                    Surfboards("", "", null, listOf(traveller(7500))), Bicycles("", "", null, listOf(traveller(7500))),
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
        assertEquals(3, bags.getItemPrices("Checked-Bag", 0)!!.size)

        // two checked bags: the first bag's price and the second's
        bags.handleItemSelection(2, "Checked-Bag", 0, 0)
        assertEquals(4, bags.bagsCount.value)
        assertEquals(75.0 + 75.0 + 40.0 + 50.0, bags.bagsTotalPrice.value!!, 0.0)
        // back to one: the second bag's price comes off
        bags.handleItemSelection(1, "Checked-Bag", 0, 2)
        assertEquals(3, bags.bagsCount.value)
        assertEquals(190.0, bags.bagsTotalPrice.value!!, 0.0)
    }
}
