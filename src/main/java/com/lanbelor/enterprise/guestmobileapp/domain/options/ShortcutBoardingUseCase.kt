/*
 * Turns shortcut boarding options into card state for a trip screen and keeps that state as
 * journeys are toggled. invoke classifies each journey into an item view, builds its passenger
 * lists, picks a header hat and stores a Card whose item list is also kept as the on-load
 * baseline. journeySelected replaces the card with one journey's selection flipped and its count
 * and total recomputed. handleAnalytics compares the current items with that baseline, and
 * getSelectedList reports the current flags. On the default empty card the lookup in
 * journeySelected throws, so invoke has to run first.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.options

import com.lanbelor.enterprise.guestmobileapp.domain.pax.isGoldMember
import com.lanbelor.enterprise.guestmobileapp.domain.pax.isSilverMember
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.OptionsAnalytics
import com.lanbelor.enterprise.guestmobileapp.utils.getOptionIdentifier

/**
 * Event labels passed to trackShortcutBoarding by handleAnalytics.
 */
private const val PRODUCT_ADDED = "Product Added"
private const val PRODUCT_REMOVED = "Product Removed"

/**
 * With no analytics object, handleAnalytics still loops over the items but its safe calls send
 * nothing.
 */
class ShortcutBoardingUseCase(private val optionsAnalytics: OptionsAnalytics? = null) {

    /**
     * Shared state that each public method reads or replaces; it is swapped for a new copy, never
     * edited in place.
     */
    var shortcutBoardingCard = Card()

    /**
     * The first matching check wins, so the order sets precedence: a bundle with a gold member
     * gives BUNDLE, and gold with free spirit gives GOLD.
     */
    private fun getHatInfo(shortcutBoardingOptions: ShortcutBoardingOptions): HatInfo {
        return if (shortcutBoardingOptions.hasBundle) {
            HatInfo.BUNDLE
        } else if (shortcutBoardingOptions.journeyInfo.hasGoldMember) {
            HatInfo.GOLD
        } else if (shortcutBoardingOptions.journeyInfo.hasSilverMember) {
            HatInfo.SILVER
        } else if (shortcutBoardingOptions.purchasedWithFSMC) {
            HatInfo.PURCHASED_WITH_FSMC
        } else if (shortcutBoardingOptions.journeyInfo.hasFreeSpiritMember) {
            HatInfo.FREE_SPIRIT_MEMBER
        } else if (shortcutBoardingOptions.journeyInfo.areAllMilitary) {
            HatInfo.ALL_MILITARY
        } else if (shortcutBoardingOptions.journeyInfo.allHaveCarryOn) {
            HatInfo.ALL_CARRY_ON
        } else {
            HatInfo.NONE
        }
    }

    /**
     * Conditions are tried in order and the first true one wins, so a non-null bundle makes every
     * journey ALL_INCLUDED_ONLY whatever its purchases.
     */
    private fun getItemView(
        shortcutBoardingOptions: ShortcutBoardingOptions,
        journeyItem: JourneyItem
    ) =
        when {
            isAllIncludedOnly(
                shortcutBoardingOptions,
                journeyItem
            ) -> ItemView.ALL_INCLUDED_ONLY
            // An empty passenger list passes all(), so such a journey lands here.
            isAllPurchasedOnly(journeyItem.passengers) -> ItemView.ALL_PURCHASED_ONLY
            isAllPurchasedOrIncluded(journeyItem) -> ItemView.ALL_PURCHASED_OR_INCLUDED
            isSomePurchasedOrIncluded(journeyItem) -> ItemView.SOME_PAX_PURCHASED_OR_INCLUDED
            else -> ItemView.NO_PURCHASE
        }

    /**
     * Reached only after the earlier checks fail, and it needs a non-zero total price.
     */
    private fun isSomePurchasedOrIncluded(journeyItem: JourneyItem) = with(journeyItem) {
        (anyOnePurchased(passengers) || getIncludedInShortcutBoarding(
            passengers
        ).isNotEmpty()) && totalPrice != 0f
    }

    private fun isAllPurchasedOrIncluded(journeyItem: JourneyItem) = with(journeyItem) {
        // Kotlin binds && tighter than ||, so any purchase alone is enough, while included
        // passengers count only when totalPrice is 0.
        anyOnePurchased(passengers) || getIncludedInShortcutBoarding(passengers).isNotEmpty() && totalPrice == 0f
    }

