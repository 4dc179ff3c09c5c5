/*
 * Converts a network booking response, a tree of DTOs, into the matching domain model tree, one
 * extension function per DTO type, with the internal toBookingResponse as the entry point.
 * Conversion runs top-down: each mapper copies scalar fields unchanged and hands nested DTOs to
 * the next mapper, so every nested section follows the same null rules. A null nested DTO stays
 * null, because every nested call here uses `?.`. Most lists drop null elements with mapNotNull,
 * and the two string-keyed ArrayMaps are rebuilt into new maps with the same keys. No state is
 * shared between calls, so the mappers can run in any order and on any thread.
 */
package com.lanbelor.enterprise.guestmobileapp.data.repositories

import androidx.collection.ArrayMap

import com.lanbelor.enterprise.guestmobileapp.domain.book.seatmap.LoyaltyType
import com.lanbelor.enterprise.guestmobileapp.domain.booking.model.A
import com.lanbelor.enterprise.guestmobileapp.domain.booking.model.AddOnTotals
import com.lanbelor.enterprise.guestmobileapp.domain.booking.model.AddOns
import com.lanbelor.enterprise.guestmobileapp.domain.booking.model.Address
import com.lanbelor.enterprise.guestmobileapp.domain.booking.model.Analytics
import com.lanbelor.enterprise.guestmobileapp.domain.booking.model.ArrivalGate
import com.lanbelor.enterprise.guestmobileapp.domain.booking.model.BookingInfo
import com.lanbelor.enterprise.guestmobileapp.domain.booking.model.BookingPassenger
import com.lanbelor.enterprise.guestmobileapp.domain.booking.model.BookingResponse
import com.lanbelor.enterprise.guestmobileapp.domain.booking.model.Breakdown
import com.lanbelor.enterprise.guestmobileapp.domain.booking.model.ChargesItem
import com.lanbelor.enterprise.guestmobileapp.domain.booking.model.Contacts
import com.lanbelor.enterprise.guestmobileapp.domain.booking.model.Convenience
import com.lanbelor.enterprise.guestmobileapp.domain.booking.model.CreateAccountScreen
import com.lanbelor.enterprise.guestmobileapp.domain.booking.model.Created
import com.lanbelor.enterprise.guestmobileapp.domain.booking.model.DepartureGate
import com.lanbelor.enterprise.guestmobileapp.domain.booking.model.DepartureTimes
import com.lanbelor.enterprise.guestmobileapp.domain.booking.model.Designator
import com.lanbelor.enterprise.guestmobileapp.domain.booking.model.FaresItem
import com.lanbelor.enterprise.guestmobileapp.domain.booking.model.Hold
import com.lanbelor.enterprise.guestmobileapp.domain.booking.model.Identifier
import com.lanbelor.enterprise.guestmobileapp.domain.booking.model.Infant
import com.lanbelor.enterprise.guestmobileapp.domain.booking.model.Info
import com.lanbelor.enterprise.guestmobileapp.domain.booking.model.JourneyPriceBreakdown
import com.lanbelor.enterprise.guestmobileapp.domain.booking.model.JourneyTotals
import com.lanbelor.enterprise.guestmobileapp.domain.booking.model.JourneysItem
import com.lanbelor.enterprise.guestmobileapp.domain.booking.model.LegClassesItem
import com.lanbelor.enterprise.guestmobileapp.domain.booking.model.LegInfo
import com.lanbelor.enterprise.guestmobileapp.domain.booking.model.LegsItem
import com.lanbelor.enterprise.guestmobileapp.domain.booking.model.Locators
import com.lanbelor.enterprise.guestmobileapp.domain.booking.model.ManageJourney
import com.lanbelor.enterprise.guestmobileapp.domain.booking.model.Name
import com.lanbelor.enterprise.guestmobileapp.domain.booking.model.NestsItem
import com.lanbelor.enterprise.guestmobileapp.domain.booking.model.OperationsInfo
import com.lanbelor.enterprise.guestmobileapp.domain.booking.model.P
import com.lanbelor.enterprise.guestmobileapp.domain.booking.model.PassengerFaresItem
import com.lanbelor.enterprise.guestmobileapp.domain.booking.model.PassengerSegment
import com.lanbelor.enterprise.guestmobileapp.domain.booking.model.PassengerTotals
import com.lanbelor.enterprise.guestmobileapp.domain.booking.model.PhoneNumbersItem
import com.lanbelor.enterprise.guestmobileapp.domain.booking.model.PropertyList
import com.lanbelor.enterprise.guestmobileapp.domain.booking.model.ReceivedBy
import com.lanbelor.enterprise.guestmobileapp.domain.booking.model.Sales
import com.lanbelor.enterprise.guestmobileapp.domain.booking.model.SeatPreferences
import com.lanbelor.enterprise.guestmobileapp.domain.booking.model.SegmentsItem
import com.lanbelor.enterprise.guestmobileapp.domain.booking.model.ServiceChargesItem
import com.lanbelor.enterprise.guestmobileapp.domain.booking.model.Services
import com.lanbelor.enterprise.guestmobileapp.domain.booking.model.Source
import com.lanbelor.enterprise.guestmobileapp.domain.booking.model.SpecialServices
import com.lanbelor.enterprise.guestmobileapp.domain.booking.model.SsrsItem
import com.lanbelor.enterprise.guestmobileapp.domain.booking.model.TypeOfSale
import com.lanbelor.enterprise.guestmobileapp.domain.booking.model.UiConfig
import com.lanbelor.enterprise.guestmobileapp.network.dtos.booking.ADto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.booking.AddOnTotalsDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.booking.AddOnsDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.booking.AddressDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.booking.AnalyticsDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.booking.ArrivalGateDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.booking.BookingInfoDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.booking.BookingPassengerDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.booking.BookingResponseDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.booking.BreakdownDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.booking.ChargesItemDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.booking.ContactsDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.booking.ConvenienceDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.booking.CreateAccountScreenDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.booking.CreatedDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.booking.DepartureGateDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.booking.DepartureTimesDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.booking.DesignatorDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.booking.FaresItemDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.booking.HoldDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.booking.IdentifierDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.booking.InfantDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.booking.InfoDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.booking.JourneyPriceBreakdownDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.booking.JourneyTotalsDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.booking.JourneysItemDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.booking.LegClassesItemDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.booking.LegInfoDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.booking.LegsItemDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.booking.LocatorsDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.booking.LoyaltyTypeDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.booking.ManageJourneyDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.booking.NameDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.booking.NestsItemDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.booking.OperationsInfoDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.booking.PDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.booking.PassengerFaresItemDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.booking.PassengerSegmentDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.booking.PassengerTotalsDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.booking.PhoneNumbersItemDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.booking.ProgramDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.booking.PropertyListDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.booking.ReceivedByDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.booking.SalesDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.booking.SeatPreferencesDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.booking.SegmentsItemDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.booking.ServiceChargesItemDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.booking.ServicesDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.booking.SourceDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.booking.SpecialServicesDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.booking.SsrsItemDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.booking.TypeOfSaleDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.booking.UiConfigDto
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.model.Program

