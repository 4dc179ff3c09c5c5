/*
 * Totals for one journey, identified by journeyKey; points are kept as int and money as double.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.model;

public class RetrieveBookingBreakdownJourney {

	public String journeyKey;
	public int totalPoints;
	public double totalTax;
	public double totalDiscount;
	public double totalAmount;

}
