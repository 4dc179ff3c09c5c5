/*
 * Builds a begin-check-in analytics event and sends it through AnalyticsManager. Values come from
 * the booking response held by DataManager and from the shared AnalyticsUtilities instance. Order
 * matters: populateValuesJourneyWise fills that instance's journey arrays and counts before they
 * are read. If no booking response exists, that call is skipped, and the arrays and counts keep
 * whatever state they already held.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin

import com.lanbelor.enterprise.guestmobileapp.data.repositories.analytics.AnalyticsManager
import com.lanbelor.enterprise.guestmobileapp.data.repositories.analytics.EventType
import com.lanbelor.enterprise.guestmobileapp.utils.AnalyticsUtilities
import com.lanbelor.enterprise.guestmobileapp.utils.DataManager
import org.json.JSONObject
import java.util.Locale

class CheckInAnalytics(
    private val analyticsManager: AnalyticsManager,
    private val dataManager: DataManager
) {
    /**
     * Builds a fresh snapshot on every call, so the event reflects the booking state at send time.
     */
    fun sendBeginCheckInAnalytics() {
        val info = createBeginCheckInAnalyticsData()
        analyticsManager.sendEvent(EventType.BEGIN_CHECKIN, info)
    }

    private fun createBeginCheckInAnalyticsData(): BeginCheckInInfo {
        // Stays null without a booking response, which leaves trip_type null.
        var data: JSONObject? = null
        val utilities = AnalyticsUtilities.getInstance()
        val responseJSONBooking = dataManager.responseJSONBooking
        if(responseJSONBooking!=null) {
            data = responseJSONBooking.optJSONObject("data")
            AnalyticsUtilities.getInstance()
                .populateValuesJourneyWise(responseJSONBooking, true, DataManager.getInstance().journeyKey)
        }
        val originsJourneyWise: Array<String> = utilities.originsJourneyWise
        // firstOrNull gives null on an empty array instead of throwing, so only the first
        // journey's origin is reported.
        val trip_origin = originsJourneyWise.firstOrNull()

        val originsJDestinationWise: Array<String> = utilities.destinationsJourneyWise
        val trip_destination = originsJDestinationWise.firstOrNull()

        val number_of_adults = utilities.getNumberOfAdults(
            dataManager.passengerListDetails
        )

        val number_of_children = utilities.getNumberOfChildren(
            dataManager.passengerListDetails
        )

        val number_of_infants = utilities.infantCount

        // Infants are added on top of paxCount, e.g. paxCount 3 and infantCount 1 give 4.
        val number_of_passengers = utilities.paxCount + utilities.infantCount
        var trip_type: String? = null
        if(data!=null) {
            val jsonArray = data.optJSONArray("journeys")
            if (jsonArray != null)
                // Locale.ROOT keeps the lowercasing independent of the device language.
                trip_type = utilities.getJourneyType(jsonArray).lowercase(Locale.ROOT)
        }

        val journeyPath: Array<String?> = utilities.destinationsJourneyWise
        // Reads the same array as trip_destination, so both fields hold the same value.
        val journey_destination = journeyPath.firstOrNull()

        val journeyOrigin: Array<String> = utilities.originsJourneyWise
        // Likewise matches trip_origin.
        val journey_origin = journeyOrigin.firstOrNull()

        // Same sum as number_of_passengers.
        val checked_passengers = utilities.paxCount + utilities.infantCount

        // Falls back to an empty string when journey details or their pnr are null.
        val confirmation_code = dataManager.getmJourneyDetails()?.pnr ?: ""

        return BeginCheckInInfo(
            trip_origin = trip_origin,
            trip_destination = trip_destination,
            number_of_adults = number_of_adults,
            number_of_children = number_of_children,
            number_of_infants = number_of_infants,
            number_of_passengers = number_of_passengers,
            trip_type = trip_type,
            journey_destination = journey_destination,
            journey_origin = journey_origin,
            checked_passengers = checked_passengers,
            confirmation_code = confirmation_code
        )
    }
}