/**
 * Only `data` is converted; `messages` is passed through untouched. `data` is dereferenced without
 * `?.`, so this call relies on the DTO type guaranteeing a non-null booking body.
 */
internal fun BookingResponseDto.toBookingResponse() = BookingResponse(data.toBookingInfo(), messages)

/**
 * Builds the root BookingInfo. Nested sections go through their own mappers behind `?.`, so a
 * missing section in the response stays null rather than becoming an empty object.
 * isPrimaryPaxSaversClubMember is the only field given a default here: null becomes false.
 * Journeys use `map { it?.toJourneyItem() }`, which keeps null entries and the list length, so
 * [j1, null] becomes [J1, null]. Deeper lists such as fares, legs and nests use mapNotNull, so
 * [f1, null] becomes [F1].
 */
private fun BookingInfoDto.toBookingInfo() = BookingInfo(
    receivedBy = receivedBy?.toReceivedBy(),
    passengersArrayMap = passengersArrayMap?.toPassengerArrayMap(),
    journeys = journeys?.map { it?.toJourneyItem() },
    comments = comments,
    multipleJourneysCheckin = multipleJourneysCheckin,
    addOns = addOns?.toAddOns(),
    breakdown = breakdown?.toBreakdown(),
    payments = payments,
    segmentsAfterCutOffCheckInTime = segmentsAfterCutOffCheckInTime,
    history = history,
    recordLocator = recordLocator,
    sales = sales?.toSales(),
    hold = hold?.toHold(),
    groupName = groupName,
    locators = locators?.toLocators(),
    typeOfSale = typeOfSale?.toTypeOfSale(),
    systemCode = systemCode,
    queues = queues,
    bookingKey = bookingKey,
    isExpired = isExpired,
    currencyCode = currencyCode,
    contacts = contacts?.toContacts(),
    info = info?.toInfo(),
    seatAvailabilityStatus = seatAvailabilityStatus,
    isExpressCheckinEnabled = isExpressCheckinEnabled,
    isPrimaryPaxSaversClubMember = isPrimaryPaxSaversClubMember ?: false,
    isNonRevenue = isNonRevenue,
    pnrSharingInfo = pnrSharingInfo,
    analytics = analytics?.toAnalytics(),
    uiConfig = uiConfig?.toUiConfig()
)

