/*
 * Pairs a passenger key with a status string, and Gson maps both by @SerializedName.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PassengerCheckIn {

    @SerializedName("passengerKey")
    @Expose
    private String passengerKey;

    @SerializedName("status")
    @Expose
    private String status;

    /**
     * Gson can build instances without running this constructor, so it is not a guaranteed path
     * for every object.
     */
    public PassengerCheckIn(String passengerKey, String status) {

        this.passengerKey = passengerKey;
        this.status = status;
    }

    public String getPassengerKey() {
        return passengerKey;
    }

    public void setPassengerKey(String passengerKey) {
        this.passengerKey = passengerKey;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
