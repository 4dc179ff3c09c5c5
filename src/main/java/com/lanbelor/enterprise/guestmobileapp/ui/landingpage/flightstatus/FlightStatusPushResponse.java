/*
 * Holds a flight status push reply parsed by Gson: the description, the isSubscribed flag, and the
 * "success" key, which lands in isStatus and is read with isStatus(). Flight number and record
 * locator are plain fields with getters and setters.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.flightstatus;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FlightStatusPushResponse {
    @SerializedName("description")
    @Expose
    String description;
    @SerializedName("isSubscribed")
    @Expose
    boolean isSubscribed;
    /**
     * The JSON key is "success". Renaming the Java field keeps this mapping; changing the
     * annotation breaks it.
     */
    @SerializedName("success")
    @Expose
    boolean isStatus;

    public boolean isStatus() {
        return isStatus;
    }

    public void setStatus(boolean status) {
        isStatus = status;
    }

    String flightNumber;
    String recordLocator;

    public String getFlightNumber() {
        return flightNumber;
    }

    public void setFlightNumber(String flightNumber) {
        this.flightNumber = flightNumber;
    }

    public String getRecordLocator() {
        return recordLocator;
    }

    public void setRecordLocator(String recordLocator) {
        this.recordLocator = recordLocator;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public boolean isSubscribed() {
        return isSubscribed;
    }

    public void setSubscribed(boolean subscribed) {
        isSubscribed = subscribed;
    }
}