/**
 * Creates a fresh ArrayMap rather than reusing the receiver, so the DTO map and the domain map
 * never share storage. Keys are copied as they are, and each value goes through
 * toBookingPassenger. The caller uses `?.`, so a null passenger map stays null instead of becoming
 * empty.
 */
private fun ArrayMap<String, BookingPassengerDto>.toPassengerArrayMap() = ArrayMap<String, BookingPassenger>().also {
    this.forEach { (key, value) -> it[key] = value.toBookingPassenger() }
}

/**
 * Single-field wrapper; analyticsString is copied as is.
 */
private fun AnalyticsDto.toAnalytics(): Analytics = Analytics(
    analyticsString = analyticsString,
)

/**
 * The only nested piece is the create-account screen, which stays null when the DTO has none.
 */
private fun UiConfigDto.toUiConfig(): UiConfig = UiConfig(
    createAccountScreen = createAccountScreen?.toCreateAccountScreen()
)

/**
 * Straight copy of the screen's text fields and identifiers, with no defaults or trimming.
 */
private fun CreateAccountScreenDto.toCreateAccountScreen(): CreateAccountScreen = CreateAccountScreen(
    id = id,
    name = name,
    title = title,
    subTitle = subTitle,
    body = body,
    primaryButtonText = primaryButtonText,
    secondaryButtonText = secondaryButtonText,
)

/**
 * Only four fields are converted here: name, seatPreferences, loyalty and program. All the others,
 * including convenience, services, seats and ssrs, are passed through with the type the DTO
 * declares. toProgram accepts a null receiver and would return an empty Program, but the `?.` here
 * means a missing program stays null on the passenger.
 */
private fun BookingPassengerDto.toBookingPassenger() =
    BookingPassenger(
        passengerKey = passengerKey,
        convenience = convenience ,
        services = services,
        specialServices = specialServices,
        infant = infant,
        seats = seats,
        upgrades = upgrades,
        name = name?.toNameDto(),
        spoilage = spoilage,
        bundleCode = bundleCode,
        tickets = tickets,
        bags = bags,
        scores = scores,
        boardingPassDetail = boardingPassDetail,
        seatPreferences = seatPreferences?.toSeatPreferences(),
        baggageAllowanceWeight = baggageAllowanceWeight,
        boardingSequence = boardingSequence,
        baggageAllowanceUsed = baggageAllowanceUsed,
        pointOfSale = pointOfSale,
        activityDate = activityDate,
        createdDate = createdDate,
        verifiedTravelDocs = verifiedTravelDocs,
        overBookIndicator = overBookIndicator,
        liftStatus = liftStatus,
        sourcePointOfSale = sourcePointOfSale,
        ssrs = ssrs,
        baggageAllowanceWeightType = baggageAllowanceWeightType,
        modifiedDate = modifiedDate,
        priorityDate = priorityDate,
        timeChanged = timeChanged,
        hasInfant = hasInfant,
        loyalty = loyalty?.toLoyaltyType(),
        isMilitary = isMilitary,
        program = program?.toProgram()
    )

/**
 * Price breakdown for the booking. `passengers` goes through the same toBookingPassenger mapper as
 * the entries of the passenger map. `journeys` is rebuilt as a string-keyed map of
 * JourneyPriceBreakdown. Money and points values such as balanceDue and totalPoints are copied
 * without any recalculation.
 */
