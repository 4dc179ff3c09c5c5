/*
 * Holds one passenger entry for a check-in request as a Gson-mapped object with a key, a transit
 * type and a processApps flag.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api.checkIn;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CheckInPassenger {

    @SerializedName("passengerKey")
    @Expose
    private String passengerKey;
    @SerializedName("transitType")
    @Expose
    private String transitType;
    @SerializedName("processApps")
    @Expose
    private boolean processApps = true;

    /**
     * The only constructor sets all three fields, so the field default of true for processApps is
     * replaced by whatever the caller passes.
     */
    public CheckInPassenger(String passengerKey, String transitType, boolean processApps) {
        this.passengerKey = passengerKey;
        this.transitType = transitType;
        this.processApps = processApps;
    }

    public String getPassengerKey() {
        return passengerKey;
    }

    public void setPassengerKey(String passengerKey) {
        this.passengerKey = passengerKey;
    }

    public String getTransitType() {
        return transitType;
    }

    public void setTransitType(String transitType) {
        this.transitType = transitType;
    }

    public boolean isProcessApps() {
        return processApps;
    }

    public void setProcessApps(boolean processApps) {
        this.processApps = processApps;
    }

}