    /**
     * Evaluates as bundle present, or gold/silver passengers together with a zero total price.
     */
    private fun isAllIncludedOnly(
        shortcutBoardingOptions: ShortcutBoardingOptions,
        journeyItem: JourneyItem
    ) =
        shortcutBoardingOptions.bundle != null || journeyItem.passengers.hasGoldOrSilverMember() && journeyItem.totalPrice == 0f

    /**
     * Toggles the journey with this key, e.g. two unselected items priced 10 and 15, toggling the
     * first gives count 1 and total 10. first throws NoSuchElementException if no item has the
     * key.
     */
    fun journeySelected(journeyKey: String) {
        val selectedItem = shortcutBoardingCard.itemList.first { it.journeyKey == journeyKey }
        val updatedCard = shortcutBoardingCard.run {
            val selectedItemIndex =
                itemList.indexOfFirst { it.journeyKey == selectedItem.journeyKey }
            val isSelected = !selectedItem.isSelected
            val updatedItemList = itemList.toMutableList().apply {
                set(selectedItemIndex, selectedItem.copy(isSelected = isSelected))
            }
            copy(
                itemList = updatedItemList,
                numberOfItemsSelected = countSelectedItems(updatedItemList),
                totalOfItemsSelected = totalSelectedItemsPrice(updatedItemList)
            )
        }
        this.shortcutBoardingCard = updatedCard
    }

    /**
     * Flows 1 and 2 behave the same: 0 when any journey is ALL_INCLUDED_ONLY, else only selected
     * items priced above 0. Other flows give the full list size in that case, else all selected
     * items, e.g. three journeys with one all-included give 3 in flow 3 but 0 in flow 1.
     */
    private fun countSelectedItems(journeyList: List<JourneyItem>, userFlow: Int) = when (userFlow) {
        1 -> {
            when {
                journeyList.any { it.itemView == ItemView.ALL_INCLUDED_ONLY } -> {
                    0
                }
                else -> {
                    countSelectedItemsWhichHasPrice(
                        journeyList
                    )
                }
            }
        }

        2 -> {
            when {
                journeyList.any { it.itemView == ItemView.ALL_INCLUDED_ONLY } -> {
                    0
                }
                else -> {
                    countSelectedItemsWhichHasPrice(
                        journeyList
                    )
                }
            }
        }
        else -> {
            when {
                journeyList.any { it.itemView == ItemView.ALL_INCLUDED_ONLY } -> {
                    journeyList.size
                }
                else -> {
                    countSelectedItems(
                        journeyList
                    )
                }
            }
        }
    }

    /**
     * Fires Product Added/Removed analytics when the customer changes their original selection.
     */
    fun handleAnalytics() {
        // Pairs each current item with its on-load twin by journey key; first throws if a key is
        // missing from the baseline.
        shortcutBoardingCard.itemList.forEach {journeyItem ->
           shortcutBoardingCard.itemListOnLoad.first { it.journeyKey == journeyItem.journeyKey }.apply {
               // Inside apply, bare isSelected is the on-load item's flag. The baseline is set
               // only by invoke, so calling this again sends the same events again.
               if(journeyItem.isSelected || isSelected) {
                   if(journeyItem.isSelected && !isSelected) {
                       optionsAnalytics?.trackShortcutBoarding(journeyItem.totalPrice, PRODUCT_ADDED)
                   }
                   if(!journeyItem.isSelected && isSelected) {
                       optionsAnalytics?.trackShortcutBoarding(journeyItem.totalPrice, PRODUCT_REMOVED)
                   }
               }
           }
        }
    }

    /**
     * Returns one entry per journey, selected or not, with 1 or 0 as the flag.
     */
    fun getSelectedList(): List<SaveOptionsJourney> {
        return shortcutBoardingCard.itemList.map {
            SaveOptionsJourney(if (it.isSelected) 1 else 0, it.journeyKey)
        }
    }

    private fun countSelectedItems(journeyList: List<JourneyItem>) =
        journeyList.count { it.isSelected }

    /**
     * Counts the selected items that have a price.
     */
    private fun countSelectedItemsWhichHasPrice(journeyList: List<JourneyItem>): Int {
        return journeyList.count { it.isSelected && it.totalPrice > 0f }
    }

    private fun totalSelectedItemsPrice(journeyList: List<JourneyItem>) =
        journeyList.filter { it.isSelected }.map { it.totalPrice }.sum()

