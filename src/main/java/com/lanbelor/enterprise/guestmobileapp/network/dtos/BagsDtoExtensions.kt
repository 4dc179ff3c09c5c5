/*
 * Converts between the bags domain models and the network DTOs, in both directions. Outgoing,
 * GetBagsRequestInfo and PostBagRequestInfo become request DTOs through private toDto helpers for
 * each nested section and each passenger selection. Incoming, GetBagsDto and PostBagsDto are
 * mapped top-down: each data item maps its designator, benefit adjustments and pet, carry-on and
 * checked sections, and those sections map their passengers, prices and loyalty. Missing nested
 * objects stay null, null entries in data, passenger and price lists are dropped, and some counts
 * and flags get defaults. Color strings are parsed with Android's Color, and a bad value falls
 * back to a fixed color instead of throwing.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import android.graphics.Color
import com.lanbelor.enterprise.guestmobileapp.domain.bags.AppliedDelta
import com.lanbelor.enterprise.guestmobileapp.domain.bags.BagDetailsInfo
import com.lanbelor.enterprise.guestmobileapp.domain.bags.BagsUserFlow
import com.lanbelor.enterprise.guestmobileapp.domain.bags.Bicycles
import com.lanbelor.enterprise.guestmobileapp.domain.bags.BicyclesRequest
import com.lanbelor.enterprise.guestmobileapp.domain.bags.CarryOnBags
import com.lanbelor.enterprise.guestmobileapp.domain.bags.CarryOnBagsRequest
import com.lanbelor.enterprise.guestmobileapp.domain.bags.CartBenefitAdjustments
import com.lanbelor.enterprise.guestmobileapp.domain.bags.CheckedBags
import com.lanbelor.enterprise.guestmobileapp.domain.bags.CheckedBagsRequest
import com.lanbelor.enterprise.guestmobileapp.domain.bags.CheckedItems
import com.lanbelor.enterprise.guestmobileapp.domain.bags.CheckedItemsRequest
import com.lanbelor.enterprise.guestmobileapp.domain.bags.Data
import com.lanbelor.enterprise.guestmobileapp.domain.bags.DataItem
import com.lanbelor.enterprise.guestmobileapp.domain.bags.Designator
import com.lanbelor.enterprise.guestmobileapp.domain.bags.GetBagsInfo
import com.lanbelor.enterprise.guestmobileapp.domain.bags.GetBagsRequestInfo
import com.lanbelor.enterprise.guestmobileapp.domain.bags.HatDetailsInfo
import com.lanbelor.enterprise.guestmobileapp.domain.bags.InlineMessagesInfo
import com.lanbelor.enterprise.guestmobileapp.domain.bags.ItemPricesItem
import com.lanbelor.enterprise.guestmobileapp.domain.bags.Loyalty
import com.lanbelor.enterprise.guestmobileapp.domain.bags.Messages
import com.lanbelor.enterprise.guestmobileapp.domain.bags.Passengers
import com.lanbelor.enterprise.guestmobileapp.domain.bags.PassengersItem
import com.lanbelor.enterprise.guestmobileapp.domain.bags.PetInCabin
import com.lanbelor.enterprise.guestmobileapp.domain.bags.PetInCabinRequest
import com.lanbelor.enterprise.guestmobileapp.domain.bags.PostBagRequestInfo
import com.lanbelor.enterprise.guestmobileapp.domain.bags.PostBagsInfo
import com.lanbelor.enterprise.guestmobileapp.domain.bags.Surfboards
import com.lanbelor.enterprise.guestmobileapp.domain.bags.SurfboardsRequest
import com.lanbelor.enterprise.guestmobileapp.domain.bags.TouristTaxInfo

/**
 * A user flow whose name is not one of the three known values maps to null, so the request is sent
 * without a flow.
 */
fun GetBagsRequestInfo.toDto() = GetBagsRequestDto(journeyKey = journeyKey, applyToAll = applyToAll, userFlow = userFlow?.toDto())

/**
 * Each section that is null in the domain request stays null in the DTO, so a post can carry only
 * the sections the user changed.
 */
fun PostBagRequestInfo.toDto() = PostBagRequestDto(
    carryOnBags = carryOnBags?.toDto(),
    checkedItems = checkedItems?.toDto(),
    petInCabin = petInCabin?.toDto(),
    journeyKey = journeyKey,
    userFlow = userFlow?.toDto(),
    applyToAll = applyToAll
)

/**
 * Matches on the flow's name string, so the spelling must match exactly. For example, "checkin"
 * falls to the else branch and returns null.
 */
private fun BagsUserFlow.toDto(): BagsUserFlowDto? = when(name) {
    "CheckIn" -> BagsUserFlowDto.CheckIn
    "ManageTravel" -> BagsUserFlowDto.ManageTravel
    "Booking" -> BagsUserFlowDto.Booking
    else -> null
}

/**
 * Null entries in data are dropped, as the domain list holds no nulls.
 */
