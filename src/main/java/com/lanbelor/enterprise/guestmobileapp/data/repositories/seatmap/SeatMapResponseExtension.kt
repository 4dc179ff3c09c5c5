/*
 * Converts the seat map network response into domain models and cuts one flight segment's seats
 * into the sections the seat map screen lays out. toSeatMapResponse maps every data item to a
 * SeatInfo. While doing so, updateSeatConfiguration gives each seat unit its per-passenger seat
 * colours, text colours and labels from the UI configuration. It then picks one segment and builds
 * SeatData through toStaticData or toSeatData, and both of these end in SeatInfo.toSeatData. That
 * function splits the units into BFS, main cabin and exit-row sections using the two exit-row
 * groups. The remaining functions are plain field-by-field DTO mappers and small lookups by code.
 */
package com.lanbelor.enterprise.guestmobileapp.data.repositories.seatmap

import com.lanbelor.enterprise.guestmobileapp.domain.bags.Messages
import com.lanbelor.enterprise.guestmobileapp.domain.book.seatmap.AssignSeatRequest
import com.lanbelor.enterprise.guestmobileapp.domain.book.seatmap.AvailableForUpsellMessage
import com.lanbelor.enterprise.guestmobileapp.domain.book.seatmap.BenefitList
import com.lanbelor.enterprise.guestmobileapp.domain.book.seatmap.BottomSheetSelectionMessage
import com.lanbelor.enterprise.guestmobileapp.domain.book.seatmap.BundleAnalyticsInfo
import com.lanbelor.enterprise.guestmobileapp.domain.book.seatmap.BundleFeaturesInfo
import com.lanbelor.enterprise.guestmobileapp.domain.book.seatmap.BundleUpsellAvailabilityInfo
import com.lanbelor.enterprise.guestmobileapp.domain.book.seatmap.BundleUpsellOptionsAvailabilityInfo
import com.lanbelor.enterprise.guestmobileapp.domain.book.seatmap.BundleUpsellOptionsInfo
import com.lanbelor.enterprise.guestmobileapp.domain.book.seatmap.Compartments
import com.lanbelor.enterprise.guestmobileapp.domain.book.seatmap.DataForUpsellBottomSheet
import com.lanbelor.enterprise.guestmobileapp.domain.book.seatmap.DeckItem
import com.lanbelor.enterprise.guestmobileapp.domain.book.seatmap.Decks
import com.lanbelor.enterprise.guestmobileapp.domain.book.seatmap.EquipmentSeatConfigType
import com.lanbelor.enterprise.guestmobileapp.domain.book.seatmap.Group
import com.lanbelor.enterprise.guestmobileapp.domain.book.seatmap.InfoModel
import com.lanbelor.enterprise.guestmobileapp.domain.book.seatmap.LoyaltyType
import com.lanbelor.enterprise.guestmobileapp.domain.book.seatmap.PassengerSeat
import com.lanbelor.enterprise.guestmobileapp.domain.book.seatmap.Passengers
import com.lanbelor.enterprise.guestmobileapp.domain.book.seatmap.PassengersAnalytics
import com.lanbelor.enterprise.guestmobileapp.domain.book.seatmap.PassengersUnits
import com.lanbelor.enterprise.guestmobileapp.domain.book.seatmap.PropertiesItem
import com.lanbelor.enterprise.guestmobileapp.domain.book.seatmap.Seat
import com.lanbelor.enterprise.guestmobileapp.domain.book.seatmap.SeatAnalytics
import com.lanbelor.enterprise.guestmobileapp.domain.book.seatmap.SeatAvailability
import com.lanbelor.enterprise.guestmobileapp.domain.book.seatmap.SeatBenefitIcon
import com.lanbelor.enterprise.guestmobileapp.domain.book.seatmap.SeatColorAndBenefitsMapData
import com.lanbelor.enterprise.guestmobileapp.domain.book.seatmap.SeatConfiguration
import com.lanbelor.enterprise.guestmobileapp.domain.book.seatmap.SeatData
import com.lanbelor.enterprise.guestmobileapp.domain.book.seatmap.SeatInfo
import com.lanbelor.enterprise.guestmobileapp.domain.book.seatmap.SeatMap
import com.lanbelor.enterprise.guestmobileapp.domain.book.seatmap.SeatMapResponse
import com.lanbelor.enterprise.guestmobileapp.domain.book.seatmap.SeatMapScreen
import com.lanbelor.enterprise.guestmobileapp.domain.book.seatmap.SeatSsrs
import com.lanbelor.enterprise.guestmobileapp.domain.book.seatmap.SeatType
import com.lanbelor.enterprise.guestmobileapp.domain.book.seatmap.SeatTypeCode
import com.lanbelor.enterprise.guestmobileapp.domain.book.seatmap.SsrLookup
import com.lanbelor.enterprise.guestmobileapp.domain.book.seatmap.TopTileUpsellDetailedMessage
import com.lanbelor.enterprise.guestmobileapp.domain.book.seatmap.UiConfig
import com.lanbelor.enterprise.guestmobileapp.domain.book.seatmap.UnitsItem
import com.lanbelor.enterprise.guestmobileapp.domain.book.seatmap.UpsellFailedMessages
import com.lanbelor.enterprise.guestmobileapp.domain.book.seatmap.Y
import com.lanbelor.enterprise.guestmobileapp.domain.seats.bfsSeats
import com.lanbelor.enterprise.guestmobileapp.domain.seats.exitRowStartIndex
import com.lanbelor.enterprise.guestmobileapp.domain.seats.exitRows
import com.lanbelor.enterprise.guestmobileapp.domain.seats.isSeatAvailableForPax
import com.lanbelor.enterprise.guestmobileapp.domain.seats.isUpSellAvailableForPax
import com.lanbelor.enterprise.guestmobileapp.domain.seats.prepareBfsSeats
import com.lanbelor.enterprise.guestmobileapp.domain.seats.prepareSeats
import com.lanbelor.enterprise.guestmobileapp.domain.seats.setAssignedSeats
import com.lanbelor.enterprise.guestmobileapp.network.dtos.MessagesDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.seatmap.AssignSeatRequestDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.seatmap.AvailableForUpsellMessageDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.seatmap.BenefitDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.seatmap.BenefitListDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.seatmap.BottomSheetSelectionMessageDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.seatmap.BundleAnalyticsDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.seatmap.BundleFeaturesDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.seatmap.BundleUpsellAvailabilityDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.seatmap.BundleUpsellOptionsAvailabilityDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.seatmap.BundleUpsellOptionsDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.seatmap.CartBundleBenefitsDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.seatmap.CompartmentsDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.seatmap.DataForUpsellBottomSheetDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.seatmap.DataItemDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.seatmap.DeckItemDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.seatmap.DecksDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.seatmap.GroupDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.seatmap.InfoModelDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.seatmap.LoyaltyTypeDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.seatmap.PassengersAnalyticsDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.seatmap.PassengersDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.seatmap.PassengersUnitsDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.seatmap.PropertiesItemDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.seatmap.SeatAnalyticsDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.seatmap.SeatColorAndBenefitsMapDataDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.seatmap.SeatConfigurationDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.seatmap.SeatDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.seatmap.SeatMapDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.seatmap.SeatMapResponseDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.seatmap.SeatMapScreenDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.seatmap.SeatSsrsDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.seatmap.SsrLookupDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.seatmap.TopTileUpsellDetailedMessageDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.seatmap.UiConfigDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.seatmap.UnitsItemDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.seatmap.UpsellFailedMessageDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.seatmap.YDto
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.CartBundleBenefits
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.FlightResponseBundleFeaturesInfo
import com.lanbelor.enterprise.guestmobileapp.utils.extractNumber

