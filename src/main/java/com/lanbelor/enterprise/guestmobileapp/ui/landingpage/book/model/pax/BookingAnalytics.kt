/*
 * Builds view or select analytics events for a confirmation modal from a CreateAccountScreen and
 * sends them through the AnalyticsManager singleton. The public method chooses the event type and
 * hands the same flag to the private builder, so the event type and payload always match. The
 * builder reads the current user flow from the DataManager singleton each time it runs, so the
 * payload reflects the flow at send time. No state is kept between calls apart from the injected
 * logger.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.model.pax

import com.lanbelor.enterprise.guestmobileapp.constants.getUserFlowInString
import com.lanbelor.enterprise.guestmobileapp.data.repositories.analytics.AnalyticsManager
import com.lanbelor.enterprise.guestmobileapp.data.repositories.analytics.EventType
import com.lanbelor.enterprise.guestmobileapp.data.repositories.analytics.ViewSelectComponentData
import com.lanbelor.enterprise.guestmobileapp.domain.booking.model.CreateAccountScreen
import com.lanbelor.enterprise.guestmobileapp.utils.DataManager
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger

class BookingAnalytics(private val logger: ILogger) {

    init {
        logger.d(TAG, "init called")
    }

    /**
     * When isView is true, both options and both button texts are reported and acceptClicked is
     * ignored. Otherwise only the chosen side is reported: accept gives ACCEPT with the primary
     * text, and decline gives DECLINE with the secondary text. A missing button text becomes an
     * empty string. For example, isView=false and acceptClicked=false give options [decline] and
     * buttons [secondaryButtonText].
     */
    private fun createAnalyticsBookingConfirmation(
        account: CreateAccountScreen,
        acceptClicked: Boolean,
        isView: Boolean
    ): ViewSelectComponentData = ViewSelectComponentData(
        name = BOOKING_CONFIRMATION_ANALYTICS,
        options = if (isView) arrayOf(ACCEPT, DECLINE) else if (acceptClicked) arrayOf(ACCEPT) else arrayOf(DECLINE),
        flow = DataManager.getInstance().userFlow.getUserFlowInString(),
        location = BOOKING_CONFIRMATION_ANALYTICS_LOCATION,
        message = account.title,
        buttons = if (isView) arrayOf(
            account.primaryButtonText ?: "",
            account.secondaryButtonText ?: ""
        ) else if (acceptClicked) arrayOf(account.primaryButtonText ?: "") else arrayOf(
            account.secondaryButtonText ?: ""
        ),
        type = BOOKING_CONFIRMATION_ANALYTICS_TYPE
    )

    /**
     * With both defaults, a call that passes only the screen data sends a SELECT_COMPONENT event
     * reported as a decline.
     */
    fun sendUpsellBannerAnalyticsEvent(
        createAccountData: CreateAccountScreen,
        componentViewType: Boolean = false,
        isButtonAcceptClicked: Boolean = false
    ) {
        // componentViewType sets both the event type and the builder's isView flag.
        AnalyticsManager.getInstance().sendEvent(
            if (componentViewType) EventType.VIEW_COMPONENT else EventType.SELECT_COMPONENT,
            createAnalyticsBookingConfirmation(
                createAccountData,
                isButtonAcceptClicked,
                componentViewType
            )
        )
    }

    companion object {
        private const val TAG = "BookingAnalytics"
        private const val BOOKING_CONFIRMATION_ANALYTICS = "join free spirit modal"
        private const val ACCEPT = "accept"
        private const val DECLINE = "decline"
        private const val BOOKING_CONFIRMATION_ANALYTICS_TYPE = "modal"
        private const val BOOKING_CONFIRMATION_ANALYTICS_LOCATION = "purchase confirmation"
    }
}
