/*
 * Builds and holds the state of the shortcut-security option card. invoke maps each incoming
 * journey to an item with a view state, the first passenger's full name and an index-based option
 * identifier, then stores a Card with the selected count, price total, Savers Club flag and header
 * info in shortcutSecurityCard. journeySelected, handleAnalytics and getSelectedList all read that
 * stored card, so invoke has to run first; before it runs they see an empty Card. handleAnalytics
 * compares the current items with the itemListOnLoad snapshot to send added or removed events.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.options

import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.OptionsAnalytics
import com.lanbelor.enterprise.guestmobileapp.utils.getOptionIdentifier

class ShortcutSecurityUseCase(private val optionsAnalytics: OptionsAnalytics? = null) {

    operator fun invoke(
        shortcutSecurityOptions: ShortcutSecurityOptions,
        userFlowType: Int
    ) {

        // Every journey needs at least one passenger, because first() throws on an empty list. The
        // index gives each item its own identifier, so the first journey gets index 0 and the
        // second index 1.
        shortcutSecurityCard = shortcutSecurityOptions.shortcutSecurity.mapIndexed { index, journeyItem ->
            journeyItem.copy(
                itemView = journeyItem.getItemView(),
                singlePaxName = journeyItem.passengers.first().toFullName(),
                optionsIdentifier = OptionType.SHORTCUT_SECURITY.getOptionIdentifier(
                    index
                )
            )
        }.let { journeyList ->
            val numberOfItemsSelectedHandler = journeyList.countSelectedItems(userFlowType)
            val totalOfItemsSelectedHandler = journeyList.totalSelectedItemsPrice()

            // Savers Club status is taken only from the first passenger of the first journey. It
            // counts only when it is explicitly true, so a missing loyalty value gives false.
            val isSaversClub =
                shortcutSecurityOptions.shortcutSecurity.first().passengers.first().loyalty?.saversClub == true

            val hatInfo = getHatInfo(shortcutSecurityOptions)

            Card(
                numberOfItemsSelected = numberOfItemsSelectedHandler,
                totalOfItemsSelected = totalOfItemsSelectedHandler,
                isSaversClub = isSaversClub,
                hatInfo = hatInfo,
                itemList = journeyList.toList(),
                itemListOnLoad = journeyList.toList(),
                bundle = shortcutSecurityOptions.bundle,
                bundleName = shortcutSecurityOptions.bundleName,
                bundleCode = shortcutSecurityOptions.bundleCode,
                bundleColor = shortcutSecurityOptions.bundleColor
            )
        }
    }

    /**
     * The first matching branch wins. For example, a trip with a bundle and a gold member gets
     * BUNDLE, and one with both gold and silver members gets GOLD.
     */
    private fun getHatInfo(shortcutSecurityOptions: ShortcutSecurityOptions): HatInfo {

        return when {
            shortcutSecurityOptions.hasBundle -> {
                HatInfo.BUNDLE
            }
            shortcutSecurityOptions.journeyInfo.hasGoldMember -> {
                HatInfo.GOLD
            }
            //silver member
            shortcutSecurityOptions.journeyInfo.hasSilverMember -> {
                HatInfo.SILVER
            }
            //all carryon
            shortcutSecurityOptions.journeyInfo.allHaveCarryOn -> {
                HatInfo.ALL_CARRY_ON
            }
            //military
            shortcutSecurityOptions.journeyInfo.areAllMilitary -> {
                HatInfo.ALL_MILITARY
            }

            shortcutSecurityOptions.journeyInfo.hasFreeSpiritMember -> {
                HatInfo.FREE_SPIRIT_MEMBER
            } else -> { HatInfo.NONE }
        }
    }

    /**
     * Unavailability overrides everything else. Without a bundle and with no gold or silver
     * passenger, the purchase flag decides between ALL_PURCHASED_ONLY and NO_PURCHASE. Any bundle
     * or any gold or silver passenger makes the item ALL_INCLUDED_ONLY.
     */
    private fun JourneyItem.getItemView(): ItemView =
        when {
            !this.isAvailable -> ItemView.NOT_AVAILABLE
            this.bundle == null && !this.passengers.getIncludedInShortcutSecurity() -> {
                when {
                    this.isPurchased -> ItemView.ALL_PURCHASED_ONLY
                    else -> ItemView.NO_PURCHASE
                }
            }
            else -> ItemView.ALL_INCLUDED_ONLY
        }

    /**
     * Each change replaces this card with a copy instead of altering it in place.
     */
    var shortcutSecurityCard: Card = Card()

    /**
     * Throws NoSuchElementException when no item has the key. The recount uses the plain selected
     * count without a flow type, so a selected zero-price item counts here even in flows 1 and 2.
     */
    fun journeySelected(journeyKey: String) {
        shortcutSecurityCard.let { shortcutSecurityCard ->
            val journeyOption = shortcutSecurityCard.itemList.first {
                it.journeyKey == journeyKey
            }

            val journeyOptionIndex = shortcutSecurityCard.itemList.indexOfFirst {
                it.journeyKey == journeyKey
            }

            val journeyOptionModified = journeyOption.copy(
                isSelected = !journeyOption.isSelected
            )

            val itemListModified = shortcutSecurityCard.itemList.toMutableList()
                .apply { this[journeyOptionIndex] = journeyOptionModified }


            // itemListOnLoad is left as it was so handleAnalytics can still see the selection
            // state from load time.
            this.shortcutSecurityCard = shortcutSecurityCard.copy(
                numberOfItemsSelected = itemListModified.countSelectedItems(),
                totalOfItemsSelected = itemListModified.totalSelectedItemsPrice(),
                itemList = itemListModified
            )
        }
    }


    data class Card(
        val numberOfItemsSelected: Int = 0,
        val totalOfItemsSelected: Float = 0f,
        val isSaversClub: Boolean = false,
        val hatInfo: HatInfo = HatInfo.NONE,
        val itemList: List<JourneyItem> = listOf(),
        val itemListOnLoad: List<JourneyItem> = listOf(),
        val bundle: Bundle? = null,
        val bundleCode: String? = null,
        val bundleColor: String? = null,
        val bundleName: String? = null,
    )

    /**
     * Only the first item's view decides the included case. For example, with three items in flow
     * 1 and the first ALL_INCLUDED_ONLY, the count is 0, but in flow 3 it is 3. In flow 2, two
     * selected items priced 10 and 0 count as 1.
     */
    private fun List<JourneyItem>.countSelectedItems(userFlow: Int): Int {
        return when(userFlow){
            // flow types 1 and 2 count only selections that carry a price
            1, 2 -> {
                if (this.first().itemView == ItemView.ALL_INCLUDED_ONLY)
                    0
                else this.countSelectedItemsWhichHasPrice()
            }
            else -> {
                if (this.first().itemView == ItemView.ALL_INCLUDED_ONLY)
                    this.size
                else this.countSelectedItems()
            }
        }
    }

    /**
     * Track Change listener methods
     * */
    fun handleAnalytics() {
        // Every current item must have a matching key in itemListOnLoad, or first() throws. Only
        // items whose selection state changed send an event, and each event reports the current
        // item's totalPrice.
        shortcutSecurityCard.let { itemList ->
            itemList.itemList.forEach { modifiedItem ->
                val originalItem = itemList.itemListOnLoad.first { originalItem ->
                    originalItem.journeyKey == modifiedItem.journeyKey
                }

                //Addition of item
                if (modifiedItem.isSelected || originalItem.isSelected) {
                    if (modifiedItem.isSelected && !originalItem.isSelected) {
                        optionsAnalytics?.trackShortcutSecurity(
                            pricePerPax = modifiedItem.totalPrice,
                            eventName = "Product Added"
                        )
                    }

                    //removal of item
                    if (!modifiedItem.isSelected && originalItem.isSelected) {
                        optionsAnalytics?.trackShortcutSecurity(
                            pricePerPax = modifiedItem.totalPrice,
                            eventName = "Product Removed"
                        )
                    }

                }

            }
        }
    }

    private fun List<JourneyItem>.countSelectedItems(): Int =
        this.filter { it.isSelected }
            .count()

    private fun List<JourneyItem>.countSelectedItemsWhichHasPrice(): Int =
        this.filter { it.isSelected && it.totalPrice > 0.0f }
            .count()

    /**
     * Adds up only the selected prices, so an empty list or no selection gives 0f.
     */
    private fun List<JourneyItem>.totalSelectedItemsPrice(): Float =
        this.filter { it.isSelected }
            .map { it.totalPrice }
            .sum()

    /**
     * Produces one entry for every journey, including unselected ones, which get 0 items.
     */
    fun getSelectedList(): List<SaveOptionsJourney> {
        return shortcutSecurityCard.itemList.map {
            SaveOptionsJourney(
                numberOfItems = if (it.isSelected) 1 else 0,
                key = it.journeyKey
            )
        }
    }

    /**
     * A passenger list counts as included when it has a gold or silver member.
     */
    private fun List<OptionsPassenger>.getIncludedInShortcutSecurity(): Boolean =
        this.hasGoldOrSilverMember()
}
