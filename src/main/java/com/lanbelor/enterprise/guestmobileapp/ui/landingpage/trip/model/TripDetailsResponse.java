/*
 * Wraps a trip details reply: a data payload plus error and message strings.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.model;

public class TripDetailsResponse {

    public Data data;

    public String errors;

    public String messages;
}
