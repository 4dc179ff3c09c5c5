/*
 * Converts flight-availability network data into the app's booking models and builds the outgoing
 * availability request. It also supplies helpers the booking screens call to read fares, bundle
 * availability, per-passenger prices and comparison-grid cells. Requests are built by
 * createFlightAvailabilityRequest. Responses enter at toJourneyInfo, which hands each journey's
 * flights to small one-to-one mappers for prices, schedule, filtering and segment details, and
 * prices each bundle by matching its code against the flight's bundle references. The comparison
 * grid runs from toBundleFeaturesMapDataInfo through createListForGridView, getBundleBenefitChart,
 * getFeatureAvailability and determineBundlePosition into a flat list of CompareBundle cells. No
 * state is kept between calls; the only shared mutable value is the header list that
 * createListForGridView appends to for its caller.
 */
package com.lanbelor.enterprise.guestmobileapp.data.repositories.flights

import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.domain.flights.BundleBenefitChart
import com.lanbelor.enterprise.guestmobileapp.domain.flights.CompareBundle
import com.lanbelor.enterprise.guestmobileapp.domain.flights.ComparisonBundleType
import com.lanbelor.enterprise.guestmobileapp.domain.flights.DisplayImageType
import com.lanbelor.enterprise.guestmobileapp.domain.flights.FareBundle
import com.lanbelor.enterprise.guestmobileapp.domain.flights.Offerings
import com.lanbelor.enterprise.guestmobileapp.domain.model.AddTravellerIdDetailsUIConfigInfo
import com.lanbelor.enterprise.guestmobileapp.domain.model.IdTypesInfo
import com.lanbelor.enterprise.guestmobileapp.network.dtos.AddTravellerIdDetailsUIConfigDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.AlertDataDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.CartBundleBenefitsDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.IdTypesDto
import com.lanbelor.enterprise.guestmobileapp.network.legacy.api.flightsearch.flightAvaibility.CodesDto
import com.lanbelor.enterprise.guestmobileapp.network.legacy.api.flightsearch.flightAvaibility.CriteriaDto
import com.lanbelor.enterprise.guestmobileapp.network.legacy.api.flightsearch.flightAvaibility.DatesDto
import com.lanbelor.enterprise.guestmobileapp.network.legacy.api.flightsearch.flightAvaibility.FareFiltersDto
import com.lanbelor.enterprise.guestmobileapp.network.legacy.api.flightsearch.flightAvaibility.FlightAvailabilityDtoRequest
import com.lanbelor.enterprise.guestmobileapp.network.legacy.api.flightsearch.flightAvaibility.PassengersDto
import com.lanbelor.enterprise.guestmobileapp.network.legacy.api.flightsearch.flightAvaibility.StationsDto
import com.lanbelor.enterprise.guestmobileapp.network.legacy.api.flightsearch.flightAvaibility.TypeDto
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.datasource.BaseFareRestrictionDisclaimerDto
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.datasource.BogoOfferDto
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.datasource.BundlePricesDto
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.datasource.BundleReferencesDto
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.datasource.BundleSubTitlesDto
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.datasource.BundleUpsellConfigDto
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.datasource.CashDto
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.datasource.DetailsDto
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.datasource.DisabledBundleSelectionMessageDto
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.datasource.FilteringDto
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.datasource.FlightPriceInfoDto
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.datasource.FlightResponseBundleDto
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.datasource.FlightResponseBundleFeaturesDto
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.datasource.FlightResponseBundleFeaturesMapDataDto
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.datasource.FlightResponseDto
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.datasource.FlightSearchScreenDto
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.datasource.JourneyDto
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.datasource.PointsDto
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.datasource.PointsWithCashDto
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.datasource.SchedulingDto
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.datasource.TravelerDetailScreenDto
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.datasource.UiConfigDto
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.FlightDataManager.BookingTypeSearch
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.FlightDataManager.SelectedFlightType
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.BaseFareRestrictionDisclaimerInfo
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.BogoOfferInfo
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.BundleFeaturesMapDataBundlesInfo
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.BundlePricesInfo
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.BundleReferencesInfo
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.BundleSubTitlesInfo
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.BundleUpsellConfigInfo
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.CartBundleBenefits
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.CashFarePriceInfo
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.Designator
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.DesignatorInfo
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.Details
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.DisabledBundleSelectionMessageInfo
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.Flight
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.FlightAvailabilityBundleFeaturesMapDataInfo
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.FlightAvailabilityData
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.FlightFiltering
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.FlightPriceInfo
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.FlightResponseBundleFeaturesInfo
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.FlightResponseBundleInfo
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.FlightSchedule
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.FlightSearchScreenInfo
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.IFarePriceInfo
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.Journey
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.JourneyInfo
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.PointsFarePriceInfo
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.PointsWithCashPriceInfo
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.PoliciesInfo
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.PromoCodeMessageType
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.PromoValidationMessageInfo
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.SaversClubToggleInfo
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.Segments
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.TravelerDetailScreenInfo
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.UiConfigInfo
import com.lanbelor.enterprise.guestmobileapp.utils.getTwoDecimalFormatAmount

import kotlin.Pair
import kotlin.math.ceil

/**
 * Builds the availability search request from the app-side search state. Each passenger type
 * becomes a TypeDto, and each criterion becomes a CriteriaDto holding its stations, date range and
 * the searchOriginMacs and searchDestinationMacs values. A new request is created on every call
 * and the receiver is not changed.
 */
fun FlightAvailabilityData.createFlightAvailabilityRequest(): FlightAvailabilityDtoRequest {
    val passengersDtos = this.passengers.map {
        TypeDto(it.type, count = it.count)
    }
    val criteriaDto = this.criteria.map {
        // StationsDto takes its arguments by position here: destination codes first, origin codes
        // second. Any reordering of that constructor's parameters must be matched here.
        CriteriaDto(
            stations = StationsDto(
                it.destinationStationCodes, it.originStationCodes
            ), dates = DatesDto(
                beginDate = it.beginDate,
                endDate = it.endDate,
            ), searchOriginMacs = it.searchOriginMacs,
            searchDestinationMacs = it.searchDestinationMacs
        )
    }

    // userFlow is the fixed string "booking" for every request built here. Currency comes from
    // currencyCode, and the loyalty filter is bookingTypesSearch.name, so renaming a
    // BookingTypeSearch value changes what is sent.
    val flightRequest = FlightAvailabilityDtoRequest(
        userFlow = "booking", passengers = PassengersDto(
            types = passengersDtos
        ), criteria = criteriaDto, codes = CodesDto(
            currency = this.currencyCode
        ), fareFilters = FareFiltersDto(
            loyalty = this.bookingTypesSearch.name
        )
    )

    // Birth dates are sent only when isUnaccompaniedMinor is exactly true. Null and false both
    // leave birthDates at whatever the request constructor sets.
    if (this.isUnaccompaniedMinor == true) flightRequest.birthDates = this.birthDates
    // The promotion code is copied as is, including null, by assigning the request property after
    // construction.
    flightRequest.promotionCode = this.promotionCode
    return flightRequest
}

