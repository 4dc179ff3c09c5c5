/*
 * Sends mini-cart analytics to the Segment manager in two ways: which cards the user expanded, and
 * a screen call for the express cart. Expansion flags are sticky: each setter can only raise its
 * flag, so flags build up across the session until clear() lowers them, and trackExpandedCards()
 * reports the current snapshot. For the screen call, the flight-flow overload turns chosen flights
 * and journeys into an Analytics object through createAnalyticsForFlightFlow.
 * getReviewCartScreenCallProperties then flattens that object into a property map, which
 * performScreenCall sends under a localized screen name. The other overload skips the build step
 * and flattens an Analytics the caller already has.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.cart.mini

import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication
import com.lanbelor.enterprise.guestmobileapp.data.repositories.analytics.ISegmentAnalyticsManager
import com.lanbelor.enterprise.guestmobileapp.locale.SpiritLocaleHelper
import com.lanbelor.enterprise.guestmobileapp.network.legacy.Analytics
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.FlightDataManager
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.CashFarePriceInfo
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.Flight
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.Journey
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.PointsFarePriceInfo
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.PointsWithCashPriceInfo
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.model.pax.BasePassenger
import com.lanbelor.enterprise.guestmobileapp.utils.AnalyticsUtilities
import com.lanbelor.enterprise.guestmobileapp.utils.DataManager
import com.lanbelor.enterprise.guestmobileapp.utils.getHourMinuteSecondFromMinutes
import com.lanbelor.enterprise.guestmobileapp.utils.getHourMinutesAndSecondsFromStringDate
import com.lanbelor.enterprise.guestmobileapp.utils.getMinutesDiffFromCurrentTime
import com.lanbelor.enterprise.guestmobileapp.utils.stringToDateYYYYMMdd
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger
import com.lanbelor.enterprise.guestmobileapp.utils.SessionManagement
import com.lanbelor.enterprise.guestmobileapp.utils.UtilityMethods

/**
 * miniCartPage is fixed for the lifetime of an instance and picks the "screen" property.
 * DataManager and SessionManagement supply passenger, promo, membership and login state, read at
 * the moment each screen call is built.
 */
