/*
 * One segment of a journey, with its identifier, ordered legs, fares and per-passenger entries;
 * passengerSegment is an androidx ArrayMap keyed by string, filled from a JSON object.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.model;

import androidx.collection.ArrayMap;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RetrieveBookingJourneySegment {

	public int segmentType;
	public String priorityCode;
	public String cabinOfService;
	public boolean isSeatmapViewable;
	public boolean isBlocked;
	public boolean isConfirming;
	public boolean isHosted;
	public String flightReference;
	public SegmentIdentifier identifier;
	public String salesDate;
	/**
	 * The annotation repeats the field name, so it changes nothing now, but it keeps the JSON key
	 * fixed if the field is renamed.
	 */
	@SerializedName("passengerSegment")
	public ArrayMap<String,PassengerSegment> passengerSegment;
	public boolean international;
	public boolean isStandby;
	public RetrieveBookingJourneyDesignator designator;
	public String segmentKey;
	public List<SegmentLegs> legs;
	public int channelType;
	public List<SegmentFares> fares;
	public int changeReasonCode;
	public boolean isChangeOfGauge;

}