private fun BreakdownDto.toBreakdown() = Breakdown(
    passengerTotals = passengerTotals?.toPassengerTotals(),
    totalPointsToCollect = totalPointsToCollect,
    passengers =passengers?.toBookingPassenger(),
    journeys = journeys?.toJourneyArrayMap(),
    balanceDue = balanceDue,
    addOnTotals = addOnTotals?.toAddOnTotals(),
    totalCharged = totalCharged,
    totalAmount = totalAmount,
    totalToCollect = totalToCollect,
    journeyTotals = journeyTotals?.toJourneyTotals(),
    authorizedBalanceDue = authorizedBalanceDue,
    pointsBalanceDue = pointsBalanceDue,
    totalPoints = totalPoints
)

/**
 * `segments` is mapped with plain `map` and `it.`, without a null check on each element, so this
 * relies on the DTO list holding non-null segments. This differs from the journeys list one level
 * up, which tolerates null entries.
 */
private fun JourneysItemDto.toJourneyItem() = JourneysItem(
    designator = designator?.toDesignator(),
    move = move,
    acceptedHealthAcknowledgment = acceptedHealthAcknowledgment,
    manageJourney = manageJourney?.toManageJourney(),
    journeyStatus = journeyStatus,
    notForGeneralUser = notForGeneralUser,
    flightType = flightType,
    stops = stops,
    internationalToDomestic = internationalToDomestic,
    journeyKey = journeyKey,
    segments = segments?.map { it.toSegmentItem() }
)

/**
 * toPassengerSegment is declared on a nullable receiver, but the `?.` here means a null
 * passengerSegment map stays null rather than becoming an empty map. fares and legs drop null
 * elements, so their sizes can shrink compared with the response.
 */
private fun SegmentsItemDto.toSegmentItem() =
    SegmentsItem(
        identifier = identifier?.toIdentifier(),
        passengerSegment = passengerSegment?.toPassengerSegment(),
        salesDate = salesDate,
        isHosted = isHosted,
        isBlocked = isBlocked,
        channelType = channelType,
        flightReference = flightReference,
        isSeatmapViewable = isSeatmapViewable,
        isConfirming = isConfirming,
        fares = fares?.mapNotNull { it?.toFaresItem() },
        cabinOfService = cabinOfService,
        designator = designator?.toDesignator(),
        changeReasonCode = changeReasonCode,
        isChangeOfGauge = isChangeOfGauge,
        segmentKey = segmentKey,
        legs = legs?.mapNotNull { it?.toLegsItem() },
        isStandby = isStandby,
        priorityCode = priorityCode,
        international = international,
        segmentType = segmentType
    )

/**
 * Field-for-field copy of booking metadata; dates and codes keep the format the DTO holds.
 */
private fun InfoDto.toInfo() = Info(
    modifiedAgentId = modifiedAgentId,
    profileStatus = profileStatus,
    channelType = channelType,
    changeAllowed = changeAllowed,
    priceStatus = priceStatus,
    createdAgentId = createdAgentId,
    paidStatus = paidStatus,
    createdDate = createdDate,
    bookingType = bookingType,
    bookedDate = bookedDate,
    modifiedDate = modifiedDate,
    owningCarrierCode = owningCarrierCode,
    status = status,
    expirationDate = expirationDate,
    nationality = nationality,
    gender = gender,
    residentCountry = residentCountry,
    familyNumber = familyNumber,
    dateOfBirth = dateOfBirth,
)

/**
 * The same mapper serves journey, segment and leg designators, so a change here affects all three
 * levels.
 */
private fun DesignatorDto.toDesignator() = Designator(
    arrival = arrival,
    origin = origin,
    destination = destination,
    departure = departure,
    departureTimeUtc = departureTimeUtc
)

/**
 * Flags and options are copied as is, with no interpretation of what is allowed.
 */
private fun ManageJourneyDto.toManageJourney() = ManageJourney(
    bags = bags,
    options = options,
    changeFlight = changeFlight,
    seats = seats
)

/**
 * Copy of the flight identifier parts; nothing is concatenated or formatted here.
 */
private fun IdentifierDto.toIdentifier() = Identifier(
    identifier = identifier,
    carrierCode = carrierCode,
    opSuffix = opSuffix
)

/**
 * Given a null receiver, this returns an empty map instead of null. The one call in this file uses
 * `?.`, so that branch is not reached from here. Keys are copied and each value is converted on
 * its own.
 */
