/*
 * Status and channel values for the whole booking as int codes, with dates kept as unparsed
 * strings and a plain changeAllowed flag.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.model;

public class RetrieveBookingInfo {

	public int profileStatus;

	public int priceStatus;

	public int status;

	public int paidStatus;

	public int channelType;

	public String bookedDate;

	public String expirationDate;

	public String modifiedDate;

	public String owningCarrierCode;

	public int createdAgentId;

	public int modifiedAgentId;

	public String createdDate;

	public boolean changeAllowed;

	public String bookingType;

}