class MiniCartAnalytics(
    private val logger: ILogger,
    private val analyticsManager: ISegmentAnalyticsManager,
    private val dataManager: DataManager,
    private val analyticsUtilities: AnalyticsUtilities,
    private val sessionManagement: SessionManagement,
    private val miniCartPage: MiniCartViewModel.MiniCartPage,
) {

    /**
     * Backing flags for the sticky expansion properties below. Only the public setters apply the
     * one-way rule, so code in this class writes these fields directly when it needs to reset
     * them.
     */
    private var _bagsExpanded = false
    private var _bundleExpanded = false
    private var _flightCardExpanded = false
    private var _insuranceExpanded = false
    private var _optionsExpanded = false
    private var _saversClubExpanded = false
    private var _savingsCardExpanded = false
    private var _seatsExpanded = false
    private var _gridBundlesCardExpanded = false

    /**
     * Like the other flags, this one only rises through its setter, and it has its own sticky
     * property below.
     */
    private var _taxesAndFeesExpanded = false

    /**
     * Reading gives the accumulated flag. Writing false never undoes an earlier true.
     */
    var bagsExpanded: Boolean
        get() {
            return _bagsExpanded
        }
        set(value) {
            // OR-ing with the current value makes the flag latch. Setting true, then false, then
            // false leaves it true, so the report says whether the card was ever opened, not
            // whether it is open now.
            _bagsExpanded = value || _bagsExpanded
        }

    var bundleExpanded: Boolean
        get() {
            return _bundleExpanded
        }
        set(value) {
            _bundleExpanded = value || _bundleExpanded
        }

    var taxesAndFeesExpanded: Boolean
        get() {
            return _taxesAndFeesExpanded
        }
        set(value) {
            _taxesAndFeesExpanded = value || _taxesAndFeesExpanded
        }

    var flightCardExpanded: Boolean
        get() {
            return _flightCardExpanded
        }
        set(value) {
            _flightCardExpanded = value || _flightCardExpanded
        }

    var gridBundlesCardExpanded: Boolean
        get() {
            return _gridBundlesCardExpanded
        }
        set(value) {
            _gridBundlesCardExpanded = value || _gridBundlesCardExpanded
        }


    var optionsExpanded: Boolean
        get() {
            return _optionsExpanded
        }
        set(value) {
            _optionsExpanded = value || _optionsExpanded
        }

    var saversClubExpanded: Boolean
        get() {
            return _saversClubExpanded
        }
        set(value) {
            _saversClubExpanded = value || _saversClubExpanded
        }

    var seatsExpanded: Boolean
        get() {
            return _seatsExpanded
        }
        set(value) {
            _seatsExpanded = value || _seatsExpanded
        }

    /**
     * Lowers the latched flags so a new round of tracking starts from false. It writes the backing
     * fields directly because the setters cannot lower a flag.
     */
    fun clear() {
        _bagsExpanded = false
        _bundleExpanded = false
        _flightCardExpanded = false
        _insuranceExpanded = false
        _optionsExpanded = false
        _saversClubExpanded = false
        _savingsCardExpanded = false
        _seatsExpanded = false
    }

    /**
     * Sends one event that holds a snapshot of the latched flags, keyed by snake_case names. It
     * leaves the flags as they are, so calling it twice without clear() reports the same values
     * again.
     */
    fun trackExpandedCards() {
        val map = mapOf<String, Any>(
            "is_bags_expanded" to _bagsExpanded,
            "is_bundle_expanded" to _bundleExpanded,
            "is_flight_card_expanded" to _flightCardExpanded,
            "is_insurance_expanded" to _insuranceExpanded,
            "is_options_expanded" to _optionsExpanded,
            "is_savers_club_expanded" to _saversClubExpanded,
            "is_savings_card_expanded" to _savingsCardExpanded,
            "is_seats_expanded" to _seatsExpanded,
        )
        // The event name comes from the companion constant, and the map is also written to the
        // debug log under TAG.
        analyticsManager.track(EVENT_MINI_CART_CARDS_EXPANDED, map)
        logger.d(TAG, "trackExpandedCards called $map")
    }

    /**
     * Use this overload when an Analytics object already exists. It goes straight to the property
     * mapping.
     */
    fun trackScreenCall(analytics: Analytics) {
        performScreenCall(analytics)
    }

    /**
     * Builds the analytics payload from the chosen flights and journeys, together with the current
     * DataManager state, and then sends the same screen call as the other overload.
     */
    fun trackScreenCall(
        chosenFlights: List<Flight>,
        bookingTypeSearch: FlightDataManager.BookingTypeSearch,
        flightType: FlightDataManager.SelectedFlightType,
        journeys: List<Journey>
    ) {
        val analytics = createAnalyticsForFlightFlow(
            chosenFlights, bookingTypeSearch, flightType, journeys
        )
        performScreenCall(analytics)
    }


    /**
     * The screen name is a string resource read through the application instance, so it follows
     * the device locale. The properties carry the page-specific "screen" value and the user flow.
     */
    private fun performScreenCall(analytics: Analytics) {
        analyticsManager.screen(
            SpiritMobileApplication.getInstance().getString(
                R.string.screen_event_express_cart
            ), getReviewCartScreenCallProperties(analytics)
        )
    }

    /**
     * Walks each chosen flight to collect parallel per-flight lists and running fare and savings
     * totals. It then combines these with passenger counts, loyalty tiers, promo and membership
     * state from DataManager and SessionManagement, and passes everything into the Analytics
     * constructor by position.
     */
    private fun createAnalyticsForFlightFlow(
        chosenFlights: List<Flight>,
        bookingTypeSearch: FlightDataManager.BookingTypeSearch,
        flightType: FlightDataManager.SelectedFlightType,
        journeys: List<Journey>
    ): Analytics {
        // Scratch map that getFareAmounts refills for each flight. The loop reads promo_savings
        // and saversSavings back from it right after each call.
        val flightParams = mutableMapOf<String, Any>()
        val arrivalDates = mutableListOf<String>()
        val departureDates = mutableListOf<String>()
        val arrivalTimes = mutableListOf<String>()
        val departureTimes = mutableListOf<String>()
        val durations = mutableListOf<String>()
        val journeyLegs = mutableListOf<String>()
        val segmentRoutes = mutableListOf<String>()
        val timeUntilDepartures = mutableListOf<String>()
        // Running totals summed over all chosen flights. For points bookings the cash fare added
        // for each flight is forced to 0.
        var totalFarePoints = 0.0
        var totalFareAmount = 0.0
        var totalSavingsPromo = 0.0
        var totalSaversSavings = 0.0

        // Date, time, duration and time-until-departure lists get one entry per flight that has
        // filtering data. Flights without it add nothing, so these lists can be shorter than
        // chosenFlights.
        for (chosenFlight in chosenFlights) {
            val filtering = chosenFlight.filtering
            // Times are split into date and clock-time strings. Duration and time until departure
            // are turned from minutes into hour-minute-second strings by the shared utilities.
            if (filtering != null) {
                chosenFlight.filtering?.durationInMinutes
                departureTimes.add(
                    filtering.departureTime.getHourMinutesAndSecondsFromStringDate()
                )
                departureDates.add(filtering.departureTime.stringToDateYYYYMMdd())
                arrivalDates.add(filtering.arrivalTime.stringToDateYYYYMMdd())
                arrivalTimes.add(filtering.arrivalTime.getHourMinutesAndSecondsFromStringDate())
                timeUntilDepartures.add(
                    getHourMinuteSecondFromMinutes(
                        filtering.departureTime.getMinutesDiffFromCurrentTime()
                    )
                )

                durations.add(
                    getHourMinuteSecondFromMinutes(
                        filtering.durationInMinutes
                    )
                )
            }
            // Legs and segment routes are appended across all flights. Each segment becomes
            // "departure-arrival", so two segments give two entries such as "AAA-BBB" and
            // "BBB-CCC".
            journeyLegs.addAll(chosenFlight.journeyLegs)
            for (segment in chosenFlight.details.segments) {
                segmentRoutes.add(segment.departureStation + "-" + segment.arrivalStation)
            }
            // Any non-empty promotion code counts as a promo in use. getFareAmounts then reports
            // promo savings for cash fares that carry an original price.
            val hasPromo = !dataManager.getPromotionCode().isNullOrEmpty()
            val fareAmounts =
                getFareAmounts(chosenFlight, flightType, flightParams, hasPromo)
            var fareAmount = fareAmounts.first
            val points = fareAmounts.second
            // For a points search, the cash part is left out of the total while points are still
            // added. A points-with-cash fare of "5.60" plus 10000 points therefore adds 0.0 to
            // totalFareAmount and 10000.0 to totalFarePoints.
            if (bookingTypeSearch == FlightDataManager.BookingTypeSearch.Points) {
                fareAmount = 0.0
            }
            totalFareAmount += fareAmount
            totalFarePoints += points

            // These casts rely on getFareAmounts writing both keys as Double on every call,
            // whatever the flight type.
            totalSavingsPromo += flightParams["promo_savings"] as Double
            totalSaversSavings += flightParams["saversSavings"] as Double
        }
        // The lap-infant count falls back to 0 when the list is null.
        val passengerAdultCount = dataManager.adultPassengerCount
        val passengerChildCount = dataManager.childPassengerCount
        val passengerLapInfantCount = dataManager.getLapInfantPassengers()?.count() ?: 0

        val passengerInfantCount = dataManager.infantPassengerCount
        // The passenger total adds adults, children and infants only. For example, 2 adults, 1
        // child, 1 infant and 1 lap infant give pax_count 4.
        val passengerCount = passengerAdultCount + passengerChildCount + passengerInfantCount
        val feeCodes = listOf<String>()
        val feeCodesApo = listOf<String>()
        val isDomestic: Boolean = isDomestic(journeys)
        val paxAdultCount: Int = dataManager.adultPassengerCount
        val paxChildCount: Int = dataManager.childPassengerCount
        val paxType = analyticsUtilities.getPaxType(
            dataManager.passengerTypeCode
        )
        val pnrBundleCode = listOf<String>()
        val pnrJourneyDestinations: List<String> = getDestinations(journeys)
        val pnrJourneyLegs: List<String> = journeyLegs
        val pnrJourneyOrigins: List<String> = getOrigins(journeys)
        val pnrJourneySegments: List<String> = segmentRoutes
        val pnrJourneySpecialRequestSsrs: List<String> = listOf()
        val seatDetails = listOf<String>()
        val ssrCode = listOf<String>()
        val pnrJourneys: List<String> = getJourney(journeys)
        val pnrLoyaltyTier =
            getLoyaltyTier(dataManager.getPassengerListDetails() as List<BasePassenger>)
        // "SC" is chosen when the logged-in user's program level code is in either membership code
        // set, or when membership is opted into for this booking. Otherwise it is "SD".
        val priceType = if (checkIfUser9FCMember() || dataManager.isOptedMembership) "SC" else "SD"
        // A null or empty promo code is sent as the literal string "null", which matches the other
        // unset text fields here.
        val promoCode =
            (if (dataManager.getPromotionCode().isNullOrEmpty()) "null" else dataManager.getPromotionCode()
                ?: "null")
        // The opted membership price is reported only when membership is opted into. Otherwise it
        // is 0.0.
        val optedMembershipPrice =
            if (dataManager.isOptedMembership) dataManager.optedMembershipPrice else 0.0
        val tripType = dataManager.getTripTypeBooking()
        val creditShellCode = "null"

        // The arguments are positional, so their order has to match the Analytics constructor
        // exactly. Fields this flow does not compute are sent as 0.0, false, empty lists or
        // "null". totalFareAmount goes into two positions, and total savings is promo savings plus
        // savers savings.
        return Analytics(
            creditShellCode,
            "USD",
            feeCodes,
            feeCodesApo,
            false,
            false,
            isDomestic,
            false,
            "",
            paxAdultCount,
            paxChildCount,
            passengerCount,
            passengerInfantCount,
            passengerLapInfantCount,
            paxType,
            pnrBundleCode,
            arrivalDates, arrivalTimes,
            departureDates, departureTimes, pnrJourneyDestinations,
            durations, pnrJourneyLegs, pnrJourneyOrigins, pnrJourneySegments,
            pnrJourneySpecialRequestSsrs, timeUntilDepartures, pnrJourneys,
            pnrLoyaltyTier, "null", totalFarePoints, priceType, promoCode,
            0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, totalFareAmount, seatDetails,
            0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, optedMembershipPrice,
            0.0, 0.0, 0.0, 0.0, 0.0, totalFareAmount, 0.0, 0.0, 0.0,
            totalSavingsPromo, totalSaversSavings, 0.0, ssrCode,
            totalSavingsPromo + totalSaversSavings, tripType, "null"
        )

    }

    /**
     * Copies each Analytics field into a map under its snake_case key for the screen call. The
     * exceptions are is_express_cart, which is always false here, and "screen" and "user_flow",
     * which come from this class rather than from the Analytics object.
     */
    private fun getReviewCartScreenCallProperties(analytics: Analytics): Map<String, Any?> {
        val analyticsProperties = mutableMapOf<String, Any?>()
        analyticsProperties["credit_shell_code"] = analytics.credit_shell_code
        analyticsProperties["is_credit_shell"] = analytics.is_credit_shell
        analyticsProperties["currency"] = analytics.currency
        analyticsProperties["fee_codes"] = analytics.fee_codes
        analyticsProperties["fee_codes_apo"] = analytics.fee_codes_apo
        analyticsProperties["is_balance_due"] = analytics.is_balance_due
        analyticsProperties["is_domestic"] = analytics.is_domestic
        // This value is hard-coded, so nothing in the Analytics object can change it.
        analyticsProperties["is_express_cart"] = false
        analyticsProperties["is_voucher"] = analytics.is_voucher
        analyticsProperties["order_id"] = analytics.order_id
        analyticsProperties["pax_adult_count"] = analytics.pax_adult_count
        analyticsProperties["pax_child_count"] = analytics.pax_child_count
        analyticsProperties["pax_count"] = analytics.pax_count
        analyticsProperties["pax_infant_count"] = analytics.pax_infant_count
        analyticsProperties["pax_lapinfant_count"] = analytics.pax_lapinfant_count
        analyticsProperties["pax_revenue_type"] = analytics.pax_revenue_type
        analyticsProperties["pnr_bundle_code"] = analytics.pnr_bundle_code
        analyticsProperties["pnr_journey_arrival_date"] = analytics.pnr_journey_arrival_date
        analyticsProperties["pnr_journey_arrival_time"] = analytics.pnr_journey_arrival_time
        analyticsProperties["pnr_journey_departure_date"] = analytics.pnr_journey_departure_date
        analyticsProperties["pnr_journey_departure_time"] = analytics.pnr_journey_departure_time
        analyticsProperties["pnr_journey_destination"] = analytics.pnr_journey_destination
        analyticsProperties["pnr_journey_flight_duration"] = analytics.pnr_journey_flight_duration
        analyticsProperties["pnr_journey_legs"] = analytics.pnr_journey_legs
        analyticsProperties["pnr_journey_origin"] = analytics.pnr_journey_origin
        analyticsProperties["pnr_journey_segments"] = analytics.pnr_journey_segments
        analyticsProperties["pnr_journey_special_request_ssrs"] =
            analytics.pnr_journey_special_request_ssrs
        analyticsProperties["pnr_journey_time_until_departure"] =
            analytics.pnr_journey_time_until_departure
        analyticsProperties["pnr_journey"] = analytics.pnr_journey
        analyticsProperties["pnr_loyalty_tier"] = analytics.pnr_loyalty_tier
        analyticsProperties["pnr"] = analytics.pnr
        analyticsProperties["price_type"] = analytics.price_type
        analyticsProperties["promo_code"] = analytics.promo_code
        analyticsProperties["revenue_bag_bike"] = analytics.revenue_bag_bike
        analyticsProperties["revenue_bag_carry_on"] = analytics.revenue_bag_carry_on
        analyticsProperties["revenue_bag_checked"] = analytics.revenue_bag_checked
        analyticsProperties["revenue_bag_pet_in_cabin"] = analytics.revenue_bag_pet_in_cabin
        analyticsProperties["revenue_bag_surfboard"] = analytics.revenue_bag_surfboard
        analyticsProperties["revenue_bag"] = analytics.revenue_bag
        analyticsProperties["revenue_balance_due"] = analytics.revenue_balance_due
        analyticsProperties["revenue_bundle"] = analytics.revenue_bundle
        analyticsProperties["revenue_flight"] = analytics.revenue_flight
        analyticsProperties["revenue_journey_legs_seats_details"] =
            analytics.revenue_journey_legs_seats_details
        analyticsProperties["revenue_options_flight_flex"] = analytics.revenue_options_flight_flex
        analyticsProperties["revenue_options_shortcut_boarding"] =
            analytics.revenue_options_shortcut_boarding
        analyticsProperties["revenue_options_shortcut_security"] =
            analytics.revenue_options_shortcut_security
        analyticsProperties["revenue_options"] = analytics.revenue_options
        analyticsProperties["revenue_savers_club"] = analytics.revenue_savers_club
        analyticsProperties["revenue_seat_bfs"] = analytics.revenue_seat_bfs
        analyticsProperties["revenue_seat_exit_row"] = analytics.revenue_seat_exit_row
        analyticsProperties["revenue_seat_standard"] = analytics.revenue_seat_standard
        analyticsProperties["revenue_seat"] = analytics.revenue_seat
        analyticsProperties["revenue_umnr"] = analytics.revenue_umnr
        analyticsProperties["revenue"] = analytics.revenue
        analyticsProperties["revenue_options_wifi"] = analytics.revenue_options_wifi
        analyticsProperties["revenue_options_wifi_browsing"] =
            analytics.revenue_options_wifi_browsing
        analyticsProperties["revenue_options_wifi_streaming"] =
            analytics.revenue_options_wifi_streaming

        analyticsProperties["savings_bundles"] = analytics.savings_bundles
        analyticsProperties["savings_credit_shell"] = analytics.savings_credit_shell
        analyticsProperties["savings_loyalty"] = analytics.savings_loyalty
        analyticsProperties["savings_promo"] = analytics.savings_promo
        analyticsProperties["savings_savers_club"] = analytics.savings_savers_club
        analyticsProperties["savings_voucher"] = analytics.savings_voucher
        // The page this instance was built for decides the screen label.
        analyticsProperties["screen"] = getScreenCallName()
        analyticsProperties["ssr_codes"] = analytics.ssr_codes
        analyticsProperties["total_savings"] = analytics.total_savings
        analyticsProperties["trip_flight_type"] = analytics.trip_flight_type
        analyticsProperties["voucher_code"] = analytics.voucher_code
        // This key was set earlier in the map, so this line rewrites the same value.
        analyticsProperties["savings_voucher"] = analytics.savings_voucher
        // The user-flow label comes from DataManager at the time of the call, not from the
        // Analytics object.
        analyticsProperties["user_flow"] = getUserFlow()
        return analyticsProperties
    }

    /**
     * Maps the mini-cart page to a readable label. Any page not listed falls through to an empty
     * string.
     */
    private fun getScreenCallName(): String {
        return when (miniCartPage) {
            MiniCartViewModel.MiniCartPage.TravelersInformation -> "Who\u2019s Flying?"
            MiniCartViewModel.MiniCartPage.TravelerDetail -> "Traveler Details"
            MiniCartViewModel.MiniCartPage.Bundle -> "Bundle and Save"
            MiniCartViewModel.MiniCartPage.Seats -> "Select Your Seats"
            MiniCartViewModel.MiniCartPage.Bags -> "Select Your Bags"
            MiniCartViewModel.MiniCartPage.Options -> "Select Your Options"
            MiniCartViewModel.MiniCartPage.TouristTax -> "Tourist Tax"
            MiniCartViewModel.MiniCartPage.FlightGrid -> "Flight Grid"
            else -> ""
        }
    }

    /**
     * Numeric flow codes map to labels: both 0 and -1 mean booking, 1 is manage travel and 2 is
     * check-in. Any other value gives an empty string.
     */
    private fun getUserFlow(): String = when (dataManager.userFlow) {
        0, -1 -> "booking"
        1 -> "manage travel"
        2 -> "check-in"
        else -> ""
    }


    /**
     * Returns one entry per passenger, in passenger order, so its length always equals the
     * passenger count.
     */
    private fun getLoyaltyTier(passengerDetails: List<BasePassenger>): List<String> {
        val loyaltyTiers = ArrayList<String>()
        for (basePassenger in passengerDetails) {
            val program = basePassenger.program
            // A passenger with no program, or with a blank level code, is reported as the string
            // "null" so the positions still line up with the passengers.
            if (program != null && program.levelCode.isNotEmpty()) {
                loyaltyTiers.add(program.levelCode)
            } else {
                loyaltyTiers.add("null")
            }
        }
        return loyaltyTiers
    }

    /**
     * Gives one origin per journey, in journey order. It lines up by index with getDestinations
     * and getJourney.
     */
    private fun getOrigins(journeys: List<Journey>): List<String> {
        val listOrigins = ArrayList<String>()
        for (journey in journeys) {
            listOrigins.add(journey.designatorInfo.designator.origin)
        }
        return listOrigins
    }

    private fun getDestinations(journeys: List<Journey>): List<String> {
        val listDestinations = ArrayList<String>()
        for (journey in journeys) {
            listDestinations.add(journey.designatorInfo.designator.destination)
        }
        return listDestinations
    }

    /**
     * Checks membership only for a logged-in session. The stored program level code must be in
     * either the legacy code set or the savers club code set.
     */
    private fun checkIfUser9FCMember(): Boolean {
        return sessionManagement.isLoggedIn && (UtilityMethods.LEGACY_9FC_CODES.contains(
            sessionManagement.keyProgramLevelCode
        ) || UtilityMethods.`SAVER$_CLUB_CODES`.contains(
            sessionManagement.keyProgramLevelCode
        ))
    }

    /**
     * Formats each journey as "origin-destination". A round trip between AAA and BBB gives
     * "AAA-BBB" and then "BBB-AAA".
     */
    private fun getJourney(journeys: List<Journey>): List<String> {
        val listJourneys = ArrayList<String>()
        for (journey in journeys) {
            listJourneys.add(
                String.format(
                    "%s-%s",
                    journey.designatorInfo.designator.origin,
                    journey.designatorInfo.designator.destination
                )
            )
        }
        return listJourneys
    }

    /**
     * Picks the price info that matches flightType: the standard or savers club variant, in cash,
     * points, or points with cash. It returns (cash fare, points) parsed from strings, and writes
     * the per-flight savings and availability flags into flightParams.
     */
    private fun getFareAmounts(
        chosenFlight: Flight,
        flightType: FlightDataManager.SelectedFlightType,
        flightParams: MutableMap<String, Any>,
        promoUsed: Boolean
    ): Pair<Double, Double> {
        // The string defaults "0" mean that a missing price info, or an unmatched flight type,
        // gives (0.0, 0.0) and all-zero savings.
        var fareAmount = "0"
        var farePointsInventory = "0"
        var promoSavings = 0.0
        var isJourneyAvailabilityLow = false
        var saversSavings = 0.0
        var isSavers = false

        // Only the cash branches compute promo or savers savings. The points branches record the
        // fare and points but leave both savings at 0.0.
        when (flightType) {
            FlightDataManager.SelectedFlightType.STANDARD_CASH -> {
                val cashFarePriceInfo = chosenFlight.standard?.cashFarePriceInfo as CashFarePriceInfo?
                if (cashFarePriceInfo != null) {
                    // A fare counts as low availability whenever a fares-left count is present at
                    // all, whatever its value.
                    isJourneyAvailabilityLow = cashFarePriceInfo.numberOfFaresLeft != null
                    fareAmount = cashFarePriceInfo.fareAmount
                    val originalPrice = cashFarePriceInfo.originalFareMonetaryOnly
                    // Promo savings is the original price minus the charged fare, kept to two
                    // decimals, and only when a promo is in use. For example, an original price of
                    // 120.50 and a fareAmount of "99.00" give 21.5.
                    promoSavings =
                        if (promoUsed && originalPrice != null) SpiritLocaleHelper.formatWithTwoDecimalPlaces(
                            originalPrice.toDouble() - java.lang.Double.valueOf(fareAmount)
                        ) else 0.0
                }
            }
            FlightDataManager.SelectedFlightType.STANDARD_POINTS -> {
                val pointsFarePriceInfo =
                    chosenFlight.standard?.pointsFarePriceInfo as PointsFarePriceInfo?
                if (pointsFarePriceInfo != null) {
                    isJourneyAvailabilityLow = pointsFarePriceInfo.numberOfFaresLeft != null
                    fareAmount = pointsFarePriceInfo.fareAmount
                    farePointsInventory = pointsFarePriceInfo.farePoints.toString()
                }
            }
            FlightDataManager.SelectedFlightType.STANDARD_POINTS_WITH_CASH -> {
                val pointsWithCashFarePriceInfo =
                    chosenFlight.standard?.pointsWithCashFarePriceInfo as PointsWithCashPriceInfo?
                if (pointsWithCashFarePriceInfo != null) {
                    isJourneyAvailabilityLow =
                        pointsWithCashFarePriceInfo.numberOfFaresLeft != null
                    fareAmount = pointsWithCashFarePriceInfo.fareAmount
                    farePointsInventory =
                        pointsWithCashFarePriceInfo.farePoints.toString()
                }
            }
            FlightDataManager.SelectedFlightType.SAVERS_CLUB_CASH -> {
                val cashFarePrice =
                    chosenFlight.saversClub?.cashFarePriceInfo as CashFarePriceInfo?
                if (cashFarePrice != null) {
                    isSavers = true
                    isJourneyAvailabilityLow = cashFarePrice.numberOfFaresLeft != null
                    fareAmount = cashFarePrice.fareAmount
                    val originalPrice = cashFarePrice.originalFareMonetaryOnly
                    promoSavings =
                        if (promoUsed && originalPrice != null) SpiritLocaleHelper.formatWithTwoDecimalPlaces(
                            originalPrice.toDouble() - java.lang.Double.valueOf(fareAmount)
                        ) else 0.0
                    // Savers savings does not depend on the promo. It uses the savers fare's own
                    // original price when there is one; otherwise it falls back to the standard
                    // cash fare minus the savers fare, so a standard fare of "80.00" and a savers
                    // fare of "65.00" give 15.0. With neither source available it is 0.0.
                    saversSavings = if (originalPrice != null) {
                        SpiritLocaleHelper.formatWithTwoDecimalPlaces(originalPrice.toDouble() - java.lang.Double.valueOf(
                            fareAmount
                        ))
                    } else if (chosenFlight.standard?.cashFarePriceInfo is CashFarePriceInfo) {
                        // Reaching here means standard carries cash price info, so the cast
                        // holds.
                        val estimatedPrice = chosenFlight.standard?.cashFarePriceInfo as CashFarePriceInfo
                        SpiritLocaleHelper.formatWithTwoDecimalPlaces(
                            java.lang.Double.valueOf(
                                estimatedPrice.fareAmount
                            ) - java.lang.Double.valueOf(fareAmount)
                        )
                    } else {
                        0.0
                    }
                }
            }
            FlightDataManager.SelectedFlightType.SAVERS_CLUB_POINTS -> {
                val pointsFarePrice =
                    chosenFlight.saversClub?.pointsFarePriceInfo as PointsFarePriceInfo?
                if (pointsFarePrice != null) {
                    isSavers = true
                    isJourneyAvailabilityLow = pointsFarePrice.numberOfFaresLeft != null
                    fareAmount = pointsFarePrice.fareAmount
                    farePointsInventory = pointsFarePrice.farePoints.toString()
                }
            }
            FlightDataManager.SelectedFlightType.SAVERS_CLUB_POINTS_WITH_CASH -> {
                val pointsWithCashFarePrice =
                    chosenFlight.saversClub?.pointsWithCashFarePriceInfo as PointsWithCashPriceInfo?
                if (pointsWithCashFarePrice != null) {
                    isSavers = true
                    isJourneyAvailabilityLow = pointsWithCashFarePrice.numberOfFaresLeft != null
                    fareAmount = pointsWithCashFarePrice.fareAmount
                    farePointsInventory =
                        pointsWithCashFarePrice.farePoints.toString()
                }
            }
            else -> {}
        }
        // All four keys are written on every call, even when nothing matched. This keeps the
        // non-null casts in the caller's loop valid.
        flightParams["promo_savings"] = promoSavings
        flightParams["is_savers"] = isSavers
        flightParams["is_journey_availability_low"] = isJourneyAvailabilityLow
        flightParams["saversSavings"] = saversSavings
        // Both amounts are parsed with Double.valueOf, so each price string must be numeric. A
        // points value arrives here as its toString() form.
        return Pair(
            java.lang.Double.valueOf(fareAmount), java.lang.Double.valueOf(farePointsInventory)
        )
    }

    /**
     * all() is true for an empty list, so no journeys at all is reported as domestic.
     */
    private fun isDomestic(itinerariesData: List<Journey>): Boolean = itinerariesData.all { it.isDomestic }


    /**
     * Event name, map keys and the log tag. The key constants hold the same strings that
     * getFareAmounts and the fare loop write out literally.
     */
    companion object {
        private const val EVENT_MINI_CART_CARDS_EXPANDED = "Card Expanded"
        private const val IS_JOURNEY_AVAILABLE_LOW_KEY = "is_journey_availability_low"
        private const val IS_SAVERS_KEY = "is_savers"
        private const val SAVERS_SAVINGS_KEY = "saversSavings"
        private const val SAVINGS_PROMO_KEY = "promo_savings"
        private const val TAG = "MiniCartAnalytics"
    }
}
