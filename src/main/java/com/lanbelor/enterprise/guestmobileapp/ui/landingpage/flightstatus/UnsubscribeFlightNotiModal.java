/*
 * Plain data holder that Gson maps to and from a JSON object with the keys Platform, DeviceID,
 * FlightNumber and RecordLocator; each string field has a bare getter and setter with no
 * validation, so any of them may be null.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.flightstatus;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UnsubscribeFlightNotiModal {
    @SerializedName("Platform")
    @Expose
    private String platform;

    @SerializedName("DeviceID")
    @Expose
    private String deviceID;

    @SerializedName("FlightNumber")
    @Expose
    private String flightNumber;

    @SerializedName("RecordLocator")
    @Expose
    private String recordLocator;

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getDeviceID() {
        return deviceID;
    }

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }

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

}