/**
 * Returns a message only when both type and text are non-null and non-empty. For example, type
 * "error" with text "" yields null, so an absent or half-filled promo message is treated the same
 * way. Unknown type strings are handled by PromoCodeMessageType.fromString.
 */
fun toPromoValidationMessageInfo(type: String?, text: String?): PromoValidationMessageInfo? {
    if (type.isNullOrEmpty() || text.isNullOrEmpty()) return null
    return PromoValidationMessageInfo(
        type = PromoCodeMessageType.fromString(type),
        message = text
    )
}


/**
 * Converts the availability response into JourneyInfo. For each journey it builds one Flight per
 * available flight and one per sold-out or unavailable flight, then adds the journey's designator,
 * flags and bundle data. The response-level toggle, policy URLs, promo result and UI config are
 * mapped once and placed beside the journeys. Available flights keep the response order; only the
 * sold-out list is re-sorted.
 */
fun FlightResponseDto.toJourneyInfo(): JourneyInfo {
    val journeyDto = this.data.journeys.map {
        // Flights are collected here and passed to Journey as they are, without defaultSort.
        val flights = mutableListOf<Flight>()
        it.flights.forEach { flightDto ->
            val standardFareInfo = flightDto.standard?.toFlightPriceInfo()
            // Each fare family is optional. A null standard or saversClub block leaves that price
            // null and also removes it as a source of bundle prices below.
            val saversClubInfo = flightDto.saversClub?.toFlightPriceInfo()
            val filteringInfo = flightDto.filtering?.toFlightFiltering()
            val scheduleInfo = flightDto.scheduling.toFlightSchedule()
            val isWifiAvailable = flightDto.isWifiAvailable
            val isInflightServiceAvailable = flightDto.isInflightServiceAvailable
            val journeyLegs = flightDto.journeyLegs
            val flightKey = flightDto.journeyKey
            val detailsInfo = flightDto.details.toFlightDetails()
            val isSoldOut = flightDto.isSoldOut
            val isUnavailable = flightDto.isUnavailable
            val journeyLegsLayover = flightDto.journeyLegsLayover
            val bfsGridBundleUnavailableLabel = flightDto.bfsGridBundleUnavailableLabel
            val premiumGridBundleUnavailableLabel = flightDto.premiumGridBundleUnavailableLabel
            // Bundles are defined per journey but priced per flight. Each journey bundle is
            // matched by bundleCode against this flight's standard bundle references first, then
            // saversClub. A bundle with no priced match on this flight is dropped from this
            // flight's bundleData.
            val flightBundles = it.bundles?.toBundleInfo(standardFareInfo, saversClubInfo)
            // A missing isGridBundlesAvailable flag is read as false.
            val isGridBundlesAvailable = it.isGridBundlesAvailable ?: false
            // The journey's feature map is converted again for every flight, so each Flight holds
            // its own copy of the comparison grid list.
            val bundleFeaturesMapDataDto = it.bundleFeaturesMapData?.toBundleFeaturesMapDataInfo()
            val equipmentSeatConfigType = flightDto.equipmentSeatConfigType
            val hasPremiumBundleDiscount = it.hasPremiumBundleDiscount
            // The offer banner is read from the response-level flight search screen config. Every
            // flight in every journey therefore gets an equal BogoOfferInfo, or null when any link
            // in that chain is missing.
            val bogoOfferInfo =
                this.data.uiConfig?.flightSearchScreen?.bogoOffer?.toBogoOfferInfo()
            val flightInfo = Flight(
                filtering = filteringInfo,
                scheduling = scheduleInfo,
                isWifiAvailable = isWifiAvailable,
                isInFlightServiceAvailable = isInflightServiceAvailable,
                journeyLegs = journeyLegs,
                standard = standardFareInfo,
                saversClub = saversClubInfo,
                details = detailsInfo,
                isSoldOut = isSoldOut,
                isUnavailable = isUnavailable,
                journeyLegsLayover = journeyLegsLayover,
                premiumGridBundleUnavailableLabel = premiumGridBundleUnavailableLabel,
                bfsGridBundleUnavailableLabel = bfsGridBundleUnavailableLabel,
                bundleData = flightBundles,
                journeyKey = flightKey,
                isGridBundlesAvailable = isGridBundlesAvailable,
                bundleFeaturesMapData = bundleFeaturesMapDataDto,
                equipmentSeatConfigType = equipmentSeatConfigType,
                hasPremiumBundleDiscount = hasPremiumBundleDiscount,
                bogoOfferInfo = bogoOfferInfo
            )


            flights.add(flightInfo)
        }

        val soldOutFlights = mutableListOf<Flight>()
        // A null soldOutUnavailable list yields an empty sold-out list.
        it.soldOutUnavailable?.forEach { soldOutDto ->
            val standardFareInfo = soldOutDto.standard?.toFlightPriceInfo()
            val saversClubInfo = soldOutDto.saversClub?.toFlightPriceInfo()
            val filteringInfo = soldOutDto.filtering?.toFlightFiltering()
            val scheduleInfo = soldOutDto.scheduling.toFlightSchedule()
            val isWifiAvailable = soldOutDto.isWifiAvailable
            val isInflightServiceAvailable = soldOutDto.isInflightServiceAvailable
            val journeyLegs = soldOutDto.journeyLegs
            val flightKey = soldOutDto.journeyKey
            val detailsInfo = soldOutDto.details.toFlightDetails()
            val isSoldOut = soldOutDto.isSoldOut
            val isUnavailable = soldOutDto.isUnavailable
            val journeyLegsLayover = soldOutDto.journeyLegsLayover
            val bfsGridBundleUnavailableLabel = soldOutDto.bfsGridBundleUnavailableLabel
            val premiumGridBundleUnavailableLabel = soldOutDto.premiumGridBundleUnavailableLabel
            // Sold-out flights get bundles priced the same way as available ones, from the
            // sold-out flight's own standard and saversClub references.
            val flightBundles = it.bundles?.toBundleInfo(standardFareInfo, saversClubInfo)

            val bundleFeaturesMapDataDto = it.bundleFeaturesMapData?.toBundleFeaturesMapDataInfo()
            val equipmentSeatConfigType = soldOutDto.equipmentSeatConfigType
            val hasPremiumBundleDiscount = it.hasPremiumBundleDiscount
            val bogoOfferInfo =
                this.data.uiConfig?.flightSearchScreen?.bogoOffer?.toBogoOfferInfo()
            val soldOutFlight = Flight(
                filtering = filteringInfo,
                scheduling = scheduleInfo,
                isWifiAvailable = isWifiAvailable,
                isInFlightServiceAvailable = isInflightServiceAvailable,
                journeyLegs = journeyLegs,
                standard = standardFareInfo,
                saversClub = saversClubInfo,
                details = detailsInfo,
                isSoldOut = isSoldOut,
                isUnavailable = isUnavailable,
                journeyLegsLayover = journeyLegsLayover,
                premiumGridBundleUnavailableLabel = premiumGridBundleUnavailableLabel,
                bfsGridBundleUnavailableLabel = bfsGridBundleUnavailableLabel,
                bundleData = flightBundles,
                journeyKey = flightKey,
                bundleFeaturesMapData = bundleFeaturesMapDataDto,
                equipmentSeatConfigType = equipmentSeatConfigType,
                hasPremiumBundleDiscount = hasPremiumBundleDiscount,
                bogoOfferInfo = bogoOfferInfo
            )

            // After this loop the sold-out list is ordered by defaultSort before it goes into the
            // Journey.
            soldOutFlights.add(soldOutFlight)
        }

        val designatorInfo = it.createDesignatorInfoObj()

        // Create the Journey object
        Journey(
            designatorInfo = designatorInfo,
            unaccompaniedMinor = it.umnrMessage,
            isDomestic = it.isDomestic,
            flights = flights,
            soldOutUnavailable = soldOutFlights.defaultSort(),
            promoPercentageSavings = it.promoSavings,
            isMacArrival = it.isMacArrival,
            isMacDeparture = it.isMacDeparture,
            bundleFeaturesMapData = it.bundleFeaturesMapData?.toBundleFeaturesMapDataInfo(),
            bundleData = it.bundles?.toBundleInfo(),
            bundleFeatureMapDataBundles = it.bundleFeaturesMapData?.toBundleFeatureMapDataBundlesInfo(),
        )
    }
    // A missing toggle block still produces a SaversClubToggleInfo with all three fields null, so
    // consumers never receive a null toggle object.
    val saversClubToggleInfo = this.data.toggle?.let {
        SaversClubToggleInfo(
            ctaLabel = it.ctaLabel,
            ctaLink = it.ctaLink,
            ctaOffLabel = it.ctaOffLabel
        )
    } ?: SaversClubToggleInfo(null, null, null)

    // PoliciesInfo takes its three values by position: the bags URL, the taxes and fees URL, then
    // the non-refundable value.
    val policiesInfo = PoliciesInfo(
        this.data.bagsURL, this.data.taxesFeesURL, this.data.nonRefundable
    )

    // Handle conditional nullable fields
    val dataPromoValidationMessageInfo = toPromoValidationMessageInfo(
        this.data.promoValidationMessageType,
        this.data.promoValidationMessage
    )

    // UI config stays null when the response has none; its nested screens are mapped by
    // toUiConfigInfo.
    val dataUiConfigDto = this.data.uiConfig?.toUiConfigInfo()

    // hideBaseFareRestriction defaults to false when absent. The promo validity flag, promotion
    // code and available points pass through unchanged.
    return JourneyInfo(
        scToggleData = saversClubToggleInfo,
        policiesInfo = policiesInfo,
        journeys = journeyDto,
        uiConfigInfo = dataUiConfigDto,
        promoValidationMessageInfo = dataPromoValidationMessageInfo,
        isPromoCodeValid = this.data.isPromoCodeValid,
        promotionCode = this.data.promotionCode,
        availablePoints = this.data.availablePoints,
        hideBaseFareRestriction = this.data.hideBaseFareRestriction ?: (false),
    )

}

