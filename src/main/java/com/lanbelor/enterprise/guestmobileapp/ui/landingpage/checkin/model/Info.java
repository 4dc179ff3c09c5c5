/*
 * Public fields for birth date, gender, family number, nationality and resident country.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.model;

public class Info {
    public String dateOfBirth;
    public String gender;
    public int familyNumber;
    public String nationality;
    public String residentCountry;
}
