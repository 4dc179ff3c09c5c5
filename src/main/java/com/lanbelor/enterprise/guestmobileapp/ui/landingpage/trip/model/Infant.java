/*
 * Holds one infant's name as a single public field.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.model;

public class Infant {
    public String name;
}
