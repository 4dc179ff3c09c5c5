/*
 * Marks whether an ArrivalDepartureAirportInfo describes the departure or the arrival end of a
 * flight.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.mytrips.model

enum class ArrivalDepartureType {
    Depart,
    Arrive
}
