/*
 * Builds the current-trip segment model from a trips list. Check-in trip info is built first and
 * feeds the boarding info, while the flight card and balance warning are filled only when an
 * active journey exists; otherwise both stay null.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.mytrips.model

data class CurrentTripSegmentInfo(
    val flightCardInfo: FlightCardInfo?,
    val checkInBoardingInfo: CheckInBoardingInfo,
    val warningInfo: MyTripsWarningInfo?,
    val checkInTripInfo: CheckInTripInfo,
    val wifiServiceMenu: WifiServiceMenu,
    val currentSegmentIndex: Int,
) {
    companion object {
        fun create(tripJourneysListInfo: MyTripsJourneysListsInfo) : CurrentTripSegmentInfo {
            val checkInTripInfo = CheckInTripInfo.create(tripJourneysListInfo.currentActiveTripJourney)
            // Must come after the line above, because boarding info is derived from the check-in
            // trip info, not from the journey itself.
            val checkInBoardingInfo = CheckInBoardingInfo.create(checkInTripInfo)

            val journeysSegment = tripJourneysListInfo.currentActiveTripJourney
            val flightCardInfo = journeysSegment?.let {
                FlightCardInfo.fromTripJourneyEntity(it, tripJourneysListInfo.currentSegmentIndex)
            }

            // A warning appears only when the journey carries a balance due; a null message then
            // gives an empty title.
            val warningInfo = journeysSegment?.tripJourney?.balanceDue?.let {
                MyTripsWarningInfo(
                    warningStyle = WarningStyle.BalanceWarning,
                    title = it.message.orEmpty(),
                    outstandingBalance = it.outstandingBalance,
                )
            }
            return CurrentTripSegmentInfo(
                flightCardInfo = flightCardInfo,
                checkInBoardingInfo = checkInBoardingInfo,
                warningInfo = warningInfo,
                checkInTripInfo = checkInTripInfo,
                wifiServiceMenu = WifiServiceMenu(),
                currentSegmentIndex = tripJourneysListInfo.currentSegmentIndex
            )
        }
    }
}
