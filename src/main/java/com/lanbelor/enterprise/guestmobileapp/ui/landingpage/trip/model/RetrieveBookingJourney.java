/*
 * One journey holding an ordered list of segments, a designator with string endpoints and times, a
 * key string, and stop and type counts.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.model;

import java.util.List;

public class RetrieveBookingJourney{

	public String journeyStatus;

	public boolean internationalToDomestic;

	public List<RetrieveBookingJourneySegment> segments;
	public int flightType;

	public RetrieveBookingJourneyDesignator designator;

	public String journeyKey;

	public int stops;

	public boolean acceptedHealthAcknowledgment;

}
