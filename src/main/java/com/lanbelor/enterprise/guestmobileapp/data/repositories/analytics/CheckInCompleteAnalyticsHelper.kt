/*
 * Turns the flat check-in record given to the constructor into a nested analytics payload, exposed
 * through a read-only property. The init block wraps the flight check-in fields first. It then
 * adds passenger counts and trip type, then booking source and the domestic flag, and puts the
 * result in the outermost wrapper.
 */
package com.lanbelor.enterprise.guestmobileapp.data.repositories.analytics

class CheckInCompleteAnalyticsHelper(checkInCompletionAnalyticsData: CheckInCompletionAnalyticsData) {

    /**
     * Assigned only in the init block, so it is always set before the getter below can be read.
     */
    private lateinit var checkInReservationAnalyticsData: CheckInCompleteAnalyticsData

    val checkInCompletionAnalyticsData get() = checkInReservationAnalyticsData

    init {
        with(checkInCompletionAnalyticsData) {
            // Arguments are positional, so reordering that constructor's String parameters would
            // silently swap values.
            val checkInAnalyticsData =
                FlightCheckInAnalyticsData(
                    checkin_time_remaining,
                    confirmation_code,
                    journey_destination,
                    journey_origin,
                    journey_legs,
                    journey_legs_checkin_ssrs,
                    journey_legs_count,
                    journey_legs_inhibited_cases,
                    journey_segments,
                    checkin_method,
                    membership_tier
                )

            val reservationAnalyticsData =
                FlightReservationAnalyticsData(
                    number_of_adults,
                    number_of_children,
                    number_of_infants,
                    checkInAnalyticsData,
                    trip_type
                )

            val confirmationReservationData = ReservationData(
                reservationAnalyticsData,
                booking_source,
                is_domestic
            )

            val reservationConfirmationAnalyticsData =
                CheckInCompleteAnalyticsData(
                    confirmationReservationData
                )

            checkInReservationAnalyticsData = reservationConfirmationAnalyticsData

        }
    }
}