/**
 * Maps each screen config only when it is present; a missing screen stays null.
 */
fun UiConfigDto.toUiConfigInfo(): UiConfigInfo {
    return UiConfigInfo(
        flightSearchScreen = this.flightSearchScreen?.toFlightSearchInfo(),
        travelerDetailScreen = this.travelerDetailScreen?.toTravelScreenInfo()
    )
}

/**
 * Every nested config is optional except baseFareRestrictionDisclaimer, which is mapped without a
 * null check. Each alert-style block goes through AlertDataDto.fromDto. bundleUpsellConfig is
 * reached with a safe call, so a null list stays null here rather than becoming the empty list
 * that toBundleUpsellUiConfigurationList returns for a null receiver.
 */
fun FlightSearchScreenDto.toFlightSearchInfo(): FlightSearchScreenInfo {
    return FlightSearchScreenInfo(
        bogoOfferInfo = this.bogoOffer?.toBogoOfferInfo(),
        disabledBundleSelectionMessage = this.disabledBundleSelectionMessage?.toDisabledBundleSelectionMessageInfo(),
        baseFareRestrictionDisclaimer = this.baseFareRestrictionDisclaimer.toBaseFareRestrictionDisclaimer(),
        bundleUpsellConfig = this.bundleUpsellConfig?.toBundleUpsellUiConfigurationList(),
        travelOptionUpgrade = this.travelOptionUpgrade?.let { AlertDataDto.fromDto(it) },
        travelOptionDowngrade = this.travelOptionDowngrade?.let { AlertDataDto.fromDto(it) },
        travelOptionUpgradeV2 = this.travelOptionUpgradeV2?.let { AlertDataDto.fromDto(it) },
        travelOptionDowngradeV2 = this.travelOptionDowngradeV2?.let { AlertDataDto.fromDto(it) },
        insufficientPoints = this.insufficientPoints?.let { AlertDataDto.fromDto(it) }
    )
}

/**
 * Both fields are optional; the ID details config is mapped through the private helpers near the
 * end of this file.
 */
fun TravelerDetailScreenDto.toTravelScreenInfo(): TravelerDetailScreenInfo {
    return TravelerDetailScreenInfo(
        disqualifyingSSRSelectionMessage = this.disqualifyingSSRSelectionMessage?.let { AlertDataDto.fromDto(it) },
        addTravellerIdDetailsUIConfig = this.addTravellerIdDetailsUIConfig?.toAddTravellerIdDetailsUIConfigInfo(),
    )
}

/**
 * Field-for-field copy of title, id and body.
 */
fun DisabledBundleSelectionMessageDto.toDisabledBundleSelectionMessageInfo(): DisabledBundleSelectionMessageInfo {
    return DisabledBundleSelectionMessageInfo(
        title = this.title, id = this.id, body = this.body
    )
}

/**
 * Copies the banner text and colour strings unchanged; no colour parsing happens here.
 */
fun BogoOfferDto.toBogoOfferInfo(): BogoOfferInfo {
    return BogoOfferInfo(
        header = this.header,
        subHeader = this.subHeader,
        hat = this.hat,
        bgColor = this.bgColor,
        fontColor = this.fontColor
    )
}