private fun ArrayMap<String, PassengerSegmentDto>?.toPassengerSegment() =
    ArrayMap<String, PassengerSegment>().also { map ->
        this?.forEach {
            // toPassengerInfo tolerates a null value, so an entry whose DTO value is null still
            // yields a PassengerSegment whose fields are all null.
            map[it.key] = it.value.toPassengerInfo()
        }
    }

/**
 * Public and declared on a nullable receiver, so it can be called directly with null: the result
 * then has bundleCode and propertyList both null. Only the first seat's property list is read and
 * any later seats are ignored. An empty or null seats list, or a missing seatInformation, gives a
 * null propertyList.
 */
fun PassengerSegmentDto?.toPassengerInfo() = PassengerSegment(
    bundleCode = this?.bundleCode,
    propertyList =  this?.seats?.firstOrNull()?.seatInformation?.propertyList?.toPropertyList()
)

/**
 * Uses Kotlin's nullable String.equals with ignoreCase, so a null Econcomf gives false instead of
 * throwing. "TRUE", "true" and "True" all give true. Anything else, such as "FALSE", "1" or "",
 * gives false.
 */
private fun PropertyListDto.toPropertyList() = PropertyList(
    isPremiumEconomySeat = Econcomf.equals("TRUE", ignoreCase = true)
)

/**
 * Plain copy of the received-by and referral fields.
 */
private fun ReceivedByDto.toReceivedBy() = ReceivedBy(
    receivedBy = receivedBy,
    referralCode = referralCode,
    latestReceivedBy = latestReceivedBy,
    receivedReference = receivedReference,
    latestReceivedReference = latestReceivedReference
)

/**
 * passengerFares drops null elements; every other fare attribute is copied unchanged.
 */
private fun FaresItemDto.toFaresItem() = FaresItem(
    classOfService = classOfService,
    fareSequence = fareSequence,
    inboundOutBound = inboundOutBound,
    productClass = productClass,
    fareClassOfService = fareClassOfService,
    crossReferenceClassOfService = crossReferenceClassOfService,
    fareKey = fareKey,
    fareBasisCode = fareBasisCode,
    isAllotmentMarketFare = isAllotmentMarketFare,
    originalClassOfService = originalClassOfService,
    ruleNumber = ruleNumber,
    fareApplicationType = fareApplicationType,
    travelClassCode = travelClassCode,
    ruleTariff = ruleTariff,
    downgradeAvailable = downgradeAvailable,
    carrierCode = carrierCode,
    fareLink = fareLink,
    passengerFares = passengerFares?.mapNotNull { it?.toPassengerFaresItem() },
    isGoverning = isGoverning,
    classType = classType,
    fareStatus = fareStatus
)

/**
 * serviceCharges drops null elements. The helper it calls builds a domain ServiceChargesItem
 * despite its Dto-suffixed name.
 */
private fun PassengerFaresItemDto.toPassengerFaresItem() =
    PassengerFaresItem(
        fareDiscountCode = fareDiscountCode,
        serviceCharges = serviceCharges?.mapNotNull { it?.toServiceChargesItemDto() },
        passengerType = passengerType,
        discountCode = discountCode
    )

/**
 * Copies both the booking-currency amount and the foreign amount with their currency codes, with
 * no conversion between them.
 */
private fun ServiceChargesItemDto.toServiceChargesItemDto() =
    ServiceChargesItem(
        amount = amount,
        collectType = collectType,
        code = code,
        description = description,
        foreignCurrencyCode = foreignCurrencyCode,
        detail = detail,
        type = type,
        currencyCode = currencyCode,
        ticketCode = ticketCode,
        foreignAmount = foreignAmount
    )

/**
 * nests and ssrs drop null elements, while designator, legInfo and operationsInfo stay null when
 * absent.
 */
private fun LegsItemDto.toLegsItem(): LegsItem {
    return LegsItem(
        designator = designator?.toDesignator(),
        legInfo = legInfo?.toLegInfo(),
        operationsInfo = operationsInfo?.toOperationsInfo(),
        nests = nests?.mapNotNull { it?.toNestsItem() },
        ssrs = ssrs?.mapNotNull { it?.toSsrsItem() },
        flightReference = flightReference,
        legKey = legKey,
        seatmapReference = seatmapReference
    )
}

