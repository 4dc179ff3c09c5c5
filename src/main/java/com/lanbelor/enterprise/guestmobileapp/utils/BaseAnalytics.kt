/*
 * Builds the property maps sent with analytics events for boarding passes, bookings, the
 * review-cart screen and completed orders. The booking builders combine the booking response's
 * journeys and passenger map with the passenger lists held by DataManager. Private helpers flatten
 * journeys, then segments, then legs into "origin-destination" strings. They also count passengers
 * who have a loyalty number, a known traveler number or a redress number. The review-cart and
 * order-completed builders copy a legacy Analytics object field by field. Each builder returns a
 * new map and keeps no state between calls.
 */
package com.lanbelor.enterprise.guestmobileapp.utils

import androidx.collection.ArrayMap
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.BoardingPassesAnalyticsEmb
import com.lanbelor.enterprise.guestmobileapp.domain.booking.model.BookingPassenger
import com.lanbelor.enterprise.guestmobileapp.domain.booking.model.BookingResponse
import com.lanbelor.enterprise.guestmobileapp.domain.booking.model.JourneysItem
import com.lanbelor.enterprise.guestmobileapp.network.legacy.Analytics
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.booking.BookingFlowResponse
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.model.pax.BasePassenger
import com.segment.analytics.Properties

/*
 * fun to get Boarding Pass Base Analytics.
 */
fun boardingPassBaseAnalytics(
    boardingPassAnalytics: BoardingPassesAnalyticsEmb,
    isDeviceOffline: Boolean,
    isCached: Boolean
): Map<String, Any?> {
    // A value missing from the stored analytics is sent as null. Only is_offline and is_cached come from the caller;
    // every other value is read from the stored boarding-pass analytics.
    return mapOf(
        "booking_source" to boardingPassAnalytics.bookingSource,
        "checkin_time_remaining" to boardingPassAnalytics.checkInTimeRemaining,
        "is_domestic" to boardingPassAnalytics.isDomestic,
        "inhibited_pax_count" to boardingPassAnalytics.inhibitedPaxCount,
        "journey" to boardingPassAnalytics.journey,
        "journey_destination" to boardingPassAnalytics.journeyDestination,
        "journey_origin" to boardingPassAnalytics.journeyOrigin,
        "journey_legs" to boardingPassAnalytics.journeyLegs,
        "journey_legs_checkin_ssrs" to boardingPassAnalytics.journeyLegsCheckInSsrs,
        "journey_legs_count" to boardingPassAnalytics.journeyLegsCount,
        "journey_legs_inhibited_cases" to boardingPassAnalytics.journeyLegsInhibitedCases,
        "journey_segments" to boardingPassAnalytics.journeySegments,
        "pax_adult_count" to boardingPassAnalytics.paxAdultCount,
        "pax_child_count" to boardingPassAnalytics.paxChildCount,
        "pax_count" to boardingPassAnalytics.paxCount,
        "pax_infant_count" to boardingPassAnalytics.paxInfantCount,
        "pax_lapinfant_count" to boardingPassAnalytics.paxLapInfantCount,
        "pnr" to boardingPassAnalytics.pnr,
        "pnr_loyalty_tier" to boardingPassAnalytics.pnrLoyaltyTier,
        "trip_flight_type" to boardingPassAnalytics.tripFlightType,
        "tsa_precheck_pax_count" to boardingPassAnalytics.tsaPreCheckPaxCount,
        "failed_qrcode_count" to boardingPassAnalytics.failedQrCodeCount,
    // offline: boolean (false if online, true if Offline) offline_cache: boolean (false if fresh data, true if data from cache)
        "is_offline" to isDeviceOffline,
        "is_cached" to isCached
    )
}

/*
 * fun to get Booking Base Analytics.
 */
