/*
 * Holds one segment's scheduling values: mostly date-times and statuses kept as text, plus arrived
 * and departed flags and a flight duration split into hours and minutes.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.model

class MyTripsSchedulingData {
    @JvmField var originFull : String = ""
    @JvmField var destinationFull : String = ""
    @JvmField var arrivalGate : String = ""
    @JvmField var arrivalTerminal : String = ""
    @JvmField var departureGate : String = ""
    @JvmField var departureTerminal : String = ""
    @JvmField var actualArrivalDateTime : String = ""
    @JvmField var actualDepartureDateTime : String = ""
    @JvmField var scheduledArrivalDateTime : String = ""
    @JvmField var scheduledDepartureDateTime : String = ""
    @JvmField var estimatedArrivalDateTime : String = ""
    @JvmField var estimatedDepartureDateTime : String = ""
    @JvmField var originFlightStatus : String = ""
    @JvmField var destinationFlightStatus : String = ""
    /**
     * This field defaults to "0", while every other string here defaults to empty, so parsing an
     * unset value as a number gives 0 instead of throwing.
     */
    @JvmField var scheduledDepartureDateTimeUTC : String = "0"
    @JvmField var arrived : Boolean = false
    @JvmField var departed : Boolean = false
    /**
     * The duration is stored in two parts; for example, 2 h 35 min is hoursDuration 2 and
     * minutesDuration 35.
     */
    @JvmField var hoursDuration : Int = 0
    @JvmField var minutesDuration : Int = 0
    @JvmField var nextDay : Boolean = false
}
