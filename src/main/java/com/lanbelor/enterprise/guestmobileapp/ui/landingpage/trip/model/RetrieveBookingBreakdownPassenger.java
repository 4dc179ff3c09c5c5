/*
 * Holds only the passenger key for one breakdown passenger entry.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.model;

public class RetrieveBookingBreakdownPassenger {

	public String passengerKey;

}