/**
 * Straight copy, called on a non-null disclaimer by toFlightSearchInfo.
 */
fun BaseFareRestrictionDisclaimerDto.toBaseFareRestrictionDisclaimer(): BaseFareRestrictionDisclaimerInfo {
    return BaseFareRestrictionDisclaimerInfo(
        title = this.title,
        subtitle = this.subtitle,
        disclaimer = this.disclaimer,
        acceptCheckboxLabelText = this.acceptCheckboxLabelText
    )
}

/**
 * Declared on a nullable list, so a direct call on null returns an empty list; an empty input also
 * returns an empty list.
 */
fun List<BundleUpsellConfigDto>?.toBundleUpsellUiConfigurationList(): List<BundleUpsellConfigInfo> {
    return this?.map { config ->
        config.toBundleUpsellUiConfiguration()
    } ?: emptyList()
}

/**
 * Text fields and bundleCodes fall back to empty values, so the upsell UI needs no null checks on
 * them. subTitles and disclaimer stay nullable.
 */
fun BundleUpsellConfigDto.toBundleUpsellUiConfiguration(): BundleUpsellConfigInfo {
    return BundleUpsellConfigInfo(
        title = this.title ?: "",
        bundleCodes = this.bundleCodes ?: emptyList(),
        subtitle = this.subtitle ?: "",
        subTitlesInfo = this.subTitles?.toBundleSubTitlesInfo(),
        ctaContinueNoUpgrade = this.ctaContinueNoUpgrade ?: "",
        ctaUpgradeBundle = this.ctaUpgradeBundle ?: "",
        disclaimer = this.disclaimer
    )
}

/**
 * Maps each segment one to one, keeping the segment order from the response. Station names and the
 * airbus text default to empty strings; all other segment values are copied unchanged.
 */
fun DetailsDto.toFlightDetails(): Details {
    val segmentsInfo = this.segments.map {
        Segments(
            legKey = it.legKey,
            seatMapKey = it.seatMapKey,
            departureStation = it.departureStation,
            departureStationName = it.departureStationName ?: "",
            arrivalStation = it.arrivalStation,
            arrivalStationName = it.arrivalStationName ?: "",
            flightNumber = it.flightNumber,
            airbus = it.airbus ?: "",
            isInFlightServiceAvailable = it.isInflightServiceAvailable,
            departs = it.departs,
            arrives = it.arrives,
            layover = it.layover,
            duration = it.duration,
            isWifiAvailable = it.isWifiAvailable,
            nextDay = it.nextDay,
            operatedByText = it.operatedByText,
            equipmentType = it.equipmentType
        )
    }
    return Details(
        segments = segmentsInfo
    )
}


/**
 * A cash fare carries no points: farePoints is always null from this mapping.
 */
fun CashDto.toCash(): CashFarePriceInfo {
    // originalFareMonetaryOnly takes the DTO's originalFareAmount. Unlike the two points mappings
    // below, this mapping carries no taxesAndFees value.
    return CashFarePriceInfo(
        originalFareMonetaryOnly = this.originalFareAmount,
        fareAmount = this.fareAmount,
        fare = this.fare,
        farePoints = null,
        numberOfFaresLeft = this.numberOfFaresLeft,
        taxesAndFeesLabel = this.taxesAndFeesLabel,
        fareAvailabilityKey = this.fareAvailabilityKey,
        clubClassOfService = this.clubClassOfService
    )
}

/**
 * Copies the points fare, including its separate taxesAndFees value. The field set is identical to
 * toPointsWithCash; only the result type differs.
 */
fun PointsDto.toPoints(): PointsFarePriceInfo {
    return PointsFarePriceInfo(
        farePoints = this.farePoints,
        fareAmount = this.fareAmount,
        fare = this.fare,
        numberOfFaresLeft = this.numberOfFaresLeft,
        taxesAndFeesLabel = this.taxesAndFeesLabel,
        taxesAndFees = this.taxesAndFees,
        fareAvailabilityKey = this.fareAvailabilityKey,
        clubClassOfService = this.clubClassOfService
    )
}

/**
 * Same field copy as toPoints, but it produces the price type that getStandardFare returns for
 * PointsAndMonetary searches.
 */
fun PointsWithCashDto.toPointsWithCash():PointsWithCashPriceInfo {
    return  PointsWithCashPriceInfo(
        farePoints = this.farePoints,
        fareAmount= this.fareAmount,
        fare= this.fare,
        numberOfFaresLeft= this.numberOfFaresLeft,
        taxesAndFeesLabel= this.taxesAndFeesLabel,
        taxesAndFees=this.taxesAndFees,
        fareAvailabilityKey=this.fareAvailabilityKey,
        clubClassOfService=this.clubClassOfService
    )
}

/**
 * Builds the journey header from the designator's origin and destination plus the date and
 * passenger label, all passed by position.
 */
fun JourneyDto.createDesignatorInfoObj() =
    DesignatorInfo(
        Designator(
            this.designator.origin, this.designator.destination
        ), this.datePassengerLabel
    )

/**
 * Any of the three fare variants may be null; getStandardFare later picks one of them by booking
 * type. bundleReferencesList is the lookup table toBundleValueInfo uses to price bundles.
 */
fun FlightPriceInfoDto.toFlightPriceInfo(): FlightPriceInfo {
    return FlightPriceInfo(
        showAllBundleLabel = this.showAllBundleLabel,
        buttonLabel = this.buttonLabel,
        isVisible = this.isVisible,
        cashFarePriceInfo = this.cashDto?.toCash(),
        pointsFarePriceInfo = this.pointsDto?.toPoints(),
        pointsWithCashFarePriceInfo = this.pointsWithCash?.toPointsWithCash(),
        bundleReferencesList = this.bundleReferencesList?.toBundleReference(),
    )
}

/**
 * Keeps list order, with one reference per input entry.
 */
private fun List<BundleReferencesDto>.toBundleReference(): List<BundleReferencesInfo> {
    return this.map { it.toBundleReferenceValueInfo() }
}

/**
 * bundlePrices stays null when absent, which makes toBundleValueInfo pass over this reference when
 * pricing.
 */
fun BundleReferencesDto.toBundleReferenceValueInfo(): BundleReferencesInfo {
    return BundleReferencesInfo(
        bundleCode = this.bundleCode,
        bundlePrices = this.bundlePrices?.toBundlePrice()
    )
}

/**
 * Prices are copied without parsing. The per-passenger values are later read back as text and
 * parsed by getPriceAndPointsPerPax.
 */
