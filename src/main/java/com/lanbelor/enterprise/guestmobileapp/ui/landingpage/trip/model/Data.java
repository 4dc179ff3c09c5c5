/*
 * Gathers a trip's details: record locator, route designator, passengers, segments, check-in
 * window flags, and nested balance, button and analytics models.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.model;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unused")
public class Data {

    public TripDetailsBalanceDue balanceDue;

    public List<PassengersItem> passengers = new ArrayList<PassengersItem>();
    /**
     * These Boolean wrappers start as false rather than null, and the lists and journey strings
     * start non-null, while balanceDue, designator, upsellCards and the other nested models start
     * null.
     */
    public Boolean beforeCheckinTimeWindow = false;

    public Boolean notificationsEnabled = false;
    public String recordLocator = "";
    public Designator designator;
    public Boolean afterCutOffCheckinTime = false;
    public Boolean boardingPassesAvailable = false;
    public Boolean isWithinCheckinTimeWindow = false;
    public List<SegmentsItem> segments = new ArrayList<SegmentsItem>();
    public String journeyKey = "";
    public Boolean isCheckinSuccess = false;
    public List<String> upsellCards;
    public String checkinTimeRemainingMessage;
    public ManageTravelButtons manageTravelButtons;
    public Analytics analytics;
}
