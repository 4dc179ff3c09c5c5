/*
 * One special-service entry tied to a passenger by key; count is a boxed Integer, so it can be
 * null when unset.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.model;

public class PassengerSsr {

	public String ssrCode;
	public Integer count;
	public String ssrKey;
	public String passengerKey;
	public boolean inBundle;
	public String feeCode;

}
