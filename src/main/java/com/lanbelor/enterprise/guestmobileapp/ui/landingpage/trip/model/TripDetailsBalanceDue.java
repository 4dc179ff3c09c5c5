/*
 * Carries a balance-due message together with the outstanding amount as a double.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.model;

public class TripDetailsBalanceDue {

    public String message;

    public double outstandingBalance;

}
