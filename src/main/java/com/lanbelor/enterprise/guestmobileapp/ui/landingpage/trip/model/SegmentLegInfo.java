/*
 * Details for one leg, with times given both as plain strings and as UTC strings, terminals and
 * equipment as strings, and counts such as capacity, sold and lid as int. No field is derived from
 * another here, so each is set on its own by whatever fills the object.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.model;

public class SegmentLegInfo {

	public boolean eTicket;
	public int capacity;
	public String arrivalTerminal;
	public boolean subjectToGovtApproval;
	public String operatedByText;
	public String scheduleServiceType;
	public String operatingCarrier;
	public String departureTime;
	public String arrivalTime;
	public String equipmentType;
	public int backMoveDays;
	public String departureTerminal;
	public String equipmentTypeSuffix;
	public boolean irop;
	public String prbcCode;
	public String operatingFlightNumber;
	public int outMoveDays;
	public int arrivalTimeVariant;
	public int departureTimeVariant;
	public String onTime;
	public boolean changeOfDirection;
	public int adjustedCapacity;
	public String arrivalTimeUtc;
	public String estimatedDepartureTimeUtc;
	public String marketingCode;
	public int codeShareIndicator;
	public String departureTimeUtc;
	public String operatingOpSuffix;
	public int lid;
	public boolean marketingOverride;
	public int sold;
	public int status;

}