/**
 * Passed as the first two arguments to prepareSeats for every main cabin and exit-row section.
 */
private const val LEFT_OF_AISLE = 3
private const val RIGHT_OF_AISLE = 3
/**
 * Passed unchanged to prepareBfsSeats and prepareSeats for every section built here.
 */
private val DESIGNATORS = listOf("A", "B", "C", "D", "E", "F")

/**
 * Entry point for a seat map response. purchasedSeats only matters for the dynamic path, where it
 * marks already-owned seats. seatMapDetails keeps every segment, while seatData describes only the
 * segment chosen by segmentKey.
 */
fun SeatMapResponseDto.toSeatMapResponse(
    segmentKey: String,
    purchasedSeats: List<PassengerSeat> = emptyList(),
    isStaticSeatMap: Boolean = false
): SeatMapResponse {
    val seatMapData = data?.map { it.toSeatInfo(isStaticSeatMap) }
    // The static and dynamic builders differ in one way: only the dynamic one applies
    // purchasedSeats through setAssignedSeats. A null data list, or no segment match, gives an
    // empty SeatData instead of null.
    val seatData = if (isStaticSeatMap) seatMapData?.toStaticData(segmentKey) ?: SeatData() else seatMapData?.toSeatData(segmentKey, purchasedSeats)
        ?: SeatData()
    return SeatMapResponse(
        seatMapDetails = seatMapData,
        seatData = seatData,
        messages = messages?.map { it.toMessages() }
    )
}

/**
 * Builds one segment's SeatInfo. Units and uiConfig come already combined from
 * updateSeatConfiguration rather than from the raw seat map, so colours and labels are present on
 * every unit.
 */
private fun DataItemDto.toSeatInfo(isStaticSeatMap: Boolean): SeatInfo = with(this) {
    // This must run before SeatInfo is built, because the units it returns already carry
    // per-passenger colours that depend on this item's passengers and loyalty data.
    val (uiConfig, seatMapDataList) = updateSeatConfiguration(isStaticSeatMap)
    SeatInfo(
        seatMap = seatMap?.toSeatMap(),
        ssrLookup = ssrLookup?.toSsrLookup(),
        fees = fees?.toFees(),
        isCheckedin = isCheckedin,
        bundleName = bundleName,
        journeyKey = journeyKey,
        segmentKey = segmentKey,
        passengers = passengers?.map { it.toPassengers() },
        analytics = analytics?.toSeatAnalytics(),
        duration = duration,
        bundleCode = bundleCode,
        bundleColor = bundleColor,
        enableDynamicBundle = enableDynamicBundle,
        enableForceSeatSelection = enableForceSeatSelection,
        seatSelectionMessage = seatSelectionMessage,
        bundleUpsellAvailabilityInfo = bundleUpsellAvailabilityDto?.toBundleUpsellAvailabilityInfo(),
        uiConfig = uiConfig,
        units = seatMapDataList,
        showPremiumSeatAlaCarte = showPremiumSeatAlaCarteDto
    )
}

/**
 * Returns the parsed UI config and the seat units enriched with display data. For each unit, one
 * configuration entry is chosen by property code. The lists of colours, text colours, property
 * codes and display texts hold one entry per passenger, keyed by passenger key, because premium A
 * La Carte handling can give different passengers different entries for the same seat.
 */
