/*
 * Holds one trip segment's schedule for display: titles, times, duration, cities, gates, terminals
 * and status as text, a next-day flag and two optional colors.
 */
package com.lanbelor.enterprise.guestmobileapp.data.database.entities

/**
 * Only the two colors may be null.
 */
data class MyTripsSegmentScheduleEmb(
    val departureTitle: String,
    val arrivalTitle: String,
    val departureTime: String,
    val arrivalTime: String,
    val duration:String,
    val scheduledDeparture:String,
    val scheduledArrival:String,
    val departureCity:String,
    val arrivalCity:String,
    val departureColor: String?,
    val arrivalColor: String?,
    val arrivalGate:String,
    val arrivalTerminal:String,
    val departureGate:String,
    val departureTerminal:String,
    val nextDay:Boolean,
    val flightStatus:String)