fun BundlePricesDto.toBundlePrice(): BundlePricesInfo {
    return BundlePricesInfo(
        standardActualPricePerPax = this.standardActualPricePerPax,
        saversActualPricePerPax = this.saversActualPricePerPax,
        standardTotalLoyaltyPointsPerPax = this.standardTotalLoyaltyPointsPerPax,
        saversTotalLoyaltyPointsPerPax = this.saversTotalLoyaltyPointsPerPax,
        journeyPriceAllPax = this.journeyPriceAllPax,
        discountPriceAllPax = this.discountPriceAllPax,
    )
}

/**
 * Straight copy of the schedule display fields.
 */
fun SchedulingDto.toFlightSchedule(): FlightSchedule {
    return FlightSchedule(
        departs = this.departs,
        arrives = this.arrives,
        duration = this.duration,
        stops = this.stops,
        nextDay = this.nextDay,
        layoverSubTitle = this.layoverSubTitle
    )
}

/**
 * numberOfStops, departureTime and durationInMinutes are the keys that defaultSort orders by.
 */
fun FilteringDto.toFlightFiltering(): FlightFiltering {
    return FlightFiltering(
        numberOfStops = this.numberOfStops,
        durationInMinutes = this.durationInMinutes,
        fareInCents = this.fareInCents,
        points = this.points,
        departureTime = this.departureTime,
        arrivalTime = this.arrivalTime,
    )
}

/**
 * sortedBy is stable, so the last sort decides the main order. Flights end up ordered by duration,
 * ties broken by departure time, then by number of stops. Null keys, including a flight with no
 * filtering block, sort before non-null ones. Example: durations 90, 90 and 60 put the 60-minute
 * flight first, then the two 90-minute flights by departure time.
 */
fun List<Flight>.defaultSort(): List<Flight> {
    return this.sortedBy { it.filtering?.numberOfStops }
        .sortedBy { it.filtering?.departureTime }
        .sortedBy { it.filtering?.durationInMinutes }
}

/**
 * Turns the journey's bundle and feature lists into the comparison-grid model. Grid cells and
 * bundle header cells both come from createListForGridView, which fills bundleHeaderData as a side
 * effect. When bundles is null that call is skipped, so gridList is null, bundleHeaderList is
 * empty and size is 0.
 */
fun FlightResponseBundleFeaturesMapDataDto.toBundleFeaturesMapDataInfo(): FlightAvailabilityBundleFeaturesMapDataInfo {
    // The top-left header cell has empty texts, the FEATURE_HEADER ordinal as its cell type, and
    // zero for position and drawable. It becomes the first entry of the bundle header list.
    val headerData = CompareBundle("", "", "", "", "", "", "",ComparisonBundleType.FEATURE_HEADER.ordinal,0,0)
    val bundleHeaderData = ArrayList<CompareBundle>()

    // size counts bundle columns, not cells.
    val columnCount = this.bundles?.size ?: 0

    val comparisonChartDisclaimer = this.comparisonChartDisclaimer


    val bundles = this.bundles?.let {
        createListForGridView(
            it,
            this.features,
            headerData,
            bundleHeaderData
        )
    }

    // toList copies the header entries, so later changes to the working ArrayList cannot reach the
    // returned model.
    return FlightAvailabilityBundleFeaturesMapDataInfo(
        gridList = bundles,
        size = columnCount,
        bundleHeaderList = bundleHeaderData.toList(),
        comparisonChartDisclaimer = comparisonChartDisclaimer
    )
}

/**
 * Keeps the raw bundles and features, with no conversion.
 */
private fun FlightResponseBundleFeaturesMapDataDto.toBundleFeatureMapDataBundlesInfo(): BundleFeaturesMapDataBundlesInfo {
    return BundleFeaturesMapDataBundlesInfo(
        bundles = this.bundles, features = this.features
    )
}

/**
 * mapNotNull drops every bundle that toBundleValueInfo cannot price from the given price infos.
 */
private fun List<FlightResponseBundleDto>.toBundleInfo(
    standardPriceInfo: FlightPriceInfo? = null,
    saversClubPriceInfo: FlightPriceInfo? = null
): List<FlightResponseBundleInfo> {
    return mapNotNull { it.toBundleValueInfo(standardPriceInfo, saversClubPriceInfo) }
}

/**
 * Returns a priced bundle or null. The standard price info's references are searched first for an
 * entry with the same bundleCode and non-null bundlePrices; only if none is found is the
 * saversClub info searched the same way. Example: a bundle priced in both uses the standard
 * prices, including their saver per-pax fields. A bundle priced only in saversClub uses those, and
 * a bundle in neither returns null.
 */
private fun FlightResponseBundleDto.toBundleValueInfo(
    standardPriceInfo: FlightPriceInfo?, saversClubPriceInfo: FlightPriceInfo?
): FlightResponseBundleInfo? {
    // find returns the first matching reference. The lookup inside each branch repeats it, so the
    // prices read there are the ones this condition checked.
    return if (standardPriceInfo?.bundleReferencesList?.find { it.bundleCode == this.bundleCode }?.bundlePrices != null) {
        val standardFareBundlePrice =
            standardPriceInfo.bundleReferencesList.find { it.bundleCode == this.bundleCode }?.bundlePrices
        FlightResponseBundleInfo(
            bundleCode = this.bundleCode,
            bundleTitle = this.bundleTitle,
            bundleSubTitles = this.bundleSubTitles?.toBundleSubTitlesInfo(),
            isSaverClub = this.isSaverClub,
            isBFS = this.isBFS,
            isPremium = this.isPremium,
            isStandard = this.isStandard,
            buttonAddLabel = this.buttonAddLabel,
            buttonRemoveLabel = this.buttonRemoveLabel,
            expandedLabel = this.expandedLabel,
            collapsedLabel = this.collapsedLabel,
            gridBundleHeaderBgColor = this.gridBundleHeaderBgColor,
            bundleFeatures = this.bundleFeatures?.toBundleFeatureInfo(),
            standardActualPricePerPax = standardFareBundlePrice?.standardActualPricePerPax,
            saverActualPricePerPax = standardFareBundlePrice?.saversActualPricePerPax,
            standardTotalLoyaltyPointsPerPax = standardFareBundlePrice?.standardTotalLoyaltyPointsPerPax,
            saversTotalLoyaltyPointsPerPax = standardFareBundlePrice?.saversTotalLoyaltyPointsPerPax,
            journeyPriceAllPax = standardFareBundlePrice?.journeyPriceAllPax,
            discountPriceAllPax = standardFareBundlePrice?.discountPriceAllPax,
            cartBundleBenefits = this.cartBundleBenefits?.toCartBundleBenefits(),
            disqualifyingSSRList = this.disqualifyingSSRList,
            upsellFailedReasonId = null,
            formattedBundleCode = this.formattedBundleCode
        )
    } else if (saversClubPriceInfo?.bundleReferencesList?.find { it.bundleCode == this.bundleCode }?.bundlePrices != null) {
        val saversFareBundlePrices =
            saversClubPriceInfo.bundleReferencesList.find { it.bundleCode == this.bundleCode }?.bundlePrices
        // Identical to the standard branch except for the price source; upsellFailedReasonId
        // starts as null in both branches.
        FlightResponseBundleInfo(
            bundleCode = this.bundleCode,
            bundleTitle = this.bundleTitle,
            bundleSubTitles = this.bundleSubTitles?.toBundleSubTitlesInfo(),
            isSaverClub = this.isSaverClub,
            isBFS = this.isBFS,
            isPremium = this.isPremium,
            isStandard = this.isStandard,
            buttonAddLabel = this.buttonAddLabel,
            buttonRemoveLabel = this.buttonRemoveLabel,
            expandedLabel = this.expandedLabel,
            collapsedLabel = this.collapsedLabel,
            gridBundleHeaderBgColor = this.gridBundleHeaderBgColor,
            bundleFeatures = this.bundleFeatures?.toBundleFeatureInfo(),
            standardActualPricePerPax = saversFareBundlePrices?.standardActualPricePerPax,
            saverActualPricePerPax = saversFareBundlePrices?.saversActualPricePerPax,
            standardTotalLoyaltyPointsPerPax = saversFareBundlePrices?.standardTotalLoyaltyPointsPerPax,
            saversTotalLoyaltyPointsPerPax = saversFareBundlePrices?.saversTotalLoyaltyPointsPerPax,
            journeyPriceAllPax = saversFareBundlePrices?.journeyPriceAllPax,
            discountPriceAllPax = saversFareBundlePrices?.discountPriceAllPax,
            cartBundleBenefits = this.cartBundleBenefits?.toCartBundleBenefits(),
            disqualifyingSSRList = this.disqualifyingSSRList,
            upsellFailedReasonId = null,
            formattedBundleCode = this.formattedBundleCode
        )
    } else {
        // A null result here is filtered out by mapNotNull in toBundleInfo.
        null
    }
}