private fun DataItemDto.updateSeatConfiguration(isStaticSeatMap: Boolean): Pair<UiConfig?, List<UnitsItem>?> {
    val uiConfig = uiConfigDto?.toUiConfig()
    // Only units from deckItem1 and its Y compartment are read, and null units are dropped. Any
    // other deck or compartment never reaches the seat map.
    val unitsItems = seatMap?.decks?.deckItem1?.compartments?.Y?.units?.mapNotNull { it?.toUnitsItem() }
    // These are the raw property strings of the configuration entries, kept in configuration
    // order. That order decides which entry wins when a unit carries several matching codes.
    val uiConfigTypes = uiConfig?.seatMapScreen?.seatConfiguration?.seatColorAndBenefitsMapData?.map { it.property }

    val seatMapDataListItems = unitsItems?.map { item ->
        val bufferUiConfigData = uiConfigTypes?.find { type -> item.properties?.map { it.code }?.contains(type) == true }
        // When no configured property matched, bufferUiConfigData is null. The lookup then only
        // finds an entry whose own property is null, and otherwise seatInfo stays null.
        val seatInfo = uiConfig?.seatMapScreen?.seatConfiguration?.seatColorAndBenefitsMapData?.find { it.property == bufferUiConfigData }
        // A passenger gets the normal or disabled colour of the resolved entry. If no entry
        // resolved, the colour is null.
        val seatColors = item.passengersUnits?.map { units ->
            val updateSeatInfo = getUiConfigData(item, units, seatInfo, uiConfig)
            units.passengerKey to getSeatColor(isStaticSeatMap, item, units, updateSeatInfo)
        }
        val textColors = item.passengersUnits?.map { units ->
            val updateSeatInfo = getUiConfigData(item, units, seatInfo, uiConfig)
            // A text colour is set only when this passenger's unit flag isAvailable is true and an
            // entry resolved. Otherwise the pair carries null.
            val color = if (units.isAvailable == true && updateSeatInfo != null) updateSeatInfo.textColor else null
            units.passengerKey to color
        }
        // A null passenger key becomes "" here and in the property list below. The colour lists
        // above keep the null key.
        val displayTexts = item.passengersUnits?.map { units ->
            val updateSeatInfo = getUiConfigData(item, units, seatInfo, uiConfig)
            (units.passengerKey ?: "") to (updateSeatInfo?.propertyDisplayText ?: "")
        }
        val properties = item.passengersUnits?.map { units ->
            val updateSeatInfo = getUiConfigData(item, units, seatInfo, uiConfig)
            (units.passengerKey ?: "") to updateSeatInfo?.property
        }
        // seatAssignmentColor comes from the unit-level entry, not from the per-passenger one. A
        // premium A La Carte override therefore does not change it.
        item.copy(
            seatColor = seatColors,
            textColor = textColors,
            seatAssignmentColor = seatInfo?.seatAssignmentColor,
            property = properties,
            propertyDisplayText = displayTexts
        )
    }
    return uiConfig to seatMapDataListItems
}

/*Handler for Premium A La Carte feature.
For a premium seat it checks if the passenger is a gold member.
If the passenger is a gold member then it returns the given seat data, else it returns
the seat data for Premium A La Carte when available
*/
private fun DataItemDto.getUiConfigData(
    unit: UnitsItem,
    units: PassengersUnits,
    seatInfo: SeatColorAndBenefitsMapData?,
    uiConfig: UiConfig?
): SeatColorAndBenefitsMapData? {
    // The override applies only when the feature flag is true and the unit is premium. Loyalty is
    // looked up among this item's passengers by key. A missing passenger, missing loyalty or
    // missing tier makes isGoldMember non-true, so that passenger is treated as not gold.
    if (showPremiumSeatAlaCarteDto == true && unit.isPremium) {
        val isGoldMember = passengers?.find { it.passengerKey == units.passengerKey }
            ?.loyalty?.toLoyaltyType()?.isGoldMember()
        // Non-gold passengers get the PREMIUM_A_LA_CARTE entry when the configuration has one.
        // Without such an entry they fall back to the unit's normal entry.
        return if (isGoldMember == true) seatInfo
        else uiConfig?.seatMapScreen?.seatConfiguration?.seatColorAndBenefitsMapData?.find { it.property.equals(SeatTypeCode.PREMIUM_A_LA_CARTE.code) } ?: seatInfo
    } else {
        return seatInfo
    }
}

/*Selects the correct seat color based on:
1. Static or dynamic seat map.
2. Availability for passenger or bundle upsell.
3. If seat color info exists, returns its seat color or disabled seat color; otherwise, returns null.
*/
private fun getSeatColor(
    isStaticSeatMap: Boolean,
    unit: UnitsItem,
    passengerUnits: PassengersUnits,
    seatInfo: SeatColorAndBenefitsMapData?
): String? = if ((isStaticSeatMap && unit.isAvailable == true) || unit.isSeatAvailableForPax(passengerUnits.passengerKey) || unit.isUpSellAvailableForPax(passengerUnits.passengerKey)) {
    // A static map looks only at the unit-level isAvailable. Otherwise the seat counts as enabled
    // for this passenger if it is either assignable to them or available through a bundle upsell.
    // Both checks come from the seats domain helpers.
    seatInfo?.seatColor
} else {
    // Used when none of the availability conditions hold. It is null when no configuration entry
    // was resolved.
    seatInfo?.disabledSeatColor
}

private fun CartBundleBenefitsDto.toCartBundleBenefitsInfo(): CartBundleBenefits {
    return CartBundleBenefits(
        bundleCode = bundleCode,
        benefits = benefits
    )
}

/**
 * equipmentSeatConfigType is converted without a null check. Any string it does not recognise
 * becomes DEFAULT.
 */
private fun SeatMapDto.toSeatMap(): SeatMap {
    return SeatMap(
        availableUnits = availableUnits,
        name = name,
        decks = decks?.toDecks(),
        fullname = fullname,
        departureStation = departureStation,
        category = category,
        seatmapReference = seatmapReference,
        arrivalStation = arrivalStation,
        equipmentType = equipmentType,
        equipmentSeatConfigType = equipmentSeatConfigType.toEquipmentSeatConfigType()
    )
}

private fun DecksDto.toDecks(): Decks {
    return Decks(
        deckItem1 = deckItem1?.toDeckItem()
    )
}

private fun DeckItemDto.toDeckItem(): DeckItem {
    return DeckItem(
        number = number,
        compartments = compartments?.toCompartments()
    )
}

private fun CompartmentsDto.toCompartments(): Compartments {
    return Compartments(
        Y = Y?.toY()
    )
}

private fun YDto.toY(): Y {
    return Y(
        sequence = sequence,
        availableUnits = availableUnits,
        length = length,
        width = width
    )
}

