/*
 * One journey in the trips response, with its locator and name, date text, segments, any balance
 * due, an international flag and check-in timing values.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.model;

import java.util.List;

public class MyTripsJourneyData {

    /**
     * Starts as an empty string rather than null, so it stays non-null when built by Gson and the
     * key is absent.
     */
    public String journeyKey = "";
    public String recordLocator;
    public String pnrDateText;
    public String lastName;
    public List<MyTripsSegmentData> segments;
    public MyTripsBalanceDue balanceDue;
    public boolean isInternational = false;
    //check in cutoff time
    public int checkinTimeCutoff;
    public int defaultMinutesBeforeCheckinOpens;
    public boolean boardingPassesAvailable;
}
