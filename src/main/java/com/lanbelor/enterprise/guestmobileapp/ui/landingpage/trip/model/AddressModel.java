/*
 * Plain mutable holder for a billing address. Every field stays null until its setter is called,
 * and no value is checked or normalized here.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.model;

/**
 * The billing address the Travel Guard quote is asked with.
 */
public class AddressModel {

    private String address;

    private String city;

    private String state;

    /**
     * A String, so leading zeros and letters in postal codes are kept.
     */
    private String postalCode;

    private String country;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }
}
