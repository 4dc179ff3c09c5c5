/*
 * Maps the trip-details network response, a tree of DTO classes, into the matching database entity
 * tree, and builds the outgoing request DTO from an app-side request model. The top-level response
 * converter reads the response's data block and hands each nested block to its own converter here,
 * and those call lower-level ones: for example, segment goes to schedule, flight info, seat list
 * and layover. None of the functions keeps state, so they can be called in any order. Optional
 * blocks are handled in two ways: some stay null in the entity, while the UI config sub-blocks and
 * two nested lists fall back to empty values.
 */
package com.lanbelor.enterprise.guestmobileapp.data.repositories.tripdetails

import com.lanbelor.enterprise.guestmobileapp.data.database.entities.Analytics
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.BagSwapping
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.Bags
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.BalanceDue
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.BundleUpsell
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.Designator
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.Features
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.FlightInfo
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.Infant
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.Layover
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.Loyalty
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.ManageTravelButtons
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.Options
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.PassengerSeatItem
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.PassengersItem
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.Schedule
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.SegmentsItem
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.TgiPurchaseInfo
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.TripDetailsInfoEntity
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.UiConfig
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.WifiCodes
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.WifiDetails
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.WifiInfo
import com.lanbelor.enterprise.guestmobileapp.network.legacy.api.tripdetails.TripDetailsDtoRequest
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.tripdetails.datasource.AnalyticsDto
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.tripdetails.datasource.BagSwappingDto
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.tripdetails.datasource.BagsDto
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.tripdetails.datasource.BalanceDueDto
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.tripdetails.datasource.BundleUpsellDto
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.tripdetails.datasource.DesignatorDto
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.tripdetails.datasource.FeaturesDto
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.tripdetails.datasource.FlightInfoDto
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.tripdetails.datasource.InfantDto
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.tripdetails.datasource.LayoverDto
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.tripdetails.datasource.LoyaltyDto
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.tripdetails.datasource.ManageTravelButtonsDto
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.tripdetails.datasource.OptionsDto
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.tripdetails.datasource.PassengerSeatItemDto
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.tripdetails.datasource.PassengersItemDto
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.tripdetails.datasource.ScheduleDto
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.tripdetails.datasource.SegmentsItemDto
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.tripdetails.datasource.TgiPurchaseInfoDto
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.tripdetails.datasource.TripDetailsResponseDto
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.tripdetails.datasource.UiConfigDto
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.tripdetails.datasource.WifiCodesDto
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.tripdetails.datasource.WifiDetailsDto
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.tripdetails.datasource.WifiInfoDto
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.tripdetails.model.TripDetailsInfoRequest

/**
 * The function used to convert the API DTO model to the Entity used to insert values into the database
 *
 * @return - A valid TripDetailsInfoEntity object
 */
fun TripDetailsResponseDto.convertToTripDetailsDataObj(): TripDetailsInfoEntity =
    TripDetailsInfoEntity(
        wifiDetails = this.data.wifiDetails?.toWifiDetails(),
        recordLocator = this.data.recordLocator,
        journeyKey = this.data.journeyKey,
        isBeforeCheckinTimeWindow = this.data.beforeCheckinTimeWindow,
        isWithinCheckinTimeWindow = this.data.isWithinCheckinTimeWindow,
        isAfterCutOffCheckinTime = this.data.afterCutOffCheckinTime,
        isBoardingPassesAvailable = this.data.boardingPassesAvailable,
        designator = this.data.designator.toDesignator(),
        manageTravelButtons = this.data.manageTravelButtons.toManageTravelButtons(),
        notificationsEnabled = this.data.notificationsEnabled,
        passengers = this.data.passengers.toPassengers(),
        segments = this.data.segments.toSegments(),
        upsellCards = this.data.upsellCards,
        analytics = this.data.analytics.toAnalytics(),
        isCheckinSuccess = this.data.isCheckinSuccess,
        checkinTimeRemainingMessage = this.data.checkinTimeRemainingMessage,
        balanceDue = this.data.balanceDue?.toBalanceDue(),
        uiConfig = this.data.uiConfig?.toUiConfig(),
        enableBagSwapping = this.data.enableBagSwapping,
        enableBundleUpsell = this.data.enableBundleUpsell,
        pnrSharingInfo = this.data.pnrSharingInfo,
        tgiPurchaseInfo = this.data.tgiPurchaseInfo?.toTgiPurchaseInfo()
    )

