/*
 * Holds a profile's personal details as Gson reads them, each behind a plain getter and setter.
 * Six of the fields are typed Object, so Gson picks their runtime type from the JSON value itself,
 * and callers must check that type before casting.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api.userprofile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Details {
    /**
     * For an Object field, Gson's default handling gives a String for a JSON string and a Double
     * for any number, so 1 arrives as 1.0. It gives a Boolean for true or false, a map for an
     * object, a list for an array, and null for a JSON null or a missing key.
     */
    @Expose
    @SerializedName("passengerType")
    private Object passengerType;

    @Expose
    @SerializedName("preferredCultureCode")
    private Object preferredCultureCode;

    @Expose
    @SerializedName("preferredCurrencyCode")
    private Object preferredCurrencyCode;

    @Expose
    @SerializedName("nationalIdNumber")
    private Object nationalIdNumber;

    @Expose
    @SerializedName("residentCountry")
    private Object residentCountry;

    @Expose
    @SerializedName("nationality")
    private Object nationality;

    @Expose
    @SerializedName("gender")
    private Integer gender;

    /**
     * This starts as an empty string, and that value survives a missing key because Gson runs the
     * no-argument constructor. An explicit JSON null still overwrites it with null.
     */
    @Expose
    @SerializedName("dateOfBirth")
    private String dateOfBirth = "";

    public Integer getGender() {
        return gender;
    }

    public void setGender(Integer gender) {
        this.gender = gender;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public Object getNationality() {
        return nationality;
    }

    public void setNationality(Object nationality) {
        this.nationality = nationality;
    }

    public Object getResidentCountry() {
        return residentCountry;
    }

    public void setResidentCountry(Object residentCountry) {
        this.residentCountry = residentCountry;
    }

    public Object getPassengerType() {
        return passengerType;
    }

    public void setPassengerType(Object passengerType) {
        this.passengerType = passengerType;
    }

    public Object getPreferredCultureCode() {
        return preferredCultureCode;
    }

    public void setPreferredCultureCode(Object preferredCultureCode) {
        this.preferredCultureCode = preferredCultureCode;
    }

    public Object getPreferredCurrencyCode() {
        return preferredCurrencyCode;
    }

    public void setPreferredCurrencyCode(Object preferredCurrencyCode) {
        this.preferredCurrencyCode = preferredCurrencyCode;
    }

    public Object getNationalIdNumber() {
        return nationalIdNumber;
    }

    public void setNationalIdNumber(Object nationalIdNumber) {
        this.nationalIdNumber = nationalIdNumber;
    }

}