private fun UnitsItemDto.toUnitsItem(): UnitsItem {
    // seatType is the code of the first WINDOW or AISLE property, and "MIDDLE" otherwise,
    // including when properties is null. isExitRow and isBFS need the value to be exactly "True"
    // and are null when properties is null. The value flags must be read here from the DTO,
    // because toPropertiesItem passes only the code into the domain item.
    return UnitsItem(
        passengersUnits = passengersUnits?.map { it.toPassengersUnits() },
        availability = availability,
        type = type,
        assignable = assignable,
        travelClassCode = travelClassCode,
        unitKey = unitKey,
        designator = designator,
        zone = zone,
        properties = properties?.map { it.toPropertiesItem() },
        group = group,
        height = height,
        seatType = properties.let { list -> list?.firstOrNull { it.code == "WINDOW" || it.code == "AISLE" } }?.code
            ?: "MIDDLE",
        isExitRow = properties?.any { it.code == SeatTypeCode.EXIT_ROW.code && it.value == "True" },
        isBFS = properties?.any { it.code == SeatTypeCode.BFS.code && it.value == "True" },
        seatPrice = seatPrice,
        isAvailable = isAvailable,
        seatTypeForUi = (if (properties?.any { it.code == SeatTypeCode.BFS.code && it.value == "True" } == true) SeatType.BFS else SeatType.SEAT),
        isPremium = properties?.any {
            // Unlike the exit-row and BFS checks, this comparison ignores case. A value of "true"
            // therefore sets isPremium but not isBFS. A missing properties list gives false.
            it.code == SeatTypeCode.PREMIUM.code && it.value?.equals("True", ignoreCase = true) == true
        } ?: false,
        isPreferred = properties?.any {
            // This uses the same case-insensitive rule as premium, and a missing properties list
            // gives false.
            it.code == SeatTypeCode.PREFERRED.code && it.value?.equals("True", ignoreCase = true) == true
        } ?: false
    )
}

private fun PassengersUnitsDto.toPassengersUnits(): PassengersUnits {
    // price is priceInCents divided by 100 and truncated to an Int. For example, 1299 cents gives
    // 12. A missing priceInCents gives 0. The availability string keeps only the bundle-upsell
    // value and maps every other value to null.
    return PassengersUnits(
        passengerKey = passengerKey,
        priceInCents = priceInCents,
        isAvailable = isAvailable,
        availability = availability?.toSeatAvailability(),
        priceIsIncremental = priceIsIncremental,
        allowsPetInCabin = allowsPetInCabin,
        price = priceInCents?.div(100)?.toInt() ?: 0,
        inBundle = inBundle
    )
}

/**
 * Only the code is passed on. Property values are consumed earlier, in toUnitsItem.
 */
private fun PropertiesItemDto.toPropertiesItem(): PropertiesItem {
    return PropertiesItem(
        code = code
    )
}

/**
 * Each special service entry is converted on its own, and an absent entry stays null.
 */
private fun SsrLookupDto.toSsrLookup(): SsrLookup {
    return SsrLookup(
        pETC = pETC?.toSeatSsrs(),
        wCBD = wCBD?.toSeatSsrs(),
        wCMP = wCMP?.toSeatSsrs(),
        wCBW = wCBW?.toSeatSsrs(),
        pOCS = pOCS?.toSeatSsrs(),
        sRVA = sRVA?.toSeatSsrs(),
        lANG = lANG?.toSeatSsrs(),
        eSAA = eSAA?.toSeatSsrs(),
        wCHC = wCHC?.toSeatSsrs(),
        cRSR = cRSR?.toSeatSsrs(),
        iNFT = iNFT?.toSeatSsrs(),
        eXST = eXST?.toSeatSsrs(),
        wCOB = wCOB?.toSeatSsrs(),
        dEAF = dEAF?.toSeatSsrs(),
        eSAN = eSAN?.toSeatSsrs(),
        uMNR = uMNR?.toSeatSsrs(),
        wCHR = wCHR?.toSeatSsrs(),
        bLND = bLND?.toSeatSsrs(),
        wCHS = wCHS?.toSeatSsrs()
    )
}

private fun SeatSsrsDto.toSeatSsrs(): SeatSsrs {
    return SeatSsrs(
        ssrType = ssrType,
        seatRestriction = seatRestriction,
        inActive = inActive,
        allowed = allowed,
        limitPerPassenger = limitPerPassenger,
        ssrCode = ssrCode,
        boardingZone = boardingZone
    )
}

/**
 * Builds a new HashMap with the same keys (passenger-related keys, judging by paxKey) and converts
 * every value. An empty map gives an empty map.
 */
private fun HashMap<String, InfoModelDto>.toFees(): HashMap<String, InfoModel> {
    return this.mapValuesTo(HashMap()) { it.value.toInfoModel() }
}

private fun InfoModelDto.toInfoModel(): InfoModel {
    return InfoModel(
        paxKey = paxKey,
        isWithinThreeHours = isWithinThreeHours,
        withinCheckInWindow = withinCheckInWindow,
        groups = groups?.toGroup()
    )
}

/**
 * Group maps are converted the same way as fees, key by key, into a new HashMap.
 */
private fun HashMap<String, GroupDto>.toGroup(): HashMap<String, Group> {
    return this.mapValuesTo(HashMap()) { it.value.toGroup() }
}

private fun GroupDto.toGroup(): Group {
    return Group(
        group = group
    )
}

/**
 * Loyalty is converted here for the domain model. getUiConfigData reads loyalty separately from
 * the DTO passengers.
 */
private fun PassengersDto.toPassengers(): Passengers {
    return Passengers(
        analytics = analytics?.toPassengersAnalytics(),
        passengerKey = passengerKey,
        name = name,
        initials = initials,
        loyalty = loyalty?.toLoyaltyType(),
        isMilitary = isMilitary,
        suffix = suffix,
        seat = seat?.toSeat(),
        restrictedSeats = restrictedSeats
    )
}

private fun PassengersAnalyticsDto.toPassengersAnalytics(): PassengersAnalytics {
    return PassengersAnalytics(
        aisle_high_price = aisle_high_price,
        aisle_low_price = aisle_low_price,
        bfs_high_price = bfs_high_price,
        bfs_low_price = bfs_low_price,
        bundle_code = bundle_code,
        category = category,
        exit_high_price = exit_high_price,
        exit_low_price = exit_low_price,
        fee_codes = fee_codes,
        loyalty_tier = loyalty_tier,
        middle_high_price = middle_high_price,
        middle_low_price = middle_low_price,
        name = name,
        price = price,
        quantity = quantity,
        seat_assignment = seat_assignment,
        window_high_price = window_high_price,
        window_low_price = window_low_price
    )
}