/**
 * Passes the benefits value through.
 */
fun CartBundleBenefitsDto.toCartBundleBenefits(): CartBundleBenefits {
    return CartBundleBenefits(
        benefits = this.benefits
    )
}

/**
 * Returns a mutable ArrayList in input order, with one info per feature.
 */
private fun List<FlightResponseBundleFeaturesDto>.toBundleFeatureInfo(): ArrayList<FlightResponseBundleFeaturesInfo> {
    return ArrayList<FlightResponseBundleFeaturesInfo>().also { bundleFeaturesList ->
        forEach {
            bundleFeaturesList.add(it.toBundleFeaturesInfo())
        }
    }
}

/**
 * Copies id, title and subtitle.
 */
private fun FlightResponseBundleFeaturesDto.toBundleFeaturesInfo(): FlightResponseBundleFeaturesInfo {
    return FlightResponseBundleFeaturesInfo(
        id = this.id, title = this.title, subTitle = this.subTitle
    )
}

/**
 * Picks the fare variant matching the search type; the result is null when the response had no
 * block for that variant. The when has no else branch, so a new BookingTypeSearch value will not
 * compile until it is mapped here.
 */
fun FlightPriceInfo.getStandardFare(bookingType: BookingTypeSearch): IFarePriceInfo? {
    return when (bookingType) {
        BookingTypeSearch.MonetaryOnly -> this.cashFarePriceInfo
        BookingTypeSearch.Points -> this.pointsFarePriceInfo
        BookingTypeSearch.PointsAndMonetary -> this.pointsWithCashFarePriceInfo
    }
}

/**
 * Maps each search type to its standard fare selection; like getStandardFare, a new search type
 * must be added here before it compiles.
 */
fun BookingTypeSearch.toFlightType(): SelectedFlightType {
    return when (this) {
        BookingTypeSearch.MonetaryOnly -> SelectedFlightType.STANDARD_CASH
        BookingTypeSearch.Points -> SelectedFlightType.STANDARD_POINTS
        BookingTypeSearch.PointsAndMonetary -> SelectedFlightType.STANDARD_POINTS_WITH_CASH
    }
}

/**
 * Returns the standard fare's fare text only for cash searches. Points and points-plus-cash
 * searches, and a null fare object, all return null.
 */
fun getRepriceValue(
    bookingType: BookingTypeSearch,
    standardFare: IFarePriceInfo? = null
): String? {
    if (bookingType == BookingTypeSearch.MonetaryOnly && standardFare != null) return standardFare.fare else return null
}

/**
 * Builds the flat cell list for the comparison grid, read row by row. Each shown feature adds one
 * FEATURE cell followed by one cell per bundle, and a DISCLAIMER_FOOTER cell closes the list. It
 * also appends to the caller's bundleHeaderData: first firstRowHeader, then one BUNDLE_HEADER cell
 * per bundle. Example: three features, one of them Group1Seat, with two bundles give 2 × (1 + 2) +
 * 1 = 7 grid cells and 3 header cells.
 */
fun createListForGridView(
    bundles: List<FareBundle>?, features: List<Offerings>?, firstRowHeader: CompareBundle,
    bundleHeaderData: ArrayList<CompareBundle>
): List<CompareBundle> {
    val list = mutableListOf<CompareBundle>()
    bundleHeaderData.add(firstRowHeader)
    bundles?.let {
        val bundleList = it.map { bundle ->
            bundle.convertBundleForDisplayHeader(
                bundle.title, bundle.subTitle, ComparisonBundleType.BUNDLE_HEADER.ordinal, bundle.color
            )
        }
        bundleHeaderData.addAll(bundleList)
    }
    // Group3Seat and Group1Seat get no row of their own; seat-like features are resolved per
    // bundle through getBundleBenefitChart's seat lookup. index still counts the skipped entries,
    // so the positions below refer to places in the full features list.
    features?.forEachIndexed { index, feature ->
        if(feature.id != "Group3Seat" && feature.id != "Group1Seat")
        {
            val lastIndex = features.size
            // metaPosition is 2 for the feature at the last index of the full list and 0
            // otherwise; with five features, index 4 gets 2.
            val metaPosition = if (lastIndex - 1 == index) 2 else 0
            // The cell type is the FEATURE ordinal, and whether this is the last feature is passed
            // as a separate flag.
            list.add(feature.convertForDisplayFeature(metaPosition, ComparisonBundleType.FEATURE.ordinal,index == features.lastIndex))

            bundles?.let {
                // Bundle cells use one-based row and column numbers, which determineBundlePosition
                // turns into a position code.
                val bundleList = it.mapIndexed { bundleIndex, bundle ->
                    val cellPosition = determineBundlePosition(index + 1, bundleIndex + 1, features.size)
                    val bundleBenefitChart = getBundleBenefitChart(bundle, feature)
                    // Availability is decided from the bundle's own feature id lists first and the
                    // matched chart entry second. tick then turns it into the Int image value for
                    // the cell.
                    val type = getFeatureAvailability(bundle, feature, bundleBenefitChart)
                    val tick = getImageResourceBasedOnAvailability(type)
                    // Missing chart entries leave empty texts rather than null.
                    val title = bundleBenefitChart?.title ?: ""
                    val subTitle = bundleBenefitChart?.subTitle ?: ""
                    val description = bundleBenefitChart?.description ?: ""
                    val featureId = bundleBenefitChart?.featureId ?: ""

                    // The stored cell type is the availability enum's ordinal, so the grid's cell
                    // types depend on ComparisonBundleType's declaration order.
                    bundle.toConvertBundleToCompareBundle(
                        title, subTitle, description, featureId,
                        cellPosition, type.ordinal, tick, bundle.color
                    )
                }
                list.addAll(bundleList)
            }

        }

    }
    // The footer cell is always appended, even with no features or bundles, so the returned list
    // is never empty.
    list.add(CompareBundle("10", "", "", "", "", "", "", ComparisonBundleType.DISCLAIMER_FOOTER.ordinal, 0, 0))
    return list.toList()
}

