/*
 * Holds per-type baggage counts as public ints, each defaulting to zero.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.model;

public class Bags {

    public int checkedCount;

    public int carryOnCount;

    public int surfCount;

    public int bikeCount;
}