private fun LoyaltyTypeDto.toLoyaltyType(): LoyaltyType {
    return LoyaltyType(
        tierType = tierType,
        isSaversClub = isSaversClub,
        isMasterCard = isMasterCard
    )
}

private fun SeatDto.toSeat(): Seat {
    return Seat(
        unitKey = unitKey,
        unitDesignator = unitDesignator,
        previousPriceInCents = previousPriceInCents
    )
}

private fun SeatAnalyticsDto.toSeatAnalytics(): SeatAnalytics {
    return SeatAnalytics(
        journeyDepartureDate = journeyDepartureDate,
        paxAdultCount = paxAdultCount,
        journeyDestination = journeyDestination,
        journeyLegs = journeyLegs,
        journey = journey,
        segmentSeatAssignment = segmentSeatAssignment,
        paxCount = paxCount,
        pnrBundleCode = pnrBundleCode,
        pnr = pnr,
        isBundleSelected = isBundleSelected,
        selectedBundleName = selectedBundleName,
        isSeatAvailableForSelectedBundle = isSeatAvailableForSelectedBundle,
        cjaAnalytics = cjaAnalytics
    )
}

/**
 * The arguments are positional. Their order must match the AssignSeatRequestDto constructor, or
 * values land in the wrong fields without any compile error when the types coincide.
 */
fun AssignSeatRequest.toHoldSeatRequestDto(): AssignSeatRequestDto {
    return AssignSeatRequestDto(
        collectedCurrencyCode,
        waiveFee,
        inventoryControl,
        ignoreSeatSsrs,
        journeyKey,
        existingUnitKey,
        deleteFlag
    )
}

/*
Static Seat map
*/
fun List<SeatInfo>.toStaticData(segmentKey: String): SeatData {
    // With an empty segmentKey, the first element is taken by index, so the list must not be empty
    // then. With a key that matches nothing, the result falls back to an empty SeatData.
    val seatInfo = if (segmentKey.isNotEmpty()) this.firstOrNull {
        it.segmentKey == segmentKey
    } else this[0]
    // Units whose designator contains "$" are excluded from the map. A null designator is kept.
    val availableUnits = seatInfo?.units?.filter { seat ->
        seat.designator?.contains("$") != true
    } ?: emptyList()
    // The static map never applies purchased seats. Units go into the section builder exactly as
    // filtered.
    return seatInfo?.toSeatData(units = availableUnits, passengers = seatInfo.passengers)
        ?: SeatData()
}

/*
Dynamic Seat Map
*/
fun List<SeatInfo>.toSeatData(segmentKey: String, purchasedSeats: List<PassengerSeat>): SeatData {
    // Find seat info for segmentKey; fallback to the first element if segmentKey is empty
    val seatInfo = if (segmentKey.isNotEmpty()) {
        // firstOrNull keeps a missing segment as null, and that null turns into an empty SeatData
        // at the end.
        this.firstOrNull { it.segmentKey == segmentKey }
    } else {
        // Indexing requires a non-empty list when no segmentKey is given.
        this[0]
    }
    // This is the same "$" designator filter as the static path, applied before seats are
    // assigned.
    val availableUnits = seatInfo?.units?.filter { seat ->
        seat.designator?.contains("$") != true
    } ?: emptyList()
    // Determine the segment key to use for checking assigned seats
    val seatKey = if (segmentKey.isEmpty()) {
        // Without an explicit key, the chosen segment's own key is used, so purchased seats are
        // still matched against the right segment.
        seatInfo?.segmentKey.orEmpty()
    } else {
        segmentKey
    }
    // setAssignedSeats works on the filtered units. Purchased seats on "$" units therefore never
    // appear.
    val assignedUnits = availableUnits.setAssignedSeats(
        purchasedSeats,
        seatKey,
        seatInfo?.passengers
    )
    return seatInfo?.toSeatData(
        assignedUnits, seatInfo.passengers
    ) ?: SeatData()
}

// Find the assigned seat for a given segment key and unit key
fun List<PassengerSeat>.getPaxSeat(segmentKey: String, unitKey: String?): PassengerSeat? {
    // Both keys must match, and the first match wins. A null unitKey matches only a purchased seat
    // whose own unitKey is null.
    return this.firstOrNull { it.segmentKey == segmentKey && it.unitKey == unitKey }
}

/*
To prepare seat map data for the given units
*/
fun SeatInfo.toSeatData(units: List<UnitsItem>, passengers: List<Passengers>? = emptyList()): SeatData {
    // fullname is used as the aircraft type that every section builder receives.
    val aircraftType = seatMap?.fullname
    // exitRows returns two groups of row numbers, one per exit-row block. Every section below is
    // cut by comparing these numbers with the number extractNumber takes from each unit's
    // designator.
    val exitRows = units.exitRows()
    // allSeats keeps the unsplit units. The section lists are derived copies that the split
    // functions below fill or leave empty depending on how many exit groups exist.
    return SeatData(
        segmentKey = segmentKey.orEmpty(),
        departureStation = seatMap?.departureStation.orEmpty(),
        arrivalStation = seatMap?.arrivalStation.orEmpty(),
        aircraftType = aircraftType.orEmpty(),
        equipmentType = seatMap?.equipmentType.orEmpty(),
        exits = exitRows.size(),
        bfsSeats = units.getBfsSeats(aircraftType, DESIGNATORS),
        mainCabinSeats = units.getMainCabinSeats(this, aircraftType, exitRows),
        mainCabinTwoSeats = units.getMainCabin2Seats(aircraftType, exitRows),
        mainCabinTwoSeatsForTwoExits = units.getMainCabin2SeatsFor2Exits(aircraftType, exitRows),
        mainCabinThreeSeats = units.getMainCabin3Seats(aircraftType, exitRows),
        exitOneSeats = units.getExitOneSeats(aircraftType, exitRows),
        exitTwoSeats = units.getExitTwoSeats(aircraftType, exitRows),
        allSeats = units,
        passengers = passengers,
        uiConfig = uiConfig
    )
}

