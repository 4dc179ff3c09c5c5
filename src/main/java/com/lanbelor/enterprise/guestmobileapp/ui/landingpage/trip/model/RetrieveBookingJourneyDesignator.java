/*
 * Origin, destination and times as strings, with a separate UTC departure string alongside
 * departure.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.model;

public class RetrieveBookingJourneyDesignator{

	public String origin;

	public String destination;

	public String departure;

	public String arrival;

	public String departureTimeUtc;
}
