/*
 * Callback that delivers a CheckInJourneyResponse once segment passenger check-in data is ready.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.mytrips.callbacks

import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.model.CheckInJourneyResponse

interface CheckinSegmentPassengersCallback {
    fun onCheckinSegmentPassengersReady(checkInJourneyResponse: CheckInJourneyResponse)
}
