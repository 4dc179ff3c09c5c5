package com.lanbelor.enterprise.guestmobileapp.repository.model.api.journeystatus;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The trip a flight-information request asks about: its record locator and the passenger's
 * last name.
 */
public class TripDetailRequestModel {

    @SerializedName("recordLocator")
    @Expose
    private String recordLocator;
    @SerializedName("lastName")
    @Expose
    private String lastName;

    public String getRecordLocator() {
        return recordLocator;
    }

    public void setRecordLocator(String recordLocator) {
        this.recordLocator = recordLocator;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }
}
