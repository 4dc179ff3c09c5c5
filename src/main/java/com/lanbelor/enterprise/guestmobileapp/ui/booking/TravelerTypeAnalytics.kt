/*
 * Builds an analytics event for the group booking call to action, taking its name from a string
 * resource and its message and target from the given GroupBooking, then passes it to
 * AnalyticsManager.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.booking

import android.content.Context
import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.cms.domain.GroupBooking
import com.lanbelor.enterprise.guestmobileapp.data.repositories.analytics.AnalyticsManager
import com.lanbelor.enterprise.guestmobileapp.data.repositories.analytics.EventType
import com.lanbelor.enterprise.guestmobileapp.data.repositories.analytics.ViewSelectComponentData
import com.lanbelor.enterprise.guestmobileapp.data.repositories.analytics.ViewSelectComponentType

class TravelerTypeAnalytics(
    private val context: Context,
    private val analytics: AnalyticsManager
) {

    fun sendGroupBookingCtaClick(groupBooking: GroupBooking) {
        // Location and flow are fixed for every call, so only message and target change with the
        // argument.
        val viewSelectComponentData = ViewSelectComponentData(
            location = GROUP_BOOKING,
            flow = "booking",
            name = context.resources.getString(R.string.how_many_traveling),
            message = groupBooking.subHeader,
            target = groupBooking.url,
            type = ViewSelectComponentType.CTA.value,
        )
        analytics.sendEvent(
            EventType.SELECT_COMPONENT,
            viewSelectComponentData
        )
    }

    companion object {
        /**
         * Location label used by every event this class builds.
         */
        private const val GROUP_BOOKING = "Group Booking"
    }
}
