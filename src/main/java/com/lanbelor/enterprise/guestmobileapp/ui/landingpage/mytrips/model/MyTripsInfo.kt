/*
 * Builds the ordered list of sections the My Trips screen renders from trip journey data. The
 * companion create turns a MyTripsJourneysListsInfo into current-segment state, trip items, upsell
 * data and a flight menu, then calls the constructor. The constructor's property initializers
 * derive the show flags and compute the section list once. The list is cached in _visibleSections
 * and read through visibleSections; it changes only when updateVisibleSections runs, which
 * setIsHideBundleUpgradeForPeUpsell does for the caller. A journey list with segments yields the
 * trip layout; otherwise the fixed empty-state layout is used.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.mytrips.model

import com.lanbelor.enterprise.guestmobileapp.data.database.entities.MyTripsAnalyticsEntity
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.isWifiAvailable
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.isWifiPurchased
import com.lanbelor.enterprise.guestmobileapp.data.repositories.trips.ITripsRepository
import com.lanbelor.enterprise.guestmobileapp.domain.announcement.AnnouncementContent
import com.lanbelor.enterprise.guestmobileapp.domain.boa.BoaBanner
import com.lanbelor.enterprise.guestmobileapp.domain.irop.IROPContent
import com.lanbelor.enterprise.guestmobileapp.domain.travelmore.TravelMoreContent
import com.lanbelor.enterprise.guestmobileapp.utils.AppConstants
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger
import com.lanbelor.enterprise.guestmobileapp.utils.SessionManagement
import com.lanbelor.enterprise.guestmobileapp.utils.dateDifference
import java.util.Date

/**
 * Used to define the list of sections to be shown in My Trips.
 */