/**
 * The arguments are positional, so outstandingBalance and message must stay in the order of
 * BalanceDue's constructor parameters. If the two share a type, swapping them would still compile
 * and store each value in the other's field.
 */
fun BalanceDueDto.toBalanceDue() = BalanceDue(outstandingBalance, message)

/**
 * Copies the analytics block field by field and by position, so the argument order here must match
 * Analytics' constructor. A field added on one side must be inserted at the same position on the
 * other. The last six values sit on one line but follow the same rule.
 */
fun AnalyticsDto.toAnalytics() = Analytics(
    journeyLegs,
    journeyNumber,
    journeyType,
    inhibitedSsrs,
    paxAdultCount,
    paxChildCount,
    paxInfantCount,
    paxLapInfantCount,
    paxRevenueType,
    tripFlightType,
    bundleSsr,
    isDomestic,
    pnrFeeCodes,
    pnrSsrCodes,
    pnrJourney,
    pnrJourneySegments,
    pnrJourneyLegs,
    journeyConnectingCount,
    journeyThruCount,
    pnrLoyaltyTier,
    pnrRestrictedSsrs,
    pnrInhibitedCases,
    pnrCheckinSsrs,
    bookingSource, journeyFlightDuration, journeyDepartureDate, journeyDepartureTime, journeyArrivalDate, journeyArrivalTime
)

/**
 * Converts each segment in turn, so the result keeps the input's size and order; an empty list
 * gives an empty list.
 */
fun List<SegmentsItemDto>.toSegments(): List<SegmentsItem> = map {
    // Schedule, flight info and seats are converted without checks. Layover uses a safe call, so a
    // segment with no layover is stored with a null layover instead of failing.
    SegmentsItem(
        it.schedule.toSchedule(),
        it.flightInfo.toFlightInfo(),
        it.announcement,
        it.announcementColor,
        it.segmentKey,
        it.passengerSeat.toPassengerSeat(),
        it.layover?.toLayover()
    )
}

/**
 * Runs only when a segment has a layover, because the caller guards it with a safe call. Duration
 * and nextStationCode are kept as given.
 */
fun LayoverDto.toLayover(): Layover = Layover(
    duration, nextStationCode
)

/**
 * Produces one seat entry per passenger-seat DTO, in input order, keeping only the passenger key
 * and the seat.
 */
fun List<PassengerSeatItemDto>.toPassengerSeat(): List<PassengerSeatItem> = map {
    PassengerSeatItem(it.passengerKey, it.seat)
}

/**
 * Maps the nine flight-info values by position. The argument order must match FlightInfo's
 * constructor, including the two availability flags at the end.
 */
fun FlightInfoDto.toFlightInfo() = FlightInfo(
    destination,
    origin,
    airlineName,
    flightStatus,
    aircraftType,
    flightStatusColor,
    flightStatusText,
    isWifiAvailable,
    isInFlightServiceAvailable
)

/**
 * Maps the schedule block by position. It carries display values such as titles, colors and times
 * as well as scheduled values such as the UTC departure. Every value is passed through unchanged,
 * with no parsing or formatting here.
 */
fun ScheduleDto.toSchedule() = Schedule(
    departureTitle,
    arrivalTitle,
    departureTime,
    arrivalTime,
    duration,
    scheduledDeparture,
    scheduledArrival,
    departureCity,
    arrivalCity,
    departureColor,
    arrivalColor,
    arrivalGate,
    arrivalTerminal,
    departureGate,
    departureTerminal,
    nextDay,
    scheduledDepartureDateTimeUTC,
    flightStatus,
    timeRemaining
)

/**
 * Builds one PassengersItem per passenger, in input order. The nested bags, options, loyalty and
 * infant blocks go through the converters below, which are called without safe calls; this
 * compiles only because those DTO properties are non-null.
 */
