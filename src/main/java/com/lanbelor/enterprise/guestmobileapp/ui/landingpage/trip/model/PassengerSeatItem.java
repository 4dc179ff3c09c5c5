/*
 * Links a seat string to a passenger key, both null until set.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.model;

public class PassengerSeatItem{
	public String seat;
	public String passengerKey;
}
