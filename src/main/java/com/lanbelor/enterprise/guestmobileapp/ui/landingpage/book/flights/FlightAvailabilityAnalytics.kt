/*
 * Builds analytics payloads for the flight availability screen and sends them to two analytics
 * back ends: a segment-style tracker for screen views, CTA taps and error or warning notices, and
 * the AnalyticsManager event API for flight selection and the BOGO tile view. Flight selection
 * goes through getFlightEvent, which reads the current journey and search criteria from the flight
 * data manager, picks price and points through updatePricePointsOnAdobe, and flattens the chosen
 * flight and bundle into one FlightSelectionInfo. Screen views go through
 * getScreenEventProperties, which summarises every flight of one journey into a property map. The
 * class holds no state of its own, so each call reflects whatever the flight data manager holds at
 * that moment.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights

import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication
import com.lanbelor.enterprise.guestmobileapp.constants.getUserFlowInString
import com.lanbelor.enterprise.guestmobileapp.data.repositories.analytics.AnalyticsManager
import com.lanbelor.enterprise.guestmobileapp.data.repositories.analytics.EventType
import com.lanbelor.enterprise.guestmobileapp.data.repositories.analytics.ISegmentAnalyticsManager
import com.lanbelor.enterprise.guestmobileapp.data.repositories.analytics.ViewSelectComponentData
import com.lanbelor.enterprise.guestmobileapp.ui.flights.FlightSelectionInfo
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.CashFarePriceInfo
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.Designator
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.Flight
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.JourneyInfo
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.PointsFarePriceInfo
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.PointsWithCashPriceInfo
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.Segments
import com.lanbelor.enterprise.guestmobileapp.utils.DataManager
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger
import com.lanbelor.enterprise.guestmobileapp.utils.UtilityMethods
import com.lanbelor.enterprise.guestmobileapp.utils.formatTime
import com.lanbelor.enterprise.guestmobileapp.utils.getDateFromString
import com.lanbelor.enterprise.guestmobileapp.utils.getTimeFromString

/**
 * Callers pass a journeyIndex where 0 is the outbound journey and any other value is treated as
 * the inbound one; the index is used directly on the journeys list, so it must point at an
 * existing journey.
 */
