/*
 * Holds one booking's record locator and the journeys read from JSON under the "recordLocator" and
 * "journeys" keys, with plain getters and setters.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api.flightstatus;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.flightsearch.JourneysAvailable;

public class DataObjects {

    @Expose
    @SerializedName("recordLocator")
    private String recordLocator;

    /**
     * Reuses the flight search journey type; the array stays null when the JSON has no "journeys"
     * key.
     */
    @Expose
    @SerializedName("journeys")
    private JourneysAvailable[] journeys;

    public String getRecordLocator() {
        return recordLocator;
    }

    public void setRecordLocator(String recordLocator) {
        this.recordLocator = recordLocator;
    }

    public JourneysAvailable[] getJourneys() {
        return journeys;
    }

    /**
     * Stores the caller's array reference as is, so later edits to that array show through
     * getJourneys.
     */
    public void setJourneys(JourneysAvailable[] journeys) {
        this.journeys = journeys;
    }
}