/**
 * Copy of schedule, capacity and carrier data. Local and UTC times are kept as separate fields and
 * are not derived from each other.
 */
private fun LegInfoDto.toLegInfo() = LegInfo(
    departureTime = departureTime,
    changeOfDirection = changeOfDirection,
    lid = lid,
    prbcCode = prbcCode,
    backMoveDays = backMoveDays,
    equipmentType = equipmentType,
    capacity = capacity,
    onTime = onTime,
    operatedByText = operatedByText,
    scheduleServiceType = scheduleServiceType,
    arrivalTimeVariant = arrivalTimeVariant,
    marketingOverride = marketingOverride,
    arrivalTime = arrivalTime,
    operatingCarrier = operatingCarrier,
    codeShareIndicator = codeShareIndicator,
    outMoveDays = outMoveDays,
    sold = sold,
    departureTerminal = departureTerminal,
    departureTimeVariant = departureTimeVariant,
    arrivalTimeUtc = arrivalTimeUtc,
    marketingCode = marketingCode,
    adjustedCapacity = adjustedCapacity,
    equipmentTypeSuffix = equipmentTypeSuffix,
    eTicket = eTicket,
    operatingFlightNumber = operatingFlightNumber,
    estimatedDepartureTimeUtc = estimatedDepartureTimeUtc,
    subjectToGovtApproval = subjectToGovtApproval,
    irop = irop,
    operatingOpSuffix = operatingOpSuffix,
    departureTimeUtc = departureTimeUtc,
    arrivalTerminal = arrivalTerminal,
    status = status
)

/**
 * Only the two gates and the departure times are converted; the statuses, notes and actual or
 * estimated times pass through unchanged.
 */
private fun OperationsInfoDto.toOperationsInfo() = OperationsInfo(
    arrivalStatus = arrivalStatus,
    departureGate = departureGate?.toDepartureGate(),
    arrivalNote = arrivalNote,
    airborneTime = airborneTime,
    departureStatus = departureStatus,
    standardArrivalTime = standardArrivalTime,
    arrivalGate = arrivalGate?.toArrivalGate(),
    baggageClaim = baggageClaim,
    tailNumber = tailNumber,
    actualOffBlockTime = actualOffBlockTime,
    actualOnBlockTime = actualOnBlockTime,
    departureTimes = departureTimes?.toDepartureTimes(),
    departureNote = departureNote,
    actualTouchDownTime = actualTouchDownTime,
    estimatedArrivalTime = estimatedArrivalTime
)

/**
 * Same two fields as ArrivalGate, but kept as a separate mapper because the DTO and domain types
 * are distinct.
 */
private fun DepartureGateDto.toDepartureGate() = DepartureGate(
    estimatedGate = estimatedGate,
    actualGate = actualGate
)

/**
 * Mirror of toDepartureGate for the arrival side.
 */
private fun ArrivalGateDto.toArrivalGate() = ArrivalGate(
    estimatedGate = estimatedGate,
    actualGate = actualGate
)

/**
 * Scheduled and estimated departure are copied side by side; neither is used to fill in the other.
 */
private fun DepartureTimesDto.toDepartureTimes() = DepartureTimes(
    scheduled = scheduled,
    estimated = estimated
)

/**
 * legClasses drops null elements. lid, classNest and adjustedCapacity are copied without checking
 * them against the class counts.
 */
private fun NestsItemDto.toNestsItem() =
    NestsItem(
        lid = lid,
        legClasses = legClasses?.mapNotNull { it?.toLegClassesItem() },
        classNest = classNest,
        adjustedCapacity = adjustedCapacity,
        nestType = nestType,
        travelClassCode = travelClassCode
    )

/**
 * Sold, allotted and authorized counts are copied as they are; nothing is summed or validated
 * here.
 */
private fun LegClassesItemDto.toLegClassesItem() =
    LegClassesItem(
        classOfService = classOfService,
        cnxSold = cnxSold,
        latestAdvancedReservation = latestAdvancedReservation,
        classAuthorizedUnits = classAuthorizedUnits,
        classSold = classSold,
        classNest = classNest,
        classAllotted = classAllotted,
        thruSold = thruSold,
        classType = classType,
        classRank = classRank,
        status = status
    )

/**
 * Per-leg SSR inventory copy; sold, unitSold and available are not cross-checked.
 */
