/*
 * Sends seat-selection analytics through a segment analytics manager. trackSeatScreenCall picks
 * the SeatInfo for one flight leg, flattens its SeatAnalytics into a map of snake_case keys, adds
 * the user flow from DataManager, then records a screen event. trackSeatsCta forwards a
 * call-to-action name, and the two methods share only the injected collaborators.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip

import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication
import com.lanbelor.enterprise.guestmobileapp.data.repositories.analytics.ISegmentAnalyticsManager
import com.lanbelor.enterprise.guestmobileapp.domain.book.seatmap.SeatAnalytics
import com.lanbelor.enterprise.guestmobileapp.domain.book.seatmap.SeatInfo
import com.lanbelor.enterprise.guestmobileapp.utils.AnalyticsUtilities
import com.lanbelor.enterprise.guestmobileapp.utils.DataManager

import java.util.HashMap

class SeatsAnalytics(
    private val dataManager: DataManager,
    private val utilities: AnalyticsUtilities,
    private val segmentManager: ISegmentAnalyticsManager
) {

    /**
     * flightLegIndex must be a valid position in data; for example, index 1 reads the second leg's
     * SeatInfo.
     */
    fun trackSeatScreenCall(data: List<SeatInfo> = emptyList(), flightLegIndex:Int = 0) {
        // When the leg has no analytics, a default-constructed SeatAnalytics still fills every
        // key, so the screen event is sent either way.
        val analytics = data[flightLegIndex].analytics ?: SeatAnalytics()
        // HashMap accepts null values, so absent fields are still sent as keys.
        val map = HashMap<String, Any?>()
        // These key strings become the property names sent with the event, so renaming one changes
        // what is recorded under it.
        map["is_domestic"] = analytics.isDomestic
        map["journey_departure_date"] = analytics.journeyDepartureDate
        map["journey_arrival_date"] = analytics.journeyArrivalDate
        map["pnr_bundle_code"] = analytics.pnrBundleCode
        map["journey_origin"] = analytics.journeyOrigin
        map["journey_destination"] = analytics.journeyDestination
        map["pnr_journey"] = analytics.pnrJourney
        map["journey"] = analytics.journey
        map["journey_legs"] = analytics.journeyLegs
        map["journey_segments"] = analytics.journeySegments
        map["journey_number"] = analytics.journeyNumber
        map["journey_type"] = analytics.journeyType
        map["pnr_loyalty_tier"] = analytics.pnrLoyaltyTier
        map["segment_seat_assignment"] = analytics.segmentSeatAssignment
        map["pax_count"] = analytics.paxCount
        map["pax_adult_count"] = analytics.paxAdultCount
        map["pax_child_count"] = analytics.paxChildCount
        map["pax_infant_count"] = analytics.paxInfantCount
        map["pax_lapinfant_count"] = analytics.paxLapinfantCount
        map["pax_revenue_type"] = analytics.paxRevenueType
        map["pnr"] = analytics.pnr
        map["price_type"] = analytics.priceType
        map["is_bundle_selected"] = analytics.isBundleSelected
        map["selected_bundle_name"] = analytics.selectedBundleName
        map["is_seat_available_for_selected_bundle"] = analytics.isSeatAvailableForSelectedBundle
        // This is the one value not read from SeatAnalytics: AnalyticsUtilities turns the stored
        // user flow into a string.
        map["user_flow"] = utilities.getUserFlowString(dataManager.userFlow)
        // The event name is read from a string resource through the application singleton, so the
        // application instance must exist when this runs.
        segmentManager.screen(SpiritMobileApplication
            .getInstance()
            .getString(R.string.screen_event_select_your_seats), map)
        }

    /**
     * Forwards the name unchanged, with no property map or user flow attached.
     */
    fun trackSeatsCta(ctaEventString: String) {
        segmentManager.trackCta(ctaEventString)
    }
    }