fun getBookingProperties(
    bookingResponse: BookingResponse,
    dataManager: DataManager
): Map<String, Any?> {
    // Passenger counts come from DataManager's lists, not from the booking, so pax_count is the
    // size of passengerListDetails. is_domestic reads only the first journey and is null when
    // journeys is null. When no passenger has an SSR, pnr_restricted_ssrs becomes the one-element
    // list ["null"] rather than an empty list. For example, two passengers whose ssrs are both
    // null give ["null"].
    return mapOf(
        "free_spirit_count" to getSpirtCount(bookingResponse.bookingInfo.passengersArrayMap),
        "is_domestic" to bookingResponse.bookingInfo.journeys?.get(0)?.internationalToDomestic,
        "known_traveler_count" to getKtnCount(dataManager),
        "pax_adult_count" to dataManager.adultPassengerDataList.size,
        "pax_child_count" to dataManager.childPassengerDataList.size,
        "pax_count" to dataManager.passengerListDetails.size,
        "pax_infant_count" to dataManager.infantPassengerDataList.size,
        "pax_lapinfant_count" to dataManager.lapInfantPassengers.size,
        "pnr_destination" to getJourneyDestinationsList(bookingResponse.bookingInfo.journeys),
        "pnr_journey" to getPnrJourney(bookingResponse.bookingInfo.journeys),
        "pnr_journey_legs" to getPnrJourneyLeg(bookingResponse.bookingInfo.journeys),
        "pnr_journey_segments" to getPnrJourneySegment(bookingResponse.bookingInfo.journeys),
        "pnr_loyalty_tier" to getLoyaltyTiers(bookingResponse.bookingInfo.passengersArrayMap),
        "pnr_origin" to getJourneyOrigins(bookingResponse.bookingInfo.journeys),
        "pnr_restricted_ssrs" to getSsrList(
            bookingResponse.bookingInfo.passengersArrayMap
        ).apply { if (isEmpty()) add("null") },
        "redress_count" to getRedressCount(dataManager),
        "trip_flight_type" to dataManager.tripTypeBooking,
        "user_flow" to "booking"
    )
}

/**
 * Counts passengers whose loyalty program number is a non-empty string, and gives 0 for a null
 * map. For example, numbers "123", "" and null count as 1.
 */
private fun getSpirtCount(passengersArrayMap: ArrayMap<String, BookingPassenger>?) =
    passengersArrayMap?.count {
        // Comparing with true turns a null from any step of the chain into false, so passengers
        // without a program are not counted.
        it.value?.program?.number?.isNotEmpty() == true
    } ?: 0

/**
 * Counts passengers with a known traveler number that is neither null nor whitespace only. Every
 * entry of passengerListDetails must be a BasePassenger, or the cast throws ClassCastException.
 */
private fun getKtnCount(dataManager: DataManager) =
    dataManager.passengerListDetails.count {
        (it as BasePassenger).ktnNumber.isNullOrBlank().not()
    }

/**
 * Works the same way as getKtnCount but on redressNumber, with the same BasePassenger cast
 * precondition.
 */
private fun getRedressCount(dataManager: DataManager) =
    dataManager.passengerListDetails.count {
        (it as BasePassenger).redressNumber.isNullOrBlank().not()
    }

/**
 * Returns one destination per journey, at the same index as its journey, or null when journeys is
 * null.
 */
private fun getJourneyDestinationsList(journeys: List<JourneysItem?>?): Array<String?>? {
    // The array is sized before filling so that set(index, …) stays in bounds and positions match
    // the journeys list.
    val destinationsList = journeys?.let { arrayOfNulls<String>(it.size) }
    // Formatting with "%s" turns a missing designator into the text "null", so filled slots are
    // never null. For example, journeys [to "B", null item] give ["B", "null"].
    journeys?.forEachIndexed { index, journeysItem ->
        destinationsList?.set(index, String.format("%s", journeysItem?.designator?.destination))
    }
    return destinationsList
}

/**
 * Builds one "origin-destination" entry per journey in list order. A journey without a designator
 * still adds "null-null", so the size always equals the journeys count.
 */
private fun getPnrJourney(journeys: List<JourneysItem?>?): ArrayList<String> {
    val pnrJourneystr = arrayListOf<String>()
    // A null journeys list leaves the result empty instead of returning null.
    journeys?.let {
        journeys.forEach { journey ->
            String.format(
                "%s-%s",
                journey?.designator?.origin,
                journey?.designator?.destination
            ).apply { pnrJourneystr.add(this) }
        }
    }
    return pnrJourneystr
}

/**
 * Flattens every journey's segments into "origin-destination" strings, in journey order and then
 * segment order. Null segments lists are skipped, but a null segment adds "null-null".
 */
