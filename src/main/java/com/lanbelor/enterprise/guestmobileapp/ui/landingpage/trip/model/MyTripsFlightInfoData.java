/*
 * Four public strings for flight status, origin, destination and aircraft type, each null by
 * default.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.model;

public class MyTripsFlightInfoData {

    public String flightStatus;
    public String destination;
    public String origin;
    public String aircraftType;
}
