/*
 * Status record read by Gson, where the JSON key status lands in statusFlight next to journey and
 * passenger keys.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Declared without public, so only classes in this package can name the type.
 */
class TicketStatus {

    /**
     * The Java name statusFlight differs from the JSON key status, so renaming the field is safe
     * but changing the annotation changes the key read.
     */
    @SerializedName("status")
    @Expose
    private String statusFlight;
    @SerializedName("journeyKey")
    @Expose
    private String journeyKey;
    @SerializedName("passengerKey")
    @Expose
    private String passengerKey;

    public String getStatusFlight() {
        return statusFlight;
    }

    public void setStatusFlight(String statusFlight) {
        this.statusFlight = statusFlight;
    }

    public String getJourneyKey() {
        return journeyKey;
    }

    public void setJourneyKey(String journeyKey) {
        this.journeyKey = journeyKey;
    }

    public String getPassengerKey() {
        return passengerKey;
    }

    public void setPassengerKey(String passengerKey) {
        this.passengerKey = passengerKey;
    }

}
