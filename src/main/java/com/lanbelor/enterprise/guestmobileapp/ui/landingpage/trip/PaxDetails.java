/*
 * Holds a passenger's name as a single public Name field.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip;

public class PaxDetails {
    public Name name;
}
