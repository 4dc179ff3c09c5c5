/*
 * A name split into title, first, middle and last strings.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.model;

public class RetrieveBookingPassengersName{

	public String title;

	public String first;

	public String middle;

	public String last;

}
