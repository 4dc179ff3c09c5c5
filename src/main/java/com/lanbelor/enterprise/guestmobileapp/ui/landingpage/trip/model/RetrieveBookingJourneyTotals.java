/*
 * Journey totals, with amount and tax as doubles and points and discount as whole ints.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.model;

public class RetrieveBookingJourneyTotals{
	public double totalAmount;
	public double totalTax;
	public int totalPoints;
	public int totalDiscount;
}
