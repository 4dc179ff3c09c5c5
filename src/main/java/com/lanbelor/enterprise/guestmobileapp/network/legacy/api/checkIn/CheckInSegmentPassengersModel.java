/*
 * Gson model for a list of check-in passengers plus four flags, each under its own JSON key. The
 * passenger list is copied on the way in and on the way out, so neither list a caller passes nor
 * one it receives shares storage with the model.
 */
package com.lanbelor.enterprise.guestmobileapp.network.legacy.api.checkIn;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class CheckInSegmentPassengersModel {
    @SerializedName("passengers")
    @Expose
    private List<CheckInPassenger> passengers = null;
    @SerializedName("seatsRequired")
    @Expose
    private boolean seatsRequired = false;
    @SerializedName("skipSecurityChecks")
    @Expose
    private boolean skipSecurityChecks = false;
    @SerializedName("isStandby")
    @Expose
    private boolean isStandby = false;
    /**
     * The JSON key is spelled with a lowercase "in", unlike the field, and the data must use
     * exactly that spelling.
     */
    @SerializedName("isAlreadyCheckedin")
    @Expose
    private boolean isAlreadyCheckedIn = false;

    public List<CheckInPassenger> getPassengers() {
        if (passengers == null)
            passengers = new ArrayList<>();
        // A null list is first replaced by an empty one, so the result is never null, and each
        // call returns a fresh copy.
        return new ArrayList<>(passengers);
    }

    public boolean isAlreadyCheckedIn() {
        return isAlreadyCheckedIn;
    }

    public void setAlreadyCheckedIn(boolean alreadyCheckedIn) {
        isAlreadyCheckedIn = alreadyCheckedIn;
    }

    public void setPassengers(List<CheckInPassenger> passengers) {
        // Copying throws NullPointerException when passengers is null.
        this.passengers = new ArrayList<>(passengers);
    }

    public boolean getSeatsRequired() {
        return seatsRequired;
    }

    /**
     * The boxed Boolean is unboxed into the primitive field, so passing null throws
     * NullPointerException; the same holds for the other two Boolean setters.
     */
    public void setSeatsRequired(Boolean seatsRequired) {
        this.seatsRequired = seatsRequired;
    }

    public boolean getSkipSecurityChecks() {
        return skipSecurityChecks;
    }

    public void setSkipSecurityChecks(Boolean skipSecurityChecks) {
        this.skipSecurityChecks = skipSecurityChecks;
    }

    public boolean getStandby() {
        return isStandby;
    }

    public void setStandby(Boolean standby) {
        isStandby = standby;
    }
}