fun GetBagsDto.toGetBagsInfo(): GetBagsInfo =
    GetBagsInfo(
        data?.mapNotNull { it?.toDataItemInfo() },
        messages?.toMessages()
    )

/**
 * enableDynamicBundle defaults to false when absent, so the domain item always gets a definite
 * value. Every other field passes through or stays null.
 */
private fun DataItemDto.toDataItemInfo() = DataItem(
    designator = designator?.toDesignatorInfo(),
    analytics = analytics,
    cartBenefitAdjustments = cartBenefitAdjustments?.toCartBenefitAdjustments(),
    isCheckedBagExtrasAvailable = isCheckedBagExtrasAvailable,
    petInCabin = petInCabin?.toPetInCabin(),
    carryOnBags = carryOnBags?.toCarryOnBags(),
    checkedItems = checkedItems?.toCheckedItems(),
    bundleName = bundleName,
    bundleCode = bundleCode,
    bundleColor = bundleColor,
    journeyKey = journeyKey,
    showOptions = showOptions,
    touristTaxInfo = touristTaxDto?.toTouristTaxInfo(),
    enableDynamicBundle = enableDynamicBundle ?: false,
    uiConfig = uiConfig
)

private fun TouristTaxDto.toTouristTaxInfo() = TouristTaxInfo(
    taxAmount = taxAmount,
    passengerCount = passengerCount,
    totalTaxAmount = totalTaxAmount
)

private fun DesignatorDto.toDesignatorInfo() = Designator(
    origin = origin,
    destination = destination
)

/**
 * Only this passenger list is made mutable, which lets callers change pet passengers in place. The
 * other sections get read-only lists.
 */
private fun PetInCabinDto.toPetInCabin() = PetInCabin(
    title = title,
    subTitle = subTitle,
    restrictedSubTitle = restrictedSubTitle,
    passengers = passengers?.mapNotNull { it?.toPassengerItem() }?.toMutableList(),
    itemLimitPerPassenger = itemLimitPerPassenger,
    availabilityLimit = availabilityLimit
)

/**
 * With minimumNumberOfItems = 1 and three prices, the item numbers become 2, 3 and 4. A null price
 * is dropped, but it still uses up its index, so prices [a, null, c] get the numbers 2 and 4. If
 * the minimum is null, every price gets a null item number.
 */
private fun PassengersItemDto.toPassengerItem() = PassengersItem(
    applySameSelectionFailed = applySameSelectionFailed,
    numberOfItemsSelected = numberOfItemsSelected,
    passengerKey = passengerKey,
    itemPrices = itemPrices?.mapIndexedNotNull { index, item -> item?.toItemPricesItem(
        // item numbers continue after the passenger's minimum, starting at 1
        minimumNumberOfItems?.let { it + index + 1 }
    )},
    loyalty = loyalty?.toLoyalty(),
    name = name,
    isMilitary = isMilitary,
    maximumNumberOfItems = maximumNumberOfItems,
    minimumNumberOfItems = minimumNumberOfItems,
    unavailableMessage = unavailableMessage,
    inlineMessagesInfoList = passengers?.map(InlineMessagesDto::toInlineMessagesInfo)
)

/**
 * The item number comes from the caller rather than from the DTO, so any number the server sends
 * for the price is ignored.
 */
private fun ItemPricesItemDto.toItemPricesItem(newItemNumber: Int?) = ItemPricesItem(
    analytics = analytics,
    itemNumber = newItemNumber,
    itemPriceInCents = itemPriceInCents,
    availabilityLimit = availabilityLimit
)

/**
 * The nested sections are mapped separately, and each one keeps null if the server left it out.
 */
private fun CheckedItemsDto.toCheckedItems() = CheckedItems(
    checkedBags = checkedBags?.toCheckedBags(),
    itemLimitPerPassenger = itemLimitPerPassenger,
    surfboards = surfboards?.toSurfBoards(),
    bicycles = bicycles?.toBicycles()
)

/**
 * A missing numberOfIncludedItems becomes 0, so included-bag math never sees null. Checked bags
 * also carry the bag and hat display details parsed below.
 */
private fun CheckedBagsDto.toCheckedBags() = CheckedBags(
    title = title,
    subTitle = subTitle,
    restrictedSubTitle = restrictedSubTitle,
    passengers = passengers?.mapNotNull { it?.toPassengerItem() },
    bundle = bundle?.toData(),
    numberOfIncludedItems = numberOfIncludedItems ?: 0,
    bagDetails = bagDetails?.toInfo(),
    hatDetails = hatDetails?.toInfo()
)

private fun SurfboardsDto.toSurfBoards() = Surfboards(
    title = title,
    subTitle = subTitle,
    restrictedSubTitle = restrictedSubTitle,
    passengers = passengers?.mapNotNull { it?.toPassengerItem() }
)

private fun BicyclesDto.toBicycles() = Bicycles(
    title = title,
    subTitle = subTitle,
    restrictedSubTitle = restrictedSubTitle,
    passengers = passengers?.mapNotNull { it?.toPassengerItem() }
)

