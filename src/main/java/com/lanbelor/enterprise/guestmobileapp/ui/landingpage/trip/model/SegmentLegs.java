/*
 * One leg, pairing a LegDesignator for its endpoints with a SegmentLegInfo for its details.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.model;

public class SegmentLegs {

	public String seatmapReference;
	public LegDesignator designator;
	public SegmentLegInfo legInfo;
	public String flightReference;
	public String legKey;

}
