/*
 * Combines an overall all-checked-in flag, message, error and link strings with per-passenger
 * CheckInJourneyData entries.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.model;

import java.util.List;

public class CheckInJourneyResponse {
    public boolean isAllPassengersCheckedIn;
    public String messages;
    public String errors;
    public String boardingPassesSavedLink;
    public String androidBoardingPassesLink;
    public List<CheckInJourneyData> data;
}
