/*
 * Holds a booking's key, record locator and passengers mapped by string key.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip;

import java.util.HashMap;

public class TripDetail {
    public String bookingKey;
    public String recordLocator;
    public HashMap<String,PaxDetails> passengers;
}
