/*
 * Builds and sends analytics for the My Trips screen, and records two trip-derived statuses on the
 * feature flags. The two set methods turn booleans into status enums and write them to
 * featureFlags. trackScreenCall merges a MyTripsAnalyticsEntity with the caller's connectivity and
 * wifi inputs into one property map for a Segment screen event. Most click handlers pass a fixed
 * or resource label through trackMyTripsActionClick, which sends a "CTA Tapped" track event. The
 * upsell banner path instead builds a ViewSelectComponentData and sends it through the global
 * AnalyticsManager.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.mytrips.model

import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication
import com.lanbelor.enterprise.guestmobileapp.constants.getUserFlowInString
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.MyTripsAnalyticsEntity
import com.lanbelor.enterprise.guestmobileapp.data.repositories.analytics.AnalyticsManager
import com.lanbelor.enterprise.guestmobileapp.data.repositories.analytics.EventType
import com.lanbelor.enterprise.guestmobileapp.data.repositories.analytics.ISegmentAnalyticsManager
import com.lanbelor.enterprise.guestmobileapp.data.repositories.analytics.ViewSelectComponentData
import com.lanbelor.enterprise.guestmobileapp.data.repositories.authentication.IAuthenticationManager
import com.lanbelor.enterprise.guestmobileapp.support.ActiveTripStatus
import com.lanbelor.enterprise.guestmobileapp.support.CheckInCardStatus
import com.lanbelor.enterprise.guestmobileapp.support.IFeatureFlags
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.vacation.model.UpsellBannerMyTripInfo
import com.lanbelor.enterprise.guestmobileapp.utils.DataManager
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger
import java.util.Locale

/**
 * Keeps no mutable state beyond its injected collaborators, so its public methods do not depend on
 * one another and can be called in any order.
 */