private fun getPnrJourneySegment(journeys: List<JourneysItem?>?): ArrayList<String> {
    val pnrJourneySegmentstr = arrayListOf<String>()
    journeys?.let {
        journeys.forEach { journey ->
            journey?.segments?.forEach { segment ->
                String.format(
                    "%s-%s",
                    segment?.designator?.origin,
                    segment?.designator?.destination
                ).apply { pnrJourneySegmentstr.add(this) }
            }
        }
    }
    return pnrJourneySegmentstr
}

/**
 * Goes one level deeper than segments and lists every leg. For example, one journey whose segments
 * hold legs [A-B, B-C] and [C-D] gives ["A-B", "B-C", "C-D"].
 */
private fun getPnrJourneyLeg(journeys: List<JourneysItem?>?): ArrayList<String> {
    val pnrJourneyLegstr = arrayListOf<String>()
    journeys?.let {
        journeys.forEach { journey ->
            journey?.segments?.forEach { segment ->
                segment?.legs?.forEach { leg ->
                    String.format(
                        "%s-%s",
                        leg?.designator?.origin,
                        leg?.designator?.destination
                    ).apply { pnrJourneyLegstr.add(this) }
                }
            }
        }
    }
    return pnrJourneyLegstr
}

/*
 * Collects the origin of each journey.
 */
private fun getJourneyOrigins(journeys: List<JourneysItem?>?): ArrayList<String> {
    // Unlike getJourneyDestinationsList, missing origins are dropped rather than written as
    // "null". The result can therefore be shorter than journeys and is not index-aligned with it.
    val originList = arrayListOf<String>()
    journeys?.forEach { journeysItem ->
        journeysItem?.designator?.origin?.let {
            originList.add(it)
        }
    }
    return originList
}


/*
 * Collects each passenger's loyalty tier, "null" when it is missing.
 */
private fun getLoyaltyTiers(passengersArrayMap: ArrayMap<String, BookingPassenger>?): ArrayList<String> {
    val loyaltyTierList = arrayListOf<String>()
    // Adds exactly one entry per map entry, in the ArrayMap's iteration order, including entries
    // whose passenger value is null.
    passengersArrayMap?.forEach { passenger ->
        if (passenger.value?.program?.levelCode != null) {
            // toString is applied to levelCode as is, so the tier text is whatever that type's
            // toString produces.
            loyaltyTierList.add(passenger.value?.program?.levelCode.toString())
        } else {
            loyaltyTierList.add("null")
        }
    }
    return loyaltyTierList
}

/**
 * Collects every passenger's SSR codes into one flat list, skipping null codes and null lists.
 * Duplicates are kept: two passengers with the same code add it twice. A null map gives an empty
 * list, which getBookingProperties then replaces with ["null"].
 */
private fun getSsrList(passengersArrayMap: ArrayMap<String, BookingPassenger>?): ArrayList<String> {
    val ssrsList = arrayListOf<String>()
    passengersArrayMap?.forEach { passenger ->
        passenger.value?.ssrs?.forEach { ssr ->
            ssr?.let {
                ssrsList.add(ssr)
            }
        }
    }
    return ssrsList
}

/**
 * Copies each Analytics field into a key of the same snake_case name, except user_flow, which
 * comes from the caller. Null fields are still added as keys with null values. mutableMapOf keeps
 * insertion order, so keys appear in the order written here.
 */