/**
 * Finds the bundle's comparison chart entry for a feature. An exact featureId match wins. Failing
 * that, a feature whose id contains "Seat" takes the first chart entry whose id is Group3Seat,
 * Group1Seat or Seat, in the chart's own order. An empty chart returns null at once, and a null
 * chart also ends as null because every find is a safe call.
 */
fun getBundleBenefitChart(bundle: FareBundle, feature: Offerings): BundleBenefitChart? {
    val bundleComparisonChart = bundle.featureDisplayOptions?.bundleComparisonChart

    if (bundleComparisonChart?.isEmpty() == true) {
        return null
    }

    val matchingChart = bundleComparisonChart?.find { it.featureId == feature.id }

    // contains is case-sensitive: an id such as "ExtraSeat" takes the seat lookup, while
    // "extraseat" does not.
    if(matchingChart == null && feature.id.contains("Seat"))
    {
        val matchingSeatFeatureId = arrayOf("Group3Seat", "Group1Seat", "Seat")
        return bundleComparisonChart?.find { it.featureId in matchingSeatFeatureId }
    }

    return matchingChart
}

/**
 * Order matters here. The bundle's own id lists are checked first: included, then available for
 * purchase, then restricted. Only after that is the seat type of the matched chart entry used. A
 * feature listed as both included and restricted is reported as included. No match and a null
 * bundle both give DASH.
 */
private fun getFeatureAvailability(
    bundle: FareBundle?, feature: Offerings, bundleBenefitChart: BundleBenefitChart?
): ComparisonBundleType {
    return bundle?.let {
        when {
            bundle.includedFeatureIds?.contains(feature.id) == true -> ComparisonBundleType.INCLUDED_FEATURE
            bundle.availableForPurchaseFeatureIds?.contains(feature.id) == true -> ComparisonBundleType.AVAILABLE_FOR_PURCHASE_FEATURE
            bundle.restrictedFeatureIds?.contains(feature.id) == true -> ComparisonBundleType.RESTRICTED_FEATURE
            bundleBenefitChart?.featureId == "Group3Seat" -> ComparisonBundleType.GO_COMFY_SEAT
            bundleBenefitChart?.featureId == "Group1Seat" -> ComparisonBundleType.GO_BIG_SEAT
            bundleBenefitChart?.featureId == "Seat" -> ComparisonBundleType.STANDARD_SEAT
            else -> ComparisonBundleType.DASH
        }
    } ?: ComparisonBundleType.DASH
}

/**
 * Returns an Int that is either an Android drawable resource id (included, dash and purchasable
 * cells) or a DisplayImageType ordinal (all other types). What the value means therefore depends
 * on the availability it was produced for. The when has no else branch, so each new
 * ComparisonBundleType value must be added here.
 */
fun getImageResourceBasedOnAvailability(availability: ComparisonBundleType): Int {
    return when (availability) {
        ComparisonBundleType.FEATURE_HEADER -> DisplayImageType.NO_IMAGE.ordinal
        ComparisonBundleType.INCLUDED_FEATURE -> R.drawable.black_right_icon
        // All seat types share ICON_BASED_KEY.
        ComparisonBundleType.STANDARD_SEAT -> DisplayImageType.ICON_BASED_KEY.ordinal
        ComparisonBundleType.GO_COMFY_SEAT -> DisplayImageType.ICON_BASED_KEY.ordinal
        ComparisonBundleType.GO_BIG_SEAT -> DisplayImageType.ICON_BASED_KEY.ordinal
        ComparisonBundleType.BF_SEAT -> DisplayImageType.ICON_BASED_KEY.ordinal
        ComparisonBundleType.RESTRICTED_FEATURE -> DisplayImageType.NO_IMAGE.ordinal
        ComparisonBundleType.DASH -> R.drawable.ic_dash
        ComparisonBundleType.AVAILABLE_FOR_PURCHASE_FEATURE -> R.drawable.baseline_paid_24
        ComparisonBundleType.BUNDLE_HEADER -> DisplayImageType.NO_IMAGE.ordinal
        ComparisonBundleType.FEATURE -> DisplayImageType.NO_IMAGE.ordinal
        ComparisonBundleType.DISCLAIMER_FOOTER -> DisplayImageType.NO_IMAGE.ordinal
    }
}


/**
 * Builds one bundle-column grid cell. Null texts become empty strings, featureImageKey is always
 * empty, and the id is the bundle's own id.
 */
private fun FareBundle.toConvertBundleToCompareBundle(
    title: String,
    subTitle: String?,
    description: String?,
    featureId: String?,
    listPosition: Int,
    type: Int,
    tick: Int,
    color: String
): CompareBundle {
    return CompareBundle(
        id = id, title = title, subTitle = subTitle ?: "", description = description ?: "",
        featureId = featureId ?: "", featureImageKey = "", color = color, cellType = type,
        cellPosition = listPosition, featureDrawable = tick
    )
}

/**
 * Header cells have position 0, drawable 0, and an empty description, feature id and image key. A
 * null title, subtitle or colour becomes an empty string.
 */
private fun FareBundle.convertBundleForDisplayHeader(title: String?, subTitle: String?, cellType :Int, color: String?): CompareBundle {
    return CompareBundle(
        id = id, title = title ?: "", subTitle = subTitle ?: "",
        description = "", featureId = "",
        featureImageKey = "", color = color ?: "", cellType = cellType, cellPosition = 0, featureDrawable = 0
    )
}

/**
 * Feature row cells use the feature id both as id and as featureImageKey, with no colour and no
 * drawable.
 */
