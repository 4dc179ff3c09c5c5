/*
 * Derives check-in and boarding display flags for one trip journey by comparing its departure
 * times with the current time. create measures the minutes until the first segment departs against
 * the journey's cut-off and opening offsets, and builds a localized time-remaining message when
 * check-in is open. It also flags whether the first or second segment departs within three hours
 * and whether the flight has arrived or is canceled. CheckInBoardingInfo reads the result to pick
 * what the trip button shows.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.mytrips.model

import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.MyTripsJourneysSegment
import com.lanbelor.enterprise.guestmobileapp.utils.dateDifference
import java.util.Date

/**
 * Data class to manage all things check in
 */
data class CheckInTripInfo(
   val beforeCheckInTimeWindow: Boolean = false,
   val isWithinCheckInTimeWindow: Boolean = false,
   val afterCutOffCheckInTime: Boolean = false,
   val boardingPassesAvailable: Boolean = false,
   val checkInTimeRemainingMessage: String? = null,
   val activeTripWithinDisplayTimeWindow: Boolean = false,
   val connectingTripWithinDisplayTimeWindow: Boolean = false,
   val invalidFlightStatus: Boolean = false,
   val currentTripJourney: MyTripsJourneysSegment? = null
) {

   companion object {

      /**
       * A null journey yields defaults with every flag false and no message.
       */
      fun create(currentTripJourney: MyTripsJourneysSegment?): CheckInTripInfo {
         if (currentTripJourney != null) {
            // Check-in times
            val checkInTimeCutOff = currentTripJourney.tripJourney.checkInTimeCutOff
            val defaultMinutesBeforeCheckInOpens = currentTripJourney.tripJourney.defaultMinutesBeforeCheckInOpens
            val timeNow = Date()
            // Assumes at least one segment, because an empty segment list throws here and again at
            // first().
            val depTime = currentTripJourney.tripJourneySegments[0].estimatedDepartureDateTimeUtc
            val diff = dateDifference(depTime, timeNow, "minutes")
            // The three windows split on the minutes until departure, for example with cut-off 45
            // and opening 1440: diff 2000 is before the window, 200 is within it and 30 is after
            // the cut-off. A diff exactly equal to either bound sets none of the three flags.
            val beforeCheckInTimeWindow = diff > defaultMinutesBeforeCheckInOpens
            val isWithinCheckInTimeWindow = (diff > checkInTimeCutOff) && (diff < defaultMinutesBeforeCheckInOpens)
            val afterCutOffCheckInTime = diff < checkInTimeCutOff
            val boardingPassesAvailable = currentTripJourney.tripJourney.boardingPassesAvailable
            // Stays null outside the check-in window.
            var checkInTimeRemainingMessage: String? = null

            if (isWithinCheckInTimeWindow) {
               // For example, diff 200 with cut-off 45 gives 155 minutes and 2 hours, so the hours
               // plural is used, while diff 100 gives 55 minutes and 0 hours, so the minutes
               // plural is used.
               val minutesRemaining = (diff - checkInTimeCutOff).toInt()
               val hoursRemaining = minutesRemaining / 60
               checkInTimeRemainingMessage = if (hoursRemaining > 0) {
                  SpiritMobileApplication.getInstance().resources.getQuantityString(R.plurals.hours_remaining_plural, hoursRemaining, hoursRemaining)
               } else {
                  SpiritMobileApplication.getInstance().resources.getQuantityString(R.plurals.minutes_remaining_plural, minutesRemaining, minutesRemaining)
               }
            }

            // Boarding Times
            val firstSegment = currentTripJourney.tripJourneySegments.first()
            val firstSegmentDepartureTimeDiff = dateDifference(firstSegment.estimatedDepartureDateTimeUtc, timeNow, "minutes")
            // The trip counts as active within 180 minutes (three hours) of first departure, or at
            // any time while the first segment's status is "Delayed".
            val activeTripWithinDisplayTimeWindow = firstSegmentDepartureTimeDiff < 180 // Minute time
                  || firstSegment.flightInfo.flightStatus == "Delayed"
            // Only a journey with a second segment can have a connecting trip in the window, and
            // only the second segment is checked.
            val connectingTripWithinDisplayTimeWindow = if (currentTripJourney.tripJourneySegments.size > 1) {
               val secondSegmentDepartureTime = currentTripJourney.tripJourneySegments[1].estimatedDepartureDateTimeUtc
               dateDifference(secondSegmentDepartureTime, timeNow, "minutes") < 180 // minutes
            } else {
               false
            }
            val flightStatus = currentTripJourney.tripJourneySegments.first().flightInfo.flightStatus
            // The status is invalid when the first segment has arrived or its status is listed in
            // CANCELED.
            val invalidFlightStatus = flightStatus == "Arrived" || MyTripsJourneysListsInfo.CANCELED.contains(flightStatus)

            return CheckInTripInfo(
               beforeCheckInTimeWindow = beforeCheckInTimeWindow,
               isWithinCheckInTimeWindow = isWithinCheckInTimeWindow,
               afterCutOffCheckInTime = afterCutOffCheckInTime,
               boardingPassesAvailable = boardingPassesAvailable,
               checkInTimeRemainingMessage = checkInTimeRemainingMessage,
               activeTripWithinDisplayTimeWindow = activeTripWithinDisplayTimeWindow,
               connectingTripWithinDisplayTimeWindow = connectingTripWithinDisplayTimeWindow,
               invalidFlightStatus = invalidFlightStatus,
               currentTripJourney = currentTripJourney
            )
         } else {
            // Every flag is false, the message is null and no journey is attached.
            return CheckInTripInfo()
         }
      }
   }
}