    private fun isAllPurchasedOnly(passengers: List<OptionsPassenger>) =
        passengers.all { it.isPurchased }

    private fun anyOnePurchased(passengers: List<OptionsPassenger>) =
        passengers.any { it.isPurchased }

    /**
     * A passenger is included when free spirit, holding a purchased carry-on, military, or silver
     * or gold in loyalty.
     */
    private fun getIncludedInShortcutBoarding(passengers: List<OptionsPassenger>) =
        passengers.filter {
            val loyalty = it.loyalty
            it.isFreeSpirit ||
                    // Carry On
                    it.hasPurchasedCarryOn ||
                    // Military
                    it.isMilitary ||
                    // Silver or Gold loyalty
                    (loyalty != null && (
                            loyalty.isSilverMember ||
                                    loyalty.isGoldMember))
        }

    /**
     * Keeps passengers who are not purchased and match none of the inclusion conditions.
     */
    private fun getNotIncludedInShortcutBoarding(passengers: List<OptionsPassenger>) =
        passengers.filter {
            (!it.isPurchased).and(!it.isFreeSpirit).and(!it.hasPurchasedCarryOn)
                .and(!it.isMilitary)
                .and(
                    it.loyalty == null || (
                            !it.loyalty.isSilverMember &&
                                    !it.loyalty.isGoldMember
                            )
                )
        }


    /**
     * Names of passengers who still need to buy; invoke pairs each with the journey's per-person
     * price.
     */
    private fun toPassengerDetails(passengers: List<OptionsPassenger>): List<String> =
        getNotIncludedInShortcutBoarding(
            passengers
        ).map { "${it.firstName} ${it.lastName}" }

    private fun toPurchasedOrIncludedPassengerDetails(
        passengers: List<OptionsPassenger>,
        bundle: Bundle?
    ): List<Pair<String, INCLUDEDTYPE>> {
        // Included passengers come first, then purchased ones; someone both included and purchased
        // shows up in each part, so twice.
        return getIncludedInShortcutBoarding(
            passengers
        ).map { it.toPassengerPair(bundle) }
            .plus(passengers.filter { it.isPurchased }.map {
                it.toPassengerPair(
                    bundle
                )
            })
    }

    operator fun invoke(
        shortcutBoardingOptions: ShortcutBoardingOptions,
        userFlowType: Int
    ) {
        // Each journey is named after its first passenger and numbered in input order, as the
        // shortcut security card's journeys are.
        val itemList = shortcutBoardingOptions.shortcutBoarding.mapIndexed { index, journeyItem ->
            journeyItem.copy(
                itemView = getItemView(shortcutBoardingOptions, journeyItem),
                singlePaxName = journeyItem.passengers.firstOrNull()?.toFullName().orEmpty(),
                passengerDetails = toPassengerDetails(journeyItem.passengers).map { Pair(it, journeyItem.pricePerPerson) },
                purchasedOrIncludedPassengerDetails = toPurchasedOrIncludedPassengerDetails(
                    journeyItem.passengers,
                    shortcutBoardingOptions.bundle
                ),
                optionsIdentifier = OptionType.SHORTCUT_BOARDING.getOptionIdentifier(index)
            )
        }
        // itemListOnLoad receives the same list as itemList; later toggles replace only itemList,
        // which leaves the baseline for handleAnalytics. isSaversClub is false when the first pax
        // or its loyalty is null.
        shortcutBoardingCard = Card(
            numberOfItemsSelected = countSelectedItems(itemList, userFlowType),
            totalOfItemsSelected = totalSelectedItemsPrice(itemList),
            isSaversClub = shortcutBoardingOptions.shortcutBoardingPax.firstOrNull()?.loyalty?.saversClub == true,
            hatInfo = getHatInfo(shortcutBoardingOptions),
            bundle = shortcutBoardingOptions.bundle,
            itemList = itemList,
            itemListOnLoad = itemList
        )
    }

    /**
     * Immutable snapshot; updates go through copy so itemListOnLoad carries over unchanged.
     */
    data class Card(
        val numberOfItemsSelected: Int = 0,
        val totalOfItemsSelected: Float = 0f,
        val isSaversClub: Boolean = false,
        val hatInfo: HatInfo = HatInfo.NONE,
        val bundle: Bundle? = null,
        val itemList: List<JourneyItem> = emptyList(),
        val itemListOnLoad: List<JourneyItem> = emptyList(),
        )

}
