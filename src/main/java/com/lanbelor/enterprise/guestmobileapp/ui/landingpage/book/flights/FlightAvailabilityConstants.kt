/*
 * Shared constants: a caller tag, two integer codes and an intent extra key.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights

object FlightAvailabilityConstants {
    const val CALL_FROM_FLIGHT_AVAILABILITY = "FlightAvailability"
    const val RESET_FLIGHT_RESULT_CODE = 1111
    const val SET_RETURN_CODE = 300
    const val EXTRA_IS_UNACCOMPANIED_MINOR = "unaccompanied_minor"
}
