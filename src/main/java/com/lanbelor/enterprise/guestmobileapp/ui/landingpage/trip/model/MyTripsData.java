/*
 * Payload of the trips response, where Gson maps the JSON key analytics to the analytics node and
 * journeys to the journey list.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.model;

import com.google.gson.annotations.SerializedName;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.model.analytics.MyTripAnalyticsNode;

import java.util.List;

public class MyTripsData {

    @SerializedName("analytics")
    public MyTripAnalyticsNode myTripAnalyticsNode;

    /**
     * Stays null, not empty, when the JSON has no journeys key, so check it before iterating.
     */
    @SerializedName("journeys")
    public List<MyTripsJourneyData> journeys = null;

}