fun List<PassengersItemDto>.toPassengers(): List<PassengersItem> = map {
    PassengersItem(
        it.name,
        it.passengerKey,
        it.knownTravelerNumber,
        it.redressNumber,
        it.loyaltyTier,
        it.bags.toBags(),
        it.options.toOptions(),
        it.loyalty.toLoyalty(),
        it.assistanceTypes,
        it.petInCabin,
        it.infant.toInfant(),
        it.inhibitedBoardingPassStatus,
        it.isMilitary
    )
}

/**
 * Keeps only the infant's name.
 */
fun InfantDto.toInfant(): Infant = Infant(name)

/**
 * Keeps the tier type and the two flags in constructor order.
 */
fun LoyaltyDto.toLoyalty(): Loyalty = Loyalty(tierType, isSaversClub, isMasterCard)

fun OptionsDto.toOptions(): Options = Options(shortcutSecurity, shortcutBoarding, flightFlex)

/**
 * The four counts are passed by position. If they share a numeric type, reordering them would
 * still compile and put one bag count in another's field.
 */
fun BagsDto.toBags(): Bags = Bags(carryOnCount, checkedCount, bikeCount, surfCount)

/**
 * Copies the four manage-travel values in constructor order.
 */
fun ManageTravelButtonsDto.toManageTravelButtons() = ManageTravelButtons(seats, bags, options, changeFlight)

/**
 * Destination comes before origin here, matching Designator's parameter order, followed by the
 * arrival date.
 */
fun DesignatorDto.toDesignator() = Designator(destination, origin, flightArrivalDate)

/**
 * Unlike the other list converters, the wifi codes are mapped inline. Each code's wifiInfo list
 * goes through the null-tolerant helper below, so a code with no info gets an empty list instead
 * of null.
 */
fun WifiDetailsDto.toWifiDetails() = WifiDetails(
    redeemUrl,
    wifiTimeCutoff,
    wifiCodes.map {
        WifiCodes(
            it.origin,
            it.destination,
            it.wifiInfo.toWifiInfo(),
            it.message,
            it.warningMessage
        )
    }
)

/**
 * Copies the purchase info unchanged. The caller invokes it only when the response has this block,
 * so the entity field stays null otherwise.
 */
fun TgiPurchaseInfoDto.toTgiPurchaseInfo() = TgiPurchaseInfo(
    policyNumber,
    amount,
    passengers,
    note
)

/**
 * A null list and an empty list both give an empty result, so the stored wifi info list is never
 * null.
 */
private fun List<WifiInfoDto>?.toWifiInfo(): List<WifiInfo> {
    if (this == null) {
        return emptyList()
    }
    return this.map {
        WifiInfo(
            it.type,
            it.vouchers,
        )
    }
}

/**
 * Create a DTO object to be passed into the API request
 *
 * @return - A valid TripDetailsDtoRequest object
 */
fun TripDetailsInfoRequest.createTripDetailsRequest() = TripDetailsDtoRequest(
    journeyKey = journeyKey,
    recordLocator = recordLocator,
    lastName = lastName
)

/**
 * Missing sub-blocks are replaced by placeholders: BagSwapping gets three empty strings, and
 * BundleUpsell gets an empty title and no features. A converted UiConfig therefore always holds
 * non-null parts, while UiConfig itself stays null when the whole block is absent.
 */
fun UiConfigDto.toUiConfig() = UiConfig(
    bagSwapping = bagSwapping?.toBagSwapping() ?: BagSwapping("", "", ""),
    bundleUpsell = bundleUpsell?.toBundleUpsell() ?: BundleUpsell("", emptyList())

)

/**
 * Uses named arguments, so the order here may differ from the constructor's without swapping
 * fields.
 */
fun BagSwappingDto.toBagSwapping() = BagSwapping(
    title = title,
    bundleName = bundleName,
    subTitle = subTitle
)

/**
 * Features may be null in the DTO; toFeatureList turns that into an empty list.
 */
fun BundleUpsellDto.toBundleUpsell() = BundleUpsell(
    title = title,
    features = features.toFeatureList()
)

/**
 * Applies the same null-to-empty rule as the wifi-info helper to feature lists. For example, a
 * null list gives an empty list, and three features give three entries in the same order.
 */
private fun List<FeaturesDto>?.toFeatureList(): List<Features> {
    if (this == null) {
        return emptyList()
    }
    return this.map {
        Features(
            id = it.id,
            description = it.description
        )
    }
}
