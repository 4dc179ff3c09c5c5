/*
 * Holds flight description strings, each initialized to empty so reads see no null unless
 * reassigned.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.model;

public class FlightInfo {

	public String aircraftType = "";
	public String origin = "";
	public String destination = "";
	public String flightStatus = "";
	public String airlineName = "";

}
