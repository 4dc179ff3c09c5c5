/*
 * Wraps one RetrieveBookingCreated read from the created JSON key.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.model;

import com.google.gson.annotations.SerializedName;

public class RetrieveBookingSales{

	@SerializedName("created")
	public RetrieveBookingCreated created;

}