/**
 * Counts the non-empty exit groups, so the result is 0, 1 or 2. Example: ([12, 13], []) gives 1.
 */
private fun Pair<List<Int>, List<Int>>.size() = (if (first.isNotEmpty()) 1 else 0) + (if (second.isNotEmpty()) 1 else 0)

/**
 * This assumes BFS units come first in the list. It takes the first n units, where n is the number
 * of entries bfsSeats returns, so n must not exceed the list size.
 */
private fun List<UnitsItem>.getBfsSeats(aircraftType: String?, designators: List<String>) = this.subList(
    0,
    this.bfsSeats(aircraftType).size
).prepareBfsSeats(
    2,
    2,
    true,
    designators
)

/**
 * Main cabin means the units after the leading BFS units and before the first exit row. Premium
 * and preferred headers are inserted only in the branch with at least one exit group.
 */
private fun List<UnitsItem>.getMainCabinSeats(
    seatInfo: SeatInfo,
    aircraftType: String?,
    exitRows: Pair<List<Int>, List<Int>>
) = if (exitRows.first.isEmpty()) {
    // With no exit rows, the whole remainder after the BFS units forms the main cabin.
    subList(
        this.bfsSeats(aircraftType).size,
        this.size
    ).prepareSeats(
        LEFT_OF_AISLE,
        RIGHT_OF_AISLE,
        isBfs = false,
        aircraftType,
        DESIGNATORS
    )
} else {
    // Seats before the first exit row, with premium and preferred headers
    val seatList = subList(
        this.bfsSeats(aircraftType).size,
        this.exitRowStartIndex(exitRows.first[0])
    ).prepareSeats(
        LEFT_OF_AISLE,
        RIGHT_OF_AISLE,
        isBfs = false,
        aircraftType,
        DESIGNATORS
    ).toMutableList()

    // The header is inserted just before the first premium unit. When the A La Carte flag is on,
    // title and subtitle come from the PREMIUM_A_LA_CARTE configuration entry.
    if (seatList.any { it.isPremium }) {
        val index = seatList.indexOfFirst { it.isPremium }
        seatList.add(
            index,
            UnitsItem(
                seatTypeForUi = SeatType.PREMIUM_HEADER,
                seatGroupTitle = seatInfo.seatGroupTitle(
                    if (seatInfo.showPremiumSeatAlaCarte == true) {
                        SeatTypeCode.PREMIUM_A_LA_CARTE
                    } else {
                        SeatTypeCode.PREMIUM
                    }
                ),
                seatGroupSubTitle = seatInfo.seatGroupSubTitle(
                    if (seatInfo.showPremiumSeatAlaCarte == true) {
                        SeatTypeCode.PREMIUM_A_LA_CARTE
                    } else {
                        SeatTypeCode.PREMIUM
                    }
                )
            )
        )
    }

    // This runs after the premium insertion, so the preferred index is found in the list that
    // already contains the premium header.
    seatList.addPreferredSeatHeader(seatInfo)


    seatList.toList()
}

/**
 * Inserts a preferred header before the first preferred unit, coloured with the preferred entry's
 * seatColor. It does nothing when no unit is preferred.
 */
private fun MutableList<UnitsItem>.addPreferredSeatHeader(seatInfo: SeatInfo) {
    if (this.any { it.isPreferred }) {
        val index = this.indexOfFirst { it.isPreferred }
        this.add(
            index,
            UnitsItem(
                seatTypeForUi = SeatType.PREFERRED_HEADER,
                headerLabelColor = seatInfo.headerLabelColor(SeatTypeCode.PREFERRED),
                seatGroupTitle = seatInfo.seatGroupTitle(SeatTypeCode.PREFERRED),
                seatGroupSubTitle = seatInfo.seatGroupSubTitle(SeatTypeCode.PREFERRED)
            )
        )
    }
}

/**
 * Used only with exactly one exit group. Example: exit rows [12, 13] and rows 10 to 20 give rows
 * 14 to 20.
 */
private fun List<UnitsItem>.getMainCabin2Seats(aircraftType: String?, exitRows: Pair<List<Int>, List<Int>>): List<UnitsItem> {
    if (exitRows.size() != 1) (return emptyList())
    // The lower bound is inclusive. The exit rows themselves are removed by the next filter.
    val bufferData = filter { unit -> unit.designator.extractNumber() >= exitRows.first[0] }
    return bufferData.filter { unit ->
        !exitRows.first.contains(
            unit.designator.extractNumber()
        )
    }.prepareSeats(
        LEFT_OF_AISLE,
        RIGHT_OF_AISLE,
        false,
        aircraftType,
        DESIGNATORS
    )
}

/**
 * Covers the rows between the two exit groups. Example: groups [12, 13] and [24, 25] give rows 14
 * to 23.
 */
private fun List<UnitsItem>.getMainCabin2SeatsFor2Exits(aircraftType: String?, exitRows: Pair<List<Int>, List<Int>>): List<UnitsItem> {
    if (exitRows.size() < 2) (return emptyList())
    // The lower bound is strictly after the last row of the first group, and the next filter stops
    // before the first row of the second group.
    val bufferData = filter { unit -> unit.designator.extractNumber() > exitRows.first.last() }
    return bufferData.filter { unit ->
        !(
            unit.designator.extractNumber() >=
                exitRows.second.first()
            )
    }.prepareSeats(
        LEFT_OF_AISLE,
        RIGHT_OF_AISLE,
        false,
        aircraftType,
        DESIGNATORS
    )
}

/**
 * Covers the rows from the second exit group onward, minus that group's own rows. Example: second
 * group [24, 25] gives rows 26 and up.
 */
private fun List<UnitsItem>.getMainCabin3Seats(aircraftType: String?, exitRows: Pair<List<Int>, List<Int>>): List<UnitsItem> {
    if (exitRows.size() < 2) (return emptyList())
    // The inclusive bound at the group's first row is then narrowed by removing the group's rows.
    val bufferData = filter { unit -> unit.designator.extractNumber() >= exitRows.second[0] }
    return bufferData.filter { unit ->
        !exitRows.second.contains(
            unit.designator.extractNumber()
        )
    }.prepareSeats(
        LEFT_OF_AISLE,
        RIGHT_OF_AISLE,
        false,
        aircraftType,
        DESIGNATORS
    )
}

