package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.model

/**
 * Every field has a default of empty, zero or false, so an unfilled instance holds no nulls.
 */
class MyTripsSchedulingData {
    var originFull : String = ""
    var destinationFull : String = ""
    var arrivalGate : String = ""
    var arrivalTerminal : String = ""
    var departureGate : String = ""
    var departureTerminal : String = ""
    var actualArrivalDateTime : String = ""
    var actualDepartureDateTime : String = ""
    var scheduledArrivalDateTime : String = ""
    var scheduledDepartureDateTime : String = ""
    var estimatedArrivalDateTime : String = ""
    var estimatedDepartureDateTime : String = ""
    var originFlightStatus : String = ""
    var destinationFlightStatus : String = ""
    /**
     * Defaults to "0", unlike the other string fields, which default to empty.
     */
    var scheduledDepartureDateTimeUTC : String = "0"
    var arrived : Boolean = false
    var departed : Boolean = false
    var hoursDuration : Int = 0
    var minutesDuration : Int = 0
    var nextDay : Boolean = false
}