private fun Offerings.convertForDisplayFeature(metaPosition: Int, cellType: Int, isLastFeature: Boolean = false): CompareBundle {
    return CompareBundle(
        id= id,title= title, subTitle = subTitle ?: "", description = "", featureId = "", featureImageKey = id, color = "",
        cellType = cellType, cellPosition = metaPosition, featureDrawable = 0, isLastFeature = isLastFeature
    )
}



/**
 * A non-blank unavailable label marks a BFS bundle as unavailable on this flight; a bundle that is
 * not BFS is never reported unavailable by this check. For a BFS bundle, exactly one of
 * isBfsUnavailable and isBfsAvailable is true.
 */
fun Flight.isBfsUnavailable(bundlesInfo: FlightResponseBundleInfo): Boolean {
    return bundlesInfo.isBFS && !this.bfsGridBundleUnavailableLabel.isNullOrBlank()
}


/**
 * Same rule for premium bundles, using premiumGridBundleUnavailableLabel.
 */
fun Flight.isPremiumUnavailable(bundlesInfo: FlightResponseBundleInfo): Boolean {
    return bundlesInfo.isPremium && !this.premiumGridBundleUnavailableLabel.isNullOrBlank()
}

/**
 * Complement of isBfsUnavailable for BFS bundles: null, empty and whitespace-only labels all count
 * as available.
 */
fun Flight.isBfsAvailable(bundlesInfo: FlightResponseBundleInfo): Boolean {
    return bundlesInfo.isBFS && this.bfsGridBundleUnavailableLabel.isNullOrBlank()
}

/**
 * Complement of isPremiumUnavailable for premium bundles, with the same blank-label rule.
 */
fun Flight.isPremiumAvailable(bundlesInfo: FlightResponseBundleInfo): Boolean {
    return bundlesInfo.isPremium && this.premiumGridBundleUnavailableLabel.isNullOrBlank()
}


/**
 * Returns price and points per passenger for the bundle's own fare family: the saver pair when
 * isSaverClub is true, the standard pair otherwise. Each value is parsed as a Double and passed to
 * getTwoDecimalFormatAmount. A null or non-numeric string such as "12,50" or "" gives null for
 * that half of the pair.
 */
fun FlightResponseBundleInfo.getPriceAndPointsPerPax(): Pair<String?, String?> {
    val saverPricePerPax: String? = this.saverActualPricePerPax?.toDoubleOrNull()?.getTwoDecimalFormatAmount()
    val saverPointsPerPax: String? = this.saversTotalLoyaltyPointsPerPax?.toDoubleOrNull()?.getTwoDecimalFormatAmount()
    val standardPricePerPax :String? = this.standardActualPricePerPax?.toDoubleOrNull()?.getTwoDecimalFormatAmount()
    val standardPointsPerPax :String? = this.standardTotalLoyaltyPointsPerPax?.toDoubleOrNull()?.getTwoDecimalFormatAmount()

    return if (this.isSaverClub) {
        Pair(saverPricePerPax, saverPointsPerPax)
    } else {
        Pair(standardPricePerPax,standardPointsPerPax)
    }
}

/**
 * Rounds a number up to a whole-number string. Doubles, Floats, Ints, Longs and numeric strings
 * are accepted; strings first lose every "$" and ",". Example: "$1,234.10" becomes "1234.10",
 * parses as 1234.1, ceil gives 1235.0, and the result is "1235". Any other type, including null,
 * and any unparsable string return "".
 */
fun <T> T.roundUpValue() : String {
    // formattedValue is used only for strings; for every other type it is the empty string and is
    // ignored.
    val formattedValue = when (this) {
        is String -> this.replace("[$,]".toRegex(), "")
        else -> (this as? String) ?: ""
    }

    // Int and Long values are already whole, so they come back unchanged as text; for example, 42
    // gives "42".
    val value: Double? = when (this) {
        is Double -> this
        is Float -> this.toDouble()
        is String -> formattedValue.toDoubleOrNull()
        is Int -> this.toDouble()
        is Long -> this.toDouble()
        else -> null
    }

    // ceil rounds toward positive infinity, so -2.5 gives "-2". toInt clamps values beyond the Int
    // range to Int.MAX_VALUE or Int.MIN_VALUE, and NaN becomes 0.
    return value?.let { ceil(it).toInt().toString() } ?: ""
}

/**
 * Returns a mutable ArrayList in input order, with one entry per subtitle.
 */
private fun List<BundleSubTitlesDto>.toBundleSubTitlesInfo(): ArrayList<BundleSubTitlesInfo> {
    return ArrayList<BundleSubTitlesInfo>().also { subTitlesInfo ->
        this.forEach {
            subTitlesInfo.add(it.toConfigTypeInfo())
        }
    }
}

/**
 * Copies the config state and subtitle text.
 */
private fun BundleSubTitlesDto.toConfigTypeInfo(): BundleSubTitlesInfo {
    return BundleSubTitlesInfo(
        configState = this.configState, subtitle = this.subtitle
    )
}

/**
 * Copies the checkbox texts. idTypes stays null when absent and is otherwise mapped one to one.
 */
private fun AddTravellerIdDetailsUIConfigDto.toAddTravellerIdDetailsUIConfigInfo(): AddTravellerIdDetailsUIConfigInfo {
    return AddTravellerIdDetailsUIConfigInfo(
        myTaxIdCheckBoxLabelText = this.myTaxIdCheckBoxLabelText,
        ctaMyTaxIdCheckBoxSelectedText = this.ctaMyTaxIdCheckBoxSelectedText,
        idTypes = this.idTypes?.toIdTypesInfoList()
    )
}

private fun List<IdTypesDto>.toIdTypesInfoList(): List<IdTypesInfo> {
    return this.map {
        it.toIdTypesInfo()
    }
}

/**
 * displayText and documentTypeCode default to empty strings; the remaining fields stay as
 * received.
 */
private fun IdTypesDto.toIdTypesInfo(): IdTypesInfo {
    return IdTypesInfo(
        id = this.id,
        displayText = this.displayText ?: "",
        documentTypeCode = this.documentTypeCode ?: "",
        requiredFieldErrorMessage = this.requiredFieldErrorMessage,
        countryCode = this.countryCode,
        countryName = this.countryName,
    )
}

/**
 * Turns a one-based grid row and column into a position code: 1 for the first row, 2 for the row
 * equal to featuresSize, 0 for the rest. The first-row check comes first, so with featuresSize 1,
 * row 1 gives 1, not 2. Example: with featuresSize 5, row 1 gives 1, row 3 gives 0 and row 5 gives
 * 2.
 */
fun determineBundlePosition(row: Int, column: Int, featuresSize: Int): Int {
    return when {
        // At the only call site column is bundleIndex + 1, so it is at least 1 and row <= column
        // always holds when row is 1.
        row == 1 && row <= column -> 1
        row == featuresSize -> 2

        else -> 0
    }
}