fun getReviewCartScreenCallProperties(analytics: Analytics, userFlow: String): Map<String, Any?> {
    val map = mutableMapOf<String, Any?>()
    // Inside apply the Analytics fields are read without qualification, while map still refers to
    // the local map being filled.
    analytics.apply {
        map["credit_shell_code"] = credit_shell_code
        map["currency"] = currency
        map["fee_codes"] = fee_codes
        map["fee_codes_apo"] = fee_codes_apo
        map["is_balance_due"] = is_balance_due
        map["is_credit_shell"] = is_credit_shell
        map["is_domestic"] = is_domestic
        map["is_voucher"] = is_voucher
        map["order_id"] = order_id
        map["pax_adult_count"] = pax_adult_count
        map["pax_child_count"] = pax_child_count
        map["pax_count"] = pax_count
        map["pax_infant_count"] = pax_infant_count
        map["pax_lapinfant_count"] = pax_lapinfant_count
        map["pax_revenue_type"] = pax_revenue_type
        map["pnr_bundle_code"] = pnr_bundle_code
        map["pnr_journey_arrival_date"] = pnr_journey_arrival_date
        map["pnr_journey_arrival_time"] = pnr_journey_arrival_time
        map["pnr_journey_departure_date"] = pnr_journey_departure_date
        map["pnr_journey_departure_time"] = pnr_journey_departure_time
        map["pnr_journey_destination"] = pnr_journey_destination
        map["pnr_journey_flight_duration"] = pnr_journey_flight_duration
        map["pnr_journey_legs"] = pnr_journey_legs
        map["pnr_journey_origin"] = pnr_journey_origin
        map["pnr_journey_segments"] = pnr_journey_segments
        map["pnr_journey_special_request_ssrs"] = pnr_journey_special_request_ssrs
        map["pnr_journey_time_until_departure"] = pnr_journey_time_until_departure
        map["pnr_journey"] = pnr_journey
        map["pnr_loyalty_tier"] = pnr_loyalty_tier
        map["pnr"] = pnr
        map["price_type"] = price_type
        map["promo_code"] = promo_code
        map["revenue_bag_bike"] = revenue_bag_bike
        map["revenue_bag_carry_on"] = revenue_bag_carry_on
        map["revenue_bag_checked"] = revenue_bag_checked
        map["revenue_bag_pet_in_cabin"] = revenue_bag_pet_in_cabin
        map["revenue_bag_surfboard"] = revenue_bag_surfboard
        map["revenue_bag"] = revenue_bag
        map["revenue_balance_due"] = revenue_balance_due
        map["revenue_bundle"] = revenue_bundle
        map["revenue_flight"] = revenue_flight
        map["revenue_journey_legs_seats_details"] = revenue_journey_legs_seats_details
        map["revenue_options_flight_flex"] = revenue_options_flight_flex
        map["revenue_options_shortcut_boarding"] = revenue_options_shortcut_boarding
        map["revenue_options_shortcut_security"] = revenue_options_shortcut_security
        map["revenue_options"] = revenue_options
        map["revenue_options_wifi"] = revenue_options_wifi
        map["revenue_options_wifi_browsing"] = revenue_options_wifi_browsing
        map["revenue_options_wifi_streaming"] = revenue_options_wifi_streaming
        map["revenue_savers_club"] = revenue_savers_club
        map["revenue_seat_bfs"] = revenue_seat_bfs
        map["revenue_seat_exit_row"] = revenue_seat_exit_row
        map["revenue_seat_standard"] = revenue_seat_standard
        map["revenue_seat"] = revenue_seat
        map["revenue_umnr"] = revenue_umnr
        map["revenue"] = revenue
        map["savings_bundles"] = savings_bundles
        map["savings_credit_shell"] = savings_credit_shell
        map["savings_loyalty"] = savings_loyalty
        map["savings_promo"] = savings_promo
        map["savings_savers_club"] = savings_savers_club
        map["savings_voucher"] = savings_voucher
        map["ssr_codes"] = ssr_codes
        map["total_savings"] = total_savings
        map["trip_flight_type"] = trip_flight_type
        // user_flow is set from the parameter, so the same Analytics object can be reported under
        // different flows.
        map["user_flow"] = userFlow
        map["voucher_code"] = voucher_code
    }
    return map
}

/**
 * Produces the same keys as getReviewCartScreenCallProperties plus two payment keys. Any key added
 * to one of these builders must be added to the other by hand to keep the two events aligned.
 */
