/*
 * Four public flags, all false by default, one each for changing the flight, seats, bags and
 * options.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.model;

public class ManageTravelButtons {
    public boolean changeFlight;
    public boolean seats;
    public boolean bags;
    public boolean options;
}
