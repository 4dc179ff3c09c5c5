package com.lanbelor.enterprise.guestmobileapp.support

import android.app.Application

import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication
import com.lanbelor.enterprise.guestmobileapp.data.repositories.analytics.ISegmentAnalyticsManager
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger

/**
 * The three status vars are kept only in memory and are restored by reset(). Every other
 * config-backed flag is re-read from configRepo on each access, so a config change shows on the
 * next read and nothing is cached here. Each of those getters casts application to
 * SpiritMobileApplication, so an Application of any other type throws ClassCastException on first
 * read rather than at construction. The three Mastercard flags (Account, My Trips, Trip Details)
 * all read isBoaOnNonCartEnable(), so they always switch together. showBoaCreditCardUpsell reads
 * isBoaOnCartEnable() instead. displayAutoCompletePlaces always returns false, and saverClubPrice
 * always returns 69.95; neither consults config.
 */
class FeatureFlags(
    private val logger: ILogger,
    private val application: Application,
    private val segmentAnalyticsManager: ISegmentAnalyticsManager
) : IFeatureFlags {

    /**
     * Returns the active trip status: no trips, domestic or international.
     */
    override var activeTripStatus: ActiveTripStatus = ActiveTripStatus.NoTrips

    /**
     * Indicates whether to show the Check in card
     */
    override var checkInCardStatus: CheckInCardStatus = CheckInCardStatus.OFF

    /**
     * Indicates the high card holder status
     */
    override var highCardHolderStatus: HighCardholderStatus = HighCardholderStatus.Guest

    /**
     * A value that indicates whether we display the mastercard upsell on the
     * Account screen.
     */
    override val showMastercardUpsellOnAccount: Boolean
        get() = (application as SpiritMobileApplication).configRepo.isBoaOnNonCartEnable

    /**
     * A value that indicates whether we should display the mastercard
     * upsell on the My Trips screen.
     */
    override val showMastercardUpsellOnMyTrips: Boolean
        get() = (application as SpiritMobileApplication).configRepo.isBoaOnNonCartEnable

    /**
     * A value that determines whether we show the Mastercard
     * (BoA) upsell on the TripDetails view model.
     */
    override val showMastercardUpsellOnTripDetails: Boolean
        get() = (application as SpiritMobileApplication).configRepo.isBoaOnNonCartEnable

    /**
     * Indicates whether we allow the IROP message to show on the My Trip screen.
     */
    override val showIropMessageOnMyTrip: Boolean
        get() = (application as SpiritMobileApplication).configRepo.isIropContentEnable

    /**
     * Indicates whether we allow the Travel More card to show on the MyTrip screen.
     */
    override val showTravelMoreOnMyTrip: Boolean
        get() = (application as SpiritMobileApplication).configRepo.isTravelMoreEnable

    /**
     * Indicates whether we display the announcements banner on MyTrips screen.
     */
    override val showAnnouncementOnMyTrip: Boolean
        get() = (application as SpiritMobileApplication).configRepo.isAnnouncementEnable

    /**
     * A value that indicates whether the BofA upsell is active.
     */
    override val showBoaCreditCardUpsell: Boolean
        get() = (application as SpiritMobileApplication).configRepo.isBoaOnCartEnable

    /**
     * Property that indicates whether the Latest Seats Upsell Bottom Sheet should be shown.
     */
    override val shouldShowLatestSeatsUpsellBottomSheet: Boolean
        get() = (application as SpiritMobileApplication).configRepo.shouldShowLatestSeatsUpsellBottomSheet()

    /**
     * Property that indicates whether the Latest Seats Upsell Top Tile should be shown.
     */
    override val shouldShowLatestSeatsUpsellTopTile: Boolean
        get() = (application as SpiritMobileApplication).configRepo.shouldShowLatestSeatsUpsellTopTile()

    /**
     * Property that indicates whether the Latest F&A Upsell Bottom Sheet should be shown.
     */
    override val shouldShowLatestFAUpsellBottomSheet: Boolean
        get() = (application as SpiritMobileApplication).configRepo.shouldShowLatestFAUpsellBottomSheet()

    /**
     * Property that indicates whether Discover credit cards should be disabled.
     */
    override val disableDiscoverCreditCard: Boolean
        get() = (application as SpiritMobileApplication).configRepo.disableDiscoverCreditCard()

    /**
     * Property that indicates whether JCB credit cards should be disabled.
     */
    override val disableJcbCreditCard: Boolean
        get() = (application as SpiritMobileApplication).configRepo.disableJcbCreditCard()

    /**
     * Property that indicates whether we should display post booking upsell feature tile.
     */
    override val enablePostBookingUpsell: Boolean
        get() = (application as SpiritMobileApplication).configRepo.enablePostBookingUpsell()

    /**
     * Property that indicates whether the native payment option is enabled.
     */
    override val enableNativePaymentOption: Boolean
        get() = (application as SpiritMobileApplication).configRepo.enableNativePaymentOption()

    /**
     * Property that indicates whether we should display tax view for US departing and Guatemala destination.
     */
    override val enableGuatemalaTaxView: Boolean
        get() = (application as SpiritMobileApplication).configRepo.enableGuatemalaTaxView()

    /**
     * Property that indicates whether to display the auto complete list of places.
     */
    override val displayAutoCompletePlaces: Boolean
        get() = false

    /**
     * Property that indicates whether we should display available date in the calendar.
     */
    override val showCalendarAvailableDate: Boolean
        get() = (application as SpiritMobileApplication).configRepo.showCalendarAvailableDate()

    /**
     * Property that indicates whether we should display NonCash Processing Fees disclaimer in cart
     */
    override val shouldShowNcbBannerInCartAndroid: Boolean
        get() = (application as SpiritMobileApplication).configRepo.shouldShowNcbBannerInCartAndroid()

    /**
     * Property that indicates whether we should display NonCash Processing Fees disclaimer in non cart
     */
    override val shouldShowNcbBannerInNonCartAndroid: Boolean
        get() = (application as SpiritMobileApplication).configRepo.shouldShowNcbBannerInNonCartAndroid()

    /**
     * Property that indicates the value of the current Saver Club Price.
     */
    override val saverClubPrice: Double
        get() = 69.95

    /**
     * Resets the feature flag values
     */
    override fun reset() {
        // Only the three mutable statuses are cleared. The config-backed flags hold no state here,
        // so there is nothing of theirs to reset.
        logger.d(TAG, "reset feature flags")
        // Each assignment matches its property's initializer, so after reset() the object reads
        // the same as a freshly built one.
        this.activeTripStatus = ActiveTripStatus.NoTrips
        this.checkInCardStatus = CheckInCardStatus.OFF
        // Guest matches the initializer. Holder has code 0 but is not the default.
        this.highCardHolderStatus = HighCardholderStatus.Guest
    }

    companion object {
        /**
         * TAG labels every logger.d entry from this class.
         */
        private const val TAG = "FeatureFlags"
    }
}