private fun SsrsItemDto.toSsrsItem() =
    SsrsItem(
        sold = sold,
        ssrNestCode = ssrNestCode,
        unitSold = unitSold,
        lid = lid,
        available = available
    )

/**
 * `any` is passed through as an opaque value.
 */
private fun AddOnsDto.toAddOns() = AddOns(
    any = any
)

/**
 * created and source are converted, but modified is passed through with the DTO's own type.
 */
private fun SalesDto.toSales() = Sales(
    created = created?.toCreated(),
    modified = modified,
    source = source?.toSource()
)

/**
 * Same four codes as Source without isoCountryCode and sourceSystemCode.
 */
private fun CreatedDto.toCreated() = Created(
    domainCode = domainCode,
    organizationCode = organizationCode,
    agentCode = agentCode,
    locationCode = locationCode
)

/**
 * Superset of Created, adding isoCountryCode and sourceSystemCode.
 */
private fun SourceDto.toSource() = Source(
    domainCode = domainCode,
    organizationCode = organizationCode,
    agentCode = agentCode,
    isoCountryCode = isoCountryCode,
    locationCode = locationCode,
    sourceSystemCode = sourceSystemCode
)

/**
 * Only the expiration is carried over, in whatever form the DTO holds.
 */
private fun HoldDto.toHold() = Hold(
    expiration = expiration
)

/**
 * recordLocators is passed through as is, not rebuilt.
 */
private fun LocatorsDto.toLocators() = Locators(
    numericRecordLocator = numericRecordLocator,
    recordLocators = recordLocators,
    parentId = parentId,
    parentRecordLocator = parentRecordLocator
)

/**
 * fareTypes, residentCountry and promotionCode are copied unchanged.
 */
private fun TypeOfSaleDto.toTypeOfSale() = TypeOfSale(
    fareTypes = fareTypes,
    residentCountry = residentCountry,
    promotionCode = promotionCode
)

/**
 * The P and A slots are converted independently, and either may be null. Their mappers take the
 * same field set, so a change to one usually needs the same change in the other.
 */
private fun ContactsDto.toContacts() = Contacts(
    P = P?.toP(),
    A = A?.toA(),
)

/**
 * The address and name go through the shared toAddress and toNameDto mappers. Phone numbers drop
 * null entries.
 */
private fun PDto.toP() = P(
    cultureCode = cultureCode,
    emailAddress = emailAddress,
    distributionOption = distributionOption,
    address = address?.toAddress(),
    contactTypeCode = contactTypeCode,
    companyName = companyName,
    sourceOrganization = sourceOrganization,
    name = name?.toNameDto(),
    notificationPreference = notificationPreference,
    customerNumber = customerNumber,
    phoneNumbers = phoneNumbers?.mapNotNull { it?.toPhoneNumbersItem() }
)

/**
 * Field-for-field twin of toP over ADto.
 */
private fun ADto.toA() = A(
    cultureCode = cultureCode,
    emailAddress = emailAddress,
    distributionOption = distributionOption,
    address = address?.toAddress(),
    contactTypeCode = contactTypeCode,
    companyName = companyName,
    sourceOrganization = sourceOrganization,
    name = name?.toNameDto(),
    notificationPreference = notificationPreference,
    customerNumber = customerNumber,
    phoneNumbers = phoneNumbers?.mapNotNull { it?.toPhoneNumbersItem() }
)

/**
 * Address lines are kept as separate fields and are not joined.
 */
private fun AddressDto.toAddress() = Address(
    lineTwo = lineTwo,
    city = city,
    countryCode = countryCode,
    postalCode = postalCode,
    lineOne = lineOne,
    lineThree = lineThree,
    provinceState = provinceState
)

/**
 * Builds a domain Name despite the Dto suffix. It is shared by passengers and both contact slots,
 * so a change here affects all three.
 */
private fun NameDto.toNameDto() = Name(
    middle = middle,
    last = last,
    title = title,
    suffix = suffix,
    first = first,
    personNameKey = personNameKey
)

/**
 * Number and type are copied without any formatting.
 */
private fun PhoneNumbersItemDto.toPhoneNumbersItem() = PhoneNumbersItem(
    number = number,
    type = type
)

/**
 * Seat, advancedPreferences and travelClass are copied unchanged.
 */
