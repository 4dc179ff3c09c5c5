/*
 * Gson model for an analytics payload about a user's trips. Each field is filled from the JSON key
 * named in its SerializedName annotation, so renaming a Java field leaves parsing unchanged, but
 * changing an annotation string breaks it. Keys absent from the JSON leave the counts at 0, the
 * boolean false and the lists null.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.model.analytics;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * All fields are public and mutable and there is no constructor logic, so readers must null-check
 * the lists before iterating them.
 */
public class MyTripAnalyticsNode {
    @SerializedName("user_checkin_ssrs")
    public List<String> userCheckinSsrs;
    @SerializedName("recent_trip_count")
    public int recentTripCount;
    @SerializedName("upcoming_trip_count")
    public int upcomingTripCount;
    @SerializedName("user_pnr_trip_count")
    public int userPnrTripCount;
    @SerializedName("user_domestic_trip_count")
    public int userDomesticTripCount;
    @SerializedName("user_international_trip_count")
    public int userInternationalTripCount;
    @SerializedName("user_pnr")
    public List<String> userPnr;
    @SerializedName("user_pnr_bundle_code")
    public List<String> userPnrBundleCode;
    @SerializedName("user_journey_origin")
    public List<String> userJourneyOrigin;
    @SerializedName("user_journey_destination")
    public List<String> userJourneyDestination;
    @SerializedName("user_journey")
    public List<String> userJourney;
    @SerializedName("user_loyalty_tier")
    public List<String> userLoyaltyTier;
    @SerializedName("app_booking_pnr_count")
    public int appBookingPnrCount;
    @SerializedName("web_booking_pnr_count")
    public int webBookingPnrCount;
    @SerializedName("gds_booking_pnr_count")
    public int gdsBookingPnrCount;
    @SerializedName("agent_booking_pnr_count")
    public int agentBookingPnrCount;
    @SerializedName("is_see_agent_card_available")
    public boolean isSeeAgentCardAvailable;

}