data class MyTripsInfo(
    val logger: ILogger,
    val currentTripSegmentSectionInfo: CurrentTripSegmentInfo?,
    val myTripsJourneysListsInfo: MyTripsJourneysListsInfo?,
    val myTripsAnalytics: MyTripsAnalytics,
    val analytics: MyTripsAnalyticsEntity?,
    val flightMenuInfo: FlightMenuInfo,
    val upcomingTrips: List<MyTripItem>,
    val recentTrips: List<MyTripItem>,
    val sessionManagement: SessionManagement,
    private val tripsRepository: ITripsRepository,
    val showWifiUpsell: Boolean = false,
    var boaBanner: BoaBanner,
    var iropContent: IROPContent,
    var travelMoreContent: TravelMoreContent,
    var announcementContent: AnnouncementContent,
    val myTripsPeAlaCarteBundleUpsellInfoItems: List<MyTripsPeAlaCarteBundleUpsellInfo>,
) {
    /**
     * Lives outside the constructor, so data-class equals, hashCode and copy ignore it; a copy
     * starts again at false and recomputes its sections without the hidden-banner state.
     */
    private var isHideBundleUpgradeForPeUpsell = false

    /**
     * These flags are evaluated once at construction from the constructor values and stored, so
     * later reads do not re-check the objects they came from.
     */
    val shouldShowBalanceDue = currentTripSegmentSectionInfo?.warningInfo != null
    private val shouldShowFlightCard = currentTripSegmentSectionInfo?.flightCardInfo != null
    val shouldShowCheckInWarning = currentTripSegmentSectionInfo?.checkInBoardingInfo?.warningMessage != null
    val shouldShowFlightMenuButton = flightMenuInfo.getShouldShowFlightMenuButton()
    private val shouldShowUpcomingTrips = upcomingTrips.isNotEmpty()
    private val shouldShowRecentTrips = recentTrips.isNotEmpty()
    /**
     * Uses the same test as shouldShowFlightCard, exposed publicly.
     */
    val hasActiveTrips = currentTripSegmentSectionInfo?.flightCardInfo != null
    /**
     * False both for international flights and when there is no flight card, because a null value
     * compared with false is not equal.
     */
    val isDomestic = currentTripSegmentSectionInfo?.flightCardInfo?.isInternational == false

    /**
     * Initialized here, after the flags above, because property initializers run in declaration
     * order; moved earlier, computeVisibleSections would read those flags before they are set and
     * see false.
     */
    private var _visibleSections: List<MyTripSection> = computeVisibleSections()

    interface IMyTripSection {
        val myTripsSectionType: MyTripsSectionType
    }

    /**
     * height is only set for SpacerCell entries, and indexOnListData only for RecentTrip entries,
     * where it is the item's position in recentTrips.
     */
    data class MyTripSection(
        override val myTripsSectionType: MyTripsSectionType,
        val height: Int? = null,
        val indexOnListData: Int? = null,
    ) : IMyTripSection

    /**
     * height is a var on an enum constant, so each constant holds one value shared across the
     * whole process and any assignment is seen by every user of that constant; only SpacerCell
     * starts at 22.
     */
    enum class MyTripsSectionType(var height: Int? = AppConstants.UNDEFINED) {
        MessageView,
        FlightCard,
        BalanceDueWarningView,
        WarningView,
        CheckInBoardingView,
        WifiServiceView,
        FlightMenuView,
        FsMcUpsellCard,
        UpcomingTrips,
        RecentTrip,
        FindTrip,
        SpacerCell(22),
        FlyFree,
        TravelMore,
        WifiUpsellMode2,
        AnnouncementView,
        VacationCarousel,
        BundleUpgradeBanner,
        PEAlaCarteUpsellCarousel,
    }

    /**
     * Shown when the active journey has WiFi details. With a cut-off, it is only shown
     * once the first segment's departure is within that many minutes.
     */
    val shouldShowWifiServiceCard: Boolean
        get() {
            val journey = myTripsJourneysListsInfo?.currentActiveTripJourney ?: return false
            val wifiDetails = journey.tripJourney.wifiDetails ?: return false
            // A null cutoff means no time limit, so the card shows; the inner returns leave the
            // getter itself because let is inline.
            return wifiDetails.wifiTimeCutoff?.let { cutoffMinutes ->
                val segments = journey.tripJourneySegments
                if (segments.isEmpty()) return true
                // Example: with a cutoff of 120, a minutes difference of 90 shows the card and 150
                // hides it. Because it reads the current time, the copy held in visibleSections
                // reflects the moment of the last recompute.
                return dateDifference(segments[0].estimatedDepartureDateTimeUtc, Date(), "minutes") <=
                    cutoffMinutes.toInt()
            } ?: true
        }

    /**
     * Yields 10 only when the trip is not non-revenue, WiFi is available, not purchased and the
     * check-in cut-off has not passed, else 0. Every missing value counts as false, so with no
     * active journey it returns 10.
     */
    val wifiOpportunityUpSellAnalytics: Int
        get() {
            val journey = myTripsJourneysListsInfo?.currentActiveTripJourney
            val isWifiUnavailable = journey?.tripJourneySegments?.let { !it.isWifiAvailable } ?: false
            val isWifiPurchased = journey?.isWifiPurchased ?: false
            // Builds a fresh CurrentTripSegmentInfo from the journey lists on every read rather
            // than using currentTripSegmentSectionInfo.
            val isAfterCutOffCheckInTime =
                myTripsJourneysListsInfo
                    ?.let { CurrentTripSegmentInfo.create(it) }
                    ?.checkInTripInfo
                    ?.afterCutOffCheckInTime
                    ?: false
            val isNonRevenue = journey?.tripJourney?.isNonRevenue == true
            return if (!isNonRevenue && !isWifiUnavailable && !isWifiPurchased && !isAfterCutOffCheckInTime) {
                10
            } else {
                0
            }
        }

    fun setIsHideBundleUpgradeForPeUpsell(value: Boolean) {
        isHideBundleUpgradeForPeUpsell = value
        // Re-compute visible sections so the upgrade banner is
        // actually removed from the rendered list
        updateVisibleSections()
    }

    val shouldShowCheckInOrBoardingButton: Boolean
        get() {
            val state = currentTripSegmentSectionInfo
            val activeSegment = myTripsJourneysListsInfo?.getCurrentActiveSegment()

            // Without an active segment, rely on the check-in/boarding info alone
            if (activeSegment == null) {
                return state?.checkInBoardingInfo?.shouldShowCheckInOrBoardingButton ?: false
            }

            // Proceed only when current trip segment info is available
            return state?.let {
                // Hide button if flight status is canceled
                if (activeSegment.flightInfo.flightStatus in
                    MyTripsJourneysListsInfo.CANCELED
                ) {
                    // Non-local return from the getter, since let is inline; a canceled active
                    // segment hides the button even when the check-in info would show it.
                    return false
                }

                // Show button based on check-in/boarding info
                it.checkInBoardingInfo?.shouldShowCheckInOrBoardingButton ?: false
            } ?: false
        }

    /**
     * The order of the adds is the order on screen.
     */
    private val tripSectionsForContainsTripState: List<MyTripSection>
        get() {
            val list = mutableListOf<MyTripSection>()

            // Always show message view first
            list.add(MyTripSection(MyTripsSectionType.MessageView))
            // The PE carousel after this spacer is added even when
            // myTripsPeAlaCarteBundleUpsellInfoItems is empty.
            list.add(MyTripSection(MyTripsSectionType.SpacerCell, 16))

            // PE a La carte Upsell Carousel
            list.add(MyTripSection(MyTripsSectionType.PEAlaCarteUpsellCarousel))

            // Show bundle upgrade if eligible
            if (!isHideBundleUpgradeForPeUpsell && currentTripSegmentSectionInfo?.flightCardInfo?.nextAvailableBundleFare != null) {
                // Also left out once setIsHideBundleUpgradeForPeUpsell(true) has been called.
                list.add(MyTripSection(MyTripsSectionType.BundleUpgradeBanner))
            }

            // Show flight card if available
            if (shouldShowFlightCard) {
                // Show balance due warning if applicable
                if (shouldShowBalanceDue) {
                    list.add(MyTripSection(MyTripsSectionType.BalanceDueWarningView))
                    list.add(MyTripSection(MyTripsSectionType.SpacerCell, 16))
                }

                // Add flight card
                list.add(MyTripSection(MyTripsSectionType.FlightCard))

                // Add appropriate secondary cell based on state
                when {
                    // The check-in warning takes priority: when both it and the button apply, only
                    // the warning is added.
                    shouldShowCheckInWarning -> {
                        list.add(MyTripSection(MyTripsSectionType.SpacerCell, 15))
                        list.add(MyTripSection(MyTripsSectionType.WarningView))
                    }

                    shouldShowCheckInOrBoardingButton -> {
                        list.add(MyTripSection(MyTripsSectionType.SpacerCell, 15))
                        list.add(MyTripSection(MyTripsSectionType.CheckInBoardingView))
                    }
                }

                // Add WiFi upsell if needed
                if (showWifiUpsell) {
                    list.add(MyTripSection(MyTripsSectionType.SpacerCell, 15))
                    list.add(MyTripSection(MyTripsSectionType.WifiUpsellMode2))
                }

                // Add WiFi service view if needed
                if (shouldShowWifiServiceCard) {
                    list.add(MyTripSection(MyTripsSectionType.SpacerCell, 15))
                    list.add(MyTripSection(MyTripsSectionType.WifiServiceView))
                }

                // Add flight menu if needed
                if (shouldShowFlightMenuButton) {
                    list.add(MyTripSection(MyTripsSectionType.SpacerCell, 15))
                    list.add(MyTripSection(MyTripsSectionType.FlightMenuView))
                }
            }

            // Show upcoming trips if available
            if (shouldShowUpcomingTrips) {
                // Both this branch and the next add TravelMore, VacationCarousel, FsMcUpsellCard
                // and AnnouncementView, so those four always appear once; upcoming trips only add
                // a spacer and the UpcomingTrips cell in front of them.
                list.add(MyTripSection(MyTripsSectionType.SpacerCell, 15))
                list.add(MyTripSection(MyTripsSectionType.UpcomingTrips))
                // Show Travel more section
                list.add(MyTripSection(MyTripsSectionType.TravelMore))
                list.add(MyTripSection(MyTripsSectionType.VacationCarousel))
                list.add(MyTripSection(MyTripsSectionType.FsMcUpsellCard))
                list.add(MyTripSection(MyTripsSectionType.AnnouncementView))
            }

            // Show travel more section
            if (!shouldShowUpcomingTrips) {
                list.add(MyTripSection(MyTripsSectionType.TravelMore))
                list.add(MyTripSection(MyTripsSectionType.VacationCarousel))
                list.add(MyTripSection(MyTripsSectionType.FsMcUpsellCard))
                list.add(MyTripSection(MyTripsSectionType.AnnouncementView))
            }

            // Show recent trips if available
            if (shouldShowRecentTrips) {
                list.add(MyTripSection(MyTripsSectionType.SpacerCell, 24))
                // Adds one RecentTrip entry per trip; with two recent trips this gives a 24-height
                // spacer, then entries with indexOnListData 0 and 1.
                recentTrips.forEachIndexed { index, _ -> // Use index for identification
                    list.add(MyTripSection(MyTripsSectionType.RecentTrip, indexOnListData = index))
                }
            }

            // Add final spacer
            list.add(MyTripSection(MyTripsSectionType.SpacerCell, 22))

            return list
        }

    /**
     * Returns the cached list, so changes to the var content fields or to the current time show up
     * only after updateVisibleSections.
     */
    val visibleSections: List<MyTripSection>
        get() = _visibleSections

    /**
     * Callers must run this after anything that should change the layout;
     * setIsHideBundleUpgradeForPeUpsell already does.
     */
    fun updateVisibleSections() {
        _visibleSections = computeVisibleSections()
    }

    /**
     * A null or an empty segment list both select the empty-state layout.
     */
    private fun computeVisibleSections(): List<MyTripSection> =
        if (myTripsJourneysListsInfo?.tripsJourneysSegments?.isNotEmpty() == true) {
            tripSectionsForContainsTripState
        } else {
            tripSectionsForEmptyState
        }

    /**
     * Ten fixed entries, with FindTrip in place of any flight or trip cells; it reads no state.
     */
    private val tripSectionsForEmptyState: List<MyTripSection>
        get() {
            val list = mutableListOf<MyTripSection>()
            list.add(MyTripSection(MyTripsSectionType.PEAlaCarteUpsellCarousel))
            list.add(MyTripSection(MyTripsSectionType.SpacerCell, 16))
            list.add(MyTripSection(MyTripsSectionType.MessageView))
            list.add(MyTripSection(MyTripsSectionType.SpacerCell, 16))
            list.add(MyTripSection(MyTripsSectionType.FindTrip))
            list.add(MyTripSection(MyTripsSectionType.TravelMore))
            list.add(MyTripSection(MyTripsSectionType.VacationCarousel))
            list.add(MyTripSection(MyTripsSectionType.FsMcUpsellCard))
            list.add(MyTripSection(MyTripsSectionType.AnnouncementView))
            list.add(MyTripSection(MyTripsSectionType.SpacerCell, 16))
            return list
        }

    companion object {
        /**
         * Requires a non-null journey lists object, so an instance built here always has one even
         * though the constructor allows null.
         */
        fun create(
            logger: ILogger,
            myTripsJourneysListsInfo: MyTripsJourneysListsInfo,
            analytics: MyTripsAnalyticsEntity?,
            sessionManagement: SessionManagement,
            myTripsAnalytics: MyTripsAnalytics,
            tripsRepository: ITripsRepository,
            boaBanner: BoaBanner,
            iropContent: IROPContent,
            travelMoreContent: TravelMoreContent,
            announcementContent: AnnouncementContent,
        ): MyTripsInfo {
            // The current-segment state is derived once here and passed in, so the constructor
            // flags read from this value.
            val state = CurrentTripSegmentInfo.create(myTripsJourneysListsInfo)

            // A null upcoming or recent list becomes empty, which turns off the matching sections.
            val upcomingTrips = myTripsJourneysListsInfo.upcomingTrips
                ?.map { MyTripItem.create(it) } ?: emptyList()
            val recentTrips = myTripsJourneysListsInfo.recentTrips
                ?.map { MyTripItem.create(it) } ?: emptyList()
            // Takes the upsell entities of the first journey that has any and converts only those;
            // entities on later journeys are ignored.
            val myTripsPeAlaCarteBundleUpsellInfoItems =
                myTripsJourneysListsInfo.tripsJourneysSegments
                    ?.firstNotNullOfOrNull { it.tripJourney.peAlaCarteUpsellEntities }
                    ?.toPeAlaCarteBundleUpsellInfo()
                    ?: emptyList()
            val wifiUpsell = myTripsJourneysListsInfo.checkIfWifiUpsellShouldBeDisplayed()
            // The flight menu is built from this same state's check-in info, so
            // shouldShowFlightMenuButton follows that check-in data.
            val flightMenuInfo = FlightMenuInfo(state.checkInTripInfo)

            return MyTripsInfo(
                logger = logger,
                currentTripSegmentSectionInfo = state,
                myTripsJourneysListsInfo = myTripsJourneysListsInfo,
                myTripsAnalytics = myTripsAnalytics,
                analytics = analytics,
                flightMenuInfo = flightMenuInfo,
                upcomingTrips = upcomingTrips,
                recentTrips = recentTrips,
                showWifiUpsell = wifiUpsell,
                sessionManagement = sessionManagement,
                tripsRepository = tripsRepository,
                boaBanner = boaBanner,
                iropContent = iropContent,
                travelMoreContent = travelMoreContent,
                announcementContent = announcementContent,
                myTripsPeAlaCarteBundleUpsellInfoItems = myTripsPeAlaCarteBundleUpsellInfoItems,
            )
        }
    }
}
