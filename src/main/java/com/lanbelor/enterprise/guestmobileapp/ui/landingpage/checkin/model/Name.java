/*
 * Public string fields for a first, last and middle name and a title.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.model;

public class Name {
    public String first, last, middle, title;
}
