/*
 * Turns the flat BeginCheckInInfo into the nested analytics shape Reservations →
 * FlightReservations → FlightCheckin. Passenger counts and trip fields go to the flight level, and
 * the check-in method, code and journey endpoints go to FlightCheckin.
 */
package com.lanbelor.enterprise.guestmobileapp.data.repositories.analytics

import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.BeginCheckInInfo

class BeginCheckinAnalyticsHelper(beginCheckinInfo: BeginCheckInInfo) {
    /**
     * Built eagerly in the constructor, so fields are read from beginCheckinInfo once.
     * user_account keeps its default UserDataForAnalytics.
     */
    val beginCheckInAnalyticsData = BeginCheckinAnalyticsData(
        reservations = Reservations(
            flightReservations = FlightReservations(
                number_of_adults = beginCheckinInfo.number_of_adults,
                number_of_children = beginCheckinInfo.number_of_children,
                number_of_infants = beginCheckinInfo.number_of_infants,
                number_of_passengers = beginCheckinInfo.number_of_passengers,
                trip_destination = beginCheckinInfo.trip_destination,
                trip_origin = beginCheckinInfo.trip_origin,
                trip_type = beginCheckinInfo.trip_type,
                flight_checkin = FlightCheckin(
                    checked_passengers = beginCheckinInfo.checked_passengers,
                    checkin_method = beginCheckinInfo.checkin_method,
                    confirmation_code = beginCheckinInfo.confirmation_code,
                    journey_destination = beginCheckinInfo.journey_destination,
                    journey_origin = beginCheckinInfo.journey_origin
                )
            )
        )
    )
}