class MyTripsAnalytics(
    private val logger: ILogger,
    private val authenticationManager: IAuthenticationManager,
    private val segmentAnalyticsManager: ISegmentAnalyticsManager,
    private val featureFlags: IFeatureFlags,
) {
    init {
        logger.d(TAG, "init called")
    }


    fun setMyTripsBoardingPassesAvailable(shouldShowCheckInOrBoardingButton: Boolean) {
        logger.d(TAG, "setMyTripsBoardingPassesAvailable() called")

        // A true argument stores ON and a false one stores OFF, and each call overwrites the
        // previous value in featureFlags.
        val checkInCardStatus = if (shouldShowCheckInOrBoardingButton) {
            CheckInCardStatus.ON
        } else {
            CheckInCardStatus.OFF
        }

        logger.d(TAG, "checkInCardStatus updated to $checkInCardStatus")

        featureFlags.checkInCardStatus = checkInCardStatus
    }

    fun setMyTripsTripStatus(hasActiveTrips: Boolean, isDomestic: Boolean) {
        logger.d(TAG, "setMyTripsStatus() called with hasActiveTrips: $hasActiveTrips and isDomestic: $isDomestic")

        // Having no trips takes precedence, so with hasActiveTrips false the isDomestic value is
        // ignored and NoTrips is stored; for example (true, false) stores International and
        // (false, true) stores NoTrips.
        val activeTripStatus = if(!hasActiveTrips) {
           ActiveTripStatus.NoTrips
        } else {
            if (isDomestic) ActiveTripStatus.Domestic else ActiveTripStatus.International
        }

        logger.d(TAG, "setting activeTripStatus flag with $activeTripStatus")

        featureFlags.activeTripStatus = activeTripStatus
    }

    /**
     * The wifi and connectivity arguments come from the caller rather than the entity, and they
     * are merged into the same property map as the entity fields.
     */
    fun trackScreenCall(myTripsAnalyticsEntity: MyTripsAnalyticsEntity,
                        isAppConnected: Boolean,
                        isWifiServiceCardAvailable: Boolean,
                        showWifiUpsell: Boolean,
                        wifiOpportunityUpSell: Int) {
        with(myTripsAnalyticsEntity) {
            // mutableMapOf keeps insertion order, and inside this with block the map is the
            // receiver, so the put calls below add to the same map that is later passed as this to
            // screen.
            with(mutableMapOf<String, Any?>(
                "agent_booking_pnr_count" to agentBookingPnrCount,
                "app_booking_pnr_count" to appBookingPnrCount,
                "gds_booking_pnr_count" to gdsBookingPnrCount,
                "is_see_agent_card_available" to isSeeAgentCardAvailable,
                "recent_trip_count" to recentTripCount,
                "upcoming_trip_count" to upcomingTripCount,

                "upsell_card_shown" to showWifiUpsell,
                "upsell_opportunity_wifi" to wifiOpportunityUpSell,
                "user_checkin_ssrs" to userCheckinSsrs,
                "user_domestic_trip_count" to userDomesticTripCount,
                "user_international_trip_count" to userInternationalTripCount,
                "user_journey_destination" to userJourneyDestination,
                "user_journey_origin" to userJourneyOrigin,
                "user_journey" to userJourney
            )) {
                // loyalty tiers are only reported when present
                userLoyaltyTier?.let { put("user_loyalty_tier", it.filterNotNull()) }
                // Values are typed Any?, so these entity fields are sent even when they are null,
                // unlike the loyalty tier above.
                put("user_pnr_bundle_code", userPnrBundleCode)
                put("user_pnr", userPnr)
                put("user_pnr_trip_count", userPnrTripCount)
                put("web_booking_pnr_count", webBookingPnrCount)
                // Connectivity is reported inverted, so a connected app sends is_offline = false.
                put("is_offline", !isAppConnected)
                put("is_wifi_card_available", isWifiServiceCardAvailable)
                // The screen name is read from a string resource through the application
                // singleton, so the application instance must exist before this runs.
                segmentAnalyticsManager.screen(
                    SpiritMobileApplication.getInstance().getString(R.string.screen_event_my_trips),
                    this
                )
            }
        }

    }

    /**
     * Sends a "CTA Tapped" event whose only property is cta set to title. Every fixed-label click
     * handler below goes through here, so changing the event name or key changes all of them at
     * once.
     */
    private fun trackMyTripsActionClick(title: String) {
        mapOf(
            CTA to title
        ).run {
            segmentAnalyticsManager.track(
                CALL_TO_ACTION,
                this
            )
        }
    }

    fun trackAddTripButtonClickEvent() {
        trackMyTripsActionClick("FIND TRIP +")
    }

    /**
     * Sends the same "CTA Tapped" event name as CALL_TO_ACTION, but with three properties: cta
     * fixed to "My Trips Promo", screen "My Trips", and the tapped url.
     */
    fun trackTravelMoreCardClickEvent(url: String) {
        mapOf(
            CTA to MY_TRIP_PROMO,
            SCREEN to MY_TRIPS,
            URL to url
        ).run {
            segmentAnalyticsManager.track("CTA Tapped", this)
        }
    }

    fun trackIropMessageClickEvent() {
        trackMyTripsActionClick("Message Card")
    }

    fun trackBalanceDueClickEvent() {
        trackMyTripsActionClick("BALANCE DUE")
    }

    fun trackOnFlightMenuClicked() {
        // The label comes from a string resource, so the cta value that is sent follows the app's
        // resolved resources rather than a fixed literal.
        val flightMenuText = SpiritMobileApplication.getInstance().getString(R.string.sips_snacks_menu)
        trackMyTripsActionClick(flightMenuText)
    }

    fun trackOnFsMcUpSellClicked(title: String?) {
        // A null title sends no event.
        title?.let {
            trackMyTripsActionClick(it)
        }
    }

    fun trackBookTripButtonClicked() {
        trackMyTripsActionClick("BOOK A TRIP")
    }

    fun trackAddTripForUpcomingTrips() {
        trackMyTripsActionClick("UPCOMING TRIP +")
    }

    fun trackWifiUpsellClicked() {
        trackMyTripsActionClick("My Trips ancillary upsell card")
    }

    fun trackTripAddedEvent(data: AddTripInfo) {
        // Copies the addTripAnalytics fields into a read-only map under snake_case keys, with
        // journeys sent as pnr_journey, and sends it as "Trip Added".
        with(data.addTripAnalytics) {
            mapOf(
                "booking_source" to bookingSource,
                "is_domestic" to isDomestic,
                "last_name" to lastName,
                "pax_adult_count" to paxAdultsCount,
                "pax_child_count" to paxChildCount,
                "pax_count" to paxCount,
                "pax_infant_count" to paxInfantCount,
                "pax_lapinfant_count" to paxLapInfantCount,
                "pax_revenue_type" to paxRevenueType,
                "pnr" to pnr,
                "pnr_destination" to pnrDestination,
                "pnr_journey" to journeys,
                "pnr_origin" to pnrOrigin,
                "trip_flight_type" to tripFlightType
            )
        }.run {
            segmentAnalyticsManager.track("Trip Added", this)
        }
    }

    // Global analytics helpers
    private fun createAnalyticsDataForUpsellBannerOnMyTrips(upsellBannerMyTripInfo: UpsellBannerMyTripInfo?): ViewSelectComponentData {
        // With a null banner info the component id is null, but the event is still built and sent.
        val componentId = upsellBannerMyTripInfo?.header
        val userFlow = DataManager.getInstance().getUserFlow().getUserFlowInString()
        // Lowercasing with Locale.ROOT gives "my trips" and "tile" whatever the device locale is.
        val screenName = MY_TRIPS.lowercase(Locale.ROOT)
        val screenType = MY_TRIPS_BUNDLE_UPSELL_TYPE.lowercase(Locale.ROOT)
        // Only positions one, four, five, six and ten of the thirteen positional arguments are
        // filled, so any reordering of the constructor parameters would silently shift these
        // values.
        return ViewSelectComponentData(
            MY_TRIPS_BUNDLE_UPSELL, null, null,
            userFlow, screenName, componentId, null,
            null, null, screenType, null, null, null
        )
    }


    fun sendUpsellBannerAnalyticsEvent(upsellBannerMyTripInfo: UpsellBannerMyTripInfo?, componentViewType: Boolean) {
        val eventType = if (componentViewType) //true == componentView, false == componentSelection
            EventType.VIEW_COMPONENT
        else {
            EventType.SELECT_COMPONENT
        }
        // The event goes to the AnalyticsManager singleton, not to segmentAnalyticsManager like
        // the other events in this class.
        AnalyticsManager.getInstance().sendEvent(eventType,createAnalyticsDataForUpsellBannerOnMyTrips(upsellBannerMyTripInfo))
    }

    fun trackRecentTripClicked() {
        trackMyTripsActionClick("RECENT TRIP")
    }

    fun trackUpcomingTripClicked(){
        trackMyTripsActionClick("UPCOMING TRIP")
    }

    /**
     * CALL_TO_ACTION has the same value as the literal "CTA Tapped" used by
     * trackTravelMoreCardClickEvent, so both paths report under one event name.
     */
    companion object {
        private const val TAG = "MyTripsAnalytics"

        //user action constants
        private const val CALL_TO_ACTION = "CTA Tapped"
        private const val CTA = "cta"
        private const val MY_TRIP_PROMO = "My Trips Promo"
        private const val MY_TRIPS = "My Trips"
        private const val SCREEN = "screen"
        private const val URL = "url"
        private const val MY_TRIPS_BUNDLE_UPSELL = "my trips bundle upsell"
        private const val MY_TRIPS_BUNDLE_UPSELL_TYPE = "tile"
    }
}
