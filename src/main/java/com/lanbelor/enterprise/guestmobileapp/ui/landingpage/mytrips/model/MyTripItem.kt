/*
 * Builds a trip list row from a stored journey and its segments, taking the origin from the first
 * segment and the destination from the last, plus a check-in status line. The status is chosen by
 * priority: a balance due or a canceled segment gives an error message, and available boarding
 * passes give their own message. Otherwise a countdown appears only while departure falls inside
 * the check-in window. create reads its strings through the application instance's resources.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.mytrips.model

import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.MyTripsJourneysSegment
import com.lanbelor.enterprise.guestmobileapp.utils.dateDifference
import java.util.Date

data class MyTripItem(
    val origin: String,
    val destination: String,
    val datePnrDate: String,
    val checkInStatusText: String?,
    val isError: Boolean = false,
    val segmentIndex: Int = 0,
    val lastName: String,
    val journeyKey: String,
    val recordLocator: String
) {
    companion object {
        fun create(tripJourney: MyTripsJourneysSegment): MyTripItem {
            val origin = tripJourney.tripJourneySegments.first().flightInfo.origin
            val destination = tripJourney.tripJourneySegments.last().flightInfo.destination
            val datePnrDate = tripJourney.tripJourney.pnrDateText
            val checkInTimeCutOff = tripJourney.tripJourney.checkInTimeCutOff
            val defaultMinutesBeforeCheckInOpens = tripJourney.tripJourney.defaultMinutesBeforeCheckInOpens
            val now = Date()

            // Index of the first canceled segment, if any
            val segmentIndex = tripJourney.tripJourneySegments
                .indexOfFirst { segment ->
                    MyTripsJourneysListsInfo.CANCELED.contains(segment.flightInfo.flightStatus)
                }
            // indexOfFirst returns -1 when no segment has a canceled status.
            val canceledFlight = segmentIndex >= 0

            var checkInStatusText: String? = null
            var isError = false
            // Without a cancellation the row points at segment 0; otherwise it points at the first
            // canceled segment.
            val displaySegmentIndex = if (canceledFlight) segmentIndex else 0

            // The error case is checked first, so a canceled trip that also has boarding passes
            // still shows attention needed.
            if (tripJourney.tripJourney.balanceDue != null || canceledFlight) {
                checkInStatusText = SpiritMobileApplication.getInstance().resources.getString(R.string.attention_needed)
                isError = true
            } else if (tripJourney.tripJourney.boardingPassesAvailable) {
                checkInStatusText = SpiritMobileApplication.getInstance().resources.getString(R.string.boarding_pass_available)
            } else {
                val minutesUntilDeparture =
                    dateDifference(tripJourney.tripJourneySegments.first().estimatedDepartureDateTimeUtc, now, "minutes")

                // The countdown shows only between the cutoff and the opening limit; outside that
                // range the status text stays null.
                if (minutesUntilDeparture > checkInTimeCutOff && minutesUntilDeparture < defaultMinutesBeforeCheckInOpens) {
                    // This is the time left to check in. For example, 200 minutes to departure
                    // with a cutoff of 60 gives 140, and integer division makes hourDiff 2.
                    val segmentDiff = (minutesUntilDeparture - checkInTimeCutOff).toInt()
                    val hourDiff = segmentDiff / 60

                    // Whole hours are shown when at least one is left. The extra argument is "S"
                    // for plural counts and empty for exactly one.
                    checkInStatusText = if (hourDiff > 0) {
                        String.format(
                            SpiritMobileApplication.getInstance().resources.getString(R.string.check_in_available_hours_remaining),
                            hourDiff, if (hourDiff != 1) "S" else ""
                        )
                    } else {
                        String.format(
                            SpiritMobileApplication.getInstance().resources.getString(R.string.check_in_available_minutes_remaining),
                            segmentDiff, if (segmentDiff != 1) "S" else ""
                        )
                    }
                }
            }

            return MyTripItem(
                origin,
                destination,
                datePnrDate,
                checkInStatusText,
                isError,
                displaySegmentIndex,
                tripJourney.tripJourney.lastName,
                tripJourney.tripJourney.journeyKey,
                tripJourney.tripJourney.recordLocator
            )
        }
    }
}
