/*
 * Per-passenger data on a segment, including flags, assistance types, boarding pass states,
 * traveler numbers, loyalty data and nested infant, options and bags objects.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.model;

import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.seatmap.LoyaltyType;

import java.util.List;

public class PassengersItem{
	public boolean isMilitary;
	/**
	 * Null rather than empty when unset, so check it before iterating.
	 */
	public List<String> assistanceTypes;
	public String boardingPassStatus;
	public String knownTravelerNumber;
	public String loyaltyTier;
	public boolean petInCabin;
	public String redressNumber;
    public LoyaltyType loyalty;
	public String name;
	public String inhibitedBoardingPassStatus;
	public String passengerKey;
	public Infant infant;
	public Options options;
	public Bags bags;
}