fun getOrderCompletedCallProperties(
    analytics: Analytics,
    userFlow: String,
    cardType: String,
    isPaymentStore: Boolean
): Map<String, Any?> {
    val map = mutableMapOf<String, Any?>()
    analytics.apply {
        map["credit_shell_code"] = credit_shell_code
        map["currency"] = currency
        map["fee_codes"] = fee_codes
        map["fee_codes_apo"] = fee_codes_apo
        map["is_balance_due"] = is_balance_due
        map["is_credit_shell"] = is_credit_shell
        map["is_domestic"] = is_domestic
        map["is_voucher"] = is_voucher
        map["order_id"] = order_id
        map["pax_adult_count"] = pax_adult_count
        map["pax_child_count"] = pax_child_count
        map["pax_count"] = pax_count
        map["pax_infant_count"] = pax_infant_count
        map["pax_lapinfant_count"] = pax_lapinfant_count
        map["pax_revenue_type"] = pax_revenue_type
        map["pnr_bundle_code"] = pnr_bundle_code
        map["pnr_journey_arrival_date"] = pnr_journey_arrival_date
        map["pnr_journey_arrival_time"] = pnr_journey_arrival_time
        map["pnr_journey_departure_date"] = pnr_journey_departure_date
        map["pnr_journey_departure_time"] = pnr_journey_departure_time
        map["pnr_journey_destination"] = pnr_journey_destination
        map["pnr_journey_flight_duration"] = pnr_journey_flight_duration
        map["pnr_journey_legs"] = pnr_journey_legs
        map["pnr_journey_origin"] = pnr_journey_origin
        map["pnr_journey_segments"] = pnr_journey_segments
        map["pnr_journey_special_request_ssrs"] = pnr_journey_special_request_ssrs
        map["pnr_journey_time_until_departure"] = pnr_journey_time_until_departure
        map["pnr_journey"] = pnr_journey
        map["pnr_loyalty_tier"] = pnr_loyalty_tier
        map["pnr"] = pnr
        map["price_type"] = price_type
        map["promo_code"] = promo_code
        map["revenue_bag_bike"] = revenue_bag_bike
        map["revenue_bag_carry_on"] = revenue_bag_carry_on
        map["revenue_bag_checked"] = revenue_bag_checked
        map["revenue_bag_pet_in_cabin"] = revenue_bag_pet_in_cabin
        map["revenue_bag_surfboard"] = revenue_bag_surfboard
        map["revenue_bag"] = revenue_bag
        map["revenue_balance_due"] = revenue_balance_due
        map["revenue_bundle"] = revenue_bundle
        map["revenue_flight"] = revenue_flight
        map["revenue_journey_legs_seats_details"] = revenue_journey_legs_seats_details
        map["revenue_options_flight_flex"] = revenue_options_flight_flex
        map["revenue_options_shortcut_boarding"] = revenue_options_shortcut_boarding
        map["revenue_options_shortcut_security"] = revenue_options_shortcut_security
        map["revenue_options"] = revenue_options
        map["revenue_options_wifi"] = revenue_options_wifi
        map["revenue_options_wifi_browsing"] = revenue_options_wifi_browsing
        map["revenue_options_wifi_streaming"] = revenue_options_wifi_streaming
        map["revenue_savers_club"] = revenue_savers_club
        map["revenue_seat_bfs"] = revenue_seat_bfs
        map["revenue_seat_exit_row"] = revenue_seat_exit_row
        map["revenue_seat_standard"] = revenue_seat_standard
        map["revenue_seat"] = revenue_seat
        map["revenue_umnr"] = revenue_umnr
        map["revenue"] = revenue
        map["savings_bundles"] = savings_bundles
        map["savings_credit_shell"] = savings_credit_shell
        map["savings_loyalty"] = savings_loyalty
        map["savings_promo"] = savings_promo
        map["savings_savers_club"] = savings_savers_club
        map["savings_voucher"] = savings_voucher
        map["ssr_codes"] = ssr_codes
        map["total_savings"] = total_savings
        map["trip_flight_type"] = trip_flight_type
        map["user_flow"] = userFlow
        map["voucher_code"] = voucher_code
        // Whether the payment method was stored comes only from the caller's flag, not from
        // Analytics.
        map["is_payment_stored"] = isPaymentStore
        // The single card type is wrapped in a one-element list, so payment_method is always a
        // list, for example ["visa"].
        map["payment_method"] = arrayListOf(cardType)
    }
    return map
}

/**
 * The booking properties the older who's-flying screen sends with "Who's Flying Updated", read from
 * the booking it posted and from the passenger lists of dataManager.
 */
fun BookingFlowResponse.getBookingProperties(dataManager: DataManager): Properties =
    Properties()
        .putValue("free_spirit_count", data?.passengersArrayMap?.count { it.value?.program?.number?.isNotEmpty() == true } ?: 0)
        .putValue("is_domestic", data?.journeys?.firstOrNull()?.internationalToDomestic)
        .putValue("pax_adult_count", dataManager.adultPassengerDataList.size)
        .putValue("pax_child_count", dataManager.childPassengerDataList.size)
        .putValue("pax_count", dataManager.passengerListDetails.size)
        .putValue("pax_infant_count", dataManager.infantPassengerDataList.size)
        .putValue("pax_lapinfant_count", dataManager.lapInfantPassengers.size)
        .putValue("trip_flight_type", dataManager.tripTypeBooking)
        .putValue("user_flow", "booking")
