/*
 * Forms the Gson body of a boarding pass request: the passenger keys to include, a source string
 * and a flag for skipping the history log.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BoardingPassRequestModel {

    /**
     * Starts null rather than empty, so until setPassengerKeys runs, Gson with default settings
     * leaves the field out.
     */
    @SerializedName("passengerKeys")
    @Expose
    private List<String> passengerKeys = null;
    @SerializedName("source")
    @Expose
    private String source;
    /**
     * A boxed Boolean, so it can stay null and be omitted from the JSON.
     */
    @SerializedName("skipLogToHistory")
    @Expose
    private Boolean skipLogToHistory;

    public List<String> getPassengerKeys() {
        return passengerKeys;
    }

    public void setPassengerKeys(List<String> passengerKeys) {
        this.passengerKeys = passengerKeys;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public Boolean getSkipLogToHistory() {
        return skipLogToHistory;
    }

    public void setSkipLogToHistory(Boolean skipLogToHistory) {
        this.skipLogToHistory = skipLogToHistory;
    }

}
