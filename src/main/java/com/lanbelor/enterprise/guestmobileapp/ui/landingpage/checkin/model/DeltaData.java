/*
 * Groups seat changes and SSR key changes into two lists that Gson maps from the seats and
 * ssrsKeys JSON keys.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DeltaData {

    /**
     * Both lists start null, so a response without a key leaves that list null rather than empty;
     * check before iterating.
     */
    @SerializedName("seats")
    @Expose
    private List<DeltaSeat> seats = null;

    @SerializedName("ssrsKeys")
    @Expose
    private List<DeltaSsrsKey> ssrsKeys = null;

    public List<DeltaSeat> getSeats() {
        return seats;
    }

    public void setSeats(List<DeltaSeat> seats) {
        this.seats = seats;
    }

    public List<DeltaSsrsKey> getSsrsKeys() {
        return ssrsKeys;
    }

    public void setSsrsKeys(List<DeltaSsrsKey> ssrsKeys) {
        this.ssrsKeys = ssrsKeys;
    }

}
