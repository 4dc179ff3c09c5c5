/*
 * Per-passenger state for one segment: status and baggage values, dates kept as strings, two
 * point-of-sale records, and lists for seats, special services, tickets, bags and scores.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.model;

import java.util.List;

public class PassengerSegment {

	public String passengerKey;

	public int liftStatus;

	public Object verifiedTravelDocs;

	public Object boardingPassDetail;

	public boolean hasInfant;

	public int baggageAllowanceWeight;

	public int baggageAllowanceWeightType;

	public boolean baggageAllowanceUsed;

	public String activityDate;

	public String boardingSequence;

	public String priorityDate;

	public PointOfSale pointOfSale;

	public SourcePointOfSale sourcePointOfSale;

	public String createdDate;

	public String modifiedDate;

	public int overBookIndicator;

	public boolean timeChanged;

	/**
	 * These lists start null rather than empty, so code that reads them must check for null before
	 * it iterates.
	 */
	public List<Object> seats = null;
	public List<PassengerSsr> ssrs = null;
	public List<Object> tickets = null;
	public List<Object> bags = null;
	public List<Object> scores = null;

}