/**
 * Runs whenever any exit group exists and keeps only the rows listed in the first group.
 */
private fun List<UnitsItem>.getExitOneSeats(aircraftType: String?, exitRows: Pair<List<Int>, List<Int>>): List<UnitsItem> {
    if (exitRows.size() == 0) (return emptyList())
    // Units are matched by row number, so every seat in a listed row is included.
    val bufferData = filter { unit -> exitRows.first.contains(unit.designator.extractNumber()) }
    return bufferData.prepareSeats(
        LEFT_OF_AISLE,
        RIGHT_OF_AISLE,
        false,
        aircraftType,
        DESIGNATORS
    )
}

/**
 * Used only with two exit groups, and keeps only the rows of the second group.
 */
private fun List<UnitsItem>.getExitTwoSeats(aircraftType: String?, exitRows: Pair<List<Int>, List<Int>>): List<UnitsItem> {
    if (exitRows.size() < 2) (return emptyList())
    val bufferData = filter { unit -> exitRows.second.contains(unit.designator.extractNumber()) }
    return bufferData.prepareSeats(
        LEFT_OF_AISLE,
        RIGHT_OF_AISLE,
        false,
        aircraftType,
        DESIGNATORS
    )
}

fun UnitsItem.isBundleApplied(
    isBundleApplied: Boolean,
    enableDynamicBundle: Boolean,
    paxKey: String
): Boolean {
    // With dynamic bundles, the answer is this passenger's inBundle flag on the unit, and false if
    // that passenger has no entry. Otherwise the caller's flag is returned unchanged.
    return if (enableDynamicBundle) passengersUnits?.firstOrNull { it.passengerKey == paxKey }?.inBundle == true else isBundleApplied
}

private fun MessagesDto.toMessages(): Messages {
    return Messages(
        code = code,
        rawValue = rawValue,
        type = type,
        value = value
    )
}

private fun List<BundleUpsellOptionsDto>.toBundleUpsellOptionsInfo(): List<BundleUpsellOptionsInfo> {
    return this.map {
        BundleUpsellOptionsInfo(
            bundleCode = it.bundleCode
        )
    }
}

private fun List<BundleUpsellAvailabilityDto>.toBundleUpsellAvailabilityInfo(): List<BundleUpsellAvailabilityInfo> {
    return this.map { dto ->
        val benefits = dto.cartBundleBenefits?.toCartBundleBenefitsInfo() ?: CartBundleBenefits(benefits = null)
        val analytics = dto.bundleAnalytics.toBundleAnalyticsInfo()
        BundleUpsellAvailabilityInfo(
            bundleCode = dto.bundleCode,
            upsellFailedReasonId = dto.upsellFailedReasonId,
            bundleTitle = dto.bundleTitle,
            bundleSubTitle = dto.bundleSubTitle,
            isSaverClub = dto.isSaverClub,
            isBFS = dto.isBFS,
            isPremium = dto.isPremium,
            incrementalUpsellPrice = dto.incrementalUpsellPrice,
            incrementalUpsellPoints = dto.incrementalUpsellPoints,
            gridBundleHeaderBgColor = dto.gridBundleHeaderBgColor,
            bundleFeatures = dto.bundleFeatures.toBundleFeaturesInfo(),
            cartBundleBenefits = benefits,
            bundleAnalytics = analytics
        )
    }
}

private fun List<BundleFeaturesDto>.toBundleFeaturesInfo(): List<BundleFeaturesInfo> {
    return this.map {
        BundleFeaturesInfo(
            it.id,
            it.title,
            it.subtitle
        )
    }
}

private fun BundleAnalyticsDto.toBundleAnalyticsInfo(): BundleAnalyticsInfo {
    return BundleAnalyticsInfo(
        bundlePricePerPaxAllWay,
        bundlePointsPerPaxAllWay
    )
}

private fun List<BundleUpsellOptionsAvailabilityDto>.toBundleUpsellOptionsAvailabilityInfo(): List<BundleUpsellOptionsAvailabilityInfo> {
    return this.map {
        BundleUpsellOptionsAvailabilityInfo(
            bundleCode = it.bundleCode,
            upsellFailedReasonId = it.upsellFailedReasonId
        )
    }
}

/**
 * The comparison ignores case. It returns null when tierType is missing, which is why callers
 * compare with == true.
 */
fun LoyaltyType.isGoldMember() = tierType?.equals("GOLD", ignoreCase = true)

fun LoyaltyType.isSilverMember() = tierType?.equals("SILVER", ignoreCase = true)

/**
 * Only the bundle-upsell value is recognised.
 */
fun String.toSeatAvailability(): SeatAvailability? {
    return when (this) {
        SeatAvailability.AVAILABLE_IN_BUNDLE_UPSELL.type -> {
            SeatAvailability.AVAILABLE_IN_BUNDLE_UPSELL
        }

        else -> {
            // Every other availability string maps to null.
            null
        }
    }
}

fun String.toEquipmentSeatConfigType(): EquipmentSeatConfigType {
    return when (this) {
        EquipmentSeatConfigType.STRETCH.type -> {
            EquipmentSeatConfigType.STRETCH
        }

        EquipmentSeatConfigType.DEFAULT.type -> {
            EquipmentSeatConfigType.DEFAULT
        }

        else -> {
            // Unknown strings fall back to DEFAULT, the same result as an explicit DEFAULT.
            EquipmentSeatConfigType.DEFAULT
        }
    }
}

fun UiConfigDto.toUiConfig(): UiConfig {
    return UiConfig(
        seatMapScreenDto?.toSeatMapScreen()
    )
}

/**
 * The arguments are positional and must follow the SeatMapScreen constructor order. The BFS and
 * premium bottom sheets share one mapper, and a missing top-tile list becomes empty.
 */