private fun CartBenefitAdjustmentsDto.toCartBenefitAdjustments() = CartBenefitAdjustments(
    numberOfIncludedItems = numberOfIncludedItems,
    totalPriceInCents = totalPriceInCents
)

/**
 * Carry-on bags reuse the same passenger and bundle mapping as checked bags.
 */
private fun CarryOnBagsDto.toCarryOnBags() = CarryOnBags(
    title = title,
    subTitle = subTitle,
    restrictedSubTitle = restrictedSubTitle,
    passengers = passengers?.mapNotNull { it?.toPassengerItem() },
    itemLimitPerPassenger = itemLimitPerPassenger,
    availabilityLimit = availabilityLimit,
    bundle = bundle?.toData()
)

private fun MessagesDto.toMessages() = Messages(
    code = code,
    rawValue = rawValue,
    type = type,
    value = value
)

private fun LoyaltyDto.toLoyalty() = Loyalty(
    tierType = tierType,
    isMasterCard = isMasterCard,
    isSaversClub = isSaversClub
)

/**
 * Each passenger selection is sent as its key plus a count. Null lists stay null, while an empty
 * list is sent as empty.
 */
private fun CarryOnBagsRequest.toDto() = CarryOnBagsRequestDto(passengers = passengers?.map(Passengers::toDto))

private fun Passengers.toDto() = BagsPassengersDto(passengerKey = passengerKey, numberOfItems = numberOfItems)

private fun CheckedItemsRequest.toDto() = CheckedItemsRequestDto(
    checkedBags = checkedBags?.toDto(),
    bicycles = bicycles?.toDto(),
    surfboards = surfboards?.toDto()
)

private fun CheckedBagsRequest.toDto() = CheckedBagsRequestDto(passengers = passengers?.map(Passengers::toDto))

private fun BicyclesRequest.toDto() = BicyclesRequestDto(passengers = passengers?.map(Passengers::toDto))

private fun SurfboardsRequest.toDto() = SurfboardsRequestDto(passengers = passengers?.map(Passengers::toDto))

private fun PetInCabinRequest.toDto() = PetInCabinRequestDto(passengers = passengers?.map(Passengers::toDto))

/**
 * Unlike the get response, the post response passes messages through unchanged instead of mapping
 * them.
 */
fun PostBagsDto.toPostBagsInfo() = PostBagsInfo(data?.toData(), messages)

/**
 * Applied deltas are mapped one to one, and a null delta list stays null.
 */
private fun BagsDataDto.toData() = Data(appliedDelta?.map(AppliedDeltaDto::toAppliedDelta))

private fun AppliedDeltaDto.toAppliedDelta() = AppliedDelta(
    ssrKey = ssrKey,
    ssrCode = ssrCode,
    passengerKey = passengerKey,
    count = count
)

/**
 * Color.parseColor throws on a string it cannot parse, and runCatching turns that into null. Both
 * a missing color and a bad color therefore end up as 0, which is fully transparent. A missing
 * title becomes an empty string.
 */
private fun BagDetailsDto.toInfo(): BagDetailsInfo {
    return BagDetailsInfo(
        title = title ?: "",
        borderColor = runCatching { borderColor?.let { Color.parseColor(it) } }.getOrNull() ?: 0,
        bgColor = runCatching { bgColor?.let { Color.parseColor(it) } }.getOrNull() ?: 0
    )
}

/**
 * The hat uses visible defaults instead of transparent ones: a light gray border, a white
 * background and black text. earColor is the only color with no fallback, so it stays null when
 * missing or invalid.
 */
private fun HatDetailsDto.toInfo(): HatDetailsInfo {
    return HatDetailsInfo(
        title = title ?: "",
        borderColor = runCatching { borderColor?.let { Color.parseColor(it) } }.getOrNull() ?: Color.LTGRAY,
        bgColor = runCatching { bgColor?.let { Color.parseColor(it) } }.getOrNull() ?: Color.WHITE,
        fontColor = runCatching { fontColor?.let { Color.parseColor(it) } }.getOrNull() ?: Color.BLACK,
        earColor = runCatching { earColor?.let { Color.parseColor(it) } }.getOrNull()
    )
}

/**
 * The border, background and ear colors fall back to transparent 0, while the font falls back to
 * black so the text stays readable.
 */
private fun InlineMessagesDto.toInlineMessagesInfo(): InlineMessagesInfo {
    return InlineMessagesInfo(
        title = title ?: "",
        borderColor = runCatching { borderColor?.let { Color.parseColor(it) } }.getOrNull() ?: 0,
        bgColor = runCatching { bgColor?.let { Color.parseColor(it) } }.getOrNull() ?: 0,
        fontColor = runCatching { fontColor?.let { Color.parseColor(it) } }.getOrNull() ?: Color.BLACK,
        earColor = runCatching { earColor?.let { Color.parseColor(it) } }.getOrNull() ?: 0
    )
}
