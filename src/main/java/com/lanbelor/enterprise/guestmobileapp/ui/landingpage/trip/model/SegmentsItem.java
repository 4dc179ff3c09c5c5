package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.model;

import java.util.List;

/**
 * Both passenger lists carry passengerKey; each list is null when absent.
 */
public class SegmentsItem{
	public String originFlightStatus;
	public String announcement;
	public String destinationFlightStatus;
	public Layover layover;
	public List<PassengersItem> passengers;
	public List<PassengerSeatItem> passengerSeat;
	public Scheduling scheduling;
    public FlightInfo flightInfo;
	public String segmentKey;
}
