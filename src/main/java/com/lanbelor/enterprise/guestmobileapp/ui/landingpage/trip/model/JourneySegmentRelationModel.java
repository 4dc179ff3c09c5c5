/*
 * Groups one journey's data with the list of its segments.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.model;

import java.util.List;

public class JourneySegmentRelationModel {
    public MyTripsJourneyData myTripsJourneyData;
    public List<MyTripsSegmentData> segments;
}
