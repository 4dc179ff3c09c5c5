/*
 * Stand-in for a Google Places place (see Places); the client stand-in finds none.
 */
package com.google.android.libraries.places.api.model;

public abstract class Place {
    public enum Field {
        ID, NAME, LAT_LNG, ADDRESS, ADDRESS_COMPONENTS
    }

    public abstract String getAddress();

    public abstract AddressComponents getAddressComponents();
}