class FlightAvailabilityAnalytics(
    private val flightDataManager: IFlightDataManager,
    private val flightAnalyticsManager: ISegmentAnalyticsManager,
    private val logger: ILogger,
    private val dataManager: DataManager,
    private val analyticsManager: AnalyticsManager
) {
    /**
     * Assembles the select-item payload for one chosen flight and bundle; fare-type-dependent
     * values (price, points, savings, loyalty figures, product class) switch on
     * selectedFlightType.isSaversClub.
     */
    private fun getFlightEvent(flightSelected: Flight, journeyIndex: Int, selectedFlightType: FlightDataManager.SelectedFlightType): FlightSelectionInfo {
        val currentJourneyInfo = flightDataManager.currentJourneyInfo
        val designatorInfo = currentJourneyInfo?.journeys?.get(journeyIndex)?.designatorInfo?.designator
        val journeyJourneyKeyList = designatorInfo?.let { getJourney(it) }
        logger.d("FlightAvailabilityAnalytics", "getFlightEvent() called with flightSelected: $flightSelected, journeyIndex: $journeyIndex and selectedFlightType: $selectedFlightType")
        // Only price and points are taken from the triple; price is a cash amount and points is
        // truncated to Int below.
        val (price, pointsNumber, _) = updatePricePointsOnAdobe(flightSelected, selectedFlightType, flightDataManager.currentJourneyInfo, journeyIndex)
        // Joins segment equipment types with pipes, e.g. two segments give "E1|E2"; a flight
        // without segments yields null instead of an empty string.
        val airBusList = getAirbusList(flightSelected.details.segments).takeIf { it.isNotEmpty() }
        val arrivalDate = flightSelected.filtering?.arrivalTime?.getDateFromString()
        val arrivalTime = flightSelected.filtering?.arrivalTime?.getTimeFromString()
        val departureDate = flightSelected.filtering?.departureTime?.getDateFromString()
        val departureTime = flightSelected.filtering?.departureTime?.getTimeFromString()
        val entertainmentDuration = flightSelected.filtering?.durationInMinutes?.formatTime()
        val flightNumberList = getFlightNumberList(flightSelected)
        val wifi = flightSelected.isWifiAvailable
        // A journey that cannot be resolved falls back to "International", the same as a
        // non-domestic one.
        val domesticType = flightDataManager.currentJourneyInfo?.journeys?.get(journeyIndex)?.let {
            if (it.isDomestic) "Domestic" else "International"
        } ?: "International"

        // getJourney always returns a single "ORIGIN-DEST" entry, so index 0 is present; the value
        // is null only when the designator is missing.
        val journeyName = journeyJourneyKeyList?.get(0)?.takeIf { it.isNotEmpty() }
        val destinationCityName = flightDataManager.currentJourneyInfo?.journeys?.get(journeyIndex)?.designatorInfo?.designator?.destination
        val journeyLegsType = flightSelected.journeyLegs.toTypedArray()
        // Any index other than 0 maps to journey 2, and to "inbound" below, so only two-journey
        // trips are distinguished.
        val journeyNumber = if (journeyIndex == 0) 1 else 2
        val originCityName = flightDataManager.currentJourneyInfo?.journeys?.get(journeyIndex)?.designatorInfo?.designator?.origin
        val direction = if (journeyIndex == 0) "outbound" else "inbound"
        val totalPoints = pointsNumber.toInt()
        val totalPrice = price
        // The stops text is reduced by getStopCodes and wrapped in a one-element array even when
        // it is empty.
        val stops = arrayOf( getStopCodes(flightSelected.scheduling.stops))
        val stopCount = flightSelected.filtering?.numberOfStops

        val selectedBundleCode = flightSelected.selectedBundleCode
        // Fee code is reported only when the selected bundle is not the first bundle in
        // bundleData; selecting the first bundle gives null here and sets isGoBundle true further
        // down.
        val bundleCode: Array<String>? = if(flightSelected.bundleData?.getOrNull(0)?.bundleCode != flightSelected.selectedBundleCode)
            flightSelected.bundleData?.firstOrNull { it.bundleCode == flightSelected.selectedBundleCode }?.formattedBundleCode?.let { arrayOf(it) }
                else null
        val bundleTitle = flightSelected.bundleData?.firstOrNull { it.bundleCode == flightSelected.selectedBundleCode }?.bundleTitle

        // listOfNotNull drops a missing title or code, e.g. title "Boost It", code "BX", savers
        // fare gives "BUNDLE_BOOST_IT_BX_SC"; with no title it becomes "BUNDLE_BX_SC".
        val bundleId = listOfNotNull(
            BUNDLE,
            flightSelected.bundleData
                ?.firstOrNull { it.bundleCode == flightSelected.selectedBundleCode }
                ?.bundleTitle?.replace(" ", "_"),
            flightSelected.selectedBundleCode,
            if (selectedFlightType.isSaversClub) "SC" else "SD"
        ).joinToString("_").uppercase()

        val fareType = if (selectedFlightType.isSaversClub) "SC" else "SD"

        // Gives "Bundle Boost It" for a titled bundle, or just "Bundle" when no title is found.
        val bundleDescription = listOfNotNull(BUNDLE, bundleTitle).joinToString(" ")

        // Per-passenger prices of the selected bundle as listed under the savers fare, used only
        // for the savings figure.
        val getBundlePrices = flightSelected.saversClub?.bundleReferencesList?.firstOrNull { it.bundleCode == flightSelected.selectedBundleCode}?.bundlePrices
        // Savings are standard minus savers per-passenger price, e.g. 120 and 100 give 20.0; a
        // negative difference or missing standard price gives 0.0, while a missing savers price
        // leaves the value null.
        val saverDiscountPrice = when(selectedFlightType.isSaversClub) {
            true -> getBundlePrices?.saversActualPricePerPax?.let {
                val saversPrice = it.toDouble()
                getBundlePrices.standardActualPricePerPax?.let { standardPrice ->
                    (standardPrice.toDouble() - saversPrice).takeIf { value -> value >= 0 }
                } ?: 0.0
            }
            false -> 0.0
        }

        val membershipTier = getMembershipTypeData()
        val filteredBundleData = flightSelected.bundleData?.firstOrNull { it.bundleCode == flightSelected.selectedBundleCode }
        // Loyalty points come from the bundle matching the selected code; parsing through Double
        // then Int truncates, so "150.7" becomes 150, and a missing bundle gives 0.
        val loyaltyPoints = when(selectedFlightType.isSaversClub) {
            true -> filteredBundleData?.saversTotalLoyaltyPointsPerPax?.toDouble()?.toInt() ?: 0
            false -> filteredBundleData?.standardTotalLoyaltyPointsPerPax?.toDouble()?.toInt() ?: 0
        }
        val loyaltyPrice = when(selectedFlightType.isSaversClub) {
            true -> filteredBundleData?.saverActualPricePerPax?.toDoubleOrNull() ?: 0.0
            false -> filteredBundleData?.standardActualPricePerPax?.toDoubleOrNull() ?: 0.0
        }

        // Holds the single selected code; filterNotNull at the call site turns a null code into an
        // empty array.
        val selectedBundleCodes = arrayOf(flightSelected.selectedBundleCode)
        val bundleMatches = flightSelected.bundleData?.getOrNull(0)?.bundleCode == flightSelected.selectedBundleCode


        return FlightSelectionInfo(
            aircraft_type = airBusList,
            arrival_date = arrivalDate,
            arrival_time = arrivalTime,
            departure_date = departureDate,
            departure_time = departureTime,
            duration = entertainmentDuration,
            bundle_fee_code = bundleCode,
            flight_number = flightNumberList,
            has_wifi = wifi,
            bundle_item_id = bundleId,
            bundle_item_name = bundleDescription,
            product_class = fareType,
            flight_item_category = "Ticket",
            flight_item_category2 = "Flight",
            flight_item_category3 = domesticType,
            bundle_item_category = PACKAGE,
            bundle_item_category2 = BUNDLE,
            bundle_item_variant = bundleTitle,
            journey = journeyName,
            journey_destination = destinationCityName,
            journey_legs = journeyLegsType,
            journey_number = journeyNumber,
            journey_origin = originCityName,
            journey_type = direction,
            bundle_membership_savings = saverDiscountPrice,
            flight_points = totalPoints,
            flight_price = totalPrice,
            bundle_points = loyaltyPoints,
            bundle_price = loyaltyPrice,
            flight_quantity = 1,
            bundle_quantity = 1,
            stop_codes = stops,
            stops = stopCount,
            bundle_code = selectedBundleCode,
            membership_tier = membershipTier,
            flight_fee_code = selectedBundleCodes.filterNotNull().toTypedArray(),
            isGoBundle = bundleMatches
        )
    }

    /**
     * Collects flight numbers in segment order, one per segment, so a connecting flight yields
     * several entries.
     */
    private fun getFlightNumberList(flight: Flight) : List<String> {
        val flightNumberList = arrayListOf<String>()
        flight.details.segments.forEach {
            flightNumberList.add(it.flightNumber)
        }
        return flightNumberList
    }


    /**
     * Empty segments give an empty string, which getFlightEvent converts to null.
     */
    private fun getAirbusList(segments: List<Segments>): String {
        val airbusList = segments.joinToString(separator  = "|") { it.equipmentType }
        return airbusList
    }

    /**
     * Produces a one-element list such as "AAA-BBB"; String.format writes a null station as the
     * text "null".
     */
    private fun getJourney(designator: Designator): List<String> {
        val selectedDepartureStationCode = designator.origin
        val selectedDestinationStationCode = designator.destination

        val journeyName: String =
            String.format("%s-%s", selectedDepartureStationCode, selectedDestinationStationCode)
        val pnrJourneyKey= listOf(journeyName)

        return pnrJourneyKey
    }

    /**
     * Returns (price, points, promo savings) as doubles. The fare source depends on the search's
     * booking type: cash fare info for MonetaryOnly and points fare info for Points, taken from
     * the savers fare when savers was chosen and present, otherwise from the standard fare. Any
     * other or missing booking type only logs a warning and returns zeros.
     */
    private fun updatePricePointsOnAdobe(flightSelected: Flight, selectedFlightType: FlightDataManager.SelectedFlightType, journeyInfo: JourneyInfo?, journeyIndex: Int): Triple<Double, Double,Double> {
        var priceAmount = "0"
        var pointsNumber = "0"
        // Used as the promo percentage when the journey has none, which makes the savings 0.
        val firstJourney = 0

        when(flightDataManager.searchFlightAvailabilityDataCriteria?.bookingTypesSearch) {
            FlightDataManager.BookingTypeSearch.MonetaryOnly -> {
                val saversFare = flightSelected.saversClub?.cashFarePriceInfo
                // If savers was selected but the flight has no savers cash fare, control falls to
                // the standard fare rather than reporting zero.
                if (saversFare != null && selectedFlightType.isSaversClub) {
                    if (saversFare is CashFarePriceInfo) { priceAmount = saversFare.fareAmount}
                    if (saversFare is PointsFarePriceInfo) { pointsNumber = saversFare.farePoints.toString()}
                }
                else {
                    val standardFare = flightSelected.standard?.cashFarePriceInfo
                    if (standardFare != null) {
                        if (standardFare is CashFarePriceInfo) { priceAmount = standardFare.fareAmount}
                        if (standardFare is PointsFarePriceInfo) { pointsNumber = standardFare.farePoints.toString()}
                    }
                }
            }

            FlightDataManager.BookingTypeSearch.Points -> {
                val saversFare = flightSelected.saversClub?.pointsFarePriceInfo
                // For points searches both the cash component and the points come from the same
                // points fare object.
                if (saversFare != null && selectedFlightType.isSaversClub) {
                    if (saversFare is PointsFarePriceInfo) {
                        priceAmount = saversFare.fareAmount
                        pointsNumber = saversFare.farePoints.toString()
                    }
                }
                else {
                    val standardFare = flightSelected.standard?.pointsFarePriceInfo
                    if (standardFare != null) {
                        if (standardFare is PointsFarePriceInfo) {
                            priceAmount = standardFare.fareAmount
                            pointsNumber = standardFare.farePoints.toString()
                        }
                    }
                }
            }

            else -> {
                logger.w("FlightAvailabilityAnalytics", "flightDataManager.searchFlightAvailabilityDataCriteria?.bookingTypesSearch called with null value")
            }
        }

        val finalPrice = priceAmount.toDouble()
        val totalPoints = pointsNumber.toDouble()
        // Savings are the journey's promoPercentageSavings times the price, e.g. 0.2 and 100.0
        // give 20.0.
        val discountSavings = (journeyInfo?.journeys?.get(journeyIndex)?.promoPercentageSavings ?: firstJourney)* priceAmount.toDouble()
        return Triple(finalPrice, totalPoints, discountSavings)
    }

    /**
     * Summarises one journey's availability for the screen event: route keys, flags, sold-out and
     * available counts, and the highest and lowest fares per fare family and payment type.
     */
    private fun getScreenEventProperties(journeyIndex: Int): Map<String, Any?> {

        val passengerData = flightDataManager.searchFlightAvailabilityDataCriteria
        val flightCriteria = passengerData?.criteria
        val journeyInfo = flightDataManager.currentJourneyInfo

        val map = mutableMapOf<String, Any?>()
        // Three separate lists: all routes up to and including this journey, plus this journey's
        // origin and destination.
        var pnrJourneyKey= mutableListOf<String>()
        var pnrJourneyDestinationKey= mutableListOf<String>()
        var pnrJourneyOriginKey= mutableListOf<String>()
        val unMinor = journeyInfo?.journeys?.get(journeyIndex)?.unaccompaniedMinor
        val promoMessage = journeyInfo?.promoValidationMessageInfo?.message

        val flightCriteriaItem = flightCriteria?.get(journeyIndex)
        // Collects routes of journeys 0..journeyIndex without duplicates, e.g. AAA→BBB then
        // BBB→AAA at index 1 gives ["AAA-BBB", "BBB-AAA"].
        flightCriteria?.withIndex()?.filter { it.index <= journeyIndex }?.forEach {
            val journeyName: String =
                String.format("%s-%s", it.value.originStationCodes.firstOrNull(), it.value.destinationStationCodes.firstOrNull())
            if(!pnrJourneyKey.contains(journeyName))
                pnrJourneyKey.add(journeyName)
        }

        // Missing criteria give empty station codes, so the origin and destination lists always
        // hold exactly one entry and first() at the "journey" key cannot fail.
        val departureStationCode = flightCriteriaItem?.originStationCodes?.firstOrNull() ?: ""
        pnrJourneyOriginKey.add( departureStationCode)

        val destinationStationCode = flightCriteriaItem?.destinationStationCodes?.firstOrNull() ?: ""
        pnrJourneyDestinationKey.add( destinationStationCode)

        // The first flight's departure time, or null when the flight list is empty or missing.
        val departureTimeUTC = journeyInfo?.journeys?.get(journeyIndex)?.flights?.firstOrNull()?.filtering?.departureTime
        // Converts the ISO-like departure timestamp into a weekday name such as "Monday".
        map["day_of_week"] = UtilityMethods.getDateString(departureTimeUTC, "yyyy-MM-dd'T'HH:mm:ss", "EEEE")
        map["is_cash_fare"] = flightDataManager.searchFlightAvailabilityDataCriteria?.bookingTypesSearch == FlightDataManager.BookingTypeSearch.MonetaryOnly
        // Domestic status is always read from the first journey, whatever journeyIndex is.
        map["is_domestic"] = journeyInfo?.journeys?.get(0)?.isDomestic
        // True when any flight on the journey offers a savers fare; null when the journey has no
        // flight list.
        map["is_savers_available"] = journeyInfo?.journeys?.get(journeyIndex)?.flights?.stream()?.anyMatch { it?.saversClub != null }
        map["is_umnr"] = unMinor != null && unMinor.isNotEmpty()
        map["journey_available_count"] = journeyInfo?.journeys?.get(journeyIndex)?.flights?.size
        map["journey_count_sold_out"] = journeyInfo?.journeys?.get(journeyIndex)?.soldOutUnavailable?.size
        map["journey_number"] = if (journeyIndex == 0) 1 else 2
        map["pnr_journey"] = pnrJourneyKey
        map["pnr_journey_destination"] = pnrJourneyDestinationKey
        map["pnr_journey_origin"] = pnrJourneyOriginKey
        // The literal text "null" is sent, not a null value.
        map["promo_code"] = "null"
        map["promo_message"] = promoMessage

        val flights = journeyInfo?.journeys?.get(journeyIndex)?.flights
        // Each list keeps visible fares of one family and payment type and sorts them in
        // descending order; compareValues puts null first, so reversed, unparseable cash amounts
        // end up last and are reported as the low value. The casts require the fare info to be of
        // the named class.
        val sortedCashFaresStandard = flights?.filter { it.standard?.isVisible == true }
                                            ?.filter { it.standard?.cashFarePriceInfo != null }
                                            ?.map { it.standard?.cashFarePriceInfo as CashFarePriceInfo }
                                            ?.sortedWith { first, second -> compareValues(second.fareAmount.toDoubleOrNull(), first.fareAmount.toDoubleOrNull()) }
        val sortedCashFaresSaver = flights?.filter { it.saversClub?.isVisible == true }
                                            ?.filter { it.saversClub?.cashFarePriceInfo != null }
                                            ?.map { it.saversClub?.cashFarePriceInfo as CashFarePriceInfo }
                                            ?.sortedWith { first, second -> compareValues(second.fareAmount.toDoubleOrNull(), first.fareAmount.toDoubleOrNull()) }

        val sortedPointFaresStandard = flights?.filter { it.standard?.isVisible == true }
                                            ?.filter { it.standard?.pointsFarePriceInfo != null }
                                            ?.map { it.standard?.pointsFarePriceInfo as PointsFarePriceInfo }
                                            ?.sortedWith { first, second -> compareValues(second.farePoints, first.farePoints) }
        val sortedPointFaresSaver = flights?.filter { it.saversClub?.isVisible == true }
                                            ?.filter { it.saversClub?.pointsFarePriceInfo != null }
                                            ?.map { it.saversClub?.pointsFarePriceInfo as PointsFarePriceInfo }
                                            ?.sortedWith { first, second -> compareValues(second.farePoints, first.farePoints) }

        val sortedPointsWithCashFaresStandard = flights?.filter { it.standard?.isVisible == true }
                                                        ?.filter { it.standard?.pointsWithCashFarePriceInfo != null }
                                                        ?.map { it.standard?.pointsWithCashFarePriceInfo as PointsWithCashPriceInfo }
                                                        ?.sortedWith { first, second -> compareValues(second.farePoints, first.farePoints) }
        val sortedPointsWithCashFaresSaver = flights?.filter { it.saversClub?.isVisible == true }
                                                        ?.filter {it.saversClub?.pointsWithCashFarePriceInfo != null }
                                                        ?.map { it.saversClub?.pointsWithCashFarePriceInfo as PointsWithCashPriceInfo }
                                                        ?.sortedWith { first, second -> compareValues(second.farePoints, first.farePoints) }


        // Lists are sorted in descending order: the first entry is the highest fare, the last the lowest
        map["savers_high_cash"] = sortedCashFaresSaver?.firstOrNull()?.fareAmount?: 0
        map["savers_low_cash"] = sortedCashFaresSaver?.lastOrNull()?.fareAmount ?: 0
        map["standard_high_cash"] = sortedCashFaresStandard?.firstOrNull()?.fareAmount ?: 0
        map["standard_low_cash"] = sortedCashFaresStandard?.lastOrNull()?.fareAmount ?: 0
        map["standard_high_points"] = sortedPointFaresStandard?.firstOrNull()?.farePoints ?: 0
        map["standard_low_points"] = sortedPointFaresStandard?.lastOrNull()?.farePoints ?: 0
        map["savers_high_points"] = sortedPointFaresSaver?.firstOrNull()?.farePoints ?: 0
        map["savers_low_points"] = sortedPointFaresSaver?.lastOrNull()?.farePoints ?: 0

        // Points-and-cash totals add the cash amount to the points, e.g. 5000 points and "25.50"
        // give 5025.5; a null farePoints falls back to 0.
        map["standard_high_points_cash"] =sortedPointsWithCashFaresStandard?.firstOrNull()?.let { it.farePoints?.plus(it.fareAmount.toFloat()) } ?: 0
        map["standard_low_points_cash"] = sortedPointsWithCashFaresStandard?.lastOrNull()?.let { it.farePoints?.plus(it.fareAmount.toFloat()) } ?: 0
        map["standard_high_points_cash_dollars_amount"] = sortedPointsWithCashFaresStandard?.firstOrNull()?.fareAmount ?: 0
        map["standard_low_points_cash_dollars_amount"] = sortedPointsWithCashFaresStandard?.lastOrNull()?.fareAmount ?: 0

        map["savers_high_points_cash"] = sortedPointsWithCashFaresSaver?.firstOrNull()?.let { it.farePoints?.plus(it.fareAmount.toFloat()) } ?: 0
        map["savers_low_points_cash"] = sortedPointsWithCashFaresSaver?.lastOrNull()?.let { it.farePoints?.plus(it.fareAmount.toFloat()) } ?: 0
        map["savers_high_points_cash_dollars_amount"] = sortedPointsWithCashFaresSaver?.firstOrNull()?.fareAmount ?: 0
        map["savers_low_points_cash_dollars_amount"] = sortedPointsWithCashFaresSaver?.lastOrNull()?.fareAmount ?: 0

        // Reported as a one-element array such as ["AAA-BBB"], or ["-"] when both codes are
        // missing.
        map["journey"] = arrayOf( String.format("%s-%s", pnrJourneyOriginKey.first(), pnrJourneyDestinationKey.first()))
        map["promo_percentage_savings"] = journeyInfo?.journeys?.get(journeyIndex)?.promoPercentageSavings
        // MAC flags default to false when the journey is missing.
        map["is_mac_arrival"] = journeyInfo?.journeys?.get(journeyIndex)?.isMacArrival ?: false
        map["is_mac_departure"] = journeyInfo?.journeys?.get(journeyIndex)?.isMacDeparture ?: false
        logger.d(TAG, "getScreenEventProperties() called with result $map")
        return map
    }

    /**
     * Builds the full flight and bundle payload and sends it as a SELECT_ITEM event through the
     * shared AnalyticsManager instance.
     */
    fun triggerAddFlightToSelection(selectedFlightType: FlightDataManager.SelectedFlightType, selectedFlight: Flight, selectedJourneyIndex: Int) {
        val flightSelection = getFlightEvent(selectedFlight, selectedJourneyIndex, selectedFlightType)
        AnalyticsManager.getInstance().sendEvent(EventType.SELECT_ITEM, flightSelection)
    }

    /**
     * Sends the same "CTA Tapped" event shape as performAnalyticsCall, with the title as the cta
     * value.
     */
    fun triggerButtonAction(title:String){
        val properties = mapOf("cta" to (title))
        flightAnalyticsManager.track("CTA Tapped",properties)
    }

    /**
     * The screen name comes from string resources, while the properties are rebuilt from current
     * flight data on each call.
     */
    fun triggerChooseYourFlightScreenEvent(selectedJourneyIndex: Int){
        logger.d(TAG, "triggerChooseYourFlightScreenEvent() called with selectedJourneyIndex: $selectedJourneyIndex")
        val screenName = SpiritMobileApplication.getInstance().getString(R.string.screen_event_choose_your_flight)
        flightAnalyticsManager.screen(screenName,getScreenEventProperties(selectedJourneyIndex))
    }

    /**
     * Tags the error with the screen constant so events from this screen can be grouped.
     */
    fun trackErrorNotificationViewedEvent(errorMessage: String){

        val eventProperties = mapOf(SCREEN to SCREEN_NAME, ERROR_MESSAGE to errorMessage)
        flightAnalyticsManager.track(event = EVENT_ERROR_MESSAGE_VIEWED, properties = eventProperties)

    }

    /**
     * The warning text is stored under the "notification_message" key and sent as a "Notification
     * Viewed" event, separate from error messages.
     */
    fun trackPromoCodeWarningErrorMessageViewedEvent(warningMessage: String){
        val eventProperties = mapOf(SCREEN to SCREEN_NAME, EVENT_WARNING_MESSAGE_VIEWED to warningMessage)
        flightAnalyticsManager.track(event = EVENT_NOTIFICATION_VIEWED, properties = eventProperties)
    }

    fun performAnalyticsCall(callToActionKey: String) {
        flightAnalyticsManager.track("CTA Tapped", mapOf("cta" to callToActionKey))
    }

    /**
     * Reports that the BOGO tile was shown, using the injected analytics manager.
     */
    fun trackBogoDiscountViewEvent(){
            analyticsManager.sendEvent(EventType.VIEW_COMPONENT, getBogoEventData())

    }

    /**
     * Location is the screen name and flow is the current user flow converted to text.
     */
    private fun getBogoEventData(): ViewSelectComponentData{
        val userFlow =  dataManager.userFlow.getUserFlowInString()
        return ViewSelectComponentData(
            name = BOGO_OFFER_NAME,
            flow = userFlow,
            location = SCREEN_NAME,
            type = TYPE_TILE)
    }
    /**
     * Returns an empty string when no account data or tier is available.
     */
    private fun getMembershipTypeData(): String{
       return SpiritMobileApplication.getInstance().authenticationManager.userAccountDataForAnalytics?.membership_tier ?: ""

    }
    /**
     * Keeps the text after the first colon, trimmed, e.g. "Stops: AAA" becomes "AAA"; text without
     * a colon, including an empty string, is returned unchanged.
     */
    private fun getStopCodes(input: String): String {
        return if (input.isNotEmpty() && input.contains(":")) {
            input.substringAfter(":").trim()
        } else {
            input
        }
    }


    /**
     * Event names, property keys and fixed values shared by the tracking calls; SCREEN_NAME serves
     * both as a screen property and as the tile location.
     */
    companion object {
        private const val TAG = "FlightAvailabilityAnalytics"
        private const val EVENT_ERROR_MESSAGE_VIEWED = "Error Message Viewed"
        private const val EVENT_NOTIFICATION_VIEWED= "Notification Viewed"
        private const val SCREEN_NAME = "Choose Your Flight"
        private const val SCREEN = "screen"
        private const val EVENT_WARNING_MESSAGE_VIEWED = "notification_message"
        private const val ERROR_MESSAGE = "error_message"
        private const val PACKAGE = "Package"
        private const val BUNDLE = "Bundle"
        private const val BOGO_OFFER_NAME = "bogo upsell banner"
        private const val TYPE_TILE = "tile"

    }

}
