package com.lanbelor.enterprise.guestmobileapp.support

/**
 * The three var statuses can be set by callers and are brought back to their defaults by reset().
 * Every val is read-only to callers. In FeatureFlags most vals are recomputed from config on each
 * get, so read them where they are used rather than storing them, or a later config change will be
 * missed. reset() in FeatureFlags touches only the var statuses. saverClubPrice is a Double, so a
 * value like 69.95 has no exact binary form. Format it for display, and take care when adding or
 * comparing it in money calculations.
 */
interface IFeatureFlags {
    /**
     * Returns the active trip status: no trips, domestic or international.
     */
    var activeTripStatus: ActiveTripStatus

    /**
     * Indicates whether to show the Check in card
     */
    var checkInCardStatus: CheckInCardStatus

    /**
     * Indicates the high card holder status
     */
    var highCardHolderStatus: HighCardholderStatus

    /**
     * A value that indicates whether we display the mastercard upsell on the
     * Account screen.
     */
    val showMastercardUpsellOnAccount: Boolean

    /**
     * A value that indicates whether we should display the mastercard
     * upsell on the My Trips screen.
     */
    val showMastercardUpsellOnMyTrips: Boolean

    /**
     * A value that determines whether we show the Mastercard
     * (BoA) upsell on the TripDetails view model.
     */
    val showMastercardUpsellOnTripDetails: Boolean

    /**
     * Indicates whether we allow the IROP message to show on the My Trip screen.
     */
    val showIropMessageOnMyTrip: Boolean

    /**
     * Indicates whether we allow the Travel More card to show on the MyTrip screen.
     */
    val showTravelMoreOnMyTrip: Boolean

    /**
     * Indicates whether we display the announcements banner on MyTrips screen.
     */
    val showAnnouncementOnMyTrip: Boolean

    /**
     * A value that indicates whether the BofA upsell is active.
     */
    val showBoaCreditCardUpsell: Boolean

    /**
     * Property that indicates whether the Latest Seats Upsell Bottom Sheet should be shown.
     */
    val shouldShowLatestSeatsUpsellBottomSheet: Boolean

    /**
     * Property that indicates whether the Latest Seats Upsell Top Tile should be shown.
     */
    val shouldShowLatestSeatsUpsellTopTile: Boolean

    /**
     * Property that indicates whether the Latest F&A Upsell Bottom Sheet should be shown.
     */
    val shouldShowLatestFAUpsellBottomSheet: Boolean

    /**
     * Property that indicates whether Discover credit cards should be disabled.
     */
    val disableDiscoverCreditCard: Boolean

    /**
     * Property that indicates whether JCB credit cards should be disabled.
     */
    val disableJcbCreditCard: Boolean

    /**
     * Property that indicates whether we should display post booking upsell feature tile.
     */
    val enablePostBookingUpsell: Boolean

    /**
     * Property that indicates whether the native payment option is enabled.
     */
    val enableNativePaymentOption: Boolean

    /**
     * Property that indicates whether we should display tax view for US departing and Guatemala destination.
     */
    val enableGuatemalaTaxView: Boolean

    /**
     * Property that indicates whether to display the auto complete list of places.
     */
    val displayAutoCompletePlaces: Boolean

    /**
     * Property that indicates whether we should display available date in the calendar.
     */
    val showCalendarAvailableDate: Boolean

    /**
     * Property that indicates whether we display non-Cash Processing Fees disclaimer in Cart
     */
    val shouldShowNcbBannerInCartAndroid: Boolean

    /**
     * Property that indicates whether we display non-Cash Processing Fees disclaimer in Non Cart
     */
    val shouldShowNcbBannerInNonCartAndroid: Boolean

    /**
     * Property that indicates the value of the current Saver Club Price.
     */
    val saverClubPrice: Double

    /**
     * Resets the feature flag values
     */
    fun reset()
}
