/*
 * Names a trip's flight type with a string value and picks one from a journey count.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.mytrips.model

enum class AddTripFlightType(val value: String) {
    /**
     * Two journeys
     */
    RoundTrip("round trip"),

    /**
     * One journey
     */
    OneWay("one way"),


    /**
     * Multiple journeys for multiple flights
     */
    MultiCity("multi-city");

    companion object {
        fun fromJourneysCount(count: Int): AddTripFlightType {
            // Any count besides 1 and 2, even 0 or negative, yields MultiCity.
            return when(count) {
                1 -> OneWay
                2 -> RoundTrip
                else -> MultiCity
            }
        }
    }
}
