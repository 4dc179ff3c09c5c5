package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.flightstatus;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of the push unsubscription of a whole device (v2/Push/UnSubscribe): only the device id.
 */
public class UnsubscribeFlightStatusModal {
    @SerializedName("DeviceID")
    @Expose
    private String deviceID;

    public String getDeviceID() {
        return deviceID;
    }

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }
}