private fun SeatPreferencesDto.toSeatPreferences() = SeatPreferences(
    seat = seat,
    advancedPreferences = advancedPreferences,
    travelClass = travelClass
)

/**
 * Program is built with its no-argument constructor and then filled through mutable properties. A
 * null receiver therefore yields a Program whose number, code and levelCode are all null.
 */
private fun ProgramDto?.toProgram() = Program().also {
    it.number = this?.number
    it.code = this?.code
    it.levelCode = this?.levelCode
}

/**
 * Only the convenience, services, specialServices and infant groups are converted. Seats,
 * upgrades, nameChanges, spoilage and totalSeat pass through, and total values are not recomputed
 * from the charges.
 */
private fun PassengerTotalsDto.toPassengerTotals() = PassengerTotals(
    convenience = convenience?.toConvenience(),
    services = services?.toServices(),
    specialServices = specialServices?.toSpecialServices(),
    infant = infant?.toInfant(),
    seats = seats,
    upgrades = upgrades,
    nameChanges = nameChanges,
    spoilage = spoilage,
    totalSeat = totalSeat
)

/**
 * Charge lists drop null entries. total, adjustments and taxes are copied as given, not summed
 * from the charges.
 */
private fun ConvenienceDto.toConvenience() = Convenience(
    total = total,
    charges = charges?.mapNotNull { it?.toChargesItem() },
    adjustments = adjustments,
    taxes = taxes
)

/**
 * Shared by the convenience, services, special-services and infant groups. It has the same fields
 * as ServiceChargesItem but produces a separate domain type.
 */
private fun ChargesItemDto.toChargesItem() = ChargesItem(
    amount = amount,
    collectType = collectType,
    code = code,
    description = description,
    foreignCurrencyCode = foreignCurrencyCode,
    detail = detail,
    type = type,
    currencyCode = currencyCode,
    ticketCode = ticketCode,
    foreignAmount = foreignAmount
)

/**
 * Same shape as Convenience: the charges lose their null entries and the totals are copied.
 */
private fun ServicesDto.toServices() = Services(
    total = total,
    taxes = taxes,
    adjustments = adjustments,
    charges = charges?.mapNotNull { it?.toChargesItem() }
)

/**
 * Same shape again; only the list's null entries are removed.
 */
private fun SpecialServicesDto.toSpecialServices() = SpecialServices(
    total = total,
    charges = charges?.mapNotNull { it?.toChargesItem() },
    adjustments = adjustments,
    taxes = taxes
)

/**
 * Unlike the other groups, Infant carries no adjustments, only total, taxes and charges.
 */
private fun InfantDto.toInfant() = Infant(
    total = total,
    taxes = taxes,
    charges = charges?.mapNotNull { it?.toChargesItem() }
)

/**
 * A new map with the same keys. The map key and the journeyKey inside each value are copied
 * separately and never compared, so a mismatch in the response carries through unchanged.
 */
private fun ArrayMap<String, JourneyPriceBreakdownDto>.toJourneyArrayMap() =
    ArrayMap<String, JourneyPriceBreakdown>().also { map ->
        this.forEach {
            map[it.key] = it.value.toJourneyPriceBreakdown()
        }
    }

/**
 * Per-journey totals copied as they are; the tax, amount, points and discount fields are not
 * derived from each other.
 */
private fun JourneyPriceBreakdownDto.toJourneyPriceBreakdown() = JourneyPriceBreakdown(
    totalTax = totalTax,
    totalAmount = totalAmount,
    totalPoints = totalPoints,
    totalDiscount = totalDiscount,
    journeyKey = journeyKey
)

/**
 * Car and activities totals are copied without adding them together.
 */
private fun AddOnTotalsDto.toAddOnTotals() = AddOnTotals(
    car = car,
    activities = activities
)

/**
 * Same four totals as JourneyPriceBreakdown, without journeyKey.
 */
private fun JourneyTotalsDto.toJourneyTotals() = JourneyTotals(
    totalTax = totalTax,
    totalAmount = totalAmount,
    totalPoints = totalPoints,
    totalDiscount = totalDiscount
)

/**
 * Builds the seat map module's LoyaltyType; tierType and the two membership flags are copied
 * unchanged.
 */
private fun LoyaltyTypeDto.toLoyaltyType() = LoyaltyType(
    tierType = tierType,
    isSaversClub = isSaversClub,
    isMasterCard = isMasterCard
)
