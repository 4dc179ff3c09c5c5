/*
 * Money totals for a booking, with passenger and journey entries in maps keyed by string; it uses
 * android.util.ArrayMap, while RetrieveBookingData uses the androidx version.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.model;

import android.util.ArrayMap;

public class RetrieveBookingBreakdown {

	public double totalCharged;
	public double authorizedBalanceDue;
	public double pointsBalanceDue;
	public double totalAmount;
	public double balanceDue;
	public ArrayMap<String,RetrieveBookingBreakdownPassenger> passengers;
	private ArrayMap<String,RetrieveBookingBreakdownJourney> journeys;
	
}
