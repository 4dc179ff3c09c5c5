/*
 * One booking passenger, combining a key, a type code and a name with LoyaltyType, Program and
 * Infant values from other packages.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.model;

import com.google.gson.annotations.SerializedName;
import com.lanbelor.enterprise.guestmobileapp.domain.book.seatmap.LoyaltyType;
import com.lanbelor.enterprise.guestmobileapp.network.legacy.api.trip.Infant;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.model.Program;

public class RetrieveBookingPassengers{

	public String passengerKey;

	public String passengerTypeCode;

	/**
	 * The JSON key name is read into paxName; renaming the field keeps this mapping.
	 */
	@SerializedName("name")
	public RetrieveBookingPassengersName paxName;

	public LoyaltyType loyalty;

	public Program program;

	public Infant infant;

	public boolean isMilitary;

}
