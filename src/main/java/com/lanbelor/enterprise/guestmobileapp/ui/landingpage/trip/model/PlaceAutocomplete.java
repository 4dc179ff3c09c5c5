/*
 * Holds a place identifier and an address as CharSequence, both set by the constructor and stored
 * as given, without conversion to String.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.model;

public class PlaceAutocomplete {
    public CharSequence placeId;
    public CharSequence address;

    public PlaceAutocomplete(CharSequence placeId, CharSequence address) {
        this.placeId = placeId;
        this.address = address;
    }

}
