/*
 * Pairs a display string with an int icon identifier, both set together through the constructor.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.model;

public class PaxItemDetailsModel {

    public String stringToShow;
    public int iconId;

    public PaxItemDetailsModel(String stringToShow, int iconId) {
        this.stringToShow = stringToShow;
        this.iconId = iconId;
    }
}
