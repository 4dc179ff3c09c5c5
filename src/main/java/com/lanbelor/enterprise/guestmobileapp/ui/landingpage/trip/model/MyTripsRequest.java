/*
 * One trip lookup by record locator plus last and first name, sent inside the TripsRequest list.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.model;

public class MyTripsRequest {
    public String recordLocator;
    public String lastName;
    public String firstName;
}
