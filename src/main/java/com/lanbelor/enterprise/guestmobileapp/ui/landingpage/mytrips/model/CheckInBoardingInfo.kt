/*
 * Turns a CheckInTripInfo into what the check-in or boarding button shows: whether it appears, its
 * type, icon, label, warning and secondary text. Build it through create, which copies the trip's
 * time-remaining message in as secondary text. All the other properties are recomputed on every
 * read from checkInTripInfo and the two private flags. Warning strings are looked up through the
 * application instance at read time.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.mytrips.model

import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication

/**
 * Data class to manage Check-In and Boarding 
 */
data class CheckInBoardingInfo(
   val secondaryText: String? = null,
   val shouldShowSecondaryText: Boolean = false,
   val checkInTripInfo: CheckInTripInfo
) {

   private var containsPassengerWithInhibitedBoardingPass: Boolean = false
   private var isMultiPassengerBooking: Boolean = false

   // Boarding Button
   val shouldShowCheckInOrBoardingButton: Boolean get() =
      checkInTripInfo.boardingPassesAvailable || checkInTripInfo.isWithinCheckInTimeWindow

   /**
    * The inhibited-passenger warning wins over the closed check-in warning when both apply, and
    * with neither the result is null.
    */
   val warningMessage: String? get() = when {
      shouldShowInhibitedWarning -> SpiritMobileApplication.getInstance().resources.getString(R.string.inhibited_passenger_error_verbiage)
      shouldShowCheckInClosedWarning -> SpiritMobileApplication.getInstance().resources.getString(R.string.unavailable_checkin_msg)
      else -> null
   }

   /**
    * Available boarding passes alone decide the button type, icon and label, so the three always
    * agree.
    */
   val buttonType: CheckInBoardingViewButtonType get() = when {
      checkInTripInfo.boardingPassesAvailable -> CheckInBoardingViewButtonType.Boarding
      else -> CheckInBoardingViewButtonType.CheckIn
   }

   // Check In and Boarding Button
   val iconImage: Int get() = when {
      checkInTripInfo.boardingPassesAvailable -> R.drawable.ic_ticket
      else -> R.drawable.ic_yellow_check_in
   }

   val primaryText: Int get() = when {
      checkInTripInfo.boardingPassesAvailable -> R.string.view_my_boarding_pass
      else -> R.string.check_in_for_flight
   }

   /**
    * Once boarding passes exist, a passed cut-off no longer triggers the warning.
    */
   private val shouldShowCheckInClosedWarning get() = checkInTripInfo.afterCutOffCheckInTime && !checkInTripInfo.boardingPassesAvailable
   /**
    * Needs both flags true, and both start false.
    */
   private val shouldShowInhibitedWarning get() = containsPassengerWithInhibitedBoardingPass && isMultiPassengerBooking

   companion object {
      fun create(checkInTripInfo: CheckInTripInfo): CheckInBoardingInfo {
         // Secondary text shows only while boarding passes are unavailable and a time-remaining
         // message exists, which CheckInTripInfo.create sets only inside the check-in window.
         val shouldShowSecondaryText = !checkInTripInfo.boardingPassesAvailable && checkInTripInfo.checkInTimeRemainingMessage != null

         return CheckInBoardingInfo(
            secondaryText = checkInTripInfo.checkInTimeRemainingMessage,
            shouldShowSecondaryText = shouldShowSecondaryText,
            checkInTripInfo = checkInTripInfo,
            )
      }
   }

}
