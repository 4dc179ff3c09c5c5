/*
 * Timing and place data for one segment, covering scheduled, estimated and actual departure and
 * arrival times, gates, terminals, full origin and destination names, statuses and a duration in
 * hours plus minutes.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.model;

public class Scheduling{
	public int hoursDuration;
	public boolean arrived;
    /**
     * Strings default to empty, so a field stays non-null when the JSON omits its key; fields with
     * the UTC suffix sit beside counterparts without it.
     */
    public String estimatedArrivalDateTimeUTC  = "";
	public String departureTerminal = "";

	public String departureGate = "";
	public boolean nextDay;
	public String estimatedDepartureDateTimeUTC = "";
	public String arrivalGate = "";
	public String scheduledDepartureDateTimeUTC = "";
	public String scheduledArrivalDateTimeUTC = "";
	public String destinationFull = "";
	public int minutesDuration;
	public String actualArrivalDateTimeUTC = "";
	public String actualDepartureDateTimeUTC = "";
	public String actualDepartureDateTime = "";
	public String scheduledDepartureDateTime = "";

	public String scheduledArrivalDateTime = "";
	public String actualArrivalDateTime = "";
	public boolean departed;
	public String originFull = "";
	public String arrivalTerminal = "";
	public String originFlightStatus = "";
	public String destinationFlightStatus = "";
}
