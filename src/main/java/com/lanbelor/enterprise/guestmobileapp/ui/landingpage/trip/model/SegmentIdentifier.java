/*
 * Three strings that identify a segment: identifier, carrier code and suffix.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.model;

public class SegmentIdentifier{

	public String identifier;

	public String carrierCode;

	public String opSuffix;

}
