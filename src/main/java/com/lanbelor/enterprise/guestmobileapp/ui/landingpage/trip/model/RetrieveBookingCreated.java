/*
 * Two code strings read from the created object under sales.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.model;

public class RetrieveBookingCreated{

	public String domainCode;

	public String locationCode;

}