fun SeatMapScreenDto.toSeatMapScreen(): SeatMapScreen {
    return SeatMapScreen(
        upsellFailedMessagesDto?.toUpsellFailedMessage(),
        this.toTopTileUpsellDetailedMessageList(),
        availableForUpsellMessageDto?.toAvailableForUpsellMessage(),
        bottomSheetDetailedMessageForBFSDto?.toAvailableForUpsellBottomSheet(),
        bottomSheetDetailedMessageForPremiumSeatDto?.toAvailableForUpsellBottomSheet(),
        seatConfigurationDto?.toSeatConfiguration()
    )
}

fun AvailableForUpsellMessageDto.toAvailableForUpsellMessage(): AvailableForUpsellMessage {
    return AvailableForUpsellMessage(
        body
    )
}

fun UpsellFailedMessageDto.toUpsellFailedMessage(): UpsellFailedMessages {
    return UpsellFailedMessages(
        this.toUpsellFailedMessageList()
    )
}

private fun UpsellFailedMessageDto.toUpsellFailedMessageList(): List<BottomSheetSelectionMessage> {
    return this.bottomSheetSelectionMessageDto?.map { it.toBottomSheetSelectionMessage() }
        ?: emptyList()
}

private fun SeatMapScreenDto.toTopTileUpsellDetailedMessageList(): List<TopTileUpsellDetailedMessage> {
    return this.topTileUpsellDetailedMessageDto?.map { it.toTopTileUpsellDetailedMessageDto() }
        ?: emptyList()
}

private fun TopTileUpsellDetailedMessageDto.toTopTileUpsellDetailedMessageDto(): TopTileUpsellDetailedMessage {
    return TopTileUpsellDetailedMessage(
        marketingCopy = marketingCopy,
        bundleCode = bundleCode
    )
}

private fun BottomSheetSelectionMessageDto.toBottomSheetSelectionMessage(): BottomSheetSelectionMessage {
    return BottomSheetSelectionMessage(
        id,
        body
    )
}

/**
 * A missing isError becomes false. Benefits are converted with an empty third argument.
 */
private fun DataForUpsellBottomSheetDto.toAvailableForUpsellBottomSheet(): DataForUpsellBottomSheet {
    return DataForUpsellBottomSheet(
        id = id,
        isError = isError ?: false,
        title = title,
        subTitle = subTitle,
        primaryButtonText = primaryButtonText,
        secondaryButtonText = secondaryButtonText,
        analytics = analytics,
        benefit = benefit.toBenefitList()
    )
}

private fun List<BenefitDto>.toBenefitList(): List<FlightResponseBundleFeaturesInfo> {
    // Each benefit keeps its icon and text, and the third field is always "".
    return this.map { FlightResponseBundleFeaturesInfo(it.icon, it.text, "") }
}

private fun SeatConfigurationDto.toSeatConfiguration(): SeatConfiguration {
    val seatConfiguration = SeatConfiguration(
        primaryButtonText = primaryButtonTextDto,
        seatColorAndBenefitsMapData = seatColorAndBenefitsMapDataDto.map { it.toSeatData() }
    )
    return seatConfiguration
}

private fun SeatColorAndBenefitsMapDataDto.toSeatData(): SeatColorAndBenefitsMapData {
    return SeatColorAndBenefitsMapData(
        propertyCode = propertyDto?.toSeatTypeCode(),
        property = propertyDto,
        propertyDisplayText = propertyDisplayTextDto,
        seatColor = seatColorDto,
        seatAssignmentColor = seatAssignmentColorDto,
        disabledSeatColor = disabledSeatColorDto,
        seatGroupTitle = seatGroupTitle,
        seatGroupSubTitle = seatGroupSubTitle,
        seatBenefitList = majorListDto?.map { it.toList() },
        seatBenefitMoreInfoList = minorListDto?.map { it.toList() }
    )
}

private fun BenefitListDto.toList(): BenefitList {
    return BenefitList(
        text = text,
        icon = icon?.let { runCatching { it.toEnum() }.getOrNull() },
        excludedLoyalty = LoyaltyType(
            tierType = excludedLoyalty
        )
    )
}

/**
 * The header label reuses the seatColor of the entry whose parsed code matches. Without such an
 * entry it is null.
 */
private fun SeatInfo.headerLabelColor(seatTypeCode: SeatTypeCode): String? {
    return uiConfig?.seatMapScreen?.seatConfiguration?.seatColorAndBenefitsMapData?.find {
        it.propertyCode == seatTypeCode
    }?.seatColor
}

/**
 * The first entry with a matching parsed code supplies the title. Entries with an unrecognised
 * code are never matched.
 */
private fun SeatInfo.seatGroupTitle(seatTypeCode: SeatTypeCode): String? {
    return uiConfig?.seatMapScreen?.seatConfiguration?.seatColorAndBenefitsMapData?.find {
        it.propertyCode == seatTypeCode
    }?.seatGroupTitle
}

private fun SeatInfo.seatGroupSubTitle(seatTypeCode: SeatTypeCode): String? {
    return uiConfig?.seatMapScreen?.seatConfiguration?.seatColorAndBenefitsMapData?.find {
        it.propertyCode == seatTypeCode
    }?.seatGroupSubTitle
}

/**
 * The string is compared with the enum value's string form, and any other text gives null.
 */
private fun String.toEnum(): SeatBenefitIcon? = when (this == SeatBenefitIcon.GREY_CHECK_MARK.value.toString()) {
    true -> SeatBenefitIcon.GREY_CHECK_MARK
    false -> null
}

/**
 * Only these five codes are recognised. Anything else gives null, so that entry cannot match
 * header lookups.
 */
private fun String.toSeatTypeCode(): SeatTypeCode? = when (this) {
    SeatTypeCode.EXIT_ROW.code -> SeatTypeCode.EXIT_ROW
    SeatTypeCode.BFS.code -> SeatTypeCode.BFS
    SeatTypeCode.PREMIUM.code -> SeatTypeCode.PREMIUM
    SeatTypeCode.PREFERRED.code -> SeatTypeCode.PREFERRED
    SeatTypeCode.PREMIUM_A_LA_CARTE.code -> SeatTypeCode.PREMIUM_A_LA_CARTE
    else -> null
}
