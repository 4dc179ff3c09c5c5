/*
 * Holds origin, destination and scheduled UTC departure and arrival times, all kept as unparsed
 * strings.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.model;

public class Designator {

    public String origin;

    public String scheduledDepartureDateTimeUTC;

    public String destination;

    public String scheduledArrivalDateTimeUTC;
}
