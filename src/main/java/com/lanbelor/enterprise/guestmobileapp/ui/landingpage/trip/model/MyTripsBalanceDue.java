/*
 * Holds message text and an outstanding balance amount, which is 0.0 when never set.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.model;

public class MyTripsBalanceDue {
    public String message;
    public double outstandingBalance;

}
