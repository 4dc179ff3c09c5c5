/*
 * Plain holder for a leg's origin, destination, departure and arrival, each a string.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.model;

public class LegDesignator {

	public String origin;
	public String destination;
	public String departure;
	public String arrival;

}
