/*
 * Holds the record locator, last name, device ID and journey key for a trip request.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.model;

public class TripDetailsAPIRequestModel {
    public String recordLocator;
    public String lastName;
    public String DeviceId;
    public String journeyKey;
}
