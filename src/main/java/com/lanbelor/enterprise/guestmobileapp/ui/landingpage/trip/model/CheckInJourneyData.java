/*
 * Holds one check-in outcome per passenger and segment key; CheckInJourneyResponse keeps a list of
 * these.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.model;

public class CheckInJourneyData {
    public boolean isCheckedIn;
    public String passengerKey;
    public String errors;
    public String segmentKey;
    public String androidBoardingPassesLink;

}
