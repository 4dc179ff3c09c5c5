/*
 * Sends analytics for the trip details screen: one screen event with a large property map, and one
 * tap event for the wifi codes button. The screen map is built from a stored trip details entity
 * plus count values read from the view model. Both events go through the injected segment
 * analytics manager. The utilities object derives values such as check-in SSRs, the passenger
 * total and arrays for origin and destination.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.tripdetails

import com.lanbelor.enterprise.guestmobileapp.data.database.entities.TripDetailsInfoEntity
import com.lanbelor.enterprise.guestmobileapp.data.repositories.analytics.ISegmentAnalyticsManager
import com.lanbelor.enterprise.guestmobileapp.utils.AnalyticsUtilities

/**
 * Keeps no state besides its two collaborators, so one instance can send every event from the
 * screen.
 */
class TripDetailsAnalytics(
    private val flightAnalyticsManager: ISegmentAnalyticsManager,
    private val analyticsUtilities: AnalyticsUtilities,
) {
    /**
     * The view model's bag, seat and extra counts are read when this is called, so calling it
     * before they are filled sends whatever values they hold at that moment.
     */
    fun trackTripDetails(tripDetailsInfoEntity: TripDetailsInfoEntity,
                         viewModel: TripDetailsViewModel) {
        // Several properties share one source: journey_number and journey_segment_number both take
        // journeyNumber, and journey, journey_legs and journey_segments repeat the pnr_ values.
        // pnr_loyalty_tier appears twice, and mapOf keeps the last value for a repeated key, so
        // the later entry with its empty-string fallback is the one sent. is_wifi_card_available
        // is true whenever wifiDetails is non-null, and user_flow is always the literal manage
        // travel.
        flightAnalyticsManager.screen(
            SCREEN_NAME,
            mapOf(
                "booking_source" to tripDetailsInfoEntity.analytics.bookingSource,
                "journey_checkin_ssrs" to analyticsUtilities.getCheckinSSRs(tripDetailsInfoEntity.analytics.pnrSsrCodes),
                "is_domestic" to tripDetailsInfoEntity.analytics.isDomestic,
                "journey_type" to tripDetailsInfoEntity.analytics.journeyType,
                "journey_segment_number" to tripDetailsInfoEntity.analytics.journeyNumber,
                "journey_number" to tripDetailsInfoEntity.analytics.journeyNumber,
                "journey_departure_date" to tripDetailsInfoEntity.analytics.journeyDepartureDate,
                "journey_arrival_date" to tripDetailsInfoEntity.analytics.journeyArrivalDate,
                "journey_departure_time" to tripDetailsInfoEntity.analytics.journeyDepartureTime,
                "journey_arrival_time" to tripDetailsInfoEntity.analytics.journeyArrivalTime,
                "pnr_loyalty_tier" to tripDetailsInfoEntity.analytics.pnrLoyaltyTier,
                "pnr_checkin_ssrs" to tripDetailsInfoEntity.analytics.pnrCheckinSsrs,
                "journey_connecting_count" to tripDetailsInfoEntity.analytics.journeyConnectingCount,
                "journey_thru_count" to tripDetailsInfoEntity.analytics.journeyThruCount,
                "pnr_fee_codes" to tripDetailsInfoEntity.analytics.pnrFeeCodes,
                "pnr_ssr_codes" to tripDetailsInfoEntity.analytics.pnrSsrCodes,
                "pnr_bundle_code" to tripDetailsInfoEntity.analytics.bundleSsr,
                "journey_origin" to analyticsUtilities.stringToStringArray(tripDetailsInfoEntity.designator.origin),
                "journey_destination" to analyticsUtilities.stringToStringArray(tripDetailsInfoEntity.designator.destination),
                "pnr_journey" to tripDetailsInfoEntity.analytics.pnrJourney,
                "pnr_journey_legs" to tripDetailsInfoEntity.analytics.pnrJourneyLegs,
                "pnr_journey_segments" to tripDetailsInfoEntity.analytics.pnrJourneySegments,
                "journey" to tripDetailsInfoEntity.analytics.pnrJourney,
                "journey_legs" to tripDetailsInfoEntity.analytics.pnrJourneyLegs,
                "journey_segments" to tripDetailsInfoEntity.analytics.pnrJourneySegments,
                "journey_carry_on_count" to viewModel.journeyCarryOnCount,
                "journey_checked_bags_count" to viewModel.journeyCheckedCount,
                "journey_pax_checked_bags_count" to viewModel.journeyPaxCheckedCount,
                "journey_bike_count" to viewModel.journeyBikeCount,
                "journey_pax_bike_count" to viewModel.journeyPaxBikeCount,
                "journey_surf_count" to viewModel.journeySurfCount,
                "journey_pax_surf_count" to viewModel.journeyPaxSurfCount,
                "journey_pet_in_cabin_count" to viewModel.journeyPetCabinCount,
                "journey_shortcut_boarding_count" to viewModel.journeyShortcutBoardingCount,
                "journey_shortcut_security_count" to viewModel.journeyShortcutSecurityCount,
                "journey_flight_flex_count" to viewModel.journeyFlightFlexCount,
                "journey_seat_assignment_count" to viewModel.journeySeatAssignmentCount,
                "journey_segments_pax_seat_assignment_count" to viewModel.journeySegmentPaxSeatAssignmentCount,
                "journey_flight_duration" to tripDetailsInfoEntity.analytics.journeyFlightDuration,
                "free_spirit_count" to viewModel.freeSpiritCount,
                "known_traveler_count" to viewModel.knownTravelerCount,
                "redress_count" to viewModel.redressCount,
                "pnr_loyalty_tier" to (tripDetailsInfoEntity.analytics.pnrLoyaltyTier ?: ""),
                "journey_inhibited_cases" to (tripDetailsInfoEntity.analytics.inhibitedSsrs ?: ""),
                "journey_restricted_ssrs" to tripDetailsInfoEntity.analytics.pnrRestrictedSsrs,
                "pax_adult_count" to tripDetailsInfoEntity.analytics.paxAdultCount,
                "pax_child_count" to tripDetailsInfoEntity.analytics.paxChildCount,
                "pax_infant_count" to tripDetailsInfoEntity.analytics.paxInfantCount,
                "pax_lapinfant_count" to tripDetailsInfoEntity.analytics.paxLapInfantCount,
                "pax_count" to analyticsUtilities.getPaxCount(tripDetailsInfoEntity.analytics),
                "pax_revenue_type" to tripDetailsInfoEntity.analytics.paxRevenueType,
                "pnr" to tripDetailsInfoEntity.recordLocator,
                "trip_flight_type" to tripDetailsInfoEntity.analytics.tripFlightType,
                "user_flow" to "manage travel",
                "is_wifi_card_available" to (tripDetailsInfoEntity.wifiDetails != null),
            )
        )
    }

    /**
     * Sends a generic CTA Tapped event whose only property is the title passed in, so the event
     * name does not tell buttons apart; only the title does.
     */
    fun trackWifiCodesButtonAction(title: String){
        flightAnalyticsManager.track(
            "CTA Tapped",
            mapOf(
                "cta" to title
            )
        )
    }

    companion object {
        /**
         * Title used for every screen event sent by trackTripDetails.
         */
        private const val SCREEN_NAME = "Trip Details"
    }
}
