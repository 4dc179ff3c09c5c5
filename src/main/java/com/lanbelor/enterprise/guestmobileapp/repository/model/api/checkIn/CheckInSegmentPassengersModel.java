/*
 * Carries the passenger list and the boolean options for a check-in segment as a Gson-mapped
 * object. The list is copied on the way in and on the way out, so callers work on a copy and must
 * call setPassengers to change the model's list.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api.checkIn;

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
     * The JSON key spells "Checkedin" with a lowercase i, unlike the field name, and Gson matches
     * the key text exactly.
     */
    @SerializedName("isAlreadyCheckedin")
    @Expose
    private boolean isAlreadyCheckedIn = false;

    /**
     * @return empty list if passengers is null and new list if passengers is not null
     */
    public List<CheckInPassenger> getPassengers() {
        // Lazily replaces a null list, as when the JSON had no "passengers" key, so callers get an
        // empty list instead of null.
        if (passengers == null) {
            passengers = new ArrayList<>();
        }
        return new ArrayList<>(passengers);
    }

    public boolean isAlreadyCheckedIn() {
        return isAlreadyCheckedIn;
    }

    public void setAlreadyCheckedIn(boolean alreadyCheckedIn) {
        isAlreadyCheckedIn = alreadyCheckedIn;
    }

    public void setPassengers(List<CheckInPassenger> passengers) {
        // Copies the argument, so a null argument throws NullPointerException and later edits to
        // the caller's list do not reach the model.
        this.passengers = new ArrayList<>(passengers);
    }

    public boolean getSeatsRequired() {
        return seatsRequired;
    }

    /**
     * The Boolean parameter is unboxed into a primitive field, so passing null throws
     * NullPointerException; the other two Boolean setters behave the same way.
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
