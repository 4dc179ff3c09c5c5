/*
 * One fare on a segment: mostly codes as strings and statuses as int, with a list that breaks the
 * fare down by passenger.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.model;

import java.util.List;

public class SegmentFares {

	public int inboundOutBound;
	public int fareApplicationType;
	public String classOfService;
	public String fareKey;
	public String travelClassCode;
	public String ruleTariff;
	public String carrierCode;
	public int fareStatus;
	public int fareLink;
	public boolean downgradeAvailable;
	public String productClass;
	public String ruleNumber;
	public String fareClassOfService;
	public String fareBasisCode;
	public String originalClassOfService;
	public boolean isAllotmentMarketFare;
	public boolean isGoverning;
	public int fareSequence;
	/**
	 * Each PassengerFares entry holds its own service charges.
	 */
	public List<PassengerFares> passengerFares;
	public String crossReferenceClassOfService;
	public String classType;

}
